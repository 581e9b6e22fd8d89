package com.nortavo.neighborfavor.feature.order.review


/**
 * Adapter for promo picker dismissed segment event.
 */
private class PromoPickerDismissedFunction(
    private val receiver: OrderReviewViewModel,
) : () -> Unit {
    /**
     * Arity 0 and "()V" must match sendPromoPickerDismissedEvent; calls always go to the bound
     * viewModel.
     */
    override fun invoke() {
        (receiver as OrderReviewViewModel).sendPromoPickerDismissedEvent()
    }
}
