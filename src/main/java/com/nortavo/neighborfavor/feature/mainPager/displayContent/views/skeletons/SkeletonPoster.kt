/*
 * Draws a loading placeholder shaped like a poster: a full-width 2:3 block filled with one color,
 * with rounded bars stacked near its bottom in place of two title lines, two text lines and a
 * pill-shaped button. SkeletonPoster builds the frame and hands its color to PosterAreaShapes, so
 * the frame and every bar share one color.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.views.skeletons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space20
import com.brivodor.delivery.shared.design.systems.theme.space8

@Composable
internal fun SkeletonPoster(
    modifier: Modifier = Modifier,
    color: Color = Theme.colors.foregroundTint,
) {
    // Background comes before padding, so the tint covers the whole 2:3 area and the 38dp only
    // lifts the bars off the bottom edge; a width of 360dp gives a height of 540dp.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(2f / 3f)
            .background(color = color)
            .padding(bottom = 38.dp),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // The bars sit bottom-centered inside the padded area, 38dp above the block's lower edge.
        PosterAreaShapes(color)
    }
}

@Composable
private fun PosterAreaShapes(color: Color) {
    // Each bar has a fixed width, so the column centers bars of 220dp, 260dp and 326dp against
    // each other, and the spacers set the gaps between them.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Clip comes before background, so the fill follows the rounded corners rather than a
        // plain rectangle.
        Box(
            modifier = Modifier
                .size(220.dp, 41.dp)
                .clip(RoundedCornerShape(space16))
                .background(color = color),
        )

        Spacer(modifier = Modifier.height(11.dp))

        Box(
            modifier = Modifier
                .size(260.dp, 41.dp)
                .clip(RoundedCornerShape(space16))
                .background(color = color),
        )

        Spacer(modifier = Modifier.height(space16))

        Box(
            modifier = Modifier
                .size(260.dp, 13.dp)
                .clip(RoundedCornerShape(space16))
                .background(color = color),
        )

        Spacer(modifier = Modifier.height(space8))

        Box(
            modifier = Modifier
                .size(260.dp, 13.dp)
                .clip(RoundedCornerShape(space16))
                .background(color = color),
        )

        Spacer(modifier = Modifier.height(space20))

        // The int form of RoundedCornerShape is a percent, so 50 rounds each corner by half of the
        // 56dp height, 28dp, which makes the ends fully round.
        Box(
            modifier = Modifier
                .size(326.dp, 56.dp)
                .clip(RoundedCornerShape(50))
                .background(color = color),
        )
    }
}
