package com.nortavo.neighborfavor.feature.order.review

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Adapter for promo picker cell impression event.
 */
private class PromoPickerCellImpressionFunction(
    viewModel: OrderReviewViewModel,
) : FunctionReferenceImpl(0, viewModel, OrderReviewViewModel::class.java, "sendPromoPickerCellImpressionEvent", "sendPromoPickerCellImpressionEvent()V", 0),
    () -> Unit {
    /**
     * Renaming sendPromoPickerCellImpressionEvent also requires updating the name and descriptor
     * strings passed to FunctionReferenceImpl above.
     */
    override fun invoke() {
        (receiver as OrderReviewViewModel).sendPromoPickerCellImpressionEvent()
    }
}
