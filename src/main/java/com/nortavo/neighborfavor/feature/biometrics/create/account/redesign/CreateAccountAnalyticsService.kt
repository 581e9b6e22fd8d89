/*
 * Sends analytics for the account registration screen through AnalyticsEventManager: a screen
 * view, press events for help, contact support, sign up and the terms and privacy links, and a
 * sign-up-completed event carrying user details. Biometrics toggle and error events are forwarded
 * to BiometricsAnalyticsService, tagged with the same registration screen id. The class keeps no
 * state beyond its two collaborators, so its methods can be called in any order.
 */
package com.nortavo.neighborfavor.feature.biometrics.create.account.redesign

import android.os.Bundle
import com.nortavo.neighborfavor.analytics.platforms.AnalyticsEventManager
import com.nortavo.neighborfavor.feature.login.base.biometrics.BiometricsAnalyticsService
import com.nortavo.neighborfavor.io.net.favor.models.UserJson
import com.nortavo.neighborfavor.tools.analytics.AnalyticsAttributes
import com.nortavo.neighborfavor.tools.analytics.AnalyticsElementId
import com.nortavo.neighborfavor.tools.analytics.AnalyticsEventId
import com.nortavo.neighborfavor.tools.analytics.AnalyticsScreenId
import com.nortavo.neighborfavor.tools.analytics.PressAnalyticsEvent
import com.nortavo.neighborfavor.tools.analytics.ScreenShownAnalyticsEvent

class CreateAccountAnalyticsService(
    private val analyticsEventManager: AnalyticsEventManager,
    private val biometricsAnalyticsService: BiometricsAnalyticsService
) {

    fun screenShown() {
        analyticsEventManager.sendEvent(ScreenShownAnalyticsEvent(AnalyticsScreenId.ACCOUNT_REGISTRATION.screenId))
    }

    /**
     * Each press event pairs the ACCOUNT_REGISTRATION screen id with a fixed element id and event
     * id. Only signUpPressed adds parameters.
     */
    fun helpPressed() {
        analyticsEventManager.sendEvent(
            PressAnalyticsEvent(
                AnalyticsScreenId.ACCOUNT_REGISTRATION.screenId,
                AnalyticsElementId.HELP_MENU_BUTTON.elementId,
                AnalyticsEventId.HELP_PRESS.eventId
            )
        )
    }

    fun contactSupportPressed() {
        analyticsEventManager.sendEvent(
            PressAnalyticsEvent(
                AnalyticsScreenId.ACCOUNT_REGISTRATION.screenId,
                AnalyticsElementId.CONTACT_SUPPORT_MENU_BUTTON.elementId,
                AnalyticsEventId.CONTACT_SUPPORT_PRESS.eventId
            )
        )
    }

    /**
     * A params Bundle is always attached, but it holds PROMO_CODE only when promoCode is non-null.
     * A null code gives an empty Bundle.
     */
    fun signUpPressed(promoCode: String?) {
        analyticsEventManager.sendEvent(
            PressAnalyticsEvent(
                screenId = AnalyticsScreenId.ACCOUNT_REGISTRATION.screenId,
                elementId = AnalyticsElementId.SIGN_UP_BUTTON.elementId,
                eventId = AnalyticsEventId.SIGN_UP_NOW_PRESS.eventId,
                params = Bundle().also {
                    promoCode?.let { promoCode ->
                        it.putString(AnalyticsAttributes.PROMO_CODE.value, promoCode)
                    }
                }
            )
        )
    }

    fun termsOfServicePressed() {
        analyticsEventManager.sendEvent(
            PressAnalyticsEvent(
                AnalyticsScreenId.ACCOUNT_REGISTRATION.screenId,
                AnalyticsElementId.TOS_TEXT.elementId,
                AnalyticsEventId.TOS_PRESS.eventId
            )
        )
    }

    fun privacyPolicyPressed() {
        analyticsEventManager.sendEvent(
            PressAnalyticsEvent(
                AnalyticsScreenId.ACCOUNT_REGISTRATION.screenId,
                AnalyticsElementId.PRIVACY_POLICY_TEXT.elementId,
                AnalyticsEventId.PRIVACY_POLICY_PRESS.eventId
            )
        )
    }

    /**
     * Unlike the other events, the screen id comes from the caller, so whichever screen completed
     * sign-up is recorded.
     */
    fun onSignUpSuccessful(user: UserJson, screenId: AnalyticsScreenId, promoCode: String?, provider: String) {
        val properties: Map<String, String?> = createSignUpCompletedPropertiesMap(user, promoCode, provider)
        analyticsEventManager.sendEvent(
            SignUpCompletedAnalyticsEvent(screenId.screenId, properties)
        )
    }

    fun onBiometricsTogglePressed() {
        biometricsAnalyticsService.onBiometricsTogglePressed(AnalyticsScreenId.ACCOUNT_REGISTRATION)
    }

    fun onBiometricsError(throwable: Throwable) {
        biometricsAnalyticsService.onBiometricsError(AnalyticsScreenId.ACCOUNT_REGISTRATION, throwable)
    }

    /**
     * Keys are fixed snake_case names, and values may be null. For example, with no promo code,
     * invitation_code maps to null rather than being left out. ssoProvider cannot be null by its
     * type.
     */
    private fun createSignUpCompletedPropertiesMap(
        user: UserJson,
        promoCode: String?,
        ssoProvider: String
    ) = mapOf(
        "first_name" to user.forename,
        "last_name" to user.surname,
        "phone_number" to user.phone,
        "invitation_code" to promoCode,
        "sso_provider" to ssoProvider
    )
}
