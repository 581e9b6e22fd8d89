/*
 * Declares the Retrofit GET call for the punch card landing layout, sending latitude, longitude
 * and customer id as query parameters.
 */
package com.nortavo.neighborfavor.features.punch.card.data.impl.dynamic

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * API service for the Punch Card landing page.
 */
interface PunchCardLandingService {

    @GET("/page-layouts/v1/pages/punchcards/")
    suspend fun fetchPunchCardPage(
        @Query("lat") lat: Double,
        @Query("lng") lng: Double,
        @Query("customer_id") customerId: String?
    ): PunchCardLandingDTO
}
