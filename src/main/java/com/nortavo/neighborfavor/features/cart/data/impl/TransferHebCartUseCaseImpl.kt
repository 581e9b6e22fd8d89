/*
 * Transfers the cart named by a token through CartManager and, on success, converts the returned
 * cart into legacy order items with the injected mapper. Failures pass through unchanged.
 */
package com.nortavo.neighborfavor.features.cart.data.impl

import com.nortavo.neighborfavor.features.cart.data.api.CartToStandardLegacyOrderItemsMapper
import com.nortavo.neighborfavor.features.cart.data.api.LegacyOrderItemsResult
import com.nortavo.neighborfavor.features.cart.data.api.TransferHebCartUseCase

public class TransferHebCartUseCaseImpl(
    private val cartManager: CartManager,
    private val cartToStandardLegacyOrderItemsMapper: CartToStandardLegacyOrderItemsMapper,
) : TransferHebCartUseCase {
    override suspend fun invoke(cartToken: String): Result<LegacyOrderItemsResult> {
        // fold rewraps the same error in a new Result, so a failed transfer never reaches the
        // mapper.
        return cartManager.transferHebCart(cartToken).fold(
            onSuccess = { cart -> Result.success(cartToStandardLegacyOrderItemsMapper.toLegacyOrderItems(cart)) },
            onFailure = { error -> Result.failure(error) },
        )
    }
}
