/*
 * Passes on only the tip state of each checkout interaction state to the wrapped collector, one
 * value per state and in order.
 */
package com.nortavo.neighborfavor.feature.order.review

import com.nortavo.neighborfavor.features.checkout.ui.api.CheckoutInteractionState
import com.nortavo.neighborfavor.features.checkout.ui.api.CheckoutTipState

import kotlinx.coroutines.flow.FlowCollector

class TipStateCollector(
    private val downstream: FlowCollector<CheckoutTipState>
) : FlowCollector<CheckoutInteractionState> {

    override suspend fun emit(value: CheckoutInteractionState) {
        downstream.emit(value.tipState)
    }
}
