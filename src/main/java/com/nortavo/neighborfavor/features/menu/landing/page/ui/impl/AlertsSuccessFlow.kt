package com.nortavo.neighborfavor.features.menu.landing.page.ui.impl

import com.nortavo.neighborfavor.features.cart.data.api.CartState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters a cart-state flow to only `CartState.Success` emissions, so alerts are computed for
 * loaded carts only.
 */
internal class AlertsSuccessFlow(
    private val upstream: Flow<CartState>,
) : Flow<CartState.Success> {
    override suspend fun collect(collector: FlowCollector<CartState.Success>) {
        // Each `collect` call starts its own upstream collection, with the caller's collector
        // wrapped in the success filter.
        upstream.collect(AlertsSuccessCollector(collector))
    }
}
