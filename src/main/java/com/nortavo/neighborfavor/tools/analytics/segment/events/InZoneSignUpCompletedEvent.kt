/*
 * Sends a finished in-zone sign-up to Segment with the user's name and phone.
 */
package com.nortavo.neighborfavor.tools.analytics.segment.events

import com.nortavo.neighborfavor.tools.analytics.segment.SegmentAnalyticsEvent
import com.nortavo.neighborfavor.tools.analytics.segment.SegmentEventType

/**
 * The defaulted parameters come first, so firstName, lastName and phone must be passed by name.
 */
data class InZoneSignUpCompletedEvent(
    override val segmentEventType: SegmentEventType = SegmentEventType.TRACK,
    override val segmentEventName: String = "In Zone Signup Completed",
    private val firstName: String,
    private val lastName: String,
    private val phone: String
) : SegmentAnalyticsEvent {

    override fun toSegmentProperties(): Map<String, Any?> {
        // phone is sent under the phone_number key.
        return mapOf(
            "first_name" to firstName,
            "last_name" to lastName,
            "phone_number" to phone
        )
    }
}
