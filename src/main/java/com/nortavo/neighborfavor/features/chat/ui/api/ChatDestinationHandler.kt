/*
 * Builds Intents that open a chat tied to a favor. One opens support with a help topic and the
 * chosen order items; the other opens a chat with the runner.
 */
package com.nortavo.neighborfavor.features.chat.ui.api

import android.content.Context
import android.content.Intent
import com.nortavo.neighborfavor.data.chat.api.models.SupportChatRequest

interface ChatDestinationHandler {

    fun getSupportChatIntent(
        context: Context,
        favorId: String,
        helpTopicReason: String,
        helpOrderItems: List<SupportChatRequest.HelpOrderItems>,
    ): Intent

    fun getRunnerChatIntent(
        context: Context,
        favorId: String,
    ): Intent
}
