/*
 * Retrofit interface for the customer's credit endpoints: a GET that reads balances and a
 * form-encoded POST that submits a campaign code.
 */
package com.nortavo.neighborfavor.features.credits.data.impl

import com.nortavo.neighborfavor.data.scheduled.orders.api.ScheduledOrderRequest
import com.nortavo.neighborfavor.features.credits.data.api.CampaignAndBalancesResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CreditsService {

    @GET("api/v6/customers/{customer_id}/balance")
    suspend fun getCustomerBalance(@Path("customer_id") userId: String?): BalanceResponse

    @FormUrlEncoded
    @POST("api/v6/customers/{customer_id}/campaigns")
    suspend fun submitCampaignCode(
        @Path("customer_id") customerId: String?,
        @Field("code") code: String?,
        @Query("delivery_schedule") scheduledOrderInfo: ScheduledOrderRequest?
    ): CampaignAndBalancesResponse
}
