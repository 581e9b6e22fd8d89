/*
 * Sealed state of the help web view; Success carries a token and a web back flag, and Error
 * carries the failure.
 */
package com.nortavo.neighborfavor.features.help.ui.components.states

internal sealed interface HelpWebViewState {
    data object Loading: HelpWebViewState
    data class Success(val token: String, val isWebBackEnabled: Boolean): HelpWebViewState
    data class Error(val error: Throwable): HelpWebViewState
}
