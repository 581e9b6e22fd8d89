/*
 * Builds a Firebase "permission_status" event whose properties are a copy of params with screen_id
 * and event_id set, replacing any keys of the same name already in params.
 */
package com.nortavo.neighborfavor.tools.analytics

import android.os.Bundle
import com.brivodor.delivery.shared.infra.analytics.api.FirebaseEvent

data class PermissionStatusAnalyticsEvent(
    override val screenId: String,
    private val eventId: String,
    private val params: Bundle
) : FirebaseEvent {
    override val firebaseEventName: String
        get() = "permission_status"

    override fun toFirebaseProperties(): Bundle {
        val properties = Bundle(params)
        properties.putString("screen_id", screenId)
        properties.putString("event_id", eventId)
        return properties
    }
}
