/*
 * Suspending call that changes a cart's properties through a caller-supplied transform. It returns
 * nothing.
 */
package com.nortavo.neighborfavor.features.cart.data.api

interface UpdateCartPropertiesUseCase {
    /**
     * The update function receives the current CartProperties and returns the replacement value.
     */
    suspend operator fun invoke(cartKey: CartKey, update: (CartProperties) -> CartProperties)
}
