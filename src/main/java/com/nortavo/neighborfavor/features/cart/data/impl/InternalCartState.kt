/*
 * Holds cart state as loaded or failed; a failure may keep the last known cart.
 */
package com.nortavo.neighborfavor.features.cart.data.impl

import com.nortavo.neighborfavor.features.cart.data.api.Cart

sealed class InternalCartState {
    data class Success(val cart: Cart) : InternalCartState()
    data class Error(
        val lastKnownCart: Cart?,
        val cause: Throwable
    ) : InternalCartState()

    /**
     * Null only for an error with no kept cart.
     */
    fun cart(): Cart? =
        when (this) {
            is Success -> cart
            is Error -> lastKnownCart
        }
}
