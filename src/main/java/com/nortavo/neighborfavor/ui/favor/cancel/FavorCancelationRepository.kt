package com.nortavo.neighborfavor.ui.favor.cancel

import com.nortavo.neighborfavor.data.network.api.DataResult
import com.nortavo.neighborfavor.io.net.favor.models.favor.FavorCancelationResponse

/**
 * Repository for getting [FavorCancelationResponse]
 * @param service backend service api
 */
class FavorCancelationRepository(
    private val service: FavorCancelationService
) {
    /**
     * Get [FavorCancelationResponse] from remote api
     */
    suspend fun getFavorCancelation(favorId: String): DataResult<FavorCancelationResponse> {
        // Any Throwable from the service call is caught and wrapped in DataResult.Error, so
        // callers get a result instead of an exception.
        return try {
            DataResult.Success(data = service.getFavorCancelation(favorId))
        } catch (e: Throwable) {
            DataResult.Error(e)
        }
    }
}
