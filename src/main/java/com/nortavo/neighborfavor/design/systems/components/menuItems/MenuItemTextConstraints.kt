/*
 * Constraint block for a text element that stretches from the parent's start to the start of the
 * given icon button, so it fills the width left of the button. It also centres the element
 * vertically in the parent.
 */
package com.nortavo.neighborfavor.design.systems.components.menuItems

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class MenuItemTextConstraints(private val iconButtonRef: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            width = Dimension.fillToConstraints
            start.linkTo(parent.start)
            end.linkTo(iconButtonRef.start)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
    }
}
