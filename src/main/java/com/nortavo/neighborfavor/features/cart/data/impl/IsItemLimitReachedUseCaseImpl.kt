/*
 * Checks whether a cart exceeds an item limit, by both its total size and its entry count.
 */
package com.nortavo.neighborfavor.features.cart.data.impl

import com.nortavo.neighborfavor.features.cart.data.api.Cart
import com.nortavo.neighborfavor.features.cart.data.api.GetCartSizeUseCase
import com.nortavo.neighborfavor.features.cart.data.api.IsItemLimitReachedUseCase

class IsItemLimitReachedUseCaseImpl(
    private val getCartSizeUseCase: GetCartSizeUseCase,
) : IsItemLimitReachedUseCase {
    override suspend fun invoke(
        cartEntries: List<Cart.CartEntry>,
        maxCartSize: Int,
    ): Boolean {
        // A negative limit turns the check off.
        if (maxCartSize < 0) {
            return false
        }
        val currentCartSize = getCartSizeUseCase(cartEntries, null)
        // Only exceeding the limit counts: with limit 3, size 3 gives false and 4 gives true;
        // either measure alone is enough.
        return currentCartSize > maxCartSize || cartEntries.size > maxCartSize
    }
}
