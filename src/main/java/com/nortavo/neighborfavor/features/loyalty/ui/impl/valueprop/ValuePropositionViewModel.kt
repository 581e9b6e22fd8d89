/*
 * On creation it copies the twelve-month trial flag into the state, then asks the data store
 * whether the benefit screen was shown: if so it emits NavigateToBenefit, otherwise it ends
 * loading. State goes out as a StateFlow and navigation through a channel. Closing runs the exit
 * use case on the io dispatcher, then sends NavigateHome. A continue click is only recorded, and
 * decides in onCleared whether the pending deeplink is kept.
 */
package com.nortavo.neighborfavor.features.loyalty.ui.impl.valueprop

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlagManager
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX.launch
import com.brivodor.delivery.shared.tools.coroutines.dispatchers.DispatcherProvider
import com.nortavo.neighborfavor.features.deeplink.data.api.DeeplinkRepository
import com.nortavo.neighborfavor.features.loyalty.data.api.FeatureFlags
import com.nortavo.neighborfavor.features.loyalty.ui.impl.benefit.HebPartnerBenefitDataStore
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

internal class ValuePropositionViewModel(
    private val dataStore: HebPartnerBenefitDataStore,
    private val deeplinkRepository: DeeplinkRepository,
    private val exitPartnerFlowUseCase: ExitPartnerFlowUseCase,
    private val dispatcher: DispatcherProvider,
    private val featureFlagManager: FeatureFlagManager,
) : ViewModel() {

    private val _uiState = MutableStateFlow(ValuePropositionUiState())
    val uiState: StateFlow<ValuePropositionUiState> = _uiState.asStateFlow()

    /**
     * Buffered so events sent before the screen collects are held; receiveAsFlow gives each event
     * to one collector.
     */
    private val _events = Channel<ValuePropositionEvent>(Channel.BUFFERED)
    val events: Flow<ValuePropositionEvent> = _events.receiveAsFlow()

    private var onContinueClicked = false

    init {
        val isHebTwelveMonthTrialVariant = featureFlagManager.booleanFlag(
            FeatureFlags.HebTwelveMonthTrialVariantFlag,
            false,
        )
        // The flag is read synchronously before load starts, so the variant is set before loading
        // can end.
        _uiState.update { it.copy(isHebTwelveMonthTrialVariant = isHebTwelveMonthTrialVariant) }
        load()
    }

    private fun load() {
        this.viewModelScope.launch {
            val isBenefitScreenShown = dataStore.isBenefitScreenShown()
            if (isBenefitScreenShown) {
                // Loading stays true on this path, so the screen leaves without showing its
                // content.
                _events.send(ValuePropositionEvent.NavigateToBenefit)
            } else {
                _uiState.update { it.copy(isLoading = false) }
            }
        }
    }

    fun onClose() {
        viewModelScope.launch(dispatcher.io) {
            exitPartnerFlowUseCase()

            // trySend does not suspend, and a failed send is ignored.
            _events.trySend(ValuePropositionEvent.NavigateHome)
        }
    }

    fun onContinueClicked() {
        onContinueClicked = true
    }

    override fun onCleared() {
        // Leaving without continuing drops the pending deeplink
        if (!onContinueClicked) {
            deeplinkRepository.clearDeeplink()
        }
        super.onCleared()
    }
}
