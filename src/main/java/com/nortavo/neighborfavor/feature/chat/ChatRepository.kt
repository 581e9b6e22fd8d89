/*
 * Forwards getChats to ChatService unchanged, so network errors reach the caller.
 */
package com.nortavo.neighborfavor.feature.chat

class ChatRepository(private val chatService: ChatService) {

    suspend fun getChats() = chatService.getChats()

}
