/*
 * Removes one entry from a cart. It logs the cart key and entry id, then passes the key and
 * payload straight to CartManager, which produces the returned Result<Cart>.
 */
package com.nortavo.neighborfavor.features.cart.data.impl

import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.features.cart.data.api.Cart
import com.nortavo.neighborfavor.features.cart.data.api.CartKey
import com.nortavo.neighborfavor.features.cart.data.api.RemoveCartEntryPayload
import com.nortavo.neighborfavor.features.cart.data.api.RemoveCartEntryUseCase

/**
 * Implementation of RemoveCartEntryUseCase that delegates to CartManager.
 * Returns typed Result<Cart>.
 */
@Suppress("ktlint:standard:filename")
class RemoveCartEntryUseCaseImpl(
    private val cartManager: CartManager
) : RemoveCartEntryUseCase {

    companion object {
        private const val TAG = "RemoveCartEntryUseCase"
    }

    /**
     * Nothing here catches errors or inspects the outcome. Whatever success or failure Result
     * CartManager gives back reaches the caller unchanged.
     */
    override suspend operator fun invoke(cartKey: CartKey, payload: RemoveCartEntryPayload): Result<Cart> {
        Madera.d(TAG, "invoke: cartKey=$cartKey, entry=${payload.cartEntryId}")
        return cartManager.removeCartEntry(cartKey, payload)
    }
}
