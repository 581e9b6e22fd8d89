/*
 * Actions the search screen can be asked to take: report a throwable, launch a deferred intent,
 * scroll to top, or clear search-bar focus.
 */
package com.nortavo.neighborfavor.ui.order.search.content

import com.nortavo.neighborfavor.tools.intent.DeferredIntent

sealed interface SearchUiAction {
    data class Error(val throwable: Throwable) : SearchUiAction

    data class Intent(val deferredIntent: DeferredIntent) : SearchUiAction

    data object ScrollToTop : SearchUiAction

    data object ClearSearchBarFocus : SearchUiAction
}
