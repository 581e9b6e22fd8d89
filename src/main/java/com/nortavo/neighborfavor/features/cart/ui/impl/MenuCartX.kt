/*
 * Writes a menu item's identifying and display attributes into the receiving bundle in place and
 * returns that same bundle for chaining.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl

import android.os.Bundle

import com.nortavo.neighborfavor.design.systems.components.MenuItemUiModel

fun Bundle.addOnAttributes(
    merchantId: String,
    menuUiItem: MenuItemUiModel,
    itemIndex: Int,
): Bundle = apply {
    putString("merchant_id", merchantId)
    putString("item_id", menuUiItem.id)
    putString("item_name", menuUiItem.name)
    putInt("quantity", menuUiItem.quantity)
    // A missing price is written as 0, the same as a zero price.
    putInt("price", menuUiItem.price ?: 0)
    putInt("index", itemIndex)
    putBoolean("has_image", menuUiItem.imageUrl != null)
}
