package com.nortavo.neighborfavor.features.cart.ui.impl

import com.nortavo.neighborfavor.features.cart.data.api.CartState

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that handles success states from cart and triggers menu item loading.
 */
internal class MenuItemLoadCollector(
    private val viewModel: ItemModificationViewModel
) : FlowCollector<CartState.Success> {
    /**
     * Every Success triggers a load, so repeated Success emissions reload the menu item each time.
     */
    override suspend fun emit(succeeded: CartState.Success) {
        viewModel.loadMenuItemWithCart(succeeded.cart)
    }
}
