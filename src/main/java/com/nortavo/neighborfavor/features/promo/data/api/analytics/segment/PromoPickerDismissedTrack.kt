/*
 * Segment track event for the promo picker being dismissed, with the entry point as its only
 * property.
 */
package com.nortavo.neighborfavor.features.promo.data.api.analytics.segment

import com.nortavo.neighborfavor.tools.analytics.segment.SegmentAnalyticsEvent
import com.nortavo.neighborfavor.tools.analytics.segment.SegmentEventType

data class PromoPickerDismissedTrack(
    private val entryPoint: String,
) : SegmentAnalyticsEvent {
    /**
     * This name and the TRACK type are the same for every instance; only the entry point varies.
     */
    override val segmentEventName: String = "Promo Picker Dismissed"
    override val segmentEventType: SegmentEventType = SegmentEventType.TRACK

    override fun toSegmentProperties(): Map<String, Any?> =
        mapOf(
            "entry_point" to entryPoint,
        )
}
