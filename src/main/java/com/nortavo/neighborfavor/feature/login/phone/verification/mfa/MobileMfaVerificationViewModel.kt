/*
 * Drives the multi-factor code step of phone login: one action asks the server to send a fresh
 * code, the other submits the entered code with the email and password from the repository's
 * stored auth form. Both actions first publish Loading, then call the interactor from
 * viewModelScope on the injected dispatcher, so the UI watches a single state flow for the
 * outcome. Failures other than cancellation are caught into a Result and passed to onError, which
 * maps them to an invalid-code state or a titled error state. Whether a code was requested is
 * mirrored into the SavedStateHandle, so it survives recreation.
 */
package com.nortavo.neighborfavor.feature.login.phone.verification.mfa

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX.launch
import com.brivodor.delivery.shared.tools.string.model.core.StringModel
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.nortavo.neighborfavor.bl.session.interactors.AuthenticationInteractor
import com.nortavo.neighborfavor.exceptions.NullUserException
import com.nortavo.neighborfavor.feature.login.AuthForm
import com.nortavo.neighborfavor.feature.login.AuthenticationRepository
import com.nortavo.neighborfavor.feature.login.phone.verification.MobileVerificationState
import com.nortavo.neighborfavor.feature.login.phone.verification.MobileVerificationViewModel
import com.nortavo.neighborfavor.tools.exceptions.WarningUtil
import com.nortavo.neighborfavor.R

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import retrofit2.HttpException

class MobileMfaVerificationViewModel(
    private val dispatcher: CoroutineDispatcher,
    private val authenticationInteractor: AuthenticationInteractor,
    private var warningUtil: WarningUtil,
    private val authenticationRepository: AuthenticationRepository,
    private val stateHandle: SavedStateHandle,
    analyticsService: MfaVerificationAnalyticsService,
) : MobileVerificationViewModel(analyticsService) {

    /**
     * Starts in Default with an empty phone-number literal, since this flow identifies the user by
     * email.
     */
    private val _state = MutableStateFlow<MobileVerificationState>(
        value = MobileVerificationState.Default(
            phoneNumberText = StringModel.Literal(""),
        )
    )
    override val state: StateFlow<MobileVerificationState> = _state

    /**
     * Restored from the "code_generated" key, defaulting to false when nothing was saved; the
     * setter writes that same key back.
     */
    override var wasCodeRequested: Boolean = stateHandle.get<Boolean>("code_generated") ?: false
        set(value) {
            field = value
            stateHandle["code_generated"] = value
        }

    /**
     * A getter, so each request reads the repository's current form rather than a copy taken at
     * construction.
     */
    private val authForm: AuthForm get() = authenticationRepository.authForm

    override fun onResendCode() {
        analyticsService.sendCodeGeneratedEvent()
        _state.value = MobileVerificationState.Loading
        viewModelScope.launch(dispatcher) {
            // Cancellation is propagated, every other failure is kept in the result
            val result = try {
                Result.success(
                    authenticationInteractor.requestMfaCode(
                        email = authForm.email,
                    )
                )
            } catch (e: CancellationException) {
                // Rethrown so a cancelled job, for example when viewModelScope is cleared, is not
                // shown to the user as an error.
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }

            result.exceptionOrNull()?.run {
                onError(this)
            }

            if (result.isSuccess) {
                // Cannot throw here because isSuccess was checked just above.
                val response = result.getOrThrow()
                _state.value = MobileVerificationState.Success(
                    message = StringModel.Literal(response.description)
                )
            }
        }
    }

    override fun onCodeComplete(code: String) {
        analyticsService.sendCodeValidatedEvent()
        _state.value = MobileVerificationState.Loading
        viewModelScope.launch(dispatcher) {
            // Cancellation is propagated, every other failure is kept in the result
            val result = try {
                val response = authenticationInteractor.legacyMfaLogin(
                    username = authForm.email,
                    password = authForm.password,
                    mfaCode = code,
                )
                // A response without a user is turned into a failure, so it reaches the generic
                // error path instead of signalling authentication.
                Result.success(response.user ?: throw NullUserException())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }

            result.exceptionOrNull()?.run {
                onError(this)
            }

            if (result.isSuccess) {
                _state.value = MobileVerificationState.UserAuthenticated
            }
        }
    }

    private fun onError(error: Throwable) {
        // A 401 from the login or code request means the server rejected the credentials or code,
        // shown as an invalid-code state.
        if (error is HttpException && error.code() == 401) {
            _state.value = MobileVerificationState.InvalidCodeError
        } else {
            // The marker passed as the fallback lets isFallbackMessage tell when no real message
            // was found; then, as with a null or empty text, the generic string is used.
            val errorMessage = warningUtil.messageFromException(error, "fallback_message")
            val description = errorMessage.message().takeUnless {
                errorMessage.isFallbackMessage() || it.isNullOrEmpty()
            }?.let { StringModel.Literal(it) } ?: stringModel(R.string.generic_error_try_again)
            _state.value = MobileVerificationState.Error(
                title = stringModel(R.string.whoops),
                message = description,
            )
        }
    }
}

private fun WarningUtil.ErrorMessage.isFallbackMessage(): Boolean =
    this is WarningUtil.ErrorMessage.Message && message == "fallback_message"

/**
 * Message yields its text; WarningMessage yields the announcement description, which is null when
 * there is no announcement.
 */
private fun WarningUtil.ErrorMessage.message(): String? = when (this) {
    is WarningUtil.ErrorMessage.Message -> message
    is WarningUtil.ErrorMessage.WarningMessage -> warning.announcement?.description
}
