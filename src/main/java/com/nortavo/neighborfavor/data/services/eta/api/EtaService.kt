/*
 * Declares a Retrofit GET call that fetches pre-ask ETAs for the given merchant ids at a
 * coordinate.
 */
package com.nortavo.neighborfavor.data.services.eta.api

import retrofit2.http.GET
import retrofit2.http.Query

interface EtaService {

    @GET("/api/v6/eta/pre_ask")
    suspend fun fetchPreAskEta(
        @Query("merchant_ids") merchantIds: String,
        @Query("lat") lat: Double,
        @Query("lng") lng: Double
    ): List<PreAskEtaDto>
}
