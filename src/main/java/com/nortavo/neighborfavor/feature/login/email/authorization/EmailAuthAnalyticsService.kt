/*
 * Sends analytics events for the email authorization screen. It builds on the shared email sign-in
 * analytics base and adds one press event of its own. Both dependencies go straight to the base
 * constructor, and this class keeps no references to them.
 */
package com.nortavo.neighborfavor.feature.login.email.authorization

import com.nortavo.neighborfavor.analytics.platforms.AnalyticsEventManager
import com.nortavo.neighborfavor.feature.login.base.biometrics.BiometricsAnalyticsService
import com.nortavo.neighborfavor.feature.login.email.base.BaseEmailSignInAnalyticsService
import com.nortavo.neighborfavor.tools.analytics.AnalyticsElementId
import com.nortavo.neighborfavor.tools.analytics.AnalyticsEventId
import com.nortavo.neighborfavor.tools.analytics.AnalyticsScreenId
import com.nortavo.neighborfavor.tools.analytics.PressAnalyticsEvent

class EmailAuthAnalyticsService(
    analyticsEventManager: AnalyticsEventManager,
    biometricsAnalyticsService: BiometricsAnalyticsService,
) : BaseEmailSignInAnalyticsService(
    analyticsEventManager = analyticsEventManager,
    biometricsAnalyticsService = biometricsAnalyticsService,
) {

    /**
     * Overrides the base screen id, so any event built with it is tied to the email authorization
     * screen.
     */
    override val analyticsScreenId: AnalyticsScreenId = AnalyticsScreenId.EMAIL_AUTHORIZATION

    /**
     * Sends one PressAnalyticsEvent for a tap on the no-account text, using this screen's id.
     */
    fun onDoNotHaveAccountPressed() {
        getAnalyticsEventManager().sendEvent(
            PressAnalyticsEvent(
                screenId = analyticsScreenId.screenId,
                elementId = AnalyticsElementId.NO_ACCOUNT_TEXT.elementId,
                eventId = AnalyticsEventId.DONT_HAVE_ACCOUNT.eventId,
            )
        )
    }
}
