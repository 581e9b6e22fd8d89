/*
 * Drives an email-and-password sign-in screen. Field edits are written into a form object held by
 * the authentication repository, and each edit recomputes whether sign-in may continue. Lasting
 * screen state (field values, loading, errors) is published through a StateFlow. One-shot outcomes
 * such as sign-in success or a request to store credentials go through a channel exposed as a
 * Flow. The network login runs on the injected dispatcher, and a multi-factor requirement reported
 * as a warning is handled as a partial success rather than an error.
 */
package com.nortavo.neighborfavor.feature.login.email.authorization

import androidx.core.util.PatternsCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.brivodor.delivery.shared.tools.log.Madera
import com.brivodor.delivery.shared.tools.network.exceptions.NetworkFailureException
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.bl.session.interactors.AuthenticationInteractor
import com.nortavo.neighborfavor.data.session.api.models.User
import com.nortavo.neighborfavor.exceptions.NullUserException
import com.nortavo.neighborfavor.feature.biometrics.BiometricUserCredential
import com.nortavo.neighborfavor.feature.login.AuthForm
import com.nortavo.neighborfavor.feature.login.AuthenticationRepository
import com.nortavo.neighborfavor.tools.exceptions.WarningUtil
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

class EmailAuthorizationViewModel(
    private val dispatcher: CoroutineDispatcher,
    private val authenticationInteractor: AuthenticationInteractor,
    private val warningUtil: WarningUtil,
    private val emailAuthAnalyticsService: EmailAuthAnalyticsService,
    private val authenticationRepository: AuthenticationRepository
) : ViewModel() {

    private val _emailAuthViewState = MutableStateFlow(EmailAuthViewState())
    val emailAuthViewState: StateFlow<EmailAuthViewState> = _emailAuthViewState

    /**
     * Created with the default capacity, so each send in loginRequest suspends until the UI
     * collects the action; the loading reset that follows the request waits for that hand-off.
     */
    private val _emailAuthUiAction = Channel<EmailAuthUiAction>()
    val emailAuthUiAction: Flow<EmailAuthUiAction> = _emailAuthUiAction.receiveAsFlow()

    private suspend fun loginRequest(
        email: String,
        password: String,
        mfaCode: String?,
        isBiometricsEnabled: Boolean
    ): Result<User> {
        // Cancellation is rethrown so the coroutine can stop; other failures become a Result
        return (try {
            // A response without a user becomes NullUserException and takes the failure path below
            // like any other error.
            Result.success(
                authenticationInteractor.mfaLogin(email, password, mfaCode)
                    .user
                    .let { user ->
                        return@let user
                            ?: throw NullUserException()
                    }
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // The recoverCatching below rethrows timeouts, unknown hosts and refused connections
            // as NetworkFailureException with the original as cause; every other failure is
            // rethrown unchanged, so the Result stays a failure.
            Result.failure(e)
        }).recoverCatching { ex ->
            when (ex) {
                is SocketTimeoutException,
                is UnknownHostException,
                is ConnectException -> throw NetworkFailureException(cause = ex)
                else -> throw ex
            }
        }.onSuccess {
            // The caller passes false for biometric logins, so credentials are only offered for
            // storage after a manual sign-in with the toggle on.
            if (isBiometricsEnabled) {
                _emailAuthUiAction.send(EmailAuthUiAction.StoreCredentials(email, password))
            } else {
                _emailAuthUiAction.send(EmailAuthUiAction.SignInSuccess())
            }
            // On the biometric path this copies the decrypted credentials into the shared form.
            updateUserAuthForm(email, password)
        }.onFailure { ex ->
            with(warningUtil.getWarningFromException(ex)) {
                // A null warning, or any other id, gives false and falls through to the error
                // branch.
                val isMfaRequired = this?.id == "login-mfa-required"
                if (isMfaRequired && isBiometricsEnabled) {
                    updateUserAuthForm(email, password)
                    _emailAuthUiAction.send(
                        EmailAuthUiAction.StoreCredentials(
                            email,
                            password,
                            isMfaRequired = true
                        )
                    )
                } else if (isMfaRequired && !isBiometricsEnabled) {
                    updateUserAuthForm(email, password)
                    _emailAuthUiAction.send(
                        EmailAuthUiAction.SignInSuccess(
                            isMfaRequired = true
                        )
                    )
                } else {
                    // The stored error keeps the warning, which may be null, together with a
                    // generic retry message.
                    _emailAuthViewState.update {
                        it.copy(
                            isLoading = false,
                            error = EmailAuthViewState.Error(
                                this,
                                stringModel(R.string.generic_error_try_again)
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Read from the repository on every access, so state written here stays there after this view
     * model is cleared.
     */
    val authForm: AuthForm
        get() = authenticationRepository.authForm

    private fun isValidEmail(): Boolean {
        return with(authForm) {
            // Both the emptiness check and the platform email pattern must pass, so a string such
            // as "a@b" is judged by the pattern alone.
            email.isNotEmpty() && PatternsCompat.EMAIL_ADDRESS.matcher(email).matches()
        }
    }

    private fun isValidPassword(): Boolean {
        return with(authForm) {
            password.isNotEmpty()
        }
    }

    fun onEmailChanged(email: String) {
        // The form is written before the update so that the validity check inside it sees the new
        // email.
        authForm.email = email
        _emailAuthViewState.update {
            it.copy(
                email = email,
                isContinueEnabled = isValidEmail() && isValidPassword()
            )
        }
    }

    fun onEmailFieldFocusChange(focused: Boolean) {
        // The format error appears only when focus leaves a non-empty, invalid email. Regaining
        // focus clears it, and blurring an empty field sets nothing.
        if (!focused && emailAuthViewState.value.email.isNotEmpty() && !isValidEmail()) {
            _emailAuthViewState.update {
                it.copy(emailError = stringModel(R.string.invalid_email_format))
            }
        } else if (focused) {
            _emailAuthViewState.update { it.copy(emailError = null) }
        }
    }

    fun onPasswordChanged(password: String) {
        authForm.password = password
        _emailAuthViewState.update {
            it.copy(
                password = password,
                isContinueEnabled = isValidEmail() && isValidPassword()
            )
        }
    }

    fun setIsBiometricsEnabled(isBiometricsEnabled: Boolean) {
        // Logged on every call, whichever value is set.
        emailAuthAnalyticsService.onBiometricsTogglePressed()
        _emailAuthViewState.update { it.copy(isBiometricsEnabled = isBiometricsEnabled) }
    }

    fun onBiometricsDecryptionSuccess(biometricUserCredential: BiometricUserCredential) {
        Madera.d(tag = "EmailAuthorizationViewModel", message = "Biometrics credentials decrypted")
        // Skips the isContinueEnabled check that login applies and uses the decrypted values
        // instead of the form.
        loginAccount(
            biometricUserCredential.email,
            biometricUserCredential.password,
            isBiometrics = true
        )
    }

    fun login() {
        // Does nothing while the current input is invalid.
        if (emailAuthViewState.value.isContinueEnabled) {
            loginAccount(
                authForm.email,
                authForm.password,
                isBiometrics = false
            )
        }
    }

    private fun loginAccount(email: String, password: String, isBiometrics: Boolean) {
        // The toggle is read at call time, before the coroutine starts.
        val isBiometricsEnabled = emailAuthViewState.value.isBiometricsEnabled
        if (!isBiometrics) {
            // Only manual presses are reported as sign-in presses.
            emailAuthAnalyticsService.onSignInPressed(isBiometricsEnabled)
        }

        // Loading is set synchronously, before the request is launched.
        _emailAuthViewState.update { it.copy(isLoading = true) }
        with(CoroutineScopeX) {
            viewModelScope.launch(dispatcher) {
                loginRequest(
                    email,
                    password,
                    authForm.mfaCode,
                    !isBiometrics && isBiometricsEnabled
                )
                // Runs after every outcome, once any pending channel send has been received. On
                // the error branch, loading was already cleared together with the error.
                _emailAuthViewState.update { it.copy(isLoading = false) }
            }
        }
    }

    private fun updateUserAuthForm(email: String, password: String) {
        authForm.email = email
        authForm.password = password
    }

    fun clearAuthForm() {
        // Delegates to the repository, which owns the form.
        authenticationRepository.clearAuthForm()
    }

    /**
     * Only reports analytics events and never changes screen state.
     */
    fun onViewAction(action: EmailAuthUserAction) {
        when (action) {
            is EmailAuthUserAction.ForgotPasswordPressed -> emailAuthAnalyticsService.onForgotPasswordPressed()
            is EmailAuthUserAction.ContactSupportPressed -> emailAuthAnalyticsService.onContactSupportPressed()
            is EmailAuthUserAction.DoNotHaveAccountPressed -> emailAuthAnalyticsService.onDoNotHaveAccountPressed()
            is EmailAuthUserAction.HelpPressed -> emailAuthAnalyticsService.onHelpPressed()
            is EmailAuthUserAction.BiometricsError -> emailAuthAnalyticsService.onBiometricsError(
                action.throwable
            )
            is EmailAuthUserAction.BiometricsRequested -> emailAuthAnalyticsService.onBiometricsRequested(
                action.requestAction
            )
        }
    }

    fun onErrorDialogDismissed() {
        // Clearing the error removes it from state, so a later identical failure is published
        // again as a new error.
        _emailAuthViewState.update { it.copy(error = null) }
    }
}
