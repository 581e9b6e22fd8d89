/*
 * Constraint block that pins an element to its parent's end with an 8 dp margin and centres it
 * vertically by linking its top and bottom to the parent.
 */
package com.nortavo.neighborfavor.design.systems.components.menuItems

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object MenuItemPriceConstraints : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            end.linkTo(parent.end, margin = 8.dp)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
    }
}
