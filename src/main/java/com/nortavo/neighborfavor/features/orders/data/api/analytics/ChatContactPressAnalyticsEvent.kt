package com.nortavo.neighborfavor.features.orders.data.api.analytics

import android.os.Bundle
import com.brivodor.delivery.shared.infra.analytics.api.FirebaseEvent

/**
 * Presser boton de chat contact, specifico del order details
 *
 * @property screenId ID del screen
 * @property favorId ID de la orden
 * @property contactType tipo de contacto
 * @property eventName nombre del evento Firebase (por defecto: "press")
 */
data class ChatContactPressAnalyticsEvent(
    override val screenId: String = "order-details",
    private val favorId: String,
    private val contactType: String,
    private val eventName: String = "press",
) : FirebaseEvent {

    override val firebaseEventName: String = eventName

    override fun toFirebaseProperties(): Bundle = Bundle().apply {
        putString("screen_id", screenId)
        // The element and event ids are fixed, so every instance reports the chat button whatever
        // eventName is passed. Only the screen, favor and contact type vary.
        putString("element_id", "chat_button")
        putString("event_id", "chat_contact__press")
        putString("favor_id", favorId)
        putString("contact_type", contactType)
    }
}
