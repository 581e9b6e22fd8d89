/*
 * Contract for removing one cart entry, returning a nullable Cart.
 */
package com.nortavo.neighborfavor.features.cart.data.api

interface RemoveCartEntryUseCase {
    suspend operator fun invoke(
        cartKey: CartKey,
        payload: RemoveCartEntryPayload,
    ): Result<Cart?>
}
