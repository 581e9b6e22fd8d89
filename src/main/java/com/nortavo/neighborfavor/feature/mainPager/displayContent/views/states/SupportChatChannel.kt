/*
 * Chat-channel variant of SupportChatState, holding channel info, user id, token and unreadMsg as
 * a string.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.views.states

import com.nortavo.neighborfavor.feature.chat.ChannelInfo

data class SupportChatChannel(
    val channelInfo: ChannelInfo,
    val userId: String,
    val token: String,
    val unreadMsg: String,
) : SupportChatState
