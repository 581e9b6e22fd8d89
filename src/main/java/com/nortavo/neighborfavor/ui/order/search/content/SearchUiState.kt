/*
 * Search screen state, which defaults to not loading with an empty result list.
 */
package com.nortavo.neighborfavor.ui.order.search.content

data class SearchUiState(
    val isLoading: Boolean = false,
    val searchData: SearchResults = SearchResults.Result(),
)
