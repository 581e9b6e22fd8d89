package com.nortavo.neighborfavor.features.orders.data.api.analytics

import android.os.Bundle
import com.brivodor.delivery.shared.infra.analytics.api.FirebaseEvent

/**
 * Event cuando se le da al rate now btn
 *
 * @property screenId ID del screen
 * @property eventName nombre del evento Firebase
 */
data class RateNowPressAnalyticsEvent(
    override val screenId: String = "order-details",
    private val eventName: String = "rate_now__press",
    ) : FirebaseEvent {

    override val firebaseEventName: String = eventName

    /**
     * Only the screen id is sent. No favor id is attached, so these presses cannot be tied to an
     * order.
     */
    override fun toFirebaseProperties(): Bundle = Bundle().apply {
        putString("screen_id", screenId)
    }
}
