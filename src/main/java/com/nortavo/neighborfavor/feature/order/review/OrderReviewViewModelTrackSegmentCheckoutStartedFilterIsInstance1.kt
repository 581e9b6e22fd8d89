/*
 * A flow over async models whose collect attaches an
 * OrderReviewViewModelTrackSegmentCheckoutStartedFilterIsInstance1_2 to the source, so collectors
 * receive only Success values; nothing runs until collect is called.
 */
package com.nortavo.neighborfavor.feature.order.review

import com.brivodor.delivery.shared.tools.async.model.core.AsyncModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class OrderReviewViewModelTrackSegmentCheckoutStartedFilterIsInstance1(
    private val source: Flow<AsyncModel<*>>,
) : Flow<AsyncModel<*>> {
    public override suspend fun collect(collector: FlowCollector<AsyncModel<*>>) {
        this.source.collect(OrderReviewViewModelTrackSegmentCheckoutStartedFilterIsInstance1_2(collector))
    }
}
