/*
 * Narrows a cart state flow to only its CartState.Success values.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl

import com.nortavo.neighborfavor.features.cart.data.api.CartState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class FilterSuccessFlow(
    private val upstream: Flow<CartState>,
) : Flow<CartState.Success> {
    override suspend fun collect(collector: FlowCollector<CartState.Success>) {
        // Each collection collects the upstream again through a new FilterSuccessCollector.
        upstream.collect(FilterSuccessCollector(collector))
    }
}
