/*
 * For a given RecurringOrder, streams EstimateInputs built from two carts taken from the view
 * model: the cart of the order's current instance and its base series cart.
 */
package com.nortavo.neighborfavor.features.order.details.ui.impl

import com.nortavo.neighborfavor.features.cart.data.api.asCartKey
import com.nortavo.neighborfavor.features.cart.domain.api.CartId
import com.nortavo.neighborfavor.features.recurring.orders.data.api.models.RecurringOrder
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

internal class OrderDetailsViewModelFlatMapLatest1(
	private val context: OrderDetailsViewModel,
) : suspend (FlowCollector<OrderDetailsViewModel.EstimateInputs>, RecurringOrder) -> Unit {
	override suspend operator fun invoke(
		collector: FlowCollector<OrderDetailsViewModel.EstimateInputs>,
		value: RecurringOrder
	) {
		// combine waits until both cart streams have emitted, then recomputes on every later
		// emission from either stream, always with the same order value.
		collector.emitAll(
			combine(
							context.getCartStream(
								CartId(value.currentInstance.cartId).asCartKey()
							),
							context.getCartStream(
								CartId(value.baseCartId).asCartKey()
							)
				  ) { instanceCart, seriesCart -> estimateLoader(value, instanceCart, seriesCart) }
		)
	}
}
