/*
 * Draws a clickable cart button with a text badge overlapping its top-end corner. The outer Box
 * aligns its children TopEnd, so the badge Row starts at the button's top-right edge. A
 * graphics-layer shift then pushes the badge slightly past that corner. Taps go through
 * bounceClickable to the caller's onClick, and badgeText is shown as given.
 */
package com.nortavo.neighborfavor.features.menu.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import com.brivodor.delivery.shared.design.systems.theme.PromotionTheme
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space24
import com.brivodor.delivery.shared.design.systems.theme.space32
import com.brivodor.delivery.shared.design.systems.theme.space4
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.bounceClickable
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId

/**
 * Side length of the square, rounded button surface, separate from the smaller icon box inside it.
 */
private val FabSize = 52.dp

@Composable
internal fun CartFab(
    badgeText: String,
    iconRes: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    // The testId tag lets UI tests find the button, and the lambda calls whatever onClick was
    // passed to this call.
    Box(
        modifier = modifier
            .bounceClickable(onClick = { onClick() })
            .testId("navigate_to_cart_button"),
        contentAlignment = Alignment.TopEnd
    ) {
        Surface(
            modifier = Modifier.size(FabSize),
            shape = RoundedCornerShape(space16),
            color = Theme.colors.bluePrimary
        ) {
            Box(
                modifier = Modifier.size(space32),
                contentAlignment = Alignment.Center
            ) {
                // The icon gets a null contentDescription, so it adds no accessibility label of
                // its own.
                Icon(
                    imageVector = ImageVector.vectorResource(iconRes),
                    contentDescription = null,
                    tint = Theme.colors.alwaysWhite
                )
            }
        }

        // Badge shifted towards the top-end corner of the button
        Row(
            modifier = Modifier.graphicsLayer {
                // The shift is 4dp right and 4dp up, converted with toPx in the layer's density
                // scope. Because graphicsLayer translation only moves drawing, the badge can stick
                // out past the Box without changing its measured size.
                translationX = space4.toPx()
                translationY = -space4.toPx()
            },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Theme.colors read inside this block come from PromotionTheme rather than the outer
            // theme, which sets the badge background.
            PromotionTheme {
                // The 24dp minimum with CircleShape keeps a short badge round. Longer text plus
                // the 8dp side padding widens the box, and the same shape then draws a pill.
                Box(
                    modifier = Modifier
                        .defaultMinSize(minWidth = space24, minHeight = space24)
                        .clip(CircleShape)
                        .background(Theme.colors.backgroundPrimary),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        modifier = Modifier.padding(horizontal = space8),
                        text = badgeText,
                        color = Theme.colors.alwaysWhite,
                        style = Theme.typography.body
                    )
                }
            }
        }
    }
}
