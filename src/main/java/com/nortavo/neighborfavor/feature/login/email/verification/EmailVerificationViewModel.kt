/*
 * Drives the email verification step of login. Screen state is held in a StateFlow, and one-off UI
 * actions (keyboard show or hide, login success) go out through a channel. requestCode asks the
 * use case to email a code for the phone in the repository's auth form, then fills in the account
 * email. Entering four characters validates that code and, on a 200 response, authenticates the
 * user. Failures end loading and set a two-part error; onErrorHidden clears the code and brings
 * the keyboard back.
 */
package com.nortavo.neighborfavor.feature.login.email.verification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.brivodor.delivery.shared.tools.network.exceptions.NetworkFailureException
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.feature.login.AuthenticationRepository
import com.nortavo.neighborfavor.feature.login.email.verification.EmailVerificationUiActions.HideKeyboard
import com.nortavo.neighborfavor.feature.login.email.verification.EmailVerificationUiActions.LoginSuccess
import com.nortavo.neighborfavor.feature.login.email.verification.EmailVerificationUiActions.ShowKeyboard
import com.nortavo.neighborfavor.feature.login.email.verification.usecase.EmailVerificationUseCase
import com.nortavo.neighborfavor.io.net.favor.models.UserJson
import com.nortavo.neighborfavor.utils.ResponseBodyUtils
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import retrofit2.Response

class EmailVerificationViewModel(
    private val emailVerificationUseCase: EmailVerificationUseCase,
    private val authenticationRepository: AuthenticationRepository,
    private val responseBodyUtils: ResponseBodyUtils,
    private val analyticsService: EmailVerificationAnalyticsService,
    private val dispatcher: CoroutineDispatcher,
) : ViewModel() {
    private val _emailVerificationViewState = MutableStateFlow(EmailVerificationViewState())
    val emailVerificationViewState = _emailVerificationViewState.asStateFlow()

    /**
     * Channel() has rendezvous capacity, so send suspends until the UI collects; receiveAsFlow
     * hands each action to only one collector.
     */
    private val _emailVerificationUiActions = Channel<EmailVerificationUiActions>()
    val emailVerificationUiActions = _emailVerificationUiActions.receiveAsFlow()

    /**
     * This is read from the repository on every access, so each request uses the current form,
     * including after clearAuthForm.
     */
    private val authForm
        get() = authenticationRepository.authForm

    fun onCodeChanged(emailMfaCode: String) {
        // Skipping an unchanged value stops a repeated emission of the same text, such as "1234"
        // twice, from launching a second validation.
        if (emailMfaCode != _emailVerificationViewState.value.verificationCode) {
            _emailVerificationViewState.value = emailVerificationViewState.value.copy(
                verificationCode = emailMfaCode
            )

            // Only an exact length of four starts validation. Typing "12345" does nothing, and
            // deleting back to "1234" validates again.
            if (emailMfaCode.length == 4) {
                onCodeCompleted(emailMfaCode)
            }
        }
    }

    private fun onCodeCompleted(emailMfaCode: String) {
        check(emailMfaCode.length == 4) {
            "The MFA code must be exactly 4"
        }

        analyticsService.sendCodeValidatedEvent()

        with(CoroutineScopeX) {
            viewModelScope.launch(dispatcher,
                block = {
                    _emailVerificationUiActions.send(HideKeyboard)

                    _emailVerificationViewState.value = emailVerificationViewState.value.copy(isLoading = true)

                    try {
                        // The emailed code is checked together with the phone and the earlier MFA
                        // code stored in the auth form.
                        val result = emailVerificationUseCase.validateEmailMfaCode(
                            authForm.phone,
                            authForm.mfaCode,
                            emailMfaCode
                        )

                        // If response was success, authenticate the user
                        if (result.code() == 200) {
                            // With a 200 response and a null body, authentication and the sign-in
                            // event are skipped, but LoginSuccess is still sent.
                            result.body()?.let {
                                emailVerificationUseCase.authenticateUser(it, authForm.ssoToken, authForm.externalId, authForm.provider)
                                analyticsService.onSuccessfulSignIn(userJson = it)
                            }

                            _emailVerificationUiActions.send(LoginSuccess)
                        }

                        // For a 200 response this resets error to null, clearing any earlier one.
                        // Any other code gets an error built from the response body.
                        _emailVerificationViewState.value = emailVerificationViewState.value.copy(
                            isLoading = false,
                            error = getResponseErrorOrNull(result)
                        )
                    } catch (t: Throwable) {
                        // Cancellation is rethrown so the coroutine stops when viewModelScope is
                        // cleared, instead of showing an error.
                        if (t is CancellationException) throw t
                        onError(
                            if (t is SocketTimeoutException || t is UnknownHostException || t is ConnectException) {
                                // Timeouts, unknown hosts and refused connections are wrapped so
                                // onError can show their userMessage. Every other throwable gets
                                // the generic message.
                                NetworkFailureException(cause = t)
                            } else {
                                t
                            }
                        )
                    }
                }
            )
        }
    }

    /**
     * Returns null only for code 200. For any other code, the title is always whoops, and the body
     * comes from the error body's message.
     */
    private fun getResponseErrorOrNull(result: Response<UserJson>): EmailVerificationViewState.Error? {
        return if (result.code() != 200) {
            // If there is no error body, or the unwrapped error has no message, the body falls
            // back to generic_error_try_again.
            val errorBody = result.errorBody()?.let { responseBodyUtils.unwrapVndError(it) }
            val apiError = errorBody
                ?.message
                ?.stringModel() ?: R.string.generic_error_try_again.stringModel()

            EmailVerificationViewState.Error(
                R.string.whoops.stringModel(),
                apiError
            )
        } else {
            null
        }

    }

    /**
     * This coroutine sets loading, requests the code, and then either reports a failure or shows
     * the keyboard with the account email filled in.
     */
    fun requestCode() {
        analyticsService.sendCodeGeneratedEvent()

        with(CoroutineScopeX) {
            viewModelScope.launch(dispatcher,
                block = {
                    _emailVerificationViewState.value = emailVerificationViewState.value
                        .copy(
                            isLoading = true,
                        )

                    val mfaCodeResponse = try {
                        emailVerificationUseCase.requestEmailMfaCode(
                            authForm.phone
                        )
                    } catch (t: Throwable) {
                        if (t is CancellationException) throw t
                        onError(
                            if (t is SocketTimeoutException || t is UnknownHostException || t is ConnectException) {
                                NetworkFailureException(cause = t)
                            } else {
                                t
                            }
                        )
                        // Leaving the launch block here skips ShowKeyboard and leaves accountEmail
                        // unchanged; onError has already ended loading.
                        return@launch
                    }

                    _emailVerificationUiActions.send(ShowKeyboard)

                    _emailVerificationViewState.value = emailVerificationViewState.value
                        .copy(
                            accountEmail = mfaCodeResponse.email ?: "",
                            isLoading = false,
                        )
                }
            )
        }
    }

    /**
     * Both coroutines share this handler. It always clears isLoading, so the screen never stays in
     * its loading state after a caught failure.
     */
    private fun onError(throwable: Throwable) {
        _emailVerificationViewState.value = emailVerificationViewState.value.copy(
            isLoading = false,
            error = EmailVerificationViewState.Error(
                R.string.whoops.stringModel(),
                (throwable as? NetworkFailureException)?.userMessage
                    ?: R.string.generic_error_try_again.stringModel()
            ))
    }

    /**
     * Delegates to the repository, so later reads of authForm see the cleared form.
     */
    fun clearAuthForm() {
        authenticationRepository.clearAuthForm()
    }

    fun onErrorHidden() {
        with(CoroutineScopeX) {
            // The launched coroutine waits before sending ShowKeyboard. Meanwhile the state reset
            // below runs at once in the caller, so the field is already empty when the keyboard
            // returns.
            viewModelScope.launch(dispatcher,
                block = {
                    // Short pause before showing the keyboard again
                    delay(100)

                    _emailVerificationUiActions.send(ShowKeyboard)
                }
            )
        }

        // Clearing the code lets the user type a fresh four characters. It also means an identical
        // resubmission passes the equality check in onCodeChanged.
        _emailVerificationViewState.value = emailVerificationViewState.value.copy(
            verificationCode = "",
            error = null,
        )
    }

    fun onContactSupport() {
        analyticsService.onContactSupport()
    }

    /**
     * Only forwards the help press to analytics; it changes no state.
     */
    fun onHelpPressed() = analyticsService.onHelpPressed()
}
