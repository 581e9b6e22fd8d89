/*
 * Builds a single tappable list row for one menu section. The row shows the section's image on the
 * left when it has one, its name as the title and a caret icon on the right. Every tap is
 * forwarded to the caller's onClick callback without the cell's listener arguments.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl.composables.shopbyaisle

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.brivodor.delivery.shared.design.systems.components.favor.cell.composables.ComposableFavorCell
import com.brivodor.delivery.shared.design.systems.components.favor.cell.listeners.FavorCellClickListener
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.ClickAction
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.FavorCell
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.ImageContent
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.ImageSize
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.LeftOption
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.MainContentOptions
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.RightOption
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.TitleOptions
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuSection
import com.nortavo.neighborfavor.features.menu.ui.impl.R

/**
 * Caller-supplied modifier properties are kept, and full width, horizontal inset and the test id
 * are chained after them.
 */
@Composable
fun AisleSectionCell(
    section: MenuSection,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ComposableFavorCell(
        favorCell = FavorCell(
            section.imageUrl?.let {
                LeftOption.RoundImage(
                    ImageContent.NetworkImageContent(it),
                )
            },
            MainContentOptions(
                TitleOptions(section.name),
            ),
            RightOption.Icon(
                ImageContent.ResourceImageContent(
                    R.drawable.ic_caret_right_blue,
                    ImageSize.MEDIUM,
                )
            ),
            FavorCell.BottomBorderType.NONE,
            clickAction = ClickAction(),
        ),
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = space8)
            .testId("aisle_section"),
        listener = FavorCellClickListener { _, _ -> onClick() },
    )
}
