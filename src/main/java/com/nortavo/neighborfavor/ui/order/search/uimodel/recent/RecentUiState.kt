/*
 * Loading lasts until the first list update, then RecentSearches carries the recent and popular
 * searches.
 */
package com.nortavo.neighborfavor.ui.order.search.uimodel.recent

import kotlinx.collections.immutable.ImmutableList

sealed interface RecentUiState {
    data object Loading : RecentUiState

    data class RecentSearches(
        val recentItems: ImmutableList<String>,
        val popularItems: ImmutableList<String>
    ) : RecentUiState
}
