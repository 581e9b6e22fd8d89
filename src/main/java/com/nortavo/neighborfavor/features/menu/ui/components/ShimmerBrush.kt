/*
 * Builds an animated diagonal gradient for loading placeholders. An infinite transition drives a
 * float, and every frame the brush is rebuilt with its end point moved along the diagonal. Callers
 * get a new Brush each recomposition.
 */
package com.nortavo.neighborfavor.features.menu.ui.components

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush

import com.brivodor.delivery.shared.design.systems.theme.Theme

@Composable
fun shimmerBrush(): Brush {
    // Half, full, half alpha of the same tint gives a brighter band in the middle of the gradient.
    val colors = listOf(
        Theme.colors.foregroundTintOpaque.copy(.5f),
        Theme.colors.foregroundTintOpaque.copy(1f),
        Theme.colors.foregroundTintOpaque.copy(.5f),
    )

    val transition = rememberInfiniteTransition(label = "")

    // The value climbs from 0 to 5000 over 2000 ms, then Restart snaps it back to 0. The sweep
    // therefore always starts again from the origin.
    val translateAnimation = transition.animateFloat(
        initialValue = 0f,
        targetValue = 5000f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 2000),
            repeatMode = RepeatMode.Restart
        ),
        label = ""
    )

    // The end is (v, v), so the gradient runs at 45° from the top-left. At v = 0 start and end
    // coincide.
    return Brush.linearGradient(
        colors = colors,
        start = Offset.Zero,
        end = Offset(translateAnimation.value, translateAnimation.value)
    )
}
