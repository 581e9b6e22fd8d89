/*
 * Declares the HTTP endpoints behind merchant data for Retrofit, which builds the implementation.
 * Each method's annotation gives the HTTP verb and path, and @Query, @Path and @Body say where
 * each argument goes in the request. Endpoints that return Observable or Single need an RxJava
 * call adapter, while suspend ones are awaited directly in a coroutine. Some paths are reached by
 * two methods that differ in their arguments or return style.
 */
package com.nortavo.neighborfavor.data.merchant.api

import com.nortavo.neighborfavor.data.address.api.models.AddressResponse
import com.nortavo.neighborfavor.data.favor.api.models.AlertsResponse
import com.nortavo.neighborfavor.data.merchant.api.models.ChooseLocationResponse
import com.nortavo.neighborfavor.data.merchant.api.models.FranchiseResponse
import com.nortavo.neighborfavor.data.merchant.api.models.MerchantFeeResponse
import com.nortavo.neighborfavor.data.merchant.api.models.MerchantResponse
import com.nortavo.neighborfavor.data.merchant.api.models.request.MerchantFeeRequest
import com.nortavo.neighborfavor.data.scheduled.orders.api.ScheduledOrderRequest
import com.nortavo.neighborfavor.data.services.eta.api.PreAskEtaDto
import com.nortavo.neighborfavor.features.cart.data.api.ShoppingPreferenceResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Observable
import rx.Single

interface MerchantService {
    @GET("/api/v6/eta/pre_ask")
    fun fetchPreAskEta(
        @Query("merchant_ids") merchantIds: String,
        @Query("lat") lat: Double,
        @Query("lng") lng: Double,
    ): Observable<List<PreAskEtaDto>>

    @GET("/api/v6/merchants/{merchant_id}/shopping_preferences")
    fun getShoppingPreference(
        @Path("merchant_id") merchantId: String,
    ): Single<ShoppingPreferenceResponse>

    /**
     * The fixed header asks the server for a given resource version, and getMarketWarnings hits
     * the same path without it. Retrofit turns the ScheduledOrderRequest query into text with a
     * registered string converter, or with toString if none is registered.
     */
    @GET("/api/v6/alerts")
    @Headers("Accept-Favor-Resource-Versions: GroceriesNow/1")
    fun getMarketMerchantWarnings(
        @Query("latitude") lat: Double,
        @Query("longitude") lng: Double,
        @Query("market_id") marketId: Int,
        @Query("merchant_id") merchantId: Int,
        @Query("merchant_fixed") merchantFixed: Boolean,
        @Query("icon_color") iconColor: String, //TODO: could be an enum
        @Query("delivery_schedule") scheduledOrderInfo: ScheduledOrderRequest,
        @Query("cart_transferred") isCartTransferred: Boolean,
    ): Observable<AlertsResponse>

    /**
     * Same alerts path, but with only location, market and color, so the server gets no merchant,
     * schedule or cart parameters.
     */
    @GET("/api/v6/alerts")
    fun getMarketWarnings(
        @Query("latitude") lat: Double,
        @Query("longitude") lng: Double,
        @Query("market_id") marketId: Int,
        @Query("icon_color") iconColor: String, //TODO: could be an enum
    ): Observable<AlertsResponse>

    @GET("/api/v6/merchants/{merchant_id}")
    fun getMerchant(
        @Path("merchant_id") merchantId: String,
        @Query("lat") lat: Double,
        @Query("lng") lng: Double
    ): Observable<MerchantResponse>

    /**
     * Uses the latitude and longitude query names rather than getMerchant's lat and lng, so each
     * endpoint keeps its own parameter names.
     */
    @GET("/api/v6/merchants")
    fun getMerchantForFranchise(
        @Query("franchise_id") franchiseId: String,
        @Query("latitude") lat: Double,
        @Query("longitude") lng: Double,
    ): Observable<FranchiseResponse>

    /**
     * Same request as getMerchant, but it suspends and returns the body directly, so HTTP failures
     * are thrown instead of being emitted as stream errors.
     */
    @GET("/api/v6/merchants/{merchant_id}")
    suspend fun getMerchantSuspend(
        @Path("merchant_id") merchantId: String,
        @Query("lat") lat: Double,
        @Query("lng") lng: Double
    ): MerchantResponse

    @GET("/api/v6/merchants/{merchant_id}/override_delivery_address")
    fun overrideDeliveryAddress(
        @Path("merchant_id") merchantId: String,
    ): Observable<AddressResponse>

    /**
     * retailerId is an Int here, so the String id taken by MerchantRepository.getNearbyLocations
     * must be converted, and a non-numeric id can't be sent.
     */
    @GET("/api/v6/search/retailers/{retailer_id}/locations")
    suspend fun getNearbyLocations(
        @Path("retailer_id") retailerId: Int,
        @Query("lat") lat: Double,
        @Query("lng") lng: Double,
        @Query("market_id") marketId: String,
    ): ChooseLocationResponse

    /**
     * A POST because the fee inputs go in the request body as MerchantFeeRequest rather than as
     * query parameters.
     */
    @POST("/api/v6/fees/merchants/{merchant_id}")
    suspend fun getMerchantFees(
        @Path("merchant_id") merchantId: String,
        @Body request: MerchantFeeRequest,
    ): MerchantFeeResponse
}
