/*
 * Describes the event for a user's first favor request, sent to Firebase, Segment and Branch like
 * the regular favor-requested event. It differs in its names and in accepting a null Firebase
 * bundle.
 */
package com.nortavo.neighborfavor.feature.order.review

import android.os.Bundle

import com.brivodor.delivery.shared.infra.analytics.api.FirebaseEvent
import com.nortavo.neighborfavor.tools.analytics.AnalyticsScreenId
import com.nortavo.neighborfavor.tools.analytics.BranchAnalyticsEvent
import com.nortavo.neighborfavor.tools.analytics.segment.SegmentAnalyticsEvent
import com.nortavo.neighborfavor.tools.analytics.segment.SegmentEventType

data class FirstFavorRequestedAnalyticsEvent(
    private val segmentProperties: Map<String, Any?>,
    private val firebaseProperties: Bundle?
) : FirebaseEvent, SegmentAnalyticsEvent, BranchAnalyticsEvent {

    override val firebaseEventName: String = "first_favor_asked"

    override val segmentEventName: String = "First Favor Requested"

    override val segmentEventType: SegmentEventType = SegmentEventType.TRACK

    /**
     * A custom Branch event name, not one of Branch's standard events.
     */
    override val branchEventName: String = "First_Favor_Requested"

    override fun toSegmentProperties(): Map<String, Any?> = segmentProperties

    /**
     * A null bundle falls back to an empty one, so the result then holds only "screen_id";
     * otherwise the input is copied and its own "screen_id" is replaced.
     */
    override fun toFirebaseProperties(): Bundle = Bundle(firebaseProperties ?: Bundle()).apply {
        putString("screen_id", AnalyticsScreenId.ORDER_REVIEW.screenId)
    }

    override fun toBranchProperties(): Map<String, Any?> = segmentProperties
}
