/*
 * Describes a shown-modal event for Firebase, named "modal__shown" unless another name is given,
 * whose properties are params plus the screen id and the element's ids.
 */
package com.nortavo.neighborfavor.tools.analytics

import android.os.Bundle
import com.brivodor.delivery.shared.infra.analytics.api.FirebaseEvent

data class ModalShownAnalyticsEvent(
    override val screenId: String,
    private val analyticsElement: AnalyticsElement? = null,
    private val params: Bundle = Bundle(),
    private val eventName: String = "modal__shown"
) : FirebaseEvent {
    override val firebaseEventName: String
        get() = eventName

    override fun toFirebaseProperties(): Bundle {
        val properties = Bundle(params)
        properties.putString("screen_id", screenId)
        // With no element, element_id and event_id are left out entirely.
        analyticsElement?.run {
            properties.putString("element_id", elementId)
            properties.putString("event_id", eventId)
        }
        return properties
    }
}
