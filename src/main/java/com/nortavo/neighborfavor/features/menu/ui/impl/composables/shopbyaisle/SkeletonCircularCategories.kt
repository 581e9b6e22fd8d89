/*
 * Draws a loading placeholder shaped like the circular category row: five shimmering circles, each
 * with a pill-shaped text bar below it. The circle size comes from the same dimension resource as
 * the real category cards, so the skeleton lines up with the loaded content.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl.composables.shopbyaisle

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp

import com.brivodor.delivery.shared.design.systems.theme.space12
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space24
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.nortavo.neighborfavor.features.menu.ui.components.shimmerBrush
import com.nortavo.neighborfavor.features.menu.ui.impl.R

@Composable
fun SkeletonCircularCategories(modifier: Modifier = Modifier) {
    // This dimension sets both the circle diameter and the outer width of the text bar, keeping
    // the two placeholders the same width.
    val imageWidth = dimensionResource(R.dimen.discover_categories_card_image_width)

    Row(
        modifier = modifier
            .wrapContentWidth(align = Alignment.Start, unbounded = true)
            .padding(start = space24, top = space16, bottom = space16),
        horizontalArrangement = Arrangement.spacedBy(space16),
        verticalAlignment = Alignment.Top,
    ) {
        // The count of five is fixed and does not depend on how many sections will load.
        CircularCategorySkeleton(imageWidth = imageWidth)
        CircularCategorySkeleton(imageWidth = imageWidth)
        CircularCategorySkeleton(imageWidth = imageWidth)
        CircularCategorySkeleton(imageWidth = imageWidth)
        CircularCategorySkeleton(imageWidth = imageWidth)
    }
}

@Composable
private fun CircularCategorySkeleton(
    imageWidth: Dp,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(space12, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Image placeholder
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .size(imageWidth)
                .background(shimmerBrush()),
        )
        // Text placeholder
        Box(
            modifier = Modifier
                .width(imageWidth)
                .padding(horizontal = space12)
                .clip(CircleShape)
                .height(space12)
                .background(shimmerBrush())
                .padding(space8),
        )
    }
}
