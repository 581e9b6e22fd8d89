/*
 * Builds warning analytics events and passes them to the event manager. Banner press and shown
 * events carry the screen id stored earlier and a bundle holding only the warning id. setScreenId
 * must be called before either of those, because screenId is lateinit and reading it unset throws.
 * Dismiss events use the announcement modal's screen id and caller-supplied attributes instead.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.warning.impl

import android.os.Bundle

import com.nortavo.neighborfavor.analytics.platforms.AnalyticsEventManager
import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning
import com.nortavo.neighborfavor.feature.order.review.data.api.WarningBannerPressAnalyticsEvent
import com.nortavo.neighborfavor.features.menu.data.api.analytics.WarningShownAnalyticsEvent
import com.nortavo.neighborfavor.tools.analytics.AnalyticsScreenId
import com.nortavo.neighborfavor.tools.analytics.DismissModalAnalyticsEvent

class WarningAnalyticsService(private val analyticsEventManager: AnalyticsEventManager) {

    private lateinit var screenId: String

    fun setScreenId(screenId: String) {
        this.screenId = screenId
    }

    fun sendBannerClickedEvent(warning: Warning) {
        val attributes = getWarningAttributes(warning)
        analyticsEventManager.sendEvent(
            WarningBannerPressAnalyticsEvent(screenId, attributes)
        )
    }

    fun sendWarningShownEvent(warning: Warning) {
        // Only warnings that have a banner are reported as shown
        if (warning.banner != null) {
            val attributes = getWarningAttributes(warning)
            analyticsEventManager.sendEvent(
                WarningShownAnalyticsEvent(screenId, attributes)
            )
        }
    }

    /**
     * Sends analytics event for dismissing the announcement modal.
     */
    fun sendDialogDismissedEvent(
        attributes: Bundle,
    ) {
        // This does not read screenId, so it works even before setScreenId is called.
        analyticsEventManager.sendEvent(
            DismissModalAnalyticsEvent(AnalyticsScreenId.ANNOUNCEMENT_MODAL.screenId, params = attributes)
        )
    }

    /**
     * Each bundle gets a single key, warning_id, so both warning events carry identical attributes
     * for the same warning.
     */
    private fun getWarningAttributes(warning: Warning): Bundle {
        val attributes = Bundle()
        attributes.putString("warning_id", warning.id)
        return attributes
    }

}
