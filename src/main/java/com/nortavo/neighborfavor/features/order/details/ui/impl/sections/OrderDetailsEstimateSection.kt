/*
 * Renders the order's cost estimate section in one of three forms chosen from an AsyncModel state:
 * a loaded list of line items with an optional total, an error message with a retry link, or a
 * shimmer placeholder. Every form starts with the same icon-and-title header and indents its body
 * by the same leading padding, so the body lines up under the title text. Each loaded line shows a
 * title, an optional info icon that reports its Announcement through onAnnouncementClick, and a
 * right-aligned value. The value is either one legacy amount or a highlighted amount beside a
 * struck-through original amount.
 */
package com.nortavo.neighborfavor.features.order.details.ui.impl.sections

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.tools.async.model.core.AsyncModel
import com.brivodor.delivery.shared.tools.shimmer.shimmer
import com.brivodor.delivery.shared.tools.shimmer.shimmerThemeProvider
import com.nortavo.neighborfavor.data.favor.api.models.checkout.Sum
import com.nortavo.neighborfavor.data.favor.api.models.warning.Announcement
import com.nortavo.neighborfavor.data.quote.api.DisplayValue
import com.nortavo.neighborfavor.data.quote.api.EstimateItem
import com.nortavo.neighborfavor.features.order.details.ui.impl.OrderDetailsEstimate
import com.nortavo.neighborfavor.features.order.details.ui.impl.R
import com.nortavo.neighborfavor.features.order.details.ui.impl.icons.informationIcon
import com.nortavo.neighborfavor.features.order.details.ui.impl.icons.receiptIcon

/**
 * Idle and Loading both fall through to the shimmer, so a state that has not started fetching
 * looks the same as one in progress. The caller's modifier goes only to the outer container of
 * whichever branch is chosen.
 */
@Composable
internal fun OrderDetailsEstimateSection(
    state: AsyncModel<OrderDetailsEstimate>,
    onAnnouncementClick: (Announcement) -> Unit,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) = when (state) {
    is AsyncModel.Success -> EstimateContent(
        estimate = state.data,
        onAnnouncementClick = onAnnouncementClick,
        modifier = modifier,
    )
    is AsyncModel.Error -> EstimateError(
        onRetry = onRetry,
        modifier = modifier,
    )
    is AsyncModel.Idle,
    is AsyncModel.Loading,
    -> EstimateShimmer(modifier = modifier)
}

@Composable
private fun EstimateSectionHeader(
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The icon has no content description, so accessibility services read only the title text
        // next to it.
        Icon(
            imageVector = receiptIcon,
            contentDescription = null,
            modifier = Modifier
                .padding(end = 12.dp)
                .size(24.dp),
            tint = Theme.colors.foregroundPrimary,
        )
        Text(
            text = stringResource(R.string.order_details_estimate_section_title),
            color = Theme.colors.foregroundPrimary,
            style = Theme.typography.title,
        )
    }
}

@Composable
private fun EstimateContent(
    estimate: OrderDetailsEstimate,
    onAnnouncementClick: (Announcement) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        EstimateSectionHeader()
        // Line items and the total share this column, so the total gets the same 8dp spacing and
        // indent as the other rows rather than a separate divider.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = LineColumnLeadingPadding),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Rows appear in list order. An empty list with a null total leaves only the header
            // visible.
            estimate.lineItems.forEach { lineItem ->
                LineItemRow(
                    item = lineItem,
                    onAnnouncementClick = onAnnouncementClick,
                )
            }
            // The total is drawn only when present, and always after every other line item.
            estimate.total?.let { totalItem ->
                LineItemRow(
                    item = totalItem,
                    onAnnouncementClick = onAnnouncementClick,
                    isTotal = true,
                )
            }
        }
    }
}

/**
 * Error state of the estimate section with a retry action.
 */
@Composable
private fun EstimateError(
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        EstimateSectionHeader()
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = LineColumnLeadingPadding),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(
                text = stringResource(R.string.order_details_estimate_error_title),
                color = Theme.colors.foregroundSecondary,
                style = Theme.typography.body,
            )
            // Only this text is clickable, not the whole error block. Each tap calls onRetry
            // without debouncing.
            Text(
                text = stringResource(R.string.order_details_estimate_error_action),
                modifier = Modifier.clickable(onClick = onRetry),
                color = Theme.colors.bluePrimary,
                style = Theme.typography.bodyBold,
            )
        }
    }
}

@Composable
private fun LineItemRow(
    item: EstimateItem,
    onAnnouncementClick: (Announcement) -> Unit,
    modifier: Modifier = Modifier,
    isTotal: Boolean = false,
) {
    // Total rows use the bold body style for both the title and the value, while other rows use
    // the regular body style.
    val style = if (isTotal) Theme.typography.bodyBold else Theme.typography.body
    // The first matching branch wins, so a total is never green even if its amount is negative. A
    // null value counts as 0, which falls to the secondary color. For example, an amount of -150
    // on a non-total row turns green.
    val color = when {
        isTotal -> Theme.colors.foregroundPrimary
        (item.value?.amount ?: 0) < 0 -> Theme.colors.greenPrimary
        else -> Theme.colors.foregroundSecondary
    }
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The title color does not follow the color above; that color applies only to the value.
        Text(
            text = item.title.orEmpty(),
            color = Theme.colors.foregroundPrimary,
            style = style,
        )
        // The icon is shown and clickable only when the item carries an announcement. That
        // announcement is captured and passed back unchanged on tap.
        item.announcement?.let { announcement ->
            Icon(
                imageVector = informationIcon,
                contentDescription = stringResource(R.string.order_details_estimate_info_content_description),
                modifier = Modifier
                    .padding(start = 6.dp)
                    .size(16.dp)
                    .clickable { onAnnouncementClick(announcement) },
                tint = Theme.colors.bluePrimary,
            )
        }
        // The weighted spacer takes up all leftover width, which pushes the value to the row's end
        // edge however long the title is.
        Spacer(modifier = Modifier.weight(1f))
        EstimateValue(
            value = item.displayValue,
            style = style,
            color = color,
        )
    }
}

/**
 * The Text, Spacer and Text calls here become direct children of the calling Row, so the itemized
 * pair lays out horizontally inside that row. The incoming color is used only by the Legacy
 * branch.
 */
@Composable
private fun EstimateValue(
    value: DisplayValue,
    style: TextStyle,
    color: Color,
) = when (value) {
    is DisplayValue.Legacy -> Text(
        text = value.value?.display.orEmpty(),
        color = color,
        style = style,
    )
    is DisplayValue.Itemized -> {
        // For itemized values, the color comes from the item type instead of the caller. A
        // Discount is green and Gold is gold, and this holds for total rows too.
        val itemColor = when (value.type) {
            DisplayValue.Itemized.Type.Discount -> Theme.colors.greenPrimary
            DisplayValue.Itemized.Type.Gold -> Theme.colors.goldPrimary
        }
        EstimateValueText(
            sum = value.value,
            style = style,
            color = itemColor,
        )
        // This 8dp gap separates the current amount from the struck-through original amount that
        // follows it.
        Spacer(modifier = Modifier.width(8.dp))
        EstimateValueText(
            sum = value.originalValue,
            style = style,
            color = Theme.colors.foregroundSecondary,
            decoration = TextDecoration.LineThrough,
        )
    }
}

@Composable
private fun EstimateValueText(
    sum: Sum,
    style: TextStyle,
    color: Color,
    decoration: TextDecoration = TextDecoration.None,
) = Text(
    text = sum.display,
    color = color,
    style = style,
    textDecoration = decoration,
)

@Composable
private fun EstimateShimmer(
    modifier: Modifier = Modifier,
) {
    // The shimmer theme is provided around the whole placeholder, including the header, so every
    // shimmer modifier below picks it up.
    CompositionLocalProvider(shimmerThemeProvider()) {
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            EstimateSectionHeader()
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = LineColumnLeadingPadding),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // The last of the ShimmerLineCount rows gets isLast; with a count of 6, that is
                // the row at index 5.
                repeat(ShimmerLineCount) { index ->
                    ShimmerLineRow(isLast = index == ShimmerLineCount - 1)
                }
            }
        }
    }
}

@Composable
private fun ShimmerLineRow(
    isLast: Boolean,
    modifier: Modifier = Modifier,
) {
    // The last placeholder row differs from the others: its label takes 0.3 of the width instead
    // of 0.4, its value box is 72dp wide instead of 56dp, and its height is 18dp instead of 16dp.
    val labelFraction = if (isLast) 0.3f else 0.4f
    val valueWidth = if (isLast) 72.dp else 56.dp
    val rowHeight = if (isLast) 18.dp else 16.dp
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Box(
            modifier = Modifier
                .height(rowHeight)
                .fillMaxWidth(labelFraction)
                .shimmer(cornerRadius = 4.dp),
        )
        Spacer(modifier = Modifier.weight(1f))
        Box(
            modifier = Modifier
                .height(rowHeight)
                .width(valueWidth)
                .shimmer(cornerRadius = 4.dp),
        )
    }
}

/**
 * The 24dp header icon plus its 12dp end padding gives 36dp, so body rows start at the same x
 * position as the header title.
 */
private val LineColumnLeadingPadding = 24.dp + 12.dp // Padding start combining with header size

/**
 * Fixed number of placeholder rows; it is not tied to how many line items the loaded estimate will
 * have.
 */
private const val ShimmerLineCount = 6
