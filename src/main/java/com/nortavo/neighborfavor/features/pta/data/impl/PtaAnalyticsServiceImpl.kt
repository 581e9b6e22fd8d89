/*
 * Turns PTA analytics calls into tracking events sent through SegmentEventManager.sendTrack. Each
 * method builds a property map keyed by snake_case names and passes it with a fixed event name.
 * Nothing is stored between calls, so the methods may be called in any order.
 */
package com.nortavo.neighborfavor.features.pta.data.impl

import com.nortavo.neighborfavor.features.pta.data.api.PtaAnalyticsService
import com.nortavo.neighborfavor.tools.analytics.SegmentEventManager

class PtaAnalyticsServiceImpl(
    private val segmentEventManager: SegmentEventManager
) : PtaAnalyticsService {
    override fun sendDeliveringMoreClickEvent() {
        // The screen name is fixed here, so this event always reports "Profile" whatever screen
        // the caller is on.
        val properties = mapOf(
            "screen_name" to "Profile"
        )
        segmentEventManager.sendTrack(
            event = "Delivering More Clicked",
            properties = properties
        )
    }

    /**
     * The override cannot repeat the interface default, so a call through PtaAnalyticsService
     * without elementType gets null.
     */
    override fun sendPtaOptInEvent(
        screenName: String,
        schoolName: String,
        organizationId: String,
        elementType: String?
    ) {
        // element_type stays in the map even when null, so the map's value type is nullable.
        val properties = mapOf(
            "screen_name" to screenName,
            "element_type" to elementType,
            "school_name" to schoolName,
            "organization_id" to organizationId
        )
        segmentEventManager.sendTrack(
            event = "PTA Opt In",
            properties = properties
        )
    }

    override fun sendPtaOptOutEvent(screenName: String) {
        val properties = mapOf(
            "screen_name" to screenName
        )
        segmentEventManager.sendTrack(
            event = "PTA Opt Out",
            properties = properties
        )
    }
}
