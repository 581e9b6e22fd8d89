/*
 * Wraps each SupportChatService call in runCatching and folds the outcome into DataResult. Callers
 * get Success with the decoded body, or Error with the thrown exception, instead of the exception
 * escaping. All three methods have this shape and pass favorId through unchanged.
 */
package com.nortavo.neighborfavor.data.chat.impl

import com.nortavo.neighborfavor.data.chat.api.SupportChatRepository
import com.nortavo.neighborfavor.data.chat.api.models.SupportChatRequest
import com.nortavo.neighborfavor.data.chat.api.models.SupportChatResponse
import com.nortavo.neighborfavor.data.network.api.DataResult

class SupportChatRepositoryImpl (
    private val supportChatService: SupportChatService
) : SupportChatRepository{

    override suspend fun createSupportChat(
        favorId: String,
        supportChatRequest: SupportChatRequest
    ): DataResult<SupportChatResponse> = runCatching {
        supportChatService.createSupportChat(favorId, supportChatRequest)
    }.fold(
        onSuccess = { response ->
            DataResult.Success(response)
        },
        onFailure = { e ->
            DataResult.Error(e)
        }
    )

    override suspend fun getSupportChat(favorId: String): DataResult<SupportChatResponse> = runCatching {
        supportChatService.getSupportChat(favorId)
    }.fold(
        onSuccess = { response ->
            DataResult.Success(response)
        },
        onFailure = { e ->
            DataResult.Error(e)
        }
    )

    /**
     * The endpoint has no body to decode, so success carries Unit.
     */
    override suspend fun closeSupportChat(favorId: String): DataResult<Unit> = runCatching {
        supportChatService.closeSupportChat(favorId)
    }.fold(
        onSuccess = { response ->
            DataResult.Success(response)
        },
        onFailure = { e ->
            DataResult.Error(e)
        }
    )

}
