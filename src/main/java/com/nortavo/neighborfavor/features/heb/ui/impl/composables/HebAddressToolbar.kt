/*
 * Renders the shared address toolbar for the HEB tab with its own notification badge painter. The
 * background color fills the toolbar and also outlines the red badge, so the badge's ring matches
 * the surface behind it. When no background color is passed, the ring uses the theme's primary
 * background instead of Color.Unspecified.
 */
package com.nortavo.neighborfavor.features.heb.ui.impl.composables

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.dp

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.nortavo.neighborfavor.features.home.toolbar.api.AddressToolbarUiModel
import com.nortavo.neighborfavor.features.home.toolbar.components.AddressToolbar

@Composable
internal fun HebAddressToolbar(
    addressToolbarUiModel: AddressToolbarUiModel,
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.Unspecified,
) {
    AddressToolbar(
        addressToolbarUiModel = addressToolbarUiModel,
        modifier = modifier.background(color = backgroundColor),
        painter =
            rememberNotificationBadge(
                color = Theme.colors.redPrimary,
                backgroundColor = backgroundColor.takeIf { it != Color.Unspecified } ?: Theme.colors.backgroundPrimary,
            ),
    )
}

@Composable
private fun rememberNotificationBadge(
    color: Color,
    backgroundColor: Color,
): Painter {
    // A 12 by 12 dp icon whose viewport units map one to one onto dp.
    val notificationBadgeIcon =
        ImageVector
            .Builder(
                name = "NotificationBadgeIcon",
                defaultWidth = 12.dp,
                defaultHeight = 12.dp,
                viewportWidth = 12f,
                viewportHeight = 12f,
            ).apply {
                // The badge color fills a circle, and a 2-unit stroke in the background color
                // draws a ring around it. The stroke is centred on the radius-5 edge, so it
                // reaches from 0 to 12 and fits the viewport exactly.
                path(
                    fill = SolidColor(color),
                    fillAlpha = 1.0f,
                    stroke = SolidColor(backgroundColor),
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 2f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    // Four cubic curves trace a circle of radius 5 centred on (6, 6). The path
                    // starts at the bottom point and passes through the right, top and left points
                    // before closing.
                    moveTo(6f, 11f)
                    curveTo(8.761f, 11f, 11f, 8.761f, 11f, 6f)
                    curveTo(11f, 3.239f, 8.761f, 1f, 6f, 1f)
                    curveTo(3.239f, 1f, 1f, 3.239f, 1f, 6f)
                    curveTo(1f, 8.761f, 3.239f, 11f, 6f, 11f)
                    close()
                }
            }.build()
    // rememberVectorPainter turns the vector into the Painter that is passed to AddressToolbar as
    // its badge.
    return rememberVectorPainter(notificationBadgeIcon)
}
