/*
 * Builds the tracking_cancel__dismissed event's properties: screen and favor ids added to a copy
 * of params, with no stage or charge fields.
 */
package com.nortavo.neighborfavor.data.favor.api.analytics

import android.os.Bundle
import com.brivodor.delivery.shared.infra.analytics.api.FirebaseEvent

data class TrackingCancelDismissedAnalyticsEvent(
    override val screenId: String,
    private val favorId: String,
    private val params: Bundle = Bundle(),
) : FirebaseEvent {

    override fun toFirebaseProperties(): Bundle {
        // Same-named keys already in params are overwritten by these two.
        return Bundle(params).apply {
            putString("screen_id", screenId)
            putString("favor_id", favorId)
        }
    }

    override val firebaseEventName: String
        get() = "tracking_cancel__dismissed"
}
