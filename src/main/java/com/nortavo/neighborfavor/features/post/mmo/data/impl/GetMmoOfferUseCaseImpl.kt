/*
 * Gates the saved MMO offer on how the flow was entered: it reads the merchant's origin tracking
 * and returns the provider's offer only for the MMO entrypoint, else null.
 */
package com.nortavo.neighborfavor.features.post.mmo.data.impl

import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.features.post.mmo.data.api.GetMmoOfferUseCase
import com.nortavo.neighborfavor.features.post.mmo.data.api.models.MmoOffer
import com.nortavo.neighborfavor.tools.analytics.FavorOriginTracker
import com.nortavo.neighborfavor.tools.analytics.TrackingEntry

class GetMmoOfferUseCaseImpl(
    private val favorOriginTracker: FavorOriginTracker,
    private val mmoOfferProvider: MmoOfferProvider
) : GetMmoOfferUseCase {

    override fun invoke(merchantId: String?): MmoOffer? {
        // This is logged before the entrypoint check, so every call is logged, including calls
        // that return null.
        favorOriginTracker.getCurrentTracking(merchantId).also {
            Madera.d(TAG, "originTracking = $it")
        }.run {
            // The offer only applies when the flow was entered from the MMO entrypoint
            if (entrypoint != TrackingEntry.CWE_MMO.value) return null
            return mmoOfferProvider.getOffer()
        }
    }

    private companion object {
        private const val TAG = "GetMmoOfferUseCaseImpl"
    }
}
