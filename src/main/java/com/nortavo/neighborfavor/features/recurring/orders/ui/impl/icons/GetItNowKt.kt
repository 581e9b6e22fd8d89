/*
 * Builds a 24 by 24 dp vector icon from one stroked outline and caches it in a file-level
 * variable. The first read of getItNowIcon runs the ImageVector builder and stores the result, and
 * every later read returns that stored instance without rebuilding.
 */
package com.nortavo.neighborfavor.features.recurring.orders.ui.impl.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

val getItNowIcon: ImageVector
    get() {
        // The null check comes first so the path commands below run only on the first read, and
        // later reads go straight to the cached value.
        if (_GetItNowIcon != null) {
            return _GetItNowIcon!!
        }
        _GetItNowIcon = ImageVector.Builder(
            name = "GetItNowIcon", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
            viewportWidth = 24.0f, viewportHeight = 24.0f
        ).apply {
            // The fill is null and the stroke is 2 units wide, so only the edge is painted; a
            // viewport unit equals one dp because both sizes are 24.
            path(
                fill = null,
                stroke = SolidColor(Color(0xFF003349)),
                strokeAlpha = 1.0f,
                strokeLineWidth = 2.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                moveTo(15.601f, 2.883f)
                curveTo(15.715f, 2.463f, 15.171f, 2.189f, 14.901f, 2.53f)
                lineTo(6.218f, 13.514f)
                curveTo(6.062f, 13.711f, 6.202f, 14.0f, 6.453f, 14.0f)
                horizontalLineTo(11.298f)
                curveTo(11.365f, 14.0f, 11.413f, 14.063f, 11.395f, 14.127f)
                lineTo(9.393f, 21.216f)
                curveTo(9.276f, 21.63f, 9.806f, 21.911f, 10.084f, 21.582f)
                lineTo(18.584f, 11.493f)
                curveTo(18.749f, 11.298f, 18.61f, 11.0f, 18.355f, 11.0f)
                horizontalLineTo(13.533f)
                curveTo(13.468f, 11.0f, 13.42f, 10.937f, 13.437f, 10.874f)
                // Ends on the starting point 15.601,2.883, so the outline is already shut before
                // close() joins it.
                lineTo(15.601f, 2.883f)
                close()
            }
        }.build()
        return _GetItNowIcon!!
    }

/**
 * Cache for getItNowIcon; stays null until the getter first runs.
 */
private var _GetItNowIcon: ImageVector? = null
