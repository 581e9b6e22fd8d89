package com.nortavo.neighborfavor.features.menu.landing.page.ui.impl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Filters an `isCartSizeExceeded` flow to only emit `true` values. */
internal class CartSizeLimitBooleanFlow(
    private val upstream: Flow<Boolean>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each `collect` starts a separate upstream collection; repeated `true` values are all
        // forwarded.
        upstream.collect(CartSizeLimitBooleanCollector(collector))
    }
}
