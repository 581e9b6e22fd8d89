/*
 * Draws a 128dp-wide add-on card: a square image with an add picker in its bottom-end corner, then
 * the item's name, optional description and optional price. AddOnItem lays out AddOnItemImage
 * above AddOnItemBody and passes the same model to both. Tapping the card calls onItemClick, and
 * tapping the picker calls onMoreClicked. The two callbacks and the model are the only things
 * these functions share.
 */
package com.nortavo.neighborfavor.features.cart.ui.api

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space4
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.nortavo.neighborfavor.design.systems.components.AddPicker
import com.nortavo.neighborfavor.design.systems.components.MenuItemUiModel
import com.nortavo.neighborfavor.design.systems.components.QuantityPickerStyle
import com.nortavo.neighborfavor.tools.utils.MoneyUtils

/**
 * The picker is drawn at this fixed size, inset 4dp from the image's corner.
 */
private val ADDON_PICKER_HEIGHT = 32.dp

@Composable
fun AddOnItem(
    menuUiItem: MenuItemUiModel,
    onItemClick: (MenuItemUiModel) -> Unit,
    onMoreClicked: (MenuItemUiModel) -> Unit,
    modifier: Modifier = Modifier,
) {

    // The caller's modifier comes first in the chain, so whatever it sets wraps the clickable
    // 128dp column.
    Column(
        modifier
            .clickable { onItemClick(menuUiItem) }
            .width(128.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Full width plus a 1:1 aspect ratio makes the image a 128 by 128dp square inside the
        // fixed-width column.
        AddOnItemImage(
            menuUiItem,
            { onMoreClicked(menuUiItem) },
            modifier = Modifier.fillMaxWidth().aspectRatio(1f),
        )

        Spacer(Modifier.height(space8))
        AddOnItemBody(menuUiItem)
    }
}

@Composable
private fun AddOnItemImage(
    menuUiItem: MenuItemUiModel,
    onMoreClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The clip is on the Box, so both the image and the picker are cut to the rounded corners.
    // BottomEnd alignment puts the picker in the lower-right corner.
    Box(modifier.clip(RoundedCornerShape(space16)), contentAlignment = Alignment.BottomEnd) {
        // There is no content description. If the image fails to load, the placeholder drawable is
        // shown instead. Crop fills the whole square without letterboxing.
        AsyncImage(
            menuUiItem.imageUrl,
            null,
            Modifier.fillMaxSize(),
            error = painterResource(R.drawable.cart_add_on_placeholder),
            contentScale = ContentScale.Crop,
        )

        // The picker sits inside the card's clickable area, but its own click handler takes taps
        // on it, so onMoreClicked fires there instead of onItemClick.
        AddPicker(
            onMoreClicked,
            Modifier.padding(4.dp).size(ADDON_PICKER_HEIGHT),
            QuantityPickerStyle.PRIMARY,
        )
    }
}

@Composable
private fun AddOnItemBody(menuUiItem: MenuItemUiModel) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text(
            text = menuUiItem.name,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = Theme.typography.title,
        )

        Spacer(modifier = Modifier.height(space4))

        // When the description is null, both its text and its spacer are skipped, so the price
        // sits right under the name's spacer.
        menuUiItem.description?.let { description ->
            Text(
                text = description,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = Theme.typography.body,
            )

            Spacer(modifier = Modifier.height(space4))
        }

        // When the price is null, no price line is drawn. Otherwise it is converted to a Double
        // and formatted without a currency symbol.
        menuUiItem.minItemDisplayPrice?.let { price ->
            Text(
                text = MoneyUtils.getFormattedPriceNoSymbol(price.toDouble()),
                color = Theme.colors.foregroundSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = Theme.typography.body,
            )
        }
    }
}
