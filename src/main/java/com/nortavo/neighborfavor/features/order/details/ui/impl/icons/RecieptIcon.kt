/*
 * Describes a white receipt glyph as a Compose ImageVector. The vector is built on the first read
 * of receiptIcon and reused afterwards from the private _ReceiptIcon property. One filled path
 * holds every shape: a receipt sheet with rounded top corners and a scalloped bottom, an inner
 * outline cut out of it, and three bars with dots drawn back inside the cut-out.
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

/**
 * Returns the cached vector when there is one; otherwise it builds, stores and returns it, so
 * reading it on each recomposition does not rebuild it.
 */
val receiptIcon: ImageVector
    get() {
        if (_ReceiptIcon != null) {
            return _ReceiptIcon!!
        }
        // The viewport matches the 24 dp default size, so one path unit draws as one dp unless the
        // icon is scaled.
        _ReceiptIcon = ImageVector.Builder(
            name = "ReceiptIcon", defaultWidth = 24.dp, defaultHeight = 24.dp,
            viewportWidth = 24f, viewportHeight = 24f
        ).apply {
            // Stroke is null, so only the fill shows and the stroke settings have no visible
            // effect. DefaultFillType is the nonzero rule, and the subpath directions below depend
            // on it.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                // The outer sheet runs down the right edge, left along the bottom and up the left
                // edge, a clockwise loop in screen coordinates that gives its area winding one.
                moveTo(18.0f, 2.0f)
                curveTo(19.105f, 2.0f, 20.0f, 2.895f, 20.0f, 4.0f)
                verticalLineTo(20.786f)
                curveTo(20.0f, 21.344f, 19.413f, 21.706f, 18.914f, 21.457f)
                // Straight segments alternating with small curves form the scalloped bottom edge,
                // from x 20 back to x 4.
                lineTo(16.447f, 20.223f)
                curveTo(16.166f, 20.082f, 15.834f, 20.082f, 15.553f, 20.223f)
                lineTo(12.894f, 21.553f)
                curveTo(12.332f, 21.834f, 11.668f, 21.834f, 11.106f, 21.553f)
                lineTo(8.447f, 20.223f)
                curveTo(8.166f, 20.082f, 7.834f, 20.082f, 7.553f, 20.223f)
                lineTo(5.086f, 21.457f)
                curveTo(4.587f, 21.706f, 4.0f, 21.344f, 4.0f, 20.786f)
                verticalLineTo(4.0f)
                curveTo(4.0f, 2.895f, 4.895f, 2.0f, 6.0f, 2.0f)
                horizontalLineTo(18.0f)
                close()
                // The inner outline goes the opposite way, down the left side first, so its
                // winding cancels the sheet's and leaves a hole about two units in. Tracing it
                // clockwise would fill the hole instead.
                moveTo(6.5f, 3.91f)
                curveTo(6.224f, 3.91f, 6.0f, 4.134f, 6.0f, 4.41f)
                verticalLineTo(18.596f)
                curveTo(6.0f, 18.781f, 6.195f, 18.902f, 6.361f, 18.819f)
                lineTo(7.105f, 18.447f)
                curveTo(7.669f, 18.166f, 8.331f, 18.166f, 8.895f, 18.447f)
                lineTo(11.553f, 19.776f)
                curveTo(11.834f, 19.917f, 12.166f, 19.917f, 12.447f, 19.776f)
                lineTo(15.106f, 18.447f)
                curveTo(15.668f, 18.166f, 16.331f, 18.166f, 16.895f, 18.447f)
                lineTo(17.639f, 18.819f)
                curveTo(17.805f, 18.902f, 18.0f, 18.781f, 18.0f, 18.596f)
                verticalLineTo(4.41f)
                curveTo(18.0f, 4.134f, 17.776f, 3.91f, 17.5f, 3.91f)
                horizontalLineTo(6.5f)
                close()
                // A bar from x 8 to 13 at y 14 to 16, traced clockwise so that inside the hole its
                // winding is one again and it is filled.
                moveTo(12.0f, 14.0f)
                curveTo(12.552f, 14.0f, 13.0f, 14.448f, 13.0f, 15.0f)
                curveTo(13.0f, 15.552f, 12.552f, 16.0f, 12.0f, 16.0f)
                horizontalLineTo(9.0f)
                curveTo(8.448f, 16.0f, 8.0f, 15.552f, 8.0f, 15.0f)
                curveTo(8.0f, 14.448f, 8.448f, 14.0f, 9.0f, 14.0f)
                horizontalLineTo(12.0f)
                close()
                // A dot of radius 1 centred at (15, 15), also traced clockwise.
                moveTo(15.0f, 14.0f)
                curveTo(15.552f, 14.0f, 16.0f, 14.448f, 16.0f, 15.0f)
                curveTo(16.0f, 15.552f, 15.552f, 16.0f, 15.0f, 16.0f)
                curveTo(14.448f, 16.0f, 14.0f, 15.552f, 14.0f, 15.0f)
                curveTo(14.0f, 14.448f, 14.448f, 14.0f, 15.0f, 14.0f)
                close()
                // This row and the next repeat the same bar and dot, each 4 units higher: first at
                // y 10 to 12, then at y 6 to 8.
                moveTo(12.0f, 10.0f)
                curveTo(12.552f, 10.0f, 13.0f, 10.448f, 13.0f, 11.0f)
                curveTo(13.0f, 11.552f, 12.552f, 12.0f, 12.0f, 12.0f)
                horizontalLineTo(9.0f)
                curveTo(8.448f, 12.0f, 8.0f, 11.552f, 8.0f, 11.0f)
                curveTo(8.0f, 10.448f, 8.448f, 10.0f, 9.0f, 10.0f)
                horizontalLineTo(12.0f)
                close()
                moveTo(15.0f, 10.0f)
                curveTo(15.552f, 10.0f, 16.0f, 10.448f, 16.0f, 11.0f)
                curveTo(16.0f, 11.552f, 15.552f, 12.0f, 15.0f, 12.0f)
                curveTo(14.448f, 12.0f, 14.0f, 11.552f, 14.0f, 11.0f)
                curveTo(14.0f, 10.448f, 14.448f, 10.0f, 15.0f, 10.0f)
                close()
                moveTo(12.0f, 6.0f)
                curveTo(12.552f, 6.0f, 13.0f, 6.448f, 13.0f, 7.0f)
                curveTo(13.0f, 7.552f, 12.552f, 8.0f, 12.0f, 8.0f)
                horizontalLineTo(9.0f)
                curveTo(8.448f, 8.0f, 8.0f, 7.552f, 8.0f, 7.0f)
                curveTo(8.0f, 6.448f, 8.448f, 6.0f, 9.0f, 6.0f)
                horizontalLineTo(12.0f)
                close()
                moveTo(15.0f, 6.0f)
                curveTo(15.552f, 6.0f, 16.0f, 6.448f, 16.0f, 7.0f)
                curveTo(16.0f, 7.552f, 15.552f, 8.0f, 15.0f, 8.0f)
                curveTo(14.448f, 8.0f, 14.0f, 7.552f, 14.0f, 7.0f)
                curveTo(14.0f, 6.448f, 14.448f, 6.0f, 15.0f, 6.0f)
                close()
            }
        }.build()
        return _ReceiptIcon!!
    }

/**
 * Cache behind receiptIcon; it stays null until the first read builds the vector.
 */
@Suppress("ObjectPropertyName")
private var _ReceiptIcon: ImageVector? = null
