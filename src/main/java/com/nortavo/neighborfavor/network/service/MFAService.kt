/*
 * Phone sign-in calls: requestMFACode posts the phone number and device uid, and validateMFACode
 * posts the phone code back and returns the user.
 */
package com.nortavo.neighborfavor.network.service

import com.nortavo.neighborfavor.io.net.favor.models.UserJson

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface MFAService {
    @POST("/api/v6/auth/phoneCode")
    @FormUrlEncoded
    suspend fun requestMFACode(@Field("phone_number") phoneNumber: String, @Field("aldabex_mobile_uid") aldabexMobileUid: String): Response<Void>

    /**
     * Uses the v5 path, unlike the v6 request call. A null mfaCode is left out of the form body.
     */
    @POST("/api/v5/auth/phoneCode/validate")
    @FormUrlEncoded
    suspend fun validateMFACode(@Field("phone_number") phoneNumber: String, @Field("phone_code") code: String, @Field("aldabex_mobile_uid") aldabexMobileUid: String, @Field("mfa_code") mfaCode: String?): Response<UserJson>
}
