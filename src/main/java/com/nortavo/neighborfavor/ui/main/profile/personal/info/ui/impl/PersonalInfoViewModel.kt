/*
 * When it is created, asks LoyaltyRepository once for the subscription state and records in
 * uiState whether the HEB section is in or out of the experiment. The lookup runs in
 * viewModelScope on the IO dispatcher, so it is cancelled when the ViewModel is cleared. Any
 * returned state counts as in. Any failure, after connectivity errors are wrapped, is logged and
 * counts as out.
 */
package com.nortavo.neighborfavor.ui.main.profile.personal.info.ui.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.brivodor.delivery.shared.tools.coroutines.dispatchers.DispatcherProvider
import com.brivodor.delivery.shared.tools.network.exceptions.NetworkFailureException
import com.nortavo.neighborfavor.features.loyalty.data.api.LoyaltyRepository
import com.nortavo.neighborfavor.features.loyalty.data.api.models.SubscriptionState
import com.nortavo.neighborfavor.tools.log.FavorLog
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class PersonalInfoViewModel(
    dispatcherProvider: DispatcherProvider,
    loyaltyRepository: LoyaltyRepository
) : ViewModel() {

    /**
     * Private mutable source; observers read only the read-only uiState built from it.
     */
    private val _uiState = MutableStateFlow(PersonalInfoUiState())
    val uiState: StateFlow<PersonalInfoUiState> = _uiState.asStateFlow()

    init {
        with(CoroutineScopeX) {
            viewModelScope.launch(dispatcherProvider.io) {
                val result = try {
                    Result.success(loyaltyRepository.getState())
                } catch (e: CancellationException) {
                    // Rethrown so that coroutine cancellation still stops the job, instead of
                    // becoming a failure result that would mark the section out.
                    throw e
                } catch (e: Throwable) {
                    Result.failure<SubscriptionState>(e)
                }
                // Connectivity errors are reported as a network failure
                val stateResult = result.exceptionOrNull()?.let { error ->
                    Result.failure<SubscriptionState>(
                        if (error is SocketTimeoutException || error is UnknownHostException || error is ConnectException) {
                            NetworkFailureException(cause = error)
                        } else {
                            error
                        }
                    )
                } ?: result
                // The SubscriptionState value is not inspected: any success sets InExperiment, and
                // every failure, whether network-related or not, sets OutOfExperiment.
                stateResult
                    .onSuccess { setHEBExperimentState(PersonalInfoHebAccountLinkState.InExperiment) }
                    .onFailure {
                        FavorLog.w("Failed to retrieve loyalty status in profile screen")
                        setHEBExperimentState(PersonalInfoHebAccountLinkState.OutOfExperiment)
                    }
            }
        }
    }

    private fun setHEBExperimentState(hebSectionState: PersonalInfoHebAccountLinkState) {
        // update retries the copy if another write lands in between, and copy leaves every other
        // field of the state unchanged.
        _uiState.update { currentState ->
            currentState.copy(hebSectionState = hebSectionState)
        }
    }
}
