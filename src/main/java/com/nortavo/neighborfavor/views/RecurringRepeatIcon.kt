/*
 * Builds a white vector icon once and keeps it for later reads. The top-level property checks a
 * private cache and only builds the ImageVector if the cache is empty. It draws four paths on an
 * 18 by 18 viewport: two open curves drawn as white strokes and two closed shapes filled with
 * white.
 */
package com.nortavo.neighborfavor.views

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Holds the built icon after the first read. While it is null, each read builds a new one.
 */
private var cachedRecurringRepeatIcon: ImageVector? = null

/**
 * Returns the cached vector or builds one and stores it through also, so later reads return the
 * same instance.
 */
val RecurringRepeatIcon
    get() = cachedRecurringRepeatIcon ?: ImageVector.Builder(
        name = "ArrowTriangle2Circle",
        defaultWidth = 18.dp,
        defaultHeight = 18.dp,
        viewportWidth = 18f,
        viewportHeight = 18f
    ).apply {
        // First stroked path: fill is null, so only its white outline of about 1.71 viewport units
        // is drawn. Because the 18-unit viewport maps to 18 dp, one unit is one dp. The round caps
        // shape both open ends.
        path(
            fill = null,
            fillAlpha = 1f,
            stroke = SolidColor(Color.White),
            strokeAlpha = 1f,
            strokeLineWidth = 1.71429f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(13.197f, 11.931f)
            curveTo(12.487f, 12.907f, 11.487f, 13.633f, 10.340f, 14.006f)
            curveTo(9.192f, 14.379f, 7.956f, 14.379f, 6.808f, 14.006f)
            curveTo(5.660f, 13.633f, 4.660f, 12.907f, 3.951f, 11.931f)
            curveTo(3.241f, 10.954f, 2.859f, 9.778f, 2.859f, 8.572f)
        }
        // Second stroked path, with the same style as the first. Its curve runs from x 3.948 up to
        // x 14.285, where it ends at y 8.571.
        path(
            fill = null,
            fillAlpha = 1f,
            stroke = SolidColor(Color.White),
            strokeAlpha = 1f,
            strokeLineWidth = 1.71429f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(3.948f, 5.212f)
            curveTo(4.657f, 4.236f, 5.657f, 3.509f, 6.805f, 3.136f)
            curveTo(7.953f, 2.763f, 9.189f, 2.763f, 10.337f, 3.136f)
            curveTo(11.484f, 3.509f, 12.484f, 4.236f, 13.194f, 5.212f)
            curveTo(13.903f, 6.188f, 14.285f, 7.364f, 14.285f, 8.571f)
        }
        // Filled path with width 0 and no stroke, so only its white interior is painted. close()
        // joins the last point back to (11.846, 6.857), so the shape is closed and can be filled.
        path(
            fill = SolidColor(Color.White),
            fillAlpha = 1f,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(11.846f, 6.857f)
            curveTo(11.539f, 6.857f, 11.375f, 7.219f, 11.577f, 7.45f)
            lineTo(13.790f, 9.979f)
            curveTo(13.932f, 10.141f, 14.185f, 10.141f, 14.327f, 9.979f)
            lineTo(16.540f, 7.45f)
            curveTo(16.742f, 7.219f, 16.578f, 6.857f, 16.271f, 6.857f)
            lineTo(14.059f, 6.857f)
            lineTo(11.846f, 6.857f)
            close()
        }
        // Second filled shape, styled like the one above. It sits between x 0.604 and 5.77 and is
        // closed the same way with close().
        path(
            fill = SolidColor(Color.White),
            fillAlpha = 1f,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(0.873f, 10.285f)
            curveTo(0.566f, 10.285f, 0.402f, 9.924f, 0.604f, 9.693f)
            lineTo(2.817f, 7.164f)
            curveTo(2.959f, 7.001f, 3.212f, 7.001f, 3.355f, 7.164f)
            lineTo(5.568f, 9.693f)
            curveTo(5.770f, 9.924f, 5.606f, 10.285f, 5.299f, 10.285f)
            lineTo(3.086f, 10.285f)
            lineTo(0.873f, 10.285f)
            close()
        }
    }.build().also { cachedRecurringRepeatIcon = it }
