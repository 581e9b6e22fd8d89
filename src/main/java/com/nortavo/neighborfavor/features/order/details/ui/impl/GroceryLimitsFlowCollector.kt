package com.nortavo.neighborfavor.features.order.details.ui.impl

import com.brivodor.delivery.shared.tools.async.model.core.AsyncModel
import com.nortavo.neighborfavor.features.cart.domain.api.CartId
import com.nortavo.neighborfavor.features.recurring.orders.data.api.models.RecurringOrder
import kotlinx.coroutines.flow.FlowCollector

internal class GroceryLimitsFlowCollector(
  private val collector: FlowCollector<OrderDetailsViewModel.GroceryLimitInputs>,
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    // Upstream must emit only AsyncModel.Success holding a RecurringOrder; any other value fails
    // the cast and throws.
    val value = value as AsyncModel.Success<*>
    // merchantId is always null, and both cart ids come from the same RecurringOrder.
    val inputs = OrderDetailsViewModel.GroceryLimitInputs(
        activeCartId = CartId((value.data as RecurringOrder).currentInstance.cartId),
        recurringCartId = CartId((value.data as RecurringOrder).baseCartId),
        merchantId = null,
      )
    collector.emit(inputs)
  }
}
