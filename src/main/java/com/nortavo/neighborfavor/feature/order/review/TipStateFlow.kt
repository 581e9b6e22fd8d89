/*
 * Narrows a flow of checkout interaction states to their tip states by routing upstream through
 * TipStateCollector.
 */
package com.nortavo.neighborfavor.feature.order.review

import com.nortavo.neighborfavor.features.checkout.ui.api.CheckoutInteractionState
import com.nortavo.neighborfavor.features.checkout.ui.api.CheckoutTipState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TipStateFlow(
    private val upstream: Flow<CheckoutInteractionState>
) : Flow<CheckoutTipState> {

    override suspend fun collect(collector: FlowCollector<CheckoutTipState>) {
        // Upstream errors and cancellation pass straight through, because nothing here catches
        // them.
        upstream.collect(TipStateCollector(collector))
    }
}
