package com.nortavo.neighborfavor.network.service

import com.nortavo.neighborfavor.network.response.TokenExchangeResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import rx.Single

interface AuthService {

    /**
     * Emits once the server accepts the logout. The Void body carries nothing to read.
     */
    @POST("/api/v6/auth/logout")
    @FormUrlEncoded
    fun logout(@Field("pushToken") pushToken: String, @Field("tokenType") tokenType: String): Single<Void>

    /**
     * Exchanges the session for a short-lived JWT that the web menu uses.
     */
    @POST("api/v6/auth/tempLegacyTokenExchange")
    fun tokenExchange(): Single<TokenExchangeResponse>

}
