/*
 * Renders a checkout order summary from a flat list of CheckoutContent entries, choosing a private
 * row composable for each entry from its ReceiptViewType. OrderSummary lays the list out lazily,
 * while InlineReceipt lays out every entry eagerly inside a padded Column and also handles
 * ADD_CODE entries. Both entry points use the same neighbour-based helpers, shouldDisplayDivider
 * and shouldDisplayReceiptDivider, which look at the next or previous entry's type to decide where
 * separators go. So the order of the list controls which dividers appear, not only the order of
 * the rows.
 */
package com.nortavo.neighborfavor.features.credits.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space0
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space24
import com.brivodor.delivery.shared.design.systems.theme.space32
import com.brivodor.delivery.shared.design.systems.theme.space4
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.data.favor.api.models.checkout.CheckoutContent
import com.nortavo.neighborfavor.data.favor.api.models.checkout.CheckoutContentAction
import com.nortavo.neighborfavor.data.favor.api.models.checkout.CheckoutContentDisplay
import com.nortavo.neighborfavor.data.favor.api.models.checkout.ItemStatusType
import com.nortavo.neighborfavor.data.favor.api.models.checkout.ReceiptViewType.ADD_CODE
import com.nortavo.neighborfavor.data.favor.api.models.checkout.ReceiptViewType.CREDIT_ITEM
import com.nortavo.neighborfavor.data.favor.api.models.checkout.ReceiptViewType.DISCLAIMER
import com.nortavo.neighborfavor.data.favor.api.models.checkout.ReceiptViewType.MODIFICATION
import com.nortavo.neighborfavor.data.favor.api.models.checkout.ReceiptViewType.ORDER_ITEM
import com.nortavo.neighborfavor.data.favor.api.models.checkout.ReceiptViewType.RECEIPT_ITEM
import com.nortavo.neighborfavor.data.favor.api.models.checkout.ReceiptViewType.STATUS
import com.nortavo.neighborfavor.data.favor.api.models.checkout.ReceiptViewType.SUBTOTAL
import com.nortavo.neighborfavor.data.favor.api.models.checkout.ReceiptViewType.TOTAL
import kotlinx.collections.immutable.ImmutableList

/**
 * Lazily renders the summary rows, with padding and dividers set for the standalone layout
 * (isInlineReceipt = false). ADD_CODE entries and any type not listed in the when produce no row
 * here, though they still count toward the neighbour checks for adjacent rows.
 */
@Composable
fun OrderSummary(
    orderSummaryContent: ImmutableList<CheckoutContent>,
    onTooltipPress: (CheckoutContentAction) -> Unit,
    onViewReceipt: (CheckoutContentDisplay) -> Unit,
    modifier: Modifier = Modifier,
) =
    LazyColumn(
        modifier = modifier,
    ) {
        // Items are addressed by index rather than by element because the divider helpers need the
        // index to inspect the neighbouring entries.
        items(count = orderSummaryContent.size) { index ->
            when (orderSummaryContent[index].type) {
                // The isLastItem argument is the result of shouldDisplayDivider, so a divider
                // follows this row only when the next entry begins a different kind of section.
                MODIFICATION -> Modification(
                    content = orderSummaryContent[index],
                    isLastItem = shouldDisplayDivider(orderSummaryContent, index),
                )
                // OrderItem receives the same divider flag plus the two fixed integer arguments,
                // which are passed unchanged in both layouts.
                ORDER_ITEM -> OrderItem(
                    orderSummaryContent[index],
                    shouldDisplayDivider(orderSummaryContent, index),
                    56,
                    40,
                )
                STATUS -> Status(orderSummaryContent[index])
                // Receipt and credit rows share one composable, and their top divider depends on
                // the type of the entry just before them.
                RECEIPT_ITEM, CREDIT_ITEM -> ReceiptItem(
                    content = orderSummaryContent[index],
                    isFirstItem = shouldDisplayReceiptDivider(orderSummaryContent, index),
                    isInlineReceipt = false,
                    onTooltipPress = onTooltipPress,
                    onViewReceipt = onViewReceipt,
                )
                SUBTOTAL, TOTAL -> Total(
                    content = orderSummaryContent[index],
                    isInlineReceipt = false
                )
                DISCLAIMER -> Disclaimer(orderSummaryContent[index], isInlineReceipt = false)
                else -> Unit
            }
        }
    }

/**
 * Renders the same entry types eagerly for an embedded receipt, without its own scrolling, so it
 * can sit inside another scrolling parent. Every row gets the inline styling, and ADD_CODE entries
 * become tappable action text.
 */
@Composable
fun InlineReceipt(
    orderSummaryContent: ImmutableList<CheckoutContent>,
    onTooltipPress: (CheckoutContentAction) -> Unit,
    onViewReceipt: (CheckoutContentDisplay) -> Unit,
    onContentActionPress: (actionType: String) -> Unit,
    modifier: Modifier = Modifier,
) =
    Column(
        modifier = modifier.padding(horizontal = space24),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This divider is always drawn first, even when the list is empty, separating the receipt
        // from whatever sits above it.
        HorizontalDivider(
            modifier = Modifier.padding(bottom = space16),
            thickness = 1.dp,
            color = Theme.colors.foregroundTint,
        )
        orderSummaryContent.forEachIndexed { index, content ->
            when (content.type) {
                MODIFICATION -> Modification(
                    content = content,
                    isLastItem = shouldDisplayDivider(orderSummaryContent, index),
                )
                ORDER_ITEM -> OrderItem(
                    content,
                    shouldDisplayDivider(orderSummaryContent, index),
                    56,
                    40,
                )
                STATUS -> Status(content)
                RECEIPT_ITEM, CREDIT_ITEM -> ReceiptItem(
                    content = content,
                    isFirstItem = shouldDisplayReceiptDivider(orderSummaryContent, index),
                    isInlineReceipt = true,
                    onTooltipPress = onTooltipPress,
                    onViewReceipt = onViewReceipt,
                )
                SUBTOTAL, TOTAL -> Total(
                    content = content,
                    isInlineReceipt = true
                )
                DISCLAIMER -> Disclaimer(content, isInlineReceipt = true)
                // ADD_CODE is handled only in this inline layout. The press callback receives a
                // fixed action string from ContentActionItem.
                ADD_CODE -> ContentActionItem(content = content, onContentActionPress = onContentActionPress)
                else -> Unit
            }
        }
    }


/**
 * Draws an indented line-item modification, such as an added or removed option, with an optional
 * price on the right and an optional divider below.
 */
@Composable
private fun Modification(
    content: CheckoutContent,
    isLastItem: Boolean,
) {
    // A positive quantity is prefixed to the title, so quantity 2 and title "Extra cheese" give "2
    // x Extra cheese". A quantity of zero or less shows only the title, or an empty string if the
    // title is null.
    val title = when {
        content.quantity > 0 -> "${content.quantity} x ${content.title}"
        else -> content.title.orEmpty()
    }
    val value = content.value?.display.orEmpty()
    // The price text is shown only when a value object exists, so a non-null value with an empty
    // display string still takes up its padded slot.
    val shouldDisplayValue = content.value != null
    val isItemRemoved = ItemStatusType.ITEM_REMOVED in content.statuses
    val isPriceUpdated = ItemStatusType.PRICE_UPDATED in content.statuses
    val nestedPadding = getNestedPadding(content)
    // Only removal strikes through the title, while the price is struck through for either removal
    // or a price update. A price-updated item therefore keeps a normal title next to a crossed-out
    // price.
    val textPrimary = Theme.typography.body.copy(
        color = Theme.colors.foregroundPrimary,
        fontWeight = FontWeight.Medium,
        textDecoration = if (isItemRemoved) TextDecoration.LineThrough else TextDecoration.None,
    )
    val textSecondary = Theme.typography.body.copy(
        color = Theme.colors.foregroundSecondary,
        textDecoration = if (isItemRemoved || isPriceUpdated)
            TextDecoration.LineThrough
        else
            TextDecoration.None
    )
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
        ) {
        // The start padding adds a fixed 56 to the nesting indent. With nestingLevel 2 the indent
        // is 80, giving 136.dp.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp, start = (nestedPadding + 56).dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The weight lets the title take all the space the price text does not use.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                text = title,
                style = textPrimary
            )
            if (shouldDisplayValue)
                Text(
                    modifier = Modifier
                        .wrapContentWidth(Alignment.End)
                        .align(Alignment.CenterVertically)
                        .padding(horizontal = space16),
                    text = value,
                    style = textSecondary,
                )
        }
        if (isLastItem)
            HorizontalDivider(
                modifier = Modifier.padding(space16),
                thickness = 1.dp,
                color = Theme.colors.foregroundTint,
            )
    }
}

/**
 * Draws a receipt or credit line: a title, an optional tooltip icon and a right-aligned amount.
 * When the action is "view-receipt", it also shows a tappable link text with a divider under it.
 */
@Composable
private fun ReceiptItem(
    content: CheckoutContent,
    isFirstItem: Boolean,
    isInlineReceipt: Boolean,
    onTooltipPress: (CheckoutContentAction) -> Unit,
    onViewReceipt: (CheckoutContentDisplay) -> Unit,
) {
    val action = content.action
    // The whole row is clickable whenever the action type is "view-receipt", but the callback
    // fires only if a display object is present. The link text and its divider need both the
    // display object and a non-null action title.
    val doesActionHaveDisplay = action?.type == "view-receipt" && action.display != null
    val isActionClickable = action?.type == "view-receipt"
    // The inline layout relies on InlineReceipt's horizontal padding, so it adds none of its own
    // here.
    val padding = if (isInlineReceipt) {
        Modifier
    } else {
        Modifier.padding(horizontal = space16)
    }

    Column(
        modifier = padding
            .fillMaxWidth()
            .clickable(enabled = isActionClickable) {
                content.action?.display?.let { display -> onViewReceipt(display) }
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This comes from shouldDisplayReceiptDivider, so only the first entry of a receipt run
        // gets a top divider.
        if (isFirstItem) {
            HorizontalDivider(
                modifier = Modifier.padding(vertical = space16),
                thickness = 1.dp,
                color = Theme.colors.foregroundTint,
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = space0,
                    vertical = space4
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Row(
                modifier = Modifier.wrapContentWidth(align = Alignment.Start),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The title is limited to a single ellipsized line so it does not push the amount
                // out of the row.
                content.title?.also {
                    Text(
                        modifier = Modifier.wrapContentWidth(Alignment.Start),
                        text = it,
                        color = Theme.colors.foregroundPrimary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = Theme.typography.body )
                }

                action?.also {
                    // The icon appears only for a "tooltip" action that has a warning
                    // announcement. Tapping it passes the whole action to onTooltipPress, not only
                    // the announcement.
                    if (it.type == "tooltip") {
                        it.warning?.announcement?.also {
                            Icon(
                                modifier = Modifier
                                    .size(20.dp)
                                    .clickable { onTooltipPress(action) }
                                    .testId("receipt_tooltip_icon"),
                                painter = painterResource(R.drawable.ic_info),
                                contentDescription = "Tooltip",
                                tint = Theme.colors.bluePrimary,
                            )
                        }
                    }
                }
            }

            content.value?.also {
                val amount = it.display
                // Negative amounts, such as credits or discounts, are drawn in green. Zero and
                // positive amounts use the secondary colour.
                val color = if (it.amount < 0)
                    Theme.colors.greenPrimary
                else
                    Theme.colors.foregroundSecondary
                // The weight together with the end alignment pushes the amount to the right edge
                // of the row.
                Text(
                    modifier = Modifier
                        .wrapContentWidth(align = Alignment.End)
                        .weight(1f),
                    text = amount,
                    color = color,
                    style = Theme.typography.body,
                )
            }
        }

        if (doesActionHaveDisplay) {
            action?.title?.let { actionText ->
                Text(
                    modifier = Modifier.padding(top = 10.dp),
                    text = actionText,
                    color = Theme.colors.bluePrimary,
                    style = Theme.typography.body,
                )

                HorizontalDivider(
                    modifier = Modifier.padding(
                        top = space16,
                        bottom = dimensionResource(R.dimen.space_6)
                    ),
                    thickness = 1.dp,
                    color = Theme.colors.foregroundTint,
                )
            }
        }
    }
}

/**
 * Draws a one-line status label under an item, indented by nesting level like modifications. Its
 * colour depends on content.isDiscount.
 */
@Composable
private fun Status(content: CheckoutContent) {
    val nestedPadding = getNestedPadding(content)

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = (nestedPadding + 56).dp, top = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        content.title?.also {
            // A discount status is green in both the label and the amount. Any other status shows
            // an orange label with a secondary-coloured amount.
            val color = if (content.isDiscount)
                Theme.colors.greenPrimary
            else
                Theme.colors.orangePrimary
            Text(
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                text = it,
                color = color,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Theme.typography.body.copy(
                    fontWeight = FontWeight.SemiBold
                ),
            )
        }
        content.value?.also {
            val amount = it.display
            val color = if (content.isDiscount)
                Theme.colors.greenPrimary
            else
                Theme.colors.foregroundSecondary
            Text(
                modifier = Modifier
                    .wrapContentWidth(Alignment.End)
                    .align(Alignment.CenterVertically)
                    .padding(horizontal = space16),
                text = amount,
                color = color,
                style = Theme.typography.body,
            )
        }
    }
}


/**
 * Draws a subtotal or total row. The inline layout uses bold body text and bottom spacing, while
 * the standalone layout uses a semibold h5 style, horizontal padding and a divider above.
 */
@Composable
private fun Total(
    content: CheckoutContent,
    isInlineReceipt: Boolean,
) {
    val spacing = if (isInlineReceipt) {
        Modifier.padding(
            start = space0,
            top = space4,
            end = space0,
            bottom = space16,
        )
    } else {
        Modifier.padding(horizontal = space16)
    }

    val textStyle = if (isInlineReceipt)
        Theme.typography.bodyBold
    else
        Theme.typography.h5.copy(fontWeight = FontWeight.SemiBold)

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (!isInlineReceipt) {
            HorizontalDivider(
                modifier = Modifier.padding(space16),
                thickness = 1.dp,
                color = Theme.colors.foregroundTint,
            )
        }
        Row(
            modifier = spacing
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Both texts are weighted 1f, so title and amount each get half the row width, with
            // the amount aligned to the end of its half.
            content.title?.also {
                Text(
                    modifier = Modifier.weight(1f),
                    text = it,
                    color = Theme.colors.foregroundPrimary,
                    textAlign = TextAlign.Start,
                    style = textStyle,
                )
            }
            content.value?.also {
                val amount = it.display
                Text(
                    modifier = Modifier.weight(1f),
                    text = amount,
                    color = Theme.colors.foregroundPrimary,
                    textAlign = TextAlign.End,
                    style = textStyle
                )
            }
        }
    }
}

/**
 * Shows the disclaimer caption. In the standalone layout a divider comes first, and the caption
 * gets 16 of side padding there.
 */
@Composable
private fun Disclaimer(
    content: CheckoutContent,
    isInlineReceipt: Boolean,
) {
    val inlineReceiptSpacing = Modifier.padding(bottom = space32)
    val outlineReceiptSpacing = Modifier.padding(
        start = space16,
        end = space16,
        bottom = space32
    )
    val extraStyles = if (isInlineReceipt)
        inlineReceiptSpacing
    else
        outlineReceiptSpacing

    // The divider and the text are emitted as separate children of whatever layout the caller
    // provides, with no wrapping container of their own.
    if (!isInlineReceipt)
        HorizontalDivider(
            modifier = Modifier.padding(space16),
            thickness = 1.dp,
            color = Theme.colors.foregroundTint,
        )
    content.title?.also {
        Text(
            modifier = Modifier.then(extraStyles),
            text = it,
            color = Theme.colors.foregroundSecondary,
            style = Theme.typography.caption
        )
    }
}

/**
 * Shows a tappable action text only for an entry whose action type is "add-code". Otherwise
 * nothing is drawn.
 */
@Composable
private fun ContentActionItem(
    content: CheckoutContent,
    onContentActionPress: (actionType: String) -> Unit
) {
    content.action?.let { action ->
        if (action.type == "add-code") {
            val actionTitle = action.title.orEmpty()
            // The callback always receives the fixed string "action-add-promo", not the action's
            // own type. A null action title renders as empty but still clickable text.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onContentActionPress("action-add-promo") },
                text = actionTitle,
                color = Theme.colors.bluePrimary,
                style = Theme.typography.body,
            )
        }
    }
}

/**
 * Returns true when a following entry exists and it is not MODIFICATION, ORDER_ITEM or STATUS,
 * meaning the current item group ends here. The size check comes first, so the last index returns
 * false before index + 1 is read. For the list [ORDER_ITEM, MODIFICATION, RECEIPT_ITEM], index 0
 * gives false and index 1 gives true.
 */
private fun shouldDisplayDivider(
    orderSummaryContent: ImmutableList<CheckoutContent>,
    index: Int,
) =
    index < orderSummaryContent.size - 1 &&
        (orderSummaryContent[index + 1].type != MODIFICATION &&
            orderSummaryContent[index + 1].type != ORDER_ITEM &&
            orderSummaryContent[index + 1].type != STATUS)

/**
 * Returns true when a previous entry exists and it is not RECEIPT_ITEM. Index 0 always returns
 * false, so a receipt row at the top has no divider. A RECEIPT_ITEM that follows a CREDIT_ITEM
 * does get one, because only RECEIPT_ITEM counts as continuing the run.
 */
private fun shouldDisplayReceiptDivider(
    orderSummaryContent: ImmutableList<CheckoutContent>,
    index: Int,
) =
    index > 0 && orderSummaryContent[index - 1].type != RECEIPT_ITEM

/**
 * Returns nestingLevel times 40 as a plain number that callers add to before converting to dp.
 * Level 0 gives 0 and level 3 gives 120. The value is remembered and recomputed only when the
 * content key changes.
 */
@Composable
private fun getNestedPadding(content: CheckoutContent) =
    remember(content) { content.nestingLevel * 40 }
