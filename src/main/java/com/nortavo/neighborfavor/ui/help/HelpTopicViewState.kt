/*
 * Describes the help topic screen state; for now the only state is loading.
 */
package com.nortavo.neighborfavor.ui.help

sealed interface HelpTopicViewState {
    data object Loading : HelpTopicViewState
}
