/*
 * Draws a three-stage progress indicator: a horizontal track with a glowing marker, with three
 * circular step icons on top at the left edge, the centre and the right edge. ProgressStepsGraphic
 * picks each circle's fill and icon tint from the current Steps value. It then stacks
 * StepsProgress under the three StepsIcon calls inside one Box. StepsProgress places the marker at
 * a fraction of the width taken from the step's ordinal, fills the track left of it with a
 * gradient from getBrush and draws the rest in a flat tint. Both the circle glow and the marker
 * glow come from android.graphics.Paint shadow layers.
 */
package com.nortavo.neighborfavor.features.loyalty.ui.components

import android.content.Context
import android.graphics.Paint
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.asComposePaint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space0
import com.brivodor.delivery.shared.design.systems.theme.space12
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space50
import com.brivodor.delivery.shared.design.systems.theme.space8
import kotlin.math.max

/**
 * The three drawable ids are shown from left to right, and progress decides which circles look
 * reached.
 */
@Composable
fun ProgressStepsGraphic(
    @DrawableRes startIconId: Int,
    @DrawableRes middleIconId: Int,
    @DrawableRes endIconId: Int,
    progress: Steps,
    modifier: Modifier = Modifier,
) {
    // Each Triple lists the start, middle and end circle fills for one step; unreached circles
    // share foregroundTintOpaque, so only the current and earlier stages stand out.
    val (startBgColor, middleBgColor, endBgColor) = when (progress) {
        Steps.START -> Triple(
            colorResource(R.color.cwe_spb_runner_dot),
            Theme.colors.foregroundTintOpaque,
            Theme.colors.foregroundTintOpaque,
        )

        // At the middle step the start circle, already passed, switches to bluePrimary, and the
        // current middle circle takes the runner-dot colour.
        Steps.MIDDLE -> Triple(
            Theme.colors.bluePrimary,
            colorResource(R.color.cwe_spb_runner_dot),
            Theme.colors.foregroundTintOpaque,
        )

        // At the final step every circle uses the runner-dot colour.
        Steps.END -> Triple(
            colorResource(R.color.cwe_spb_runner_dot),
            colorResource(R.color.cwe_spb_runner_dot),
            colorResource(R.color.cwe_spb_runner_dot),
        )
    }

    Box(
        modifier
            .padding(vertical = space16)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The track is emitted first, so the icons after it are drawn over it and hide the line
        // where they overlap.
        StepsProgress(modifier = Modifier.align(Alignment.Center), progress)
        StepsIcon(
            iconId = startIconId,
            circleColor = startBgColor,
            iconIconTint = Theme.colors.backgroundPrimary,
            modifier = Modifier.align(Alignment.CenterStart),
        )
        // The tint compares ordinals, so it relies on Steps declaring START, MIDDLE and END in
        // that order; the start icon has no check and always gets backgroundPrimary.
        StepsIcon(
            iconId = middleIconId,
            circleColor = middleBgColor,
            iconIconTint = if (progress.ordinal >= Steps.MIDDLE.ordinal) Theme.colors.backgroundPrimary else Theme.colors.foregroundDisabledOpaque,
            modifier = Modifier.align(Alignment.Center),
        )
        StepsIcon(
            iconId = endIconId,
            circleColor = endBgColor,
            iconIconTint = if (progress.ordinal >= Steps.END.ordinal) Theme.colors.backgroundPrimary else Theme.colors.foregroundDisabledOpaque,
            modifier = Modifier.align(Alignment.CenterEnd),
        )
    }
}

/**
 * Draws one step as a filled, glowing circle with a small tinted icon centred on it.
 */
@Composable
private fun StepsIcon(
    @DrawableRes iconId: Int,
    circleColor: Color,
    iconIconTint: Color,
    modifier: Modifier = Modifier,
) {
    // The Box is only as large as the icon plus its padding, but the circle is drawn from the box
    // centre with a fixed radius of space16, and drawBehind does not clip, so the circle can reach
    // past the box edges.
    Box(
        modifier
            .padding(space8)
            .drawBehind {
                drawIntoCanvas { canvas ->
                    val canvasWidth = size.width
                    val canvasHeight = size.height

                    val centerX = canvasWidth / 2
                    val centerY = canvasHeight / 2
                    val radius = space16.toPx()

                    val paint = Paint().apply {
                        color = circleColor.toArgb()
                        // A shadow in the same colour with zero offset blurs evenly on all sides,
                        // which gives a halo rather than a cast shadow.
                        setShadowLayer(
                            6.dp.toPx(),
                            space0.toPx(),
                            space0.toPx(),
                            circleColor.toArgb(),
                        )
                    }

                    // The native canvas is used because the shadow layer is set on an
                    // android.graphics.Paint.
                    canvas.nativeCanvas.drawCircle(centerX, centerY, radius, paint)
                }
            },
        contentAlignment = Alignment.Center,
    ) {
        // The icon is decorative, so it has no content description.
        Image(
            painter = painterResource(iconId),
            contentDescription = null,
            modifier = Modifier.size(space12),
            colorFilter = ColorFilter.tint(iconIconTint),
        )
    }
}

/**
 * Draws the track and the marker; the step defaults to MIDDLE when none is passed.
 */
@Composable
private fun StepsProgress(modifier: Modifier = Modifier, steps: Steps = Steps.MIDDLE) {
    val context = LocalContext.current
    Canvas(
        modifier = modifier
            .fillMaxWidth()
            .height(space50)
            .padding(horizontal = space8, vertical = 0.dp),
    ) {
        // canvas size
        val width = size.width
        val height = size.height

        val centerY = height / 2

        // Calculate steps position
        val stepsPosition = steps.ordinal / 2.0f
        // With ordinals 0, 1 and 2 this gives fractions 0, 0.5 and 1, so the marker sits at the
        // left edge, the centre or the right edge; on a 600 px canvas the middle step puts it at x
        // = 300.
        val nodeCenterX = width * stepsPosition

        val circleRadius = 6.dp.toPx()
        val strokeWidth = 6.dp.toPx()

        // The gradient ends this gap before the marker and starts a further 15% of the width
        // earlier, clamped at 0. For a width of 600, a marker at 300 and a 16 px gap, it runs from
        // 194 to 284. When the marker is at x = 0, the first line has zero length.
        val spaceBetweenNodeAndLine = 16.dp.toPx()

        // Draw the first line with gradient
        drawLine(
            brush = getBrush(
                context = context,
                gradientStart = max(
                    0f,
                    nodeCenterX - spaceBetweenNodeAndLine - (0.15f * width),
                ),
                gradientEnd = nodeCenterX - spaceBetweenNodeAndLine,
            ),
            start = Offset(0.dp.toPx(), centerY),
            end = Offset(nodeCenterX, centerY),
            strokeWidth = strokeWidth,
        )

        // Draw the second line
        drawLine(
            color = Color(context.getColor(R.color.foreground_tint_opaque)),
            start = Offset(nodeCenterX, centerY),
            end = Offset(width, centerY),
            strokeWidth = strokeWidth,
        )

        // Draw the center circle with a drop shadow
        val paint = Paint().apply {
            style = Paint.Style.FILL
            color = Color(context.getColor(R.color.cwe_spb_runner_dot)).toArgb()
            this.strokeWidth = circleRadius / 2
            // This uses the same halo as the step circles, with the blur radius equal to the
            // marker radius.
            setShadowLayer(
                circleRadius,
                0f,
                0f,
                Color(context.getColor(R.color.cwe_spb_runner_dot)).toArgb(),
            )
        }

        // asComposePaint wraps the native Paint so it can be passed to the Compose canvas with its
        // shadow layer.
        drawContext.canvas.drawCircle(
            Offset(nodeCenterX, centerY),
            circleRadius,
            paint.asComposePaint(),
        )
    }
}

/**
 * Builds a left-to-right gradient from blue_primary to the runner-dot colour between two x
 * positions in the drawing area's coordinates.
 */
private fun getBrush(
    context: Context,
    gradientStart: Float,
    gradientEnd: Float,
): Brush {
    // TileMode.Clamp extends the end colours outside the range instead of repeating, so the line
    // is solid blue before gradientStart and solid runner-dot colour after gradientEnd.
    return Brush.horizontalGradient(
        listOf(
            Color(context.getColor(R.color.blue_primary)),
            Color(context.getColor(R.color.cwe_spb_runner_dot)),
        ),
        gradientStart,
        gradientEnd,
        tileMode = TileMode.Clamp,
    )
}
