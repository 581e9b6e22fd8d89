package com.nortavo.neighborfavor.feature.order.review

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Adapter for promotion selection callback.
 */
private class PromotionSelectedFunction(
    viewModel: OrderReviewViewModel,
) : FunctionReferenceImpl(1, viewModel, OrderReviewViewModel::class.java, "onPromotionSelected", "onPromotionSelected(Ljava/lang/String;)V", 0),
    (String) -> Unit {
    /**
     * Arity 1 and the JVM descriptor passed above must stay in step with onPromotionSelected's
     * single String parameter.
     */
    override fun invoke(promotionId: String) {
        (receiver as OrderReviewViewModel).onPromotionSelected(promotionId)
    }
}
