/*
 * Reports home alerts being shown and dismissed as analytics tracks through SegmentEventManager.
 * The current tab is mutable state that starts as FAVOR and is changed with setScreen. Shown
 * events read that tab, so setScreen must run before an alert appears on another tab.
 */
package com.nortavo.neighborfavor.features.home.nav.ui.impl.alerts

import com.nortavo.neighborfavor.features.home.nav.ui.api.HomeAlert
import com.nortavo.neighborfavor.features.home.nav.ui.api.HomeNavScreenFragmentsProvider
import com.nortavo.neighborfavor.tools.analytics.SegmentEventManager

internal class HomeAlertSegmentManager(
    private val segmentEventManager: SegmentEventManager,
) {
    private var screen: HomeNavScreenFragmentsProvider.HomeNavTab = HomeNavScreenFragmentsProvider.HomeNavTab.FAVOR
    fun setScreen(screen: HomeNavScreenFragmentsProvider.HomeNavTab) { this.screen = screen }

    fun sendAlertShownEvent(alert: HomeAlert) {
        segmentEventManager.sendTrack(
            "Alert Shown",
            properties = mapOf("screen_name" to screen.tabName(), "alert_type" to alert.alertType())
        )
    }

    /**
     * Unlike the shown event, this sends no screen_name; isAutoDismissed true maps to auto and
     * false to user.
     */
    fun sendAlertDismissedEvent(alert: HomeAlert, isAutoDismissed: Boolean) {
        segmentEventManager.sendTrack(
            "Alert Dismissed",
            properties = mapOf(
                "dismissal_type" to if (isAutoDismissed) "auto" else "user",
                "alert_type" to alert.alertType()
            )
        )
    }

    /**
     * The when must cover every tab, so adding a tab value needs a name here; FAVOR reports as
     * Discover.
     */
    private fun HomeNavScreenFragmentsProvider.HomeNavTab.tabName() = when (this) {
        HomeNavScreenFragmentsProvider.HomeNavTab.FAVOR -> "Discover"
        HomeNavScreenFragmentsProvider.HomeNavTab.HEB -> "HEB"
    }

    private fun HomeAlert.alertType() = when (this) {
        is HomeAlert.LocationAlert -> "location"
    }

    companion object
}
