/*
 * Renders one checkout entry as a row of quantity, title and value, framed by dividers. OrderItem
 * works out from the entry's nesting level whether it is nested and how far to indent it, then
 * passes the same content to three private cells. Each cell reads the entry's statuses on its own
 * to pick strike-through and colour. A top-level entry gets a divider above it and a nested one
 * gets a blank spacer instead; a bottom divider appears only when the caller asks for it.
 */
package com.nortavo.neighborfavor.features.credits.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space32
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.nortavo.neighborfavor.data.favor.api.models.checkout.CheckoutContent
import com.nortavo.neighborfavor.data.favor.api.models.checkout.ItemStatusType

@Composable
public fun OrderItem(
    checkoutContent: CheckoutContent,
    shouldDrawBottomDivider: Boolean,
    order: Int,
    nestedOrder: Int,
    modifier: Modifier = Modifier,
) {
    // An entry counts as nested when nestingLevel is above zero. Level 0 gets the top divider and
    // a centred quantity.
    val isItem = remember(checkoutContent) { checkoutContent.nestingLevel > 0 }
    // The start indent in dp is nestingLevel times order. For example, level 2 with order 24 gives
    // 48dp, and level 0 gives no indent at all.
    val padding = remember(checkoutContent, order) { checkoutContent.nestingLevel * order }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Draw the top divider only on non-nested items
        if (isItem.not()) TopDivider() else Spacer(modifier = Modifier.size(space32))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = modifier.fillMaxWidth().padding(start = padding.dp),
        ) {
            // A quantity of zero or less shows no number. A spacer of order dp takes its place so
            // the title still lines up with rows that do show a quantity.
            if (checkoutContent.quantity > 0) {
                QuantityCell(checkoutContent, isItem, order, nestedOrder)
            } else {
                Spacer(modifier = Modifier.width(order.dp))
            }

            // weight(1f) lets the title fill the leftover width, which pushes the value cell to
            // the end of the row.
            TitleCell(content = checkoutContent, modifier = Modifier.wrapContentWidth(Alignment.Start).weight(1f))
            ValueCell(checkoutContent)
        }
        if (shouldDrawBottomDivider) BottomDivider()
    }
}

@Composable
private fun QuantityCell(quantity: CheckoutContent, isItem: Boolean, order: Int, nestedOrder: Int) {
    val statuses = quantity.statuses
    // The quantity is struck through and dimmed when it was raised or lowered, or when the item
    // was removed.
    val shouldStrikeThrough = statuses.contains(ItemStatusType.QUANTITY_DECREASED)
        || statuses.contains(ItemStatusType.QUANTITY_INCREASED)
        || statuses.contains(ItemStatusType.ITEM_REMOVED)

    Text(
        modifier = Modifier.defaultMinSize(minWidth = if (isItem) nestedOrder.dp else order.dp),
        text = quantity.quantity.toString(),
        style = Theme.typography.h5.copy(textDecoration = if (shouldStrikeThrough) TextDecoration.LineThrough else TextDecoration.None, fontWeight = FontWeight.SemiBold),
        color = if (shouldStrikeThrough) Theme.colors.foregroundSecondary else Theme.colors.foregroundPrimary,
        textAlign = if (isItem) TextAlign.Start else TextAlign.Center,
    )
}

@Composable
private fun TitleCell(content: CheckoutContent, modifier: Modifier = Modifier) {
    // With no title this cell emits nothing, and the weight modifier is never applied. The value
    // then sits right after the quantity instead of at the row's end.
    content.title?.let { text ->
        val hasStatusRemoved = content.statuses.contains(ItemStatusType.ITEM_REMOVED)
        Text(
            modifier = modifier,
            text = text,
            style = Theme.typography.h5.copy(textDecoration = if (hasStatusRemoved) TextDecoration.LineThrough else TextDecoration.None, fontWeight = FontWeight.SemiBold),
            color = if (hasStatusRemoved) Theme.colors.foregroundSecondary else Theme.colors.foregroundPrimary,
        )
    }
}

@Composable
private fun BottomDivider() {
    // space16 padding applies on every side, so the divider is inset and spaced from the rows
    // around it.
    HorizontalDivider(
        modifier = Modifier.padding(space16),
        thickness = 1.dp,
        color = Theme.colors.foregroundTint,
    )
}

@Composable
private fun TopDivider() {
    HorizontalDivider(
        modifier = Modifier.padding(space16),
        thickness = 1.dp,
        color = Theme.colors.foregroundTint,
    )
}

@Composable
private fun ValueCell(content: CheckoutContent) {
    content.value?.let { monetary ->
        val statuses = content.statuses
        // The value is struck through when the item was removed or its price was updated.
        val shouldStrikeThrough = statuses.contains(ItemStatusType.ITEM_REMOVED) || statuses.contains(ItemStatusType.PRICE_UPDATED)
        Text(
            modifier = Modifier.wrapContentWidth(Alignment.End).padding(horizontal = space16),
            text = monetary.display,
            style = Theme.typography.body.copy(textDecoration = if (shouldStrikeThrough) TextDecoration.LineThrough else TextDecoration.None),
            color = if (content.isDiscount) Theme.colors.greenPrimary else Theme.colors.foregroundSecondary,
        )
    }
}
