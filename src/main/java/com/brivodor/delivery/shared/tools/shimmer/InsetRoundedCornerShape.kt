/*
 * Defines a Compose shape whose outline is a rounded rectangle pulled inward from the layout
 * bounds by a separate inset on each edge. Clipping to it leaves a margin between the component's
 * edges and the drawn content. Start and end insets follow the layout direction, so the margins
 * mirror in right-to-left layouts.
 */
package com.brivodor.delivery.shared.tools.shimmer

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

internal class InsetRoundedCornerShape(
    private val cornerRadius: Dp,
    private val insetStart: Dp,
    private val insetTop: Dp,
    private val insetEnd: Dp,
    private val insetBottom: Dp
) : Shape {

    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        // Dp values become pixels using the density Compose passes on each call, so the outline
        // tracks the current screen density.
        val insetStartPx = with(density) { insetStart.toPx() }
        val insetTopPx = with(density) { insetTop.toPx() }
        val insetEndPx = with(density) { insetEnd.toPx() }
        val insetBottomPx = with(density) { insetBottom.toPx() }
        val cornerRadiusPx = with(density) { cornerRadius.toPx() }

        // Start and end are logical edges. For a width of 100 px with start 8 and end 4, the rect
        // spans 8..96 in Ltr and 4..92 in Rtl.
        val left = when (layoutDirection) {
            LayoutDirection.Ltr -> insetStartPx
            LayoutDirection.Rtl -> insetEndPx
        }

        val right = when (layoutDirection) {
            LayoutDirection.Ltr -> size.width - insetEndPx
            LayoutDirection.Rtl -> size.width - insetStartPx
        }

        // Top and bottom don't depend on direction; they come straight from their insets and the
        // height.
        val top = insetTopPx
        val bottom = size.height - insetBottomPx

        // One radius applies to all four corners, equally on both axes.
        return Outline.Rounded(
            roundRect = RoundRect(
                left = left,
                top = top,
                right = right,
                bottom = bottom,
                cornerRadius = CornerRadius(cornerRadiusPx)
            )
        )
    }
}
