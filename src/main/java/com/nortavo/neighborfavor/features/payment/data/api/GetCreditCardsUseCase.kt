package com.nortavo.neighborfavor.features.payment.data.api

import kotlinx.coroutines.flow.Flow
import org.mobilenativefoundation.store.store5.StoreReadRequest
import org.mobilenativefoundation.store.store5.StoreReadResponse

/**
 * Domain service to fetch and expose the customer's stored credit cards.
 *
 * Provides a StoreRead Flow that can be requested repeatedly with different strategies
 * via the factory function [requestBuilder].
 */
interface GetCreditCardsUseCase {
    /**
     * Produces a StoreRead Flow for customer credit cards.
     *
     * @param requestBuilder Factory that builds a per-call [StoreReadRequest] using the supplied [customerId].
     * @return Flow of [StoreReadResponse] wrapping a list of [CreditCard].
     */
    operator fun invoke(
        requestBuilder: (customerId: String) -> StoreReadRequest<CreditCardStoreKey>
    ): Flow<StoreReadResponse<List<CreditCard>>>
}
