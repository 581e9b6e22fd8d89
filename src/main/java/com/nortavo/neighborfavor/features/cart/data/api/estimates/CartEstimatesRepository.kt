package com.nortavo.neighborfavor.features.cart.data.api.estimates

interface CartEstimatesRepository {
    /**
     * Failure travels in the Result.
     */
    suspend fun getCartEstimates(
        request: CartEstimatesRequestDto,
    ): Result<CartEstimatesResponseDto>
}
