/*
 * Describes the Firebase event for a menu item press. Caller params are merged with the screen id
 * and, when an analytics element is present, its element and event ids.
 */
package com.nortavo.neighborfavor.features.menu.data.api.analytics

import android.os.Bundle
import com.brivodor.delivery.shared.infra.analytics.api.FirebaseEvent
import com.nortavo.neighborfavor.tools.analytics.AnalyticsElement

data class MenuItemPressAnalyticsEvent(
    override val screenId: String,
    private val analyticsElement: AnalyticsElement?,
    private val params: Bundle
) : FirebaseEvent {
    override val firebaseEventName = EVENT_NAME
    /**
     * Bundle(params) makes a new Bundle, so the caller's params stay unmodified. Keys written
     * below replace any same-named keys that params already held.
     */
    override fun toFirebaseProperties(): Bundle = Bundle(params).apply {
        putString("screen_id", screenId)
        // With a null element, element_id and event_id are skipped and only values from params
        // remain.
        analyticsElement?.apply {
            putString("element_id", elementId)
            putString("event_id", eventId)
        }
    }

    private companion object {
        const val EVENT_NAME = "menu_item__press"
    }
}
