/*
 * Holds per-item cart quantities keyed by the item payload, with lookups that fall back to 0.
 */
package com.nortavo.neighborfavor.features.cart.data.api.quickadd

import com.nortavo.neighborfavor.features.cart.data.api.AddCartEntryPayload

data class ItemQuantities(
    val quantities: Map<AddCartEntryPayload.Standard.Item, Int>,
) {
    fun getOrZero(item: AddCartEntryPayload.Standard.Item) = quantities[item] ?: 0

    /**
     * Sums over every key with this id, so distinct keys sharing one id add up; no match gives 0.
     */
    fun getByIdOrZero(id: String): Int =
        quantities.filterKeys { it.id == id }.values.sum()

    val entries get() = quantities.entries

    companion object {
        val EMPTY = ItemQuantities(emptyMap())
    }
}
