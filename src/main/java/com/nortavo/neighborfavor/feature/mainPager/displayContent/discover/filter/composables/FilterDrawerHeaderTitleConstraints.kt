/*
 * Links all four sides to the parent, so the title is centered across the whole header, not
 * between its neighbours.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.filter.composables

import androidx.constraintlayout.compose.ConstrainScope

internal val FilterDrawerHeaderTitleConstraints: ConstrainScope.() -> Unit = {
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    top.linkTo(parent.top)
    bottom.linkTo(parent.bottom)
}
