/*
 * Turns promo-code screen actions into analytics events: each method wraps the given screen id in
 * one event object and passes it to the injected AnalyticsEventManager.
 */
package com.nortavo.neighborfavor.features.credits.ui.impl.addcode

import com.nortavo.neighborfavor.features.promo.data.api.PromoCodeFailureDismissedAnalyticsEvent
import com.nortavo.neighborfavor.features.promo.data.api.PromoCodeSubmittedAnalyticsEvent
import com.nortavo.neighborfavor.tools.analytics.AnalyticsEventManager

class AddCodeAnalyticsService constructor(
    private val analyticsEventManager: AnalyticsEventManager
) {

    fun promoCodeAddPressed(
        screenId: String
    ) {
        analyticsEventManager.sendEvent(PromoCodeSubmittedAnalyticsEvent(screenId))
    }

    /**
     * Sends the failure-dismissed event type, tagged with the caller's screen id.
     */
    fun promoCodeAddFailure(screenId: String) {
        analyticsEventManager.sendEvent(PromoCodeFailureDismissedAnalyticsEvent(screenId))
    }
}
