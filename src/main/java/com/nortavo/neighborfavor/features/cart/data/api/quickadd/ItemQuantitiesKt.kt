@file:JvmName("ItemQuantitiesKt")

package com.nortavo.neighborfavor.features.cart.data.api.quickadd

import com.nortavo.neighborfavor.features.cart.data.api.AddCartEntryPayload
import com.nortavo.neighborfavor.features.cart.data.api.Cart

/**
 * Gets the quantity of the item matching [cartEntry], or 0 if it is not present.
 */
internal fun ItemQuantities.getOrZero(cartEntry: Cart.CartEntry.Standard): Int =
    getOrZero(AddCartEntryPayload.Standard.Item.from(cartEntry))
