/*
 * Sends analytics for the email sign-in screen. It inherits shared event handling from the base
 * service and reports under the EMAIL_SIGN_IN screen id. It also adds one event for the
 * create-account button.
 */
package com.nortavo.neighborfavor.feature.login.email

import com.nortavo.neighborfavor.analytics.platforms.AnalyticsEventManager
import com.nortavo.neighborfavor.feature.login.base.biometrics.BiometricsAnalyticsService
import com.nortavo.neighborfavor.feature.login.email.base.BaseEmailSignInAnalyticsService
import com.nortavo.neighborfavor.tools.analytics.AnalyticsElementId
import com.nortavo.neighborfavor.tools.analytics.AnalyticsEventId
import com.nortavo.neighborfavor.tools.analytics.AnalyticsScreenId
import com.nortavo.neighborfavor.tools.analytics.PressAnalyticsEvent

open class EmailSignInAnalyticsService(
    analyticsEventManager: AnalyticsEventManager,
    biometricsAnalyticsService: BiometricsAnalyticsService,
) : BaseEmailSignInAnalyticsService(analyticsEventManager, biometricsAnalyticsService) {
    /**
     * Overriding members stay open, so a subclass of this open class can replace the id, and
     * onCreateAccountPressed would then report under that subclass's screen.
     */
    override val analyticsScreenId: AnalyticsScreenId = AnalyticsScreenId.EMAIL_SIGN_IN

    /**
     * Builds a press event from the current screen id and the create-account element and event
     * ids, then sends it through the base class's event manager.
     */
    fun onCreateAccountPressed() {
        getAnalyticsEventManager().sendEvent(
            PressAnalyticsEvent(
                screenId = analyticsScreenId.screenId,
                elementId = AnalyticsElementId.CREATE_ACCOUNT_BUTTON.elementId,
                eventId = AnalyticsEventId.CREATE_ACCOUNT_PRESS.eventId,
            ),
        )
    }
}
