/*
 * Lazily builds a 24 by 24 filled calendar icon as a Compose ImageVector and keeps it in a
 * file-private variable. The getter returns the cached instance if there is one. Otherwise it runs
 * the builder once and stores the result with also before returning it. The icon is a single
 * solid-filled path with three kinds of closed subpaths: an outline of the body with two tabs on
 * top, seven small rounded cells, and a bar near the top. The cells and the bar wind the opposite
 * way to the outline, so they render as cut-outs.
 */
package com.nortavo.neighborfavor.features.recurring.orders.ui.api.images

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Null until calendarFill is first read; after that the getter hands back this instance instead of
 * building a new one.
 */
private var cachedCalendarFill:ImageVector? = null

// Built on first access, then served from the cache.
val calendarFill: ImageVector
    get() {
        // The cache is copied into a local so that the null check smart-casts, and the value
        // returned is the same one that was tested.
        val current = cachedCalendarFill
        if(current != null) return current
        // The viewport equals the default size, so one path unit is one dp, and every coordinate
        // below lies between 1 and 21.
        return ImageVector.Builder(
            name = "CalendarFill",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            // All subpaths share this one path, so they share its fill, and the default non-zero
            // fill rule decides which of them become holes.
            path (
                fill = SolidColor(
                    value = Color(0xFF0099E5)
                ),
            ){
                // Outline: it starts on top of the right tab at 16,1 and goes down to the body's
                // top edge at y 3. It then runs clockwise on screen around a body from 3,3 to
                // 21,21 with corner radius 3, for example 18,3 curving to 21,6. It comes back over
                // the left tab spanning x 7 to 9, and returns over the right tab spanning x 15 to
                // 17.
                moveTo(16.000f, 1.000f)
                curveTo(16.552f, 1.000f, 17.000f, 1.448f, 17.000f, 2.000f)
                verticalLineTo(2.500f)
                curveTo(17.000f, 2.776f, 17.224f, 3.000f, 17.500f, 3.000f)
                horizontalLineTo(18.000f)
                curveTo(19.657f, 3.000f, 21.000f, 4.343f, 21.000f, 6.000f)
                verticalLineTo(18.000f)
                curveTo(21.000f, 19.657f, 19.657f, 21.000f, 18.000f, 21.000f)
                horizontalLineTo(6.000f)
                curveTo(4.343f, 21.000f, 3.000f, 19.657f, 3.000f, 18.000f)
                verticalLineTo(6.000f)
                curveTo(3.000f, 4.343f, 4.343f, 3.000f, 6.000f, 3.000f)
                horizontalLineTo(6.500f)
                curveTo(6.776f, 3.000f, 7.000f, 2.776f, 7.000f, 2.500f)
                verticalLineTo(2.000f)
                curveTo(7.000f, 1.448f, 7.448f, 1.000f, 8.000f, 1.000f)
                curveTo(8.552f, 1.000f, 9.000f, 1.448f, 9.000f, 2.000f)
                verticalLineTo(2.500f)
                curveTo(9.000f, 2.776f, 9.224f, 3.000f, 9.500f, 3.000f)
                horizontalLineTo(14.500f)
                curveTo(14.776f, 3.000f, 15.000f, 2.776f, 15.000f, 2.500f)
                verticalLineTo(2.000f)
                curveTo(15.000f, 1.448f, 15.448f, 1.000f, 16.000f, 1.000f)
                close()
                // First cell is a 2 by 2 square from x 7 to 9 and y 15 to 17 with corner radius
                // 0.75. It runs down its left side and then right along its bottom, which is
                // opposite to the outline, so non-zero filling cuts it out.
                moveTo(7.750f, 15.000f)
                curveTo(7.336f, 15.000f, 7.000f, 15.336f, 7.000f, 15.750f)
                verticalLineTo(16.250f)
                curveTo(7.000f, 16.664f, 7.336f, 17.000f, 7.750f, 17.000f)
                horizontalLineTo(8.250f)
                curveTo(8.664f, 17.000f, 9.000f, 16.664f, 9.000f, 16.250f)
                verticalLineTo(15.750f)
                curveTo(9.000f, 15.336f, 8.664f, 15.000f, 8.250f, 15.000f)
                horizontalLineTo(7.750f)
                close()
                // The cells sit on a 4-unit pitch. The row at y 15 holds x 7 and 11, the row at y
                // 12 holds x 7, 11 and 15, and the row at y 9 holds x 11 and 15, for seven cells
                // in all.
                moveTo(11.750f, 15.000f)
                curveTo(11.336f, 15.000f, 11.000f, 15.336f, 11.000f, 15.750f)
                verticalLineTo(16.250f)
                curveTo(11.000f, 16.664f, 11.336f, 17.000f, 11.750f, 17.000f)
                horizontalLineTo(12.250f)
                curveTo(12.664f, 17.000f, 13.000f, 16.664f, 13.000f, 16.250f)
                verticalLineTo(15.750f)
                curveTo(13.000f, 15.336f, 12.664f, 15.000f, 12.250f, 15.000f)
                horizontalLineTo(11.750f)
                close()
                moveTo(7.750f, 12.000f)
                curveTo(7.336f, 12.000f, 7.000f, 12.336f, 7.000f, 12.750f)
                verticalLineTo(13.250f)
                curveTo(7.000f, 13.664f, 7.336f, 14.000f, 7.750f, 14.000f)
                horizontalLineTo(8.250f)
                curveTo(8.664f, 14.000f, 9.000f, 13.664f, 9.000f, 13.250f)
                verticalLineTo(12.750f)
                curveTo(9.000f, 12.336f, 8.664f, 12.000f, 8.250f, 12.000f)
                horizontalLineTo(7.750f)
                close()
                moveTo(11.750f, 12.000f)
                curveTo(11.336f, 12.000f, 11.000f, 12.336f, 11.000f, 12.750f)
                verticalLineTo(13.250f)
                curveTo(11.000f, 13.664f, 11.336f, 14.000f, 11.750f, 14.000f)
                horizontalLineTo(12.250f)
                curveTo(12.664f, 14.000f, 13.000f, 13.664f, 13.000f, 13.250f)
                verticalLineTo(12.750f)
                curveTo(13.000f, 12.336f, 12.664f, 12.000f, 12.250f, 12.000f)
                horizontalLineTo(11.750f)
                close()
                moveTo(15.750f, 12.000f)
                curveTo(15.336f, 12.000f, 15.000f, 12.336f, 15.000f, 12.750f)
                verticalLineTo(13.250f)
                curveTo(15.000f, 13.664f, 15.336f, 14.000f, 15.750f, 14.000f)
                horizontalLineTo(16.250f)
                curveTo(16.664f, 14.000f, 17.000f, 13.664f, 17.000f, 13.250f)
                verticalLineTo(12.750f)
                curveTo(17.000f, 12.336f, 16.664f, 12.000f, 16.250f, 12.000f)
                horizontalLineTo(15.750f)
                close()
                moveTo(11.750f, 9.000f)
                curveTo(11.336f, 9.000f, 11.000f, 9.336f, 11.000f, 9.750f)
                verticalLineTo(10.250f)
                curveTo(11.000f, 10.664f, 11.336f, 11.000f, 11.750f, 11.000f)
                horizontalLineTo(12.250f)
                curveTo(12.664f, 11.000f, 13.000f, 10.664f, 13.000f, 10.250f)
                verticalLineTo(9.750f)
                curveTo(13.000f, 9.336f, 12.664f, 9.000f, 12.250f, 9.000f)
                horizontalLineTo(11.750f)
                close()
                moveTo(15.750f, 9.000f)
                curveTo(15.336f, 9.000f, 15.000f, 9.336f, 15.000f, 9.750f)
                verticalLineTo(10.250f)
                curveTo(15.000f, 10.664f, 15.336f, 11.000f, 15.750f, 11.000f)
                horizontalLineTo(16.250f)
                curveTo(16.664f, 11.000f, 17.000f, 10.664f, 17.000f, 10.250f)
                verticalLineTo(9.750f)
                curveTo(17.000f, 9.336f, 16.664f, 9.000f, 16.250f, 9.000f)
                horizontalLineTo(15.750f)
                close()
                // The bar spans x 5 to 19 and y 5 to 7, with ends rounded by radius 1. It is wound
                // the same way as the cells, so it too is cut out of the body.
                moveTo(6.000f, 5.000f)
                curveTo(5.448f, 5.000f, 5.000f, 5.448f, 5.000f, 6.000f)
                curveTo(5.000f, 6.552f, 5.448f, 7.000f, 6.000f, 7.000f)
                horizontalLineTo(18.000f)
                curveTo(18.552f, 7.000f, 19.000f, 6.552f, 19.000f, 6.000f)
                curveTo(19.000f, 5.448f, 18.552f, 5.000f, 18.000f, 5.000f)
                horizontalLineTo(6.000f)
                close()
            }
        }.build().also { cachedCalendarFill = it }
    }
