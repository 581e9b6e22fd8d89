/*
 * Gift card data contract: it loads the available programs and submits a purchase request.
 */
package com.nortavo.neighborfavor.features.gift.cards.data.api

interface GiftCardRepository {
    suspend fun getGiftCardPrograms(): GiftCardResponse

    suspend fun purchaseGiftCard(request: GiftCardRequest): GiftCardPurchaseResponseDto
}
