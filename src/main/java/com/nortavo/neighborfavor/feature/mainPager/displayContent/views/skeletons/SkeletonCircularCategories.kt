/*
 * Draws a loading placeholder for a horizontal strip of categories. SkeletonCircularCategories
 * lays out five placeholders in a row, and the private CircularCategorySkeleton draws each one as
 * a filled circle above a short pill-shaped label bar. One color, by default the theme's
 * foreground tint, is passed down to every shape, and the circle size comes from a dimension
 * resource rather than a theme constant.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.views.skeletons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp

import com.brivodor.delivery.shared.design.systems.theme.space12
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space24
import com.brivodor.delivery.shared.design.systems.theme.space56
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.nortavo.neighborfavor.R

@Composable
fun SkeletonCircularCategories(
    modifier: Modifier = Modifier,
    color: Color = Theme.colors.foregroundTint,
) {
    // Read once here and passed to every item, so all five circles share one size.
    val categorySize: Dp = dimensionResource(id = R.dimen.space_72)
    // Unbounded wrapContentWidth lets the row measure wider than its parent while staying pinned
    // to the start edge, so the last placeholders run past the end edge as a scrolling strip
    // would, instead of being squeezed to fit.
    Row(
        modifier = modifier
            .wrapContentWidth(align = Alignment.Start, unbounded = true)
            .padding(start = space24),
        horizontalArrangement = Arrangement.spacedBy(space16),
        verticalAlignment = Alignment.Top,
    ) {
        // The count is fixed by these five calls.
        CircularCategorySkeleton(size = categorySize, color = color)
        CircularCategorySkeleton(size = categorySize, color = color)
        CircularCategorySkeleton(size = categorySize, color = color)
        CircularCategorySkeleton(size = categorySize, color = color)
        CircularCategorySkeleton(size = categorySize, color = color)
    }
}

@Composable
private fun CircularCategorySkeleton(
    size: Dp,
    modifier: Modifier = Modifier,
    color: Color = Theme.colors.foregroundTint,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(space = space12, alignment = Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Clipping before sizing and painting keeps the background inside the circle.
        Box(
            modifier = Modifier
                .clip(shape = CircleShape)
                .size(size = size)
                .background(color = color)
        )
        // The horizontal padding comes after the fixed width, so the painted bar is narrower than
        // space56 by two space12 insets. Clipping this non-square box to CircleShape rounds its
        // ends into a pill.
        Box(
            modifier = Modifier
                .width(width = space56)
                .height(height = space16)
                .padding(horizontal = space12)
                .clip(shape = CircleShape)
                .background(color = color)
                .padding(all = space8)
        )
    }
}
