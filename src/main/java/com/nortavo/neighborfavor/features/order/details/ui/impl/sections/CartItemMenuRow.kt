/*
 * Renders one cart line as either an editable custom item or a standard menu item with a quantity
 * picker. It chooses by row.uiModel.isCustom and passes the caller's callbacks through to the
 * chosen component.
 */
package com.nortavo.neighborfavor.features.order.details.ui.impl.sections

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.nortavo.neighborfavor.design.systems.components.QuantityPickerStyle
import com.nortavo.neighborfavor.design.systems.components.menuItems.CustomMenuItem
import com.nortavo.neighborfavor.design.systems.components.menuItems.MenuItem
import com.nortavo.neighborfavor.features.order.details.ui.impl.CartItemRow

@Composable
internal fun CartItemMenuRow(
    row: CartItemRow,
    onNavigate: () -> Unit,
    onLess: () -> Unit,
    onMore: () -> Unit,
    onRemove: () -> Unit,
    modifier: Modifier = Modifier
) {
    if (row.uiModel.isCustom) {
        // Custom items offer edit, which calls onNavigate, and remove; onLess and onMore are not
        // passed here, and the row fills the available width.
        CustomMenuItem(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            onEditClick = { onNavigate() },
            onRemoveClick = onRemove,
            item = row.uiModel,
        )
    } else {
        // Standard items send clicks to onNavigate and quantity changes to onLess and onMore
        // through an elevated picker; onRemove is not used in this branch.
        MenuItem(
            modifier = modifier.padding(horizontal = 8.dp),
            model = row.uiModel,
            onItemClick = onNavigate,
            onLessClicked = onLess,
            onMoreClicked = onMore,
            style = QuantityPickerStyle.ELEVATED,
        )
    }
}
