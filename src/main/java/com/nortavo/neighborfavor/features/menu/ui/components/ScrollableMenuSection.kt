/*
 * Shows a menu list as a horizontal pager of fixed-size pages and reports page changes, item
 * impressions and item actions to the caller. ScrollableMenuSection splits the items into pages
 * and remembers a set of item ids already reported. Effects keyed on the pager state or the page
 * list watch the pager through snapshot flows. Each visible page goes to calculateImpression,
 * which reports every unseen item once with its list-wide position from calculateItemIndex.
 * Modify, quick-remove and quick-add taps on a page are wrapped in click data carrying that same
 * position and the list's inline source.
 */
package com.nortavo.neighborfavor.features.menu.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space1
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space24
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.nortavo.neighborfavor.design.systems.components.menuItems.MenuItem
import com.nortavo.neighborfavor.features.menu.data.api.click.data.MenuClickData
import com.nortavo.neighborfavor.features.menu.data.api.click.data.ModifyClickData
import com.nortavo.neighborfavor.features.menu.data.api.click.data.QuickAddClickData
import com.nortavo.neighborfavor.features.menu.data.api.click.data.QuickRemoveClickData
import com.nortavo.neighborfavor.features.menu.data.api.click.data.sources.InlineMenuSource
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuItem
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuScrollableList

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Shows the items of [menuList] as a horizontal pager with three items per page and a page
 * indicator when there is more than one page.
 **/
@Composable
fun ScrollableMenuSection(
    menuList: MenuScrollableList,
    modifier: Modifier = Modifier,
    initialPage: Int = 0,
    onPageChanged: (Int) -> Unit = {},
    isItemSelected: (MenuItem) -> Boolean = { false },
    isEditing: Boolean = false,
    onClick: (MenuClickData) -> Unit =  {},
    onMenuListItemViewed: (
        item: MenuItem,
        trackingDeliveryType: String,
        itemIndex: Int,
        trackingInlineItemListId: String,
        trackingInlineItemListName: String,
    ) -> Unit = {_, _, _, _, _ ->},
    header: @Composable () -> Unit = {},
) {
    // Splitting with ITEMS_PER_PAGE = 3 turns 7 items into pages of 3, 3 and 1. An empty item list
    // gives no pages, so the pager has zero pages and no indicator is drawn.
    val pages: List<List<MenuItem>> = menuList.items.chunked(ITEMS_PER_PAGE)

    // Holds the ids of items already reported as viewed. It is remembered across recompositions,
    // but as a plain set its changes never trigger recomposition. Because it is keyed by id, items
    // sharing an id are reported only once.
    val viewedIndexes = remember { mutableSetOf<String>() }

    // The page-count lambda is read by the pager, so it follows the current number of pages.
    val pagerState = rememberPagerState(initialPage = initialPage) { pages.size }

    // Reset the tracked impressions whenever the pager state changes
    LaunchedEffect(pagerState) {
        viewedIndexes.clear()
    }

    LaunchedEffect(pagerState) {
        // snapshotFlow emits the starting page once and then each later change, so onPageChanged
        // also fires for initialPage when the section first appears.
        snapshotFlow { pagerState.currentPage }
            .collect { currentPageIndex ->
                onPageChanged(currentPageIndex)
            }
    }

    // Keyed on pages, which is compared by list equality, so the collection restarts only when the
    // chunked contents differ.
    LaunchedEffect(pages) {
        // visiblePagesInfo includes pages only partly on screen during a swipe, so items on a page
        // being dragged into view already count as viewed. Equal consecutive index lists are not
        // emitted again.
        snapshotFlow { pagerState.layoutInfo.visiblePagesInfo.map { it.index } }
            .collect { visibleIndices ->
                visibleIndices.forEach { currentPageIndex ->
                    calculateImpression(
                        menuList = menuList,
                        pages = pages,
                        pageIndex = currentPageIndex,
                        onMenuListItemViewed = onMenuListItemViewed,
                        viewedIndexes = viewedIndexes,
                    )
                }
            }
    }

    Column(
        modifier = Modifier then modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        header()

        HorizontalPager(
            state = pagerState,
        ) { currentPageIndex ->
            if (currentPageIndex < pages.size) {
                // Every click on this list carries the same source, built from the list's name and
                // id.
                val source =
                    InlineMenuSource(menuList.name, menuList.id)
                // Each callback derives the item's list-wide index from the page index and the
                // item's position in that page, matching the index used for impressions.
                MenuListItems(
                    list = pages[currentPageIndex].toImmutableList(),
                    isItemSelected = isItemSelected,
                    isEditing = isEditing,
                    onModify = {
                        onClick(
                            ModifyClickData(
                                it,
                                calculateItemIndex(
                                    currentPageIndex = currentPageIndex,
                                    currentPage = pages[currentPageIndex],
                                    currentItem = it
                                ),
                                source
                            )
                        )
                    },
                    onQuickRemove = {
                        onClick(
                            QuickRemoveClickData(
                                it,
                                calculateItemIndex(
                                    currentPageIndex = currentPageIndex,
                                    currentPage = pages[currentPageIndex],
                                    currentItem = it
                                ),
                                source
                            )
                        )
                    },
                    onQuickAdd = {
                        onClick(
                            QuickAddClickData(
                                it,
                                calculateItemIndex(
                                    currentPageIndex = currentPageIndex,
                                    currentPage = pages[currentPageIndex],
                                    currentItem = it
                                ),
                                source
                            )
                        )
                    }
                )
            }
        }
        // The indicator appears only with two or more pages; a single page shows just the items
        // and the bottom spacer.
        if (pages.size > 1) {
            BulletIndicator(
                currentPage = pagerState.currentPage,
                size = pages.size,
                modifier = Modifier then Modifier.padding(bottom = space16)
            )
        }
        Spacer(modifier = Modifier then Modifier.height(space24))
    }
}


/**
 * Draws one dot of size space8 per page, spaced by space8 and centred across the width. Only the
 * dot whose index equals currentPage uses the primary colour. If currentPage is outside 0 until
 * size, every dot uses the tint colour.
 */
@Composable
private fun BulletIndicator(
    currentPage: Int,
    size: Int,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier then Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(space8, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.Top,

    ) {
        repeat(size) { index ->
            val bulletColor = if (currentPage == index) {
                Theme.colors.bluePrimary
            } else {
                Theme.colors.foregroundTint
            }

            Box(
                modifier = Modifier then
                    Modifier
                        .size(space8)
                        .clip(CircleShape)
                        .background(bulletColor),
            )
        }
    }
}

/**
 * Stacks the page's items, each preceded by a divider, so the first item also has a line above it.
 * The minimum height keeps pages with one or two items at least 380 dp tall.
 */
@Composable
private fun MenuListItems(
    list: ImmutableList<MenuItem>,
    isItemSelected: (MenuItem) -> Boolean,
    isEditing: Boolean,
    onModify: (MenuItem) -> Unit,
    onQuickRemove: (MenuItem) -> Unit,
    onQuickAdd: (MenuItem) -> Unit,
) {
    Column(
        modifier = Modifier then
            Modifier.fillMaxWidth().defaultMinSize(minHeight = ITEMS_PAGE_MIN_HEIGHT),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        list.forEach { item ->
            HorizontalDivider(
                modifier = Modifier then
                    Modifier.padding(horizontal = space24),
                thickness = space1,
                color = Theme.colors.foregroundTint,
            )

            // The UI model is built from the caller's selection predicate and the shared editing
            // flag.
            val itemUiModel = item.toUiModel(isItemSelected(item), isEditing)

            // The three lambdas are passed by position, so their order decides which tap maps to
            // modify, quick remove and quick add.
            MenuItem(
                itemUiModel,
                {
                    onModify(item)
                },
                {
                    onQuickRemove(item)
                },
                {
                    onQuickAdd(item)
                }
            )
        }
    }
}

private val ITEMS_PAGE_MIN_HEIGHT = 380.dp
private const val ITEMS_PER_PAGE = 3

/**
 * Reports each item on the given page whose id is not yet in viewedIndexes. getOrNull makes an
 * index outside the page list a no-op.
 */
private fun calculateImpression(
    menuList: MenuScrollableList,
    pages: List<List<MenuItem>>,
    pageIndex: Int,
    onMenuListItemViewed: (MenuItem, String, Int, String, String) -> Unit,
    viewedIndexes: MutableSet<String>
) {
    pages.getOrNull(pageIndex)?.forEach { visibleItem ->
        if (!viewedIndexes.contains(visibleItem.id)) {
            // The id is recorded before the callback runs, so each id is reported at most once
            // while the set lives. Every report uses the fixed delivery type
            // "promotional_list_item" along with the list's id and name.
            viewedIndexes.add(visibleItem.id)
            onMenuListItemViewed.invoke(
                visibleItem,
                "promotional_list_item",
                calculateItemIndex(pageIndex, pages[pageIndex], visibleItem),
                menuList.id,
                menuList.name
            )
        }
    }
}

/**
 * Converts a position within a page into a list-wide index. For example, the second item on the
 * third page gives 3 * 2 + 1 = 7. indexOf uses equality, so if a page holds two equal items, both
 * get the first one's position.
 */
private fun calculateItemIndex(
    currentPageIndex: Int,
    currentPage: List<MenuItem>,
    currentItem: MenuItem
): Int {
    return (ITEMS_PER_PAGE * currentPageIndex) + currentPage.indexOf(currentItem)
}
