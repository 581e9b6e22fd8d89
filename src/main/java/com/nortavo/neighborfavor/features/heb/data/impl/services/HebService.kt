/*
 * Retrofit endpoint that fetches the HEB page layout for a customer at a latitude and longitude,
 * suspending until a parsed response arrives.
 */
package com.nortavo.neighborfavor.features.heb.data.impl.services

import com.nortavo.neighborfavor.features.heb.data.impl.dto.HebPageResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface HebService {
    @GET("/page-layouts/v1/pages/heb")
    suspend fun getHebPage(
        @Query("customer_id") customerId: String,
        @Query("lat") lat: Double,
        @Query("lng") lng: Double,
    ): HebPageResponse
}
