/*
 * Holds the unavailable cart entries and the description text for a dialog. The hand-written
 * equals, hashCode and toString compare and print both fields the way a data class would, while
 * unavailableItems stays private.
 */
package com.nortavo.neighborfavor.features.schedule.orders.ui.api

import com.brivodor.delivery.shared.tools.string.model.core.StringModel
import com.nortavo.neighborfavor.features.cart.data.api.Cart

class UnavailableItemsDialog (
    private val unavailableItems: List<Cart.CartEntry>,
    val description: StringModel
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is UnavailableItemsDialog) {
            return false
        }

        // List equality is element by element and depends on order.
        if (unavailableItems != other.unavailableItems) {
            return false
        }
        if (description != other.description) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = unavailableItems.hashCode()
        // 31 is the usual multiplier for combining the two field hashes.
        result = 31 * result + description.hashCode()
        return result
    }

    override fun toString(): String {
        return "UnavailableItemsDialog(unavailableItems=$unavailableItems, description=$description)"
    }
}
