package com.nortavo.neighborfavor.features.punch.card.data.api

/**
 * Returns all of one customer's punch cards wrapped in a single PunchCardStatus.
 */
interface PunchCardRepository {

    /**
     * Repository function to facilitate
     * end points for LPC within BFF.
     *
     * @param customerId - The customer's user id
     * @return [PunchCardStatus]
     */
    suspend fun fetchPunchCardStatuses(customerId: String): PunchCardStatus
}
