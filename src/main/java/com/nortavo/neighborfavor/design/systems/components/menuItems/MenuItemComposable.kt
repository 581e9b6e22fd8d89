/*
 * Renders one menu-item row in a Compose list, with text on the left, an optional image on the
 * right and a quantity control chosen from the item's availability, options and flags. MenuItem
 * picks an available or an unavailable row, and each row fills its text slot through MenuItemText,
 * either a sale layout or a favor cell. The favor cell's title, body and detail come from
 * extension functions that switch colors on isAvailable. Prices arrive as whole cents, are divided
 * by 100 and are shown as US dollars by formatCurrency. The control choice is made in two places:
 * over the image when there is a usable URL, otherwise at the end of the row.
 */
package com.nortavo.neighborfavor.design.systems.components.menuItems

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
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
import com.brivodor.delivery.shared.design.systems.theme.mediumShadow
import com.brivodor.delivery.shared.design.systems.theme.size125
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space20
import com.brivodor.delivery.shared.design.systems.theme.space24
import com.brivodor.delivery.shared.design.systems.theme.space4
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.nortavo.neighborfavor.design.systems.components.AnimatedQuantityPicker
import com.nortavo.neighborfavor.design.systems.components.MenuItemUiModel
import com.nortavo.neighborfavor.design.systems.components.OptionsQuickAddButton
import com.nortavo.neighborfavor.design.systems.components.QuantityPickerStyle
import com.nortavo.neighborfavor.designsystemscomponents.R

import java.text.NumberFormat
import java.util.Locale

/**
 * Both branches add height(size125) to the caller's modifier, so every row gets the same fixed
 * height. Only the available branch receives the callbacks, so an unavailable row does not react
 * to taps.
 */
@Composable
fun MenuItem(
    model: MenuItemUiModel,
    onItemClick: () -> Unit,
    onLessClicked: () -> Unit,
    onMoreClicked: () -> Unit,
    modifier: Modifier = Modifier,
    style: QuantityPickerStyle = QuantityPickerStyle.PRIMARY,
    hasConfidenceBadge: Boolean = false
) {
if (model.isAvailable) {
        AvailableMenuItem(
            model = model,
            onItemClick = onItemClick,
            onLessClicked = onLessClicked,
            onMoreClicked = onMoreClicked,
            style = style,
            hasConfidenceBadge = hasConfidenceBadge,
            modifier = modifier.height(size125)
        )
    } else {
        UnavailableMenuItem(
            model = model,
            modifier = modifier.height(size125)
        )
    }
}

@Composable
private fun MenuItemImage(
    model: MenuItemUiModel,
    imageUrl: String,
    hasConfidenceBadge: Boolean,
    modifier: Modifier = Modifier,
    onItemClick: () -> Unit = {},
    onLessClicked: () -> Unit = {},
    onMoreClicked: () -> Unit = {},
    style: QuantityPickerStyle = QuantityPickerStyle.PRIMARY
) {
    // With no description the image gets 16 of top and bottom padding; with a description it gets
    // none.
    val finalPadding = if (model.description == null) {
        space16
    } else {
        0.dp
    }
    Box(
        modifier = modifier.padding(top = finalPadding, end = space16, bottom = finalPadding),
        contentAlignment = Alignment.BottomEnd
    ) {
        // Coil loads imageUrl asynchronously, and the painter is remembered across recompositions.
        val painter = rememberAsyncImagePainter(model = imageUrl)
        Image(
        	painter = painter,
            contentDescription = model.name, 
            modifier = Modifier
                .mediumShadow(shape = RoundedCornerShape(space20))
                .size(96.dp)
                .clip(RoundedCornerShape(space20)),
            contentScale = ContentScale.Crop,
        )
        // UnavailableMenuItem passes no callbacks either, so only the dimmed image is drawn.
        if (!model.isAvailable) {
            // unavailable items show no picker
            return@Box
        }
        when {
            // The first matching branch wins. Items with options and quick-add-for-all get the
            // quick-add button, whose click is onItemClick rather than an increment. Items with
            // options and no confidence badge get nothing. Every other case gets the picker. For
            // example, hasOptions true, quickAddForAllEnabled false and hasConfidenceBadge true
            // falls through to the picker.
            model.hasOptions && model.quickAddForAllEnabled -> {
                OptionsQuickAddButton(
                    quantity = model.quantity,
                    onClick = onItemClick,
                    modifier = Modifier.padding(space4),
                    style = style
                )
            }
            model.hasOptions && !hasConfidenceBadge -> {
                // nothing to show for items with options
            }
            else -> {
                // The Box aligns content to BottomEnd, so with space4 padding the picker sits just
                // inside the image's bottom-right corner.
                AnimatedQuantityPicker(
                	model.quantity,
                    model.canIncrement,
                    onLessClicked,
                    onMoreClicked,
                    style,
                    modifier = Modifier.padding(space4)
                )
            }
        }
    }
}

@Composable
private fun AvailableMenuItem(
    model: MenuItemUiModel,
    onItemClick: () -> Unit,
    onLessClicked: () -> Unit,
    onMoreClicked: () -> Unit,
    style: QuantityPickerStyle,
    hasConfidenceBadge: Boolean,
    modifier: Modifier = Modifier
) {
    // The whole row calls onItemClick when tapped, and "Available_Item" is its test tag.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .testId("Available_Item")
            .clickable { onItemClick() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        MenuItemText(model, style)
        // The URL is copied to a local val so that isNullOrEmpty's contract smart-casts it to
        // String for the call below.
        val imageUrl = model.imageUrl
        // An empty URL is handled like a null one here, so the control moves beside the text
        // instead of drawing an empty image.
        if (!imageUrl.isNullOrEmpty()) {
            MenuItemImage(
                model = model,
                imageUrl = imageUrl,
                hasConfidenceBadge = hasConfidenceBadge,
                onItemClick = onItemClick,
                onLessClicked = onLessClicked,
                onMoreClicked = onMoreClicked,
                style = style
            )
        } else {
            // This repeats MenuItemImage's decision in the same order, with space24 padding
            // because the control stands alone at the end of the row.
            when {
                model.hasOptions && model.quickAddForAllEnabled -> {
                    OptionsQuickAddButton(
                        quantity = model.quantity,
                        onClick = onItemClick,
                        style = style,
                        modifier = Modifier.padding(space24)
                    )
                }
                model.hasOptions && !hasConfidenceBadge -> {
                    // nothing to show for items with options
                }
                else -> {
                    AnimatedQuantityPicker(
                    	model.quantity,
                        model.canIncrement,
                        onLessClicked,
                        onMoreClicked,
                        style,
                        modifier = Modifier
                            .padding(space24)
                    )
                }
            }
        }
    }
}

/**
 * Shows the name, ellipsized after two lines, and under it the compare-at price struck through,
 * then a space, then the current price in green. For example, compareAtPrice 299 and price 199
 * render "$2.99 $1.99", with the first amount crossed out.
 */
@Composable
fun OnSaleComponentText(
    menuItem: MenuItemUiModel,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .padding(space16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = menuItem.name,
            color = Theme.colors.foregroundPrimary,
            fontWeight = FontWeight.SemiBold,
            style = Theme.typography.title,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
        Spacer(modifier = Modifier.height(space4))
        // Price calculations
        val originalPrice = menuItem.compareAtPrice?.let { (it / 100.0) }
        val price = menuItem.price?.let { it / 100.0 }
        // Create annotated string with styling
        val annotatedString = buildAnnotatedString {
            // Apply strikethrough style for original price
            withStyle(
                style = SpanStyle(
                    color = Theme.colors.foregroundSecondary,
                    textDecoration = TextDecoration.LineThrough
                )
            ) {
                append(formatCurrency(originalPrice ?: 0.0))
            }
            append(" ")
            withStyle(
                style = SpanStyle(
                    color = Theme.colors.greenPrimary
                )
            ) {
                append(formatCurrency(price ?: 0.0))
            }
        }
        Text(
            text = annotatedString,
            style = Theme.typography.body,
        )
    }
}

@Composable
private fun UnavailableMenuItem(
    model: MenuItemUiModel,
    modifier: Modifier = Modifier
) {
    // Unlike AvailableMenuItem, this row has no click handler and no test tag.
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Passing a modifier resolves to the two-argument MenuItemText, so unavailable items never
        // use the sale layout and get no horizontal padding.
        MenuItemText(model, modifier = Modifier.weight(1f))
        // Only null skips the image here. An empty URL still creates the image, with an empty
        // model.
        model.imageUrl?.let {
            // The image is drawn at half opacity, with no badge and the default no-op callbacks.
            MenuItemImage(
                model = model,
                imageUrl = it,
                hasConfidenceBadge = false,
                modifier = Modifier.alpha(0.5f)
            )
        }
    }
}

/**
 * As a RowScope extension it can apply weight(1f), so the text takes all the width the image or
 * control leaves. A null compareAtPrice counts as 0. Any positive value selects the sale layout,
 * even one equal to price, as in previewMenuItem (199 and 199). ELEVATED style drops the
 * horizontal padding; every other style uses space8.
 */
@Composable
private fun RowScope.MenuItemText(model: MenuItemUiModel, style: QuantityPickerStyle) {
    if ((model.compareAtPrice ?: 0) > 0) {
        OnSaleComponentText(model, modifier = Modifier
            .weight(1f)
            .padding(horizontal = if(style == QuantityPickerStyle.ELEVATED) 0.dp else space8))
    } else {
        MenuItemText(model, modifier = Modifier
            .weight(1f)
            .padding(horizontal = if(style == QuantityPickerStyle.ELEVATED) 0.dp else space8))
    }
}

@Composable
private fun MenuItemText(
    model: MenuItemUiModel,
    modifier: Modifier = Modifier
) {
    // The cell is built with no bottom border and is tagged "Menu_Section_Item" for tests.
    ComposableFavorCell(
        favorCell = FavorCell(
            mainContentOptions = MainContentOptions(
                titleOptions = model.menuItemTitle(),
                bodyOptions = model.menuItemBody(),
                detailOptions = model.menuItemDetails()
            ),
            bottomBorderType = FavorCell.BottomBorderType.NONE
        ),
        modifier = modifier.testId("Menu_Section_Item")
    )
}

/**
 * The two branches differ only in color: primary when available, disabled otherwise.
 */
@Composable
private fun MenuItemUiModel.menuItemTitle(): TitleOptions {
    return if (isAvailable) {
        TitleOptions(
            title = this.name,
            color = Theme.colors.foregroundPrimary,
            style = Theme.typography.title,
            fontWeight = FontWeight.SemiBold,
            maxLines = 2,
        )
    } else {
        TitleOptions(
            title = this.name,
            color = Theme.colors.foregroundDisabled,
            style = Theme.typography.title,
            fontWeight = FontWeight.SemiBold,
            maxLines = 2,
        )
    }
}

/**
 * A null description gives no body line, which is the same case where MenuItemImage adds vertical
 * padding.
 */
@Composable
private fun MenuItemUiModel.menuItemBody(): BodyOptions? {
    val description = this.description
    return when {
        description == null -> null
        this.isAvailable -> BodyOptions(
            body = description,
            color = Theme.colors.foregroundPrimary,
            style = Theme.typography.body,
        )
        else -> BodyOptions(
            body = description,
            color = Theme.colors.foregroundDisabled,
            style = Theme.typography.body,
        )
    }
}

/**
 * An available item shows the formatted price, or an empty string when there is none. An
 * unavailable item shows the unavailable string resource in place of any price.
 */
@Composable
private fun MenuItemUiModel.menuItemDetails(): DetailOptions {
    return if (this.isAvailable) {
        DetailOptions(
            detail = getFormattedPriceNoSymbol().orEmpty(),
            color = Theme.colors.foregroundSecondary,
            style = Theme.typography.body
        )
    } else {
        DetailOptions(
            detail = stringResource(R.string.menu_item_unavailable),
            color = Theme.colors.foregroundDisabled,
            style = Theme.typography.body
        )
    }
}

/**
 * The result comes from formatCurrency, so it includes the US dollar sign. Traces: price 0 with
 * min null or 0 gives the zero-price string; price 0 with min 302 gives "<starting at> $3.02";
 * price 450 gives "$4.50"; price null gives null whatever the min. A price of 0 with a negative
 * min fails both zero branches and shows "$0.00".
 */
@Composable
private fun MenuItemUiModel.getFormattedPriceNoSymbol(): String? {
    val basePrice = this.price
    val minDisplayPrice = this.minItemDisplayPrice

    return when {
        // Zero price text (base price zero and no min display price)
        basePrice == 0 && (minDisplayPrice == null || minDisplayPrice == 0) -> {
            stringResource(R.string.menu_item_price_zero)
        }
        
        // Starting-at price (base price zero but min display price > 0)
        basePrice == 0 && minDisplayPrice != null && minDisplayPrice > 0 -> {
            formatCurrency(
                amount = minDisplayPrice / 100.0,
                prefix = stringResource(R.string.menu_item_starting_at)
            )
        }
        
        // Regular price
        basePrice != null -> {
            formatCurrency(basePrice / 100.0)
        }
        
        // No price
        else -> {
            null
        }
    }
}

/**
 * The locale is fixed to US regardless of the device setting, so 3.02 becomes "$3.02". A prefix is
 * joined to the amount with one space. If any exception is thrown, the raw double is returned
 * instead, such as "3.02".
 */
@Composable
private fun formatCurrency(amount: Double, prefix: String? = null): String {
    return try {
		val formatted =
        NumberFormat
            .getCurrencyInstance(Locale.US)
            .format(amount)
        if (prefix != null) "$prefix $formatted" else formatted
    } catch (e: Exception) {
        amount.toString()
    }
}

/**
 * The sample has compareAtPrice equal to price, so it goes through the sale layout. It also has a
 * long name to exercise the two-line ellipsis.
 */
private val previewMenuItem = MenuItemUiModel(
	id = "1",
    name =  "Item Name with a really long title to test wrapping",
    description = "Item Description",
	price = 199,
    compareAtPrice = 199,
    imageUrl =  "https://via.placeholder.com/150",
    isAvailable = true,
    quantity = 4,
    hasOptions = false,
    isCustom = false,
    minItemDisplayPrice = 302,
    quickAddForAllEnabled = false,
)
