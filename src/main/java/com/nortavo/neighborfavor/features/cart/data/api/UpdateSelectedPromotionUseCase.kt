/*
 * Suspending calls that set or clear the selected promotion for a merchant. Setting takes an entry
 * point plus an optional selected id and an optional default id.
 */
package com.nortavo.neighborfavor.features.cart.data.api

interface UpdateSelectedPromotionUseCase {
    suspend operator fun invoke(
        entryPoint: String,
        merchantId: MerchantId,
        selectedPromotionId: String? = null,
        defaultPromotionId: String? = null,
    )

    /**
     * Takes only the merchant id, with no entry point or promotion ids.
     */
    suspend fun clearSelectedPromotion(merchantId: MerchantId)
}
