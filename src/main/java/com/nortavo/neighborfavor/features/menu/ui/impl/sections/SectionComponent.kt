/*
 * Renders the menu's section list and reports two kinds of list events: reaching the end of a list
 * that has more pages, and the first impression of each item. One LazyListState is shared by the
 * end-of-list check, the impression tracker and SectionItemList, which draws the items. A
 * remembered set of item ids removes duplicate impressions and is emptied whenever the item list
 * changes.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl.sections

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.brivodor.delivery.shared.tools.compose.utils.ImpressionLaunchedEffect
import com.nortavo.neighborfavor.features.menu.data.api.click.data.MenuClickData
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuItem
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuAnnouncementResponse
import com.nortavo.neighborfavor.features.menu.ui.api.MenuSectionState
import kotlinx.collections.immutable.ImmutableList

@Composable
fun SectionComponent(
    menuState: MenuSectionState.SectionContent,
    onMenuClicked: (MenuClickData) -> Unit,
    onEndOfListReached: (MenuSectionState.SectionContent) -> Unit,
    onSectionItemViewed: (MenuItem, index: Int) -> Unit,
    onReadMoreClicked: (ImmutableList<MenuAnnouncementResponse>) -> Unit,
    canIncrement: (MenuItem) -> Boolean,
    modifier: Modifier = Modifier,
    quickAddOptionsEnabled: Boolean = false,
) {
    // The state is created here so that the end-of-list check and the impression tracker watch the
    // same scroll position that SectionItemList renders.
    val state = rememberLazyListState()
    // Holds item ids rather than indexes; it survives recomposition and is a plain set, so
    // changing it never causes a recomposition.
    val viewedIndexes = remember { mutableSetOf<String>() }

    // derivedStateOf makes readers update only when this boolean flips, not on every layout pass
    // during scrolling.
    val endOfListReached by remember {
        derivedStateOf {
            // With 20 items this becomes true once index 19 is visible; with an empty list,
            // lastOrNull is null while totalItemsCount - 1 is -1, so it stays false.
            state.layoutInfo.visibleItemsInfo.lastOrNull()?.index == state.layoutInfo.totalItemsCount - 1
        }
    }

    // Keyed on the boolean and the item count, so it fires once per change into the end state or
    // per appended page, not on every scroll frame.
    LaunchedEffect(endOfListReached, menuState.items.size) {
        // The next page is requested only when the state says one exists, and the current state is
        // passed along.
        if (endOfListReached && menuState.hasNextPage) {
            onEndOfListReached(menuState)
        }
    }
    LaunchedEffect(menuState.items) {
        // Runs whenever the item list changes, so items in a new, reloaded or extended list are
        // reported again even if their ids were seen before.
        viewedIndexes.clear()
    }
    ImpressionLaunchedEffect(menuState.items, state) { menuItem, index ->
        if (menuItem.id !in viewedIndexes) {
            // The id is recorded before the callback runs, so each id is reported at most once
            // until the set is next cleared.
            viewedIndexes.add(menuItem.id)
            onSectionItemViewed(menuItem, index)
        }
    }

    SectionItemList(
        menuState = menuState,
        canIncrement = canIncrement,
        onMenuClicked = onMenuClicked,
        sectionListState = state,
        onReadMoreClicked = onReadMoreClicked,
        modifier = modifier,
        quickAddOptionsEnabled = quickAddOptionsEnabled,
    )
}
