/*
 * Wraps a flow of checkout interaction states so that each call to collect subscribes to the
 * source and forwards every state's tip state downstream through
 * OrderReviewViewModelSpecialInlinedMap8_2.
 */
package com.nortavo.neighborfavor.feature.order.review

import com.nortavo.neighborfavor.features.checkout.ui.api.CheckoutInteractionState
import com.nortavo.neighborfavor.features.checkout.ui.api.CheckoutTipState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each checkout interaction state to its tip state.
 */
public class OrderReviewViewModelSpecialInlinedMap8(
    private val source: Flow<CheckoutInteractionState>,
) : Flow<CheckoutTipState> {
    public override suspend fun collect(collector: FlowCollector<CheckoutTipState>) {
        this.source.collect(OrderReviewViewModelSpecialInlinedMap8_2(collector))
    }
}
