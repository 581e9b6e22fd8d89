/*
 * Declares the Retrofit HTTP calls for scheduled favors: deleting a favor by its id, and fetching
 * a merchant's delivery schedule, optionally anchored to a date.
 */
package com.nortavo.neighborfavor.features.schedule.orders.data.impl

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ScheduleService {
    @DELETE("api/v6/favors/{favor_id}")
    suspend fun cancelFavor(@Path("favor_id") favorId: String)

    /**
     * The leading slash makes this path resolve from the host root, unlike the relative path
     * above.
     */
    @GET("/api/v6/merchants/{id}/schedule")
    suspend fun getSchedule(
        @Path("id") merchantId: String,
        @Query("anchor_date") anchorDate: String?,
    ): DeliveryDaysDto
}
