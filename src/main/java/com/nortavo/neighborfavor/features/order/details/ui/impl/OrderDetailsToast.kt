/*
 * Draws a pill-shaped toast with an icon beside one text line, fulfilling the shared toast visuals
 * contract through its duration and Toast composable. Icon and text are passed as resource ids and
 * resolved only when the composable runs.
 */
package com.nortavo.neighborfavor.features.order.details.ui.impl

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brivodor.delivery.shared.design.systems.components.favor.toast.FavorToastVisuals
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.extraHighShadow
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * Being a data class, two toasts with the same icon, text and duration compare equal; the duration
 * falls back to three seconds when omitted.
 */
internal data class OrderDetailsToast(
    @DrawableRes private val iconRes: Int,
    @StringRes private val textRes: Int,
    override val duration: Duration = 3.seconds,
) : FavorToastVisuals {
    @Composable
    override fun Toast() {
        // Wraps the content in Theme, which the Theme.colors and Theme.typography reads below rely
        // on.
        Theme {
            // Modifier order matters here: the first padding keeps the pill 32dp from the sides
            // and 48dp from the top and bottom, the shadow is applied before clip so it is not cut
            // off, and the later paddings fall inside the background, giving 14dp above, below and
            // at the start, and 20dp at the end.
            Box(
                modifier = Modifier
                    .padding(
                        horizontal = 32.dp,
                        vertical = 48.dp,
                    )
                    .wrapContentSize()
                    .extraHighShadow(shape = CircleShape)
                    .clip(shape = CircleShape)
                    .background(
                        color = Theme.colors.backgroundPrimary,
                        shape = CircleShape,
                    )
                    .padding(vertical = 14.dp)
                    .padding(
                        start = 14.dp,
                        end = 20.dp,
                    ),
                contentAlignment = Alignment.TopStart,
            ) {
                // Icon and text sit 8dp apart and align to the top, so when the text wraps the
                // icon stays level with its first line.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // A null contentDescription leaves the text as the only content accessibility
                    // services announce.
                    Image(
                        painter = painterResource(iconRes),
                        contentDescription = null,
                    )
                    Text(
                        text = stringResource(textRes),
                        style = Theme.typography.title,
                    )
                }
            }
        }
    }
}
