/*
 * Draws a loading placeholder for a horizontal strip of hero cards as two flat-coloured rounded
 * boxes side by side. Each box is as wide as the screen minus a space24 inset on both sides. With
 * the start padding and the space16 gap added, the strip is wider than the screen, so the second
 * box runs past the right edge. The strip may grow past its parent's width instead of shrinking
 * the boxes to fit.
 */
package com.nortavo.neighborfavor.features.discover.ui.components.skeletons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space24
import com.nortavo.neighborfavor.features.discover.ui.components.R

@Composable
fun SkeletonHeroCards(
    modifier: Modifier = Modifier,
    color: Color = Theme.colors.foregroundTint,
) {
    // unbounded = true lets the Row measure wider than its parent; without it the fixed card
    // widths would be limited by the parent's width and shrink to fit.
    Row(
        modifier = modifier
            .wrapContentWidth(align = Alignment.Start, unbounded = true)
            .padding(start = space24),
        horizontalArrangement = Arrangement.spacedBy(space16),
        verticalAlignment = Alignment.Top
    ) {
        // Only two cards are drawn; the second starts one card width plus space16 after the first.
        SkeletonHeroCard(color = color)
        SkeletonHeroCard(color = color)
    }
}

@Composable
private fun SkeletonHeroCard(
    modifier: Modifier = Modifier,
    color: Color = Theme.colors.foregroundTint,
) {
    // The width comes from the current configuration in dp, so it is read again when the
    // configuration changes, such as on rotation.
    var screenWidth = LocalConfiguration.current.screenWidthDp
    // Leaves a space24 inset on each side: a 360dp-wide screen gives 360dp minus twice space24.
    val cardWidth: Dp = screenWidth.dp - space24 - space24
    // Clipping comes before the background, so the fill is drawn with the rounded corners.
    Box(
        modifier = modifier
            .width(cardWidth)
            .height(dimensionResource(id = R.dimen.discover_space_168))
            .clip(shape = RoundedCornerShape(size = space16))
            .fillMaxSize()
            .background(color)
    )
}
