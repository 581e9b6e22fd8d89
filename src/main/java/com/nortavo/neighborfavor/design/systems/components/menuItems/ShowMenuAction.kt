/*
 * Action that opens the menu by setting the shared expanded state to true.
 */
package com.nortavo.neighborfavor.design.systems.components.menuItems

import androidx.compose.runtime.MutableState

internal class ShowMenuAction(private val expanded: MutableState<Boolean>) : () -> Unit {

    override fun invoke() {
        expanded.value = true
    }
}
