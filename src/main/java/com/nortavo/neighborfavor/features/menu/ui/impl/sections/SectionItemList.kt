/*
 * Renders one menu section as a scrollable lazy list: an optional announcement block framed by
 * spacers, then every menu item preceded by a divider, then at most one trailing item for paging
 * state. SectionItemList owns the layout and hands each row to the private MenuItem. MenuItem
 * turns the domain item into a UI model and wraps each tap in a MenuClickData subtype carrying the
 * item, its row index and a SectionMenuSource. All taps go through the single onMenuClicked
 * callback, so the caller tells modify, quick remove and quick add apart by the data type alone.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl.sections

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space1
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space2
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.nortavo.neighborfavor.design.systems.components.menuItems.MenuItem as MenuItemComposable
import com.nortavo.neighborfavor.features.menu.data.api.click.data.MenuClickData
import com.nortavo.neighborfavor.features.menu.data.api.click.data.ModifyClickData
import com.nortavo.neighborfavor.features.menu.data.api.click.data.QuickAddClickData
import com.nortavo.neighborfavor.features.menu.data.api.click.data.QuickRemoveClickData
import com.nortavo.neighborfavor.features.menu.data.api.click.data.sources.SectionMenuSource
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuItem
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuAnnouncementResponse
import com.nortavo.neighborfavor.features.menu.ui.api.MenuSectionState
import com.nortavo.neighborfavor.features.menu.ui.components.toUiModel
import com.nortavo.neighborfavor.features.menu.ui.impl.composables.announcement.AnnouncementCell

import kotlinx.collections.immutable.ImmutableList

/**
 * The caller owns sectionListState, so it can read or drive the scroll position.
 * quickAddOptionsEnabled defaults to false and is passed unchanged to toUiModel for every row.
 */
@Composable
internal fun SectionItemList(
    menuState: MenuSectionState.SectionContent,
    canIncrement: (MenuItem) -> Boolean,
    onMenuClicked: (MenuClickData) -> Unit,
    sectionListState: LazyListState,
    onReadMoreClicked: (ImmutableList<MenuAnnouncementResponse>) -> Unit,
    modifier: Modifier = Modifier,
    quickAddOptionsEnabled: Boolean = false,
) {
    // The 100.dp bottom content padding leaves empty space after the last entry, so the final row
    // can scroll above the bottom edge.
    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .testId("Section_Item_List"),
        state = sectionListState,
        contentPadding = PaddingValues(bottom = 100.dp),
    ) {
        // The announcement cell and its two spacers are emitted only when at least one
        // announcement exists, so an empty list adds neither the cell nor any gap.
        if (menuState.announcements.isNotEmpty()) {
            item {
                Spacer(Modifier.height(space2))
            }
            item {
                // Read more passes the whole announcement list to the caller, not a single entry.
                AnnouncementCell(announcements = menuState.announcements,
                    onReadMoreClick = { onReadMoreClicked(menuState.announcements) })
            }
            item {
                Spacer(Modifier.height(space2))
            }
        }

        // The divider is drawn above each item, including the first. index counts only
        // menuState.items, not the announcement entries, so with announcements present the first
        // menu item still reports index 0 while being the fourth lazy entry.
        itemsIndexed(menuState.items) { index, item ->
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = space16),
                thickness = space1,
                color = Theme.colors.foregroundTint
            )
            MenuItem(
                menuState,
                canIncrement,
                quickAddOptionsEnabled,
                item,
                index,
                onMenuClicked
            )
        }
        // The error check comes first, so when both flags are true at most one trailing item is
        // added.
        if (menuState.errorLoadingNextPage) {
            item {
            }
        } else if (menuState.hasNextPage) {
            item {
            }
        }
    }

}

@Composable
private fun MenuItem(
    content: MenuSectionState.SectionContent,
    canIncrement: (MenuItem) -> Boolean,
    quickAddOptionsEnabled: Boolean,
    item: MenuItem,
    index: Int,
    onMenuClicked: (MenuClickData) -> Unit,
) {
    // canIncrement is called for this item each time the row composes, and its result goes into
    // the UI model.
    val uiModel =
            item.toUiModel(canIncrement(item), quickAddOptionsEnabled)

    // All three callbacks send the same item, index and section name and id, and differ only in
    // the click data type.
    MenuItemComposable(
        model = uiModel,
        onItemClick = {
            onMenuClicked(
                ModifyClickData(
                    menuItem = item,
                    itemIndex = index,
                    sourceData = SectionMenuSource(content.sectionName, content.sectionId)
                )
            )
        },
        onLessClicked = {
            onMenuClicked(
                QuickRemoveClickData(
                    menuItem = item,
                    itemIndex = index,
                    sourceData = SectionMenuSource(content.sectionName, content.sectionId)
                )
            )
        },
        onMoreClicked = {
            onMenuClicked(
                QuickAddClickData(
                    menuItem = item,
                    itemIndex = index,
                    sourceData = SectionMenuSource(content.sectionName, content.sectionId)
                )
            )
        }
    )
}
