/*
 * Renders one tappable list row for a recurring favor: a circular merchant image with a repeat
 * badge, three stacked text lines and a trailing caret. Tapping anywhere in the row passes the
 * same uiModel it displays back through onClick. The merchant name, cadence, item count and
 * next-order text come from uiModel and are resolved with asString during composition. The row
 * keeps no state of its own. The private avatar helper is called only from the row.
 */
package com.nortavo.neighborfavor.ui.main.catalog.favors

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.size48
import com.brivodor.delivery.shared.design.systems.theme.space12
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space4
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.tools.string.model.extensions.context.receivers.composable.asString
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.features.recurring.orders.ui.api.RecurringFavorUiModel
import com.nortavo.neighborfavor.views.RecurringRepeatIcon

private val AvatarSize = size48
private val BadgeSize = 24.dp
/**
 * A 20dp icon centred in the 24dp badge leaves 2dp of badge fill on each side.
 */
private val BadgeIconSize = 20.dp

@Composable
fun RecurringFavorCell(
    uiModel: RecurringFavorUiModel,
    onClick: (RecurringFavorUiModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Cadence and item count go into one annotated string, so they share a single Text but get
    // different weight and colour; for example, cadence "Weekly" and count "3 items" give "Weekly
    // • 3 items", with only "Weekly" in bold blue.
    val subtitle = buildAnnotatedString {
        withStyle(
            Theme.typography.bodyBold
                .toSpanStyle()
                .copy(color = Theme.colors.bluePrimary)
        ) {
            append(uiModel.cadenceDisplay.asString())
        }
        // The separator sits in this second span, so it takes the plain body style rather than the
        // bold blue one.
        withStyle(
            Theme.typography.body
                .toSpanStyle()
                .copy(color = Theme.colors.foregroundPrimary)
        ) {
            append(" • ")
            append(uiModel.itemsCountText.asString())
        }
    }

    // clickable comes before padding in the chain, so the padded area also responds to taps.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClick(uiModel) }
            .padding(horizontal = space16, vertical = space12),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        MerchantAvatarWithBadge(imageUrl = uiModel.merchantImageUrl)

        // weight(1f) gives the text column all the width left after the avatar and caret, which
        // keeps the caret at the end edge.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = space16),
            verticalArrangement = Arrangement.spacedBy(space4),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = uiModel.merchantName.asString(),
                color = Theme.colors.foregroundPrimary,
                style = Theme.typography.title,
            )
            // The style here is only the base; the span styles in subtitle override colour and
            // weight for each segment.
            Text(
                text = subtitle,
                style = Theme.typography.body,
            )
            Text(
                text = uiModel.nextOrderText.asString(),
                color = Theme.colors.foregroundSecondary,
                style = Theme.typography.body,
            )
        }

        // The caret is decorative, so it has no content description.
        Image(
            painter = painterResource(R.drawable.ic_caret_right_blue),
            contentDescription = null,
            modifier = Modifier.padding(start = space8),
        )
    }
}

@Composable
private fun MerchantAvatarWithBadge(imageUrl: String) {
    // The avatar is placed first and sets the box to 48dp. The badge comes later, so it is drawn
    // on top of the avatar's bottom-end corner.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier,
    ) {
        // The same round merchant drawable is shown while the image loads and if loading fails.
        // Crop together with the circular clip fills the whole circle.
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            modifier = Modifier
                .size(AvatarSize)
                .clip(CircleShape),
            placeholder = painterResource(R.drawable.ic_round_med_merchant),
            error = painterResource(R.drawable.ic_round_med_merchant),
            fallback = painterResource(R.drawable.ic_round_med_merchant),
            contentScale = ContentScale.Crop,
        )

        // clip comes before background in the chain, so only the circle is filled and not a
        // square.
        Box(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .size(BadgeSize)
                .clip(CircleShape)
                .background(Theme.colors.foregroundPrimary),
            contentAlignment = Alignment.Center,
        ) {
            // The icon is tinted with the background colour over a foreground-coloured fill, which
            // reverses the usual colour pairing for contrast.
            Icon(
                imageVector = RecurringRepeatIcon,
                contentDescription = null,
                modifier = Modifier.size(BadgeIconSize),
                tint = Theme.colors.backgroundPrimary,
            )
        }
    }
}
