/*
 * Draws an order's hero header: a full-width brand-coloured box holding the cropped merchant
 * image, a dark gradient scrim over it, and the merchant name above a cadence line, pinned
 * bottom-left. The image and the scrim use matchParentSize, so they take the box's size without
 * setting it. The text column alone decides the box's height.
 */
package com.nortavo.neighborfavor.features.order.details.ui.impl.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.tools.string.model.extensions.context.receivers.composable.asString
import com.nortavo.neighborfavor.features.order.details.ui.impl.HeroState

/**
 * Reads only HeroState and theme values.
 */
@Composable
internal fun OrderDetailsHero(
    state: HeroState,
    modifier: Modifier = Modifier,
) {
    // The brand colour shows wherever the image does not cover the box.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(Theme.colors.bluePrimary),
        contentAlignment = Alignment.TopStart,
    ) {
        // Crop scales the image to cover the whole box and clips any overflow. A null
        // contentDescription marks it as decorative for accessibility.
        AsyncImage(
            model = state.merchantImage,
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.Crop,
        )

        // Later children draw on top, so this scrim sits above the image and below the text.
        Box(
            modifier = Modifier
                .matchParentSize()
                .drawWithCache {
                    val scrim = listOf(
                        Color.Black.copy(alpha = 0.7f),
                        Color.Transparent,
                    )

                    // The gradient runs from the bottom-left corner toward a point near the left
                    // edge. For a 400×300 box that point is (16, 120). Beyond it the default clamp
                    // mode keeps the colour transparent.
                    val brush = Brush.linearGradient(
                        colors = scrim,
                        start = Offset(0f, size.height),
                        end = Offset(size.width * 0.04f, size.height * 0.4f),
                    )

                    // drawWithCache builds the brush once and rebuilds it only when the size
                    // changes.
                    onDrawBehind {
                        drawRect(
                            brush = brush,
                        )
                    }
                },
        )

        // The 144dp top padding sets the minimum height above the text.
        Column(
            modifier = Modifier
                .wrapContentSize()
                .padding(start = 24.dp, end = 24.dp, top = 144.dp, bottom = 16.dp)
                .align(Alignment.BottomStart),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start,
        ) {
            // Kotlin's uppercase() uses the invariant locale, so the result does not depend on the
            // device language.
            Text(
                text = state.merchantName.uppercase(),
                color = Theme.colors.alwaysWhite,
                style = Theme.typography.antonTitle.copy(
                    fontSize = 40.sp,
                    lineHeight = 44.sp,
                )
            )

            Text(
                text = state.itemsCadenceLine.asString(),
                color = Theme.colors.alwaysWhite,
                style = Theme.typography.bodyBold,
            )
        }
    }
}
