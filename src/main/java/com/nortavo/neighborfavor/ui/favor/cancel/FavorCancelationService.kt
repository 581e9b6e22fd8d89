package com.nortavo.neighborfavor.ui.favor.cancel

import com.nortavo.neighborfavor.io.net.favor.models.favor.FavorCancelationResponse
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Retrofit2 service for making calls to /favors/{id}/cancellation-reasons endpoint
 **/
interface FavorCancelationService {
    /**
     * Get [FavorCancelationResponse] from /favors/{id}/cancellation-reasons api endpoint
     */
    @GET("/api/v6/favors/{favor_id}/cancellation-reasons")
    suspend fun getFavorCancelation(
        @Path("favor_id") favorId: String
    ): FavorCancelationResponse
}
