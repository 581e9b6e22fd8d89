/*
 * The four states the details screen renders; None appears only as the initial value before the
 * first fetch.
 */
package com.nortavo.neighborfavor.ui.help

import com.nortavo.neighborfavor.features.help.data.api.models.HelpTopic

sealed interface HelpTopicDetailsViewState {
    data class Success(val favorHelpTopic: HelpTopic) : HelpTopicDetailsViewState
    data class Error(val error: Throwable) : HelpTopicDetailsViewState
    data object Loading : HelpTopicDetailsViewState
    data object None : HelpTopicDetailsViewState
}
