/*
 * Lazily builds and caches a 24 by 24 dp vector icon from three white filled shapes: a ring, a
 * question-mark hook and a dot. The getter checks the private backing field first and runs the
 * builder only when that field is null, so later reads return the same ImageVector instance.
 */
package com.nortavo.neighborfavor.design.systems.components.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

val QuestionMarkCircleIcon: ImageVector
    get() {
        // Once the field is set, reads skip the builder entirely, so the path data below is
        // assembled only on the first access.
        if (_questionMarkCircle != null) {
            return _questionMarkCircle!!
        }
        // The viewport equals the dp size, so one path unit maps to one dp at default size; for
        // example, the centre point (12, 12) lands 12 dp from each edge.
        _questionMarkCircle = ImageVector.Builder(
            name = "QuestionMarkCircle",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // The outer contour is a circle of radius 10 around (12, 12), drawn clockwise. The
            // inner circle of radius 8 is drawn counterclockwise, so the non-zero fill leaves it
            // empty and yields a ring 2 units thick.
            path(
                fill = SolidColor(Color.White),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                moveTo(12.0f, 2.0f)
                curveTo(17.51f, 2.0f, 22.0f, 6.49f, 22.0f, 12.0f)
                curveTo(22.0f, 17.51f, 17.51f, 22.0f, 12.0f, 22.0f)
                curveTo(6.49f, 22.0f, 2.0f, 17.51f, 2.0f, 12.0f)
                curveTo(2.0f, 6.49f, 6.49f, 2.0f, 12.0f, 2.0f)
                close()
                moveTo(12.0f, 4.0f)
                curveTo(7.595f, 4.0f, 4.0f, 7.595f, 4.0f, 12.0f)
                curveTo(4.0f, 16.405f, 7.595f, 20.0f, 12.0f, 20.0f)
                curveTo(16.405f, 20.0f, 20.0f, 16.405f, 20.0f, 12.0f)
                curveTo(20.0f, 7.595f, 16.405f, 4.0f, 12.0f, 4.0f)
                close()
            }
            path(
                fill = SolidColor(Color.White),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // A single closed contour traces the hook from the top of its curve at (12, 8) out
                // to x = 16. It then runs down to the stem bottom near y = 15.018 and back.
                moveTo(12.0f, 8.0f)
                curveTo(10.965f, 8.0f, 10.112f, 8.787f, 10.01f, 9.795f)
                curveTo(9.955f, 10.345f, 9.464f, 10.745f, 8.915f, 10.69f)
                curveTo(8.365f, 10.634f, 7.965f, 10.144f, 8.02f, 9.594f)
                curveTo(8.224f, 7.575f, 9.928f, 6.0f, 12.0f, 6.0f)
                curveTo(14.208f, 6.0f, 16.0f, 7.784f, 16.0f, 10.0f)
                curveTo(16.0f, 12.601f, 13.691f, 13.199f, 13.012f, 13.877f)
                // This short vertical step takes the stem from 13.877 to 14.018 before the rounded
                // end cap.
                verticalLineTo(14.018f)
                curveTo(13.012f, 14.57f, 12.565f, 15.018f, 12.012f, 15.018f)
                curveTo(11.46f, 15.018f, 11.012f, 14.57f, 11.012f, 14.018f)
                curveTo(11.012f, 11.653f, 14.0f, 12.58f, 14.0f, 10.0f)
                curveTo(14.0f, 8.891f, 13.106f, 8.0f, 12.0f, 8.0f)
                close()
            }
            path(
                fill = SolidColor(Color.White),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                // The dot's centre is (12, 17.036). The pen shifts left by the radius of 1.124,
                // and two half-circle arcs each span 2.248 across and back, closing a full circle.
                moveTo(12.0f, 17.036f)
                moveToRelative(-1.124f, 0.0f)
                arcToRelative(1.124f, 1.124f, 0.0f, true, true, 2.248f, 0.0f)
                arcToRelative(1.124f, 1.124f, 0.0f, true, true, -2.248f, 0.0f)
            }
        }.build()
        // The non-null assertion holds because the field was assigned just above.
        return _questionMarkCircle!!
    }

/**
 * Backing cache for the getter; it stays null until the first read.
 */
private var _questionMarkCircle: ImageVector? = null
