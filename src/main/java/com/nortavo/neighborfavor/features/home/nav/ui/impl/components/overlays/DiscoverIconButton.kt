/*
 * Draws a drawable resource as a round, clickable image of a fixed size, with one tint colour
 * applied to the icon. By default it is 56dp and has no fill. A circular background is added only
 * when the caller passes a containerColor other than Color.Unspecified.
 */
package com.nortavo.neighborfavor.features.home.nav.ui.impl.components.overlays

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space56
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.conditional

@Composable
fun DiscoverImageButton(
    icon: Int,
    contentDescription: String,
    modifier: Modifier = Modifier,
    size: Dp = space56,
    tint: Color = Theme.colors.foregroundPrimary,
    containerColor: Color = Color.Unspecified,
    onClick: () -> Unit,
) {
    // ContentScale.Inside only shrinks an icon that is larger than the box and never enlarges it,
    // so small icons stay at their own size in the centre.
    Image(
        painter = painterResource(icon),
        contentDescription = contentDescription,
        modifier = modifier
            .size(size)
            .clip(CircleShape)
            .clickable(onClick = onClick)
            .conditional(containerColor != Color.Unspecified) {
                // Background comes after clickable in the chain, so the click ripple draws over
                // this fill. The earlier clip keeps that ripple inside the circle.
                background(containerColor, CircleShape)
            },
        contentScale = ContentScale.Inside,
        colorFilter = ColorFilter.tint(tint)
    )
}
