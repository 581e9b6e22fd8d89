/*
 * Retrofit interface that POSTs the estimates request as the body and returns the parsed response;
 * the Favor-Menu-Version header is sent as 4 unless a caller passes another value.
 */
package com.nortavo.neighborfavor.features.cart.data.impl.estimates

import com.nortavo.neighborfavor.features.cart.data.api.estimates.CartEstimatesRequestDto
import com.nortavo.neighborfavor.features.cart.data.api.estimates.CartEstimatesResponseDto

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface CartEstimatesService {
    @POST("/api/v6/cart-estimates")
    suspend fun getCartEstimates(
        @Body
        request: CartEstimatesRequestDto,
        @Header("Favor-Menu-Version") menuVersion: Int = 4
    ): CartEstimatesResponseDto
}
