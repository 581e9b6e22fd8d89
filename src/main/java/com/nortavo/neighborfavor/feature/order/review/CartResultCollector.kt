/*
 * Maps each upstream cart state to a Result and forwards it to the wrapped collector, one output
 * per state and in arrival order; an error state becomes a failure holding its cause.
 */
package com.nortavo.neighborfavor.feature.order.review

import com.nortavo.neighborfavor.features.cart.data.api.Cart
import com.nortavo.neighborfavor.features.cart.data.api.CartState
import com.nortavo.neighborfavor.features.cart.data.api.ScheduledTime

import kotlinx.coroutines.flow.FlowCollector

class CartResultCollector(
    private val downstream: FlowCollector<Result<Pair<ScheduledTime?, List<Cart.CartEntry.Standard>>>>
) : FlowCollector<CartState> {

    override suspend fun emit(value: CartState) {
        downstream.emit(
            when (value) {
                is CartState.Success -> {
                    // Other entry kinds are dropped, and a cart with none left still succeeds with
                    // an empty list.
                    val standardEntries = value.cart.entries.filterIsInstance<Cart.CartEntry.Standard>()
                    val scheduledTime = value.cart.deliveryInfo.scheduledTime
                    Result.success(scheduledTime to standardEntries)
                }
                is CartState.Error -> Result.failure(value.cause)
            }
        )
    }
}
