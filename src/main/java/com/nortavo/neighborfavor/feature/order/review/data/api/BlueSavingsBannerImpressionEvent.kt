/*
 * An analytics event for an impression of the Blue savings banner, reporting the same element id
 * and savings amount to both Firebase and Segment. The two property builders use the identical
 * keys element_id and savings, so a change to one should be mirrored in the other.
 */
package com.nortavo.neighborfavor.feature.order.review.data.api

import android.os.Bundle
import com.brivodor.delivery.shared.infra.analytics.api.FirebaseEvent
import com.nortavo.neighborfavor.tools.analytics.AnalyticsElementId
import com.nortavo.neighborfavor.tools.analytics.segment.SegmentAnalyticsEvent
import com.nortavo.neighborfavor.tools.analytics.segment.SegmentEventType

data class BlueSavingsBannerImpressionEvent(private val savings: Int) : FirebaseEvent, SegmentAnalyticsEvent {

    override val firebaseEventName = "impression"
    override val segmentEventName = "Blue Savings Banner Impression"
    override val segmentEventType = SegmentEventType.TRACK
    /**
     * Both interfaces declare screenId, so the Firebase default is chosen explicitly to resolve
     * the conflict.
     */
    override val screenId get() = super<FirebaseEvent>.screenId

    override fun toFirebaseProperties(): Bundle {
        return Bundle().apply {
            putString("element_id", AnalyticsElementId.BLUE_SAVINGS_BANNER_FOOTER.elementId)
            putInt("savings", savings)
        }
    }

    override fun toSegmentProperties(): Map<String, Any> {
        return mapOf(
            "element_id" to AnalyticsElementId.BLUE_SAVINGS_BANNER_FOOTER.elementId,
            "savings" to savings,
        )
    }
}
