/*
 * Draws a static placeholder strip of five rounded bars with fixed widths, with a thin vertical
 * line between each pair, all in one color. SkeletonFilters passes its color to both private
 * helpers; each bar sets its own height, and each line takes the row's height.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.views.skeletons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space1
import com.brivodor.delivery.shared.design.systems.theme.space12
import com.brivodor.delivery.shared.design.systems.theme.space20
import com.brivodor.delivery.shared.design.systems.theme.space24
import com.brivodor.delivery.shared.design.systems.theme.space40
import com.brivodor.delivery.shared.design.systems.theme.space56

@Composable
fun SkeletonFilters(
    modifier: Modifier = Modifier,
    color: Color = Theme.colors.foregroundTint
) {
    // Unbounded wrapContentWidth lets the row measure wider than its parent, so the bars run past
    // the right edge instead of shrinking; Start alignment keeps the left edge fixed, with a 36dp
    // start inset.
    Row(
        modifier.height(space24)
            .wrapContentWidth(unbounded = true, align = Alignment.Start)
            .padding(start = 36.dp),
        horizontalArrangement = Arrangement.spacedBy(space12),
        verticalAlignment = Alignment.Top
    ) {
        // spacedBy puts space12 on both sides of each line, so neighbouring bars are two gaps plus
        // one line width apart.
        FilterChipSkeleton(modifier = Modifier.width(space40), color = color)
        Divider(color = color)
        FilterChipSkeleton(modifier = Modifier.width(105.dp), color = color)
        Divider(color = color)
        FilterChipSkeleton(modifier = Modifier.width(space56), color = color)
        Divider(color = color)
        FilterChipSkeleton(modifier = Modifier.width(58.dp), color = color)
        Divider(color = color)
        FilterChipSkeleton(modifier = Modifier.width(space40), color = color)
    }
}

@Composable
private fun Divider(
    modifier: Modifier = Modifier,
    color: Color = Theme.colors.foregroundTint
) {
    // fillMaxHeight takes the row's fixed space24 height, so each line is exactly as tall as a
    // bar.
    Box(modifier.fillMaxHeight().width(space1).background(color = color))
}

@Composable
private fun FilterChipSkeleton(
    modifier: Modifier = Modifier,
    color: Color = Theme.colors.foregroundTint
) {
    // clip comes before background so the fill is painted inside the rounded shape; swapping the
    // order would give square corners.
    Box(
        modifier = modifier.clip(shape = RoundedCornerShape(size = space20)).height(space24)
            .background(color = color)
    )
}
