/*
 * Builds a 20 by 20 dp white vector image on the first read of informationIcon and caches it in a
 * private nullable field. Its single path draws a ring, then a tapered stroke and a dot inside the
 * ring's hollow. Which areas are filled depends on the nonzero fill rule and the tracing direction
 * of each subpath.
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

internal val informationIcon: ImageVector
    get() {
        if (_InformationIcon != null) {
            // The !! is needed because a mutable top-level var is not smart-cast by the check
            // above.
            return _InformationIcon!!
        }
        // Viewport and default size are 20 here, not 24 as in the other icons, so one unit is
        // still one dp.
        _InformationIcon = ImageVector.Builder(
            name = "InformationIcon",
            defaultWidth = 20.0.dp,
            defaultHeight = 20.0.dp,
            viewportWidth = 20.0f,
            viewportHeight = 20.0f
        ).apply {
            path(
                fill = SolidColor(Color.White),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                // Clockwise circle of radius 8 about (10,10), built from four curves whose control
                // points sit 4.418 units from each end, which is 0.552 times the radius, the usual
                // factor for approximating a circle.
                moveTo(10.0f, 2.0f)
                curveTo(14.418f, 2.0f, 18.0f, 5.582f, 18.0f, 10.0f)
                curveTo(18.0f, 14.418f, 14.418f, 18.0f, 10.0f, 18.0f)
                curveTo(5.582f, 18.0f, 2.0f, 14.418f, 2.0f, 10.0f)
                curveTo(2.0f, 5.582f, 5.582f, 2.0f, 10.0f, 2.0f)
                close()
                // Counterclockwise circle of radius 6 about the same centre; the winding inside
                // drops to 0, leaving a 2-unit ring.
                moveTo(10.0f, 4.0f)
                curveTo(6.686f, 4.0f, 4.0f, 6.686f, 4.0f, 10.0f)
                curveTo(4.0f, 13.314f, 6.686f, 16.0f, 10.0f, 16.0f)
                curveTo(13.314f, 16.0f, 16.0f, 13.314f, 16.0f, 10.0f)
                curveTo(16.0f, 6.686f, 13.314f, 4.0f, 10.0f, 4.0f)
                close()
                // Clockwise stroke running from y 8.127 down to nearly 15, with a flat ledge at
                // its top-left and bottom-right; inside the hollow it winds to 1 and is filled.
                moveTo(10.047f, 8.127f)
                curveTo(10.665f, 8.127f, 11.135f, 8.682f, 11.033f, 9.292f)
                lineTo(10.468f, 12.686f)
                curveTo(10.39f, 13.155f, 10.752f, 13.582f, 11.227f, 13.582f)
                verticalLineTo(14.036f)
                lineTo(10.188f, 14.556f)
                curveTo(9.470f, 14.914f, 8.643f, 14.325f, 8.749f, 13.529f)
                lineTo(9.289f, 9.483f)
                curveTo(9.353f, 9.006f, 8.981f, 8.582f, 8.500f, 8.582f)
                verticalLineTo(8.127f)
                horizontalLineTo(10.047f)
                close()
                // Clockwise dot of radius about 0.91 centred near (10.318,6.31), also filled.
                moveTo(10.318f, 5.4f)
                curveTo(10.820f, 5.400f, 11.227f, 5.808f, 11.227f, 6.310f)
                curveTo(11.227f, 6.811f, 10.820f, 7.218f, 10.318f, 7.218f)
                curveTo(9.816f, 7.218f, 9.409f, 6.811f, 9.409f, 6.310f)
                curveTo(9.409f, 5.807f, 9.816f, 5.400f, 10.318f, 5.400f)
                close()
            }
        }.build()

        return _InformationIcon!!
    }

@Suppress("ObjectPropertyName")
private var _InformationIcon: ImageVector? = null
