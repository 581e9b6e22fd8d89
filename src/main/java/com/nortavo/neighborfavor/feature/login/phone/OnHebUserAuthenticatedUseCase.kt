/*
 * Handles a completed sign-in form. It accepts the form only when both customerId and favorToken
 * are non-empty. When accepted, it updates the session auth, keeps the form in the repository,
 * reports a successful sign-in and returns SignInSuccess. Otherwise it writes nothing and returns
 * a generic retry error.
 */
package com.nortavo.neighborfavor.feature.login.phone

import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.bl.session.interactors.AuthenticationInteractor
import com.nortavo.neighborfavor.feature.login.AuthForm
import com.nortavo.neighborfavor.feature.login.AuthenticationRepository

class OnHebUserAuthenticatedUseCase(
    private val authenticationInteractor: AuthenticationInteractor,
    private val signInAnalytics: PhoneSignInAnalyticsService,
    private val authenticationRepository: AuthenticationRepository
) {

    operator fun invoke(authForm: AuthForm): MobileSignInActionState {
        val customerId = authForm.customerId
        val favorToken = authForm.favorToken
        // If either value is empty (for example customerId "42" with favorToken ""), no auth,
        // repository or analytics call is made.
        return if (customerId.isNotEmpty() && favorToken.isNotEmpty()) {
            authenticationInteractor.updateAuth(customerId, favorToken)
            authenticationRepository.authForm = authForm
            // The first argument tells whether the sign-in came through the HEB provider
            signInAnalytics.onSuccessfulSignIn(authForm.provider == "HEB".lowercase(), authForm = authForm)
            MobileSignInActionState.SignInSuccess()
        } else MobileSignInActionState.Error(stringModel(R.string.generic_error_try_again))
    }
}
