/*
 * Builds animated shimmer placeholders for loading states. shimmerBrush returns a linear gradient
 * whose end point slides diagonally from the origin to (targetValue, targetValue) pixels every 800
 * ms, then starts over. ShimmerCircle and ShimmerRectangle each paint a box with that brush.
 * ShimmerItem places one circle beside three stacked bars. Each shape calls shimmerBrush itself,
 * so each runs its own infinite transition from the moment it enters composition. When showShimmer
 * is false, the brush is fully transparent and no transition is created.
 */
package com.nortavo.neighborfavor.design.systems.components

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space20
import com.brivodor.delivery.shared.design.systems.theme.space50
import com.brivodor.delivery.shared.design.systems.theme.space8

@Composable
fun shimmerBrush(
    showShimmer: Boolean = true,
    targetValue: Float = 1300f,
): Brush =
    if (showShimmer) {
        // The outer stops are at 0.6 alpha and the middle at 0.2, so a fainter band runs through
        // the sweep.
        val shimmerColors =
            listOf(
                Theme.colors.foregroundTint.copy(alpha = 0.6f),
                Theme.colors.foregroundTint.copy(alpha = 0.2f),
                Theme.colors.foregroundTint.copy(alpha = 0.6f),
            )

        val transition = rememberInfiniteTransition(label = "")
        // The value climbs from 0 to targetValue over 800 ms, then Restart snaps it back to 0
        // instead of reversing. With 1300f, the value is about 650 at 400 ms.
        val translateAnimation =
            transition.animateFloat(
                initialValue = 0f,
                targetValue = targetValue,
                animationSpec =
                    infiniteRepeatable(
                        animation = tween(durationMillis = 800),
                        repeatMode = RepeatMode.Restart,
                    ),
                label = "",
            )
        // Reading translateAnimation.value during composition makes the caller recompose on every
        // animation frame. The (v, v) end point keeps the gradient on a 45° diagonal that
        // lengthens as v grows.
        Brush.linearGradient(
            colors = shimmerColors,
            start = Offset.Zero,
            end = Offset(x = translateAnimation.value, y = translateAnimation.value),
        )
    } else {
        // A zero-length, all-transparent gradient lets callers keep the same background modifier
        // while the shimmer is off.
        Brush.linearGradient(
            colors = listOf(Color.Transparent, Color.Transparent),
            start = Offset.Zero,
            end = Offset.Zero,
        )
    }

@Composable
fun ShimmerItem(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Padding comes before size, so the row reserves space16 + space8 + space50 of width,
            // but only the space50 circle is painted.
            ShimmerCircle(
                modifier = Modifier.padding(start = space16, end = space8).size(space50),
            )
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // All three bars fill the width left beside the circle.
                ShimmerRectangle()
                ShimmerRectangle()
                ShimmerRectangle()
            }
        }
    }
}

@Composable
fun ShimmerCircle(modifier: Modifier = Modifier) {
    Box(
        modifier =
            modifier
                .clip(CircleShape)
                .background(
                    brush = shimmerBrush(targetValue = 1300f),
                ),
    )
}

@Composable
fun ShimmerRectangle(modifier: Modifier = Modifier) {
    // Padding comes before background, so the space8 below and space16 after each bar stay
    // unpainted and separate the bars.
    Box(
        modifier =
            modifier
                .padding(top = 0.dp, bottom = space8, start = 0.dp, end = space16)
                .fillMaxWidth()
                .height(space20)
                .background(
                    brush = shimmerBrush(targetValue = 1300f),
                ),
    )
}
