/*
 * Selects what the search area shows: recent searches or categories, each observed through its own
 * StateFlow, or a fixed list of result rows.
 */
package com.nortavo.neighborfavor.ui.order.search.content

import com.nortavo.neighborfavor.ui.order.search.uimodel.categories.CategoriesUiState
import com.nortavo.neighborfavor.ui.order.search.uimodel.recent.RecentUiState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.StateFlow

sealed interface SearchResults {
    data class RecentSearches(
        val recentUiState: StateFlow<RecentUiState>,
    ) : SearchResults

    data class Categories(
        val categoriesUiState: StateFlow<CategoriesUiState>,
    ) : SearchResults

    /**
     * Defaults to an empty persistent list, so Result() means a result state with no rows.
     */
    data class Result(
        val searchContent: ImmutableList<SearchContent> = persistentListOf(),
    ) : SearchResults
}
