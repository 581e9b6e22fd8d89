package com.nortavo.neighborfavor.features.menu.landing.page.ui.impl

import com.nortavo.neighborfavor.features.cart.data.api.CartState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each successful cart state to whether the cart's item limit is reached.
 */
internal class CartSizeLimitCollector(
    private val downstream: FlowCollector<Boolean>,
    private val viewModel: MenuPromotionViewModel<*>,
) : FlowCollector<CartState> {

    override suspend fun emit(value: CartState) {
        // Any state other than Success throws ClassCastException here and ends collection, so
        // upstream must emit only Success states.
        value as CartState.Success
        val result = viewModel.isItemLimitReached(
            value.cart.entries,
            value.cartProperties.maxCartSize,
        )
        downstream.emit(result)
    }
}
