/*
 * Shows one full-width cell that offers to order a custom favor for the typed query. getFavorCell
 * builds the cell model, putting the query into the title text and also setting it as the click
 * action id. The click listener reacts only to the FAVOR_CELL action type and passes that id back,
 * so the callback receives the same query it was rendered with.
 */
package com.nortavo.neighborfavor.ui.order.search.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import com.brivodor.delivery.shared.design.systems.components.favor.cell.composables.ComposableFavorCell
import com.brivodor.delivery.shared.design.systems.components.favor.cell.listeners.FavorCellClickListener
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.ActionType
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.ClickAction
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.DetailOptions
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.FavorCell
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.ImageContent
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.LeftOption
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.MainContentOptions
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.TitleOptions
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.nortavo.neighborfavor.R

@Composable
fun CustomItem(
    query: String,
    modifier: Modifier = Modifier,
    onFavorCellClicked: (query: String) -> Unit,
) {
    // The cell is rebuilt from the query on each recomposition; building it has to happen in
    // composition because it reads string resources.
    val favorCell = getFavorCell(query)

    ComposableFavorCell(
        favorCell,
        modifier
            .fillMaxWidth(),
        FavorCellClickListener { actionData, actionType ->
            if (actionType == ActionType.FAVOR_CELL) {
                // The action id is the query set in getFavorCell's clickAction, so the caller gets
                // the query back; if the action data or its id is null, nothing is called.
                actionData?.actionId?.let { onFavorCellClicked(it) }
            }
        }
    )
}

/**
 * The query is the format argument of order_from, so a query of "tacos" is inserted into that
 * string as the title, drawn in the primary blue.
 */
@Composable
private fun getFavorCell(query: String) = FavorCell(
    leftOption = LeftOption.RoundImage(
        roundImage = ImageContent.ResourceImageContent(
            resId = R.drawable.ic_round_med_anything
        )
    ),
    mainContentOptions = MainContentOptions(
        titleOptions = TitleOptions(
            title = stringResource(R.string.order_from, query),
            color = Theme.colors.bluePrimary
        ),
        detailOptions = DetailOptions(
            detail = stringResource(R.string.write_custom_favor),
            fontWeight = FontWeight.SemiBold
        )
    ),
    clickAction = ClickAction(
        actionId = query
    ),
    bottomBorderType = FavorCell.BottomBorderType.NONE
)
