/*
 * Builds the analytics event for a dismissed modal, turning caller params plus the screen id and
 * optional element identifiers into the Bundle returned by toFirebaseProperties.
 */
package com.nortavo.neighborfavor.tools.analytics

import android.os.Bundle
import com.brivodor.delivery.shared.infra.analytics.api.FirebaseEvent

data class DismissModalAnalyticsEvent(
    override val screenId: String,
    private val analyticsElement: AnalyticsElement? = null,
    private val params: Bundle = Bundle()
): FirebaseEvent {
    override val firebaseEventName = "modal__dismissed"

    override fun toFirebaseProperties(): Bundle {
        // Copies params so the caller's Bundle is not changed when the fixed keys are written.
        val bundle = Bundle(params)

        // Override event properties with the ones assigned internally to the event
        bundle.putString("screen_id", screenId)
        // Without an element, any element_id or event_id already in params is kept as is.
        if (analyticsElement != null) {
            bundle.putString("element_id", analyticsElement.elementId)
            bundle.putString("event_id", analyticsElement.eventId)
        }

        return bundle
    }
}
