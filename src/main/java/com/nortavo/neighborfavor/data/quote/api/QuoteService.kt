/*
 * Retrofit interface that posts an EstimateRequest to the quotes endpoint and suspends until the
 * reply is parsed into a QuoteResponseDto.
 */
package com.nortavo.neighborfavor.data.quote.api

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit service to manage endpoints related to quotes
 */
interface QuoteService {

    /**
     * A null isCart leaves is_cart out of the query, and the menu version header is 4 unless the
     * caller passes another value.
     */
    @POST("/api/v6/favors/quotes")
    @JvmSuppressWildcards
    suspend fun getEstimateCart(
        @Body body: EstimateRequest,
        @Query("is_cart") isCart: Boolean?,
        @Header("Favor-Menu-Version") menuVersion: Int = 4
    ): QuoteResponseDto
}
