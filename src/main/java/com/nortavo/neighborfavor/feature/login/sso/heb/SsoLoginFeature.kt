/*
 * Runs single sign-on login by building the sign-on intent, then either sending a verification
 * code to the form's phone or linking the SSO account to the current authenticated session. Verify
 * and create-account calls first store the AuthForm on the authentication repository, so later
 * steps read the same form. Network work in the verify and link paths runs on the io dispatcher.
 * Expected failures come back as HebLoginResponse.Error with a user-facing message rather than as
 * thrown exceptions, and cancellation during linking is rethrown.
 */
package com.nortavo.neighborfavor.feature.login.sso.heb

import android.content.Intent
import com.brivodor.delivery.shared.infra.authentication.api.SessionState
import com.brivodor.delivery.shared.infra.authentication.api.UserSessionProvider
import com.brivodor.delivery.shared.tools.coroutines.dispatchers.DispatcherProvider
import com.brivodor.delivery.shared.tools.network.exceptions.NetworkFailureException
import com.brivodor.delivery.shared.tools.string.model.core.StringModel
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.bl.session.interactors.AuthenticationInteractor
import com.nortavo.neighborfavor.bl.session.interactors.UserInteractor
import com.nortavo.neighborfavor.data.session.api.models.ExternalLinkId
import com.nortavo.neighborfavor.feature.login.AuthForm
import com.nortavo.neighborfavor.feature.login.AuthenticationRepository
import com.nortavo.neighborfavor.feature.login.LoginExceptions
import com.nortavo.neighborfavor.feature.login.base.SSOClients
import com.nortavo.neighborfavor.feature.login.phone.MobileSignInActionState
import com.nortavo.neighborfavor.feature.login.phone.OnHebUserAuthenticatedUseCase
import com.nortavo.neighborfavor.io.repositories.MFARepository
import com.nortavo.neighborfavor.tools.log.FavorLog
import com.nortavo.neighborfavor.tools.rx.asFlow
import com.nortavo.neighborfavor.utils.ResponseBodyUtils
import com.nortavo.neighborfavor.utils.StringUtilsKt
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.singleOrNull
import kotlinx.coroutines.withContext
import net.openid.appauth.AuthorizationService
import retrofit2.Response

class SsoLoginFeature(
    private val ssoUseCase: SsoUseCase,
    private val authenticationRepository: AuthenticationRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val mfaRepository: MFARepository,
    private val responseBodyUtils: ResponseBodyUtils,
    private val onHebUserAuthenticatedUseCase: OnHebUserAuthenticatedUseCase,
    private val authenticationInteractor: AuthenticationInteractor,
    private val userSessionProvider: UserSessionProvider,
    private val userInteractor: UserInteractor,
) {

    /**
     * Fetches the user with true and takes the single emitted item; singleOrNull yields null if
     * the flow emits nothing or more than one item. Returns the first link id whose type is "heb",
     * or null when there is none.
     */
    suspend fun externalLink(): ExternalLinkId? =
        userInteractor.fetchUser(true).asFlow()
            .singleOrNull()?.externalLinkIds?.firstOrNull { externalLinkId ->
                externalLinkId.type == "heb"
            }

    fun launchSignOnRequest(
        authorizationService: AuthorizationService,
        client: SSOClients,
    ): Intent = ssoUseCase.launchSignOnRequest(authorizationService, client)

    fun onCreateAccountForSso(authForm: AuthForm) {
        authenticationRepository.authForm = authForm
    }

    /**
     * When verifyViaCode is true a code is requested by phone; otherwise the account is linked
     * directly.
     */
    suspend fun onVerifySsoUser(authForm: AuthForm, verifyViaCode: Boolean): HebLoginResponse = withContext(dispatcherProvider.io) {
        authenticationRepository.authForm = authForm
        if (verifyViaCode) {
            val phoneNumber = StringUtilsKt().cleanPhoneNumber(authForm.phone)
            val phoneLength = phoneNumber.length
            // Any cleaned length other than 10 returns the please_verify error without calling the
            // MFA repository.
            if (phoneLength != 10) {
                HebLoginResponse.Error(stringModel(R.string.please_verify))
            } else {
                requestCode(authForm)
            }
        } else {
            linkHebSso(authForm)
        }
    }

    suspend fun linkHebSso(authForm: AuthForm): HebLoginResponse = withContext(dispatcherProvider.io) {
        val link = try {
            // Suspends until the session flow emits an Authenticated state and uses that state's
            // token for the link call.
            val token: String = userSessionProvider.session
                .filterIsInstance<SessionState.Authenticated>()
                .map { it.token }
                .first()
            authenticationInteractor.linkSsoAccountWithRetry(authForm.ssoToken, authForm.externalId, token, authForm.provider)
            Result.success(Unit)
        } catch (e: CancellationException) {
            // Cancellation must propagate instead of being reported as a login error
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // A null exception means linking succeeded, so the chain falls through to SignInSuccess.
        link.exceptionOrNull()
            ?.let {
                // Socket timeout, unknown host and connect failures are wrapped in
                // NetworkFailureException, so the error message comes from that wrapper instead of
                // the raw exception.
                when (it) {
                    is SocketTimeoutException, is UnknownHostException, is ConnectException -> NetworkFailureException(cause = it)
                    else -> it
                }
            }?.let {
                // If the chosen exception has no message, the literal fallback text is shown.
                HebLoginResponse.Error(
                    stringModel(it.message ?: "Something went wrong")
                )
            } ?: HebLoginResponse.SignInSuccess
    }

    fun onUserAuthenticated(authForm: AuthForm): MobileSignInActionState {
        return onHebUserAuthenticatedUseCase.invoke(authForm)
    }

    /**
     * A thrown exception is logged and mapped to an error at once: a NetworkFailureException
     * supplies its userMessage, and anything else gets the generic retry string.
     */
    private suspend fun requestCode(authForm: AuthForm): HebLoginResponse {
        val result = try {
            mfaRepository.requestCode(authForm.phone)
        } catch (throwable: Exception) {
            FavorLog.e(LoginExceptions.MobileSignInRequestCodeException("requestCode failed", throwable))
            return HebLoginResponse.Error(
                message = (throwable as? NetworkFailureException)?.userMessage
                    ?: stringModel(R.string.generic_error_try_again)
            )
        }
        return parseRequestCodeResponse(result)
    }

    private fun parseRequestCodeResponse(result: Response<Void>): HebLoginResponse {
        // Retrofit's isSuccessful is true only for HTTP 2xx codes, such as 200 or 204, and maps
        // those to CodeGenerated. A status such as 400 goes to the error parser.
        return if (result.isSuccessful) {
            HebLoginResponse.CodeGenerated
        } else {
            onRequestCodeError(result)
        }
    }

    private fun onRequestCodeError(result: Response<Void>): HebLoginResponse.Error {
        // The error body is unwrapped by ResponseBodyUtils. A missing body, or a parsed error
        // without a message, falls back to the generic retry string below.
        val error = result.errorBody()?.let { responseBody ->
            responseBodyUtils.unwrapVndError(responseBody)
        }
        val message = error?.message?.let { stringModel(it) } ?: stringModel(R.string.generic_error_try_again)
        return if (message is StringModel.Literal && message.value.length <= 40) {
            HebLoginResponse.Error(message = message)
        } else {
            HebLoginResponse.Error(message = message)
        }
    }
}
