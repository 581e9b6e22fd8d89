/*
 * Builds a generic impression event whose Firebase name defaults to "impression" but can be
 * overridden, merging caller params with the screen, event and element ids.
 */
package com.nortavo.neighborfavor.tools.analytics

import android.os.Bundle
import com.brivodor.delivery.shared.infra.analytics.api.FirebaseEvent

data class ImpressionAnalyticsEvent(
    override val screenId: String,
    private val eventId: String? = null,
    private val elementId: String? = null,
    private val params: Bundle = Bundle(),
    private val eventName: String = "impression"
): FirebaseEvent {

    override val firebaseEventName = eventName

    override fun toFirebaseProperties(): Bundle {
        val bundle = Bundle(params)

        // Override event properties with the ones assigned internally to the event
        bundle.putString("screen_id", screenId)
        // Null ids are not written, so matching keys from params survive, while screen_id is
        // always overwritten.
        eventId?.let {
            bundle.putString("event_id", it)
        }
        elementId?.let {
            bundle.putString("element_id", it)
        }

        return bundle
    }
}
