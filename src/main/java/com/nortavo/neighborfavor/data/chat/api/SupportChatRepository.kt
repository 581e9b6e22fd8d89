/*
 * Declares suspending calls that create, fetch and close the support chat for a favor id, each
 * returning its outcome wrapped in DataResult.
 */
package com.nortavo.neighborfavor.data.chat.api

import com.nortavo.neighborfavor.data.chat.api.models.SupportChatRequest
import com.nortavo.neighborfavor.data.chat.api.models.SupportChatResponse
import com.nortavo.neighborfavor.data.network.api.DataResult

interface SupportChatRepository {
    suspend fun createSupportChat(favorId: String, supportChatRequest: SupportChatRequest): DataResult<SupportChatResponse>

    suspend fun getSupportChat(favorId: String): DataResult<SupportChatResponse>

    /**
     * Closing returns no payload, only success or failure.
     */
    suspend fun closeSupportChat(favorId: String): DataResult<Unit>
}
