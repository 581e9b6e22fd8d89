package com.nortavo.neighborfavor.features.orders.data.api.analytics

import android.os.Bundle
import com.brivodor.delivery.shared.infra.analytics.api.FirebaseEvent

/**
 * Presser order again button
 *
 * @property screenId ID del screen
 * @property favorId ID de la orden
 * @property favorSource fuente de la orden
 * @property eventName nombre del evento Firebase
 */
data class OrderAgainPressAnalyticsEvent(
    override val screenId: String = "order-details",
    private val favorId: String,
    private val favorSource: String,
    private val eventName: String = "order_again__press",
) : FirebaseEvent {

    override val firebaseEventName: String = eventName

    override fun toFirebaseProperties(): Bundle = Bundle().apply {
        putString("screen_id", screenId)
        putString("favor_id", favorId)
        // The bundle key is "source", not the property name, so renaming favorSource leaves the
        // reported key unchanged for whoever reads these events.
        putString("source", favorSource)
    }
}
