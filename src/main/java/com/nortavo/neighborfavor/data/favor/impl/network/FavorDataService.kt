package com.nortavo.neighborfavor.data.favor.impl.network

import com.nortavo.neighborfavor.data.favor.api.models.OrderSummary
import com.nortavo.neighborfavor.data.favor.api.models.contact.ContactResponse
import com.nortavo.neighborfavor.data.favor.api.network.FavorResponse
import com.nortavo.neighborfavor.data.network.api.interceptors.RequiresMenuVersionedHeader
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * A Retrofit service for favors
 */
interface FavorDataService {

    /**
     * Gets the [FavorResponse] for the given [favorId]
     * @param favorId The favorID for the order
     * @param isReorder Set to `true` to populate the items in the order with
     * quantity 0 cart items which matches the item in the order
     */
    @RequiresMenuVersionedHeader
    @GET("api/v6/favors/{favor_id}")
    @Headers("Accept-Favor-Resource-Versions: CheckoutContent/3, ConsumerTracking/1, RunnerCancel/1")
    suspend fun getFavorById(
        @Path("favor_id") favorId: String,
        @Query("include_runner_zero_qty_items") isReorder: Boolean = true,
    ): FavorResponse

    /**
     * Same endpoint as getOrderSummary, but sent without the menu-versioned header and without
     * Accept-Favor-Resource-Versions.
     */
    @GET("api/v6/favors/{favor_id}/order-summary")
    suspend fun getFavorOrderSummary(
        @Path("favor_id") favorId: String,
        @Query("context") context: String
    ): OrderSummary

    /**
     * Gets a page of [GetFavorsResponse]
     *
     * @param timeZone clients timezone
     * @param includeCanceled if set to `true` it will also return cancelled orders
     * @param page denotes the page no to be returned
     * @param pageSize denotes the page size to be returned
     */
    @RequiresMenuVersionedHeader
    @GET("/api/v6/favors")
    @Headers("Accept-Favor-Resource-Versions: CheckoutContent/3, ConsumerTracking/1, RunnerCancel/1")
    suspend fun getPaginatedFavors(
        @Header("Client-Time-Zone") timeZone: String,
        @Query("include_cancelled") includeCanceled: Boolean,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
    ): GetFavorsResponse

    /**
     * Same endpoint as getFavorOrderSummary; this variant adds the menu-versioned header and asks
     * for CheckoutContent/3 only.
     */
    @RequiresMenuVersionedHeader
    @GET("api/v6/favors/{favor_id}/order-summary")
    @Headers("Accept-Favor-Resource-Versions: CheckoutContent/3")
    suspend fun getOrderSummary(
        @Path("favor_id") favorId: String,
        @Query("context") context: String
    ): OrderSummary

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL; the relative api/v6 paths keep it.
     */
    @GET("/api/v6/favors/{favor_id}/contact")
    suspend fun getFavorContact(
        @Path("favor_id") favorId: String,
    ): ContactResponse
}
