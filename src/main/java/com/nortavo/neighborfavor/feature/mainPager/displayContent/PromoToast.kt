/*
 * Renders a promotional snackbar as a rounded, tappable row built from a SnackbarModel.Promo and
 * its CellInfo. PromoToastContent resolves the background, text and chevron colors through
 * getThemedColor, then lays out the row and hands its children to Content. Content shows an
 * optional remote icon, an optional bold title above the body text, and a trailing chevron only
 * when a non-empty deeplink exists. Tapping the row logs the click, forwards the deeplink if there
 * is one, and then calls dismiss.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.size.Scale

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space12
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space2
import com.brivodor.delivery.shared.design.systems.theme.space24
import com.brivodor.delivery.shared.design.systems.theme.space32
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.tools.string.model.extensions.context.receivers.composable.asString
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.model.CellInfo
import com.nortavo.neighborfavor.model.SnackbarModel

@Composable
fun PromoToastContent(
    promo: SnackbarModel.Promo,
    dismiss: () -> Unit,
    modifier: Modifier = Modifier,
    onDeepLinkClick: (link: String) -> Unit,
) {
    val cellInfo = promo.cellInfo
    // Colors are resolved outside Theme, so getThemedColor reads Theme.isDarkTheme in the caller's
    // composition.
    val backgroundColor = getThemedColor(cellInfo.backgroundColor, darkColor = cellInfo.darkBackgroundColor)
    val bodyColor = getThemedColor(cellInfo.bodyColor, darkColor = cellInfo.darkBodyColor)
    val chevronColor = getThemedColor(cellInfo.chevronColor, darkColor = cellInfo.darkChevronColor)
    Theme {
        modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = backgroundColor, shape = RoundedCornerShape(space16))
            .clickable(
                onClick = remember(promo, onDeepLinkClick, dismiss) {
                    {
                        // The click is logged before navigating or dismissing. dismiss runs last
                        // and is called whether or not a deeplink is present.
                        promo.logClick()
                        promo.deeplink?.also(onDeepLinkClick::invoke)
                        dismiss()
                    }
                }
            )
            .padding(horizontal = space16, vertical = space8)
            .run {
                // Inside run, this is the full modifier chain built above, and it becomes the
                // Row's modifier.
                Row(
                    modifier = this,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Content(cellInfo, bodyColor, chevronColor, promo)
                }
        }
    }
}

@Composable
private fun RowScope.Content(
    cellInfo: CellInfo,
    bodyColor: Color,
    chevronColor: Color,
    promo: SnackbarModel.Promo
) {
    // leftOption is used as the image data. When it is null, no icon is drawn, but the following
    // 16-unit spacer still leaves a gap.
    cellInfo.leftOption?.let { imageUrl ->
        val imageSize = with(LocalDensity.current) {
            // The image is requested at the on-screen pixel size. For example, at density 2.0 this
            // gives 64 px, so Coil does not decode a larger bitmap than it needs.
            32.dp.toPx()
        }.toInt()
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(imageUrl)
                .size(imageSize)
                .scale(scale = Scale.FIT)
                .build(),
            contentDescription = stringResource(R.string.promo_icon),
            modifier = Modifier
                .clip(shape = CircleShape)
                .size(size = space32),
            contentScale = ContentScale.Fit
        )
    }
    Spacer(modifier = Modifier.width(space16))
    Column(
        verticalArrangement = Arrangement.spacedBy(space2),
        horizontalAlignment = Alignment.Start
    ) {
        // The title is optional and drawn bold. The body line is always drawn.
        cellInfo.title?.let { title ->
            Text(
                text = title.asString(),
                style = Theme.typography.body.copy(
                    color = bodyColor,
                    fontWeight = FontWeight.Bold
                )
            )
        }
        Text(
            text = cellInfo.body.asString(),
            style = Theme.typography.caption.copy(color = bodyColor)
        )
    }
    // The weighted spacer takes up the remaining width, which pushes the chevron to the trailing
    // edge.
    Spacer(modifier = Modifier.weight(1f))
    // The chevron appears only for a non-null, non-empty deeplink.
    promo.deeplink?.takeIf { it.isNotEmpty() }?.let {
        Image(
            painter = painterResource(R.drawable.ic_caret_right_blue),
            contentDescription = stringResource(R.string.link_to_promo),
            modifier = Modifier
                .padding(horizontal = space12)
                .size(size = space24),
            colorFilter = ColorFilter.tint(chevronColor)
        )
    }
    // This zero-width spacer is 36dp tall, which sets a minimum row height. Shorter children are
    // centered vertically within it.
    Spacer(modifier = Modifier.height(height = 36.dp))
}

@Composable
private fun getThemedColor(
    lightColor: Int,
    darkColor: Int?
): Color = if (Theme.isDarkTheme) {
    // In dark theme, a null darkColor falls back to lightColor. For example, darkColor null with
    // lightColor 0xFF112233 gives Color(0xFF112233). The Int is read as packed ARGB.
    darkColor?.let { Color(it) } ?: Color(lightColor)
} else {
    Color(lightColor)
}
