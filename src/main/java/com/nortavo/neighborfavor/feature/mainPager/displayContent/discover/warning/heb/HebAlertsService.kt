/*
 * Retrofit interface that fetches the Heb alerts for a coordinate, with the latitude and longitude
 * sent as the lat and lng query parameters.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.warning.heb

import com.nortavo.neighborfavor.data.favor.api.models.AlertsResponse

import retrofit2.http.GET
import retrofit2.http.Query

interface HebAlertsService {

    @GET("page-layouts/alerts/v1/heb")
    suspend fun getHebAlerts(
        @Query("lat")
        latitude: Double,
        @Query("lng")
        longitude: Double,
    ): AlertsResponse
}
