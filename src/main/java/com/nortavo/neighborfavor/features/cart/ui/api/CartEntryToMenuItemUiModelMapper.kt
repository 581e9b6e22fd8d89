/*
 * Declares a suspending mapping from cart entries and item quantities to menu item UI models. The
 * invoke operator lets an instance be called like a function.
 */
package com.nortavo.neighborfavor.features.cart.ui.api

import com.nortavo.neighborfavor.design.systems.components.MenuItemUiModel
import com.nortavo.neighborfavor.features.cart.data.api.Cart
import com.nortavo.neighborfavor.features.cart.data.api.quickadd.ItemQuantities

interface CartEntryToMenuItemUiModelMapper {
    suspend operator fun invoke(
        cartEntries: List<Cart.CartEntry>,
        itemQuantities: ItemQuantities
    ) : List<MenuItemUiModel>
}
