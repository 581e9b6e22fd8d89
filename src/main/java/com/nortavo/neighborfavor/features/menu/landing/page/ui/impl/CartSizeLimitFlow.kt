/*
 * Turns a stream of cart states into a stream of booleans that say whether the cart's item limit
 * is reached, as decided by the view model.
 */
package com.nortavo.neighborfavor.features.menu.landing.page.ui.impl

import com.nortavo.neighborfavor.features.cart.data.api.CartState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CartSizeLimitFlow(
    private val upstream: Flow<CartState>,
    private val viewModel: MenuPromotionViewModel<*>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collection starts its own upstream collection, and every state it emits must be
        // CartState.Success, or the collector's cast throws.
        upstream.collect(
            collector = CartSizeLimitCollector(
                downstream = collector,
                viewModel = viewModel,
            ),
        )
    }
}
