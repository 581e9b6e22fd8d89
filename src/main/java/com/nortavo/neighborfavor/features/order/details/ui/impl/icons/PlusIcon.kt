/*
 * Builds a 24 by 24 dp white plus sign on the first read of plusIcon and caches it in a private
 * nullable field, which later reads return. The sign's single path sits inside a group clipped to
 * the full viewport square, so nothing inside the square is cut off.
 */
package com.nortavo.neighborfavor.features.order.details.ui.impl.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

internal val plusIcon: ImageVector
    get() {
        if (_PlusIcon != null) {
            // The !! is required because a mutable top-level var cannot be smart-cast after the
            // check.
            return _PlusIcon!!
        }
        _PlusIcon = ImageVector.Builder(
            name = "PlusIcon",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // The clip square from (0,0) to (24,24) equals the viewport, and the sign spans only 7
            // to 17 on each axis, so the clip removes none of it.
            group(
                clipPathData = PathData {
                    moveTo(0.0f, 0.0f)
                    horizontalLineToRelative(24.0f)
                    verticalLineToRelative(24.0f)
                    horizontalLineToRelative(-24.0f)
                    close()
                }
            ) {
                // No stroke is set, so only the fill is drawn and the stroke settings have no
                // effect.
                path(
                    fill = SolidColor(Color.White),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType
                ) {
                    // One clockwise outline for the whole sign, starting at the right arm's tip.
                    // Each arm is 2 units wide and ends in a radius-1 semicircle, e.g. (16,11)
                    // curving through (17,12) to (16,13). The four inner corners are rounded by
                    // 0.25 units.
                    moveTo(17.0f, 12.0f)
                    curveTo(17.0f, 12.552f, 16.552f, 13.0f, 16.0f, 13.0f)
                    horizontalLineTo(13.25f)
                    curveTo(13.112f, 13.0f, 13.0f, 13.112f, 13.0f, 13.25f)
                    verticalLineTo(16.0f)
                    curveTo(13.0f, 16.552f, 12.552f, 17.0f, 12.0f, 17.0f)
                    curveTo(11.448f, 17.0f, 11.0f, 16.552f, 11.0f, 16.0f)
                    verticalLineTo(13.25f)
                    curveTo(11.0f, 13.112f, 10.888f, 13.0f, 10.75f, 13.0f)
                    horizontalLineTo(8.0f)
                    curveTo(7.448f, 13.0f, 7.0f, 12.552f, 7.0f, 12.0f)
                    curveTo(7.0f, 11.448f, 7.448f, 11.0f, 8.0f, 11.0f)
                    horizontalLineTo(10.75f)
                    curveTo(10.888f, 11.0f, 11.0f, 10.888f, 11.0f, 10.75f)
                    verticalLineTo(8.0f)
                    curveTo(11.0f, 7.448f, 11.448f, 7.0f, 12.0f, 7.0f)
                    curveTo(12.552f, 7.0f, 13.0f, 7.448f, 13.0f, 8.0f)
                    verticalLineTo(10.75f)
                    curveTo(13.0f, 10.888f, 13.112f, 11.0f, 13.25f, 11.0f)
                    horizontalLineTo(16.0f)
                    curveTo(16.552f, 11.0f, 17.0f, 11.448f, 17.0f, 12.0f)
                    close()
                }
            }
        }.build()

        return _PlusIcon!!
    }

@Suppress("ObjectPropertyName")
private var _PlusIcon: ImageVector? = null
