package com.nortavo.neighborfavor.feature.account.delete

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * This is a class that represents the service for deleting an account.
 */
interface DeleteAccountService {
    /**
     * This function is used to pre-offboard a user.
     *
     * @param userId The ID of the user to pre-offboard.
     * @return A `Response` object containing the result of the pre-offboard request.
     */
    @POST("api/v6/pre_offboard/{userId}")
    suspend fun preOffboardUser(@Path("userId") userId: String): Response<PreOffboardResponse?>

    /**
     * This function is used to offboard a user.
     *
     * @param userId The ID of the user to offboard.
     * @param offboardRequestBody The request body containing the user's token.
     * @return A `Response` object containing the result of the offboard request.
     */
    @POST("api/v6/offboard/{userId}")
    suspend fun offboardUser(
        @Path("userId") userId: String,
        @Body offboardRequestBody: OffboardRequestBody
    ): Response<OffboardResponse>
}
