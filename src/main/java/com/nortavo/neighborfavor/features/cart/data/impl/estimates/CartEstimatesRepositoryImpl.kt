/*
 * Wraps the cart-estimates service call in a Result, turning a returned response into success and
 * any thrown error other than cancellation into failure, so callers get errors as values instead
 * of exceptions.
 */
package com.nortavo.neighborfavor.features.cart.data.impl.estimates

import com.nortavo.neighborfavor.features.cart.data.api.estimates.CartEstimatesRepository
import com.nortavo.neighborfavor.features.cart.data.api.estimates.CartEstimatesRequestDto
import com.nortavo.neighborfavor.features.cart.data.api.estimates.CartEstimatesResponseDto

import java.util.concurrent.CancellationException

class CartEstimatesRepositoryImpl(
    private val service: CartEstimatesService
) : CartEstimatesRepository {

    override suspend fun getCartEstimates(
        request: CartEstimatesRequestDto
    ): Result<CartEstimatesResponseDto> =
        try {
            val response = service.getCartEstimates(
                request
            )
            Result.success(response)
        } catch (c: CancellationException) {
            throw c
        } catch (t: Throwable) {
            Result.failure(t)
        }
}
