/*
 * Defines a left-pointing arrow icon as a Compose ImageVector, built on first access and then
 * cached. A single filled path traces a 2-unit-thick horizontal shaft and a rounded arrowhead
 * inside a 24 by 24 viewport.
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
 * PUBLICATION mode lets concurrent first readers each run the builder, but only one resulting
 * ImageVector is published and returned to every later read.
 */
internal val ArrowLeft: ImageVector by lazy(LazyThreadSafetyMode.PUBLICATION) {
    ImageVector.Builder(
        name = "ArrowLeft",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
    ).apply {
        // The shape comes from the black fill alone; with stroke set to null, the width, cap, join
        // and miter values are not drawn.
        path(
            fill = SolidColor(Color.Black),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = DefaultStrokeLineCap,
            strokeLineJoin = DefaultStrokeLineJoin,
            strokeLineMiter = 4.0f,
            pathFillType = DefaultFillType,
        ) {
            // Starts at the shaft's right tip (20,12) and rounds up to y 11, the shaft's upper
            // edge; the lower edge sits at y 13.
            moveTo(20.0f, 12.0f)
            curveTo(20.0f, 11.448f, 19.552f, 11.0f, 19.0f, 11.0f)
            // The shaft's upper edge ends at x 7.83, where the upper arm of the arrowhead starts
            // toward the top right.
            horizontalLineTo(7.83f)
            lineTo(12.71f, 6.12f)
            curveTo(13.102f, 5.728f, 13.1f, 5.093f, 12.708f, 4.703f)
            verticalLineTo(4.703f)
            curveTo(12.317f, 4.314f, 11.685f, 4.315f, 11.295f, 4.705f)
            // The point of the arrow is rounded by a curve around x 4.5, carrying the outline from
            // the upper arm to the lower arm.
            lineTo(5.061f, 10.939f)
            curveTo(4.475f, 11.525f, 4.475f, 12.475f, 5.061f, 13.061f)
            lineTo(11.295f, 19.295f)
            curveTo(11.684f, 19.684f, 12.316f, 19.684f, 12.705f, 19.295f)
            verticalLineTo(19.295f)
            curveTo(13.095f, 18.905f, 13.095f, 18.274f, 12.706f, 17.885f)
            // The lower arm comes back in to (7.83,13), and the shaft's lower edge runs right to x
            // 19, mirroring the upper edge.
            lineTo(7.83f, 13.0f)
            horizontalLineTo(19.0f)
            curveTo(19.552f, 13.0f, 20.0f, 12.552f, 20.0f, 12.0f)
            verticalLineTo(12.0f)
            close()
        }
    }.build()
}
