/*
 * Creates a draft cart from an existing cart id, yielding a CartId on success.
 */
package com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases

import com.nortavo.neighborfavor.features.cart.domain.api.CartId

interface CreateDraftCartUseCase {
    suspend operator fun invoke(cartId: String): Result<CartId>
}
