/*
 * Draws a full-width section header for the search screen as a favor cell holding only a title.
 * SearchHeader hands the string resource id to createHeaderFavorCell, which resolves the text,
 * upper-cases it and applies the theme caption style in extra-bold weight. The finished cell is
 * then rendered by ComposableFavorCell.
 */
package com.nortavo.neighborfavor.ui.order.search.uimodel.common

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import com.brivodor.delivery.shared.design.systems.components.favor.cell.composables.ComposableFavorCell
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.FavorCell
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.MainContentOptions
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.TitleOptions
import com.brivodor.delivery.shared.design.systems.theme.TuxedoTheme

@Composable
fun SearchHeader(
    @StringRes header: Int,
    modifier: Modifier = Modifier
) {
    // fillMaxWidth is chained onto the caller's modifier, so callers can add padding or other
    // modifiers while the cell still spans the available width.
    ComposableFavorCell(
        favorCell = createHeaderFavorCell(header),
        modifier = modifier.fillMaxWidth()
    )
}

/**
 * Must be composable because stringResource and TuxedoTheme.typography read composition state; for
 * example, a resource reading "Recent" becomes "RECENT".
 */
@Composable
private fun createHeaderFavorCell(@StringRes header: Int): FavorCell =
    FavorCell(
        mainContentOptions = MainContentOptions(
            titleOptions = TitleOptions(
                title = stringResource(header).uppercase(),
                style = TuxedoTheme.typography.caption,
                fontWeight = FontWeight.ExtraBold
            )
        )
    )
