/*
 * Builds a 24-by-24 icon of two curved arrows circling a centre, creating it as an ImageVector on
 * first read and caching it in a file-private variable so later reads reuse it. Two stroked open
 * arcs make the circle, and two small filled triangles sit at their ends as arrowheads. The one
 * vector therefore mixes stroke-only paths and fill-only paths.
 */
package com.nortavo.neighborfavor.features.order.details.ui.impl.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val circleArrowsIcon: ImageVector
    get() {
        if (_CircleArrowsIcon != null) {
            return _CircleArrowsIcon!!
        }
        _CircleArrowsIcon = ImageVector.Builder(name = "CircleArrowsIcon", defaultWidth = 24.dp,
                defaultHeight = 24.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // This path is stroke-only with no fill, so the open arc needs no close(), and the
            // round cap rounds its loose ends. Its points lie on a circle of radius 8 around
            // 12,12: for example, 18.472,16.702 is offset by 6.472 and 4.702, and 6.472² + 4.702²
            // ≈ 64.
            path(fill = null, stroke = SolidColor(Color.White), strokeLineWidth = 2.0f,
                    strokeLineCap = StrokeCap.Round, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                moveTo(18.472f, 16.702f)
                curveTo(17.479f, 18.069f, 16.079f, 19.086f, 14.472f, 19.608f)
                curveTo(12.865f, 20.131f, 11.135f, 20.131f, 9.528f, 19.608f)
                curveTo(7.921f, 19.086f, 6.521f, 18.069f, 5.528f, 16.702f)
                curveTo(4.535f, 15.335f, 4.0f, 13.689f, 4.0f, 12.0f)
            }
            // The upper arc is the point reflection of the lower one through 12,12 (5.528,7.298
            // pairs with 18.472,16.702). It ends at 20,12, beside the right arrowhead.
            path(fill = null, stroke = SolidColor(Color.White), strokeLineWidth = 2.0f,
                    strokeLineCap = StrokeCap.Round, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                moveTo(5.528f, 7.298f)
                curveTo(6.521f, 5.931f, 7.921f, 4.914f, 9.528f, 4.392f)
                curveTo(11.135f, 3.869f, 12.865f, 3.869f, 14.472f, 4.392f)
                curveTo(16.079f, 4.914f, 17.479f, 5.931f, 18.472f, 7.298f)
                curveTo(19.465f, 8.665f, 20.0f, 10.311f, 20.0f, 12.0f)
            }
            // The right arrowhead is a rounded triangle with its flat side on y 10.025, from x
            // 16.921 to 22.406. Its tip points down to about y 13.8 at x 19.664.
            path(fill = SolidColor(Color.White), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                moveTo(16.921f, 10.025f)
                curveTo(16.476f, 10.025f, 16.252f, 10.564f, 16.567f, 10.879f)
                lineTo(19.31f, 13.622f)
                curveTo(19.505f, 13.817f, 19.822f, 13.817f, 20.017f, 13.622f)
                lineTo(22.76f, 10.879f)
                curveTo(23.075f, 10.564f, 22.852f, 10.025f, 22.406f, 10.025f)
                lineTo(19.664f, 10.025f)
                lineTo(16.921f, 10.025f)
                close()
            }
            // The left arrowhead points up, with its base on y 13.975, so both heads send their
            // arcs clockwise on screen.
            path(fill = SolidColor(Color.White), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                moveTo(1.523f, 13.975f)
                curveTo(1.077f, 13.975f, 0.854f, 13.436f, 1.169f, 13.121f)
                lineTo(3.912f, 10.378f)
                curveTo(4.107f, 10.183f, 4.424f, 10.183f, 4.619f, 10.378f)
                lineTo(7.362f, 13.121f)
                curveTo(7.677f, 13.436f, 7.454f, 13.975f, 7.008f, 13.975f)
                lineTo(4.266f, 13.975f)
                lineTo(1.523f, 13.975f)
                close()
            }
        }
        .build()
        return _CircleArrowsIcon!!
    }

private var _CircleArrowsIcon: ImageVector? = null
