/*
 * Narrows a flow of checkout interaction states to their delivery info by feeding upstream through
 * DeliveryInfoCollector.
 */
package com.nortavo.neighborfavor.feature.order.review

import com.nortavo.neighborfavor.features.checkout.ui.api.CheckoutInteractionState
import com.nortavo.neighborfavor.features.checkout.ui.api.DeliveryInfo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeliveryInfoFlow(
    private val upstream: Flow<CheckoutInteractionState>
) : Flow<DeliveryInfo> {

    override suspend fun collect(collector: FlowCollector<DeliveryInfo>) {
        // A new collector is made for every collect call, so separate collections share no state.
        upstream.collect(DeliveryInfoCollector(collector))
    }
}
