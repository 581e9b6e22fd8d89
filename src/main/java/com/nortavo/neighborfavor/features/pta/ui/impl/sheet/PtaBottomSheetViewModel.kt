package com.nortavo.neighborfavor.features.pta.ui.impl.sheet

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.brivodor.delivery.shared.tools.coroutines.dispatchers.DispatcherProvider
import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.data.network.api.DataResult
import com.nortavo.neighborfavor.features.pta.data.api.PtaAnalyticsService
import com.nortavo.neighborfavor.features.pta.data.api.PtaSchoolSelectionUseCase
import com.nortavo.neighborfavor.features.pta.data.api.models.PtaSelection
import com.nortavo.neighborfavor.features.pta.ui.impl.utils.TAG
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

/**
 * Applies the PTA school selection for the saved school id and decides when the bottom sheet may
 * close. The background selection call and button clicks both change a single PtaScreenState flow
 * atomically. One-shot events go through a buffered channel that is exposed as a flow. When a
 * successful result and a button click both happen, the second of them sends DismissBottomSheet. A
 * failure clears loading and asks for the error dialog.
 */
internal class PtaBottomSheetViewModel(
    stateHandle: SavedStateHandle,
    private val ptaSchoolSelectionUseCase: PtaSchoolSelectionUseCase,
    private val dispatchers: DispatcherProvider,
    private val ptaAnalyticsService: PtaAnalyticsService,
) : ViewModel() {
    private val _dialogState = MutableStateFlow(PtaScreenState())
    val dialogState = _dialogState.asStateFlow()

    private val _ptaUiAction = Channel<PtaUiAction>(Channel.BUFFERED)
    val ptaUiAction = _ptaUiAction.receiveAsFlow()

    /**
     * If the id is missing, construction throws IllegalArgumentException.
     */
    private val schoolId = requireNotNull(stateHandle.get<String>(ARG_SCHOOL_ID)) { "school id is required to apply the selection" }

    fun confirmSchoolSelection() {
        CoroutineScopeX.launch(viewModelScope, dispatchers.io) {
            when (val result = ptaSchoolSelectionUseCase.invoke(schoolId)) {
                is DataResult.Error -> {
                    val exception = result.exception
                    val message = result.message
                    Madera.d(TAG, "Error selecting PTA school", exception)
                    _dialogState.update { it.copy(isLoading = false) }
                    _ptaUiAction.send(PtaUiAction.ErrorDialog)
                }

                is DataResult.Success -> {
                    val selection = result.data
                    // getAndUpdate returns the state from before the write. If a click came first,
                    // for example (cancelable false, loading true), the sheet is dismissed here.
                    // Otherwise the later click dismisses it.
                    val previous = _dialogState.getAndUpdate { it.copy(isCancelable = true) }
                    if (previous.isLoading) {
                        _ptaUiAction.send(PtaUiAction.DismissBottomSheet)
                    }
                    sendPtaOptInEvent(selection)
                }
            }
        }
    }

    private fun sendPtaOptInEvent(selection: PtaSelection) {
        // Only School selections report an opt-in event; other PtaSelection kinds send nothing.
        if (selection is PtaSelection.School) {
            ptaAnalyticsService.sendPtaOptInEvent(
                screenName = "Discover",
                schoolName = selection.name,
                organizationId = selection.id,
                elementType = "Half sheet"
            )
        }
    }

    fun onButtonClick() {
        // Once the state is cancelable it stays unchanged and the sheet closes. Before that, a
        // click only marks loading, for example (false,false) becomes (false,true), and the
        // success branch does the dismissing.
        val previous = _dialogState.getAndUpdate { if (it.isCancelable) it else it.copy(isLoading = true) }
        when (previous.isCancelable) {
            // trySend does not suspend; the event is dropped if the channel cannot accept it.
            true -> _ptaUiAction.trySend(PtaUiAction.DismissBottomSheet)
            else -> Unit
        }
    }
}
