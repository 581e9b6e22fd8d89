/*
 * Draws a shaped border with a sweep-gradient brush. The gradient color, softened by an alpha that
 * depends on the theme, fades to transparent in two opposite sectors. The sectors are rotated by
 * an angle taken from the drawn size's aspect ratio. borderGradient remembers the brush, whose
 * shader is built at draw time from the size using calculateRotationAngle.
 */
package com.nortavo.neighborfavor.features.home.nav.ui.impl.components.modifiers

import android.graphics.Matrix
import android.graphics.Shader
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SweepGradientShader
import androidx.compose.ui.unit.Dp
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space1
import kotlin.math.atan

fun Modifier.borderGradient(
    gradientColor: Color,
    width: Dp = space1,
    shape: Shape = CircleShape
): Modifier = composed {
    // Dark theme gets a fainter tint (0.25) than light theme (0.75).
    val alpha = if (Theme.isDarkTheme) 0.25f else 0.75f
    // Keyed on color and alpha, so recompositions reuse the brush and it is rebuilt only when
    // either value changes.
    val brush = remember(gradientColor, alpha) {
        gradientBrush(gradientColor.copy(alpha = alpha))
    }
    border(
        width = width,
        brush = brush,
        shape = shape
    )
}

private fun gradientBrush(color: Color): Brush = object : ShaderBrush() {
    override fun createShader(size: Size): Shader {
        val smallDiameter = size.width
        val largeDiameter = size.height
        // This works out to atan(height / width) in degrees: a circle gives 45, and a 200x100 box
        // gives about 26.6.
        val angle = calculateRotationAngle(largeDiameter / 2, smallDiameter / 2)

        // Calculate the percentage for the lower gradient second stop
        val lowerGradientPercentage = (90 - angle) * 2.0f / 360

        // Calculate the percentage for the upper gradient second stop
        val upperGradientPercentage = lowerGradientPercentage + 0.5f
        // At 45 degrees the stops are 0, 0.25, 0.5, 0.75 and 1, so full color fades out by a
        // quarter turn, returns at half, and fades again.
        val gradientCenter = Offset(smallDiameter / 2, largeDiameter / 2)
        // Create the sweep gradient shader
        val sweepGradient = SweepGradientShader(
            center = gradientCenter,
            colors = listOf(color, Color.Transparent, color, Color.Transparent, color),
            colorStops = listOf(
                0f,
                lowerGradientPercentage,
                0.5f,
                upperGradientPercentage,
                1f
            )
        )

        // Apply a rotation transformation
        val rotationMatrix = Matrix()
        // Rotating by the same angle about the same center moves the sweep's start, which points
        // along the positive x axis, toward the box's corner diagonal.
        rotationMatrix.postRotate(angle, smallDiameter / 2, largeDiameter / 2)
        sweepGradient.setLocalMatrix(rotationMatrix)

        return sweepGradient
    }
}

/**
 * A y of zero makes the ratio infinite, giving 90 degrees.
 */
private fun calculateRotationAngle(x: Float, y: Float): Float {
    return Math.toDegrees(atan(x.toDouble() / y)).toFloat()
}
