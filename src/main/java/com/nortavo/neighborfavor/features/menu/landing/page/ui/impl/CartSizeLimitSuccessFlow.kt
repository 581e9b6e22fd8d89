package com.nortavo.neighborfavor.features.menu.landing.page.ui.impl

import com.nortavo.neighborfavor.features.cart.data.api.CartState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters a cart-state flow to only `CartState.Success` emissions, enabling the cart-size-limit
 * check to operate on loaded carts only.
 */
internal class CartSizeLimitSuccessFlow(
    private val upstream: Flow<CartState>,
) : Flow<CartState.Success> {
    override suspend fun collect(collector: FlowCollector<CartState.Success>) {
        // Each `collect` call subscribes to upstream anew; cancelling the caller's coroutine also
        // stops the upstream collection.
        upstream.collect(CartSizeLimitSuccessCollector(collector))
    }
}
