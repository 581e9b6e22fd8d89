/*
 * Pins the reset button to the parent's end with a space8 margin and centers it vertically between
 * parent top and bottom.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.filter.composables

import androidx.constraintlayout.compose.ConstrainScope

import com.brivodor.delivery.shared.design.systems.theme.space8

internal val FilterDrawerHeaderResetConstraints: ConstrainScope.() -> Unit = {
    end.linkTo(parent.end, space8)
    top.linkTo(parent.top)
    bottom.linkTo(parent.bottom)
}
