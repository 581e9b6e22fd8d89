/*
 * Shows category search results as a three-column grid and reports which categories scroll into
 * view. SearchCategories watches the categories state flow, shows a progress bar while loading,
 * and otherwise passes the loaded lists to SearchCategoriesList, which shares one LazyGridState
 * with it. The grid holds an optional top-categories header and cells, then an all-categories
 * header and full-width rows. CategoriesImpressionLaunchedEffect maps grid indices back to list
 * positions from that same layout, so the item order and its index arithmetic must change
 * together.
 */
package com.nortavo.neighborfavor.ui.order.search.uimodel.categories

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.conditionalPadding
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.ui.order.search.composables.CategoryItem
import com.nortavo.neighborfavor.ui.order.search.composables.CircularCategoryItem
import com.nortavo.neighborfavor.ui.order.search.content.SearchClickData
import com.nortavo.neighborfavor.ui.order.search.content.SearchContent
import com.nortavo.neighborfavor.ui.order.search.content.SearchResults
import com.nortavo.neighborfavor.ui.order.search.uimodel.common.SearchHeader
import com.nortavo.neighborfavor.views.FavorProgressBar

import kotlinx.collections.immutable.ImmutableList

@Composable
fun SearchCategories(
    categories: SearchResults.Categories,
    onImpression: (categoryId: String, position: Int, isTopCategory: Boolean) -> Unit,
    modifier: Modifier = Modifier,
    listState: LazyGridState = rememberLazyGridState(),
    onClick: (SearchClickData) -> Unit,
) {
    // Reading the flow with the lifecycle-aware collector keeps the screen in step with the
    // current state object, which drives both the branch below and the scroll effect.
    val categoriesUiState = categories.categoriesUiState.collectAsStateWithLifecycle().value
    // Keyed on the state object, so each new emission, including the switch from Loading to
    // Categories, scrolls the shared grid back to its first item.
    LaunchedEffect(categoriesUiState) {
        listState.animateScrollToItem(0)
    }
    when (categoriesUiState) {
        is CategoriesUiState.Loading -> FavorProgressBar(modifier = modifier.fillMaxSize())
        is CategoriesUiState.Categories -> {
            SearchCategoriesList(
                categories = categoriesUiState,
                onImpression = onImpression,
                modifier = modifier.testId("Search_Categories_List"),
                listState = listState,
                onClick = onClick,
            )
        }
    }
}

@Composable
private fun SearchCategoriesList(
    categories: CategoriesUiState.Categories,
    onImpression: (categoryId: String, position: Int, isTopCategory: Boolean) -> Unit,
    modifier: Modifier = Modifier,
    listState: LazyGridState = rememberLazyGridState(),
    onClick: (SearchClickData) -> Unit,
) {
    // Top categories fill three cells per row, while headers and regular categories span all three
    // columns and so each take a whole row.
    val columnSize = 3

    // Started before the grid is laid out; it reads the same listState the grid below fills in.
    CategoriesImpressionLaunchedEffect(
        topCategories = categories.topCategories,
        categories = categories.categories,
        listState = listState,
        onImpression = onImpression,
    )

    LazyVerticalGrid(
        columns = GridCells.Fixed(columnSize),
        modifier = modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(bottom = dimensionResource(R.dimen.list_padding_200)),
        content = {
            if (categories.topCategories.isNotEmpty()) {
                // Full-width header at grid index 0; it shifts every later index by one, which the
                // impression code relies on.
                item(span = { GridItemSpan(columnSize) }) {
                    SearchHeader(R.string.top_categories)
                }
                // Top categories take grid indices 1 through topCategories.size.
                itemsIndexed(categories.topCategories) { index, category ->
                    val itemModifier = Modifier.testId("Circular_Category_Item_$index")
                    CircularCategoryItem(category, itemModifier) { categoryId, categoryName ->
                        onClick(SearchClickData.Category(categoryId, categoryName, false, true))
                    }
                }
            }

            item(span = { GridItemSpan(columnSize) }) {
                // The top padding is added only when the top-categories block sits above this
                // header.
                Box(
                    modifier = Modifier
                        .testId("Top_Categories_Header")
                        .conditionalPadding(
                            predicate = categories.topCategories.isNotEmpty(),
                            top = space8,
                        ),
                    contentAlignment = Alignment.TopStart,
                ) {
                    SearchHeader(R.string.all_categories)
                }
            }

            itemsIndexed(categories.categories,
                span = { _, _ ->
                    GridItemSpan(columnSize)
                },
            ) { index, category ->
                val itemModifier = Modifier.testId("Category_Item_$index")
                CategoryItem(category, itemModifier, true) { categoryId, categoryName ->
                    onClick(SearchClickData.Category(categoryId, categoryName, false))
                }
            }
        },
    )
}

@Composable
private fun CategoriesImpressionLaunchedEffect(
    topCategories: ImmutableList<SearchContent.Category>,
    categories: ImmutableList<SearchContent.Category>,
    listState: LazyGridState,
    onImpression: (categoryId: String, position: Int, isTopCategory: Boolean) -> Unit,
) {
    // Restarts the collection whenever either list changes, so the index mapping always uses the
    // current sizes.
    LaunchedEffect(topCategories, categories) {
        // Emits whenever the set of visible grid indices changes; every item still visible is then
        // reported again.
        snapshotFlow {
            listState.layoutInfo.visibleItemsInfo.map { it.index }
        }.collect { visibleItems ->
            // Grid indices include the header items, so they are shifted back to list positions
            visibleItems.forEach { index ->
                if (topCategories.isEmpty()) {
                    // Header index 0 becomes -1, which onIndexImpression drops.
                    categories.onIndexImpression(index - 1, false, onImpression)
                } else if (index <= topCategories.size) {
                    // Index 0 here is the top header and maps to -1, so it is skipped.
                    topCategories.onIndexImpression(index - 1, true, onImpression)
                } else {
                    // For example, with four top categories, grid index 5 is the all-categories
                    // header and maps to -1 (skipped); grid index 7 gives categories[1] and
                    // reports position 5, i.e. the list index plus topCategories.size.
                    categories.getOrNull(index - topCategories.size - 2)?.run {
                        onImpression(id, index - 2, false)
                    }
                }
            }
        }
    }
}

/**
 * Reports the category at the given list index; negative or out-of-range indices, which come from
 * header rows, report nothing.
 */
private fun List<SearchContent.Category>.onIndexImpression(
    index: Int,
    isTopCategory: Boolean,
    onImpression: (categoryId: String, position: Int, isTopCategory: Boolean) -> Unit,
) {
    getOrNull(index)?.run {
        onImpression(id, index, isTopCategory)
    }
}
