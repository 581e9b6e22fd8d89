/*
 * Declares the Retrofit endpoints for gift cards: a GET that loads the available programs, and a
 * POST that sends a purchase request as its body and decodes the purchase response.
 */
package com.nortavo.neighborfavor.features.gift.cards.data.impl

import com.nortavo.neighborfavor.features.gift.cards.data.api.GiftCardPurchaseResponseDto
import com.nortavo.neighborfavor.features.gift.cards.data.api.GiftCardRequest
import com.nortavo.neighborfavor.features.gift.cards.data.api.GiftCardResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

internal interface GiftCardService {
    @GET("/api/v6/giftcards/programs")
    suspend fun getGiftCardPrograms(): GiftCardResponse

    /**
     * Both paths begin with a slash, so Retrofit resolves them against the host root and drops any
     * path segment in the base URL.
     */
    @POST("/api/v6/giftcards")
    suspend fun purchaseGiftCard(@Body body: GiftCardRequest): GiftCardPurchaseResponseDto
}
