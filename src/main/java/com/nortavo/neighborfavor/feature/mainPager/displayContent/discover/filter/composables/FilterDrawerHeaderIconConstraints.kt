/*
 * Pins the close icon to the parent's start with a space8 margin and centers it vertically between
 * parent top and bottom.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.filter.composables

import androidx.constraintlayout.compose.ConstrainScope

import com.brivodor.delivery.shared.design.systems.theme.space8

internal val FilterDrawerHeaderIconConstraints: ConstrainScope.() -> Unit = {
    start.linkTo(parent.start, space8)
    top.linkTo(parent.top)
    bottom.linkTo(parent.bottom)
}
