/*
 * Turns a flow of checkout interaction states into a flow of gold trial banner override flags
 * through OverrideGoldTrialBannerCollector.
 */
package com.nortavo.neighborfavor.feature.order.review

import com.nortavo.neighborfavor.features.checkout.ui.api.CheckoutInteractionState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OverrideGoldTrialBannerFlow(
    private val upstream: Flow<CheckoutInteractionState>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // An unchanged flag is still emitted each time upstream emits.
        upstream.collect(OverrideGoldTrialBannerCollector(collector))
    }
}
