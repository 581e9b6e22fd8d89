/*
 * Holds the help topic state in a mutable flow that starts as Loading, and also offers it as a
 * read-only StateFlow.
 */
package com.nortavo.neighborfavor.ui.help

import androidx.lifecycle.ViewModel
import com.nortavo.neighborfavor.features.help.data.api.HelpRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Legacy view model holding the view state of the help topics.
 */
@Deprecated("")
class HelpTopicsViewModelLegacy(
    private val helpRepository: HelpRepository,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {

    private val _helpTopics = MutableStateFlow<HelpTopicViewState>(HelpTopicViewState.Loading)

    /**
     * This is the same flow typed as read-only, so any change to the state has to go through
     * _helpTopics.
     */
    private val helpTopics: StateFlow<HelpTopicViewState> = _helpTopics
}
