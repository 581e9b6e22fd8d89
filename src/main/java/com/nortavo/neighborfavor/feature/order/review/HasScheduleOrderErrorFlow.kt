/*
 * Turns a flow of checkout interaction states into a flow of their schedule-order error flags
 * through HasScheduleOrderErrorCollector.
 */
package com.nortavo.neighborfavor.feature.order.review

import com.nortavo.neighborfavor.features.checkout.ui.api.CheckoutInteractionState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HasScheduleOrderErrorFlow(
    private val upstream: Flow<CheckoutInteractionState>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Collecting upstream anew on each call keeps every subscriber independent.
        upstream.collect(HasScheduleOrderErrorCollector(collector))
    }
}
