/*
 * Computes a cart size from existing entries plus an optional new entry.
 */
package com.nortavo.neighborfavor.features.cart.data.api

interface GetCartSizeUseCase {

    suspend operator fun invoke(cartEntries: List<Cart.CartEntry>, newEntry: NewEntryParam?): Int

    data class NewEntryParam(val newEntryId: String?, val newEntryQuantity: Int)
}
