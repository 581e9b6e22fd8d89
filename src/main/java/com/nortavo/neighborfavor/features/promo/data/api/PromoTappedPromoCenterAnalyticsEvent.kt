/*
 * Describes the analytics event sent when a promo is tapped in the promo center.
 */
package com.nortavo.neighborfavor.features.promo.data.api

import android.os.Bundle
import com.brivodor.delivery.shared.infra.analytics.api.FirebaseEvent

data class PromoTappedPromoCenterAnalyticsEvent(
    override val screenId: String,
    private val params: Bundle = Bundle(),
    private val eventName: String = "promo_tapped_promo_center"
) : FirebaseEvent {
    override val firebaseEventName: String = eventName

    /**
     * Copies params into a fresh Bundle before adding screen_id, so the stored params stay
     * untouched and screen_id replaces any same-named entry.
     */
    override fun toFirebaseProperties(): Bundle = Bundle(params).apply {
        putString("screen_id", screenId)
    }
}
