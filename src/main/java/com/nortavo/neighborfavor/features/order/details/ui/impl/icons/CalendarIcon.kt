/*
 * Builds a 24-by-24 calendar glyph as a Compose ImageVector on first read, caches it in a
 * file-private variable and returns that same instance on every later read. The builder has one
 * white-filled path holding several subpaths: a rounded page with two binder tabs, then seven
 * small squares and a bar. The squares and the bar come out as holes in the page rather than being
 * painted over it, because of the direction their points run.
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

public val calendarIcon: ImageVector
    get() {
        if (_CalendarIcon != null) {
            // The backing var is mutable and top-level, so Kotlin will not smart-cast it after the
            // null check, and the !! is what turns the nullable read into a non-null return.
            return _CalendarIcon!!
        }
        _CalendarIcon = ImageVector.Builder(name = "CalendarIcon", defaultWidth = 24.dp, defaultHeight =
                24.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // All subpaths share this one path and the default nonzero fill rule. A subpath whose
            // points run the opposite way round from the outline therefore cancels it and leaves a
            // hole.
            path(fill = SolidColor(Color.White), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                // The outline starts at the top of the right tab, a 2-unit bump over x 15 to 17
                // rising to y 1. It then runs clockwise round a body spanning 3 to 21 on both
                // axes, with corners of radius 3 (for example 18,3 curving to 21,6).
                moveTo(16.0f, 1.0f)
                curveTo(16.552f, 1.0f, 17.0f, 1.448f, 17.0f, 2.0f)
                verticalLineTo(2.5f)
                curveTo(17.0f, 2.776f, 17.224f, 3.0f, 17.5f, 3.0f)
                horizontalLineTo(18.0f)
                curveTo(19.657f, 3.0f, 21.0f, 4.343f, 21.0f, 6.0f)
                verticalLineTo(18.0f)
                curveTo(21.0f, 19.657f, 19.657f, 21.0f, 18.0f, 21.0f)
                horizontalLineTo(6.0f)
                curveTo(4.343f, 21.0f, 3.0f, 19.657f, 3.0f, 18.0f)
                verticalLineTo(6.0f)
                curveTo(3.0f, 4.343f, 4.343f, 3.0f, 6.0f, 3.0f)
                horizontalLineTo(6.5f)
                curveTo(6.776f, 3.0f, 7.0f, 2.776f, 7.0f, 2.5f)
                verticalLineTo(2.0f)
                // This is the left tab, mirroring the right one over x 7 to 9. The path then runs
                // along y 3 between the tabs back to its start.
                curveTo(7.0f, 1.448f, 7.448f, 1.0f, 8.0f, 1.0f)
                curveTo(8.552f, 1.0f, 9.0f, 1.448f, 9.0f, 2.0f)
                verticalLineTo(2.5f)
                curveTo(9.0f, 2.776f, 9.224f, 3.0f, 9.5f, 3.0f)
                horizontalLineTo(14.5f)
                curveTo(14.776f, 3.0f, 15.0f, 2.776f, 15.0f, 2.5f)
                verticalLineTo(2.0f)
                curveTo(15.0f, 1.448f, 15.448f, 1.0f, 16.0f, 1.0f)
                close()
                // This is the first day square, 2 by 2 with corners of radius 0.75, spanning x 7
                // to 9 and y 15 to 17. It runs left, down, right and up, the reverse of the
                // outline's turn, so it is cut out.
                moveTo(7.75f, 15.0f)
                curveTo(7.336f, 15.0f, 7.0f, 15.336f, 7.0f, 15.75f)
                verticalLineTo(16.25f)
                curveTo(7.0f, 16.664f, 7.336f, 17.0f, 7.75f, 17.0f)
                horizontalLineTo(8.25f)
                curveTo(8.664f, 17.0f, 9.0f, 16.664f, 9.0f, 16.25f)
                verticalLineTo(15.75f)
                curveTo(9.0f, 15.336f, 8.664f, 15.0f, 8.25f, 15.0f)
                horizontalLineTo(7.75f)
                close()
                moveTo(11.75f, 15.0f)
                curveTo(11.336f, 15.0f, 11.0f, 15.336f, 11.0f, 15.75f)
                verticalLineTo(16.25f)
                curveTo(11.0f, 16.664f, 11.336f, 17.0f, 11.75f, 17.0f)
                horizontalLineTo(12.25f)
                curveTo(12.664f, 17.0f, 13.0f, 16.664f, 13.0f, 16.25f)
                verticalLineTo(15.75f)
                curveTo(13.0f, 15.336f, 12.664f, 15.0f, 12.25f, 15.0f)
                horizontalLineTo(11.75f)
                close()
                moveTo(7.75f, 12.0f)
                curveTo(7.336f, 12.0f, 7.0f, 12.336f, 7.0f, 12.75f)
                verticalLineTo(13.25f)
                curveTo(7.0f, 13.664f, 7.336f, 14.0f, 7.75f, 14.0f)
                horizontalLineTo(8.25f)
                curveTo(8.664f, 14.0f, 9.0f, 13.664f, 9.0f, 13.25f)
                verticalLineTo(12.75f)
                curveTo(9.0f, 12.336f, 8.664f, 12.0f, 8.25f, 12.0f)
                horizontalLineTo(7.75f)
                close()
                moveTo(11.75f, 12.0f)
                curveTo(11.336f, 12.0f, 11.0f, 12.336f, 11.0f, 12.75f)
                verticalLineTo(13.25f)
                curveTo(11.0f, 13.664f, 11.336f, 14.0f, 11.75f, 14.0f)
                horizontalLineTo(12.25f)
                curveTo(12.664f, 14.0f, 13.0f, 13.664f, 13.0f, 13.25f)
                verticalLineTo(12.75f)
                curveTo(13.0f, 12.336f, 12.664f, 12.0f, 12.25f, 12.0f)
                horizontalLineTo(11.75f)
                close()
                moveTo(15.75f, 12.0f)
                curveTo(15.336f, 12.0f, 15.0f, 12.336f, 15.0f, 12.75f)
                verticalLineTo(13.25f)
                curveTo(15.0f, 13.664f, 15.336f, 14.0f, 15.75f, 14.0f)
                horizontalLineTo(16.25f)
                curveTo(16.664f, 14.0f, 17.0f, 13.664f, 17.0f, 13.25f)
                verticalLineTo(12.75f)
                curveTo(17.0f, 12.336f, 16.664f, 12.0f, 16.25f, 12.0f)
                horizontalLineTo(15.75f)
                close()
                // The top row holds only the two right-hand squares, at y 9 to 11, so the grid has
                // seven cells rather than a full three by three.
                moveTo(11.75f, 9.0f)
                curveTo(11.336f, 9.0f, 11.0f, 9.336f, 11.0f, 9.75f)
                verticalLineTo(10.25f)
                curveTo(11.0f, 10.664f, 11.336f, 11.0f, 11.75f, 11.0f)
                horizontalLineTo(12.25f)
                curveTo(12.664f, 11.0f, 13.0f, 10.664f, 13.0f, 10.25f)
                verticalLineTo(9.75f)
                curveTo(13.0f, 9.336f, 12.664f, 9.0f, 12.25f, 9.0f)
                horizontalLineTo(11.75f)
                close()
                moveTo(15.75f, 9.0f)
                curveTo(15.336f, 9.0f, 15.0f, 9.336f, 15.0f, 9.75f)
                verticalLineTo(10.25f)
                curveTo(15.0f, 10.664f, 15.336f, 11.0f, 15.75f, 11.0f)
                horizontalLineTo(16.25f)
                curveTo(16.664f, 11.0f, 17.0f, 10.664f, 17.0f, 10.25f)
                verticalLineTo(9.75f)
                curveTo(17.0f, 9.336f, 16.664f, 9.0f, 16.25f, 9.0f)
                horizontalLineTo(15.75f)
                close()
                // The header bar spans x 5 to 19 and y 5 to 7, with half-round ends of radius 1.
                // It winds the same way as the squares, so it is cut out of the page too.
                moveTo(6.0f, 5.0f)
                curveTo(5.448f, 5.0f, 5.0f, 5.448f, 5.0f, 6.0f)
                curveTo(5.0f, 6.552f, 5.448f, 7.0f, 6.0f, 7.0f)
                horizontalLineTo(18.0f)
                curveTo(18.552f, 7.0f, 19.0f, 6.552f, 19.0f, 6.0f)
                curveTo(19.0f, 5.448f, 18.552f, 5.0f, 18.0f, 5.0f)
                horizontalLineTo(6.0f)
                close()
            }
        }
        .build()
        return _CalendarIcon!!
    }

/**
 * Only the getter in this file assigns this cache and nothing resets it, so the vector is built
 * once per process.
 */
private var _CalendarIcon: ImageVector? = null
