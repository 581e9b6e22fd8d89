/*
 * A generic Firebase event whose name defaults to status_update, carrying caller-supplied params
 * plus screen and event ids.
 */
package com.nortavo.neighborfavor.feature.order.review.data.api

import android.os.Bundle
import com.brivodor.delivery.shared.infra.analytics.api.FirebaseEvent

data class StatusUpdateAnalyticsEvent(
    override val screenId: String,
    private val eventId: String,
    private val params: Bundle = Bundle(),
    private val eventName: String = "status_update"
) : FirebaseEvent {

    override val firebaseEventName get() = eventName
    /**
     * Copies params into a new Bundle and then sets screen_id and event_id, so they replace any
     * matching keys in params.
     */
    override fun toFirebaseProperties(): Bundle = Bundle(params).apply {
        putString("screen_id", screenId)
        putString("event_id", eventId)
    }
}
