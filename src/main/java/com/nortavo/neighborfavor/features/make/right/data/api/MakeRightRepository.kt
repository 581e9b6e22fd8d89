/*
 * Declares the suspend calls that load a customer's UnclaimedMakeRightDto and a favor's
 * WeSorryDto, and that mark a favor's make-right as seen for a customer.
 */
package com.nortavo.neighborfavor.features.make.right.data.api

import com.nortavo.neighborfavor.features.make.right.data.api.models.UnclaimedMakeRightDto
import com.nortavo.neighborfavor.features.make.right.data.api.models.WeSorryDto
import retrofit2.Response

interface MakeRightRepository {
    suspend fun fetchUnclaimedMakeRight(customerId: String): UnclaimedMakeRightDto
    suspend fun fetchWeSorry(favorId: String): WeSorryDto
    /**
     * Returns the Retrofit Response itself, so HTTP error statuses reach the caller as a value
     * that must be checked.
     */
    suspend fun updateMakeRightSeen(customerId: String, favorId: String): Response<Unit>
}
