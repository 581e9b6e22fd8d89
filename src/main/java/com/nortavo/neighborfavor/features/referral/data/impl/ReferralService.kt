/*
 * Retrofit declaration of the endpoint that fetches a customer's referral campaigns, with the
 * customer id filling the path segment of the request.
 */
package com.nortavo.neighborfavor.features.referral.data.impl

import com.nortavo.neighborfavor.features.referral.data.api.ReferralCampaignsResponseDto
import retrofit2.http.GET
import retrofit2.http.Path

interface ReferralService {
    @GET("/api/v6/customers/{customer_id}/referral_campaigns")
    suspend fun fetchReferralCampaign(
        @Path("customer_id") customerId: String
    ): ReferralCampaignsResponseDto
}
