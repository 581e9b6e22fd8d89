/*
 * Renders menu search results as a lazy list, or shows an empty-search component when there are
 * none. Each result becomes a row built by SearchResultItem, followed by one footer item from
 * CheckLoadingState. The list's layout state is shared by the list, the end-of-list check and the
 * impression tracking. When the footer becomes visible and another page exists, onEndOfListReached
 * gets the current results. Impressions are reported at most once per item id for each result
 * list.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl.composables.search

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.tools.compose.utils.ImpressionLaunchedEffect
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.nortavo.neighborfavor.design.systems.components.MenuItemUiModel
import com.nortavo.neighborfavor.design.systems.components.menuItems.MenuItem
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuItem
import com.nortavo.neighborfavor.features.menu.ui.components.toUiModel
import com.nortavo.neighborfavor.features.menu.ui.impl.R
import com.nortavo.neighborfavor.features.menu.ui.impl.composables.EmptyMenuSearchComponent
import com.nortavo.neighborfavor.features.menu.ui.impl.composables.LoadingItemComponent
import com.nortavo.neighborfavor.features.menu.ui.impl.composables.LoadingPaginationFailComponent
import com.nortavo.neighborfavor.features.menu.ui.impl.search.SearchCartState
import com.nortavo.neighborfavor.features.menu.ui.impl.search.canIncrementItem

import kotlinx.collections.immutable.ImmutableList

@Composable
fun SearchMenuContent(
    searchState: SearchCartState,
    searchResults: ImmutableList<MenuItem>,
    paginationFailed: Boolean,
    hasNextPage: Boolean,
    query: String,
    modifier: Modifier = Modifier,
    quickAddOptionsEnabled: Boolean = false,
    onItemClick: (item: MenuItem, index: Int) -> Unit = { _, _ -> },
    onLessClicked: (item: MenuItem, index: Int) -> Unit = { _, _ -> },
    onMoreClicked: (item: MenuItem, index: Int) -> Unit = { _, _ -> },
    onEndOfListReached: (searchResults: ImmutableList<MenuItem>) -> Unit = {},
    onImpression: (menuItem: MenuItem, source: String, index: Int) -> Unit = { _, _, _ -> },
) {
    // The same state drives the LazyColumn, the end-of-list check and ImpressionLaunchedEffect, so
    // all three see one scroll position.
    val state = rememberLazyListState()
    // Plain remembered set, so adding ids never triggers recomposition; it keeps the ids already
    // reported across recompositions.
    val impressedItemIds = remember { mutableSetOf<String>() }

    // True when the last laid-out item (the loading footer) is visible
    val isAtEndOfList by remember {
        // Recomputed on layout changes, but readers are notified only when the boolean flips. With
        // 20 results plus the footer, totalItemsCount is 21 and lastItemIndex is 20. With no
        // layout, the last index is -1 and lastVisibleItem is null, so the result is false.
        derivedStateOf {
            val layoutInfo = state.layoutInfo
            val lastVisibleItem = layoutInfo.visibleItemsInfo.lastOrNull()
            val totalItemsCount = layoutInfo.totalItemsCount
            val lastItemIndex = totalItemsCount - 1
            lastVisibleItem?.index == lastItemIndex
        }
    }

    // Keyed on the boolean and the result count, so this fires when isAtEndOfList flips or a page
    // is appended, not once per frame while the footer stays visible.
    LaunchedEffect(isAtEndOfList, searchResults.size) {
        // The footer is the last item even on the final page, so hasNextPage is needed to stop
        // requests once no page remains.
        if (isAtEndOfList && hasNextPage) {
            onEndOfListReached(searchResults)
        }
    }

    // Runs whenever the results key changes by equality, so items in a new result list can be
    // reported again.
    LaunchedEffect(searchResults) {
        impressedItemIds.clear()
    }

    // Reports each item only once per result list
    ImpressionLaunchedEffect(searchResults, state) { menuItem, index ->
        val itemId = menuItem.id
        // The contains check before add is what limits reporting to once per id, even though the
        // effect may call this lambda repeatedly for the same item.
        if (!impressedItemIds.contains(itemId)) {
            impressedItemIds.add(itemId)
            onImpression(menuItem, "search_result", index)
        }
    }

    when {
        // The modifier is not applied to the empty-state component, only to the list.
        searchResults.isEmpty() ->
            EmptyMenuSearchComponent(query = query)

        else ->
            LazyColumn(
                contentPadding = PaddingValues(bottom = 100.dp),
                modifier = modifier
                    .fillMaxWidth()
                    .testId(id = "Search_Item_List"),
                state = state,
            ) {
                // Keying by id keeps each row's state attached to its item when pages are
                // appended; ids must be unique, since LazyColumn rejects duplicate keys.
                itemsIndexed(
                    items = searchResults,
                    key = { _, item -> item.id },
                ) { index, item ->
                    SearchResultItem(
                        item = item,
                        index = index,
                        state = searchState,
                        quickAddOptionsEnabled = quickAddOptionsEnabled,
                        onItemClick = onItemClick,
                        onLessClicked = onLessClicked,
                        onMoreClicked = onMoreClicked,
                    )
                }
                // The footer is always added, even when it draws nothing, so isAtEndOfList has a
                // last index to match.
                item {
                    CheckLoadingState(
                        paginationFailed = paginationFailed,
                        hasNextPage = hasNextPage,
                    )
                }
            }
    }
}

@Composable
private fun CheckLoadingState(
    paginationFailed: Boolean,
    hasNextPage: Boolean,
) = when {
    // A pagination failure wins over hasNextPage, so the failure text replaces the loading item.
    paginationFailed -> LoadingPaginationFailComponent(text = R.string.loading_pagination_fail.stringModel())
    hasNextPage -> LoadingItemComponent()
    else -> {}
}

@Composable
private fun SearchResultItem(
    item: MenuItem,
    index: Int,
    state: SearchCartState,
    quickAddOptionsEnabled: Boolean,
    onItemClick: (item: MenuItem, index: Int) -> Unit,
    onLessClicked: (item: MenuItem, index :Int) -> Unit,
    onMoreClicked: (item: MenuItem, index :Int) -> Unit,
) {
    // Whether the item can be incremented is worked out against the cart state on each composition
    // of the row.
    val itemData: MenuItemUiModel = item.toUiModel(
        state.canIncrementItem(item),
        quickAddOptionsEnabled
    )

    // The callbacks are wrapped so each carries this row's item and its index in the results.
    MenuItem(
        model = itemData,
        onItemClick = { onItemClick(item, index) },
        onLessClicked = { onLessClicked(item, index) },
        onMoreClicked = { onMoreClicked(item, index) },
    )

    // A divider follows every row, including the last one before the footer.
    HorizontalDivider(
        modifier = Modifier
            .padding(horizontal = space16),
        color = Theme.colors.foregroundTint,
    )
}
