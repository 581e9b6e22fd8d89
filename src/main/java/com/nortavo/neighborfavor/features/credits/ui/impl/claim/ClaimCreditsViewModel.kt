/*
 * Drives a promo-code claim sheet by holding one ClaimCreditsUiState in a StateFlow and replacing
 * it through copy on each event. init stores the modal data that successClick reads for its
 * destination and that onClaimCodeDialogDismissed logs. onClaimClicked looks up the session's
 * customer ID, submits the code, and counts the claim as successful when the response's first
 * warning carries an announcement. Failures are turned into warning text. successClick resolves
 * the destination into an intent kept in state until resetIntentState clears it.
 */
package com.nortavo.neighborfavor.features.credits.ui.impl.claim

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.brivodor.delivery.shared.tools.coroutines.dispatchers.DispatcherProvider
import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.data.session.api.SessionRepository
import com.nortavo.neighborfavor.features.credits.data.api.CodeRepository
import com.nortavo.neighborfavor.features.credits.ui.api.ClaimPromoModalData
import com.nortavo.neighborfavor.features.deeplink.data.api.DeepLinkException
import com.nortavo.neighborfavor.features.deeplink.data.api.RouteBranchDeeplink
import com.nortavo.neighborfavor.tools.exceptions.ConsumerUserMessageException
import com.nortavo.neighborfavor.tools.exceptions.WarningUtil
import com.nortavo.neighborfavor.tools.rx.asFlow

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.singleOrNull
import kotlinx.coroutines.flow.update

/**
 * Tag used by every Madera log call in this file.
 */
private const val TAG = "ClaimCreditsViewModel"

class ClaimCreditsViewModel(
    private val codeRepository: CodeRepository,
    private val dispatcher: DispatcherProvider,
    private val warningUtil: WarningUtil,
    private val sessionRepository: SessionRepository,
    private val routeBranchDeeplink: RouteBranchDeeplink
) : ViewModel() {

    /**
     * Every change goes through update with copy, which retries atomically, so concurrent
     * coroutines never drop each other's field changes.
     */
    private val _uiState = MutableStateFlow(ClaimCreditsUiState())

    val uiState: StateFlow<ClaimCreditsUiState> = _uiState

    fun onClaimClicked(promoCode: String) {
        with(CoroutineScopeX) {
            // Runs in viewModelScope, so the claim is cancelled when the ViewModel is cleared.
            viewModelScope.launch(dispatcher.io) {
                try {
                    _uiState.update { currentState ->
                        currentState.copy(
                            isLoading = true
                        )
                    }

                    // Get the customer ID from the session
                    val session = sessionRepository.getSession().asFlow().singleOrNull()
                    // A missing session, user or customer ID throws here, so addCode is skipped
                    // and the catch below reports it like any other failure.
                    val customerId = session?.user?.customerId
                        ?: throw ClaimCreditsException("Customer ID is null")

                    // Submit the promo code
                    val response = codeRepository.addCode(customerId, promoCode, null)

                    // The first warning's announcement marks a successful claim
                    val announcement = response.warnings?.firstOrNull()?.announcement

                    // claimSuccess is true only for a non-null announcement. A response whose
                    // warnings are null or empty clears loading, leaves claimSuccess false and
                    // shows no success dialog.
                    _uiState.update { currentState ->
                        currentState.copy(
                            isLoading = false,
                            claimSuccess = announcement != null,
                            successAnnouncement = announcement
                        )
                    }

                    if (announcement != null) {
                        Madera.i(TAG, "Promo code claimed successfully: $promoCode")
                    }

                } catch (e: CancellationException) {
                    // Rethrown so cancellation ends the coroutine instead of being shown as a
                    // claim failure.
                    throw e
                } catch (t: Throwable) {
                    Madera.e(TAG, "Failed to claim promo code: $t", t)
                    // A Message yields its text and a WarningMessage yields its announcement's
                    // description. If either is null, the warning becomes "" rather than null.
                    val errorMessage = warningUtil.messageFromException(t).let { errorMessage ->
                        when (errorMessage) {
                            is WarningUtil.ErrorMessage.Message -> errorMessage.message
                            is WarningUtil.ErrorMessage.WarningMessage -> {
                                errorMessage.warning.announcement?.description
                            }
                        } ?: ""
                    }

                    _uiState.update { currentState ->
                        currentState.copy(
                            isLoading = false,
                            warning = errorMessage
                        )
                    }
                }
            }
        }
    }

    /**
     * Clears only the dialog payloads. claimSuccess and claimPromoModalData remain, so a later
     * dismissal still sees an earlier success.
     */
    fun onDismissDialog() {
        _uiState.update { currentState ->
            currentState.copy(
                warning = null,
                successAnnouncement = null
            )
        }
    }

    /**
     * Only logs. It reads claimSuccess, so nothing is logged after a successful claim.
     */
    fun onClaimCodeDialogDismissed() {
        if (!_uiState.value.claimSuccess) {
            val promoData = _uiState.value.claimPromoModalData
            Madera.i(TAG, "Promo sheet dismissed without claim: ${promoData?.promoCode}")
        }
    }

    /**
     * Must be called before successClick, or that call finds no destination and fails.
     */
    fun init(claimPromoModalData: ClaimPromoModalData) {
        _uiState.update { currentState ->
            currentState.copy(
                claimPromoModalData = claimPromoModalData
            )
        }
    }

    fun successClick(onDismissBottomSheet: () -> Unit) {
        // Runs before the launch so the success dialog's payload is cleared synchronously, not
        // after a dispatcher hop.
        _uiState.update { it.copy(isLoading = true, successAnnouncement = null) }

        with(CoroutineScopeX) {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    _uiState.update { it.copy(isLoading = true) }

                    // If the modal data or its destination is missing, the error takes the same
                    // path as a routing error: the sheet is dismissed and no intent is stored.
                    val destination = _uiState.value.claimPromoModalData?.destination
                        ?: throw DeepLinkException("No destination provided in ClaimPromoModalData")

                    val pendingIntent = routeBranchDeeplink.invoke(destination, false)

                    // The intent remains in state until resetIntentState clears it.
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            intent = pendingIntent
                        )
                    }

                    Madera.d(TAG, "Successfully routed to destination")

                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    // The wrapped exception is only logged. No warning text is set, so the user
                    // sees a routing failure only as the sheet closing.
                    val consumerUserMessageException = ConsumerUserMessageException(e)
                    Madera.e(TAG, "Error routing to destination", consumerUserMessageException)
                    // The callback runs on the IO dispatcher's thread, not the main thread.
                    onDismissBottomSheet()
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                        )
                    }
                }
            }
        }
    }

    /**
     * Clearing the consumed intent keeps collectors from receiving the same intent again.
     */
    fun resetIntentState() {
        _uiState.update { it.copy(intent = null) }
    }
}
