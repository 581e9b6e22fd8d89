/*
 * Renders a pill-shaped toast with the welcome text followed by a small logo. The public
 * composable forwards its modifier and optional onDismiss callback to FavorToastHost, requests a
 * SlideDown entry, and supplies the internal content composable as the toast body. The content
 * picks its logo drawable from Theme.isDarkTheme, so the image follows the active theme.
 */
package com.nortavo.neighborfavor.features.loyalty.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.brivodor.delivery.shared.design.systems.components.favor.toast.EntryType
import com.brivodor.delivery.shared.design.systems.components.favor.toast.FavorToastHost
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space8

@Composable
fun FavorGoldWelcomeToast(
    modifier: Modifier = Modifier,
    onDismiss: (() -> Unit)? = null,
) {
    // Any toast behaviour beyond layout, such as entry motion and dismissal handling, belongs to
    // FavorToastHost.
    FavorToastHost(
        modifier = modifier,
        onDismiss = onDismiss,
        entryType = EntryType.SlideDown
    ) {
        FavorGoldWelcomeToastContent()
    }
}

@Composable
internal fun FavorGoldWelcomeToastContent() {
    Row(
        modifier = Modifier
            .shadow(space8, RoundedCornerShape(50))
            .clip(RoundedCornerShape(50))
            .background(Theme.colors.backgroundRaised)
            .padding(horizontal = space16, vertical = space8),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.loyalty_components_welcome_to),
            style = Theme.typography.title.copy(color = colorResource(R.color.foreground_primary))
        )
        Spacer(Modifier.width(space8))
        Image(
            painter = if (Theme.isDarkTheme) {
                painterResource(id = R.drawable.favor_gold_logo_small_dark_mode)
            } else {
                painterResource(id = R.drawable.favor_gold_logo_small_light_mode)
            },
            contentDescription = stringResource(R.string.loyalty_components_favor_gold_logo),
            modifier = Modifier.height(space16)
        )
    }
}
