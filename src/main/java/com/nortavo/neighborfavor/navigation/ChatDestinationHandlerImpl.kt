package com.nortavo.neighborfavor.navigation

import android.content.Context
import android.content.Intent

import com.nortavo.neighborfavor.data.chat.api.models.SupportChatRequest
import com.nortavo.neighborfavor.features.chat.ui.api.ChatDestinationHandler
import com.nortavo.neighborfavor.ui.chat.ChatChannelActivity

/**
 * Both chats open ChatChannelActivity; only the flags and the help context differ.
 */
class ChatDestinationHandlerImpl : ChatDestinationHandler {
    override fun getSupportChatIntent(
        context: Context,
        favorId: String,
        helpTopicReason: String,
        helpOrderItems: List<SupportChatRequest.HelpOrderItems>,
    ): Intent {
        // Support chat carries the help topic and items, so the chat screen creates the support chat.
        return ChatChannelActivity.newIntent(context, favorId, createSupportChat = true, helpTopicReason, helpOrderItems, isSupportChat = true)
    }

    override fun getRunnerChatIntent(
        context: Context,
        favorId: String,
    ): Intent {
        // Runner chat carries no help context and no chat session, so the chat screen fetches the
        // runner contact by favor id (the path a chat push takes).
        return ChatChannelActivity.newIntent(context, favorId, fromPush = true, supportChat = false)
    }
}
