/*
 * Forwards only CartState.Success values to the wrapped collector. Any other state is silently
 * dropped, so errors never reach downstream.
 */
package com.nortavo.neighborfavor.feature.order.review

import com.nortavo.neighborfavor.features.cart.data.api.CartState
import kotlinx.coroutines.flow.FlowCollector

internal class CartSuccessFilterCollector(private val collector: FlowCollector<CartState.Success>): FlowCollector<CartState> {
    override suspend fun emit(value: CartState) {
        if (value is CartState.Success) collector.emit(value)
    }
}
