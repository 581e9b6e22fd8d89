/*
 * Renders a cart section that suggests add-ons. It shows a thick divider, a heading, and then a
 * horizontally scrolling row with one AddOnItem for each recommended add-on. Both of the caller's
 * callbacks receive the model that AddOnItem reports together with that item's position in the
 * list, so the caller can tell which slot was tapped.
 */
package com.nortavo.neighborfavor.features.cart.ui.api

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space24
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.nortavo.neighborfavor.design.systems.components.MenuItemUiModel
import com.nortavo.neighborfavor.features.cart.data.api.RecommendedAddOns

@Composable
fun CarouselAddOnItems(
    recommendedAddOns: RecommendedAddOns,
    onItemClicked: (MenuItemUiModel, Int) -> Unit,
    onMoreClicked: (MenuItemUiModel, Int) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The divider sits outside the padded column, so it is not affected by the caller's
        // modifier or by the inner padding.
        HorizontalDivider(
            thickness = space8,
            color = Theme.colors.backgroundRecessed
        )

        // The caller's modifier is applied here, to the inner column rather than the outer one,
        // and the padding is chained after it.
        Column(
            modifier = modifier.padding(all = space16),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier.padding(vertical = space8),
                text = stringResource(id = R.string.cart_you_might_also_like),
                style = Theme.typography.h5
            )

            Spacer(modifier = Modifier.height(height = space8))

            LazyRow(
                horizontalArrangement = Arrangement.spacedBy(space = space24)
            ) {

                // The index is the item's position in recommendedAddOns.items. An empty list still
                // shows the divider and the heading, but no items.
                itemsIndexed(items = recommendedAddOns.items) { index, item ->
                    AddOnItem(item, { onItemClicked(it, index) }, { onMoreClicked(it, index) })
                }
            }
        }
    }
}
