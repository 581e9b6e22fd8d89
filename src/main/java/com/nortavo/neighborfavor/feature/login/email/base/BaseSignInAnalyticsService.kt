/*
 * Provides default tracking for a successful sign-in. It first sends an identify event for each
 * identity source it is given, then sends one "Signed In" track event. An implementer only has to
 * supply the event manager.
 */
package com.nortavo.neighborfavor.feature.login.email.base

import com.nortavo.neighborfavor.analytics.platforms.AnalyticsEventManager
import com.nortavo.neighborfavor.data.session.api.models.User
import com.nortavo.neighborfavor.feature.login.AuthForm
import com.nortavo.neighborfavor.io.net.favor.models.UserJson

interface BaseSignInAnalyticsService {

    fun getAnalyticsEventManager(): AnalyticsEventManager

    /**
     * All arguments are optional. Identify runs before the track call, so the user is known before
     * the sign-in event arrives. takeIf turns both false and null into null, so heb_sso is only
     * set when it is true. sso_provider is null when no authForm is given.
     */
    fun onSuccessfulSignIn(hebSSO: Boolean? = null,
                           phoneNumber: String? = null,
                           user: User? = null,
                           userJson: UserJson? = null,
                           authForm: AuthForm? = null) {
        trackSegmentIdentify(user, userJson, authForm)

        getAnalyticsEventManager().sendSegmentTrack(
            "Signed In",
            mapOf("heb_sso" to hebSSO.takeIf { it == true },
                "sso_provider" to authForm?.provider,
                "phone_number" to phoneNumber)
        )
    }

    /**
     * Each non-null source triggers its own identify, in the order user, userJson, authForm.
     * Passing both user and userJson sends two identify calls, and passing none sends nothing. The
     * authForm call passes email as a literal rather than a field value.
     */
    private fun trackSegmentIdentify(user: User?, userJson: UserJson?, authForm: AuthForm?) {
        // User
        user?.let { user ->
            getAnalyticsEventManager().sendSegmentIdentify(
                customerId = user.customerId,
                firstName = user.firstName,
                lastName = user.lastName,
                email = user.email
            )
        }

        // UserJson
        userJson?.let { userJson ->
            getAnalyticsEventManager().sendSegmentIdentify(
                customerId = userJson.id,
                firstName = userJson.forename,
                lastName = userJson.surname,
                email = userJson.email
            )
        }

        // AuthForm
        authForm?.let { authForm ->
            getAnalyticsEventManager().sendSegmentIdentify(
                customerId = authForm.customerId,
                firstName = authForm.first,
                lastName = authForm.last,
                email = ""
            )
        }
    }
}
