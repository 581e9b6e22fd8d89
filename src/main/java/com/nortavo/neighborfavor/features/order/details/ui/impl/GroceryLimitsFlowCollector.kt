/*
 * Converts each upstream value, which must be an AsyncModel.Success holding a RecurringOrder, into
 * GroceryLimitInputs and emits it downstream.
 */
package com.nortavo.neighborfavor.features.order.details.ui.impl

import com.brivodor.delivery.shared.tools.async.model.core.AsyncModel
import com.nortavo.neighborfavor.features.cart.domain.api.CartId
import com.nortavo.neighborfavor.features.recurring.orders.data.api.models.RecurringOrder
import kotlinx.coroutines.flow.FlowCollector

internal class GroceryLimitsFlowCollector(
  private val collector: FlowCollector<OrderDetailsViewModel.GroceryLimitInputs>,
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    // Any other value throws ClassCastException here, which ends the collection.
    val value = value as AsyncModel.Success<*>
    // Both cart ids come from the same RecurringOrder.
    val inputs = OrderDetailsViewModel.GroceryLimitInputs(
        instanceCartId = CartId((value.data as RecurringOrder).currentInstance.cartId),
        seriesCartId = CartId((value.data as RecurringOrder).baseCartId),
      )
    // Emits once per upstream value with no deduplication.
    collector.emit(inputs)
  }
}
