/*
 * Shows the given menu sections as a vertically scrolling list, one row per section, each row
 * being a thin inset divider above an aisle cell. Clicking a cell passes that row's section back
 * through menuScreenBehaviors.onSectionClicked.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl.composables

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space1
import com.brivodor.delivery.shared.design.systems.theme.space24
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuSection
import com.nortavo.neighborfavor.features.menu.ui.impl.MenuScreenBehaviors
import com.nortavo.neighborfavor.features.menu.ui.impl.composables.shopbyaisle.AisleSectionCell

import kotlinx.collections.immutable.ImmutableList

@Composable
internal fun ShopByAisleMenuSectionContent(
    sections: ImmutableList<MenuSection>,
    menuScreenBehaviors: MenuScreenBehaviors,
    modifier: Modifier = Modifier
) {
    // The 100dp bottom content padding adds empty space after the last row, so the list can scroll
    // past its final cell.
    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .testId("shop_by_aisle_menu_section_content"),
        contentPadding = PaddingValues(bottom = 100.dp)
    ) {
        // Every row, the first included, starts with its own divider, so three sections draw three
        // dividers and an empty list draws nothing.
        items(sections) { section ->
            HorizontalDivider(
                thickness = space1,
                color = Theme.colors.foregroundTint,
                modifier = Modifier.padding(horizontal = space24)
            )

            // Keying remember on both the behaviors and the section keeps the same click lambda
            // across recompositions until either one changes.
            AisleSectionCell(
                section = section,
                onClick = remember(menuScreenBehaviors, section) {
                    { menuScreenBehaviors.onSectionClicked(section) }
                }
            )
        }
    }
}
