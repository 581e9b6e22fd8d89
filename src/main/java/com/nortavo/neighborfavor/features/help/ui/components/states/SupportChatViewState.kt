/*
 * Sealed load state for support chat; unlike HelpWebViewState, Error may hold a null Throwable.
 */
package com.nortavo.neighborfavor.features.help.ui.components.states

sealed interface SupportChatViewState {
    data object Loading : SupportChatViewState
    data class Success(val supportChatState: SupportChatState) : SupportChatViewState
    data class Error(val error: Throwable?) : SupportChatViewState
}
