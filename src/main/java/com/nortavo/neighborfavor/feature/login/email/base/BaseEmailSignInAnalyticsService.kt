/*
 * Sends tap analytics for an email sign-in screen and hands biometrics events to a shared
 * biometrics service. Every event carries the screen id that each subclass supplies through
 * analyticsScreenId. Press events go straight to the manager returned by getAnalyticsEventManager,
 * and the interface's default sign-in tracking uses that same manager. A subclass only has to
 * provide the screen id; all the event methods are ready to use.
 */
package com.nortavo.neighborfavor.feature.login.email.base

import android.os.Bundle
import com.nortavo.neighborfavor.analytics.platforms.AnalyticsEventManager
import com.nortavo.neighborfavor.feature.login.base.biometrics.BiometricsAnalyticsService
import com.nortavo.neighborfavor.tools.analytics.AnalyticsAttributes
import com.nortavo.neighborfavor.tools.analytics.AnalyticsElementId
import com.nortavo.neighborfavor.tools.analytics.AnalyticsEventId
import com.nortavo.neighborfavor.tools.analytics.AnalyticsScreenId
import com.nortavo.neighborfavor.tools.analytics.BiometricsRequestAction
import com.nortavo.neighborfavor.tools.analytics.PressAnalyticsEvent

abstract class BaseEmailSignInAnalyticsService(
    private val analyticsEventManager: AnalyticsEventManager,
    private val biometricsAnalyticsService: BiometricsAnalyticsService
) : BaseSignInAnalyticsService {

    /**
     * Returns the manager passed to the constructor, so the inherited onSuccessfulSignIn reports
     * to the same destination as the press events here.
     */
    override fun getAnalyticsEventManager(): AnalyticsEventManager {
        return analyticsEventManager
    }

    fun onHelpPressed() {
        getAnalyticsEventManager().sendEvent(
            PressAnalyticsEvent(
                screenId = analyticsScreenId.screenId,
                elementId = AnalyticsElementId.HELP_MENU_BUTTON.elementId,
                eventId = AnalyticsEventId.HELP_PRESS.eventId
            )
        )
    }

    fun onContactSupportPressed() {
        getAnalyticsEventManager().sendEvent(
            PressAnalyticsEvent(
                screenId = analyticsScreenId.screenId,
                elementId = AnalyticsElementId.CONTACT_SUPPORT_MENU_BUTTON.elementId,
                eventId = AnalyticsEventId.CONTACT_SUPPORT_PRESS.eventId
            )
        )
    }

    fun onForgotPasswordPressed() {
        getAnalyticsEventManager().sendEvent(
            PressAnalyticsEvent(
                screenId = analyticsScreenId.screenId,
                elementId = AnalyticsElementId.FORGOT_PASSWORD_TEXT.elementId,
                eventId = AnalyticsEventId.FORGOT_PASSWORD_PRESS.eventId
            )
        )
    }

    /**
     * Biometrics events are delegated along with this screen's id, so the shared service can
     * attribute them to the right screen.
     */
    fun onBiometricsTogglePressed() {
        biometricsAnalyticsService.onBiometricsTogglePressed(analyticsScreenId)
    }

    /**
     * Unlike the other presses, this one attaches a fresh Bundle holding the toggle state, for
     * example IS_BIOMETRICS_ENABLED set to true when the user signs in with biometrics switched
     * on.
     */
    fun onSignInPressed(isBiometricsEnabled: Boolean) {
        getAnalyticsEventManager().sendEvent(
            PressAnalyticsEvent(
                screenId = analyticsScreenId.screenId,
                elementId = AnalyticsElementId.SIGN_IN_BUTTON.elementId,
                eventId = AnalyticsEventId.SIGN_IN_PRESS.eventId,
                params = Bundle().apply {
                    putBoolean(AnalyticsAttributes.IS_BIOMETRICS_ENABLED.value, isBiometricsEnabled)
                }
            )
        )
    }

    fun onBiometricsRequested(requestAction: BiometricsRequestAction) {
        biometricsAnalyticsService.onBiometricsRequested(analyticsScreenId, requestAction)
    }

    /**
     * The throwable may be null and is passed on unchanged; this class does not inspect it.
     */
    fun onBiometricsError(throwable: Throwable?) {
        biometricsAnalyticsService.onBiometricsError(analyticsScreenId, throwable)
    }

    /**
     * This value is read each time an event is sent rather than stored at construction, so each
     * subclass decides which screen its events are reported under.
     */
    protected abstract val analyticsScreenId: AnalyticsScreenId
}
