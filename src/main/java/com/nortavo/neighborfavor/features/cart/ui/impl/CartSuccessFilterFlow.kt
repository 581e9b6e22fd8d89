package com.nortavo.neighborfavor.features.cart.ui.impl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow wrapper that filters only Success cart states.
 */
internal class CartSuccessFilterFlow<T>(
    private val upstream: Flow<T>
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // Each collect call wraps its own collector, so no filtering state is shared between
        // collectors.
        upstream.collect(CartSuccessFilterCollector(collector))
    }
}
