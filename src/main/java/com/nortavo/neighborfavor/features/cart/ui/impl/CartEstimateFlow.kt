/*
 * Turns an untyped upstream flow into a flow of CartEstimates by collecting it through
 * CartEstimateMapCollector, which expects Result values.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl

import com.nortavo.neighborfavor.features.cart.data.api.estimates.CartEstimates
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CartEstimateFlow(
    private val flow: Flow<Any?>
) : Flow<CartEstimates> {

    override suspend fun collect(collector: FlowCollector<CartEstimates>) {
        flow.collect(CartEstimateMapCollector(collector))
    }

}
