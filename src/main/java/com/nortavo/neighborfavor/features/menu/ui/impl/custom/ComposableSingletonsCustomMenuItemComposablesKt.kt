/*
 * Holds composable lambdas for the custom item UI: a column holding two CustomMenuItemCard
 * instances, a box holding AddCustomItemButton, and a trash icon. The column and the box both sit
 * on the theme background with space16 padding, and all of their callbacks do nothing. The icon
 * lambda is internal, so other code in the module can use it as icon content.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl.custom

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.nortavo.neighborfavor.features.cart.data.api.Cart
import com.nortavo.neighborfavor.features.menu.ui.impl.R

/**
 * The backtick names would break the property-naming rule, so it is suppressed for the object.
 */
@Suppress("ktlint:standard:property-naming")
object ComposableSingletonsCustomMenuItemComposablesKt {
    private val `lambda$-1669684495` =
        @Composable {
            // Background comes before padding in the chain, so the colour also fills the 16-unit
            // inset and not only the area of the cards.
            Column(
                modifier =
                    Modifier
                        .background(color = MaterialTheme.colorScheme.background)
                        .padding(all = space16),
                verticalArrangement = Arrangement.spacedBy(space8),
                horizontalAlignment = Alignment.Start,
            ) {
                // This card has text and passes no autoFocus argument, so it takes that
                // parameter's default.
                CustomMenuItemCard(
                    item = Cart.CartEntry.Custom(id = "1", description = "Large pizza with pepperoni"),
                    onDescriptionChanged = {},
                    onDeleteClicked = {},
                )
                // A card with empty text and autoFocus = true. It is the only card here
                // that asks for focus, so only one field competes for it.
                CustomMenuItemCard(
                    item = Cart.CartEntry.Custom(id = "2", description = ""),
                    onDescriptionChanged = {},
                    onDeleteClicked = {},
                    autoFocus = true,
                )
            }
        }

    private val `lambda$978629331` =
        @Composable {
            // With TopStart alignment the button keeps its own size and sits at the top start
            // corner of the padded box.
            Box(
                modifier =
                    Modifier
                        .background(color = MaterialTheme.colorScheme.background)
                        .padding(all = space16),
                contentAlignment = Alignment.TopStart,
            ) {
                AddCustomItemButton(onClick = {})
            }
        }

    /**
     * The content description comes from a string resource, so screen readers announce the delete
     * action. The redPrimary tint replaces the default content colour of the vector.
     */
    internal val `lambda$-1154629511` =
        @Composable {
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_trash),
                contentDescription = stringResource(id = R.string.delete_item),
                tint = Theme.colors.redPrimary,
            )
        }
}
