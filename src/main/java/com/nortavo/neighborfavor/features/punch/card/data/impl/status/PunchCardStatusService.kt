/*
 * Declares the Retrofit call that loads punch card status for one customer; customerId fills the
 * path segment.
 */
package com.nortavo.neighborfavor.features.punch.card.data.impl.status

import retrofit2.http.GET
import retrofit2.http.Path

interface PunchCardStatusService {
    @GET("/punchcards/customers/{customer_id}/status")
    suspend fun fetchPunchCardStatus(@Path("customer_id") customerId: String): PunchCardStatusResponseDTO
}
