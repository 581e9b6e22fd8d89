/*
 * Suspending check of whether the given cart entries reach maxCartSize.
 */
package com.nortavo.neighborfavor.features.cart.data.api

interface IsItemLimitReachedUseCase {
    suspend operator fun invoke(cartEntries: List<Cart.CartEntry>, maxCartSize: Int): Boolean
}
