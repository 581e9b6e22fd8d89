/*
 * Builds the scrolling body of an item customization screen from one ItemModificationState. It
 * shows an optional image, a name-and-price block, the flattened list of modification headers and
 * options, a divider, a notes cell and, when allowed, a quantity selector. ItemContent decides
 * which pieces appear and passes the caller's callbacks down unchanged. itemsList turns each
 * modification component into one lazy item, and ModificationComponent indents it by nesting depth
 * and picks the header or option composable. No state is held here; every value comes from the
 * state argument.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import coil3.compose.rememberAsyncImagePainter

import com.brivodor.delivery.shared.design.systems.components.favor.cell.composables.ComposableFavorCell
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.BodyOptions
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.DetailOptions
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.FavorCell
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.MainContentOptions
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.TitleOptions
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space4
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.nortavo.neighborfavor.features.cart.ui.api.ItemModificationState
import com.nortavo.neighborfavor.features.cart.ui.impl.R
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.ModificationComponent
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.ModificationHeader
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.ModificationOption
import com.nortavo.neighborfavor.tools.utils.MoneyUtils

import java.text.NumberFormat
import java.util.Locale

/**
 * The list takes all height left in the parent Column through weight(1f), so siblings placed after
 * it in that Column keep their space while the list scrolls. Items are added in a fixed order, and
 * listState lets the caller read or drive the scroll position.
 */
@Composable
fun ColumnScope.ItemContent(
    state: ItemModificationState,
    listState: LazyListState,
    onHeaderClick: (ModificationHeader) -> Unit,
    onOptionSelected: (ModificationOption) -> Unit,
    onOptionQuantityAdjusted: (ModificationOption, Int) -> Unit,
    onQuantityChanged: (Int) -> Unit,
    onInstructionsUpdated: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Sale mode needs a compare-at price above zero. A null response, a null compare-at price or 0
    // all give false.
    val isOnSale = state.itemResponse?.compareAtPrice?.let { it > 0 } ?: false
    LazyColumn(
        modifier = modifier.weight(1f),
        state = listState
    ) {

        // With no URL the image item is skipped entirely, and the details block becomes the first
        // item.
        state.itemImageUrl?.let { imageUrl ->
            item {
                ItemImage(
                    imageUrl = imageUrl,
                    itemName = state.itemName
                )
            }
        }

        item {
            if (isOnSale) {
                OnSaleItemDetails(state = state)
            } else {
                // The price is cut to an Int before formatting, so a price of 0, or anything that
                // truncates to 0 such as 0.4, yields a null string and no price is shown.
                ItemDetails(
                    state = state,
                    priceString = state.itemPrice
                        ?.toInt()
                        ?.takeIf { it != 0 }
                        ?.let { MoneyUtils.getFormattedPriceNoSymbol(it.toDouble()) }
                )
            }
        }

        // Adds one lazy item per modification component, hidden ones included, between the details
        // block and the divider.
        itemsList(
            state = state,
            onHeaderClick = onHeaderClick,
            onOptionClick = onOptionSelected,
            onOptionQuantityAdjusted = onOptionQuantityAdjusted
        )

        item {
            HorizontalDivider(
                thickness = 6.dp,
                color = Theme.colors.backgroundRecessed
            )
        }

        item {
            ItemInstructionsCell(
                enabled = state.supportsItemNotes,
                instructions = state.itemInstructions,
                onInstructionsUpdated = onInstructionsUpdated
            )
        }

        // minQuantity falls back to 1 when the response or its minimum is null.
        if (state.isQuantifiable) {
            item {
                QuantitySelector(
                    maxQuantity = state.maxItemQuantity,
                    minQuantity = state.itemResponse?.minQuantity ?: 1,
                    initialQuantity = state.quantity,
                    onQuantityChanged = onQuantityChanged
                )
            }
        }
    }
}

/**
 * Indentation grows 16dp per nesting level on top of a base 16dp, so level 0 starts at 16dp and
 * level 2 at 48dp. The header branch forwards whatever header NestedOptionGroup reports. The
 * option branch captures this component, so onOptionSelected receives the option being drawn, and
 * nestedLevel is passed as the option's index.
 */
@Composable
private fun ModificationComponent(
    component: ModificationComponent,
    onHeaderClick: (ModificationHeader) -> Unit,
    onOptionSelected: (ModificationOption) -> Unit,
    onOptionQuantityAdjusted: (ModificationOption, Int) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = (component.nestedLevel * 16 + 16).dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        when (component) {
            is ModificationHeader -> NestedOptionGroup(
                modificationHeader = component,
                depth = component.nestedLevel,
                onHeaderClick = { onHeaderClick(it) }
            )
            is ModificationOption -> OptionItemContent(
                option = component,
                index = component.nestedLevel,
                onOptionSelected = { onOptionSelected(component) },
                onOptionQuantityAdjusted = onOptionQuantityAdjusted
            )
        }
    }
}

/**
 * Both prices are treated as cents and divided by 100 before US currency formatting. A compare-at
 * price of 1500 and a price of 1200 render as "$15.00" struck through in the secondary color, a
 * space, then "$12.00" in green. A null price becomes 0.0 and prints "$0.00". A missing name shows
 * as empty text here, unlike in ItemDetails.
 */
@Composable
private fun OnSaleItemDetails(
    state: ItemModificationState,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(space16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = state.itemName.orEmpty(),
            fontWeight = FontWeight.ExtraBold,
            style = Theme.typography.h3,
        )
        Spacer(modifier = Modifier.height(space4))
        Text(
            text = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        color = Theme.colors.foregroundSecondary,
                        textDecoration = TextDecoration.LineThrough
                    )
                ) {
                    append(formatCurrency(state.itemCompareAtPrice?.div(100.0) ?: 0.0))
                }
                append(" ")
                withStyle(
                    style = SpanStyle(
                        color = Theme.colors.greenPrimary
                    )
                ) {
                    append(formatCurrency(state.itemPrice?.div(100.0) ?: 0.0))
                }
            },
            style = Theme.typography.body
        )
    }
}

/**
 * Loads the image asynchronously through Coil at full width in a 3:2 box, so a 360dp wide screen
 * gives a 240dp tall image. The item name serves as the accessibility description and may be null.
 */
@Composable
private fun ItemImage(
    imageUrl: String,
    itemName: String?
) {
    Image(
        painter = rememberAsyncImagePainter(imageUrl),
        contentDescription = itemName,
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1.5f)
    )
}

/**
 * A null name falls back to the custom_item string resource. The description body appears only
 * when non-empty and is never truncated. The price detail is dropped when priceString is null or
 * exactly "0".
 */
@Composable
private fun ItemDetails(
    state: ItemModificationState,
    priceString: String?,
    modifier: Modifier = Modifier
) {
    ComposableFavorCell(
        favorCell = FavorCell(
            mainContentOptions = MainContentOptions(
                titleOptions = TitleOptions(
                    title = state.itemName ?: stringResource(id = R.string.custom_item),
                    style = Theme.typography.h3,
                    fontWeight = FontWeight.ExtraBold
                ),
                bodyOptions = if (state.itemDescriptionText.isNotEmpty()) {
                    BodyOptions(
                        body = state.itemDescriptionText,
                        maxLines = Int.MAX_VALUE
                    )
                } else null,
                detailOptions = if (priceString != null && priceString != "0") {
                    DetailOptions(
                        detail = priceString
                    )
                } else null
            ),
            bottomBorderType = FavorCell.BottomBorderType.NONE
        ),
        modifier = modifier.fillMaxWidth()
    )
}

/**
 * Every index of modificationComponents gets a lazy item, so list positions line up with component
 * indices even when a component is hidden. A hidden component composes an empty item, or just the
 * spacer when it is a header right after an option.
 */
private fun LazyListScope.itemsList(
    state: ItemModificationState,
    onHeaderClick: (ModificationHeader) -> Unit,
    onOptionClick: (ModificationOption) -> Unit,
    onOptionQuantityAdjusted: (ModificationOption, Int) -> Unit,
) {
    val components = state.modificationComponents
    items(
        count = components.size,
        contentType = {
            when(components[it]) {
                else -> null
            }
        }
    ) { index ->
        val component = components[index]
        // The component before this one in the list, read by index so the order in which items
        // compose does not matter. A hidden option right before a header still adds the spacer
        // above that header.
        val lastComponent = components.getOrNull(index - 1)
        // Extra space where a new header follows an option
        if (lastComponent is ModificationOption && component is ModificationHeader) {
            Spacer(modifier = Modifier.height(space8))
        }
        if (component.isVisible) {
            ModificationComponent(
                component = component,
                onHeaderClick = onHeaderClick,
                onOptionSelected = onOptionClick,
                onOptionQuantityAdjusted = onOptionQuantityAdjusted
            )
        }
    }
}

/**
 * Formats with US locale currency rules, so 12.5 becomes "$12.50". A non-null currencySymbol is
 * put in front with a space between it and the formatted text. If formatting throws, the plain
 * Double text, such as "12.5", is returned instead.
 */
@Composable
private fun formatCurrency(amount: Double, currencySymbol: String? = null): String {
    return try {
        val formattedCurrency = NumberFormat.getCurrencyInstance(Locale.US).format(amount)
        currencySymbol?.let { "$it $formattedCurrency" } ?: formattedCurrency
    } catch (e: Exception) {
        amount.toString()
    }
}
