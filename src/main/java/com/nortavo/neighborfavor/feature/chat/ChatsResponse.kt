/*
 * Chats payload parsed by Gson; activeChats is nullable, so callers must handle a missing list.
 */
package com.nortavo.neighborfavor.feature.chat

import com.google.gson.annotations.SerializedName

data class ChatsResponse(
    @SerializedName("sendbird_user_id")
    val sendbirdUserId: String,
    @SerializedName("sendbird_session_token")
    val sendbirdToken: String,
    @SerializedName("active_chats")
    val activeChats: List<ChannelInfo>?,
)
