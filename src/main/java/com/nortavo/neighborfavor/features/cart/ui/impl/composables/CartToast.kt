/*
 * Describes a cart toast as an icon resource, a text resource and a display time. When the toast
 * host shows it, the toast is drawn as a pill-shaped row inside the app theme.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl.composables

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
 * Only resource ids are stored, so the drawable and string are looked up when the toast is drawn.
 * Toasts with equal ids and duration compare equal, and the duration defaults to 3 seconds.
 */
internal data class CartToast(
    @DrawableRes val iconRes: Int,
    @StringRes val textRes: Int,
    override val duration: Duration = 3.seconds,
) : FavorToastVisuals {
    @Composable
    override fun Toast() {
        Theme {
            // Modifier order decides the layout. The first padding keeps the pill 32dp in from the
            // sides and 48dp from top and bottom. The shadow comes before the clip so it is not
            // cut off. The paddings after the background set the content 14dp from top, bottom and
            // start, and 20dp from the end.
            Box(
                modifier = Modifier
                    .padding(horizontal = 32.dp, vertical = 48.dp)
                    .wrapContentSize()
                    .extraHighShadow(shape = CircleShape)
                    .clip(CircleShape)
                    .background(
                        color = Theme.colors.backgroundPrimary,
                        shape = CircleShape,
                    )
                    .padding(vertical = 14.dp)
                    .padding(start = 14.dp, end = 20.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // A null description marks the icon as decorative, so the text carries the
                    // meaning for accessibility.
                    Image(painterResource(iconRes), contentDescription = null)
                    Text(text = stringResource(textRes), style = Theme.typography.title)
                }
            }
        }
    }

}
