/*
 * Describes one screen view for both Firebase and Segment. Firebase receives eventName with the
 * attributes plus screen_id, while Segment receives a SCREEN event with the attributes alone,
 * named after the screen id by default.
 */
package com.nortavo.neighborfavor.tools.analytics

import android.os.Bundle
import com.brivodor.delivery.shared.infra.analytics.api.FirebaseEvent
import com.nortavo.neighborfavor.tools.analytics.segment.SegmentAnalyticsEvent
import com.nortavo.neighborfavor.tools.analytics.segment.SegmentEventType
import com.nortavo.neighborfavor.tools.analytics.segment.toMap

data class ScreenShownAnalyticsEvent(
    override val screenId: String,
    private val attributes: Bundle = Bundle(),
    private val eventName: String = "screen__shown",
    override val segmentEventName: String = screenId,
) : FirebaseEvent, SegmentAnalyticsEvent {

    /**
     * Defaults to screen__shown unless another eventName is passed.
     */
    override val firebaseEventName: String = eventName

    override val segmentEventType: SegmentEventType = SegmentEventType.SCREEN

    override fun toFirebaseProperties(): Bundle {
        // Copying keeps attributes unchanged, and screen_id is written last, so it replaces any
        // screen_id already in attributes.
        val bundle = Bundle(attributes)
        bundle.putString("screen_id", screenId)
        return bundle
    }

    override fun toSegmentProperties(): Map<String, Any?> {
        // screen_id is not added here, so Segment sees only the caller's attributes.
        return attributes.toMap()
    }
}
