package com.nortavo.neighborfavor.network.service

import com.nortavo.neighborfavor.data.scheduled.orders.api.ScheduledOrderRequest
import com.nortavo.neighborfavor.io.net.favor.responses.AlertsResponse
import com.nortavo.neighborfavor.io.net.favor.responses.MenuResponse
import com.nortavo.neighborfavor.network.service.response.MenuUpsellResponse
import com.nortavo.neighborfavor.network.service.response.ShoppingPreferenceResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Observable
import rx.Single

const val HEADER_ACCEPT_MENU_VERSION_2 = "Favor-Menu-Accept-Version: 2"

const val REQUEST_HEADER_MENU_VERSION_0 = "Favor-Menu-Version: 0"
const val REQUEST_HEADER_MENU_VERSION_1 = "Favor-Menu-Version: 1"
const val REQUEST_HEADER_MENU_VERSION_2 = "Favor-Menu-Version: 2"
/**
 * Header name only, without the value that the strings above include.
 */
const val HEADER_FAVOR_MENU_VERSION = "Favor-Menu-Version"

interface MerchantService {

	/**
	 * Both menu calls ask for menu format version 2. getMenu returns an Observable, the others a
	 * Single.
	 */
	@Headers(HEADER_ACCEPT_MENU_VERSION_2)
	@GET("/api/v6/merchants/{merchant_id}/menus")
	fun getMenu(@Path("merchant_id") merchantId: String): Observable<MenuResponse>

	@Headers(HEADER_ACCEPT_MENU_VERSION_2)
	@GET("/api/v6/merchants/{merchant_id}/menus/upsells")
	fun getUpsells(@Path("merchant_id") merchantId: String): Single<MenuUpsellResponse>

    @GET("/api/v6/merchants/{merchant_id}/shopping_preferences")
    fun getShoppingPreference(@Path("merchant_id") merchantId: String): Single<ShoppingPreferenceResponse>

    /**
     * The merchant's alerts in the legacy model, which keeps the groceries meta (intro, list, senior disclaimer)
     * that the legacy no-menu and grocery warning screens show.
     */
    @GET("/api/v6/alerts")
    @Headers("Accept-Favor-Resource-Versions: GroceriesNow/1")
    fun getMarketMerchantWarnings(
        @Query("latitude") lat: Double,
        @Query("longitude") lng: Double,
        @Query("market_id") marketId: Int,
        @Query("merchant_id") merchantId: Int,
        @Query("merchant_fixed") merchantFixed: Boolean,
        @Query("icon_color") iconColor: String,
        @Query("delivery_schedule") scheduledOrderInfo: ScheduledOrderRequest,
        @Query("cart_transferred") isCartTransferred: Boolean,
    ): Observable<AlertsResponse>
}
