/*
 * Suspend GET for identity-verification client content, sending is_alcohol as true or false in the
 * query and a versioned Accept header.
 */
package com.nortavo.neighborfavor.network.service

import com.nortavo.neighborfavor.features.cart.data.api.IDVerifyMetaResponse

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface IdVerificationService {

    @GET("/api/v6/id-verification/client-content/consumer")
    @Headers("Accept: application/vnd.identity-verification.1+json")
    suspend fun fetchIdVerificationClientContent(
        @Query("is_alcohol") isAlcohol: Boolean
    ): IDVerifyMetaResponse

}
