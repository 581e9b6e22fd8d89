/*
 * Drives the phone-number verification step of login: it requests a one-time code, validates the
 * entered code, and turns each server outcome into a MobileVerificationState published through a
 * StateFlow. onResendCode and onCodeComplete set Loading and then launch requestCode or
 * validateCode on the injected dispatcher. validateCode branches on the HTTP status code. A 200
 * continues into authenticateUser, which may fall through to the legacy validatePhone flow. The
 * phone number, code, SSO token and provider are all read from the AuthForm shared through
 * AuthenticationRepository, so the code must be written there before validation runs.
 */
package com.nortavo.neighborfavor.feature.login.phone.verification.phone

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.brivodor.delivery.shared.tools.string.model.core.StringModel
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.data.favor.api.models.warning.VndErrorResponse
import com.nortavo.neighborfavor.feature.login.AuthForm
import com.nortavo.neighborfavor.feature.login.AuthenticationRepository
import com.nortavo.neighborfavor.feature.login.base.SSOClients
import com.nortavo.neighborfavor.feature.login.phone.verification.MobileVerificationState
import com.nortavo.neighborfavor.feature.login.phone.verification.MobileVerificationUseCase
import com.nortavo.neighborfavor.feature.login.phone.verification.MobileVerificationViewModel as BaseMobileVerificationViewModel
import com.nortavo.neighborfavor.io.net.favor.models.UserJson
import com.nortavo.neighborfavor.tools.log.FavorLog
import com.nortavo.neighborfavor.utils.ResponseBodyUtils
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import retrofit2.Response

class MobileVerificationViewModel(
    private val dispatcher: CoroutineDispatcher,
    private val responseBodyUtils: ResponseBodyUtils,
    private val useCase: MobileVerificationUseCase,
    private val authenticationRepository: AuthenticationRepository,
    private val stateHandle: SavedStateHandle,
    analyticsService: MobileVerificationAnalyticsService,
) : BaseMobileVerificationViewModel(
    analyticsService = analyticsService
) {

    /**
     * Persisted in the saved state; defaults to true when nothing was saved yet.
     */
    override var wasCodeRequested: Boolean = stateHandle.get<Boolean>("code_generated") ?: true
        set(value) {
            // The setter updates both the backing field and the saved state under the same key, so
            // the flag is restored with the same value if the ViewModel is recreated from a
            // SavedStateHandle.
            field = value
            stateHandle["code_generated"] = value
        }

    /**
     * authForm is a getter with no backing field, so reading it here during construction works
     * because authenticationRepository is already set as a constructor property.
     */
    private val _state: MutableStateFlow<MobileVerificationState> =
        MutableStateFlow(MobileVerificationState.Default(StringModel.Literal(authForm.phone)))
    override val state: StateFlow<MobileVerificationState> = _state

    val authForm: AuthForm
        get() = authenticationRepository.authForm

    /**
     * Any HTTP response counts as a success here. A 2xx sets Success; any other status sets an
     * Error whose message comes from the server's vnd error body, falling back to the generic
     * retry text when there is no body or message.
     */
    private suspend fun requestCode(): Result<Response<Void>> {
        // Cancellation is rethrown; any other failure becomes a failed Result
        val outcome: Result<Response<Void>> = try {
            Result.success(useCase.requestCode(authForm.phone))
        } catch (e: CancellationException) {
            // On the JVM, coroutine cancellation uses this same exception class. Rethrowing it
            // keeps a cancelled request from being shown as an error.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        return outcome.onSuccess { result ->
            if (result.isSuccessful) {
                _state.value =
                    MobileVerificationState.Success()
            } else {
                val err: VndErrorResponse? =
                    result.errorBody()?.let(
                        responseBodyUtils::unwrapVndError
                    )
                val message: StringModel =
                    err?.message?.stringModel() ?: R.string.generic_error_try_again.stringModel()
                _state.value =
                    MobileVerificationState.Error(
                        title = R.string.whoops.stringModel(),
                        message = message
                    )
            }
        }.onFailure { throwable ->
            FavorLog.e(
                MobileVerificationRequestCodeException("requestCode failed", throwable)
            ).also {
                // Thrown failures are wrapped in a private exception type before logging. The user
                // only ever sees the generic retry message for them.
                _state.value =
                    MobileVerificationState.Error(
                        title = R.string.whoops.stringModel(),
                        message = R.string.generic_error_try_again.stringModel()
                    )
            }
        }
    }

    /**
     * Exceptions from authenticateUser and validatePhone also happen inside this try. They
     * therefore end in the same logged generic Error state as a failed network call.
     */
    private suspend fun validateCode(): Result<Unit> {
        // Cancellation is rethrown; any other failure becomes a failed Result
        val outcome: Result<Unit> = try {
            val result: Response<UserJson> = useCase.validateCode(
                phoneNumber = authForm.phone,
                code = authForm.mfaCode
            )
            // The status code alone picks the next state: 204 means NewUser, 400 means
            // InvalidCodeError, and 423 means AdditionalAuth. A 409 is decided by its error
            // message, and any other status becomes an Error.
            when (result.code()) {
                200 -> result.body()?.let { user -> authenticateUser(user) }

                // No content means `newUser`
                204 -> _state.value = MobileVerificationState.NewUser

                // Bad request yields a '400' response, meaning invalid code
                400 -> _state.value = MobileVerificationState.InvalidCodeError

                // For a 409, only the exact message "Found unverified account" leads to
                // AdditionalAuth; any other message leads to EmailPasswordRequired. If the error
                // body or its message is missing, the state is left unchanged.
                409 -> {
                    result.errorBody()?.let {
                        responseBodyUtils.unwrapVndError(it)
                    }?.message?.let { message ->
                        when (message) {
                            "Found unverified account" ->
                                _state.value = MobileVerificationState.AdditionalAuth

                            else ->
                                _state.value = MobileVerificationState.EmailPasswordRequired
                        }
                    }
                }

                423 -> _state.value = MobileVerificationState.AdditionalAuth

                else -> checkDebugCases(authForm.mfaCode, result)
            }
            // The result is success whenever no exception was thrown, whatever state was chosen
            // above.
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        return outcome.onFailure { throwable ->
            FavorLog.e(
                MobileVerificationValidateCodeException("validateCode failed", throwable)
            ).also {
                _state.value =
                    MobileVerificationState.Error(
                        title = R.string.whoops.stringModel(),
                        message = R.string.generic_error_try_again.stringModel()
                    )
            }
        }
    }

    /**
     * Loading is published before the launch, so the UI shows the pending request even before the
     * coroutine starts.
     */
    override fun onResendCode() {
        analyticsService.sendCodeGeneratedEvent()

        // Loading state
        _state.value = MobileVerificationState.Loading
        with(CoroutineScopeX) {
            viewModelScope.launch(dispatcher) { requestCode() }
        }
    }

    /**
     * The analytics event is sent on every call, even when validation is skipped below.
     */
    override fun onCodeComplete(code: String) {
        analyticsService.sendCodeValidatedEvent()
        with(CoroutineScopeX) {
            viewModelScope.launch(dispatcher) {
                // The code is validated only when it differs from the one stored on authForm. For
                // example, submitting "123456" twice in a row validates it once. A retry with the
                // same code after InvalidCodeError is also ignored.
                if (code != authForm.mfaCode) {
                    _state.value = MobileVerificationState.Loading
                    // The code must be stored before validateCode runs, because validateCode and
                    // authenticateUser read authForm.mfaCode rather than this parameter.
                    authForm.mfaCode = code
                    validateCode()
                }
            }
        }
    }

    /**
     * The user is authenticated locally first. The SSO account is then linked using the returned
     * favorToken together with the form's SSO token, external id and provider.
     */
    private suspend fun authenticateUser(user: UserJson) {
        useCase.authenticateUser(user)

        useCase.linkSsoAccountWithRetry(
            ssoToken = authForm.ssoToken,
            externalId = authForm.externalId,
            favorToken = user.favorToken,
            ssoClient = authForm.provider
        )

        // Validated users emit the sign-in event, with an empty phoneVerified sent as null, and
        // are marked authenticated. Unvalidated users go through the legacy code validation first.
        if (user.isValidated) {
            analyticsService.onSuccessfulSignIn(
                phoneNumber = user.phoneVerified.ifEmpty { null },
                userJson = user
            )
            _state.value = MobileVerificationState.UserAuthenticated
        } else {
            validatePhone(authForm.mfaCode)
        }
    }

    private fun checkDebugCases(
        code: String,
        result: Response<UserJson>,
    ) {
        // The code parameter is not read. The state depends only on the response's error body.
        val error = result.errorBody()
            ?.let { responseBodyUtils.unwrapVndError(it) }
        val message: StringModel =
            error?.message?.stringModel()
                ?: R.string.generic_error_try_again.stringModel()
        _state.value =
            MobileVerificationState.Error(
                title = R.string.whoops.stringModel(),
                message = message
            )
    }

    /**
     * Every path ends in UserAuthenticated: each emission, a caught failure, and the unconditional
     * assignment after the flow completes. A failing legacy validation therefore never blocks the
     * user.
     */
    private suspend fun validatePhone(code: String) {
        useCase.legacyValidateCode(code)
            .catch { throwable ->
                FavorLog.e(throwable)
                // allow the user to continue
                _state.value = MobileVerificationState.UserAuthenticated
            }
            .collect {
                _state.value = MobileVerificationState.UserAuthenticated
            }
        _state.value = MobileVerificationState.UserAuthenticated
    }

    /**
     * Shows the drawer when the login provider is one of the SSO clients, otherwise contacts support.
     */
    fun onHelpAction(showDrawer: () -> Unit, contactSupport: () -> Unit) {
        // Matching compares exact strings against the lowercased entry names, so the provider on
        // authForm must itself be lowercase to select the drawer.
        if (SSOClients.entries
            .map { it.name.lowercase() }
            .contains(authForm.provider)
        ) {
            showDrawer()
        } else {
            contactSupport()
        }
    }

    /**
     * The wrapped cause is kept, so logged failures show which call failed and the original
     * exception.
     */
    private class MobileVerificationRequestCodeException(
        message: String,
        exception: Throwable,
    ) : Exception(
        message,
        exception
    )

    private class MobileVerificationValidateCodeException(
        message: String,
        exception: Throwable,

        ) : Exception(
        message,
        exception
    )

    companion object
}
