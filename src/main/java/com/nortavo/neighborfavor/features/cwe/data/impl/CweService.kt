package com.nortavo.neighborfavor.features.cwe.data.impl

import com.nortavo.neighborfavor.features.cwe.data.api.models.dtos.CweMapTrackerDto
import com.nortavo.neighborfavor.features.cwe.data.api.models.dtos.CweV2Dto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Private network access to the CWE (different than Lifeline).
 */
interface CweService {

    /**
     * Initial fetch to the CWE API, which pings the server for an update.
     *
     * User should subscribe to Lifeline afterward for over-the-wire updates.
     *
     * @param favorId the id of the favor, to get the updates for
     * @param timezone String that represents the current timezone, ex: "GMT-08:00"
     * @return the latest state of the favor, specifically in relation to the market experience
     */
    @GET("post-order-experience/v2/cwe/{favor_id}")
    @Headers("X-API-VERSION: 2")
    suspend fun getCweV2(
        @Path("favor_id")
        favorId: String,
        @Query("client_timezone")
        timezone: String
    ): Response<CweV2Dto>

    /**
     * Get the latest state of the messaging data tied to a map tracker event.
     *
     * @param favorId the id of the favor, to get the updates for
     * @return the latest state of the favor, specifically in relation to the messaging tied to a map tracker event
     */
    @GET("post-order-experience/v1/runner_map/{favor_id}")
    @Headers("X-API-VERSION: 2")
    suspend fun getCweMap(@Path("favor_id") favorId: String): CweMapTrackerDto
}
