/*
 * Click action for the Edit entry: collapses the menu by setting expanded to false, then hands the
 * captured item to the edit callback.
 */
package com.nortavo.neighborfavor.design.systems.components.menuItems

import androidx.compose.runtime.MutableState
import com.nortavo.neighborfavor.design.systems.components.MenuItemUiModel

internal class EditMenuItemAction(
    private val onEditClick: (MenuItemUiModel) -> Unit,
    private val item: MenuItemUiModel,
    private val expanded: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        expanded.value = false
        onEditClick(item)
    }
}
