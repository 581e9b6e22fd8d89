/*
 * Draws a three-stop progress bar: a horizontal line with a glowing thumb, plus round icons at the
 * start, centre and end. StageProgressionBar animates the incoming progress over 1.2 s and passes
 * that one animated value to the bar and to each icon, so they move together. Each icon composable
 * picks target colors for its circle, tint and glow from where that value sits relative to its own
 * stop. AnimateIconColor then tweens those colors over 600 ms, and Icon paints the circle with a
 * native shadow layer for the glow. Colors are read from the theme and resources on each
 * composition through getSpbColors.
 */
package com.nortavo.neighborfavor.features.cwe.ui.components

import android.graphics.Paint
import androidx.annotation.DrawableRes
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.asComposePaint
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.nortavo.neighborfavor.features.cwe.data.api.models.dtos.SpbIcon
import com.nortavo.neighborfavor.features.cwe.ui.components.models.SpbColors

@Composable
fun StageProgressionBar(
    progress: Float,
    modifier: Modifier = Modifier,
    sourceIcon: SpbIcon = SpbIcon.BOWTIE,
    merchantIcon: SpbIcon = SpbIcon.MERCHANT,
    customerIcon: SpbIcon = SpbIcon.DOOR
) {
    val colors = getSpbColors()
    // The bar multiplies its width by this value, so progress is expected in 0..1. Once an
    // animation finishes, the value equals the target. The icon checks compare against exact 0,
    // 0.5 and 1, so their highlighted states switch only when the value arrives, not while it is
    // moving.
    val progressValue by animateFloatAsState(
        targetValue = progress,
        animationSpec = tween(durationMillis = 1_200, easing = LinearEasing),
        label = "Favor Stage Dot Position animation"
    )
    // The test tag uses the raw target progress, not the animated value, so the tag changes at
    // once even while the thumb is still moving.
    Box(
        modifier = modifier
            .padding(horizontal = 6.dp, vertical = 0.dp)
            .testId("SPB_$progress"),
        contentAlignment = Alignment.TopStart,
    ) {
        // Later Box children are drawn over earlier ones, so the bar is placed first and the three
        // icons sit on top of the line.
        ProgressAndThumb(
            progress = progressValue,
            colors = colors,
            modifier = Modifier.align(Alignment.Center)
        )
        SourceIcon(
            progress = progressValue,
            colors = colors,
            icon = sourceIcon,
            modifier = Modifier.align(Alignment.CenterStart)
        )
        MerchantIcon(
            progress = progressValue,
            colors = colors,
            icon = merchantIcon,
            modifier = Modifier.align(Alignment.Center)
        )
        CustomerIcon(
            progress = progressValue,
            colors = colors,
            icon = customerIcon,
            modifier = Modifier.align(Alignment.CenterEnd)
        )
    }
}

@Composable
private fun Icon(
    circleColor: Color,
    @DrawableRes iconId: Int,
    iconTintColor: Color,
    glowColor: Color,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.drawBehind {
            // The 16dp radius is fixed, while the Box is sized by its 20dp image. The circle
            // therefore reaches past the Box bounds, because drawBehind does not clip.
            val circleRadius = 16.dp.toPx()
            val glowPaint = Paint().apply {
                color = circleColor.toArgb()
                // The shadow layer draws the glow around the circle. When a caller passes
                // Color.Transparent as glowColor, no glow is visible.
                setShadowLayer(6.dp.toPx(), 0f, 0f, glowColor.toArgb())
            }
            drawContext.canvas.nativeCanvas.drawCircle(
                size.width / 2,
                size.height / 2,
                circleRadius,
                glowPaint
            )
        },
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = painterResource(iconId),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            colorFilter = ColorFilter.tint(iconTintColor)
        )
    }
}

@Composable
private fun ProgressAndThumb(progress: Float, colors: SpbColors, modifier: Modifier = Modifier) {
    // The 10dp horizontal inset lines the bar's ends up with the centres of the 20dp icons aligned
    // at CenterStart and CenterEnd, since each icon's centre is 10dp in from its edge.
    Canvas(
        modifier = modifier
            .fillMaxWidth(fraction = 1f)
            .height(50.dp)
            .padding(horizontal = 10.dp, vertical = 0.dp)
    ) {
        val barWidth: Float = size.width
        val barHeight: Float = size.height

        val yCenter = barHeight / 2f
        val barThickness = 6.dp.toPx()
        val thumbRadius = 6.dp.toPx()

        // Worked example: with a width of 300px, progress 0.5 and a density of 2, activeEnd is 150
        // and activeStart is 150 − 32 = 118. gradientWidth is 45, so the gradient runs from 73 to
        // 118. When progress is 0, activeEnd is 0 and the active line has no length.
        val activeEnd = barWidth * progress
        val activeStart = (activeEnd - 16.dp.toPx())
        val gradientWidth = 0.15f * barWidth

        // Draw active progress segment
        drawLine(
            brush = Brush.horizontalGradient(
                listOf(colors.progressColor, colors.runnerDotColor),
                startX = maxOf(0f, activeStart - gradientWidth), // Start a bit BEFORE the thumb
                endX = activeStart,
                tileMode = TileMode.Clamp
            ),
            start = Offset(0f, yCenter),
            end = Offset(activeEnd, yCenter),
            strokeWidth = barThickness
        )

        // Draw inactive progress segment
        drawLine(
            color = colors.inactiveColor,
            start = Offset(activeEnd, yCenter),
            end = Offset(barWidth, yCenter),
            strokeWidth = barThickness
        )

        // Glow comes from a native Paint shadow layer. Its radius equals thumbRadius and it uses
        // the dot's own color, so the thumb has a halo of the same hue.
        val thumbPaint = Paint().apply {
            style = Paint.Style.FILL
            color = colors.runnerDotColor.toArgb()
            strokeWidth = thumbRadius / 2
            setShadowLayer(thumbRadius, 0f, 0f, colors.runnerDotColor.toArgb())
        }
        // The circle is drawn after both line segments so it stays above them. It is centred on
        // activeEnd, the point where the active and inactive segments meet.
        drawContext.canvas.drawCircle(
            center = Offset(activeEnd, yCenter),
            radius = thumbRadius,
            paint = thumbPaint.asComposePaint()
        )
    }
}

@Composable
private fun SourceIcon(progress: Float, colors: SpbColors, icon: SpbIcon, modifier: Modifier = Modifier) {
    // The source stop is never shown as inactive. It glows only when the value is exactly 0, and
    // in every other case it is filled with progressColor and has no glow.
    val (circleColor, iconTintColor, glowTint) = when {
        progress == 0f -> Triple(
            colors.runnerDotColor,
            colors.progressIconColorTint,
            colors.runnerDotColor
        )

        else -> Triple(
            colors.progressColor,
            colors.progressIconColorTint,
            Color.Transparent
        )
    }

    AnimateIconColor(
        circleColor = circleColor,
        iconTintColor = iconTintColor,
        glowColor = glowTint
    ) { circle, tint, glow ->
        Icon(
            circleColor = circle,
            iconId = icon.id,
            iconTintColor = tint,
            glowColor = glow,
            modifier = modifier
        )
    }
}
@Composable
private fun MerchantIcon(progress: Float, colors: SpbColors, icon: SpbIcon, modifier: Modifier = Modifier) {
    // Example: 0.3 gives inactive colors, 0.5 gives the glowing runner color, and 0.7 gives
    // progressColor with no glow. During a tween that passes 0.5, the icon jumps from inactive to
    // progressColor without ever glowing.
    val (circleColor, iconTintColor, glowTint) = when {
        progress == 0.5f -> Triple(
            colors.runnerDotColor,
            colors.progressIconColorTint,
            colors.runnerDotColor
        )

        progress > 0.5f -> Triple(
            colors.progressColor,
            colors.progressIconColorTint,
            Color.Transparent
        )

        else -> Triple(
            colors.inactiveColor,
            colors.inactiveIconColorTint,
            Color.Transparent
        )
    }

    AnimateIconColor(
        circleColor = circleColor,
        iconTintColor = iconTintColor,
        glowColor = glowTint
    ) { circle, tint, glow ->
        Icon(
            circleColor = circle,
            iconId = icon.id,
            iconTintColor = tint,
            glowColor = glow,
            modifier = modifier
        )
    }
}

@Composable
private fun CustomerIcon(progress: Float, colors: SpbColors, icon: SpbIcon, modifier: Modifier = Modifier) {
    val (circleColor, iconTintColor, glowTint) = when {
        // The end stop has no completed-but-not-glowing state. Any value below exactly 1 leaves it
        // with inactive colors.
        progress == 1f -> Triple(
            colors.runnerDotColor,
            colors.progressIconColorTint,
            colors.runnerDotColor
        )

        else -> Triple(
            colors.inactiveColor,
            colors.inactiveIconColorTint,
            Color.Transparent
        )
    }

    AnimateIconColor(
        circleColor = circleColor,
        iconTintColor = iconTintColor,
        glowColor = glowTint
    ) { circle, tint, glow ->
        Icon(
            circleColor = circle,
            iconId = icon.id,
            iconTintColor = tint,
            glowColor = glow,
            modifier = modifier
        )
    }
}

@Composable
private fun AnimateIconColor(
    circleColor: Color,
    iconTintColor: Color,
    glowColor: Color,
    content: @Composable (Color, Color, Color) -> Unit
) {
    // The three tweens share the same duration and easing, so when targets change together they
    // also finish together. Each one restarts from its current color if its target changes
    // mid-animation.
    val animatedCircleColor by animateColorAsState(
        targetValue = circleColor,
        animationSpec = tween(durationMillis = 600, easing = LinearEasing),
        label = "circleColor animation"
    )
    val animatedIconTint by animateColorAsState(
        targetValue = iconTintColor,
        animationSpec = tween(durationMillis = 600, easing = LinearEasing),
        label = "iconTintColor animation"
    )
    val animatedGlow by animateColorAsState(
        targetValue = glowColor,
        animationSpec = tween(durationMillis = 600, easing = LinearEasing),
        label = "glowColor animation"
    )
    // The content lambda gets the animated colors, not the targets, so Icon redraws on every frame
    // of the fade.
    content(animatedCircleColor, animatedIconTint, animatedGlow)
}

/**
 * The icon tint on active stops flips with dark theme, using backgroundPrimary in dark mode and
 * alwaysWhite otherwise. All other colors come straight from Theme, except the runner dot, which
 * is read from a color resource.
 */
@Composable
private fun getSpbColors(): SpbColors = SpbColors(
    runnerDotColor = colorResource(R.color.cwe_spb_runner_dot),
    progressColor = Theme.colors.bluePrimary,
    progressIconColorTint = if (Theme.isDarkTheme) Theme.colors.backgroundPrimary else Theme.colors.alwaysWhite,
    inactiveColor = Theme.colors.foregroundTintOpaque,
    inactiveIconColorTint = Theme.colors.foregroundDisabled,
)
