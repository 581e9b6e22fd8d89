/*
 * Packages a constraint block as a Function1 that pins an element to the parent's start and to the
 * vertical span of mainContent.
 */
package com.nortavo.neighborfavor.design.systems.components.menuItems

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class MainContentConstraintLambda(
    private val mainContent: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraints: ConstrainScope) = with (constraints) {
        start.linkTo(parent.start)
        top.linkTo(mainContent.top)
        bottom.linkTo(mainContent.bottom)
        // Bias 0 puts the element at mainContent's top edge whenever it is shorter than
        // mainContent.
        linkTo(mainContent.top, mainContent.bottom, bias = 0f)
    }
}
