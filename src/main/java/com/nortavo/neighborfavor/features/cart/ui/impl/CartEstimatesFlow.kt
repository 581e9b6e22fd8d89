/*
 * Presents a cart state flow as a flow of estimate results, and every call to collect subscribes
 * to the source again with a new estimates collector, so each collector gets its own computation.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl

import com.nortavo.neighborfavor.features.cart.data.api.CartState
import com.nortavo.neighborfavor.features.cart.data.api.estimates.CartEstimates

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CartEstimatesFlow(
    private val flow: Flow<CartState>,
    private val model: MenuCartViewModel,
) : Flow<Result<CartEstimates>> {
    override suspend fun collect(collector: FlowCollector<Result<CartEstimates>>) =
        flow.collect(CartEstimatesCollector(collector, model))
}
