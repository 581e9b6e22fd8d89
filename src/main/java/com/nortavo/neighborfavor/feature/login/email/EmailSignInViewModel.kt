/*
 * Runs an email-and-password sign-in screen by keeping the typed credentials in the shared
 * AuthForm from AuthenticationRepository and exposing screen state, field errors and toggles as
 * StateFlows. Each field edit rewrites the form and recomputes whether sign-in is allowed. Both a
 * manual login and a successful biometric decryption go through loginAccount, which sets Loading
 * and launches loginRequest on the injected dispatcher. loginRequest maps the outcome to a final
 * view state: a request to store credentials, a success, or an error built by processLoginError.
 * Button presses and biometric events are also forwarded to the analytics service.
 */
package com.nortavo.neighborfavor.feature.login.email

import androidx.core.util.PatternsCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.brivodor.delivery.shared.tools.log.Madera
import com.brivodor.delivery.shared.tools.network.exceptions.NetworkFailureException
import com.brivodor.delivery.shared.tools.string.model.core.StringModel
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.bl.session.interactors.AuthenticationInteractor
import com.nortavo.neighborfavor.data.session.api.models.User
import com.nortavo.neighborfavor.feature.biometrics.BiometricUserCredential
import com.nortavo.neighborfavor.feature.login.AuthForm
import com.nortavo.neighborfavor.feature.login.AuthenticationRepository
import com.nortavo.neighborfavor.feature.login.LoginExceptions
import com.nortavo.neighborfavor.io.repositories.EnvironmentsRepository
import com.nortavo.neighborfavor.network.response.DebugAccount
import com.nortavo.neighborfavor.tools.analytics.BiometricsRequestAction
import com.nortavo.neighborfavor.tools.exceptions.WarningUtil
import com.nortavo.neighborfavor.tools.log.FavorLog
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

class EmailSignInViewModel(
    private val dispatcher: CoroutineDispatcher,
    private val authenticationInteractor: AuthenticationInteractor,
    private val warningUtil: WarningUtil,
    private val signInAnalytics: EmailSignInAnalyticsService,
    private val environmentsRepository: EnvironmentsRepository,
    private val authenticationRepository: AuthenticationRepository
) : ViewModel() {

    /**
     * Starts as Empty and is set to Loading synchronously by loginAccount, then to the outcome
     * from the launched coroutine, so it can be written off the main thread.
     */
    private val _emailSignInViewState: MutableStateFlow<EmailSignInViewState> =
        MutableStateFlow(EmailSignInViewState.Empty)
    val emailSignInViewState: StateFlow<EmailSignInViewState> = _emailSignInViewState

    /**
     * Recomputed only when the email or password changes, and login() does nothing while it is
     * false.
     */
    private val _isSignInEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isSignInEnabled: StateFlow<Boolean> = _isSignInEnabled

    /**
     * Set only when the email field loses focus holding a non-empty invalid address, and cleared
     * only when the field regains focus, so typing alone never clears it.
     */
    private val _emailError: MutableStateFlow<StringModel?> = MutableStateFlow(null)
    val emailError: StateFlow<StringModel?> = _emailError

    private val _passwordError: MutableStateFlow<StringModel?> = MutableStateFlow(null)
    val passwordError: StateFlow<StringModel?> = _passwordError

    /**
     * Defaults to true, so a manual sign-in asks to store credentials unless the user switches the
     * toggle off.
     */
    private val _isBiometricsEnabled: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val isBiometricsEnabled: StateFlow<Boolean> = _isBiometricsEnabled

    /**
     * Callers ignore the returned Result, so all of its effect reaches the UI through the state
     * flows and the AuthForm.
     */
    private suspend fun loginRequest(
        email: String,
        password: String,
        showBiometricsForEncrypt: Boolean,
        isPhoneRecovery: Boolean
    ): Result<User> {
        // Cancellation is rethrown so that clearing viewModelScope stops the coroutine instead of
        // turning into a login error. A response without a user becomes an EmailSignInException
        // failure.
        val loginResult = try {
            val user = authenticationInteractor.login(email, password).user
                ?: throw LoginExceptions.EmailSignInException("User is null")
            Result.success(user)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

        // Connectivity failures are reported as NetworkFailureException.
        val result: Result<User> = loginResult.exceptionOrNull()?.let { throwable ->
            if (
                throwable is SocketTimeoutException ||
                throwable is UnknownHostException ||
                throwable is ConnectException
            ) {
                // The original exception is kept as the cause, and processLoginError later reads
                // userMessage only from this wrapper type.
                Result.failure<User>(NetworkFailureException(cause = throwable))
            } else {
                Result.failure<User>(throwable)
            }
        } ?: loginResult

        // On success the form also receives the customerId. For example, a typed sign-in with the
        // toggle on and isPhoneRecovery false ends in StoreCredentials, while a biometric sign-in
        // always ends in SignInSuccess.
        result.onSuccess { user ->
            signInAnalytics.onSuccessfulSignIn(user = user)
            updateUserAuthForm(email, password, user.customerId)
            if (showBiometricsForEncrypt && isPhoneRecovery.not()) {
                _emailSignInViewState.emit(
                    EmailSignInViewState.StoreCredentials(
                        email,
                        password
                    )
                )
            } else {
                _emailSignInViewState.emit(EmailSignInViewState.SignInSuccess())
            }
        }

        result.onFailure { throwable ->
            _emailSignInViewState.value =
                processLoginError(email, password, showBiometricsForEncrypt, throwable)
        }

        return result
    }

    /**
     * Read from the repository on every access, so edits here are visible to anything else holding
     * that repository's form.
     */
    val authForm: AuthForm
        get() = authenticationRepository.authForm

    fun onEmailChanged(formattedEmail: String) {
        authForm.email = formattedEmail
        _isSignInEnabled.value = isValidEmail() && isValidPassword()
    }

    fun onEmailFieldFocusChange(focused: Boolean) {
        if (!focused && authForm.email.isNotEmpty() && !isValidEmail()) {
            _emailError.value = stringModel(R.string.invalid_email_format)
        } else if (focused) {
            _emailError.value = null
        }
    }

    fun onPasswordChanged(password: String) {
        authForm.password = password
        _isSignInEnabled.value = isValidEmail() && isValidPassword()
    }

    fun setIsBiometricsEnabled(isBiometricsEnabled: Boolean) {
        signInAnalytics.onBiometricsTogglePressed()

        _isBiometricsEnabled.value = isBiometricsEnabled
    }

    fun onBiometricsDecryptionSuccess(biometricUserCredential: BiometricUserCredential) {
        Madera.d("EmailSignInViewModel", "Biometrics credentials decrypted")
        loginAccount(
            biometricUserCredential.email,
            biometricUserCredential.password,
            true,
            false
        )
    }

    /**
     * The guard relies on isSignInEnabled, so a stale tap with invalid fields does nothing.
     */
    fun login(isPhoneRecovery: Boolean) {
        if (isSignInEnabled.value) {
            loginAccount(
                email = authForm.email,
                password = authForm.password,
                isPhoneRecovery = isPhoneRecovery
            )
        }
    }

    /**
     * When fromBiometrics is true, the sign-in-pressed event is skipped and storing credentials is
     * never offered, because those credentials were just decrypted from the biometric store.
     */
    private fun loginAccount(
        email: String,
        password: String,
        fromBiometrics: Boolean = false,
        isPhoneRecovery: Boolean = false
    ) {
        if (!fromBiometrics) {
            signInAnalytics.onSignInPressed(_isBiometricsEnabled.value)
        }

        val showBiometricsForEncrypt = !fromBiometrics && isBiometricsEnabled.value

        _emailSignInViewState.value = EmailSignInViewState.Loading
        CoroutineScopeX.launch(
            this@EmailSignInViewModel.viewModelScope,
            dispatcher
        ) { loginRequest(email, password, showBiometricsForEncrypt, isPhoneRecovery) }
    }

    /**
     * Every failure is logged first. The MFA warning id turns a failure into a forward step, and
     * the two MFA branches differ only in whether credential storage is also offered.
     */
    private fun processLoginError(
        email: String,
        password: String,
        showBiometricsForEncrypt: Boolean,
        throwable: Throwable
    ): EmailSignInViewState {
        FavorLog.e(LoginExceptions.EmailSignInException("Email login request failed", throwable))

        val warning = warningUtil.getWarningFromException(throwable)
        // Falls back to the generic retry text for anything that is not a NetworkFailureException,
        // such as an EmailSignInException for a null user.
        val userMessage =
            (throwable as? NetworkFailureException)?.userMessage
                ?: stringModel(R.string.generic_error_try_again)

        // Example: if the warning id is login-mfa-required and the sign-in was typed with the
        // toggle on, the result is StoreCredentials with the extra flag true, and the password is
        // kept in the form.
        if ("login-mfa-required" == warning?.id && showBiometricsForEncrypt) {
            updateUserAuthForm(email, password)
            return EmailSignInViewState.StoreCredentials(email, password, true)
        }

        if ("login-mfa-required" == warning?.id && !showBiometricsForEncrypt) {
            updateUserAuthForm(email, password)
            return EmailSignInViewState.SignInSuccess(true)
        }

        // For a real failure the email is kept, the password is blanked, and customerId reverts to
        // empty through the default argument.
        updateUserAuthForm(email = email, password = "")
        return EmailSignInViewState.Error(userMessage, warning)
    }

    /**
     * Because customerId defaults to an empty string, every call except the successful one clears
     * any id stored earlier.
     */
    private fun updateUserAuthForm(email: String, password: String, customerId: String = "") {
        authForm.email = email
        authForm.password = password
        authForm.customerId = customerId
    }

    fun clearAuthForm() {
        authenticationRepository.clearAuthForm()
    }

    private fun isValidEmail(): Boolean {
        // A non-empty address is still checked against the PatternsCompat email pattern, so a
        // value such as "a@b" without a valid domain keeps sign-in disabled.
        return this.authForm.email.isNotEmpty() &&
            PatternsCompat.EMAIL_ADDRESS.matcher(this.authForm.email).matches()
    }

    private fun isValidPassword(): Boolean {
        return this.authForm.password.isNotEmpty()
    }

    fun onForgotPasswordPressed() {
        signInAnalytics.onForgotPasswordPressed()
    }

    fun onCreateAccountPressed() {
        signInAnalytics.onCreateAccountPressed()
    }

    fun onContactSupportPressed() {
        signInAnalytics.onContactSupportPressed()
    }

    fun onHelpPressed() {
        signInAnalytics.onHelpPressed()
    }

    fun onBiometricsRequested(requestAction: BiometricsRequestAction) {
        signInAnalytics.onBiometricsRequested(requestAction)
    }

    fun onBiometricsError(throwable: Throwable) {
        signInAnalytics.onBiometricsError(throwable)
    }

    /**
     * Returns null whenever the environments repository returns null, and otherwise an immutable
     * copy for the picker.
     */
    fun fetchDebugAccounts(): ImmutableList<DebugAccount>? {
        val accounts = environmentsRepository.fetchAccounts()
        return accounts?.toImmutableList()
    }

    /**
     * Routing through the normal change handlers recomputes isSignInEnabled, so a picked account
     * can be signed in straight away.
     */
    fun onDebugAccountSelected(account: DebugAccount) {
        onEmailChanged(account.email)
        onPasswordChanged(account.password)
    }
}
