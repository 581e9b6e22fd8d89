/*
 * Draws a dismissible alert balloon: a raised, shadowed row whose outline comes from
 * rememberMessageBalloonShape, with the caller's content filling the width and a tinted close icon
 * at the end. The public Alert builds that icon from onClose and color, then forwards everything
 * to the private overload that lays out the row. alertContentPadding adds inner space on the side
 * the indicator comes from. A balloon with no indicator instead gets outer top padding.
 */
package com.nortavo.neighborfavor.features.home.nav.ui.impl.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.highShadow
import com.brivodor.delivery.shared.design.systems.theme.space0
import com.brivodor.delivery.shared.design.systems.theme.space12
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space32
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.conditional
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.unboundedClickable
import com.nortavo.neighborfavor.features.home.nav.ui.impl.R

/**
 * color tints only the close icon, not the content or the background; with the default onClose,
 * clicking the icon has no effect.
 */
@Composable
fun Alert(
    modifier: Modifier = Modifier,
    arrowSize: Dp = space32,
    position: IndicatorPosition? = IndicatorPosition.TopLeft,
    color: Color = Theme.colors.foregroundPrimary,
    onClose: () -> Unit = {},
    content: @Composable () -> Unit,
) {
    Alert(
        closeIcon = {
            Image(
                painter = painterResource(R.drawable.ic_x_close),
                contentDescription = stringResource(R.string.home_nav_close),
                modifier =
                Modifier.unboundedClickable(
                    onClick = onClose,
                ),
                colorFilter = ColorFilter.tint(color),
            )
        },
        modifier = modifier,
        arrowSize = arrowSize,
        position = position,
        content = content,
    )
}

@Composable
private fun Alert(
    closeIcon: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    arrowSize: Dp = space32,
    position: IndicatorPosition? = IndicatorPosition.TopLeft,
    content: @Composable () -> Unit,
) {
    // The shadow and the background both use this shape, so the shadow follows the balloon
    // outline, indicator included.
    val shape = rememberMessageBalloonShape(arrowSize, position)
    Row(
        modifier =
        modifier
            .conditional(position == IndicatorPosition.None) {
                // This padding comes before the shadow and background, so it sits outside the
                // balloon. A null position matches neither this nor alertContentPadding and gets
                // no extra space.
                padding(
                    top = space12,
                )
            }
            .highShadow(shape)
            .background(Theme.colors.backgroundRaised, shape)
            .alertContentPadding(position)
            .padding(horizontal = space16, vertical = space12),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives content all the width left after the spacer and icon, so the close icon
        // stays at the row's end.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopStart,
        ) {
            content()
        }
        Spacer(
            modifier =
            Modifier
                .size(space8),
        )
        closeIcon()
    }
}

// Leaves room for the balloon indicator on the side it points from.
private fun Modifier.alertContentPadding(indicatorPosition: IndicatorPosition?) =
    padding(
        top =
        if (
            indicatorPosition == IndicatorPosition.TopLeft ||
            indicatorPosition == IndicatorPosition.TopRight
        ) {
            // This space is inside the background, before the space16/space12 padding; TopRight
            // gives space12 top and space0 bottom, while None or null gives space0 on both sides.
            space12
        } else {
            space0
        },
        bottom =
        if (
            indicatorPosition == IndicatorPosition.BottomLeft ||
            indicatorPosition == IndicatorPosition.BottomRight
        ) {
            // Mirrors the top case, so no indicator position ever adds horizontal space here.
            space12
        } else {
            space0
        },
    )
