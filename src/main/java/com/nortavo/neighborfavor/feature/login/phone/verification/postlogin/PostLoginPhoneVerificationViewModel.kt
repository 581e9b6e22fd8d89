/*
 * Drives the phone-verification screen shown after login through a single
 * `MobileVerificationState` flow that starts as `Loading`. Creating the view model fetches the
 * user, which leads to one of three states: authenticated, needing a new phone number, or entering
 * a code for the unverified phone. In the last case a code is resent when none is pending.
 * `onCodeComplete` validates the entered code, and every remote call goes through
 * `runCatchingOnNetwork`. `fetchUser` fills `phoneNumberToVerify` and `customerId`, which the
 * resend and change-number paths read later.
 */
package com.nortavo.neighborfavor.feature.login.phone.verification.postlogin

import androidx.lifecycle.viewModelScope
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.brivodor.delivery.shared.tools.network.exceptions.NetworkFailureException
import com.brivodor.delivery.shared.tools.string.model.core.StringModel
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.bl.interactor.PhoneVerificationInteractor
import com.nortavo.neighborfavor.bl.session.interactors.LogoutInteractor
import com.nortavo.neighborfavor.bl.session.interactors.UserInteractor
import com.nortavo.neighborfavor.data.session.api.models.User
import com.nortavo.neighborfavor.feature.login.phone.verification.MobileVerificationState
import com.nortavo.neighborfavor.feature.login.phone.verification.MobileVerificationViewModel
import com.nortavo.neighborfavor.tools.rx.awaitFirst
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import retrofit2.HttpException

class PostLoginPhoneVerificationViewModel(
    private val dispatcher: CoroutineDispatcher,
    private val userInteractor: UserInteractor,
    private val phoneVerificationInteractor: PhoneVerificationInteractor,
    private val logoutInteractor: LogoutInteractor,
    analyticsService: PostLoginPhoneVerificationAnalyticsService,
) : MobileVerificationViewModel(analyticsService) {
    /**
     * Stays `Loading` until `fetchUser` finishes, so observers never see an empty form before the
     * user is known.
     */
    private val _state =
        MutableStateFlow<MobileVerificationState>(MobileVerificationState.Loading)

    /**
     * Is set to true again after each successful resend.
     */
    override var wasCodeRequested = true

    override val state: StateFlow<MobileVerificationState> = _state.asStateFlow()

    /**
     * Stays empty until a fetched user has an unverified phone, and `onResendCode` treats empty as
     * an error.
     */
    private var phoneNumberToVerify = ""

    /**
     * Holds an empty string until the fetch succeeds, and `onChangePhoneNumberClicked` emits
     * whatever is here.
     */
    private var customerId: String = ""

    init {
        // Only launches the coroutine. The state changes later, when the fetch completes.
        fetchUser()
    }

    override fun onResendCode() {
        with(CoroutineScopeX) {
            viewModelScope.launch(dispatcher) {
                _state.value = MobileVerificationState.Loading

                // The interactor's value is discarded, so the `Unit` makes the result a
                // `Result<Unit>`.
                val result = runCatchingOnNetwork {
                    phoneVerificationInteractor.resendCode().awaitFirst()
                    Unit
                }

                if (result.isSuccess) {
                    wasCodeRequested = true

                    // A resend can succeed before any phone is known, for example when it is
                    // triggered directly. Without a number to display, the `Default` state cannot
                    // be built, so an error is shown instead.
                    if (phoneNumberToVerify.isEmpty()) {
                        _state.value = MobileVerificationState.Error(
                            title = stringModel(R.string.error),
                            message = stringModel(R.string.generic_error_message)
                        )
                    } else {
                        _state.value = MobileVerificationState.Default(
                            phoneNumberText = StringModel.Literal(phoneNumberToVerify),
                        )
                    }
                }

                // Failures show the exception's message when it has one, and the generic text
                // otherwise.
                result.exceptionOrNull()?.let {
                    _state.value = MobileVerificationState.Error(
                        title = stringModel(R.string.error),
                        message = it.message?.stringModel() ?: stringModel(R.string.generic_error_message)
                    )
                }
            }
        }
    }

    override fun onCodeComplete(code: String) {
        with(CoroutineScopeX) {
            viewModelScope.launch(dispatcher) {
                val result = runCatchingOnNetwork {
                    // `Loading` is set inside the wrapped block, so a failure here is still
                    // caught, although setting state is not expected to throw.
                    _state.value = MobileVerificationState.Loading

                    phoneVerificationInteractor.validateCode(code).awaitFirst()

                    Unit
                }

                if (result.isSuccess) {
                    _state.value = MobileVerificationState.UserAuthenticated
                }

                result.exceptionOrNull()?.let {
                    // Only HTTP 400 counts as a wrong code. Every other HTTP status, and every
                    // network failure, becomes a generic `Error`.
                    if (it is HttpException && it.code() == HttpURLConnection.HTTP_BAD_REQUEST) {
                        _state.value = MobileVerificationState.InvalidCodeError
                    } else {
                        _state.value = MobileVerificationState.Error(
                            title = stringModel(R.string.error),
                            message = it.message?.stringModel() ?: stringModel(R.string.generic_error_message)
                        )
                    }
                }
            }
        }
    }

    /**
     * The returned `Job` is ignored by `init`.
     */
    private fun fetchUser(): Job = with(CoroutineScopeX) {
        viewModelScope.launch(dispatcher) {
            val result = runCatchingOnNetwork {
                userInteractor.fetchUser(true).awaitFirst()
            }

            if (result.isSuccess) {
                // If the fetch yields null, nothing is emitted and the state stays `Loading`.
                onFetchUserSuccess(result.getOrNull())
            }

            result.exceptionOrNull()?.let {
                _state.value = MobileVerificationState.Error(
                    title = stringModel(R.string.error),
                    message = it.message?.stringModel() ?: stringModel(R.string.generic_error_message)
                )
            }
        }
    }

    private fun onFetchUserSuccess(userOrNull: User?) {
        userOrNull?.let { user ->
            if (user.isVerified) {
                _state.value = MobileVerificationState.UserAuthenticated
                return
            }

            // Both null and "" lead to the change-number state, because there is nothing to
            // verify.
            if (user.unverifiedPhone.isNullOrEmpty()) {
                _state.value = MobileVerificationState.NeedChangePhoneNumber(
                    customerId = user.customerId,
                )
            } else {
                user.unverifiedPhone?.let {
                    // Must be assigned before the `onResendCode` call below, so that the resend's
                    // success branch finds the number.
                    phoneNumberToVerify = it
                    customerId = user.customerId
                    _state.value = MobileVerificationState.Default(
                        phoneNumberText = StringModel.Literal(it),
                    )
                }

                // A resend moves the state to `Loading` and then back to `Default`, with the same
                // number.
                if (user.hasPendingCode.not()) {
                    onResendCode()
                }
            }
        }
    }

    fun logout() {
        with(CoroutineScopeX) {
            viewModelScope.launch(dispatcher) {
                // The logout outcome is not mapped to any state here, so the state stays `Loading`
                // afterwards.
                _state.value = MobileVerificationState.Loading
                logoutInteractor.logout()
            }
        }
    }

    fun onChangePhoneNumberClicked() {
        with(CoroutineScopeX) {
            // Unlike the other launches, this one does not use `dispatcher`.
            viewModelScope.launch {
                _state.value = MobileVerificationState.NeedChangePhoneNumber(customerId)
            }
        }
    }

    /**
     * Runs [block], rethrowing cancellation and reporting connectivity failures
     * as [NetworkFailureException].
     */
    private inline fun <T> runCatchingOnNetwork(block: () -> T): Result<T> {
        val result = try {
            Result.success(block())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // Only the three listed connectivity exceptions are wrapped, with the original kept as the
        // cause. For example, an `UnknownHostException` becomes a `NetworkFailureException`, while
        // an `HttpException` passes through unchanged, so the 400 check in `onCodeComplete` still
        // sees it.
        return result.exceptionOrNull()?.let { e ->
            Result.failure(
                if (e is SocketTimeoutException || e is UnknownHostException || e is ConnectException) {
                    NetworkFailureException(cause = e)
                } else {
                    e
                }
            )
        } ?: result
    }

    companion object
}
