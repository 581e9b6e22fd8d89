/*
 * Drives the phone sign-in screen through two flows: screenState holds loading, continue-enabled
 * and inline phone error, while actionState holds one pending action that the UI handles and then
 * clears with consumeAction. Phone entry writes into the shared authForm owned by
 * authenticationRepository, and the continue button asks MFARepository to send a code to that
 * number. Google sign-in trades an ID token for a server action that routes to create-account,
 * phone verification or an authenticated session. Biometric sign-in logs in with decrypted
 * credentials and treats an MFA-required warning as a partial success.
 */
package com.nortavo.neighborfavor.feature.login.phone

import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX.launch
import com.brivodor.delivery.shared.tools.log.Madera
import com.brivodor.delivery.shared.tools.network.exceptions.NetworkFailureException
import com.brivodor.delivery.shared.tools.string.model.core.StringModel
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.bl.session.interactors.AuthenticationInteractor
import com.nortavo.neighborfavor.feature.biometrics.BiometricUserCredential
import com.nortavo.neighborfavor.feature.login.AuthForm
import com.nortavo.neighborfavor.feature.login.AuthenticationRepository
import com.nortavo.neighborfavor.feature.login.SSODestinations
import com.nortavo.neighborfavor.feature.login.base.SSOClients
import com.nortavo.neighborfavor.feature.login.email.EmailSignInActivity
import com.nortavo.neighborfavor.feature.login.google.GoogleAuthService
import com.nortavo.neighborfavor.feature.login.sso.heb.SsoLoginFeature
import com.nortavo.neighborfavor.io.net.favor.models.GoogleUserJson
import com.nortavo.neighborfavor.io.net.favor.models.toAuthForm
import com.nortavo.neighborfavor.io.repositories.MFARepository
import com.nortavo.neighborfavor.tools.analytics.BiometricsRequestAction
import com.nortavo.neighborfavor.tools.exceptions.WarningUtil
import com.nortavo.neighborfavor.utils.TAG
import com.nortavo.neighborfavor.utils.ResponseBodyUtils
import com.nortavo.neighborfavor.utils.StringUtils
import com.nortavo.neighborfavor.utils.StringUtilsKt
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import net.openid.appauth.AuthorizationService
import retrofit2.Response

class MobileSignInViewModel(
    private val dispatcher: CoroutineDispatcher,
    private val authenticationInteractor: AuthenticationInteractor,
    private val mfaRepository: MFARepository,
    private val responseBodyUtils: ResponseBodyUtils,
    private val signInAnalytics: PhoneSignInAnalyticsService,
    private val warningUtil: WarningUtil,
    private val authenticationRepository: AuthenticationRepository,
    private val ssoLoginFeature: SsoLoginFeature,
    private val stringUtilsKt: StringUtilsKt,
    private val googleAuthService: GoogleAuthService,
) : ViewModel() {
    /**
     * Each change replaces the whole state with a copy, so fields not named in a copy call keep
     * their previous values.
     */
    private val _screenState = MutableStateFlow(MobileSignInScreenState())
    val screenState: StateFlow<MobileSignInScreenState> = _screenState

    /**
     * Holds a single pending action; it stays set until consumeAction resets it to NoAction or
     * another action overwrites it.
     */
    private val _actionState = MutableStateFlow<MobileSignInActionState>(MobileSignInActionState.NoAction)
    val actionState: StateFlow<MobileSignInActionState> = _actionState

    /**
     * Re-read on every access, so once onVerifySsoUser replaces the repository's form, later reads
     * and writes here go to the new form.
     */
    val authForm get() = authenticationRepository.authForm

    /**
     * Sends a code to authForm.phone. Callers set isLoading to true first, and every non-cancelled
     * outcome sets it back to false. The returned Result is the wrapped outcome after connectivity
     * errors are mapped.
     */
    private suspend fun requestCode(): Result<Response<Void>> {
        var result: Result<Response<Void>> = try {
            Result.success(mfaRepository.requestCode(authForm.phone))
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation ends the caller instead of becoming an error
            // message.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // Connectivity errors are reported as network failures
        result.exceptionOrNull()?.let { e ->
            result = Result.failure(
                if (e is SocketTimeoutException || e is UnknownHostException || e is ConnectException) {
                    // For example, an UnknownHostException while offline becomes a
                    // NetworkFailureException, whose userMessage the failure branch below shows.
                    NetworkFailureException(cause = e)
                } else {
                    e
                }
            )
        }
        result.onSuccess { response ->
            var errorMessage: StringModel? = null
            // A non-2xx HTTP response still counts as a Result success here, so its error body is
            // handled in this block.
            if (response.isSuccessful) {
                _actionState.value = MobileSignInActionState.CodeGenerated
            } else {
                // A missing error body, or a parsed error with no message, falls back to the
                // generic try-again string.
                val apiException = response.errorBody()?.let { responseBodyUtils.unwrapVndError(it) }
                val message = apiException?.message?.let { stringModel(it) }
                    ?: stringModel(R.string.generic_error_try_again)
                // Short literal messages are shown inline, anything else as an error action
                if (message !is StringModel.Literal || message.value.length > 40) {
                    // Reached for any model that is not a Literal, such as the resource-based
                    // fallback, and for literals over 40 characters; a 30-character server message
                    // goes to the else branch instead and appears as phoneNumberError.
                    _actionState.value = MobileSignInActionState.Error(message)
                } else {
                    errorMessage = message
                }
            }
            // On a 2xx response errorMessage stays null, so this also clears any earlier inline
            // phone error.
            _screenState.value = _screenState.value.copy(isLoading = false, phoneNumberError = errorMessage)
        }
        result.onFailure {
            Madera.e(TAG, "requestCode failed", it)
            // Only NetworkFailureException supplies its own userMessage; every other failure shows
            // the generic string.
            val userMessage = (it as? NetworkFailureException)?.userMessage
                ?: stringModel(R.string.generic_error_try_again)
            _actionState.value = MobileSignInActionState.Error(
                userMessage
            )
            _screenState.value = _screenState.value.copy(isLoading = false)
        }
        return result
    }

    /**
     * Sets loading and a StartSSO(GOOGLE) action, then exchanges the Google ID token credential
     * with googleAuthService. The returned action string decides which of the handlers below runs.
     */
    suspend fun loginWithGoogleSso(
        tokenCredential: GoogleIdTokenCredential,
        openCreateAccount: () -> Unit,
    ) {
        var result: Result<GoogleUserJson> = try {
            // These updates sit inside the try, so anything they throw is also turned into a
            // failure Result.
            _screenState.update { state ->
                state.copy(isLoading = true)
            }
            _actionState.update {
                MobileSignInActionState.StartSSO(
                    SSOClients.GOOGLE
                )
            }
            Result.success(googleAuthService.loginWithGoogle(tokenCredential))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // Connectivity errors are reported as network failures
        result.exceptionOrNull()?.let { e ->
            result = Result.failure(
                if (e is SocketTimeoutException || e is UnknownHostException || e is ConnectException) {
                    NetworkFailureException(cause = e)
                } else {
                    e
                }
            )
        }
        result
            .onFailure { exception ->
                Madera.e(TAG, "requestCode failed", exception)
                val userMessage = (exception as? NetworkFailureException)?.userMessage
                    ?: stringModel(R.string.generic_error_try_again)
                _actionState.update {
                    MobileSignInActionState.Error(
                        userMessage
                    )
                }
                _screenState.update { state ->
                    state.copy(isLoading = false)
                }
            }
            .onSuccess {
                // An action value that matches none of the three destinations changes nothing
                // here, leaving isLoading and the StartSSO action as they were.
                when (it.action) {
                    SSODestinations.CREATE_ACCOUNT.value -> {
                        val authForm = it.toAuthForm()
                        // The form is handed to ssoLoginFeature before the caller's create-account
                        // callback runs.
                        onCreateAccountForSso(authForm)
                        openCreateAccount()
                    }
                    SSODestinations.VERIFY.value -> {
                        val authForm = it.toAuthForm()
                        // The verify path leads to a phone code request; see onVerifySsoUser.
                        onVerifySsoUser(authForm)
                    }
                    SSODestinations.AUTHENTICATED.value -> {
                        val authForm = it.toAuthForm()
                        onUserAuthenticated(authForm)
                    }
                }
            }
    }

    /**
     * Logs in on dispatcher with the decrypted email and password. On success it clears loading,
     * emits SignInSuccess and then copies the credentials into authForm.
     */
    fun onBiometricsDecryptionSuccess(biometricUserCredential: BiometricUserCredential) {
        Madera.d(TAG, "Biometrics credentials decrypted")
        _screenState.value = _screenState.value.copy(isLoading = true)

        // Receives any exception thrown by the launched login; cancellation is not passed to a
        // CoroutineExceptionHandler.
        val errorHandler = CoroutineExceptionHandler { _, e ->
            // Handle biometric login-mfa-required warning
            val warning = warningUtil.getWarningFromException(e)
            _screenState.value = _screenState.value.copy(isLoading = false)

            // Under this warning id the credentials are still stored in authForm, and the UI gets
            // SignInSuccess with mfaRequired set.
            if (warning?.id == "login-mfa-required") {
                updateUserAuthForm(
                    biometricUserCredential.email,
                    biometricUserCredential.password,
                )
                _actionState.value = MobileSignInActionState.SignInSuccess(mfaRequired = true)
            } else {
                Madera.e(TAG, "Biometric login failed", e)
                // warning can be null when the exception maps to no known warning.
                _actionState.value = MobileSignInActionState.WarningError(warning)
            }
        }

        viewModelScope.launch(dispatcher + errorHandler) {
            authenticationInteractor.login(
                username = biometricUserCredential.email,
                password = biometricUserCredential.password,
            )
            _screenState.value = _screenState.value.copy(isLoading = false)
            // On a MutableStateFlow, emit only sets the value and never suspends.
            _actionState.emit(MobileSignInActionState.SignInSuccess())

            updateUserAuthForm(
                email = biometricUserCredential.email,
                password = biometricUserCredential.password,
            )
        }
    }

    /**
     * Stores the phone reformatted by StringUtils, while the enable check counts raw digits. For
     * example, "(512) 555-0142" has 10 digits and enables continue, "555-0142" has 7 and does not,
     * and an 11-digit entry is cut to 10 by take, so it also enables.
     */
    fun onPhoneNumberChanged(formattedPhone: String) {
        authForm.phone = StringUtils.formatPhoneNumber(formattedPhone)
        val canContinue = formattedPhone.filter { it.isDigit() }.take(10).length == 10

        // Every edit clears the inline phone error left by a previous request.
        _screenState.value = _screenState.value.copy(
            isContinueEnabled = canContinue,
            phoneNumberError = null,
        )
    }

    private fun onContinuePressed() {
        signInAnalytics.sendContinuePressedAnalytics()
        // Loading is set before the launch, and requestCode clears it when the request ends.
        _screenState.value = _screenState.value.copy(isLoading = true)
        viewModelScope.launch(dispatcher) {
            requestCode()
        }
    }

    fun clearAuthForm() {
        authenticationRepository.clearAuthForm()
    }

    fun consumeAction() {
        _actionState.value = MobileSignInActionState.NoAction
    }

    /**
     * Returns the sign-on intent for the caller to start and clears the pending StartSSO action.
     * With no browser to handle it, an error action is set and null is returned.
     */
    fun onSsoClicked(authorizationService: AuthorizationService, client: SSOClients): Intent? {
        return try {
            val intent = ssoLoginFeature.launchSignOnRequest(authorizationService, client)
            consumeAction()

            intent
        } catch (e: ActivityNotFoundException) {
            Madera.e(TAG, "No browser to handle intent", e)
            _actionState.value = MobileSignInActionState.Error(
                message = stringModel(R.string.no_browser),
            )
            null
        }
    }

    private fun updateUserAuthForm(
        email: String,
        password: String,
    ) {
        authForm.email = email
        authForm.password = password
    }

    fun onBiometricsRequested() {
        signInAnalytics.onBiometricsRequested(BiometricsRequestAction.RETRIEVING)
    }

    fun onBiometricsError(throwable: Throwable) {
        signInAnalytics.onBiometricsError(throwable)
    }

    fun onButtonPressed(buttonId: ButtonIdentifier) {
        when (buttonId) {
            // Continue with mobile number button
            ButtonIdentifier.CONTINUE -> onContinuePressed()
            // Continue with email button
            ButtonIdentifier.CONTINUE_EMAIL -> {
                // Email sign-in is reached through a StartActivity action instead of direct
                // navigation.
                _actionState.value =
                    MobileSignInActionState.StartActivity(EmailSignInActivity.createDeferred(false))
                signInAnalytics.onEmailPress()
            }
            // Continue with HEB button
            ButtonIdentifier.CONTINUE_HEB -> {
                val client = SSOClients.HEB
                signInAnalytics.onSSOPress(client)
                _actionState.value = MobileSignInActionState.StartSSO(client)
            }
            // Terms of service button
            ButtonIdentifier.TERMS_OF_SERVICE -> {
                signInAnalytics.termsOfServicePressed()
                _actionState.value = MobileSignInActionState.OpenUrl(
                    url = stringModel(R.string.favor_tos_url),
                )
            }
            // Privacy policy button
            ButtonIdentifier.PRIVACY_POLICY -> {
                signInAnalytics.privacyPolicyPressed()
                _actionState.value = MobileSignInActionState.OpenUrl(
                    url = stringModel(R.string.favor_privacy_url),
                )
            }
            ButtonIdentifier.CONTINUE_APPLE -> {
                val client = SSOClients.APPLE
                _actionState.value = MobileSignInActionState.StartSSO(client)
                signInAnalytics.onSSOPress(client)
            }
            ButtonIdentifier.CONTINUE_GOOGLE -> {
                val client = SSOClients.GOOGLE
                _actionState.value = MobileSignInActionState.StartSSO(client)
                signInAnalytics.onSSOPress(client)
            }
        }
    }

    fun onCreateAccountForSso(authForm: AuthForm) {
        ssoLoginFeature.onCreateAccountForSso(authForm)
    }

    /**
     * Resets both flows after the user backs out of Google sign-in, so the spinner and the
     * StartSSO action do not linger.
     */
    fun cancelGoogleSSO() {
        _actionState.update { MobileSignInActionState.NoAction }
        _screenState.update { state ->
            state.copy(isLoading = false)
        }
    }

    fun showError(exception: Throwable) {
        Madera.e(TAG, "error fetching google credentials", exception)
        // Uses the exception's own message verbatim when it has one, otherwise default_error_msg.
        _actionState.update {
            MobileSignInActionState.Error(
                exception.message?.let { stringModel(it) } ?: stringModel(R.string.default_error_msg)
            )
        }
        _screenState.update { state ->
            state.copy(isLoading = false)
        }
    }

    fun onVerifySsoUser(authForm: AuthForm) {
        // Replaces the repository's form with the SSO form, then runs onPhoneNumberChanged so its
        // phone is reformatted and the continue state is refreshed. A code is requested only when
        // the cleaned phone has exactly 10 digits; an empty phone gives length 0 and shows
        // please_verify instead.
        viewModelScope.launch(dispatcher) {
            _screenState.value = _screenState.value.copy(isLoading = true)
            authenticationRepository.authForm = authForm
            onPhoneNumberChanged(authForm.phone)

            if (stringUtilsKt.cleanPhoneNumber(authForm.phone).length != 10) {
                _actionState.value = MobileSignInActionState.Error(
                    stringModel(R.string.please_verify)
                )
                _screenState.value = _screenState.value.copy(isLoading = false)
            } else {
                requestCode()
            }
        }
    }

    /**
     * ssoLoginFeature decides the resulting action, and this method only publishes it.
     */
    fun onUserAuthenticated(authForm: AuthForm) {
        val actionState = ssoLoginFeature.onUserAuthenticated(authForm)
        if (actionState is MobileSignInActionState.SignInSuccess) {
            // Analytics are sent only for SignInSuccess; hebSSO is true when the provider is
            // exactly "heb".
            signInAnalytics.onSuccessfulSignIn(
                hebSSO = authForm.provider == "HEB".lowercase(),
                authForm = authForm,
            )
        }
        _actionState.value = actionState
    }
}
