/*
 * Builds a 24-by-24 right-pointing chevron from one white-filled closed path, creating it as an
 * ImageVector on first read and caching it in a file-private variable for later reads.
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

public val chevronRightIcon: ImageVector
    get() {
        if (_ChevronRightIcon != null) {
            return _ChevronRightIcon!!
        }
        _ChevronRightIcon = ImageVector.Builder(name = "ChevronRightIcon", defaultWidth = 24.dp,
                defaultHeight = 24.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            path(fill = SolidColor(Color.White), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                // The outline keeps a constant thickness of 2. The outer edge passes through
                // 10.707,6.293 and the inner edge through 9.293,7.707, which lie on the parallel
                // lines y = x - 4.414 and y = x - 1.586, and those lines are 2 apart. The arms
                // meet at the inner notch 13.586,12 and at a rounded tip near x 16.1.
                moveTo(9.293f, 6.293f)
                curveTo(9.683f, 5.902f, 10.317f, 5.902f, 10.707f, 6.293f)
                lineTo(15.707f, 11.293f)
                curveTo(16.098f, 11.683f, 16.098f, 12.317f, 15.707f, 12.707f)
                lineTo(10.707f, 17.707f)
                curveTo(10.317f, 18.098f, 9.683f, 18.098f, 9.293f, 17.707f)
                curveTo(8.902f, 17.317f, 8.902f, 16.683f, 9.293f, 16.293f)
                lineTo(13.586f, 12.0f)
                lineTo(9.293f, 7.707f)
                curveTo(8.902f, 7.317f, 8.902f, 6.683f, 9.293f, 6.293f)
                close()
            }
        }
        .build()
        return _ChevronRightIcon!!
    }

private var _ChevronRightIcon: ImageVector? = null
