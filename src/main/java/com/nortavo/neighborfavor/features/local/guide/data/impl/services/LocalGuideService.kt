/*
 * Retrofit endpoint that fetches one guide layout by slug. It sends the coordinates as the lat and
 * lng query parameters and must be called from a coroutine.
 */
package com.nortavo.neighborfavor.features.local.guide.data.impl.services

import com.nortavo.neighborfavor.features.local.guide.data.impl.dto.LocalGuideResponseDto
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface LocalGuideService {
    @GET("/page-layouts/v2/guides/{slug}")
    suspend fun getLocalGuide(
        @Path("slug") slug: String,
        @Query("lat") lat: Double,
        @Query("lng") lng: Double,
    ): LocalGuideResponseDto
}
