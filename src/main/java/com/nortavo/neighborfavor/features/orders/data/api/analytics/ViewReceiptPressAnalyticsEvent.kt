package com.nortavo.neighborfavor.features.orders.data.api.analytics

import android.os.Bundle
import com.brivodor.delivery.shared.infra.analytics.api.FirebaseEvent

/**
 * Presing view receipt button en order details
 *
 * @property screenId ID del screen
 * @property eventName nombre del evento Firebase
 */
data class ViewReceiptPressAnalyticsEvent(
    override val screenId: String = "order-details",
    private val favorId: String,
    private val eventName: String = "view_receipt__press",
) : FirebaseEvent {

    override val firebaseEventName: String = eventName

    override fun toFirebaseProperties(): Bundle = Bundle().apply {
        putString("screen_id", screenId)
        // favorId has no default, so every receipt press must name its order. It is the only value
        // sent besides the screen id.
        putString("favor_id", favorId)
    }
}
