/*
 * Holds the credits screen state and loads balance items on creation and after a code is added.
 * Each load sets the loading flag, asks CreditsInteractor for items on the IO dispatcher, and
 * publishes them as a BalanceCollection, or on failure logs and publishes an error state. Click
 * and screen events either toggle the code modal flag or forward to the analytics service.
 */
package com.nortavo.neighborfavor.features.credits.ui.impl.credits

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.brivodor.delivery.shared.tools.coroutines.dispatchers.DispatcherProvider
import com.nortavo.neighborfavor.features.credits.data.api.BalanceItemDto
import com.nortavo.neighborfavor.tools.log.FavorLog

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

internal class CreditsViewModel(
    private val analyticsService: CreditsAnalyticsService,
    private val creditsInteractor: CreditsInteractor,
    private val dispatcherProvider: DispatcherProvider
) : ViewModel() {
    /**
     * Starts in loading so the first frame shows the shimmer before the fetch from init runs.
     */
    private val _uiState = MutableStateFlow(CreditsUiState(loadingItems = true))
    val uiState: StateFlow<CreditsUiState> = _uiState

    private var balanceItemDtos: List<BalanceItemDto> = emptyList()

    init {
        onGetCodes()
    }

    fun onGetCodes() {
        CoroutineScopeX.launch(viewModelScope, dispatcherProvider.io) {
            try {
                // Clears any previous error so a retry shows loading rather than the old failure.
                _uiState.update {
                    it.copy(
                        loadingItems = true,
                        errorItemsThrowable = null
                    )
                }

                val creditsItems = creditsInteractor.getCredits()

                balanceItemDtos = creditsItems

                _uiState.update {
                    it.copy(
                        loadingItems = false,
                        collection = BalanceCollection(creditsItems)
                    )
                }
            } catch (cancellation: CancellationException) {
                // Rethrown so coroutine cancellation is not logged or shown as a fetch error.
                throw cancellation
            } catch (e: Exception) {
                FavorLog.e(CreditsFetchException("Exception while fetching credits", e))
                // Replaces the whole state, so the collection is emptied and showEnterCodeModal
                // returns to false.
                _uiState.value = CreditsUiState(
                    errorItemsThrowable = e
                )
            }
        }
    }

    fun onEnterCodeClicked() {
        analyticsService.promoCodeFocusField()
        _uiState.update {
            it.copy(showEnterCodeModal = true)
        }
    }

    fun onEnterCodeDialogDismissed() {
        _uiState.update {
            it.copy(showEnterCodeModal = false)
        }
    }

    fun onScreenShown() {
        analyticsService.promoScreenViewed()
    }

    fun onScreenDismissed() {
        analyticsService.promoScreenDismissed()
    }

    fun onHebBannerClicked() {
        analyticsService.hebCreditApplyPressed()
    }

    fun onAddCodeSuccess() {
        // Refetches so the newly added code appears in the list.
        onGetCodes()
    }
}
