/*
 * Implements MakeRightRepository by passing each call straight to MakeRightService, with no
 * caching or mapping, so results and exceptions reach the caller unchanged.
 */
package com.nortavo.neighborfavor.features.make.right.data.impl

import com.nortavo.neighborfavor.features.make.right.data.api.MakeRightRepository
import com.nortavo.neighborfavor.features.make.right.data.api.models.SeenMakeRightRequest

class MakeRightRepositoryImpl(
    private val makeRightService: MakeRightService
) : MakeRightRepository {

    override suspend fun fetchUnclaimedMakeRight(customerId: String) =
        makeRightService.getUnclaimedMakeRight(customerId)

    override suspend fun fetchWeSorry(favorId: String) =
        makeRightService.getWeSorry(favorId)

    /**
     * The favor id goes into the request body, and the customer id goes into the URL path.
     */
    override suspend fun updateMakeRightSeen(customerId: String, favorId: String) =
        makeRightService.postSeenMakeRight(customerId, SeenMakeRightRequest(favorId))
}
