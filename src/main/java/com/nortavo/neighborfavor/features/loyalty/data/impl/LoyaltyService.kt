/*
 * Declares the Retrofit endpoints for the loyalty subscription: fetching offers, subscribing,
 * reading status, listing cancel reasons and cancelling. Retrofit builds the implementation. Each
 * call suspends and throws when the HTTP status is not a success. Cancellation is the exception:
 * it returns the raw Response, so callers must check its status code themselves.
 */
package com.nortavo.neighborfavor.features.loyalty.data.impl

import com.nortavo.neighborfavor.features.loyalty.data.api.models.LoyaltyCancelReasons
import com.nortavo.neighborfavor.features.loyalty.data.api.models.LoyaltyCancelRequestDto
import com.nortavo.neighborfavor.features.loyalty.data.api.models.LoyaltyStatusDto
import com.nortavo.neighborfavor.features.loyalty.data.api.models.SubscriptionOfferDto
import com.nortavo.neighborfavor.features.loyalty.data.api.models.SubscriptionOfferRequestDto

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface LoyaltyService {

    /**
     * Offers are fetched with a POST that has no body, not with a GET.
     */
    @POST("subscriptions/offers")
    suspend fun getSubscriptionAndOffers(): SubscriptionOfferDto

    @POST("subscriptions")
    suspend fun subscribeToFavorGold(
        @Body subscriptionOfferRequestDto: SubscriptionOfferRequestDto
    )

    /**
     * Overload of the call above. It uses the per-customer v6 path and sends the trial flag and
     * the length in days as query parameters, not as a body.
     */
    @POST("api/v6/loyalty/{customer_id}/subscription")
    suspend fun subscribeToFavorGold(
        @Path("customer_id") customerId: String,
        @Query("isTrial") isTrial: Boolean,
        @Query("lengthDays") freeTrialLength: Int
    )

    @GET("api/v6/loyalty/{customer_id}/status")
    suspend fun getStatus(
        @Path("customer_id") customerId: String
    ): LoyaltyStatusDto

    @GET("api/v6/loyalty/{customer_id}/optOut/reasons")
    suspend fun cancelSubscriptionReasons(
        @Path("customer_id") customerId: String
    ): LoyaltyCancelReasons

    @POST("api/v6/loyalty/{customer_id}/subscription/cancel")
    suspend fun cancelGoldSubscription(
        @Path("customer_id") customerId: String,
        @Body reason: LoyaltyCancelRequestDto
    ): Response<Unit>

}
