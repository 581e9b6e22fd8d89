/*
 * Describes one event sent to both Firebase and Segment under the same name by default. Firebase
 * gets a copy of the params with screen_id added, while Segment gets only the params as a map,
 * without screen_id.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl.analytics

import android.os.Bundle
import com.brivodor.delivery.shared.infra.analytics.api.FirebaseEvent
import com.nortavo.neighborfavor.tools.analytics.segment.SegmentAnalyticsEvent
import com.nortavo.neighborfavor.tools.analytics.segment.SegmentEventType
import com.nortavo.neighborfavor.tools.analytics.segment.toMap

data class HeroPressedAnalyticsEvent(
    override val screenId: String,
    private val params: Bundle = Bundle(),
    private val eventName: String = "Hero Pressed",
    private val segmentType: SegmentEventType = SegmentEventType.TRACK,
    override val segmentEventName: String = eventName
) : FirebaseEvent, SegmentAnalyticsEvent {

    override val firebaseEventName: String
        get() = eventName

    override val segmentEventType: SegmentEventType
        get() = segmentType

    override fun toFirebaseProperties(): Bundle {
        // The Bundle copy constructor lets screen_id be added without changing the stored params,
        // so later Segment conversions still lack it.
        return Bundle(params).apply {
            putString("screen_id", screenId)
        }
    }

    override fun toSegmentProperties(): Map<String, Any?> = params.toMap()
}
