/*
 * Links an external sign-in account on a body-less POST with every value in the query, v
 * defaulting to v5, leaving status checks to the caller.
 */
package com.nortavo.neighborfavor.network.service

import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

private const val VERSION_FIVE = "v5"

interface SsoService {
    @POST("/auth/oauth/link/{provider}")
    suspend fun linkSsoAccount(
        @Path("provider") provider: String,
        @Query("id") externalId: String,
        @Query("t") linkingToken: String,
        @Query("a") authToken: String,
        @Query("v") version: String = VERSION_FIVE
    ): Response<Unit>
}
