/*
 * Holds what a loaded support chat entry shows: the server response, an unread message flag, and
 * title and body as StringModel values.
 */
package com.nortavo.neighborfavor.features.help.ui.components.states

import com.brivodor.delivery.shared.tools.string.model.core.StringModel
import com.nortavo.neighborfavor.data.chat.api.models.SupportChatResponse

data class SupportChatState(
    val supportChatResponse: SupportChatResponse,
    val hasUnreadMsg: Boolean,
    val title: StringModel,
    val body: StringModel
)
