/*
 * Fetches a customer's punch card status from the status service and passes the raw response
 * through the mapper, returning the mapped PunchCardStatus.
 */
package com.nortavo.neighborfavor.features.punch.card.data.impl

import com.nortavo.neighborfavor.features.punch.card.data.api.PunchCardRepository
import com.nortavo.neighborfavor.features.punch.card.data.api.PunchCardStatus
import com.nortavo.neighborfavor.features.punch.card.data.impl.status.PunchCardStatusMapper
import com.nortavo.neighborfavor.features.punch.card.data.impl.status.PunchCardStatusService

class PunchCardRepositoryImpl(
    private val statusService: PunchCardStatusService,
    private val mapper: PunchCardStatusMapper
): PunchCardRepository {

    /**
     * Nothing is cached or caught here, so each call hits the service and any service exception
     * reaches the caller.
     */
    override suspend fun fetchPunchCardStatuses(customerId: String): PunchCardStatus =
        mapper.map(statusService.fetchPunchCardStatus(customerId))

}
