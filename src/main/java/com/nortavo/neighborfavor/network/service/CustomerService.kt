/*
 * Declares the Retrofit endpoints for one customer's account, each keyed by a customer id placed
 * in the URL path. It covers cards, referral and campaign offers, balance, profile updates, phone
 * and ID verification, push-token registration and unlinking an external account. Calls come in
 * three styles that callers consume differently. RxJava Observable or Single; a lazy Call that
 * sends nothing until executed or enqueued; and suspend functions that return the parsed body
 * directly and throw on a non-2xx reply. Several paths are shared by two methods that differ only
 * in result type or call style.
 */
package com.nortavo.neighborfavor.network.service

import com.brivodor.delivery.shared.chat.network.TokenRegistrationRequest
import com.brivodor.delivery.shared.chat.network.TokenRegistrationResponse
import com.nortavo.neighborfavor.data.card.api.models.CardJson
import com.nortavo.neighborfavor.data.card.api.models.CardsResponse
import com.nortavo.neighborfavor.features.referral.data.api.ReferralCampaignsResponseDto
import com.nortavo.neighborfavor.io.net.favor.FavorResponse
import com.nortavo.neighborfavor.io.net.favor.models.CustomerJson
import com.nortavo.neighborfavor.io.net.favor.responses.CampaignAndBalancesResponse
import com.nortavo.neighborfavor.io.net.favor.responses.ReferralCampaignsResponse
import com.nortavo.neighborfavor.io.net.favor.responses.VerificationResponse
import com.nortavo.neighborfavor.network.service.response.BalanceResponse
import com.nortavo.neighborfavor.network.service.response.IDVerificationResponse
import com.nortavo.neighborfavor.network.service.response.UnlinkExternalAccountResponse

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

import rx.Observable
import rx.Single

interface CustomerService {

    /**
     * Form-encoded: the card token, its fingerprint, the label and the billing address go in the
     * body as form fields. The address parameter is sent under the street key and zip under
     * postal_code.
     */
    @POST("/api/v6/customers/{customer_id}/cards")
    @FormUrlEncoded
    fun addStripeCard(
        @Path("customer_id") customerId: String,
        @Field("stripe_token") stripeToken: String,
        @Field("stripe_fingerprint") stripeFingerprint: String,
        @Field("label") label: String,
        @Field("street") address: String,
        @Field("postal_code") zip: String
    ): Observable<CardJson>

    @GET("/api/v6/customers/{customer_id}/cards")
    fun getCards(@Path("customer_id") customerId: String): Observable<CardsResponse>

    /**
     * Same request as fetchShare; only the model the reply is parsed into differs.
     */
    @Suppress("DEPRECATION")
    @Deprecated("Use new Referral API for fetching offers")
    @GET("/api/v6/customers/{customer_id}/referral_campaigns")
    fun legacyFetchShare(@Path("customer_id") customerId: String): Observable<ReferralCampaignsResponseDto>

    @GET("/api/v6/customers/{customer_id}/referral_campaigns")
    fun fetchShare(@Path("customer_id") customerId: String): Observable<ReferralCampaignsResponse>

    @GET("/api/v6/customers/{customer_id}/balance")
    fun getCustomerBalance(@Path("customer_id") customerId: String): Observable<BalanceResponse>

    /**
     * The code goes in the form body and the customer id in the path, whatever the parameter
     * order.
     */
    @FormUrlEncoded
    @POST("/api/v6/customers/{customer_id}/campaigns")
    fun submitCampaignCode(
        @Field("code") code: String,
        @Path("customer_id") customerId: String
    ): Observable<CampaignAndBalancesResponse>

    /**
     * The default flag is an Int sent as its decimal text, so passing 1 sends default=1. Street
     * and postal code are sent along with it in the same form body.
     */
    @FormUrlEncoded
    @PUT("/api/v6/customers/{customer_id}/cards/{card_id}")
    fun updateCard(
        @Path("customer_id") customerId: String?,
        @Path("card_id") cardId: String,
        @Field("default") defaultCard: Int,
        @Field("street") street: String,
        @Field("postal_code") zipcode: String
    ): Observable<CardJson>

    @DELETE("/api/v6/customers/{customer_id}/cards/{card_id}")
    fun deleteCard(
        @Path("customer_id") customerId: String?,
        @Path("card_id") cardId: String,
    ): Observable<CardJson>

    /**
     * Posts to the customer resource itself. updateCustomerPhone shares this path and differs only
     * in its field and the Warning/1 resource-version header.
     */
    @FormUrlEncoded
    @POST("/api/v6/customers/{customer_id}")
    fun updateCustomerName(
        @Path("customer_id") userId: String,
        @Field("forename") firstName: String,
        @Field("surname") lastName: String
    ): Observable<CustomerJson>

    @FormUrlEncoded
    @Headers(
        "Accept-Favor-Resource-Versions: Warning/1"
    )
    @POST("/api/v6/customers/{customer_id}")
    fun updateCustomerPhone(
        @Path("customer_id") userId: String,
        @Field("phone") phone: String
    ): Observable<CustomerJson>

    /**
     * Returns an unexecuted Call: nothing is sent until the caller runs execute or enqueue, and
     * the parsed body may be null.
     */
    @GET("/api/v6/customers/{customer_id}")
    fun fetchUserPath(@Path("customer_id") customerId: String): Call<CustomerJson?>

    @GET("/api/v6/customers/{customer_id}")
    fun fetchUser(@Path("customer_id") customerId: String?): Observable<CustomerJson>

    /**
     * Same request as getCards, as a suspend call for coroutine callers.
     */
    @GET("/api/v6/customers/{customer_id}/cards")
    suspend fun getPaymentCards(@Path("customer_id") customerId: String): CardsResponse


    /**
     * Posts with no body to the verifications collection. verifyCode posts to a child path, so the
     * code travels in the URL rather than in a body.
     */
    @POST("/api/v6/customers/{customer_id}/verifications")
    fun generateVerification(@Path("customer_id") customerId: String?): Observable<VerificationResponse>

    @Headers("Accept-Favor-Resource-Versions: CheckoutContent/3")
    @POST("/api/v6/customers/{customer_id}/verifications/{code}")
    fun verifyCode(@Path("customer_id") customerId: String?, @Path("code") code: String): Observable<FavorResponse>


    @Multipart
    @POST("/api/v6/customers/{customer_id}/id-verification")
    fun verifyID(
        @Path("customer_id") customerId: String,
        @Part selfie: MultipartBody.Part,
        @Part idFront: MultipartBody.Part
    ): Single<IDVerificationResponse>

    /**
     * Not customer-scoped: the request object is serialized as the body by the configured
     * converter.
     */
    @POST("/api/v6/iac/push-registration")
    suspend fun registerPushTokenForIAC(@Body request: TokenRegistrationRequest): TokenRegistrationResponse

    /**
     * A GET whose path takes the customer id under the key id and the partner id as the last
     * segment.
     */
    @GET("/api/v6/customers/{id}/unlink/{external_partner_id}")
    suspend fun unlinkExternalAccount(
        @Path("id") customerId: String,
        @Path("external_partner_id") externalPartnerId: String
    ): UnlinkExternalAccountResponse
}
