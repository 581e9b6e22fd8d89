/*
 * Lets a (Boolean) -> Unit callback set the promo picker bottom sheet's visibility on the order
 * review ViewModel.
 */
package com.nortavo.neighborfavor.feature.order.review


/**
 * Adapter for promo picker visibility.
 */
private class PromoPickerVisibilityFunction(
    private val receiver: OrderReviewViewModel,
) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        (receiver as OrderReviewViewModel).setPromoPickerBottomSheetVisibility(visible)
    }
}
