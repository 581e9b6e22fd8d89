/*
 * Extension properties give every cart entry a name and quantity, with custom entries always
 * counting as one; a helper checks whether a warning's id was recorded as seen.
 */
package com.nortavo.neighborfavor.features.cart.data.api

import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning

val Cart.itemCount: Int
    get() = this.entries.sumOf {
        // Example: Standard entries with quantities 2 and 3, plus one Custom entry, give a count
        // of 6.
        when (it) {
            is Cart.CartEntry.Standard -> it.quantity
            is Cart.CartEntry.Custom -> 1
        }
    }

val Cart.CartEntry.name: String
    get() = when(this) {
        is Cart.CartEntry.Standard -> this.item.name
        is Cart.CartEntry.Custom -> this.description
    }


val Cart.CartEntry.quantity: Int
    get() = when(this) {
        is Cart.CartEntry.Standard -> this.quantity
        is Cart.CartEntry.Custom -> 1
    }


fun CartProperties.hasSeenWarning(warning: Warning): Boolean {
    val warningIdsSeen = this.warningIdsSeen
    return when {
        warningIdsSeen.isNullOrEmpty() -> {
            false
        }
        else -> {
            warningIdsSeen.any {
                it == warning.id
            }
        }
    }
}
