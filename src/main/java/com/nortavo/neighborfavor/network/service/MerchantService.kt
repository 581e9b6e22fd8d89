/*
 * Defines Retrofit endpoints for a merchant's menus, upsells and shopping preferences, along with
 * header strings for menu versions. The menu and upsell calls send an accept-version header fixed
 * at 2, while the shopping-preference call sends no static header.
 */
package com.nortavo.neighborfavor.network.service

import com.nortavo.neighborfavor.io.net.favor.responses.MenuResponse
import com.nortavo.neighborfavor.network.service.response.MenuUpsellResponse
import com.nortavo.neighborfavor.network.service.response.ShoppingPreferenceResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import rx.Observable
import rx.Single

const val HEADER_ACCEPT_MENU_VERSION_2 = "Favor-Menu-Accept-Version: 2"

const val REQUEST_HEADER_MENU_VERSION_0 = "Favor-Menu-Version: 0"
const val REQUEST_HEADER_MENU_VERSION_1 = "Favor-Menu-Version: 1"
const val REQUEST_HEADER_MENU_VERSION_2 = "Favor-Menu-Version: 2"
/**
 * Header name alone, without a value.
 */
const val HEADER_FAVOR_MENU_VERSION = "Favor-Menu-Version"

interface MerchantService {

	@Headers(HEADER_ACCEPT_MENU_VERSION_2)
	@GET("/api/v6/merchants/{merchant_id}/menus")
	fun getMenu(@Path("merchant_id") merchantId: String): Observable<MenuResponse>

	@Headers(HEADER_ACCEPT_MENU_VERSION_2)
	@GET("/api/v6/merchants/{merchant_id}/menus/upsells")
	fun getUpsells(@Path("merchant_id") merchantId: String): Single<MenuUpsellResponse>

    @GET("/api/v6/merchants/{merchant_id}/shopping_preferences")
    fun getShoppingPreference(@Path("merchant_id") merchantId: String): Single<ShoppingPreferenceResponse>
}
