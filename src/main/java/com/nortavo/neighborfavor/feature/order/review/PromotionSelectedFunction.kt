/*
 * Wraps the order review ViewModel's onPromotionSelected as a (String) -> Unit callback that takes
 * the chosen promotion id.
 */
package com.nortavo.neighborfavor.feature.order.review


/**
 * Adapter for promotion selection callback.
 */
private class PromotionSelectedFunction(
    private val receiver: OrderReviewViewModel,
) : (String) -> Unit {
    override fun invoke(promotionId: String) {
        (receiver as OrderReviewViewModel).onPromotionSelected(promotionId)
    }
}
