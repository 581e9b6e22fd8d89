/*
 * Builds a 24 by 24 dp filled vector icon from two closed subpaths and caches it in a file-level
 * variable. The ImageVector builder runs only while the cache is null, and every later read of
 * skipNextIcon returns the stored instance. It uses the same pattern as getItNowIcon but paints a
 * solid fill with no stroke.
 */
package com.nortavo.neighborfavor.features.recurring.orders.ui.impl.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

val skipNextIcon: ImageVector
    get() {
        // Returning the cached vector here keeps the builder and its path commands from running
        // again on later reads.
        if (_SkipNextIcon != null) {
            return _SkipNextIcon!!
        }
        _SkipNextIcon = ImageVector.Builder(
            name = "SkipNextIcon", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
            viewportWidth = 24.0f, viewportHeight = 24.0f
        ).apply {
            // With a solid fill, a null stroke and a width of 0, the shape is painted by area, and
            // the default non-zero fill rule resolves both subpaths.
            path(
                fill = SolidColor(Color(0xFF003349)),
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                // The first subpath starts and closes at 21.01,10.01, and its horizontal runs at y
                // 16.01 and y 18.01 span from x about 6.3 to 17, two units apart.
                moveTo(21.01f, 10.01f)
                curveTo(21.01f, 7.801f, 19.22f, 6.01f, 17.01f, 6.01f)
                curveTo(16.458f, 6.01f, 16.01f, 6.461f, 16.01f, 7.013f)
                curveTo(16.011f, 7.563f, 16.456f, 8.01f, 17.006f, 8.01f)
                curveTo(18.105f, 8.01f, 18.996f, 8.901f, 18.996f, 10.0f)
                lineTo(18.996f, 14.01f)
                curveTo(18.996f, 15.115f, 18.1f, 16.01f, 16.996f, 16.01f)
                lineTo(6.297f, 16.01f)
                lineTo(8.164f, 14.142f)
                curveTo(8.553f, 13.752f, 8.553f, 13.121f, 8.164f, 12.731f)
                curveTo(7.774f, 12.341f, 7.142f, 12.341f, 6.752f, 12.731f)
                lineTo(3.355f, 16.129f)
                curveTo(2.868f, 16.617f, 2.868f, 17.409f, 3.355f, 17.897f)
                lineTo(6.75f, 21.296f)
                curveTo(7.142f, 21.689f, 7.782f, 21.686f, 8.172f, 21.291f)
                curveTo(8.557f, 20.899f, 8.556f, 20.269f, 8.168f, 19.88f)
                lineTo(6.3f, 18.01f)
                lineTo(17.01f, 18.01f)
                curveTo(19.22f, 18.01f, 21.01f, 16.219f, 21.01f, 14.01f)
                lineTo(21.01f, 10.01f)
                close()
                // Starting with moveTo makes this a separate closed shape, and its horizontal runs
                // at y 6.01 and y 8.01 span x 4.01 to about 11.18.
                moveTo(14.128f, 7.891f)
                curveTo(14.615f, 7.403f, 14.616f, 6.612f, 14.129f, 6.124f)
                lineTo(10.733f, 2.724f)
                curveTo(10.341f, 2.331f, 9.701f, 2.334f, 9.311f, 2.73f)
                curveTo(8.926f, 3.121f, 8.927f, 3.752f, 9.315f, 4.14f)
                lineTo(11.183f, 6.01f)
                lineTo(4.01f, 6.01f)
                curveTo(3.458f, 6.01f, 3.011f, 6.458f, 3.01f, 7.01f)
                curveTo(3.01f, 7.563f, 3.458f, 8.01f, 4.01f, 8.01f)
                lineTo(11.186f, 8.01f)
                lineTo(9.319f, 9.878f)
                curveTo(8.93f, 10.268f, 8.93f, 10.9f, 9.319f, 11.29f)
                curveTo(9.709f, 11.68f, 10.341f, 11.68f, 10.731f, 11.29f)
                lineTo(14.128f, 7.891f)
                close()
            }
        }.build()
        return _SkipNextIcon!!
    }

/**
 * Cache for skipNextIcon; stays null until the getter first runs.
 */
private var _SkipNextIcon: ImageVector? = null
