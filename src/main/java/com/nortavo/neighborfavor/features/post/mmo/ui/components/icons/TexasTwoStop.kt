/*
 * Builds a vector image from thirteen filled black paths in a 107 by 19 viewport, only on the
 * first read of the getter, and keeps it in a private nullable backing field. The getter checks
 * that field. Only when it is null does it run ImageVector.Builder, add the paths in the order
 * written and store the built result, so every later read returns that same instance. Each path is
 * an independent fill-only shape placed in its own x range, and four of them hold a second contour
 * after close(). Nothing else in the file writes the field.
 */
package com.nortavo.neighborfavor.features.post.mmo.ui.components.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * TexasTwoStop vector icon, built on first access and cached.
 */

val TexasTwoStop: ImageVector
    get() {
        // The backing field starts null, so the first read falls through to the build below. Every
        // later read takes this branch and returns the stored vector without rebuilding any of the
        // thirteen paths.
        if (_TexasTwoStop != null) {
            // The !! is needed because Kotlin does not smart-cast a mutable top-level var after a
            // null check. The check on the line above has just seen a non-null value.
            return _TexasTwoStop!!
        }
        // The default width and height equal the viewport width and height, so at the default size
        // one viewport unit is one dp. For example, the point at x = 106.93 lands 106.93 dp from
        // the left edge. At another size the viewport is scaled to fit, so a 214 dp width gives 2
        // dp per unit horizontally. All coordinates below are absolute viewport units.
        _TexasTwoStop = ImageVector.Builder(
            name = "TexasTwoStop",
            defaultWidth = 107.dp,
            defaultHeight = 19.dp,
            viewportWidth = 107f,
            viewportHeight = 19f
        ).apply {
            // Path 0
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f, // Fill-only path
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType
            ) {
                // Every path here uses the same settings: an opaque black fill with a null stroke,
                // so strokeAlpha, cap, join and miter have no visible effect. DefaultFillType is
                // the non-zero winding rule, under which a second contour empties its area only if
                // it winds opposite to the first. This first contour uses only cubic curves, each
                // given as two control points and then an end point, and spans x 8.31 to 15.77 and
                // y 4.79 to 14.49.
                moveTo(11.2f, 10.43f)
                curveTo(11.14f, 11.56f, 11.26f, 12.86f, 12.33f, 12.86f)
                curveTo(13.32f, 12.86f, 13.56f, 11.89f, 14.15f, 11.89f)
                curveTo(14.59f, 11.89f, 14.74f, 12.19f, 14.74f, 12.53f)
                curveTo(14.74f, 13.42f, 13.6f, 14.49f, 11.85f, 14.49f)
                curveTo(9.87f, 14.49f, 8.31f, 13.26f, 8.31f, 10.31f)
                curveTo(8.31f, 7.36f, 10.13f, 4.79f, 12.96f, 4.79f)
                curveTo(14.76f, 4.79f, 15.77f, 5.78f, 15.77f, 7.2f)
                curveTo(15.77f, 9.4f, 14.03f, 10.57f, 11.2f, 10.43f)
                verticalLineTo(10.43f)
                // close() joins back to (11.2, 10.43) and ends the outer contour. Because of that,
                // the following moveTo starts a separate contour instead of drawing a connecting
                // line.
                close()
                // The inner contour sits inside the outer one's box, at x 11.26 to 13.3 and y 6.13
                // to 9.54. Its final lineTo and close() bring it back to (12.73, 6.15).
                moveTo(12.73f, 6.15f)
                curveTo(11.93f, 6.15f, 11.44f, 7.52f, 11.26f, 9.54f)
                curveTo(13.0f, 9.54f, 13.3f, 7.81f, 13.3f, 7.0f)
                curveTo(13.3f, 6.31f, 13.02f, 6.13f, 12.72f, 6.13f)
                verticalLineTo(6.15f)
                lineTo(12.73f, 6.15f)
                close()
            }
            // Path 1
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f, // Fill-only path
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType
            ) {
                // This is a single contour spanning x 15.53 to 23.96 and y 4.88 to 14.41, mixing
                // straight lineTo edges with curves. horizontalLineTo keeps the current y, so the
                // one at x 18.85 moves from (18.89, 11.44) to (18.85, 11.44), which is 0.04 units
                // to the left.
                moveTo(22.92f, 4.88f)
                curveTo(23.61f, 4.88f, 23.96f, 5.26f, 23.96f, 5.79f)
                curveTo(23.96f, 6.37f, 23.57f, 6.63f, 23.09f, 6.86f)
                curveTo(22.48f, 7.18f, 21.61f, 7.71f, 21.15f, 9.1f)
                lineTo(22.36f, 12.05f)
                lineTo(22.58f, 11.95f)
                curveTo(23.01f, 11.89f, 23.27f, 12.19f, 23.27f, 12.72f)
                curveTo(23.27f, 12.96f, 23.21f, 13.22f, 23.09f, 13.35f)
                lineTo(21.67f, 13.95f)
                curveTo(20.93f, 14.24f, 20.64f, 14.36f, 20.26f, 14.36f)
                curveTo(20.04f, 14.36f, 19.78f, 14.25f, 19.68f, 13.93f)
                lineTo(18.89f, 11.44f)
                horizontalLineTo(18.85f)
                curveTo(18.52f, 13.28f, 17.43f, 14.41f, 16.62f, 14.41f)
                curveTo(15.91f, 14.41f, 15.53f, 14.05f, 15.53f, 13.49f)
                curveTo(15.53f, 12.8f, 15.96f, 12.62f, 16.46f, 12.35f)
                curveTo(17.39f, 11.83f, 18.14f, 11.14f, 18.46f, 10.17f)
                lineTo(17.37f, 7.12f)
                lineTo(17.19f, 7.24f)
                curveTo(16.9f, 7.5f, 16.44f, 7.02f, 16.44f, 6.47f)
                curveTo(16.44f, 6.25f, 16.5f, 5.99f, 16.64f, 5.85f)
                lineTo(18.22f, 5.14f)
                curveTo(18.69f, 4.94f, 18.89f, 4.89f, 19.19f, 4.89f)
                curveTo(19.45f, 4.89f, 19.7f, 5.08f, 19.8f, 5.38f)
                lineTo(20.73f, 8.11f)
                curveTo(21.07f, 5.88f, 22.18f, 4.89f, 22.91f, 4.89f)
                horizontalLineTo(22.91f)
                lineTo(22.92f, 4.88f)
                close()
            }
            // Path 2
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f, // Fill-only path
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType
            ) {
                // The outer contour spans x 23.84 to 32.05 and y 4.84 to 14.38. Its left edge
                // overlaps the previous path's right edge at 23.96 by 0.12 units in x. Both fills
                // are the same opaque black, so any shared pixels get the same colour whichever
                // path is drawn last.
                moveTo(31.44f, 11.91f)
                curveTo(31.81f, 11.85f, 32.05f, 12.15f, 32.05f, 12.66f)
                curveTo(32.05f, 12.9f, 32.01f, 13.18f, 31.87f, 13.3f)
                lineTo(29.99f, 14.09f)
                curveTo(29.52f, 14.29f, 29.28f, 14.36f, 28.96f, 14.36f)
                curveTo(28.59f, 14.36f, 28.15f, 13.97f, 28.27f, 13.08f)
                lineTo(28.29f, 12.78f)
                horizontalLineTo(28.25f)
                curveTo(27.96f, 13.35f, 27.14f, 14.38f, 25.98f, 14.38f)
                curveTo(24.61f, 14.38f, 23.84f, 12.98f, 23.84f, 11.06f)
                curveTo(23.84f, 7.26f, 25.66f, 4.84f, 27.54f, 4.84f)
                curveTo(28.37f, 4.84f, 28.77f, 5.26f, 29.1f, 5.75f)
                horizontalLineTo(29.12f)
                lineTo(29.15f, 5.52f)
                curveTo(29.18f, 5.24f, 29.42f, 5.02f, 29.7f, 5.02f)
                horizontalLineTo(31.41f)
                curveTo(31.74f, 5.02f, 32.0f, 5.31f, 31.96f, 5.64f)
                lineTo(31.24f, 11.97f)
                verticalLineTo(12.01f)
                lineTo(31.44f, 11.91f)
                horizontalLineTo(31.44f)
                verticalLineTo(11.91f)
                close()
                // The second contour spans x 26.71 to 28.96 and y 6.37 to 12.59, inside the outer
                // contour's box. Whether it shows as empty follows the non-zero rule described for
                // the first path.
                moveTo(28.33f, 6.37f)
                curveTo(27.14f, 6.37f, 26.71f, 9.81f, 26.71f, 11.34f)
                curveTo(26.71f, 12.15f, 26.87f, 12.59f, 27.28f, 12.59f)
                curveTo(27.88f, 12.59f, 28.41f, 11.62f, 28.53f, 10.59f)
                lineTo(28.96f, 6.9f)
                curveTo(28.87f, 6.61f, 28.69f, 6.37f, 28.33f, 6.37f)
                horizontalLineTo(28.33f)
                lineTo(28.33f, 6.37f)
                close()
            }
            // Path 3
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f, // Fill-only path
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType
            ) {
                // This is a single curved contour spanning x 32.64 to 39.29 and y 4.75 to 14.5. It
                // ends at (36.95, 4.75), its own start point, so close() adds no visible edge.
                moveTo(36.95f, 4.75f)
                curveTo(38.61f, 4.75f, 39.29f, 5.48f, 39.29f, 6.23f)
                curveTo(39.29f, 6.68f, 39.07f, 7.0f, 38.61f, 7.0f)
                curveTo(37.9f, 7.0f, 37.92f, 6.09f, 37.03f, 6.09f)
                curveTo(36.64f, 6.09f, 36.28f, 6.43f, 36.28f, 6.96f)
                curveTo(36.28f, 8.23f, 39.07f, 8.15f, 39.07f, 10.98f)
                curveTo(39.07f, 13.34f, 37.29f, 14.5f, 35.25f, 14.5f)
                curveTo(33.67f, 14.5f, 32.64f, 13.61f, 32.64f, 12.46f)
                curveTo(32.64f, 11.89f, 32.93f, 11.59f, 33.37f, 11.59f)
                curveTo(34.26f, 11.59f, 34.26f, 12.94f, 35.45f, 12.94f)
                curveTo(35.93f, 12.94f, 36.36f, 12.58f, 36.36f, 11.87f)
                curveTo(36.36f, 10.37f, 33.29f, 10.68f, 33.29f, 7.87f)
                curveTo(33.29f, 6.15f, 34.56f, 4.75f, 36.95f, 4.75f)
                horizontalLineTo(36.95f)
                horizontalLineTo(36.95f)
                close()
            }
            // Path 4
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f, // Fill-only path
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType
            ) {
                // This is the leftmost shape, spanning x 0.0 to about 12.81 and y 0.17 to 14.17.
                // The curve at 0.0 has a control point at x = -0.01. A cubic curve stays within
                // the hull of its points, so it can reach at most 0.01 units past the viewport's
                // left edge.
                moveTo(4.45f, 0.17f)
                curveTo(6.66f, 0.21f, 8.83f, 1.53f, 10.95f, 1.53f)
                curveTo(11.26f, 1.53f, 11.56f, 1.5f, 11.86f, 1.44f)
                curveTo(12.06f, 1.38f, 12.21f, 1.36f, 12.34f, 1.36f)
                curveTo(12.74f, 1.36f, 12.81f, 1.61f, 12.78f, 1.74f)
                curveTo(12.75f, 1.81f, 12.73f, 1.86f, 12.71f, 1.89f)
                curveTo(12.16f, 3.22f, 11.14f, 3.84f, 9.9f, 3.84f)
                curveTo(9.53f, 3.84f, 9.14f, 3.78f, 8.74f, 3.68f)
                curveTo(8.33f, 3.57f, 7.87f, 3.29f, 7.44f, 3.16f)
                curveTo(7.43f, 3.15f, 7.41f, 3.15f, 7.4f, 3.15f)
                curveTo(7.32f, 3.15f, 7.24f, 3.21f, 7.23f, 3.3f)
                lineTo(6.26f, 12.62f)
                horizontalLineTo(6.34f)
                curveTo(6.65f, 12.62f, 6.87f, 12.87f, 6.87f, 13.33f)
                curveTo(6.87f, 13.78f, 6.69f, 14.03f, 6.59f, 14.17f)
                // This horizontalLineTo runs from x 6.59 to 2.54 at y 14.17, giving a flat bottom
                // edge 4.05 units wide. That y is the lowest point of this path.
                horizontalLineTo(2.54f)
                curveTo(2.5f, 14.07f, 2.4f, 13.9f, 2.4f, 13.58f)
                curveTo(2.4f, 12.99f, 2.73f, 12.62f, 3.13f, 12.62f)
                horizontalLineTo(3.22f)
                lineTo(4.0f, 5.2f)
                curveTo(4.09f, 4.34f, 4.54f, 3.54f, 5.27f, 3.06f)
                curveTo(5.47f, 2.93f, 5.69f, 2.82f, 5.91f, 2.74f)
                lineTo(5.71f, 2.66f)
                curveTo(5.61f, 2.63f, 5.52f, 2.6f, 5.42f, 2.58f)
                curveTo(5.1f, 2.51f, 4.78f, 2.48f, 4.46f, 2.48f)
                curveTo(2.96f, 2.48f, 1.49f, 3.16f, 0.46f, 4.27f)
                curveTo(0.35f, 4.39f, 0.18f, 4.65f, 0.09f, 4.65f)
                curveTo(0.03f, 4.65f, -0.01f, 4.56f, 0.0f, 4.29f)
                curveTo(0.06f, 2.82f, 1.2f, 1.04f, 2.54f, 0.5f)
                curveTo(3.15f, 0.26f, 3.74f, 0.17f, 4.34f, 0.17f)
                lineTo(4.45f, 0.17f)
                close()
            }
            // Path 5
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f, // Fill-only path
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType
            ) {
                // This is a single contour spanning x 50.21 to 61.76 and y 4.76 to 14.34. Its box
                // overlaps path 10's, which reaches x 54.59, and path 10 is drawn after this one.
                // Since both use the same opaque black, the draw order does not change the colour
                // of any pixel they share.
                moveTo(58.27f, 12.15f)
                curveTo(59.07f, 12.15f, 60.14f, 9.94f, 60.22f, 8.14f)
                curveTo(60.22f, 7.95f, 60.16f, 7.87f, 60.1f, 7.87f)
                curveTo(60.01f, 7.87f, 59.88f, 7.91f, 59.71f, 7.91f)
                curveTo(59.41f, 7.91f, 58.99f, 7.65f, 58.99f, 6.53f)
                curveTo(58.99f, 5.26f, 59.77f, 4.78f, 60.44f, 4.78f)
                curveTo(61.18f, 4.78f, 61.76f, 5.3f, 61.76f, 6.91f)
                curveTo(61.76f, 10.63f, 59.73f, 14.34f, 56.68f, 14.34f)
                curveTo(55.67f, 14.34f, 55.01f, 13.9f, 54.87f, 12.74f)
                horizontalLineTo(54.85f)
                curveTo(54.01f, 13.7f, 53.04f, 14.32f, 52.14f, 14.32f)
                curveTo(51.07f, 14.32f, 50.31f, 13.5f, 50.55f, 11.55f)
                lineTo(51.07f, 7.15f)
                verticalLineTo(7.13f)
                lineTo(50.83f, 7.25f)
                curveTo(50.53f, 7.29f, 50.21f, 7.01f, 50.21f, 6.45f)
                curveTo(50.21f, 6.23f, 50.25f, 5.99f, 50.39f, 5.85f)
                lineTo(52.32f, 5.02f)
                curveTo(52.8f, 4.82f, 53.04f, 4.76f, 53.33f, 4.76f)
                curveTo(53.73f, 4.76f, 54.17f, 5.14f, 54.05f, 6.21f)
                lineTo(53.49f, 10.81f)
                curveTo(53.37f, 11.85f, 53.61f, 12.15f, 53.95f, 12.15f)
                curveTo(54.35f, 12.15f, 54.87f, 11.69f, 54.99f, 10.68f)
                lineTo(55.61f, 5.41f)
                curveTo(55.64f, 5.13f, 55.88f, 4.92f, 56.16f, 4.92f)
                horizontalLineTo(57.89f)
                curveTo(58.22f, 4.92f, 58.48f, 5.21f, 58.44f, 5.54f)
                lineTo(57.84f, 10.73f)
                curveTo(57.72f, 11.75f, 57.88f, 12.15f, 58.27f, 12.15f)
                lineTo(58.27f, 12.15f)
                close()
            }
            // Path 6
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f, // Fill-only path
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType
            ) {
                // The outer contour is four curves spanning x 62.21 to 70.17 and y 4.66 to 14.44.
                // It returns exactly to its start point before close().
                moveTo(62.21f, 10.22f)
                curveTo(62.21f, 6.87f, 64.24f, 4.66f, 66.73f, 4.66f)
                curveTo(69.21f, 4.66f, 70.17f, 6.41f, 70.17f, 8.82f)
                curveTo(70.17f, 12.15f, 68.1f, 14.44f, 65.65f, 14.44f)
                curveTo(63.2f, 14.44f, 62.21f, 12.65f, 62.21f, 10.22f)
                close()
                // The inner contour spans x 65.07 to 67.28 and y 6.15 to 12.9. It is written as
                // separate numbers, so path 8's similar contour does not follow changes made here.
                moveTo(67.28f, 7.67f)
                curveTo(67.28f, 6.65f, 67.1f, 6.15f, 66.57f, 6.15f)
                curveTo(65.53f, 6.15f, 65.07f, 10.23f, 65.07f, 11.35f)
                curveTo(65.07f, 12.39f, 65.27f, 12.9f, 65.79f, 12.9f)
                curveTo(66.77f, 12.9f, 67.28f, 9.06f, 67.28f, 7.67f)
                close()
            }
            // Path 7
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f, // Fill-only path
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType
            ) {
                // This contour starts near the top right at (84.03, 0.87) and spans x 76.19 to
                // 84.82 and y 0.73 to 14.51. Its final lineTo moves 0.01 units from (84.02, 0.87)
                // back to the start before close().
                moveTo(84.03f, 0.87f)
                curveTo(84.44f, 0.87f, 84.58f, 1.17f, 84.64f, 1.67f)
                curveTo(84.7f, 2.11f, 84.82f, 3.11f, 84.82f, 3.63f)
                curveTo(84.82f, 4.19f, 84.48f, 4.53f, 84.06f, 4.53f)
                curveTo(83.65f, 4.53f, 83.51f, 4.23f, 83.33f, 3.81f)
                curveTo(83.05f, 3.05f, 82.69f, 2.2f, 81.63f, 2.2f)
                curveTo(80.92f, 2.2f, 80.36f, 2.72f, 80.36f, 3.6f)
                curveTo(80.36f, 4.7f, 81.43f, 5.14f, 82.39f, 5.86f)
                curveTo(83.61f, 6.76f, 84.56f, 7.7f, 84.56f, 9.66f)
                curveTo(84.56f, 13.04f, 82.23f, 14.51f, 79.72f, 14.51f)
                curveTo(77.21f, 14.51f, 76.19f, 13.02f, 76.19f, 11.78f)
                curveTo(76.19f, 11.08f, 76.53f, 10.46f, 77.17f, 10.46f)
                curveTo(77.65f, 10.46f, 77.94f, 10.94f, 78.26f, 11.5f)
                curveTo(78.68f, 12.3f, 79.14f, 12.92f, 80.0f, 12.92f)
                curveTo(80.86f, 12.92f, 81.47f, 12.22f, 81.47f, 11.28f)
                curveTo(81.47f, 10.04f, 80.46f, 9.5f, 79.42f, 8.74f)
                curveTo(78.28f, 7.9f, 77.13f, 7.12f, 77.13f, 4.98f)
                curveTo(77.13f, 2.49f, 78.96f, 0.73f, 81.55f, 0.73f)
                curveTo(82.33f, 0.73f, 82.89f, 0.93f, 83.33f, 1.27f)
                curveTo(83.45f, 1.13f, 83.69f, 0.87f, 84.02f, 0.87f)
                lineTo(84.03f, 0.87f)
                close()
            }
            // Path 8
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f, // Fill-only path
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType
            ) {
                // This path matches path 6 in size. The outer width is 98.1 - 90.13 = 7.97 against
                // 70.17 - 62.21 = 7.96, and both inner widths are 2.21, so it sits about 27.92
                // units further right. The two are independent literals, so changing one leaves
                // the other as it is.
                moveTo(93.58f, 14.46f)
                curveTo(91.11f, 14.46f, 90.13f, 12.66f, 90.13f, 10.22f)
                curveTo(90.13f, 6.86f, 92.16f, 4.64f, 94.66f, 4.64f)
                curveTo(97.15f, 4.64f, 98.1f, 6.4f, 98.1f, 8.82f)
                curveTo(98.1f, 12.16f, 96.03f, 14.46f, 93.58f, 14.46f)
                horizontalLineTo(93.58f)
                close()
                moveTo(93.72f, 12.92f)
                curveTo(94.69f, 12.92f, 95.21f, 9.06f, 95.21f, 7.66f)
                curveTo(95.21f, 6.64f, 95.03f, 6.14f, 94.5f, 6.14f)
                curveTo(93.46f, 6.14f, 93.0f, 10.24f, 93.0f, 11.36f)
                curveTo(93.0f, 12.4f, 93.2f, 12.92f, 93.72f, 12.92f)
                lineTo(93.72f, 12.92f)
                close()
            }
            // Path 9
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f, // Fill-only path
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType
            ) {
                // The outer contour reaches y 18.09, the lowest point of the image and 0.91 units
                // above the viewport's bottom edge at 19. Its right curve reaches x 106.93, 0.07
                // inside the right edge. A viewportHeight below 18.09 would leave part of this
                // shape outside the viewport.
                moveTo(102.46f, 6.34f)
                curveTo(102.82f, 5.7f, 103.64f, 4.72f, 104.75f, 4.72f)
                curveTo(106.33f, 4.72f, 106.93f, 6.38f, 106.93f, 8.04f)
                curveTo(106.93f, 11.72f, 105.27f, 14.36f, 103.14f, 14.36f)
                curveTo(102.38f, 14.36f, 101.85f, 13.94f, 101.63f, 13.56f)
                horizontalLineTo(101.61f)
                lineTo(101.27f, 16.53f)
                horizontalLineTo(101.35f)
                curveTo(101.64f, 16.53f, 101.86f, 16.79f, 101.86f, 17.21f)
                curveTo(101.86f, 17.71f, 101.67f, 17.97f, 101.57f, 18.09f)
                // This horizontalLineTo runs from x 101.57 to 97.66 at y 18.09, giving a flat
                // bottom edge 3.91 units wide. The curves on either side round it off.
                horizontalLineTo(97.66f)
                curveTo(97.6f, 17.99f, 97.52f, 17.83f, 97.52f, 17.55f)
                curveTo(97.52f, 16.89f, 97.92f, 16.53f, 98.36f, 16.53f)
                horizontalLineTo(98.42f)
                lineTo(99.49f, 7.14f)
                verticalLineTo(7.12f)
                lineTo(99.29f, 7.22f)
                curveTo(98.91f, 7.28f, 98.64f, 6.96f, 98.64f, 6.46f)
                curveTo(98.64f, 6.24f, 98.67f, 5.96f, 98.81f, 5.84f)
                lineTo(100.73f, 5.02f)
                curveTo(101.21f, 4.8f, 101.47f, 4.74f, 101.75f, 4.74f)
                curveTo(102.22f, 4.74f, 102.48f, 5.16f, 102.46f, 6.06f)
                lineTo(102.44f, 6.34f)
                horizontalLineTo(102.46f)
                horizontalLineTo(102.46f)
                close()
                // The inner contour spans x 101.76 to 104.04 and y 6.54 to 12.82, within the outer
                // contour's box. It closes at its start point (101.76, 12.34).
                moveTo(101.76f, 12.34f)
                curveTo(101.86f, 12.62f, 102.06f, 12.82f, 102.42f, 12.82f)
                curveTo(103.6f, 12.82f, 104.04f, 9.24f, 104.04f, 7.74f)
                curveTo(104.04f, 6.98f, 103.92f, 6.54f, 103.46f, 6.54f)
                curveTo(102.92f, 6.54f, 102.34f, 7.32f, 102.2f, 8.54f)
                lineTo(101.76f, 12.34f)
                verticalLineTo(12.34f)
                close()
            }
            // Path 10
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f, // Fill-only path
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType
            ) {
                // This contour spans x 41.63 to 54.59 and touches the viewport's top edge at y 0.0
                // at its third curve. Its bottom edge, from 44.2 to 48.3 at y 14.16, is 4.1 units
                // wide, close to the 4.05 of path 4. It runs left to right where path 4's runs
                // right to left. Under non-zero fill a lone contour fills the same area in either
                // direction.
                moveTo(51.65f, 3.71f)
                curveTo(52.9f, 3.71f, 53.93f, 3.09f, 54.49f, 1.74f)
                curveTo(54.51f, 1.71f, 54.53f, 1.65f, 54.56f, 1.59f)
                curveTo(54.59f, 1.46f, 54.52f, 1.2f, 54.11f, 1.2f)
                curveTo(53.99f, 1.2f, 53.83f, 1.23f, 53.63f, 1.28f)
                curveTo(53.33f, 1.35f, 53.02f, 1.37f, 52.71f, 1.37f)
                curveTo(50.53f, 1.37f, 48.3f, 0.0f, 46.03f, 0.0f)
                curveTo(45.42f, 0.0f, 44.82f, 0.1f, 44.21f, 0.34f)
                curveTo(42.85f, 0.89f, 41.7f, 2.68f, 41.64f, 4.17f)
                curveTo(41.63f, 4.44f, 41.67f, 4.54f, 41.73f, 4.54f)
                curveTo(41.83f, 4.54f, 41.99f, 4.27f, 42.1f, 4.15f)
                curveTo(43.14f, 3.03f, 44.63f, 2.34f, 46.15f, 2.34f)
                curveTo(46.47f, 2.34f, 46.79f, 2.37f, 47.12f, 2.44f)
                curveTo(47.22f, 2.46f, 47.32f, 2.49f, 47.41f, 2.52f)
                lineTo(47.62f, 2.6f)
                curveTo(47.39f, 2.68f, 47.17f, 2.79f, 46.96f, 2.93f)
                curveTo(46.23f, 3.41f, 45.78f, 4.22f, 45.68f, 5.09f)
                lineTo(44.9f, 12.59f)
                horizontalLineTo(44.8f)
                curveTo(44.4f, 12.59f, 44.06f, 12.96f, 44.06f, 13.56f)
                curveTo(44.06f, 13.88f, 44.16f, 14.06f, 44.2f, 14.16f)
                horizontalLineTo(48.3f)
                curveTo(48.4f, 14.02f, 48.58f, 13.76f, 48.58f, 13.3f)
                curveTo(48.58f, 12.84f, 48.36f, 12.58f, 48.04f, 12.58f)
                horizontalLineTo(47.96f)
                lineTo(48.95f, 3.16f)
                curveTo(48.96f, 3.07f, 49.03f, 3.01f, 49.11f, 3.01f)
                curveTo(49.13f, 3.01f, 49.15f, 3.01f, 49.16f, 3.02f)
                curveTo(49.59f, 3.15f, 50.06f, 3.44f, 50.47f, 3.55f)
                curveTo(50.88f, 3.65f, 51.27f, 3.71f, 51.64f, 3.71f)
                verticalLineTo(3.71f)
                lineTo(51.65f, 3.71f)
                close()
            }
            // Path 11
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f, // Fill-only path
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType
            ) {
                // This is a single contour spanning x 85.1 to 89.97 and y 1.79 to 14.37. Its left
                // edge at 85.1 is 0.28 units right of path 7's right edge at 84.82, so their boxes
                // do not overlap.
                moveTo(88.94f, 5.27f)
                horizontalLineTo(89.29f)
                curveTo(89.73f, 5.27f, 89.97f, 5.53f, 89.97f, 5.95f)
                curveTo(89.97f, 6.43f, 89.79f, 6.93f, 89.11f, 6.93f)
                horizontalLineTo(88.73f)
                lineTo(88.2f, 12.01f)
                verticalLineTo(12.03f)
                lineTo(88.53f, 11.87f)
                curveTo(88.95f, 11.77f, 89.21f, 12.05f, 89.21f, 12.61f)
                curveTo(89.21f, 12.87f, 89.15f, 13.11f, 89.03f, 13.25f)
                lineTo(87.3f, 14.05f)
                curveTo(86.8f, 14.27f, 86.52f, 14.37f, 86.22f, 14.37f)
                curveTo(85.56f, 14.37f, 85.1f, 13.87f, 85.22f, 12.77f)
                lineTo(85.9f, 6.93f)
                horizontalLineTo(85.68f)
                curveTo(85.24f, 6.93f, 85.12f, 6.59f, 85.12f, 6.23f)
                curveTo(85.12f, 5.45f, 85.72f, 5.31f, 86.23f, 5.02f)
                curveTo(86.43f, 4.91f, 86.56f, 4.71f, 86.58f, 4.49f)
                curveTo(86.63f, 3.98f, 86.74f, 2.99f, 86.8f, 2.36f)
                curveTo(86.84f, 2.04f, 87.11f, 1.79f, 87.44f, 1.79f)
                horizontalLineTo(88.6f)
                curveTo(88.98f, 1.79f, 89.27f, 2.12f, 89.23f, 2.5f)
                lineTo(88.94f, 5.26f)
                lineTo(88.94f, 5.27f)
                close()
            }
            // Path 12
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f, // Fill-only path
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType
            ) {
                // This is the smallest shape: four straight edges joined by short curves, spanning
                // x 71.5 to 76.18 and y 7.27 to 9.72, which is 2.45 units tall. The top edge runs
                // 72.35 to 75.49, 3.14 wide, and the bottom runs 75.34 back to 72.21, 3.13 wide.
                // The sides slant, for example from x 71.55 at y 8.98 to 71.7 at y 7.85. It sits
                // in the gap between path 6's right edge at 70.17 and path 7's left edge at 76.19.
                moveTo(75.34f, 9.72f)
                horizontalLineTo(72.21f)
                curveTo(71.81f, 9.72f, 71.5f, 9.37f, 71.55f, 8.98f)
                lineTo(71.7f, 7.85f)
                curveTo(71.74f, 7.52f, 72.02f, 7.27f, 72.35f, 7.27f)
                horizontalLineTo(75.49f)
                curveTo(75.88f, 7.27f, 76.18f, 7.62f, 76.13f, 8.01f)
                lineTo(75.99f, 9.15f)
                curveTo(75.94f, 9.48f, 75.67f, 9.72f, 75.34f, 9.72f)
                close()
            }
        }.build()
        // This returns the instance just stored by the assignment above. It is the same object the
        // early return hands back on every later read.
        return _TexasTwoStop!!
    }

/**
 * This is the cache behind the getter: null means not yet built. Only the getter reads or writes
 * it, and nothing in the file sets it back to null, so after the first read it keeps holding the
 * same built vector.
 */
private var _TexasTwoStop: ImageVector? = null
