/*
 * Renders a tappable promo picker cell for a menu: a fixed bell icon, a one-line subtitle with an
 * optional coloured caption and icon, an availability tracker on the right, and an optional
 * progress bar along the bottom. PromoPickerCellMenuContent passes the promo type to the theme
 * wrapper, which decides whether the whole cell is drawn under PromotionTheme. It then lays out
 * the private body and progress helpers inside that wrapper, so every Theme colour they read comes
 * from whichever theme the wrapper chose.
 */
package com.nortavo.neighborfavor.features.promo.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.brivodor.delivery.shared.design.systems.theme.PromotionTheme
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space12
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space4
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.nortavo.neighborfavor.data.promo.api.PromoType
import com.nortavo.neighborfavor.features.promo.components.views.AvailabilityTracker
import com.nortavo.neighborfavor.features.promo.data.api.ActionColor
import com.nortavo.neighborfavor.features.promo.data.api.ProgressState
import com.nortavo.neighborfavor.features.promo.data.api.PromoPickerOrigin
import com.nortavo.neighborfavor.features.promo.ui.components.R

/**
 * Nullable arguments switch parts off rather than falling back to defaults: a null progress draws
 * no bar, and a null title drops the caption row along with any icon.
 */
@Composable
fun PromoPickerCellMenuContent(
    origin: PromoPickerOrigin,
    promoType: PromoType,
    subtitle: String,
    title: String?,
    @DrawableRes iconRes: Int?,
    actionColor: ActionColor?,
    availableCount: Int?,
    progress: ProgressState?,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    MenuPromoCellThemeWrapper(promoType = promoType) {
        // This is read inside the wrapper, so for promoted types backgroundPrimary comes from the
        // promotion theme; only NONE gets the recessed shade.
        val backgroundColor =
            if (promoType == PromoType.NONE) Theme.colors.backgroundRecessed else Theme.colors.backgroundPrimary
        // The rounded shape is applied to both background and clip, and the clip keeps the click
        // ripple and the bottom progress bar inside the corners. Top padding comes after
        // clickable, so the padded strip still responds to taps.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .background(backgroundColor, RoundedCornerShape(space16))
                .clip(RoundedCornerShape(space16))
                .clickable(onClick = onClick)
                .padding(top = space8),
        ) {
            // The bottom padding leaves a strip under the row where the bottom-aligned progress
            // bar is drawn.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = space12),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(R.drawable.bell),
                    contentDescription = stringResource(R.string.promo_notification_icon),
                    modifier = Modifier
                        .padding(horizontal = space12),
                )
                // Weight 1 gives the body whatever width the bell and the tracker leave, so long
                // text ellipsizes instead of pushing the tracker out of the row.
                MenuPromoCellBody(subtitle, title, iconRes, actionColor, Modifier.weight(1f))
                AvailabilityTracker(
                    origin,
                    availableCount = availableCount,
                    Modifier.padding(start = space8, end = space16),
                )
            }
            // The percentage is passed unchanged as the indicator's fraction, so it must already
            // be on the 0 to 1 scale the indicator uses.
            progress?.let { MovProgressIndicator(it.percentage) }
        }
    }
}

@Composable
private fun MenuPromoCellBody(
    subtitle: String,
    title: String?,
    @DrawableRes iconRes: Int?,
    actionColor: ActionColor?,
    modifier: Modifier = Modifier,
) {
    // For example, GREEN gives a green caption with the icon left in its own colours, while null
    // gives a secondary-foreground caption and tints the icon to the same colour.
    val captionColor = when (actionColor) {
        ActionColor.GREEN -> Theme.colors.greenPrimary
        ActionColor.ORANGE -> Theme.colors.orangePrimary
        null -> Theme.colors.foregroundSecondary
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = subtitle,
            color = Theme.colors.foregroundPrimary,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = Theme.typography.bodyBold,
        )
        // Without a title nothing in this row is drawn, so an iconRes passed on its own is
        // ignored.
        title?.let { title ->
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = title,
                    color = captionColor,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    style = Theme.typography.captionBold,
                )

                iconRes?.also {
                    Image(
                        painter = painterResource(iconRes),
                        contentDescription = stringResource(R.string.action_icon),
                        modifier = Modifier.padding(horizontal = space4),
                        colorFilter = when (actionColor) {
                            null -> ColorFilter.tint(
                                Theme.colors.foregroundSecondary,
                            )

                            else -> null
                        },
                    )
                }
            }
        }
    }
}

/**
 * It is declared on BoxScope so it can align itself to the bottom of the cell's Box, and it can
 * only be called from inside a Box content block.
 */
@Composable
private fun BoxScope.MovProgressIndicator(fraction: Float) {
    // Gap size and stop indicator are turned off so the bar is one continuous line over a
    // backgroundPrimary track.
    LinearProgressIndicator(
        progress = { fraction },
        modifier = Modifier
            .fillMaxWidth()
            .height(space4)
            .align(Alignment.BottomCenter),
        color = Theme.colors.bluePrimary,
        trackColor = Theme.colors.backgroundPrimary,
        strokeCap = StrokeCap.Round,
        gapSize = 0.dp,
        drawStopIndicator = {},
    )
}

// Promoted cells are rendered inside the promotion theme; plain cells use the current theme.
@Composable
private fun MenuPromoCellThemeWrapper(promoType: PromoType, content: @Composable () -> Unit) {
    // This NONE test matches the background choice in PromoPickerCellMenuContent, so plain cells
    // get both the current theme and the recessed background.
    if (promoType == PromoType.NONE) {
        content()
    } else {
        PromotionTheme(content = content)
    }
}
