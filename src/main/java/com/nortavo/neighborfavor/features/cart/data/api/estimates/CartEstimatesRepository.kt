package com.nortavo.neighborfavor.features.cart.data.api.estimates

interface CartEstimatesRepository {
    /**
     * Failure travels in the Result; a successful call may still hold a null response.
     */
    suspend fun getCartEstimates(
        request: CartEstimatesRequestDto,
    ): Result<CartEstimatesResponseDto?>
}
