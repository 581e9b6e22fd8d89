/*
 * Declares the Retrofit endpoints that read and update one favor: the favor itself, its contact,
 * sections, calls to action, order summaries and financial summary, plus adding a tip and paying.
 * Each method is a suspend call that returns the parsed body, so callers run it in a coroutine and
 * handle HTTP failures themselves. Most paths take a favor id; only the cards lookup takes a
 * customer id.
 */
package com.nortavo.neighborfavor.features.cwe.data.impl

import com.nortavo.neighborfavor.data.card.api.models.CardsResponse
import com.nortavo.neighborfavor.data.favor.api.models.FinancialDetails
import com.nortavo.neighborfavor.data.favor.api.models.OrderSummary
import com.nortavo.neighborfavor.data.favor.api.models.contact.ContactResponse
import com.nortavo.neighborfavor.data.favor.api.network.FavorResponse
import com.nortavo.neighborfavor.data.network.api.interceptors.RequiresMenuVersionedHeader
import com.nortavo.neighborfavor.data.tip.api.ExtraTipResponse
import com.nortavo.neighborfavor.features.cwe.data.api.models.dtos.CtaItemDto
import com.nortavo.neighborfavor.features.cwe.data.api.models.dtos.SectionsDto
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface FavorTrackingService {

    /**
     * This request carries both the version header and the menu annotation. The default sends
     * include_runner_zero_qty_items=true unless the caller passes false.
     */
    @Headers("Accept-Favor-Resource-Versions: CheckoutContent/3, ConsumerTracking/1, RunnerCancel/1")
    @RequiresMenuVersionedHeader
    @GET("api/v6/favors/{favor_id}")
    suspend fun getFavorById(
        @Path("favor_id") favorId: String,
        @Query("include_runner_zero_qty_items") isReorder: Boolean = true
    ): FavorResponse

    /**
     * The leading slash makes Retrofit resolve this path from the host root instead of adding it
     * to the base URL's path.
     */
    @GET("/api/v6/favors/{favor_id}/contact")
    suspend fun getFavorContact(
        @Path("favor_id") favorId: String
    ) : ContactResponse

    @GET("api/v6/favors/{favor_id}/sections")
    suspend fun getFavorSections(
        @Path("favor_id") favorId: String,
    ) : SectionsDto

    @GET("api/v6/favors/{favor_id}/call_to_actions")
    suspend fun getFavorCallToActions(
        @Path("favor_id") favorId: String,
    ) : List<CtaItemDto>

    /**
     * The context value is fixed in the path string here, while getFavorOrderSummary takes it from
     * the caller.
     */
    @GET("api/v6/favors/{favor_id}/order-summary?context=extra-tip")
    suspend fun getFavorExtraTip(
        @Path("favor_id") favorId: String
    ) : ExtraTipResponse

    @GET("api/v6/favors/{favor_id}/order-summary")
    suspend fun getFavorOrderSummary(
        @Path("favor_id") favorId: String,
        @Query("context") context: String
    ) : OrderSummary

    @GET("api/v6/financial/favors/{favor_id}/summary")
    suspend fun getFavorFinancialSummary(
        @Path("favor_id") favorId: String
    ) : FinancialDetails

    /**
     * Posts the tip as a form-encoded integer field, sends the same version header as
     * getFavorById, and returns the updated favor.
     */
    @Headers("Accept-Favor-Resource-Versions: CheckoutContent/3, ConsumerTracking/1, RunnerCancel/1")
    @FormUrlEncoded
    @POST("/api/v6/favors/{favor_id}/tip")
    suspend fun setTip(
        @Path("favor_id") favorId: String,
        @Field("tip") amount: Int
    ): FavorResponse

    @GET("api/v6/customers/{customer_id}/cards")
    suspend fun getPaymentCards(
        @Path("customer_id") customerId: String,
    ) : CardsResponse

    /**
     * The value passed as customerId is sent in the form field named id.
     */
    @FormUrlEncoded
    @POST("api/v6/favors/{favor_id}/payment")
    suspend fun payFavor(
        @Path("favor_id") favorId: String,
        @Field("id") customerId: String
    ) : FavorResponse
}
