/*
 * Wraps a downstream collector and forwards only CartState.Success values, discarding every other
 * cart state before the cart-size-limit check sees it.
 */
package com.nortavo.neighborfavor.features.menu.landing.page.ui.impl

import com.nortavo.neighborfavor.features.cart.data.api.CartState

import kotlinx.coroutines.flow.FlowCollector

/** Forwards only `CartState.Success` emissions from the source flow. */
internal class CartSizeLimitSuccessCollector(
    private val collector: FlowCollector<CartState.Success>,
) : FlowCollector<CartState> {
    override suspend fun emit(value: CartState) {
        if (value is CartState.Success) collector.emit(value)
    }
}
