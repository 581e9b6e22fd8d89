/*
 * Action that collapses the menu by setting the shared expanded state to false.
 */
package com.nortavo.neighborfavor.design.systems.components.menuItems

import androidx.compose.runtime.MutableState

internal class HideMenuAction(private val expanded: MutableState<Boolean>) : () -> Unit {

    override fun invoke() {
        expanded.value = false
    }
}
