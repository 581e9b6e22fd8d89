/*
 * Sends analytics for the phone-entry sign-in screen. Each press method builds a
 * PressAnalyticsEvent from this screen's id and a fixed element/event id pair, then sends it
 * through analyticsEventManager. The biometrics methods hand off to BiometricsAnalyticsService
 * instead. getAnalyticsEventManager returns that same manager to BaseSignInAnalyticsService, so
 * the base interface's shared methods report through it too.
 */
package com.nortavo.neighborfavor.feature.login.phone

import com.nortavo.neighborfavor.analytics.platforms.AnalyticsEventManager
import com.nortavo.neighborfavor.feature.login.base.SSOClients
import com.nortavo.neighborfavor.feature.login.base.biometrics.BiometricsAnalyticsService
import com.nortavo.neighborfavor.feature.login.email.base.BaseSignInAnalyticsService
import com.nortavo.neighborfavor.tools.analytics.AnalyticsElement
import com.nortavo.neighborfavor.tools.analytics.AnalyticsElementId
import com.nortavo.neighborfavor.tools.analytics.AnalyticsEventId
import com.nortavo.neighborfavor.tools.analytics.AnalyticsScreenId
import com.nortavo.neighborfavor.tools.analytics.BiometricsRequestAction
import com.nortavo.neighborfavor.tools.analytics.PressAnalyticsEvent

class PhoneSignInAnalyticsService(
    private val analyticsEventManager: AnalyticsEventManager,
    private val biometricsAnalyticsService: BiometricsAnalyticsService
) : BaseSignInAnalyticsService {

    /**
     * Required by BaseSignInAnalyticsService and returns the instance given to the constructor,
     * not a new manager.
     */
    override fun getAnalyticsEventManager() = analyticsEventManager

    /**
     * Every event in this class uses this PHONE_ENTRY id except onBiometricsError, which names its
     * own screen.
     */
    private val analyticsScreenId = AnalyticsScreenId.PHONE_ENTRY

    fun onSSOPress(client: SSOClients) {
        // The when is an expression with no else branch, so each SSOClients value needs its own
        // branch; adding a client won't compile until it is mapped here.
        val clientEvent = when (client) {
            SSOClients.HEB -> AnalyticsElement(AnalyticsElementId.HEB_SSO, AnalyticsEventId.HEB_SSO_PRESS)
            SSOClients.APPLE -> AnalyticsElement(AnalyticsElementId.APPLE_SSO, AnalyticsEventId.APPLE_SSO_PRESS)
            SSOClients.GOOGLE -> AnalyticsElement(AnalyticsElementId.GOOGLE_SSO, AnalyticsEventId.GOOGLE_SSO_PRESS)
        }
        // The screen id comes from analyticsScreenId, while element and event ids come from the
        // pair chosen above.
        analyticsEventManager.sendEvent(
            PressAnalyticsEvent(
                screenId = analyticsScreenId.screenId,
                elementId = clientEvent.elementId,
                eventId = clientEvent.eventId
            )
        )
    }

    fun onEmailPress() {
        analyticsEventManager.sendEvent(
            PressAnalyticsEvent(
                screenId = analyticsScreenId.screenId,
                elementId = AnalyticsElementId.CONTINUE_WITH_EMAIL_BUTTON.elementId,
                eventId = AnalyticsEventId.CONTINUE_WITH_EMAIL_PRESS.eventId
            )
        )
    }

    /**
     * The continue button is reported with the GENERATE_CODE_PRESS event id, not a generic
     * continue event.
     */
    fun sendContinuePressedAnalytics() {
        analyticsEventManager.sendEvent(
            PressAnalyticsEvent(
                screenId = analyticsScreenId.screenId,
                elementId = AnalyticsElementId.CONTINUE_BUTTON.elementId,
                eventId = AnalyticsEventId.GENERATE_CODE_PRESS.eventId
            )
        )
    }

    fun onBiometricsRequested(requestAction: BiometricsRequestAction) {
        biometricsAnalyticsService.onBiometricsRequested(analyticsScreenId, requestAction)
    }

    /**
     * Unlike onBiometricsRequested, this reports against ACCOUNT_REGISTRATION rather than
     * PHONE_ENTRY. The throwable is passed on as given, including null.
     */
    fun onBiometricsError(throwable: Throwable?) {
        biometricsAnalyticsService.onBiometricsError(AnalyticsScreenId.ACCOUNT_REGISTRATION, throwable)
    }

    /**
     * The terms and privacy handlers differ only in their element/event id pair.
     */
    fun termsOfServicePressed() {
        analyticsEventManager.sendEvent(
            PressAnalyticsEvent(
                screenId = analyticsScreenId.screenId,
                elementId = AnalyticsElementId.TOS_TEXT.elementId,
                eventId = AnalyticsEventId.TOS_PRESS.eventId
            )
        )
    }

    fun privacyPolicyPressed() {
        analyticsEventManager.sendEvent(
            PressAnalyticsEvent(
                screenId = analyticsScreenId.screenId,
                elementId = AnalyticsElementId.PRIVACY_POLICY_TEXT.elementId,
                eventId = AnalyticsEventId.PRIVACY_POLICY_PRESS.eventId
            )
        )
    }
}
