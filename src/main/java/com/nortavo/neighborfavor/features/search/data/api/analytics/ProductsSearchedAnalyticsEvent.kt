/*
 * Describes a Segment track event named Products Searched. Its single property, query, carries the
 * search text exactly as it was given to the constructor.
 */
package com.nortavo.neighborfavor.features.search.data.api.analytics

import com.nortavo.neighborfavor.tools.analytics.segment.SegmentAnalyticsEvent
import com.nortavo.neighborfavor.tools.analytics.segment.SegmentEventType

data class ProductsSearchedAnalyticsEvent(
    private val query: String,
) : SegmentAnalyticsEvent {
    override val segmentEventType = SegmentEventType.TRACK
    override val segmentEventName = "Products Searched"
    override fun toSegmentProperties(): Map<String, Any?> = mapOf(
        "query" to query,
    )
}
