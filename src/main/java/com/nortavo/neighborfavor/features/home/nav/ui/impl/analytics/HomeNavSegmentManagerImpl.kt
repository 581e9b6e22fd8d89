/*
 * Turns home navigation clicks into Segment track events and hands them to the injected
 * AnalyticsEventManager. Each override pairs a fixed event name with the caller's screen name,
 * builds the event through createSegmentEvent and sends it at once. No state is kept between
 * calls, so the callbacks may arrive in any order.
 */
package com.nortavo.neighborfavor.features.home.nav.ui.impl.analytics

import com.nortavo.neighborfavor.tools.analytics.AnalyticsEventManager
import com.nortavo.neighborfavor.tools.analytics.segment.SegmentAnalyticsEvent
import com.nortavo.neighborfavor.tools.analytics.segment.SegmentEventType

internal class HomeNavSegmentManagerImpl(
    private val analyticsEventManager: AnalyticsEventManager,
) : HomeNavSegmentManager {

    override fun onFavorTabClicked(screenName: String) {
        val segmentEvent = createSegmentEvent("Favor Toggle Clicked", screenName)
        analyticsEventManager.sendEvent(segmentEvent)
    }

    override fun onHebTabClicked(screenName: String) {
        val segmentEvent = createSegmentEvent("H-E-B Toggle Clicked", screenName)
        analyticsEventManager.sendEvent(segmentEvent)
    }

    override fun onLocationClicked(screenName: String) {
        val segmentEvent = createSegmentEvent("User Address Picker Clicked", screenName)
        analyticsEventManager.sendEvent(segmentEvent)
    }

    override fun onProfileClicked(screenName: String) {
        val segmentEvent = createSegmentEvent("Profile Clicked", screenName)
        analyticsEventManager.sendEvent(segmentEvent)
    }

    override fun onPromotionsCenterClicked(screenName: String) {
        val segmentEvent = createSegmentEvent("Promo Center Clicked", screenName)
        analyticsEventManager.sendEvent(segmentEvent)
    }

    override fun onSearchClicked(screenName: String) {
        val segmentEvent = createSegmentEvent("Search Favor Clicked", screenName)
        analyticsEventManager.sendEvent(segmentEvent)
    }

    override fun onOrdersClicked(screenName: String) {
        val segmentEvent = createSegmentEvent("Orders Clicked", screenName)
        analyticsEventManager.sendEvent(segmentEvent)
    }

    /**
     * Builds a new anonymous event on each call and captures both arguments, so its properties
     * always hold the single screen_name entry; for example, onProfileClicked("Home") sends
     * "Profile Clicked" with {screen_name=Home}.
     */
    private fun createSegmentEvent(
        eventName: String,
        screenName: String,
    ) = object : SegmentAnalyticsEvent {
        override val segmentEventType: SegmentEventType = SegmentEventType.TRACK
        override val segmentEventName: String = eventName
        override fun toSegmentProperties(): Map<String, String> =
            mapOf(SEGMENT_SCREEN_NAME_KEY to screenName)
    }

    private companion object {
        /**
         * Property key under which the screen name is reported, so renaming it changes the field
         * every event above carries.
         */
        const val SEGMENT_SCREEN_NAME_KEY = "screen_name"
    }
}
