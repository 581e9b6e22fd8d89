package com.nortavo.neighborfavor.feature.account.delete

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import retrofit2.Response

/**
 * This is a class that represents the repository for deleting an account.
 *
 * @property favorService The service for deleting an account.
 */
class DeleteAccountRepository(
    private val favorService: DeleteAccountService
) {

    /**
     * This function is used to pre-offboard a user.
     *
     * @param userId The ID of the user to pre-offboard.
     * @return A flow of the response from the pre-offboard request.
     */
    fun preOffboardUser(userId: String): Flow<Response<PreOffboardResponse?>> = flow {
        // The flow is cold: the request is sent only when collected, and again on every
        // collection. Network exceptions reach the collector; error status codes arrive as a
        // Response.
        val response = favorService.preOffboardUser(userId)
        emit(response)
    }

    /**
     * This function is used to offboard a user.
     *
     * @param userId The ID of the user to offboard.
     * @param token The token to use for the offboarding request.
     * @return A flow of the response from the offboard request.
     */
    fun offboardUser(userId: String, token: String): Flow<Response<OffboardResponse>> = flow {
        // The token travels in the request body, while the user ID goes into the path.
        val requestBody = OffboardRequestBody(token)
        val response = favorService.offboardUser(userId, requestBody)
        emit(response)
    }
}
