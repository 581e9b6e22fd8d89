/*
 * Reduces each checkout interaction state to its schedule-order error flag and forwards it
 * downstream, one Boolean per state.
 */
package com.nortavo.neighborfavor.feature.order.review

import com.nortavo.neighborfavor.features.checkout.ui.api.CheckoutInteractionState

import kotlinx.coroutines.flow.FlowCollector

class HasScheduleOrderErrorCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<CheckoutInteractionState> {

    override suspend fun emit(value: CheckoutInteractionState) {
        downstream.emit(value.hasScheduleOrderError)
    }
}
