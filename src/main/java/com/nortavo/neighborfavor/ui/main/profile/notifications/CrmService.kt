/*
 * Retrofit declaration of the single CRM endpoint that returns a customer's Braze user record.
 */
package com.nortavo.neighborfavor.ui.main.profile.notifications

import com.nortavo.neighborfavor.network.response.BrazeUserResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface CrmService {
    /**
     * customerId is substituted into the {customer_id} path segment.
     */
    @GET("/api/v6/crm/braze/customer/{customer_id}")
    suspend fun getBrazeCustomer(
        @Path("customer_id") customerId: String
    ): BrazeUserResponse
}
