package com.nortavo.neighborfavor.features.orders.data.api.analytics

import android.os.Bundle
import com.brivodor.delivery.shared.infra.analytics.api.FirebaseEvent
import com.nortavo.neighborfavor.tools.analytics.AnalyticsAttributes

/**
 * Vieweando notas especiales del order details
 *
 * @property screenId ID del screen
 * @property favorId ID de la orden
 * @property sectionType tipo de la seccion
 * @property eventName nombre del evento Firebase (por defecto: "impression")
 */
data class SpecialInstructionsDisplayedAnalyticsEvent(
    override val screenId: String = "order-details",
    private val favorId: String,
    private val sectionType: String,
    private val eventName: String = "impression",
) : FirebaseEvent {

    override val firebaseEventName: String = eventName

    override fun toFirebaseProperties(): Bundle = Bundle().apply {
        putString("screen_id", screenId)
        // The default name "impression" can be shared with other impressions, so these constant
        // element and event ids are what set this one apart.
        putString("element_id", "special_instructions_cell")
        putString("event_id", "special_instructions_displayed")
        putString("favor_id", favorId)
        // sectionType goes under the shared AnalyticsAttributes.VALUE key rather than a named one.
        putString(AnalyticsAttributes.VALUE.value, sectionType)
    }
}
