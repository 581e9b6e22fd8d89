/*
 * Renders a stack of alerts, each a row with a leading icon, text that takes the remaining width
 * and an optional trailing icon, either as one rounded card (Banner) or as separate lazy list
 * items that together look like a card (bannerItems). Both paths build rows with AlertCell and
 * take spacing from alertPadding, which gives outer rows 16 of edge padding and inner gaps of 8
 * per side. The lazy path also calls alertShape to round only the outer corners. Banner passes the
 * tapped AlertContent to its callback, while bannerItems passes the tapped position.
 */
@file:JvmName("AlertsBannerKt")

package com.brivodor.delivery.shared.design.systems.components.alerts.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil3.compose.rememberAsyncImagePainter
import com.brivodor.delivery.shared.design.systems.components.R
import com.brivodor.delivery.shared.design.systems.components.alerts.banner.model.AlertContent
import com.brivodor.delivery.shared.design.systems.components.alerts.banner.model.AlertIcon
import com.brivodor.delivery.shared.design.systems.components.alerts.banner.model.AlertIconType
import com.brivodor.delivery.shared.design.systems.theme.TuxedoTheme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space20
import com.brivodor.delivery.shared.design.systems.theme.space8
import kotlinx.collections.immutable.ImmutableList

/**
 * Banner is a message float with alerts (information or warnings) on the top.
 *
 * Columnized by index as:
 *
 * ```
 * start - [icon] - [text] - [icon] - end
 * ```
 *
 * Tap of the alerts will emit [AlertContent] object about alert
 * @param alerts informational or warning alerts
 * @param textColor texts color
 * @param iconTintColor icons color
 * @param backgroundColor background of the banner
 * @param onAlertClick alert tap callback
 */
@Composable
fun Banner(
    textColor: Color,
    iconTintColor: Color,
    backgroundColor: Color,
    alerts: ImmutableList<AlertContent>,
    modifier: Modifier = Modifier,
    onAlertClick: ((AlertContent) -> Unit)? = null,
) {
    // Clip comes before background, so the background is painted inside the 16 rounded corners; in
    // the reverse order the background would be drawn square.
    Box(
        modifier = modifier
            .clip(shape = RoundedCornerShape(space16))
            .background(color = backgroundColor),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each alert gets its own clickable box, disabled when there is no callback so rows
            // neither react nor take taps. Because clickable precedes padding, the tap area
            // includes the row's padding.
            alerts.forEachIndexed { index, content ->
                Box(
                    modifier = Modifier
                        .clickable(
                            enabled = onAlertClick != null,
                            onClick = {
                                onAlertClick?.invoke(content)
                            }
                        )
                        .padding(alertPadding(currentIndex = index, lastIndex = alerts.lastIndex))
                ) {
                    // No modifier is passed here; the wrapping Box owns the click and the spacing.
                    AlertCell(
                        content = content,
                        textColor = textColor,
                        iconTintColor = iconTintColor
                    )
                }
            }
        }
    }
}

/**
 * LazyColumn alternative of the Banner object for adding list of alerts
 * @param alerts list of alerts
 * @param textColor texts color
 * @param iconTintColor icons color
 * @param backgroundColor background of the banner
 * @param onAlertClick alert tap callback
 */
fun LazyListScope.bannerItems(
    textColor: Color,
    iconTintColor: Color,
    backgroundColor: Color,
    alerts: ImmutableList<AlertContent>,
    onAlertClick: ((Int) -> Unit)?
) {
    // An empty list adds no items.
    if (alerts.isNotEmpty()) {
        // Modifier order matters: the horizontal 12 margin sits outside the clip, then background
        // and click, then the inner padding, so the background and tap area cover the inner
        // padding but not the margin. The callback receives the item's position in alerts.
        itemsIndexed(alerts) { index, content ->
            AlertCell(
                content = content,
                textColor = textColor,
                iconTintColor = iconTintColor,
                modifier = Modifier
                    .padding(
                        PaddingValues(
                            start = dimensionResource(R.dimen.space_12),
                            end = dimensionResource(R.dimen.space_12)
                        )
                    )
                    .clip(
                        shape = alertShape(alerts, content)
                    )
                    .background(color = backgroundColor)
                    .clickable(
                        enabled = onAlertClick != null,
                        onClick = {
                            onAlertClick?.invoke(index)
                        }
                    )
                    .fillMaxWidth()
                    .padding(
                        paddingValues = alertPadding(
                            currentIndex = index, lastIndex = alerts.lastIndex
                        )
                    )
            )
        }
    }
}

/**
 * Alert view with icons before and after the text
 */
@Composable
private fun AlertCell(
    content: AlertContent,
    textColor: Color,
    iconTintColor: Color,
    modifier: Modifier = Modifier,
) {
    // The text has weight 1, so it takes whatever width the icons leave and pushes the trailing
    // icon to the end.
    Row(
        modifier = modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // The leading icon is always drawn at 20 with an 8 gap after it.
        AlertIconView(
            icon = content.leadingIcon,
            tint = iconTintColor,
            modifier = Modifier
                .padding(end = space8)
                .size(space20)
        )
        // End padding is added only when a trailing icon follows; otherwise the text runs to the
        // row's end.
        Text(
            text = content.text,
            modifier = Modifier
                .weight(1f)
                .padding(end = if (content.trailingIcon != null) space8 else 0.dp),
            color = textColor,
            fontWeight = FontWeight.SemiBold,
            style = TuxedoTheme.typography.body
        )
        content.trailingIcon?.let { icon ->
            AlertIconView(
                icon = icon,
                tint = iconTintColor,
                modifier = Modifier
                    .size(space20)
            )
        }
    }
}

/**
 * @return Alert view background shape
 */
private fun alertShape(
    alerts: ImmutableList<AlertContent>,
    alert: AlertContent
) = when {
    // singleOrNull is non-null only for a list of exactly one alert, which gets all four corners
    // rounded.
    alerts.singleOrNull() != null -> RoundedCornerShape(space16)
    // Matching is by reference identity, and the first check runs before the last. With three
    // alerts, item 0 gets rounded top corners, item 2 rounded bottom corners and item 1 square
    // corners.
    alert === alerts.first() -> RoundedCornerShape(
        topStart = space16,
        topEnd = space16,
        bottomEnd = 0.dp,
        bottomStart = 0.dp
    )

    alert === alerts.last() -> RoundedCornerShape(
        topStart = 0.dp,
        topEnd = 0.dp,
        bottomEnd = space16,
        bottomStart = space16
    )

    else -> RoundedCornerShape(0.dp)
}

/**
 * @return Alert padding in row
 */
private fun alertPadding(currentIndex: Int, lastIndex: Int) = when (currentIndex) {
    // The first row always has 16 on top. Its bottom is 8 when more rows follow and 16 when it is
    // the only row (lastIndex 0), so a single alert gets 16 on every side.
    0 -> {
        PaddingValues(
            start = space16,
            top = space16,
            end = space16,
            bottom = if (lastIndex != 0) space8 else space16
        )
    }

    // Reached only when lastIndex is above 0, because index 0 matches the first branch. A top of 8
    // plus the previous row's bottom of 8 gives 16 between rows.
    lastIndex -> {
        PaddingValues(
            start = space16,
            top = space8,
            end = space16,
            bottom = space16
        )
    }

    else -> {
        // Middle rows get 8 above and below, keeping every gap between rows at 16.
        PaddingValues(horizontal = space16, vertical = space8)
    }
}

/**
 * Sealed type view icon realization
 */
@Composable
private fun AlertIconView(
    icon: AlertIcon,
    tint: Color,
    modifier: Modifier = Modifier,
) {
    // Both branches pass the same tint to Icon, so an image loaded from a URL is recolored by it
    // just like a vector resource.
    when (val type = icon.type) {
        is AlertIconType.Url -> {
            // rememberAsyncImagePainter keeps the painter across recompositions and loads the URL
            // through Coil.
            Icon(
                painter = rememberAsyncImagePainter(model = type.imageUrl),
                contentDescription = icon.contentDescription,
                modifier = modifier,
                tint = tint
            )
        }

        is AlertIconType.Vector -> {
            // The resource id is resolved as a local drawable through painterResource.
            Icon(
                painter = painterResource(id = type.id),
                contentDescription = icon.contentDescription,
                modifier = modifier,
                tint = tint
            )
        }
    }
}
