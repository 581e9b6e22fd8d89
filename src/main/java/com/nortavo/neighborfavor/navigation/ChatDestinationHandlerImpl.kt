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
        // Support chat carries the help topic and items and is marked as coming from help.
        return ChatChannelActivity.newIntent(context, favorId, isSupportChat = true, helpTopicReason, helpOrderItems, isFromHelp = true)
    }

    override fun getRunnerChatIntent(
        context: Context,
        favorId: String,
    ): Intent {
        // Runner chat carries no help context and is neither support nor from help.
        return ChatChannelActivity.newIntent(context, favorId, isSupportChat = false, isFromHelp = false)
    }
}
