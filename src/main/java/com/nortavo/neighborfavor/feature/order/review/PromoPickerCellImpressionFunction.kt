package com.nortavo.neighborfavor.feature.order.review


/**
 * Adapter for promo picker cell impression event.
 */
private class PromoPickerCellImpressionFunction(
    private val receiver: OrderReviewViewModel,
) : () -> Unit {
    override fun invoke() {
        (receiver as OrderReviewViewModel).sendPromoPickerCellImpressionEvent()
    }
}
