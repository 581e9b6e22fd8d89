/*
 * One chat entry from the chats response, mapped by Gson from snake_case JSON keys.
 */
package com.nortavo.neighborfavor.feature.chat

import com.google.gson.annotations.SerializedName

data class ChannelInfo(
    @SerializedName("favor_id")
    val favorId: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("sendbird_channel_url")
    val channelUrl: String,
)
