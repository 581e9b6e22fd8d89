/*
 * Receives each checkout interaction state from the source flow and emits only its tipState to the
 * downstream collector, suspending until downstream has taken it.
 */
package com.nortavo.neighborfavor.feature.order.review

import com.nortavo.neighborfavor.features.checkout.ui.api.CheckoutInteractionState
import com.nortavo.neighborfavor.features.checkout.ui.api.CheckoutTipState
import kotlinx.coroutines.flow.FlowCollector

public class OrderReviewViewModelSpecialInlinedMap8_2(
    private val downstream: FlowCollector<CheckoutTipState>,
) : FlowCollector<CheckoutInteractionState> {
    override suspend fun emit(value: CheckoutInteractionState) {
        return downstream.emit(value.tipState)
    }
}
