/*
 * Draws a colored caption banner with a small triangular pointer, which sits either below the
 * banner pointing down or above it pointing up. The public entry turns a packed color int into a
 * Compose Color and picks one of two private layouts. Each layout stacks a full-width rounded box
 * and the shared arrow in a Column. The two differ only in stacking order, which corners are
 * rounded, which way the arrow points and the vertical nudge that joins the arrow to the box.
 */
package com.nortavo.neighborfavor.features.merchant.header.ui.impl

import androidx.annotation.ColorInt
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.unit.dp

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.size80
import com.brivodor.delivery.shared.design.systems.theme.space0
import com.brivodor.delivery.shared.design.systems.theme.space1
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space2
import com.brivodor.delivery.shared.design.systems.theme.space4
import com.brivodor.delivery.shared.design.systems.theme.space8

/**
 * The color must be a packed ARGB int, not a resource id. Leaving isTop unset gives the variant
 * with the down-pointing arrow below the text.
 */
@Composable
fun HeaderHighlightBanner(
    text: String,
    @ColorInt color: Int,
    modifier: Modifier = Modifier,
    isTop: Boolean = true,
) {
    if (isTop) {
        TopHighlightBanner(text, Color(color), modifier)
    } else {
        BottomHighlightBanner(text, Color(color), modifier)
    }
}


@Composable
private fun TopHighlightBanner(
    text: String,
    color: Color,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only the top corners are rounded, so the flat bottom edge meets the base of the arrow.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = color,
                    shape = RoundedCornerShape(
                        topStart = space16,
                        topEnd = space16,
                        bottomStart = space0,
                        bottomEnd = space0,
                    )
                )
                .padding(
                    horizontal = space16,
                    vertical = space4,
                ),
            contentAlignment = Alignment.Center,
        ) {
            // The caption uses the theme's primary background color so it contrasts with the
            // banner fill.
            Text(
                text = text,
                style = Theme.typography.captionBold.copy(
                    color = Theme.colors.backgroundPrimary,
                ),
            )
        }

        // The arrow is inset from the start by size80 and moved up 1dp, so its base overlaps the
        // box's bottom edge instead of meeting it exactly.
        BannerArrow(
            pointsDown = true,
            color = color,
            modifier = Modifier
                .padding(
                    start = size80,
                )
                .offset(y=-1.dp)
        )
    }
}

@Composable
private fun BottomHighlightBanner(
    text: String,
    color: Color,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Here the arrow comes first and points up. It is pushed down by the space1 token so its
        // base overlaps the top of the box.
        BannerArrow(
            pointsDown = false,
            color = color,
            modifier = Modifier
                .padding(
                    start = size80,
                )
                .offset(y = space1)
        )

        // This mirrors the top variant: a flat top edge meets the arrow, and the bottom corners
        // are rounded.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = color,
                    shape = RoundedCornerShape(
                        topStart = space0,
                        topEnd = space0,
                        bottomStart = space16,
                        bottomEnd = space16,
                    )
                )
                .padding(
                    horizontal = space16,
                    vertical = space4,
                ),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = text,
                style = Theme.typography.captionBold.copy(
                    color = Theme.colors.backgroundPrimary,
                ),
            )
        }
    }
}

// Triangle with slightly rounded corners, pointing down or up toward the banner.
@Composable
private fun BannerArrow(
    pointsDown: Boolean,
    color: Color,
    modifier: Modifier = Modifier,
) {
    // The canvas is space16 wide and space8 tall, so the triangle's base spans the full width and
    // its tip reaches the full height.
    Canvas(
        modifier = modifier
            .size(space16, space8)
    ) {
        // The radius is converted to pixels inside the draw scope because the path effect works in
        // pixel units.
        val radius = space2.toPx()
        val path = Path()
        // With width w and height h, the down arrow runs its base from (0,0) to (w,0) and puts the
        // tip at (w/2,h). The up arrow flips this, with the base on the bottom edge and the tip at
        // (w/2,0).
        if (pointsDown) {
            path.moveTo(0f, 0f)
            path.lineTo(size.width, 0f)
            path.lineTo(size.width / 2, size.height)
        } else {
            path.moveTo(0f, size.height)
            path.lineTo(size.width, size.height)
            path.lineTo(size.width / 2, 0f)
        }

        // Closing the path adds the third side, so the whole triangle is filled and all three
        // corners get rounded.
        path.close()

        // Drawing through the raw canvas with an explicit Paint lets the corner path effect apply,
        // and the Paint's default fill style fills the shape.
        drawContext.canvas.apply {
            drawPath(
                path = path,
                paint = Paint().apply {
                    this.color = color
                    pathEffect = PathEffect.cornerPathEffect(radius)
                }
            )
        }
    }
}
