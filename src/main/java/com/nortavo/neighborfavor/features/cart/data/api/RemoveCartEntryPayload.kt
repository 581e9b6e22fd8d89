/*
 * Request to remove one cart entry, tagged Standard or Custom to match the kind of entry it came
 * from.
 */
package com.nortavo.neighborfavor.features.cart.data.api

sealed interface RemoveCartEntryPayload {
    val cartEntryId: String

    data class Standard(
        override val cartEntryId: String,
    ) : RemoveCartEntryPayload

    data class Custom(
        override val cartEntryId: String,
    ) : RemoveCartEntryPayload

    companion object {
        fun fromCartEntry(cartEntry: Cart.CartEntry): RemoveCartEntryPayload {
            // The when has no else branch, so a new Cart.CartEntry subtype needs its own branch
            // here; each branch copies only the entry id.
            return when (cartEntry) {
                is Cart.CartEntry.Custom -> Custom(
                    cartEntryId = cartEntry.id,
                )

                is Cart.CartEntry.Standard -> Standard(
                    cartEntryId = cartEntry.id,
                )
            }
        }
    }
}
