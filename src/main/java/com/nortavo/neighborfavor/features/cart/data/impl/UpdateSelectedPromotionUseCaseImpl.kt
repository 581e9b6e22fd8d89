/*
 * Rewrites the promotion selection stored in a merchant's cart properties through
 * UpdateCartPropertiesUseCase, keyed by merchantId.asCartKey(). invoke merges the given ids into
 * any existing PromoSelectedState, and clearSelectedPromotion drops that state entirely.
 */
package com.nortavo.neighborfavor.features.cart.data.impl

import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.features.cart.data.api.MerchantId
import com.nortavo.neighborfavor.features.cart.data.api.PromoSelectedState
import com.nortavo.neighborfavor.features.cart.data.api.UpdateCartPropertiesUseCase
import com.nortavo.neighborfavor.features.cart.data.api.UpdateSelectedPromotionUseCase
import com.nortavo.neighborfavor.features.cart.data.api.asCartKey

class UpdateSelectedPromotionUseCaseImpl(
    private val updateCartProperties: UpdateCartPropertiesUseCase
) : UpdateSelectedPromotionUseCase {

    override suspend fun invoke(
        entryPoint: String,
        merchantId: MerchantId,
        selectedPromotionId: String?,
        defaultPromotionId: String?
    ) {
        updateCartProperties(merchantId.asCartKey()) { cartProperties ->
            cartProperties.promoSelectedState.let { promoSelectedState ->
                if (selectedPromotionId != promoSelectedState?.selectedPromotionId) {
                    Madera.i(
                        TAG,
                        "Selected promotion changed in $entryPoint from ${promoSelectedState?.selectedPromotionId} to $selectedPromotionId"
                    )
                }
                // A null argument keeps the stored id, so invoke cannot clear an id; only
                // clearSelectedPromotion removes them. Example: stored (A, D) with selected null
                // and default E gives (A, E). A PromoSelectedState is still created when both
                // arguments and the stored state are null.
                cartProperties.copy(
                    promoSelectedState = PromoSelectedState(
                        selectedPromotionId = if (selectedPromotionId == null) promoSelectedState?.selectedPromotionId else selectedPromotionId,
                        defaultPromotionId = if (defaultPromotionId == null) promoSelectedState?.defaultPromotionId else defaultPromotionId
                    )
                )
            }
        }
    }

    override suspend fun clearSelectedPromotion(merchantId: MerchantId) {
        updateCartProperties(merchantId.asCartKey()) { cartProperties ->
            cartProperties.copy(
                promoSelectedState = null
            )
        }
    }

    private companion object {
        private const val TAG = "UpdateSelectedPromotionUseCase"
    }
}
