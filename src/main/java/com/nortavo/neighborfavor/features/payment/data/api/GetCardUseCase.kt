package com.nortavo.neighborfavor.features.payment.data.api

/**
 * Domain service to fetch a single credit card by identifier.
 */
interface GetCardUseCase {
    /**
     * Fetches a credit card by its unique [cardId].
     * @param cardId The identifier of the card to retrieve.
     * @return Result with the [CreditCard] if found; failure if not found or an error occurs.
     */
    suspend operator fun invoke(cardId: String): Result<CreditCard>
}
