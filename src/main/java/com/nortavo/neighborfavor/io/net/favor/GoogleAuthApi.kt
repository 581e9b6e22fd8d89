/*
 * Retrofit endpoints for Google sign-in. loginWithGoogle posts the OAuth state, user and code as
 * form fields and returns the parsed user, while linkGoogleAccount sends its tokens as query
 * parameters.
 */
package com.nortavo.neighborfavor.io.net.favor

import com.nortavo.neighborfavor.io.net.favor.models.GoogleUserJson
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query

interface GoogleAuthApi {

    @FormUrlEncoded
    @POST("/auth/oauth/callback/android")
    suspend fun loginWithGoogle(
        @Field("state") state: String,
        @Field("user") user: String,
        @Field("code") code: String
    ): GoogleUserJson

    /**
     * Returns a Response, so an error status does not throw and the caller must check
     * isSuccessful. version is sent as v5 unless given.
     */
    @POST("/auth/oauth/link/google")
    suspend fun linkGoogleAccount(
        @Query("id") externalId: String,
        @Query("t") linkingToken: String,
        @Query("a") authToken: String,
        @Query("v") version: String = "v5"
    ): Response<Unit>
}
