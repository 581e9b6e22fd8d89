/*
 * Declares Retrofit endpoints for updating the cart, loading recommended add-ons for a menu and
 * the legacy subtotal lookup. The cart update returns an RxJava 1 Single, while the other two are
 * suspend functions. Both cart calls send a Favor-Menu-Version header that defaults to 4 unless
 * the caller passes another value.
 */
package com.nortavo.neighborfavor.features.cart.data.impl

import com.nortavo.neighborfavor.features.cart.data.api.AddOnDto
import com.nortavo.neighborfavor.features.cart.data.api.CartUpdateRequestBody
import com.nortavo.neighborfavor.features.cart.data.api.CartUpdateResponse
import com.nortavo.neighborfavor.features.cart.data.api.SubTotalResponse
import com.nortavo.neighborfavor.features.cart.data.api.SubtotalRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Single

interface LegacyCartService {
    @POST("/api/v6/cart/cart-update")
    fun updateCart(
        @Body cartUpdateRequestBody: CartUpdateRequestBody,
        @Header("Favor-Menu-Version") menuVersion: Int = 4,
    ): Single<CartUpdateResponse>

    /**
     * With encoded = true, menuUrl is inserted as given, so slashes in it stay path separators;
     * each excludeItems element becomes its own exclude_items query parameter.
     */
    @GET("/menu-hydration/public/v2/{menu_url}")
    suspend fun getRecommendedAddOns(
        @Path("menu_url", encoded = true) menuUrl: String,
        @Query("skip") skip: Int,
        @Query("take") take: Int,
        @Query("exclude_items") excludeItems: List<String>,
    ): AddOnDto

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path, whereas
     * the other two paths start from the host root.
     */
    @Deprecated("Check the cart_at_checkout")
    @POST("api/v6/favors/checkout_details")
    suspend fun legacyGetSubtotalCart(
        @Header("Favor-Menu-Version") menuVersion: Int = 4,
        @Body body: SubtotalRequest,
    ): SubTotalResponse
}
