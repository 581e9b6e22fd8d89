package com.brivodor.delivery.shared.infra.analytics.api

/**
 * Analytics event, that sent through Segment API.
 */
interface SegmentEvent : AnalyticsEvent {
    val segmentEventName: String
    /**
     * Values may be null; an event with only non-null values can still declare Map<String, Any>.
     */
    fun toSegmentProperties(): Map<String, Any?>
}
