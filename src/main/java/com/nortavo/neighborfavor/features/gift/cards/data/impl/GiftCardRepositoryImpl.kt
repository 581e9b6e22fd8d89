/*
 * Implements the gift card repository by passing each call straight to the Retrofit-backed
 * GiftCardService, with no caching, mapping or error handling, so any exception from the network
 * call reaches the caller unchanged.
 */
package com.nortavo.neighborfavor.features.gift.cards.data.impl

import com.nortavo.neighborfavor.features.gift.cards.data.api.GiftCardPurchaseResponseDto
import com.nortavo.neighborfavor.features.gift.cards.data.api.GiftCardRepository
import com.nortavo.neighborfavor.features.gift.cards.data.api.GiftCardRequest
import com.nortavo.neighborfavor.features.gift.cards.data.api.GiftCardResponse
import javax.inject.Inject

internal class GiftCardRepositoryImpl @Inject constructor(
    private val giftCardService: GiftCardService,
) : GiftCardRepository {

    override suspend fun getGiftCardPrograms(): GiftCardResponse {
        return giftCardService.getGiftCardPrograms()
    }

    /**
     * The request becomes the POST body as given, and the decoded response is returned without any
     * checks.
     */
    override suspend fun purchaseGiftCard(request: GiftCardRequest): GiftCardPurchaseResponseDto {
        return giftCardService.purchaseGiftCard(request)
    }
}
