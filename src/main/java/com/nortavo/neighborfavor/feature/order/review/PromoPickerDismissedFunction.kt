package com.nortavo.neighborfavor.feature.order.review

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Adapter for promo picker dismissed segment event.
 */
private class PromoPickerDismissedFunction(
    viewModel: OrderReviewViewModel,
) : FunctionReferenceImpl(0, viewModel, OrderReviewViewModel::class.java, "sendPromoPickerDismissedEvent", "sendPromoPickerDismissedEvent()V", 0),
    () -> Unit {
    /**
     * Arity 0 and "()V" must match sendPromoPickerDismissedEvent; calls always go to the bound
     * viewModel.
     */
    override fun invoke() {
        (receiver as OrderReviewViewModel).sendPromoPickerDismissedEvent()
    }
}
