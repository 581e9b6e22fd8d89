package com.nortavo.neighborfavor.features.menu.landing.page.ui.impl

import kotlinx.coroutines.flow.FlowCollector

/** Triggers the cart-item-limit warning for each emission it receives. */
internal class CartSizeLimitCollector<T>(private val viewModel: MenuPromotionViewModel<T>) :
    FlowCollector<Boolean> {
    override suspend fun emit(isCartSizeExceeded: Boolean) {
        // The flag is ignored; every emission fires the warning, so upstream must filter out
        // `false`.
        viewModel.cartBinding.triggerItemLimitWarning()
    }
}
