package com.nortavo.neighborfavor.features.gift.cards.data.api

/**
 * Use case for obtaining payment information on the gift card flow.
 */
interface GiftCardPaymentUseCase {
    /**
     * Suspends, so call it from a coroutine. The result is null when no default card is known.
     */
    suspend fun getPaymentInfo(): GiftCardPaymentInfo?
}
