/*
 * Builds an UnavailableItemsDialog whose description fills messageResId with one "quantity x name"
 * entry per item, separated by ", ".
 */
@file:JvmName("UnavailableItemsDialogKt")

package com.nortavo.neighborfavor.features.schedule.orders.ui.api

import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.nortavo.neighborfavor.features.cart.data.api.Cart
import com.nortavo.neighborfavor.features.cart.data.api.name
import com.nortavo.neighborfavor.features.cart.data.api.quantity

fun buildUnavailableItemsDialog(
    unavailableItems: List<Cart.CartEntry>,
    messageResId: Int,
): UnavailableItemsDialog {
    // For example, two entries become "2 x Milk, 1 x Bread"; an empty list gives an empty string.
    val itemsString = unavailableItems.joinToString {
        "${it.quantity} x ${it.name}"
    }
    return UnavailableItemsDialog(
        unavailableItems = unavailableItems,
        description = stringModel(messageResId, itemsString)
    )
}
