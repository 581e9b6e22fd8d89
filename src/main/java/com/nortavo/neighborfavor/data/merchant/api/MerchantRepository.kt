/*
 * Declares the merchant operations the app calls: pre-ask ETAs, shopping preferences, alerts,
 * merchant and franchise lookups, an address override, nearby locations and fees. Most return
 * RxJava 1 Observable or Single streams that deliver results on subscription, while
 * getNearbyLocations and getMerchantFees are suspend functions that must run inside a coroutine.
 */
package com.nortavo.neighborfavor.data.merchant.api

import com.nortavo.neighborfavor.data.address.api.models.QualifiedAddress
import com.nortavo.neighborfavor.data.favor.api.models.AlertsResponse
import com.nortavo.neighborfavor.data.favor.api.models.merchant.MerchantDto
import com.nortavo.neighborfavor.data.merchant.api.models.LocationResponse
import com.nortavo.neighborfavor.data.merchant.api.models.MerchantFeeResponse
import com.nortavo.neighborfavor.data.scheduled.orders.api.ScheduledOrderRequest
import com.nortavo.neighborfavor.data.services.eta.api.PreAskEtaDto
import com.nortavo.neighborfavor.features.cart.data.api.ShoppingPreferenceResponse
import rx.Observable
import rx.Single

interface MerchantRepository {
    /**
     * All merchant ids go in one String rather than a list.
     */
    fun fetchPreAskEta(
        merchantIds: String,
        lat: Double,
        lng: Double,
    ): Observable<List<PreAskEtaDto>>

    fun shoppingPreferenceModal(merchantId: String): Single<ShoppingPreferenceResponse>

    fun getWarnings(
        merchantId: Int,
        explicitMerchant: Boolean,
        marketId: Int,
        lat: Double,
        lng: Double,
        color: String, //TODO: could be an enum
        scheduledOrderInfo: ScheduledOrderRequest,
        isCartTransferred: Boolean,
    ): Observable<AlertsResponse>

    /**
     * This overload takes neither explicitMerchant nor color, for callers that don't have those
     * values.
     */
    fun getWarnings(
        merchantId: Int,
        marketId: Int,
        lat: Double,
        lng: Double,
        scheduledOrderInfo: ScheduledOrderRequest,
        isCartTransferred: Boolean,
    ): Observable<AlertsResponse>

    fun getMerchant(
        merchantId: String,
        lat: Double,
        lng: Double
    ): Observable<MerchantDto>

    fun overrideAddress(
        merchantId: String,
    ): Observable<QualifiedAddress>

    fun merchantForFranchiseId(
        franchiseId: String,
        lat: Double,
        lng: Double,
    ): Observable<MerchantDto>

    /**
     * marketId is a String here, while both getWarnings overloads take an Int marketId.
     */
    suspend fun getNearbyLocations(
        retailerId: String,
        lat: Double,
        lng: Double,
        marketId: String,
    ): List<LocationResponse>

    /**
     * mmoOriginalFavorId is nullable, so fees can be requested without it.
     */
    suspend fun getMerchantFees(
        merchantId: String,
        lat: Double,
        lng: Double,
        mmoOriginalFavorId: String?,
    ): MerchantFeeResponse
}
