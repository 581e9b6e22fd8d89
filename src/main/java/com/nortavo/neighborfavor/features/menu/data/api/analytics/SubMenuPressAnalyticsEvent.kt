/*
 * Describes the Firebase event for a sub-menu press. Copied params are tagged with the screen id
 * plus the non-null analytics element's element and event ids.
 */
package com.nortavo.neighborfavor.features.menu.data.api.analytics

import android.os.Bundle
import com.brivodor.delivery.shared.infra.analytics.api.FirebaseEvent
import com.nortavo.neighborfavor.tools.analytics.AnalyticsElement

data class SubMenuPressAnalyticsEvent(
    override val screenId: String,
    private val analyticsElement: AnalyticsElement,
    private val params: Bundle
) : FirebaseEvent {
    override val firebaseEventName = EVENT_NAME
    /**
     * Because this writes into a copy, the caller's params stay unchanged. For screen_id,
     * element_id and event_id, the values set here win over those in params.
     */
    override fun toFirebaseProperties(): Bundle = Bundle(params).apply {
        putString("screen_id", screenId)
        putString("element_id", analyticsElement.elementId)
        putString("event_id", analyticsElement.eventId)
    }

    private companion object {
        const val EVENT_NAME = "sub_menu__press"
    }
}
