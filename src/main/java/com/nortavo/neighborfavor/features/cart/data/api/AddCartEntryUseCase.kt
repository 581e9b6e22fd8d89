/*
 * Suspending contract that adds a payload to the keyed cart and yields a Result of Cart.
 */
package com.nortavo.neighborfavor.features.cart.data.api

interface AddCartEntryUseCase {

    suspend operator fun invoke(
        cartKey: CartKey,
        entryPayload: AddCartEntryPayload,
    ): Result<Cart>
}
