/*
 * Packages a constraint block as a Function1 that places an element 16dp after quantityRef's end,
 * runs it to the parent's end, and centres it vertically in the parent.
 */
package com.nortavo.neighborfavor.design.systems.components.menuItems

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class QuantityConstraintLambda(
    private val quantityRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraints: ConstrainScope) = with (constraints) {
        // fillToConstraints sizes the width to the space between the start and end anchors, so
        // long content cannot push past the parent's end.
        width = Dimension.fillToConstraints
        height = Dimension.wrapContent
        top.linkTo(parent.top)
        start.linkTo(quantityRef.end, 16.dp)
        end.linkTo(parent.end)
        bottom.linkTo(parent.bottom)
    }
}
