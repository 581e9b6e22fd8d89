/*
 * Builds a 24 by 24 dp white vector image on the first read of creditCardIcon and caches it in a
 * private nullable field, which later reads return. One path holds four subpaths: a rounded outer
 * rectangle, a lower cut-out, a bar inside that cut-out, and an upper band cut-out. Which parts
 * are holes depends on the nonzero fill rule and the direction each subpath is traced.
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

internal val creditCardIcon: ImageVector
    get() {
        // The !! is needed because a mutable top-level var cannot be smart-cast after a null
        // check.
        if (_CreditCardIcon != null) {
            return _CreditCardIcon!!
        }
        // Viewport and default size are both 24, so one path unit draws as one dp unless a caller
        // sets another size.
        _CreditCardIcon = ImageVector.Builder(
            name = "CreditCardIcon",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // Stroke is null, so the width, cap, join and miter values draw nothing, and only the
            // white fill shows.
            path(
                fill = SolidColor(Color.White),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                // Outer outline, traced clockwise on screen: the rectangle from (2,5) to (22,19)
                // with corners curving over 2.4 units, e.g. (17.2,5) bends round to (22,9.8).
                moveTo(17.2f, 5.0f)
                curveTo(18.88f, 5.0f, 19.721f, 5.0f, 20.362f, 5.327f)
                curveTo(20.927f, 5.615f, 21.385f, 6.073f, 21.673f, 6.638f)
                curveTo(22.0f, 7.279f, 22.0f, 8.12f, 22.0f, 9.8f)
                verticalLineTo(14.2f)
                curveTo(22.0f, 15.88f, 22.0f, 16.721f, 21.673f, 17.362f)
                curveTo(21.385f, 17.927f, 20.927f, 18.385f, 20.362f, 18.673f)
                curveTo(19.721f, 19.0f, 18.88f, 19.0f, 17.2f, 19.0f)
                horizontalLineTo(6.8f)
                curveTo(5.12f, 19.0f, 4.279f, 19.0f, 3.638f, 18.673f)
                curveTo(3.073f, 18.385f, 2.615f, 17.927f, 2.327f, 17.362f)
                curveTo(2.0f, 16.721f, 2.0f, 15.88f, 2.0f, 14.2f)
                verticalLineTo(9.8f)
                curveTo(2.0f, 8.12f, 2.0f, 7.279f, 2.327f, 6.638f)
                curveTo(2.615f, 6.073f, 3.073f, 5.615f, 3.638f, 5.327f)
                curveTo(4.279f, 5.0f, 5.12f, 5.0f, 6.8f, 5.0f)
                horizontalLineTo(17.2f)
                close()
                // Traced counterclockwise, so under nonzero winding the area from (4,11) to
                // (20,17) scores 1 - 1 = 0 and is cut out of the outer shape.
                moveTo(4.0f, 16.0f)
                curveTo(4.0f, 16.552f, 4.448f, 17.0f, 5.0f, 17.0f)
                horizontalLineTo(19.0f)
                curveTo(19.552f, 17.0f, 20.0f, 16.552f, 20.0f, 16.0f)
                verticalLineTo(11.0f)
                horizontalLineTo(4.0f)
                verticalLineTo(16.0f)
                close()
                // Clockwise bar from x 6 to 12 and y 13 to 15 with round ends; it sits inside the
                // cut-out, so its winding returns to 1 and it is drawn.
                moveTo(11.0f, 13.0f)
                curveTo(11.552f, 13.0f, 12.0f, 13.448f, 12.0f, 14.0f)
                curveTo(12.0f, 14.552f, 11.552f, 15.0f, 11.0f, 15.0f)
                horizontalLineTo(7.0f)
                curveTo(6.448f, 15.0f, 6.0f, 14.552f, 6.0f, 14.0f)
                curveTo(6.0f, 13.448f, 6.448f, 13.0f, 7.0f, 13.0f)
                horizontalLineTo(11.0f)
                close()
                // Counterclockwise again, cutting the band from (4,7) to (20,9) out of the top of
                // the outer shape.
                moveTo(5.0f, 7.0f)
                curveTo(4.448f, 7.0f, 4.0f, 7.448f, 4.0f, 8.0f)
                verticalLineTo(9.0f)
                horizontalLineTo(20.0f)
                verticalLineTo(8.0f)
                curveTo(20.0f, 7.448f, 19.552f, 7.0f, 19.0f, 7.0f)
                horizontalLineTo(5.0f)
                close()
            }
        }.build()

        return _CreditCardIcon!!
    }

@Suppress("ObjectPropertyName")
private var _CreditCardIcon: ImageVector? = null
