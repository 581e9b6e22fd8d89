/*
 * Extends SegmentEvent with the SegmentEventType each event reports as.
 */
package com.nortavo.neighborfavor.tools.analytics.segment

import com.brivodor.delivery.shared.infra.analytics.api.SegmentEvent

interface SegmentAnalyticsEvent : SegmentEvent {

    val segmentEventType: SegmentEventType
}
