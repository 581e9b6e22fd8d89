/*
 * Builds a 24 by 24 dp white vector image on the first read of doorIcon and caches it in a private
 * nullable field for all later reads. One path has three subpaths: a rounded upright slab on a
 * wide base, a cut-out in the slab, and a short rounded bar drawn back inside that cut-out. Which
 * areas are filled depends on the nonzero fill rule and each subpath's tracing direction.
 */
package com.nortavo.neighborfavor.features.order.details.ui.impl.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

internal val doorIcon: ImageVector
    get() {
        if (_DoorIcon != null) {
            // Returned with !! because the check above does not smart-cast a mutable top-level
            // var.
            return _DoorIcon!!
        }
        _DoorIcon = ImageVector.Builder(
            name = "DoorIcon",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // With stroke null, the stroke settings below have no effect and only the fill is
            // drawn.
            path(
                fill = SolidColor(Color.White),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                // Clockwise outer outline: the slab spans x 5 to 19 from y 2 down to 20, then
                // steps out to a base from x 3 to 21 and y 20 to 22 with 0.5-unit rounded bottom
                // corners.
                moveTo(15.8f, 2.0f)
                curveTo(16.92f, 2.0f, 17.48f, 2.0f, 17.908f, 2.218f)
                curveTo(18.285f, 2.41f, 18.59f, 2.716f, 18.782f, 3.092f)
                curveTo(19.0f, 3.52f, 19.0f, 4.08f, 19.0f, 5.2f)
                verticalLineTo(18.8f)
                curveTo(19.0f, 19.298f, 18.999f, 19.686f, 18.979f, 20.0f)
                horizontalLineTo(20.0f)
                curveTo(20.552f, 20.0f, 21.0f, 20.448f, 21.0f, 21.0f)
                verticalLineTo(21.5f)
                curveTo(21.0f, 21.776f, 20.776f, 22.0f, 20.5f, 22.0f)
                horizontalLineTo(3.5f)
                curveTo(3.224f, 22.0f, 3.0f, 21.776f, 3.0f, 21.5f)
                verticalLineTo(21.0f)
                curveTo(3.0f, 20.448f, 3.448f, 20.0f, 4.0f, 20.0f)
                horizontalLineTo(5.021f)
                curveTo(5.001f, 19.686f, 5.0f, 19.298f, 5.0f, 18.8f)
                verticalLineTo(5.2f)
                curveTo(5.0f, 4.08f, 5.0f, 3.52f, 5.218f, 3.092f)
                curveTo(5.41f, 2.716f, 5.716f, 2.41f, 6.092f, 2.218f)
                curveTo(6.52f, 2.0f, 7.08f, 2.0f, 8.2f, 2.0f)
                horizontalLineTo(15.8f)
                close()
                // Counterclockwise, so the area from (7,4) to (17,20) winds to 0 and is cut out,
                // leaving a 2-unit frame whose open bottom meets the base.
                moveTo(7.8f, 4.0f)
                curveTo(7.52f, 4.0f, 7.38f, 4.0f, 7.273f, 4.055f)
                curveTo(7.179f, 4.103f, 7.103f, 4.179f, 7.055f, 4.273f)
                curveTo(7.0f, 4.38f, 7.0f, 4.52f, 7.0f, 4.8f)
                verticalLineTo(20.0f)
                horizontalLineTo(17.0f)
                verticalLineTo(4.8f)
                curveTo(17.0f, 4.52f, 17.0f, 4.38f, 16.945f, 4.273f)
                curveTo(16.897f, 4.179f, 16.821f, 4.103f, 16.727f, 4.055f)
                curveTo(16.62f, 4.0f, 16.48f, 4.0f, 16.2f, 4.0f)
                horizontalLineTo(7.8f)
                close()
                // Clockwise pill from x 13 to 15 and y 10 to 14; inside the cut-out its winding
                // climbs back to 1, so it is filled.
                moveTo(14.0f, 10.0f)
                curveTo(14.552f, 10.0f, 15.0f, 10.448f, 15.0f, 11.0f)
                verticalLineTo(13.0f)
                curveTo(15.0f, 13.552f, 14.552f, 14.0f, 14.0f, 14.0f)
                curveTo(13.448f, 14.0f, 13.0f, 13.552f, 13.0f, 13.0f)
                verticalLineTo(11.0f)
                curveTo(13.0f, 10.448f, 13.448f, 10.0f, 14.0f, 10.0f)
                close()
            }
        }.build()

        return _DoorIcon!!
    }

@Suppress("ObjectPropertyName")
private var _DoorIcon: ImageVector? = null
