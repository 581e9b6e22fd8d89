/*
 * Renders the Edit and Remove entries of a dropdown menu for one menu item, each with a localized
 * label. Clicking either entry runs an action object. That object first collapses the menu through
 * the shared expanded state and then invokes the matching callback; the Edit entry also passes the
 * item along.
 */
package com.nortavo.neighborfavor.design.systems.components.menuItems

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.nortavo.neighborfavor.design.systems.components.MenuItemUiModel
import com.nortavo.neighborfavor.designsystemscomponents.R

internal class DropdownMenuItems(
    private val onEditClick: (MenuItemUiModel) -> Unit,
    private val item: MenuItemUiModel,
    private val onRemoveClick: () -> Unit,
    private val expanded: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(dropdownMenu: ColumnScope) {
        DropdownMenuItem(
            text = { Text(text = stringResource(id = R.string.custom_menu_item_edit)) },
            onClick = remember(onEditClick, item) {
                EditMenuItemAction(
                    onEditClick = onEditClick,
                    item = item,
                    expanded = expanded
                )
            }
        )

        DropdownMenuItem(
            text = { Text(text = stringResource(id = R.string.custom_menu_item_remove)) },
            onClick = remember(onRemoveClick) {
                RemoveMenuItemAction(onRemoveClick = onRemoveClick, expanded = expanded)
            }
        )
    }
}
