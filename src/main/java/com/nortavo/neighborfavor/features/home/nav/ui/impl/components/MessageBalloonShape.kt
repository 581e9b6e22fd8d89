/*
 * Builds a speech-balloon outline as a single path. It is a rounded rectangle plus, for a top or
 * bottom position, a triangle whose base sits on the rectangle's edge and whose tip touches the
 * outer edge of the shape. Dimensions are converted to pixels once per remembered instance, keyed
 * on arrow size, position and density.
 */
package com.nortavo.neighborfavor.features.home.nav.ui.impl.components

import androidx.compose.foundation.shape.GenericShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import com.brivodor.delivery.shared.design.systems.theme.space12
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space8

/**
 * A rounded balloon whose indicator (a triangle [arrowSize] wide and 12 dp high) sticks out of the
 * corner given by [position]; the body leaves the indicator's 12 dp free on that side. With None
 * or null there is no indicator.
 */
@Composable
internal fun rememberMessageBalloonShape(arrowSize: Dp, position: IndicatorPosition?): Shape {
    val density = LocalDensity.current
    return remember(arrowSize, position, density) {
        val arrowWidth = with(density) { arrowSize.toPx() }
        val arrowHeight = with(density) { space12.toPx() }
        val arrowInset = with(density) { space16.toPx() }
        val corner = with(density) { space8.toPx() }
        GenericShape { size, _ ->
            val isTop = position == IndicatorPosition.TopLeft || position == IndicatorPosition.TopRight
            val isBottom = position == IndicatorPosition.BottomLeft || position == IndicatorPosition.BottomRight
            // Only the side carrying the triangle gives up its 12 dp; the body fills the rest of
            // the height.
            val top = if (isTop) arrowHeight else 0f
            val bottom = if (isBottom) size.height - arrowHeight else size.height
            addRoundRect(RoundRect(Rect(0f, top, size.width, bottom), CornerRadius(corner)))
            if (isTop || isBottom) {
                val isLeft = position == IndicatorPosition.TopLeft || position == IndicatorPosition.BottomLeft
                // The triangle starts 16 dp in from the left or right edge. Example at density 1:
                // for a 200 by 100 px shape, a 20 dp arrow and BottomRight, the body spans y 0 to
                // 88 and start is 200-16-20 = 164. The base lies at y 88 and the tip at (174,
                // 100).
                val start = if (isLeft) arrowInset else size.width - arrowInset - arrowWidth
                val baseY = if (isTop) top else bottom
                val tipY = if (isTop) 0f else size.height
                moveTo(start, baseY)
                lineTo(start + arrowWidth / 2, tipY)
                lineTo(start + arrowWidth, baseY)
                close()
            }
        }
    }
}
