/*
 * Drives the PTA school picker: it loads the school list from a use case, filters it locally by a
 * search query, tracks the highlighted and last confirmed school ids, and submits the confirmed
 * choice. Screen data lives in one mutable state flow that the UI reads through a read-only view,
 * and one-off toasts go through a channel. Only the unfiltered load copies the server's selected
 * id into state.
 */
package com.nortavo.neighborfavor.features.pta.ui.impl.school.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.brivodor.delivery.shared.tools.coroutines.dispatchers.DispatcherProvider
import com.brivodor.delivery.shared.tools.log.Madera
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.nortavo.neighborfavor.data.network.api.DataResult
import com.nortavo.neighborfavor.features.pta.data.api.PtaAnalyticsService
import com.nortavo.neighborfavor.features.pta.data.api.PtaSchoolListUseCase
import com.nortavo.neighborfavor.features.pta.data.api.PtaSchoolSelectionUseCase
import com.nortavo.neighborfavor.features.pta.data.api.models.PtaSelection
import com.nortavo.neighborfavor.features.pta.data.api.models.SchoolList
import com.nortavo.neighborfavor.features.pta.ui.impl.R
import com.nortavo.neighborfavor.features.pta.ui.impl.school.list.ui.models.SchoolSection
import com.nortavo.neighborfavor.features.pta.ui.impl.utils.TAG
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

internal class PtaSchoolListViewModel(
    private val dispatchers: DispatcherProvider,
    private val ptaSchoolListUseCase: PtaSchoolListUseCase,
    private val ptaSchoolSelectionUseCase: PtaSchoolSelectionUseCase,
    private val ptaAnalyticsService: PtaAnalyticsService
) : ViewModel() {

    /**
     * Every change goes through update, so writes from the main thread and from IO coroutines are
     * applied atomically.
     */
    private val _screenState: MutableStateFlow<PtaSchoolScreenStateImpl> =
        MutableStateFlow(PtaSchoolScreenStateImpl())
    val screenState: StateFlow<PtaSchoolScreenState> = _screenState.asStateFlow()

    /**
     * This is a rendezvous channel. Send suspends until the screen collects, and receiveAsFlow
     * hands each event to a single collector without replaying it.
     */
    private val _ptaAction: Channel<PtaEvent> = Channel()
    val ptaAction: Flow<PtaEvent> = _ptaAction.receiveAsFlow()

    fun getPtaSchoolList() = getPtaSchoolList("", false)

    fun filterPtaSchoolList(query: String) = getPtaSchoolList(query, true)

    /**
     * The full list is always refetched and then filtered locally. The spinner shows only for the
     * unfiltered load, so typing a query does not flash it. The query is written to state before
     * launching, and filtering reads it back from state, so the latest query wins when a fetch
     * finishes.
     */
    private fun getPtaSchoolList(query: String, shouldFilter: Boolean) {
        _screenState.update { it.copy(searchQuery = query, isLoading = !shouldFilter) }
        with(CoroutineScopeX) {
            viewModelScope.launch(dispatchers.io) {
                val result = ptaSchoolListUseCase()
                if (result is DataResult.Error) {
                    Madera.d(TAG, "Error getting PTA school list", result.exception)
                    // A failed fetch and an empty list both end in the same no-fundraisers error.
                    showNoFundraisersScreen()
                }
                if (result is DataResult.Success) {
                    val schoolList = result.data
                    if (schoolList.schools.isNotEmpty()) {
                        onPtaSchoolListFetched(schoolList, query, !shouldFilter)
                    } else {
                        showNoFundraisersScreen()
                    }
                }
            }
        }
    }

    private fun showNoFundraisersScreen() {
        _screenState.update {
            it.copy(isLoading = false, error = ErrorState.NoFundraisers)
        }
    }

    private fun onPtaSchoolListFetched(
        schoolList: SchoolList,
        query: String,
        shouldSetInitInfo: Boolean
    ) {
        // The no-school-selected entry always comes first. It is followed by the matches grouped
        // by initial, or by NoResultFound when a query such as "zz" matches none of the schools.
        val confirmedSchoolSection = listOf(
            SchoolSection.NoSchoolSelected(stringModel(R.string.no_school_selected))
        )
        _screenState.update {
            val filteredSchools = schoolList.schools.filterByQuery(it.searchQuery)
            val schoolSectionList = confirmedSchoolSection + filteredSchools.toSchoolSections()
            // A filter pass keeps the user's highlighted id instead of the server's, so searching
            // never discards a pending choice. The error is reset to a fresh state's default.
            it.copy(
                schoolList = schoolSectionList.toPersistentList(),
                selectedSchoolId = if (shouldSetInitInfo) schoolList.selectedSchoolId else it.selectedSchoolId,
                isLoading = false,
                error = PtaSchoolScreenStateImpl().error,
                previousSchoolId = if (shouldSetInitInfo) schoolList.selectedSchoolId else it.previousSchoolId
            )
        }
    }

    fun onSchoolSelected(schoolId: String) {
        _screenState.update { it.copy(selectedSchoolId = schoolId) }
    }

    /**
     * The highlighted id becomes the confirmed one before the request is sent. The old confirmed
     * id is captured first so it can be restored if the request fails.
     */
    fun confirmSchoolSelection() {
        val selectedSchoolId = screenState.value.selectedSchoolId
        val previousId = _screenState.value.previousSchoolId

        _screenState.update { it.copy(selectedSchoolId = selectedSchoolId, previousSchoolId = selectedSchoolId) }
        with(CoroutineScopeX) {
            viewModelScope.launch(dispatchers.io) {
                val result = ptaSchoolSelectionUseCase(selectedSchoolId)
                if (result is DataResult.Success) {
                    val ptaSelection = result.data
                    // Because the channel is rendezvous, the analytics call below runs only after
                    // the screen has taken the toast.
                    _ptaAction.send(PtaEvent.SchoolSelectedToast)
                    sendPtaEvent(ptaSelection)
                }
                if (result is DataResult.Error) {
                    Madera.d(TAG, "Error selecting PTA school", result.exception)
                    // Restore the previously confirmed school id
                    _screenState.update { it.copy(selectedSchoolId = selectedSchoolId, previousSchoolId = previousId) }
                    _ptaAction.send(PtaEvent.SchoolSelectionErrorToast)
                }
            }
        }
    }

    private fun sendPtaEvent(ptaSelection: PtaSelection) {
        // Server saying nothing is selected reports an opt-out; a school reports an opt-in with
        // its name and id.
        when(ptaSelection) {
            is PtaSelection.NoSelection -> {
                ptaAnalyticsService.sendPtaOptOutEvent("Delivering more")
            }
            is PtaSelection.School -> {
                ptaAnalyticsService.sendPtaOptInEvent(
                    screenName = "Delivering more",
                    schoolName = ptaSelection.name,
                    organizationId = ptaSelection.id
                )
            }
        }
    }
}
