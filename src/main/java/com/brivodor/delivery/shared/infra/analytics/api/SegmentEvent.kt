package com.brivodor.delivery.shared.infra.analytics.api

/**
 * Analytics event, that sent through Segment API.
 */
interface SegmentEvent : AnalyticsEvent {
    val segmentEventName: String
    /**
     * Map values are non-null, so omit absent properties instead of passing null.
     */
    fun toSegmentProperties(): Map<String, Any>
}
