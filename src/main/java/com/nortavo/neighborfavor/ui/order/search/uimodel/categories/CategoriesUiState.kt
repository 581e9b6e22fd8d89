/*
 * Describes the categories screen state as either a loading marker or a split of top and remaining
 * categories.
 */
package com.nortavo.neighborfavor.ui.order.search.uimodel.categories

import com.nortavo.neighborfavor.ui.order.search.content.SearchContent
import kotlinx.collections.immutable.ImmutableList

sealed interface CategoriesUiState {
    data object Loading : CategoriesUiState
    /**
     * Either list may be empty, for example after a failed fetch.
     */
    data class Categories(
        val topCategories: ImmutableList<SearchContent.Category>,
        val categories: ImmutableList<SearchContent.Category>
    ) : CategoriesUiState
}
