/*
 * Declares the Retrofit endpoints for favors: listing and fetching them, order summaries, tips,
 * tracking, calls to action, financial summary, payment, ratings, contact details, placing a cart
 * and the cart check for verification. The list, single-favor and create calls all carry the same
 * Accept-Favor-Resource-Versions set and the RequiresMenuVersionedHeader marker. Changing one of
 * those header sets alone can make the server return a different payload version than the others
 * do. Several requests are declared twice, once as an RxJava type and once as a suspend function.
 * Paths with a leading slash resolve against the host root, while those without one resolve
 * against the base URL's path.
 */
package com.nortavo.neighborfavor.network.service

import com.nortavo.neighborfavor.data.favor.api.models.FinancialDetails
import com.nortavo.neighborfavor.data.favor.api.models.OrderSummary
import com.nortavo.neighborfavor.data.favor.api.models.VerificationFlowResponse
import com.nortavo.neighborfavor.data.favor.api.models.contact.ContactResponse
import com.nortavo.neighborfavor.data.favor.api.network.FavorResponse
import com.nortavo.neighborfavor.data.network.api.interceptors.RequiresMenuVersionedHeader
import com.nortavo.neighborfavor.data.tip.api.ExtraTipResponse
import com.nortavo.neighborfavor.io.net.favor.models.GetFavorsJson
import com.nortavo.neighborfavor.io.net.favor.responses.RequestFavorResponse
import com.nortavo.neighborfavor.network.request.FavorRequest
import com.nortavo.neighborfavor.network.request.RatingRequest
import com.nortavo.neighborfavor.network.request.VerificationRequest
import com.nortavo.neighborfavor.network.response.CtasResponse
import com.nortavo.neighborfavor.network.response.RatingResponse
import com.nortavo.neighborfavor.network.response.TrackingResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import rx.Observable
import rx.Single

const val HEADER_ACCEPT_CART_VALIDATION = "Accept: application/vnd.cartvalidation.1+json"

interface FavorService {

    /**
     * The time zone goes in a per-call header, and include_cancelled goes in the query as true or
     * false.
     */
    @RequiresMenuVersionedHeader
    @Headers("Accept-Favor-Resource-Versions: CheckoutContent/3, ConsumerTracking/1, RunnerCancel/1")
    @GET("/api/v6/favors")
    fun getFavors(@Header("Client-Time-Zone") timeZone: String, @Query("include_cancelled") includeCanceled: Boolean): Observable<GetFavorsJson>

    /**
     * Same request as getFavors without the time-zone header. The body is typed Void, so only the
     * status and headers of the lazy Call are of use.
     */
    @RequiresMenuVersionedHeader
    @Headers("Accept-Favor-Resource-Versions: CheckoutContent/3, ConsumerTracking/1, RunnerCancel/1")
    @GET("/api/v6/favors")
    fun getFavorsPath(@Query("include_cancelled") includeCanceled: Boolean): Call<Void?>

    /**
     * The page and size are added as query values in parameter order, so false, 2 and 20 give
     * ?include_cancelled=false&page=2&page_size=20.
     */
    @Suppress("UNUSED")
    @RequiresMenuVersionedHeader
    @Headers("Accept-Favor-Resource-Versions: CheckoutContent/3, ConsumerTracking/1, RunnerCancel/1")
    @GET("/api/v6/favors")
    fun getPaginatedFavors(
        @Header("Client-Time-Zone") timeZone: String,
        @Query("include_cancelled") includeCanceled: Boolean,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Single<GetFavorsJson>

    /**
     * The flag defaults to true, so callers that omit it still send
     * include_runner_zero_qty_items=true.
     */
    @RequiresMenuVersionedHeader
    @Headers("Accept-Favor-Resource-Versions: CheckoutContent/3, ConsumerTracking/1, RunnerCancel/1")
    @GET("api/v6/favors/{favor_id}")
    fun getFavor(@Path("favor_id") favorId: String?, @Query("include_runner_zero_qty_items") isReorder: Boolean = true): Observable<FavorResponse>

    @RequiresMenuVersionedHeader
    @Headers("Accept-Favor-Resource-Versions: CheckoutContent/3, ConsumerTracking/1, RunnerCancel/1")
    @GET("api/v6/favors/{favor_id}")
    suspend fun getFavorById(
        @Path("favor_id") favorId: String?,
        @Query("include_runner_zero_qty_items") isReorder: Boolean = true
    ): FavorResponse


    /**
     * This and the next two methods hit the same path with the context query. They differ in call
     * style and in whether the CheckoutContent/3 header and the menu marker are sent.
     */
    @RequiresMenuVersionedHeader
    @Headers("Accept-Favor-Resource-Versions: CheckoutContent/3")
    @GET("api/v6/favors/{favor_id}/order-summary")
    fun getOrderSummaryLegacy(@Path("favor_id") favorId: String, @Query("context") context: String): Single<OrderSummary>

    @GET("api/v6/favors/{favor_id}/order-summary")
    suspend fun getFavorOrderSummary(@Path("favor_id") favorId: String, @Query("context") context: String): OrderSummary

    @RequiresMenuVersionedHeader
    @Headers("Accept-Favor-Resource-Versions: CheckoutContent/3")
    @GET("api/v6/favors/{favor_id}/order-summary")
    suspend fun getOrderSummary(@Path("favor_id") favorId: String, @Query("context") context: String): OrderSummary

    /**
     * The context is fixed in the relative URL, so every call requests
     * order-summary?context=extra-tip.
     */
    @GET("api/v6/favors/{favor_id}/order-summary?context=extra-tip")
    suspend fun getFavorExtraTip(@Path("favor_id") favorId: String): ExtraTipResponse

    /**
     * The time zone is sent here as the client_timezone query value, not as the Client-Time-Zone
     * header that getFavors uses.
     */
    @GET("/api/v6/favors/{favor_id}/tracking")
    suspend fun getFavorTracking(
        @Path("favor_id") favorId: String,
        @Query("client_timezone") timezone: String
    ): TrackingResponse


    @GET("api/v6/favors/{favor_id}/call_to_actions")
    suspend fun getFavorCallToActions(@Path("favor_id") favorId: String): CtasResponse


    @GET("api/v6/financial/favors/{favor_id}/summary")
    suspend fun getFavorFinancialSummary(@Path("favor_id") favorId: String): FinancialDetails


    /**
     * The form field id carries the customer id; the favor id goes in the path.
     */
    @FormUrlEncoded
    @POST("api/v6/favors/{favor_id}/payment")
    suspend fun payFavor(@Path("favor_id") favorId: String?, @Field("id") customerId: String): FavorResponse

    /**
     * Two rating styles share this path. rate sends form fields, with floats written as text such
     * as 4.5, and reads back the favor. rateFavor sends a RatingRequest body with a vendor content
     * type and types the reply as Any.
     */
    @FormUrlEncoded
    @Headers("Accept-Favor-Resource-Versions: CheckoutContent/3")
    @POST("api/v6/favors/{favor_id}/ratings")
    fun rate(
        @Path("favor_id") favorId: String,
        @Field("driver_rating") runnerRating: Float,
        @Field("food_rating") foodRating: Float,
        @Field("comment") comment: String
    ): Observable<FavorResponse>

    @Headers("Content-Type: application/vnd.rating.1+json")
    @POST("api/v6/favors/{favor_id}/ratings")
    fun rateFavor(
        @Path("favor_id") favorId: String,
        @Body body: RatingRequest
    ): Single<Any>

    @GET("/api/v6/favors/{favor_id}/ratings")
    fun getRatings(@Path("favor_id") favorId: String): Single<RatingResponse>

    @GET("/api/v6/favors/{favor_id}/contact")
    suspend fun getFavorContact(@Path("favor_id") favorId: String): ContactResponse

    /**
     * menuVersion defaults to 2 in the Favor-Menu-Version header. A null isReorder leaves
     * is_reorder out of the query, because Retrofit drops null query values. The caller must
     * supply the X-Idempotency-Key value on every call.
     */
    @RequiresMenuVersionedHeader
    @Headers("Accept-Favor-Resource-Versions: CheckoutContent/3, ConsumerTracking/1, RunnerCancel/1")
    @POST("api/v6/favors")
    suspend fun requestFavorCartSuspend(
        @Body body: FavorRequest,
        @Query("is_reorder") isReorder: Boolean?,
        @Header("Favor-Menu-Version") menuVersion: Int = 2,
        @Header("X-Idempotency-Key") idempotencyKey: String
    ): RequestFavorResponse


    /**
     * Same request as requestFavorCartSuspend but without the idempotency-key header, returned as
     * an Observable.
     */
    @RequiresMenuVersionedHeader
    @Headers("Accept-Favor-Resource-Versions: CheckoutContent/3, ConsumerTracking/1, RunnerCancel/1")
    @POST("api/v6/favors")
    fun requestFavorCart(
        @Body body: FavorRequest,
        @Query("is_reorder") isReorder: Boolean?,
        @Header("Favor-Menu-Version") menuVersion: Int = 2
    ): Observable<RequestFavorResponse>

    /**
     * The query key is spelled warning-Response exactly, and Favor-Menu-Version defaults to 2 as
     * in the create calls.
     */
    @POST("/api/v6/favors/cart-validation")
    @Headers(HEADER_ACCEPT_CART_VALIDATION)
    suspend fun checkIsVerificationRequired(
        @Query("warning-Response") warningResponse: String,
        @Body verificationRequest: VerificationRequest,
        @Header("Favor-Menu-Version") menuVersion: Int = 2
    ): VerificationFlowResponse
}
