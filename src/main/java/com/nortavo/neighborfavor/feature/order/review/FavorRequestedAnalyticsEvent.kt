/*
 * Describes the event recorded when a favor is requested from order review, with one object
 * supplying names and payloads for Firebase, Segment and Branch. Segment and Branch get the same
 * map, and Firebase gets a copy of the given bundle with the screen id added.
 */
package com.nortavo.neighborfavor.feature.order.review

import android.os.Bundle

import com.brivodor.delivery.shared.infra.analytics.api.FirebaseEvent
import com.nortavo.neighborfavor.tools.analytics.AnalyticsScreenId
import com.nortavo.neighborfavor.tools.analytics.BranchAnalyticsEvent
import com.nortavo.neighborfavor.tools.analytics.segment.SegmentAnalyticsEvent
import com.nortavo.neighborfavor.tools.analytics.segment.SegmentEventType

import io.branch.referral.util.BRANCH_STANDARD_EVENT

data class FavorRequestedAnalyticsEvent(
    private val segmentProperties: Map<String, Any?>,
    private val firebaseProperties: Bundle
) : FirebaseEvent, SegmentAnalyticsEvent, BranchAnalyticsEvent {

    override val firebaseEventName: String = "favor_asked"

    override val segmentEventName: String = "Favor Requested"

    override val segmentEventType: SegmentEventType = SegmentEventType.TRACK

    /**
     * Uses Branch's standard purchase event name, not a custom string.
     */
    override val branchEventName: String = BRANCH_STANDARD_EVENT.PURCHASE.getName()

    override fun toSegmentProperties(): Map<String, Any?> = segmentProperties

    /**
     * Copying before putString leaves the caller's bundle untouched and gives each call a fresh
     * bundle; any "screen_id" already in the input is overwritten.
     */
    override fun toFirebaseProperties(): Bundle = Bundle(firebaseProperties).apply {
        putString("screen_id", AnalyticsScreenId.ORDER_REVIEW.screenId)
    }

    override fun toBranchProperties(): Map<String, Any?> = segmentProperties
}
