/*
 * Runs the screen for cancelling a loyalty subscription and keeps all of its display data in one
 * state flow that the UI reads. On creation it loads the trial flag in the background. When the UI
 * asks for cancel reasons, it loads them; picking a reason or typing free text then decides
 * whether the cancel button is enabled. The cancel action sends the chosen reason to the
 * repository, or for the "other" reason a new one holding the typed text, and stores a success or
 * failure message in state. Each repository call runs through a catch helper that rethrows
 * cancellation, then through a mapper that turns connectivity errors into a network failure.
 */
package com.nortavo.neighborfavor.features.loyalty.ui.impl.cancel

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX.launch
import com.brivodor.delivery.shared.tools.coroutines.dispatchers.DispatcherProvider
import com.brivodor.delivery.shared.tools.network.exceptions.NetworkFailureException
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.nortavo.neighborfavor.features.loyalty.data.api.LoyaltyIntentService
import com.nortavo.neighborfavor.features.loyalty.data.api.LoyaltyRepository
import com.nortavo.neighborfavor.features.loyalty.data.api.models.CancelReasonDto
import com.nortavo.neighborfavor.features.loyalty.ui.impl.LoyaltyMessage
import com.nortavo.neighborfavor.features.loyalty.ui.impl.R
import com.nortavo.neighborfavor.features.loyalty.ui.impl.toLoyaltyErrorMessage
import com.nortavo.neighborfavor.tools.exceptions.WarningUtil
import com.nortavo.neighborfavor.tools.log.FavorLog
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class LoyaltyCancelViewModel(
    private val warningUtil: WarningUtil,
    private val loyaltyRepository: LoyaltyRepository,
    private val dispatcher: DispatcherProvider,
    private val loyaltyIntentService: LoyaltyIntentService,
) : ViewModel() {

    /**
     * Starts in the loading state, so the screen shows progress until the status fetch from init
     * finishes.
     */
    private val _uiState = MutableStateFlow(LoyaltyCancelUiState(isLoading = true))
    internal val uiState: StateFlow<LoyaltyCancelUiState> = _uiState

    init {
        fetchSubscriptionStatus()
    }

    private fun fetchSubscriptionStatus() {
        viewModelScope.launch(dispatcher.io) {
            // Only the loading and trial flags are taken from the result; a failure is logged and
            // leaves the state unchanged.
            runCatchingCancellable { loyaltyRepository.getState() }
                .mapNetworkFailure()
                .onSuccess { result ->
                    _uiState.update { it.copy(isLoading = false, isTrial = result.isTrial) }
                }
                .onFailure { FavorLog.e(it) }
        }
    }

    fun fetchCancelSubscriptionReasons() {
        viewModelScope.launch(dispatcher.io) {
            runCatchingCancellable {
                // This replaces the whole state rather than copying it, so every other field but the
                // trial flag (loaded once in init) returns to its default, including any selection and
                // typed text.
                _uiState.value = LoyaltyCancelUiState(isLoading = true, isTrial = _uiState.value.isTrial)
                loyaltyRepository.cancelSubscriptionReasons()
            }.mapNetworkFailure()
                .onSuccess { result ->
                    _uiState.update {
                        // Every reason is rebuilt as unselected, so a fresh list never starts with
                        // a choice already made.
                        it.copy(
                            isLoading = false,
                            reasons = result.reasons
                                .map { reason ->
                                    CancelReasonDto(id = reason.id, text = reason.text, selected = false)
                                }
                                .toImmutableList(),
                            disclaimer = result.disclaimer,
                            error = null,
                        )
                    }
                }.onFailure { error ->
                    FavorLog.e(error)
                    // The load error goes into error, while the reason list stays as the reset
                    // above left it.
                    _uiState.update { old ->
                        old.copy(isLoading = false, error = error.getLoyaltyError())
                    }
                }
        }
    }

    /**
     * Connectivity failures get a fixed connection-issue title plus the exception's userMessage;
     * any other throwable is turned into a message by warningUtil.
     */
    private fun Throwable.getLoyaltyError(): LoyaltyMessage? =
        when (this) {
            is NetworkFailureException -> LoyaltyMessage(
                title = stringModel(R.string.connection_issue),
                message = userMessage
            )

            else -> warningUtil.messageFromException(this).toLoyaltyErrorMessage()
        }

    fun onCancelClick() {
        viewModelScope.launch(dispatcher.io) {
            runCatchingCancellable {
                // The loading flag is set inside the guarded block, so both the success path and
                // the failure path clear it afterwards.
                _uiState.update { it.copy(isLoading = true) }
                cancelSubscription()
            }.mapNetworkFailure()
                .onSuccess {
                    // Success and failure here use messageSucceeded and messageFailure, which are
                    // separate from the error field the reasons load uses.
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            messageSucceeded = LoyaltyMessage(
                                title = stringModel(R.string.unsubscribed),
                                message = stringModel(R.string.successfully_unsubscribed)
                            )
                        )
                    }
                }.onFailure { error ->
                    _uiState.update { old ->
                        old.copy(isLoading = false, messageFailure = error.getLoyaltyError())
                    }
                    FavorLog.e(error)
                }
        }
    }

    private suspend fun cancelSubscription() {
        // Takes the first selected reason, or null if none is selected; null is passed to the
        // repository as it is. Example: with "other" selected and "too expensive" typed, the call
        // sends id "other" with that text instead of the listed item.
        val selected = _uiState.value.reasons
            .firstOrNull { it.selected }
            .let { reason ->
                if (reason.isOtherReason()) {
                    CancelReasonDto(
                        id = OTHER_REASON_ID,
                        text = _uiState.value.tellUsMore.text
                    )
                } else {
                    reason
                }
            }
        loyaltyRepository.cancelFavorGoldSubscription(selected)
    }

    fun onReasonSelected(reason: CancelReasonDto) {
        // Each reason whose id equals the clicked one becomes selected and every other one is
        // cleared, so two reasons with the same id would both be selected.
        val reasons = _uiState.value.reasons.map {
            it.copy(
                selected = it.id == reason.id
            )
        }
        // A reason other than "other" enables the button at once. "Other" enables it only if the
        // text typed so far has at least 10 characters; with 9 the button stays disabled.
        _uiState.update { old ->
            old.copy(
                reasons = reasons.toImmutableList(),
                tellUsMore = _uiState.value.tellUsMore.copy(
                    shouldShow = reason.isOtherReason()
                ),
                enableCancelButton = reason.isOtherReason().not() ||
                        _uiState.value.tellUsMore.text.length >= FREE_TEXT_MIN_LENGTH
            )
        }
    }

    /**
     * Here the button state depends only on text length: 10 characters enables it, 9 disables it.
     * The shouldShow flag is kept as it was.
     */
    fun onTellUsMoreChanged(text: String) {
        _uiState.update { old ->
            old.copy(
                tellUsMore = _uiState.value.tellUsMore.copy(text = text),
                enableCancelButton = text.length >= FREE_TEXT_MIN_LENGTH
            )
        }
    }

    /**
     * A null reason counts as not "other".
     */
    private fun CancelReasonDto?.isOtherReason() =
        this?.id == OTHER_REASON_ID

    fun getLaunchActivityIntent(context: Context): Intent {
        return loyaltyIntentService.getLaunchIntent(context)
    }
}

// Like runCatching, but lets coroutine cancellation propagate instead of turning it into a failure.
private inline fun <T> runCatchingCancellable(block: () -> T): Result<T> =
    try {
        Result.success(block())
    } catch (e: CancellationException) {
        // Rethrowing lets a cancellation of viewModelScope stop the coroutine instead of being
        // reported as a failure.
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

// Wraps connectivity errors into NetworkFailureException, other failures are kept as they are.
private fun <T> Result<T>.mapNetworkFailure(): Result<T> {
    // A successful result is returned as it is.
    val error = exceptionOrNull() ?: return this
    return Result.failure(
        if (error is SocketTimeoutException || error is UnknownHostException || error is ConnectException) {
            // The original exception is kept as the cause.
            NetworkFailureException(cause = error)
        } else {
            error
        }
    )
}

private const val OTHER_REASON_ID = "other"
/**
 * Measured with String.length, which counts UTF-16 code units.
 */
private const val FREE_TEXT_MIN_LENGTH = 10
