package com.nortavo.neighborfavor.features.cart.data.api

/**
 * Sealed, so a when over CartState needs only the Error and Success branches and no else.
 */
sealed class CartState {
    /**
     * State used when an error is encountered. Contains the last
     * known [Cart] and [CartProperties], along with the cause of the error.
     */
    data class Error(
        val lastKnownCart: Cart?,
        val lastKnownCartProperties: CartProperties?,
        val cause: Throwable,
    ) : CartState()

    /**
     * Cart data loaded and available.
     */
    data class Success(
        val cart: Cart,
        val cartProperties: CartProperties,
    ) : CartState()
}
