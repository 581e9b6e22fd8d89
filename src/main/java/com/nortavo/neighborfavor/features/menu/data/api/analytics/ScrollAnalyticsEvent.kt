/*
 * Describes the Firebase "scroll" event. A copy of the caller's params is extended with the screen
 * id and the ids of the analytics element, which is required here.
 */
package com.nortavo.neighborfavor.features.menu.data.api.analytics

import android.os.Bundle
import com.brivodor.delivery.shared.infra.analytics.api.FirebaseEvent
import com.nortavo.neighborfavor.tools.analytics.AnalyticsElement

data class ScrollAnalyticsEvent(
    override val screenId: String,
    private val analyticsElement: AnalyticsElement,
    private val params: Bundle
) : FirebaseEvent {
    override val firebaseEventName = EVENT_NAME
    /**
     * The params are copied first, so the caller's Bundle is left untouched. The three keys set
     * here override any same-named entries carried in from params.
     */
    override fun toFirebaseProperties(): Bundle = Bundle(params).apply {
        putString("screen_id", screenId)
        putString("element_id", analyticsElement.elementId)
        putString("event_id", analyticsElement.eventId)
    }

    private companion object {
        const val EVENT_NAME = "scroll"
    }
}
