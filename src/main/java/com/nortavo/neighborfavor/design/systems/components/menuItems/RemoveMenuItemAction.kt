/*
 * Click action for the Remove entry: collapses the menu first, then calls the remove callback.
 */
package com.nortavo.neighborfavor.design.systems.components.menuItems

import androidx.compose.runtime.MutableState

internal class RemoveMenuItemAction(
    private val onRemoveClick: () -> Unit,
    private val expanded: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        expanded.value = false
        onRemoveClick()
    }
}
