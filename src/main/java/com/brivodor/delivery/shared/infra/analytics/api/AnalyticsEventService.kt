package com.brivodor.delivery.shared.infra.analytics.api

/**
 * Analytics service API that can be sent all types of [AnalyticsEvent]
 */
interface AnalyticsEventService {

    /**
     * Takes any AnalyticsEvent; one event may implement both FirebaseEvent and SegmentEvent.
     */
    fun sendEvent(event: AnalyticsEvent)
}
