/*
 * Suspending call that takes a cart token and returns a LegacyOrderItemsResult, or a failure,
 * wrapped in Result.
 */
package com.nortavo.neighborfavor.features.cart.data.api

interface TransferHebCartUseCase {
    suspend operator fun invoke(cartToken: String): Result<LegacyOrderItemsResult>
}
