/*
 * Reports market warnings as impression events through AnalyticsEventManager, all on the HEB tab
 * screen. Closed markets are paired with the alert popup element, and missing locations with the
 * error view element.
 */
package com.nortavo.neighborfavor.analytics

import com.nortavo.neighborfavor.analytics.platforms.AnalyticsEventManager
import com.nortavo.neighborfavor.features.discover.warnings.api.data.Warning
import com.nortavo.neighborfavor.tools.analytics.AnalyticsElementId
import com.nortavo.neighborfavor.tools.analytics.AnalyticsEventId
import com.nortavo.neighborfavor.tools.analytics.AnalyticsScreenId
import com.nortavo.neighborfavor.tools.analytics.ImpressionAnalyticsEvent

class HebMarketAnalyticsImpl(
    private val analyticsEventManager: AnalyticsEventManager
) : MarketAnalytics {

    /**
     * Sends one identical event per warning and ignores the warning's content: three warnings give
     * three closed-market events, and an empty list gives none.
     */
    override fun reportClosedMarket(warnings: List<Warning>) {
        warnings.forEach { _ ->
            reportHebMarketClosures()
        }
    }

    /**
     * Uses the same per-warning counting as reportClosedMarket, but sends the no-locations event
     * id against the error view.
     */
    override fun reportNoLocationsAvailable(warnings: List<Warning>) {
        warnings.forEach { _ ->
            reportNoHebLocationsAvailable()
        }
    }

    private fun reportHebMarketClosures() {
        analyticsEventManager.sendEvent(
            ImpressionAnalyticsEvent(
                screenId = AnalyticsScreenId.HEB_TAB.screenId,
                eventId = AnalyticsEventId.HEB_LOCATIONS_CLOSED.eventId,
                elementId = AnalyticsElementId.HEB_ALERT_POPUP.elementId
            )
        )
    }

    private fun reportNoHebLocationsAvailable() {
        analyticsEventManager.sendEvent(
            ImpressionAnalyticsEvent(
                screenId = AnalyticsScreenId.HEB_TAB.screenId,
                eventId = AnalyticsEventId.HEB_NO_LOCATIONS_AVAILABLE.eventId,
                elementId = AnalyticsElementId.HEB_ERROR_VIEW.elementId
            )
        )
    }
}
