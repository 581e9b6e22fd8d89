/*
 * Lazily builds a 16 by 16 icon of a check mark inside a circle and caches it in a file-private
 * variable, following the same read-then-build-and-store pattern as calendarFill. One translucent
 * path holds the circle and the check mark. The check mark is wound the opposite way to the
 * circle, so it shows as a hole.
 */
package com.nortavo.neighborfavor.features.recurring.orders.ui.api.images

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Null until checkCircleFill is first read; after that the getter returns this instance instead of
 * rebuilding it.
 */
private var cachedCheckCircleFill: ImageVector? = null

// Built on first access, then served from the cache.
val checkCircleFill: ImageVector
    get() {
        val current = cachedCheckCircleFill
        if(current != null) return current
        return ImageVector.Builder(
            name = "CheckCircleFill",
            defaultWidth = 16.0.dp,
            defaultHeight = 16.0.dp,
            viewportWidth = 16.0f,
            viewportHeight = 16.0f,
        ).apply {
            // fillAlpha 0.75 makes the whole shape partly transparent, applied on top of the fill
            // color.
            path (
                fill = SolidColor(
                    value = Color(0xFF003349)
                ),
                fillAlpha = 0.75f,
            ){
                // Circle of radius 6.4 centered at 8,8, drawn clockwise on screen as four cubic
                // arcs.
                moveTo(8.000f, 1.600f)
                curveTo(11.535f, 1.600f, 14.400f, 4.466f, 14.400f, 8.000f)
                curveTo(14.400f, 11.535f, 11.535f, 14.400f, 8.000f, 14.400f)
                curveTo(4.466f, 14.400f, 1.600f, 11.535f, 1.600f, 8.000f)
                curveTo(1.600f, 4.466f, 4.466f, 1.600f, 8.000f, 1.600f)
                close()
                // Outline of the check mark stroke with rounded ends. It travels left along the
                // upper edge and right along the lower edge, counterclockwise on screen, so under
                // the non-zero rule it is cut out of the circle.
                moveTo(11.600f, 5.600f)
                curveTo(11.288f, 5.288f, 10.781f, 5.288f, 10.468f, 5.600f)
                lineTo(6.913f, 9.155f)
                curveTo(6.851f, 9.217f, 6.749f, 9.217f, 6.687f, 9.155f)
                lineTo(5.532f, 7.999f)
                curveTo(5.219f, 7.687f, 4.712f, 7.688f, 4.400f, 8.000f)
                curveTo(4.088f, 8.313f, 4.088f, 8.819f, 4.400f, 9.131f)
                lineTo(6.178f, 10.910f)
                curveTo(6.522f, 11.253f, 7.079f, 11.253f, 7.422f, 10.910f)
                lineTo(11.600f, 6.732f)
                curveTo(11.912f, 6.419f, 11.912f, 5.912f, 11.600f, 5.600f)
                close()
            }
        }.build().also { cachedCheckCircleFill = it }
    }
