/*
 * Suspending call that applies one changed entry to the cart named by cartKey and returns the
 * updated Cart as a Result.
 */
package com.nortavo.neighborfavor.features.cart.data.api

interface UpdateCartEntryUseCase {
    suspend operator fun invoke(cartKey: CartKey, entry: Cart.CartEntry): Result<Cart>
}
