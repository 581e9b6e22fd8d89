/*
 * Describes the analytics event sent when the promo center is viewed.
 */
package com.nortavo.neighborfavor.features.promo.data.api

import android.os.Bundle
import com.brivodor.delivery.shared.infra.analytics.api.FirebaseEvent

data class PromoViewPromoCenterAnalyticsEvent(
    override val screenId: String,
    private val params: Bundle = Bundle(),
    private val eventName: String = "promo_view_promo_center"
) : FirebaseEvent {
    override val firebaseEventName: String = eventName

    /**
     * Builds on a copy of params, so repeated calls never change the stored Bundle, and screen_id
     * always wins over any same-named key.
     */
    override fun toFirebaseProperties(): Bundle = Bundle(params).apply {
        putString("screen_id", screenId)
    }
}
