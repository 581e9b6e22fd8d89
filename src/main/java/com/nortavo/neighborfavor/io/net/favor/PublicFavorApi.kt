/*
 * Declares the Retrofit endpoints for sign-in, multi-factor codes, registration, password reset
 * and strength, the current app version, and campaign code checks. The login and registration
 * calls also send version, platform, app and the mobile uid fields. The suspend functions return
 * the parsed body and throw when the reply is not a success. The Observable ones are RxJava 1
 * streams that send the request on subscription. A nullable @Field that is null is left out of the
 * form, as Retrofit omits null field values.
 */
package com.nortavo.neighborfavor.io.net.favor

import com.nortavo.neighborfavor.io.net.favor.models.Campaign
import com.nortavo.neighborfavor.io.net.favor.models.PasswordStrength
import com.nortavo.neighborfavor.io.net.favor.models.UserJson
import com.nortavo.neighborfavor.io.net.favor.responses.ForgotPasswordResponse
import com.nortavo.neighborfavor.io.net.favor.responses.VersionResponse
import com.nortavo.neighborfavor.network.response.MfaCodeResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import rx.Observable

/**
 * Calls made before a customer is signed in. Built from the public Retrofit, whose client sends
 * no customer token.
 */
interface PublicFavorApi {

    /**
     * Returns the signed-in customer as UserJson; an error reply surfaces as an HttpException
     * thrown from the suspend call.
     */
    @FormUrlEncoded
    @POST("/api/v6/auth/login")
    suspend fun loginEmail(
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("version") version: String,
        @Field("platform") platform: String,
        @Field("app") app: String,
        @Field("aldabex_mobile_uid") aldabexMobileUid: String
    ): UserJson

    /**
     * Signs in the customer whose account carries this Facebook id; the Facebook access token is the proof. A
     * Facebook account that no customer signed up with answers 400.
     */
    @FormUrlEncoded
    @POST("/api/v6/auth/login/facebook")
    fun loginFacebook(
        @Field("facebook_id") facebookId: String,
        @Field("facebook_token") facebookToken: String,
        @Field("version") version: String,
        @Field("platform") platform: String,
        @Field("app") app: String,
        @Field("aldabex_mobile_uid") aldabexMobileUid: String
    ): Observable<UserJson>

    /**
     * This v5 route takes an mfa_code, while the v6 mfaLogin below takes a phone_code instead.
     */
    @FormUrlEncoded
    @POST("/api/v5/auth/login/mfa")
    suspend fun legacyMfaLogin(
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("mfa_code") mfaCode: String,
        @Field("version") version: String,
        @Field("platform") platform: String,
        @Field("app") app: String,
        @Field("aldabex_mobile_uid") aldabexMobileUid: String
    ): UserJson

    /**
     * phone_code is nullable; when it is null, Retrofit leaves it out, and only the credentials
     * and client fields are sent.
     */
    @FormUrlEncoded
    @POST("/api/v6/auth/login/mfa")
    suspend fun mfaLogin(
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("phone_code") phoneCode: String?,
        @Field("version") version: String,
        @Field("platform") platform: String,
        @Field("app") app: String,
        @Field("aldabex_mobile_uid") aldabexMobileUid: String
    ): UserJson

    /**
     * Null email or phone is left out of the form.
     */
    @FormUrlEncoded
    @POST("/api/v6/auth/mfaCode")
    suspend fun requestMfaCode(
        @Field("email") email: String?,
        @Field("phone_number") phone: String?,
        @Field("type") type: String
    ): MfaCodeResponse

    /**
     * A null password or promo code is left out of the form, and the other fields are sent as
     * given.
     */
    @FormUrlEncoded
    @POST("/api/v6/auth/register")
    suspend fun registerLocation(
        @Field("email") email: String,
        @Field("password") password: String?,
        @Field("birthday") birthday: String,
        @Field("phone_number") phone: String,
        @Field("forename") firstName: String,
        @Field("surname") lastName: String,
        @Field("device") device: String,
        @Field("promo_code") promoCode: String?,
        @Field("version") version: String,
        @Field("platform") platform: String,
        @Field("app") app: String,
        @Field("aldabex_mobile_uid") aldabexMobileUid: String
    ): UserJson

    /**
     * The registration of registerLocation with the Facebook account the customer signs up with.
     */
    @FormUrlEncoded
    @POST("/api/v6/auth/register")
    fun registerFacebook(
        @Field("email") email: String?,
        @Field("password") password: String?,
        @Field("birthday") birthday: String,
        @Field("phone_number") phone: String?,
        @Field("forename") firstName: String?,
        @Field("surname") lastName: String?,
        @Field("device") device: String,
        @Field("promo_code") promoCode: String?,
        @Field("facebook_id") facebookId: String?,
        @Field("facebook_token") facebookToken: String?,
        @Field("version") version: String,
        @Field("platform") platform: String,
        @Field("app") app: String,
        @Field("aldabex_mobile_uid") aldabexMobileUid: String
    ): Observable<UserJson>

    /**
     * Nothing is sent until the Observable is subscribed, and each new subscription sends the
     * request again.
     */
    @FormUrlEncoded
    @POST("/api/v6/auth/password/reset")
    fun resetEmail(@Field("email") email: String): Observable<ForgotPasswordResponse>

    /**
     * Sends the candidate password in the form body rather than the URL and returns the server's
     * strength rating.
     */
    @FormUrlEncoded
    @POST("/api/v6/auth/password/strength")
    suspend fun getPasswordStrength(@Field("password") password: String): PasswordStrength

    /**
     * Takes no parameters because the Android platform is part of the path.
     */
    @GET("/api/v6/versions/android/current")
    suspend fun getCurrentAppVersion(): VersionResponse

    /**
     * The code goes in the query string, and the reply is a list of Campaign objects rather than a
     * single one.
     */
    @GET("/api/v6/campaigns/validate")
    fun validateCampaignCode(@Query("code") code: String): Observable<List<Campaign>>
}
