/*
 * Declares the Retrofit endpoints of the make-right API as suspend functions, each filling its
 * path segment from an argument.
 */
package com.nortavo.neighborfavor.features.make.right.data.impl

import com.nortavo.neighborfavor.features.make.right.data.api.models.SeenMakeRightRequest
import com.nortavo.neighborfavor.features.make.right.data.api.models.UnclaimedMakeRightDto
import com.nortavo.neighborfavor.features.make.right.data.api.models.WeSorryDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface MakeRightService {
    /**
     * Returns the parsed DTO directly, so a non-2xx status surfaces as an exception rather than a
     * value.
     */
    @GET("make-right-api/make-right/customer/{customer_id}")
    suspend fun getUnclaimedMakeRight(@Path("customer_id") customerId: String): UnclaimedMakeRightDto

    @GET("make-right-api/make-right/{favor_id}")
    suspend fun getWeSorry(@Path("favor_id") favorId: String): WeSorryDto

    /**
     * Shares its path with the GET above but uses POST. Response<Unit> lets callers read the
     * status without a thrown error on non-2xx codes.
     */
    @POST("make-right-api/make-right/customer/{customer_id}")
    suspend fun postSeenMakeRight(
        @Path("customer_id") customerId: String,
        @Body seenMakeRightRequest: SeenMakeRightRequest
    ): Response<Unit>
}
