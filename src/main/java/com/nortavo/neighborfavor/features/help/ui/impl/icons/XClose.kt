/*
 * Defines an X-shaped close icon as a Compose ImageVector, built on first access and then cached.
 * One filled path outlines two crossing diagonal bars on a 24 by 24 viewport; the outline goes
 * around all four rounded bar ends and all four notches where the bars meet at the center (12,12).
 */
package com.nortavo.neighborfavor.features.help.ui.impl.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

/**
 * PUBLICATION mode may run the builder more than once under concurrent first access, but only one
 * built ImageVector is kept.
 */
internal val XClose: ImageVector by lazy(LazyThreadSafetyMode.PUBLICATION) {
    ImageVector.Builder(
        name = "XClose",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
    ).apply {
        path(
            fill = SolidColor(Color.Black),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = DefaultStrokeLineCap,
            strokeLineJoin = DefaultStrokeLineJoin,
            strokeLineMiter = 4.0f,
            pathFillType = DefaultFillType,
        ) {
            // Starts on the top-right bar; its two edges, (18.295,7.115) and (16.885,5.705), are
            // about 2 units apart, which gives the width of each bar.
            moveTo(18.295f, 7.115f)
            curveTo(18.684f, 6.726f, 18.684f, 6.094f, 18.295f, 5.705f)
            curveTo(17.906f, 5.316f, 17.274f, 5.316f, 16.885f, 5.705f)
            // Each inner notch is a short curve between points 0.177 to either side of the center
            // line, for example from x 12.177 to 11.823, so the corner is rounded rather than
            // sharp.
            lineTo(12.177f, 10.413f)
            curveTo(12.079f, 10.511f, 11.921f, 10.511f, 11.823f, 10.413f)
            lineTo(7.115f, 5.705f)
            curveTo(6.726f, 5.316f, 6.094f, 5.316f, 5.705f, 5.705f)
            curveTo(5.316f, 6.094f, 5.316f, 6.726f, 5.705f, 7.115f)
            lineTo(10.413f, 11.823f)
            curveTo(10.511f, 11.921f, 10.511f, 12.079f, 10.413f, 12.177f)
            lineTo(5.705f, 16.885f)
            curveTo(5.316f, 17.274f, 5.316f, 17.906f, 5.705f, 18.295f)
            curveTo(6.094f, 18.684f, 6.726f, 18.684f, 7.115f, 18.295f)
            lineTo(11.823f, 13.587f)
            curveTo(11.921f, 13.489f, 12.079f, 13.489f, 12.177f, 13.587f)
            lineTo(16.885f, 18.295f)
            curveTo(17.274f, 18.684f, 17.906f, 18.684f, 18.295f, 18.295f)
            curveTo(18.684f, 17.906f, 18.684f, 17.274f, 18.295f, 16.885f)
            lineTo(13.587f, 12.177f)
            curveTo(13.489f, 12.079f, 13.489f, 11.921f, 13.587f, 11.823f)
            lineTo(18.295f, 7.115f)
            // After four end caps and four center notches, the outline is back at its start point
            // and is closed.
            close()
        }
    }.build()
}
