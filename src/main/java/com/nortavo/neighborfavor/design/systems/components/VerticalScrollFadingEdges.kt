/*
 * Masks vertically scrolled content so it fades to transparent near the top and bottom edges. Each
 * fade grows with the distance still scrollable in that direction, up to its edge height.
 */
package com.nortavo.neighborfavor.design.systems.components

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.min

fun Modifier.verticalFadingEdges(
    scrollState: ScrollState,
    topEdgeHeight: Dp = 72.dp,
    bottomEdgeHeight: Dp = 72.dp,
) = this
    // Alpha below 1 renders into an offscreen layer so DstIn only masks this content
    .graphicsLayer { alpha = 0.99f }
    .drawWithContent {
        drawContent()
        val topColors = listOf(Color.Transparent, Color.Black)
        val topStart = scrollState.value.toFloat()
        // The fade is capped by the scroll offset. At offset 0 it has zero height; at 30 px with a
        // 72 dp edge it is 30 px tall.
        val topGradientHeight = min(topEdgeHeight.toPx(), topStart)
        // DstIn keeps the content's pixels only where the gradient is opaque, so the transparent
        // end hides them and the black end leaves them unchanged.
        drawRect(
            brush =
                Brush.verticalGradient(
                    colors = topColors,
                    startY = topStart,
                    endY = topStart + topGradientHeight,
                ),
            blendMode = BlendMode.DstIn,
        )

        val bottomColors = listOf(Color.Black, Color.Transparent)
        val bottomStart = size.height - scrollState.maxValue + scrollState.value
        val bottomGradientHeight =
            min(bottomEdgeHeight.toPx(), (scrollState.maxValue - scrollState.value).toFloat())
        if (bottomGradientHeight != 0f) {
            drawRect(
                brush =
                    Brush.verticalGradient(
                        colors = bottomColors,
                        startY = bottomStart - bottomGradientHeight,
                        endY = bottomStart,
                    ),
                blendMode = BlendMode.DstIn,
            )
        }
    }
