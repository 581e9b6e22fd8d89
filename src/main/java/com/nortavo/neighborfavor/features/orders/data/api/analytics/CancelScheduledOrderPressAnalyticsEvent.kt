package com.nortavo.neighborfavor.features.orders.data.api.analytics

import android.os.Bundle
import com.brivodor.delivery.shared.infra.analytics.api.FirebaseEvent
import com.nortavo.neighborfavor.tools.analytics.AnalyticsAttributes

/**
 * Presser cancel du scheduled order
 *
 * @property screenId ID del screen
 * @property scheduledTimeUtc turno cit
 * @property eventName nombre del evento Firebase (por defecto: "press")
 */
data class CancelScheduledOrderPressAnalyticsEvent(
    override val screenId: String = "order-details",
    private val scheduledTimeUtc: String?,
    private val eventName: String = "press",
) : FirebaseEvent {

    override val firebaseEventName: String = eventName

    override fun toFirebaseProperties(): Bundle = Bundle().apply {
        putString("screen_id", screenId)
        // scheduledTimeUtc may be null, and the key is still written with a null value. The key
        // name comes from the shared AnalyticsAttributes, not a literal.
        putString(AnalyticsAttributes.SCHEDULED_TIME_UTC.value, scheduledTimeUtc)
    }
}
