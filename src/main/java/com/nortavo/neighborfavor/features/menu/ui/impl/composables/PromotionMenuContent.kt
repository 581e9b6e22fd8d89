/*
 * Renders a promotion's menu items as a lazily laid-out list, with a divider above each row and a
 * trailing row that shows either a paging error or a loading indicator. Scroll position drives
 * paging: a derived flag turns true when the last laid-out row is the final row, and the caller is
 * asked for the next page only while hasNextPage holds. Each visible item is reported once through
 * onPromotionItemViewed, tracked by item id in a remembered set. Taps on a row become modify,
 * quick-add or quick-remove click data that carry the item's position and the state's source data.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl.composables

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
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
import com.brivodor.delivery.shared.design.systems.theme.space1
import com.brivodor.delivery.shared.design.systems.theme.space24
import com.brivodor.delivery.shared.tools.compose.utils.ImpressionLaunchedEffect
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.nortavo.neighborfavor.design.systems.components.menuItems.MenuItem
import com.nortavo.neighborfavor.features.menu.data.api.click.data.MenuClickData
import com.nortavo.neighborfavor.features.menu.data.api.click.data.ModifyClickData
import com.nortavo.neighborfavor.features.menu.data.api.click.data.QuickAddClickData
import com.nortavo.neighborfavor.features.menu.data.api.click.data.QuickRemoveClickData
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuItem
import com.nortavo.neighborfavor.features.menu.ui.api.MenuState
import com.nortavo.neighborfavor.features.menu.ui.components.toUiModel

@Composable
fun PromotionMenuContent(
    menuState: MenuState.PromotionContent,
    onMenuClicked: (MenuClickData) -> Unit,
    onPromotionItemViewed: (MenuItem, String, Int, String, String) -> Unit,
    canIncrement: (MenuItem) -> Boolean,
    modifier: Modifier = Modifier,
    quickAddOptionsEnabled: Boolean = false,
    onEndOfListReached: (MenuState.PromotionContent) -> Unit
) {
    val listState = rememberLazyListState()
    // Holds item ids despite its name; as a plain set rather than snapshot state, adding to it
    // never triggers recomposition.
    val viewedIndexes = remember { mutableSetOf<String>() }
    val endOfListReached by remember {
        derivedStateOf {
            // The row count includes the trailing loading or error row, so 20 items plus a loading
            // row gives a total of 21 and the flag turns true once index 20 is laid out; with no
            // rows at all, null never equals -1, so the flag stays false.
            listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index == listState.layoutInfo.totalItemsCount - 1
        }
    }
    // This runs when the flag or the number of items changes. Staying at the end does not request
    // the same page again.
    LaunchedEffect(endOfListReached, menuState.items.size) {
        if (endOfListReached && menuState.hasNextPage) {
            onEndOfListReached(menuState)
        }
    }
    // Keyed on the list's equality, so appending a page empties the set and items already on
    // screen can be reported again.
    LaunchedEffect(menuState.items) {
        viewedIndexes.clear()
    }
    // Reports each item only once until the item list changes
    ImpressionLaunchedEffect(menuState.items, listState) { item, index ->
        if (!viewedIndexes.contains(item.id)) {
            viewedIndexes.add(item.id)
            // Passes a fixed placement label, the index given by the impression effect, then the
            // promotion id and name.
            onPromotionItemViewed(
                item,
                "promotional_list_item",
                index,
                menuState.promotionId,
                menuState.name
            )
        }
    }
    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .testId("promotion_content"),
        state = listState,
        contentPadding = PaddingValues(bottom = 100.dp)
    ) {
        items(menuState.items) { item ->
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = space24),
                thickness = space1,
                color = Theme.colors.foregroundTint,
            )
            // indexOf runs at tap time and returns the first equal item, so two equal items both
            // report the earlier position.
            MenuItem(
                model = item.toUiModel(canIncrement(item), quickAddOptionsEnabled),
                onItemClick = {
                    onMenuClicked(
                        ModifyClickData(
                            item,
                            menuState.items.indexOf(item),
                            menuState.sourceData
                        )
                    )
                },
                onLessClicked = {
                    onMenuClicked(
                        QuickRemoveClickData(
                            item,
                            menuState.items.indexOf(item),
                            menuState.sourceData
                        )
                    )
                },
                onMoreClicked = {
                    onMenuClicked(
                        QuickAddClickData(
                            item,
                            menuState.items.indexOf(item),
                            menuState.sourceData
                        )
                    )
                }
            )
        }
        // The error row takes precedence over the loading row; with neither flag set, no trailing
        // row is added and the final item alone triggers the end flag.
        if (menuState.errorLoadingNextPage) {
            item {
                paginationFailItem()
            }
        } else if (menuState.hasNextPage) {
            item {
                LoadingItemComponent()
            }
        }
    }
}
