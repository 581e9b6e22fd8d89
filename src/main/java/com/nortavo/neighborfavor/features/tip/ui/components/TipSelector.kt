/*
 * Lays out a tip section as a full-width column with three parts: a borderless heading cell
 * holding the title and description, then the row of tip pills, then a divider. Pill choices are
 * not handled here. The pills and onPillSelected are passed to SelectablePillGroup as given, and
 * the callback carries the pill, a Tip and a manual flag.
 */
package com.nortavo.neighborfavor.features.tip.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.brivodor.delivery.shared.design.systems.components.favor.cell.composables.ComposableFavorCell
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.BodyOptions
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.FavorCell
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.MainContentOptions
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.TitleOptions
import com.brivodor.delivery.shared.design.systems.theme.TuxedoTheme
import com.nortavo.neighborfavor.data.tip.api.Tip
import com.nortavo.neighborfavor.features.tip.ui.api.model.PillUI

import kotlinx.collections.immutable.ImmutableList

@Composable
fun TipSelector(
    title: String,
    description: String,
    pills: ImmutableList<PillUI>,
    onPillSelected: (PillUI, Tip, manual: Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // BottomBorderType.NONE leaves the heading cell without its own border, so the only
        // separator in this section is the divider drawn at the end.
        ComposableFavorCell(
            FavorCell(
                mainContentOptions = MainContentOptions(
                    titleOptions = TitleOptions(title),
                    bodyOptions = BodyOptions(description),
                ),
                bottomBorderType = FavorCell.BottomBorderType.NONE,
            ),
            Modifier.fillMaxWidth(),
        )
        // The horizontal 16.dp padding matches the divider's start and end inset, so the pills and
        // the line share the same edges.
        SelectablePillGroup(
            pills,
            onPillSelected,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 0.dp),
        )
        // The 16.dp top padding spaces the divider below the pills. It is tinted with the same
        // colour the pills use when unselected.
        Divider(
            Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
            color = TuxedoTheme.colors.foregroundTint,
        )
    }
}
