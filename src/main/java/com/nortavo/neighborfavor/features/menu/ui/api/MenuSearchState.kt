/*
 * Represents a menu search as loading, failed, or results; only the results case carries paging
 * flags.
 */
package com.nortavo.neighborfavor.features.menu.ui.api

import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuItem
import kotlinx.collections.immutable.ImmutableList

sealed interface MenuSearchState {

    data object Loading : MenuSearchState

    data object Error : MenuSearchState

    /**
     * A next-page failure is flagged here next to the results already loaded.
     */
    data class SearchContent(
        val searchResults: ImmutableList<MenuItem>,
        val hasNextPage: Boolean,
        val errorLoadingNextPage: Boolean,
    ) : MenuSearchState
}
