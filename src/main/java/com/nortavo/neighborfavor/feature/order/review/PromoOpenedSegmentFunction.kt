package com.nortavo.neighborfavor.feature.order.review

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Adapter for promo picker opened segment event.
 */
private class PromoOpenedSegmentFunction(
    viewModel: OrderReviewViewModel,
) : FunctionReferenceImpl(0, viewModel, OrderReviewViewModel::class.java, "sendPromoOpenedSegmentEvent", "sendPromoOpenedSegmentEvent()V", 0),
    () -> Unit {
    /**
     * Arity 0 matches the no-argument sendPromoOpenedSegmentEvent; each call forwards to the
     * viewModel bound at construction.
     */
    override fun invoke() {
        (receiver as OrderReviewViewModel).sendPromoOpenedSegmentEvent()
    }
}
