package com.nortavo.neighborfavor.feature.order.review

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Adapter for promo picker visibility.
 */
private class PromoPickerVisibilityFunction(
    viewModel: OrderReviewViewModel,
) : FunctionReferenceImpl(1, viewModel, OrderReviewViewModel::class.java, "setPromoPickerBottomSheetVisibility", "setPromoPickerBottomSheetVisibility(Z)V", 0),
    (Boolean) -> Unit {
    /**
     * Every call goes to the bound viewModel; descriptor "(Z)V" must match the Boolean parameter
     * of setPromoPickerBottomSheetVisibility.
     */
    override fun invoke(visible: Boolean) {
        (receiver as OrderReviewViewModel).setPromoPickerBottomSheetVisibility(visible)
    }
}
