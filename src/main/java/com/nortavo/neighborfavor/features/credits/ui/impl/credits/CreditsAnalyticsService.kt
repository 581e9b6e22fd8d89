/*
 * Sends credits-screen analytics events through the given AnalyticsEventManager. Each event
 * carries the same "promos" screen id that the activity passes to the add-code modal. Each method
 * builds a new event on every call and returns whatever sendEvent returns.
 */
package com.nortavo.neighborfavor.features.credits.ui.impl.credits

import com.nortavo.neighborfavor.features.credits.data.api.CreditsEvents
import com.nortavo.neighborfavor.tools.analytics.AnalyticsEventManager

class CreditsAnalyticsService(private val analyticsEventManager: AnalyticsEventManager) {
    fun promoCodeFocusField() = analyticsEventManager.sendEvent(
        CreditsEvents.PromoCodeFieldFocusedAnalyticsEvent("promos")
    )

    fun promoScreenViewed() = analyticsEventManager.sendEvent(
        CreditsEvents.PromoScreenViewedAnalyticsEvent("promos")
    )

    fun promoScreenDismissed() = analyticsEventManager.sendEvent(
        CreditsEvents.PromoScreenDismissedAnalyticsEvent("promos")
    )

    fun hebCreditApplyPressed() = analyticsEventManager.sendEvent(
        CreditsEvents.PromoScreenHebCreditApplyTappedAnalyticsEvent("promos")
    )
}
