/*
 * Retrofit endpoints for a favor's support chat: open it with a request body, fetch it, or close
 * it, each keyed by favor_id in the path.
 */
package com.nortavo.neighborfavor.data.chat.impl

import com.nortavo.neighborfavor.data.chat.api.models.SupportChatRequest
import com.nortavo.neighborfavor.data.chat.api.models.SupportChatResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface SupportChatService {

    /**
     * The leading slash resolves this path from the host root and drops any path in the base URL.
     */
    @POST("/iac/support-chat/open/favors/{favor_id}/support-contact")
    suspend fun createSupportChat(
        @Path("favor_id") favorId: String,
        @Body supportChatRequest: SupportChatRequest
    ) : SupportChatResponse

    @GET("/iac/support-chat/case/favor/{favor_id}")
    suspend fun getSupportChat(
        @Path("favor_id") favorId: String,
    ): SupportChatResponse

    @POST("/iac/support-chat/favor/{favor_id}/close")
    suspend fun closeSupportChat(
        @Path("favor_id") favorId: String
    )

}
