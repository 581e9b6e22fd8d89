/*
 * Retrofit suspend endpoint returning chat credentials and active chats.
 */
package com.nortavo.neighborfavor.feature.chat

import retrofit2.http.GET

interface ChatService {
    @GET("/api/v6/iac/chats")
    suspend fun getChats(): ChatsResponse
}
