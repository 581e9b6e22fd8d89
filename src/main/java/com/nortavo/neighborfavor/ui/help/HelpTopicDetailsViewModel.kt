/*
 * Loads one help topic from HelpRepository and exposes the result as a StateFlow of
 * HelpTopicDetailsViewState for the activity to render. The state starts at None, and each fetch
 * moves it to Loading and then to Success or Error.
 */
package com.nortavo.neighborfavor.ui.help

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.nortavo.neighborfavor.data.network.api.DataResult
import com.nortavo.neighborfavor.features.help.data.api.HelpRepository
import com.nortavo.neighborfavor.tools.log.FavorLog
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class HelpTopicDetailsViewModel(savedStateHandle: SavedStateHandle, private val helpRepository: HelpRepository,private val favorLog: FavorLog) : ViewModel() {

    /**
     * Both ids must be in the saved state, or constructing the view model throws
     * IllegalArgumentException.
     */
    private val favorId = requireNotNull(savedStateHandle.get<String>("key_favor_id"))
    private val topicId = requireNotNull(savedStateHandle.get<String>("key_topic_id"))

    private val _helpDetailTopicViewState =
        MutableStateFlow<HelpTopicDetailsViewState>(HelpTopicDetailsViewState.None)
    val helpTopicDetailsViewState: StateFlow<HelpTopicDetailsViewState> = _helpDetailTopicViewState

    fun fetchHelpTopicDetails() {
        // Set synchronously, before the request is launched.
        _helpDetailTopicViewState.value = HelpTopicDetailsViewState.Loading
        // Calls are not deduplicated: overlapping fetches each launch a request, and whichever
        // finishes last sets the final state.
        CoroutineScopeX.launch(viewModelScope) {
            val helpTopicResult = helpRepository.getFavorHelpTopic(favorId, topicId)
            when (helpTopicResult) {
                is DataResult.Success -> {
                    _helpDetailTopicViewState.value =
                        HelpTopicDetailsViewState.Success(helpTopicResult.data)
                }
                is DataResult.Error -> {
                    FavorLog.e(helpTopicResult.exception)
                    _helpDetailTopicViewState.value =
                        HelpTopicDetailsViewState.Error(helpTopicResult.exception)
                }
            }
        }
    }
}
