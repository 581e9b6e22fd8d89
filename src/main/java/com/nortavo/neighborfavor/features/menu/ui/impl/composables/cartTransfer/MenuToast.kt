/*
 * Shows a short cart-transfer message as a pill-shaped toast with an icon and a line of text.
 * MenuToast holds only resource ids and a display time, and its Toast() override of
 * FavorToastVisuals turns them into UI when composed. Because it is a data class, two toasts with
 * the same icon, text and duration compare equal.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl.composables.cartTransfer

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
 * Duration defaults to 3 seconds, so callers only pass it to override how long the toast stays up.
 */
internal data class MenuToast(
    @DrawableRes val iconRes: Int,
    @StringRes val textRes: Int,
    override val duration: Duration = 3.seconds,
) : FavorToastVisuals {
    @Composable
    override fun Toast() {
        Theme {
            // Modifier order decides the layout. The outer 32/48 dp padding is a margin outside
            // the pill. The shadow comes before clip so it is drawn outside the clipped shape. The
            // 14 dp and 20 dp paddings after the background are inner space, so the pill's colour
            // fills behind them.
            Box(
                modifier = Modifier
                    .padding(horizontal = 32.dp, vertical = 48.dp)
                    .wrapContentSize()
                    .extraHighShadow(shape = CircleShape)
                    .clip(shape = CircleShape)
                    .background(color = Theme.colors.backgroundPrimary, shape = CircleShape)
                    .padding(vertical = 14.dp)
                    .padding(start = 14.dp, end = 20.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // Top alignment keeps the icon level with the first line of text when a long
                // message wraps.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // A null contentDescription marks the icon as decorative, so accessibility
                    // services read only the text.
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
