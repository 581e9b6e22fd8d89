/*
 * Sends a "Favor Cancelled" Segment track event through AnalyticsEventManager, built from the
 * favor id, chosen reason, optional comment and the cancellation charge.
 */
package com.nortavo.neighborfavor.analytics.platforms.segment.services

import com.nortavo.neighborfavor.analytics.platforms.AnalyticsEventManager
import com.nortavo.neighborfavor.io.net.favor.models.favor.FavorCancelationReason
import com.nortavo.neighborfavor.io.net.favor.models.favor.FavorCancelationResponse

class FavorCancellationSegmentService(
    private val analyticsEventManager: AnalyticsEventManager
) {
    fun trackSegmentFavorCancelation(
        favorId: String,
        reason: FavorCancelationReason,
        comment: String?,
        favorCancelation: FavorCancelationResponse
    ) {
        // A null comment becomes an empty string, and the charge amount is converted to a Double,
        // so an amount of 500 is sent as 500.0.
        val eventCancellationProperties = mapOf(
            "favor_id" to favorId,
            "cancellation_reason" to reason.reason,
            "user_comments" to comment.orEmpty(),
            "cancellation_fee" to favorCancelation.cancelationCharge.amount.toDouble()
        )

        analyticsEventManager.sendSegmentTrack(
            event = "Favor Cancelled",
            properties = eventCancellationProperties
        )
    }
}
