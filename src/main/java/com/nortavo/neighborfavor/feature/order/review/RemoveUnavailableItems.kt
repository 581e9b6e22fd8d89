/*
 * Removes each given unavailable entry from the merchant's cart through the view model, one entry
 * at a time.
 */
package com.nortavo.neighborfavor.feature.order.review

import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.features.cart.data.api.Cart
import com.nortavo.neighborfavor.features.cart.data.api.RemoveCartEntryPayload
import com.nortavo.neighborfavor.features.cart.data.api.asCartKey

internal class RemoveUnavailableItems(
    private val unavailableItems: List<Cart.CartEntry.Standard>,
    private val model: OrderReviewViewModel
) {
    suspend fun removeAll() {
        // A failed removal Result is only logged as a warning and the loop continues, so the
        // caller never learns of that failure.
        unavailableItems.forEach { itemToRemove ->
            model.removeCartEntry(model.merchantId.asCartKey(),
                RemoveCartEntryPayload.Standard(itemToRemove.id)
            ).onFailure { error ->
                Madera.w("OrderReviewViewModel", "removeUnavailableItems failed", error)
            }
        }
    }
}
