package com.nortavo.neighborfavor.feature.order.review


/**
 * Adapter for promo picker opened segment event.
 */
private class PromoOpenedSegmentFunction(
    private val receiver: OrderReviewViewModel,
) : () -> Unit {
    /**
     * Arity 0 matches the no-argument sendPromoOpenedSegmentEvent; each call forwards to the
     * viewModel bound at construction.
     */
    override fun invoke() {
        (receiver as OrderReviewViewModel).sendPromoOpenedSegmentEvent()
    }
}
