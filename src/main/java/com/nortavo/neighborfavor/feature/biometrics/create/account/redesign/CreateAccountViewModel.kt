/*
 * Runs a sign-up screen. Input handlers write straight into the shared auth form held by the
 * authentication repository, and after each change they recompute whether the sign-up button is
 * enabled. Password input is debounced and sent for a strength check, and that result also gates
 * the button. Sign-up launches a coroutine that registers the user, identifies them to analytics,
 * validates any MFA code and links the SSO account. It then either asks the UI to store
 * credentials or to navigate. One-shot UI signals (help, ToS URL, error, navigation) stay set
 * until the view calls the matching reset method.
 */
package com.nortavo.neighborfavor.feature.biometrics.create.account.redesign

import androidx.core.util.PatternsCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.brivodor.delivery.shared.tools.network.exceptions.NetworkFailureException
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.bl.session.interactors.AuthenticationInteractor
import com.nortavo.neighborfavor.feature.biometrics.create.account.redesign.CreateAccountUiState.CreateAccountUiStateError
import com.nortavo.neighborfavor.feature.biometrics.create.account.redesign.CreateAccountUiState.NavigateDestination
import com.nortavo.neighborfavor.feature.biometrics.create.account.redesign.composables.TermsOfServiceAnnotations
import com.nortavo.neighborfavor.feature.login.AuthForm
import com.nortavo.neighborfavor.feature.login.AuthenticationRepository
import com.nortavo.neighborfavor.feature.login.google.GoogleAuthService
import com.nortavo.neighborfavor.features.credits.data.api.Campaign
import com.nortavo.neighborfavor.io.net.favor.models.PasswordStrength
import com.nortavo.neighborfavor.io.repositories.MFARepository
import com.nortavo.neighborfavor.tools.analytics.AnalyticsEventManager
import com.nortavo.neighborfavor.tools.analytics.AnalyticsScreenId
import com.nortavo.neighborfavor.tools.exceptions.WarningUtil
import com.nortavo.neighborfavor.tools.log.FavorLog
import com.nortavo.neighborfavor.utils.ResponseBodyUtils
import com.nortavo.neighborfavor.utils.StringUtils
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class CreateAccountViewModel(
    private val warningUtil: WarningUtil,
    private val createAccountInteractor: CreateAccountInteractor,
    private val analyticsService: CreateAccountAnalyticsService,
    private val dispatcher: CoroutineDispatcher,
    private val mfaRepository: MFARepository,
    private val responseBodyUtils: ResponseBodyUtils,
    private val favorLog: FavorLog,
    private val authenticationInteractor: AuthenticationInteractor,
    private val authenticationRepository: AuthenticationRepository,
    private val analyticsEventManager: AnalyticsEventManager,
    private val googleAuthService: GoogleAuthService
) : ViewModel() {

    private var campaign: Campaign? = null

    /**
     * Last successful strength result, read by isValidPassword. It is only replaced by a later
     * successful check, so it can be stale while a newer debounced check is pending or after a
     * check fails.
     */
    private var strength: PasswordStrength? = null

    private var _uiState: MutableStateFlow<CreateAccountUiState> = MutableStateFlow(CreateAccountUiState())
    val uiState: StateFlow<CreateAccountUiState> = _uiState

    /**
     * Starts as a bare Job so the first cancel() in checkPasswordWithDebounce has something to act
     * on. Each new password input replaces it, so at most one strength check is pending.
     */
    private var debounceJob: Job = Job()

    /**
     * Computed once, from the auth form as it is when the view model is built. Later form edits do
     * not change it; only setIsBiometricsEnabled does.
     */
    private val _isBiometricsEnabled = MutableStateFlow(isPasswordRequired())
    val isBiometricsEnabled = _isBiometricsEnabled.asStateFlow()

    /**
     * Publishes the new strength, then clears the shown strength if the form's current password is
     * blank, since the form may have changed during the delay. It then re-evaluates the button.
     * Cancellation is rethrown so a superseded debounce job ends quietly. Other failures are only
     * logged and leave the previous strength in place.
     */
    private suspend fun checkPassword(password: String) {
        try {
            strength = createAccountInteractor.getPasswordStrength(password)
            _uiState.update {
                it.copy(passwordStrength = strength)
            }

            emptyPasswordStrength()
            enableSignUpButton()
        } catch (exception: Throwable) {
            if (exception is CancellationException) {
                throw exception
            }

            FavorLog.e(CreateAccountException(exception))
        }
    }

    /**
     * Returns the repository's form object itself, so every setter below mutates shared state that
     * persists until clearAuthForm runs.
     */
    fun getAuthForm(): AuthForm = authenticationRepository.authForm

    /**
     * The phone field is locked whenever the form already carries an MFA code.
     */
    fun isPhoneEditable(): Boolean = getAuthForm().mfaCode.isEmpty()

    /**
     * Email is locked only when both email and SSO token are present, for example an SSO sign-in
     * that prefilled the email.
     */
    fun isEmailEditable(): Boolean {
        val authForm = getAuthForm()
        return authForm.email.isEmpty() || authForm.ssoToken.isEmpty()
    }

    /**
     * A password is needed only when there is no SSO token and no MFA code. When this is false,
     * isValidPassword accepts any password and registration is told not to require one.
     */
    fun isPasswordRequired(): Boolean {
        val authForm = getAuthForm()
        return authForm.ssoToken.isEmpty() && isPhoneEditable()
    }

    fun onUpdateFirstName(input: String) {
        val authForm = getAuthForm()
        authForm.first = input
        enableSignUpButton()
    }

    fun onUpdateLastName(input: String) {
        val authForm = getAuthForm()
        authForm.last = input
        enableSignUpButton()
    }

    fun onUpdateMobile(input: String) {
        val authForm = getAuthForm()
        // The phone is stored in formatted form, so validation and verifyUserCode both see the
        // formatted value.
        val formattedInput = StringUtils.formatPhoneNumber(input)
        authForm.phone = formattedInput
        enableSignUpButton()
    }

    fun onUpdateEmail(input: String) {
        val authForm = getAuthForm()
        authForm.email = input
        enableSignUpButton()
    }

    fun onUpdatePassword(input: String) {
        val authForm = getAuthForm()
        // Must run before the assignment below. The debounce compares the input against the
        // previously stored password, and after the update they would always be equal, so no check
        // would start. The button is not re-evaluated here; that happens once the strength check
        // finishes.
        checkPasswordWithDebounce(input)
        authForm.password = input
    }

    /**
     * Any annotation other than TERMS_OF_SERVICE opens the privacy policy. Both URLs go into the
     * same termsOfServiceUrl field.
     */
    fun onTosOrPrivacyPolicyClicked(annotation: TermsOfServiceAnnotations) {
        when (annotation) {
            TermsOfServiceAnnotations.TERMS_OF_SERVICE -> {
                analyticsService.termsOfServicePressed()
                _uiState.update { it.copy(termsOfServiceUrl = stringModel(R.string.favor_tos_url)) }
            }
            else -> {
                analyticsService.privacyPolicyPressed()
                _uiState.update { it.copy(termsOfServiceUrl = stringModel(R.string.favor_privacy_url)) }
            }
        }
    }

    fun onTosOrPrivacyPolicyShown() {
        _uiState.update { it.copy(termsOfServiceUrl = null) }
    }

    // Checks the password strength only once the input has settled for a short while
    private fun checkPasswordWithDebounce(input: String) {
        val authForm = getAuthForm()
        // Cancelling first means that when keystrokes arrive within 500 ms of each other, only the
        // last one is checked. If the input equals the stored password, nothing new is scheduled.
        debounceJob.cancel()
        if (input != authForm.password) {
            debounceJob = with(CoroutineScopeX) {
                viewModelScope.launch(dispatcher) {
                    delay(DEBOUNCE_WAIT_VALUE)
                    checkPassword(input)
                }
            }
        }
    }

    fun onHelpClicked() {
        analyticsService.helpPressed()
        _uiState.update { it.copy(hasShowHelp = true) }
    }

    fun onContactClicked() {
        analyticsService.contactSupportPressed()
    }

    fun onHelpShown() {
        _uiState.update { it.copy(hasShowHelp = false) }
    }

    fun onErrorShown() {
        _uiState.update { it.copy(error = null) }
    }

    fun onSignUpClicked() {
        analyticsService.signUpPressed(campaign?.code)
        // hasShowProgress is reset in both branches. The success branch sets it directly, and
        // every other exception reaches onSignUpError, which also clears it.
        with(CoroutineScopeX) {
            viewModelScope.launch(dispatcher) {
                try {
                    // hasShowProgress is set back to false on both the success path and the error path.
                    _uiState.update { it.copy(hasShowProgress = true) }
                    // The form is captured once and reused for MFA, analytics and linking.
                    // Registration fetches the same shared object again.
                    val authForm = getAuthForm()
                    val registeredUser = createAccountInteractor.register(
                        form = getAuthForm(),
                        campaignCode = campaign?.code,
                        requirePassword = isPasswordRequired()
                    )

                    analyticsEventManager.sendSegmentIdentify(
                        registeredUser.id,
                        registeredUser.forename,
                        registeredUser.surname,
                        registeredUser.email
                    )

                    // verifyUserCode only logs an unsuccessful response and does not throw, so a
                    // rejected code does not stop sign-up.
                    if (authForm.mfaCode.isNotEmpty()) {
                        verifyUserCode(authForm.phone, authForm.mfaCode)
                    }

                    analyticsService.onSignUpSuccessful(
                        user = registeredUser,
                        screenId = AnalyticsScreenId.ACCOUNT_REGISTRATION,
                        promoCode = campaign?.code,
                        provider = authForm.provider
                    )


                    // Google linking runs only for the lowercase provider "google" with a non-null
                    // favor token. Every other case, including Google with a null token, goes
                    // through linkSsoAccountWithRetry.
                    if (authForm.provider == "GOOGLE".lowercase(Locale.ROOT)
                        && registeredUser.favorToken != null) {
                        googleAuthService.linkGoogleAccount(
                            authForm.ssoToken,
                            authForm.externalId,
                            registeredUser.favorToken
                        )
                    } else {
                        authenticationInteractor.linkSsoAccountWithRetry(
                            authForm.ssoToken,
                            authForm.externalId,
                            registeredUser.favorToken,
                            authForm.provider
                        )
                    }

                    // With biometrics on, credentials are stored first and navigation waits for that
                    val storeCredentials: CreateAccountUiState.StoreCredentials
                    val navigateDestination: NavigateDestination
                    // Reads the toggle at completion time. With biometrics on, the email and
                    // password are handed to the UI and navigation stays NONE. With it off,
                    // credentials are EMPTY and the destination is LAUNCH.
                    if (isBiometricsEnabled.value) {
                        storeCredentials = CreateAccountUiState.StoreCredentials(authForm.email, authForm.password)
                        navigateDestination = NavigateDestination.NONE
                    } else {
                        storeCredentials = CreateAccountUiState.StoreCredentials.EMPTY
                        navigateDestination = NavigateDestination.LAUNCH
                    }

                    _uiState.update {
                        it.copy(
                            hasShowProgress = false,
                            storeCredentials = storeCredentials,
                            navigateDestination = navigateDestination
                        )
                    }
                } catch (exception: Throwable) {
                    // Rethrown so that clearing the view model stops the sign-up without showing
                    // an error.
                    if (exception is CancellationException) {
                        throw exception
                    }

                    var throwable = exception
                    // These three socket-level failures are wrapped in NetworkFailureException, so
                    // onSignUpError can prefer its userMessage. Any other exception passes through
                    // unchanged.
                    when(exception) {
                        is SocketTimeoutException,
                        is UnknownHostException,
                        is ConnectException ->
                            throwable = NetworkFailureException(cause = exception)
                    }

                    onSignUpError(throwable)
                }
            }
        }
    }

    /**
     * Turns any sign-up failure into a UI error and always clears progress.
     */
    private fun onSignUpError(throwable: Throwable) {
        FavorLog.e(CreateAccountException(throwable))

        val exception = warningUtil.getGenericMessageFromException(throwable)
        val authForm = getAuthForm()
        // The phone-exists error is shown only when the generic message contains that text
        // (case-insensitively) and the form has an SSO token. Without an SSO token, the same text
        // falls through to the generic "whoops" error.
        val isSSOAndNumberExists =
            exception.contains("Customer with same phone number exists", ignoreCase = true)
                    && authForm.ssoToken.isNotEmpty()

        if (isSSOAndNumberExists) {
            _uiState.update {
                it.copy(
                    hasShowProgress = false,
                    error = CreateAccountUiStateError(
                        title = stringModel(R.string.phone_number_already_registered_title),
                        message = stringModel(R.string.phone_number_already_registered_message),
                        isPhoneNumberExistsError = true
                    )
                )
            }
        } else {
            // For network failures, the exception's own userMessage is used when present, with the
            // generic message as fallback.
            val message = if (throwable is NetworkFailureException) {
                throwable.userMessage ?: stringModel(exception)
            } else {
                stringModel(exception)
            }

            _uiState.update {
                it.copy(hasShowProgress = false, error = CreateAccountUiStateError(
                    title = stringModel(R.string.whoops),
                    message = message
                ))
            }
        }
    }

    /**
     * Clears only the displayed strength. The strength field keeps its value, but isValidPassword
     * still fails on a blank password.
     */
    private fun emptyPasswordStrength() {
        if (getAuthForm().password.isBlank()) {
            _uiState.update { it.copy(passwordStrength = null) }
        }
    }

    /**
     * Called after every field update and after each strength check, so the button always reflects
     * the latest form and strength.
     */
    private fun enableSignUpButton() {
        _uiState.update { it.copy(hasEnableSignUpButton = isValidForm()) }
    }

    /**
     * Drops the pending credentials so the UI stops trying to store them, then records the
     * failure.
     */
    fun onBiometricsError(throwable: Throwable) {
        _uiState.update { it.copy(storeCredentials = CreateAccountUiState.StoreCredentials.EMPTY) }
        analyticsService.onBiometricsError(throwable)
    }

    /**
     * Resets the one-shot navigation so it is not triggered again when state is re-collected.
     */
    fun onNavigate() {
        _uiState.update { it.copy(navigateDestination = NavigateDestination.NONE) }
    }

    private suspend fun verifyUserCode(
        phoneNumber: String,
        code: String
    ) {
        // An error body is logged only if it unwraps to a vnd error. Otherwise the failure passes
        // without a log entry.
        val response = mfaRepository
            .validateCode(phoneNumber, code)
        if (!response.isSuccessful) {
            response.errorBody()?.let { responseBody ->
                val vndErrorResponse = responseBodyUtils
                    .unwrapVndError(responseBody)
                vndErrorResponse?.let { errorResponse ->
                    FavorLog.e(CreateAccountException(Throwable(errorResponse.message)))
                }
            }
        } else {
            FavorLog.d("Phone verified successfully")
        }
    }

    fun onScreenShown() {
        analyticsService.screenShown()
    }

    /**
     * Changes what the next successful sign-up does: store credentials, or navigate straight away.
     */
    fun setIsBiometricsEnabled(isBiometricsEnabled: Boolean) {
        analyticsService.onBiometricsTogglePressed()
        _isBiometricsEnabled.value = isBiometricsEnabled
    }

    fun onBackPressed() {
        // Empties the shared form, so the next visit to this screen starts blank.
        authenticationRepository.clearAuthForm()
    }

    private fun isValidForm(): Boolean {
        // All three must hold. For example, a valid email with a blank last name keeps the button
        // disabled.
        return areFieldsNotBlank() && isEmailFormatted() && isValidPassword()
    }

    /**
     * When a password is required, it must be non-blank, have a strength result, and that result's
     * title must not be "weak" in any case. Before the first check finishes, strength is null, so
     * the password is rejected.
     */
    private fun isValidPassword(): Boolean {
        if (!isPasswordRequired()) {
            return true
        }

        return !getAuthForm().password.isBlank()
                && isStrengthNotNull() && !isPasswordWeak()

    }

    /**
     * Returns false at the first of first name, last name, phone or email that is blank.
     * Whitespace-only values count as blank.
     */
    private fun areFieldsNotBlank(): Boolean {
        val authForm = getAuthForm()
        val authFormValues = listOf(authForm.first, authForm.last, authForm.phone, authForm.email)

        if (authFormValues.isEmpty()) {
            return true
        }

        for (value in authFormValues) {
            if (value.isBlank()) {
                return false
            }
        }

        return true
    }

    /**
     * The whole email must match the AndroidX email-address pattern, not just a substring of it.
     */
    private fun isEmailFormatted(): Boolean =
        PatternsCompat.EMAIL_ADDRESS.matcher(getAuthForm().email).matches()

    private fun isPasswordWeak(): Boolean =
        strength?.title?.lowercase(Locale.ROOT) == "weak"

    private fun isStrengthNotNull(): Boolean = strength != null

    companion object {
        /**
         * Debounce delay in milliseconds before a password strength check runs.
         */
        private const val DEBOUNCE_WAIT_VALUE = 500L
    }
}
