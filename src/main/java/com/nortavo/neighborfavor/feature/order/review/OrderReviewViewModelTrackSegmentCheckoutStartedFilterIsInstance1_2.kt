/*
 * Passes Success models on to the downstream collector unchanged and drops every other AsyncModel
 * case.
 */
package com.nortavo.neighborfavor.feature.order.review

import com.brivodor.delivery.shared.tools.async.model.core.AsyncModel
import kotlinx.coroutines.flow.FlowCollector

public class OrderReviewViewModelTrackSegmentCheckoutStartedFilterIsInstance1_2(
    private val downstream: FlowCollector<AsyncModel<*>>,
) : FlowCollector<AsyncModel<*>> {
    override suspend fun emit(value: AsyncModel<*>) {
        // Non-Success values return without emitting, so downstream gets nothing in their place.
        if (value is AsyncModel.Success) {
            this.downstream.emit(value)
        }
    }
}
