/*
 * Unwraps Result items from an untyped flow into CartEstimates for a downstream collector.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl

import com.nortavo.neighborfavor.features.cart.data.api.estimates.CartEstimates
import kotlinx.coroutines.flow.FlowCollector

class CartEstimateMapCollector<T>(
    private val collector: FlowCollector<CartEstimates>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Unwraps the result, rethrowing its failure
        @Suppress("UNCHECKED_CAST")
        collector.emit((value as Result<CartEstimates>).getOrThrow())
    }

}
