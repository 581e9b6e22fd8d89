/*
 * Gson model of a push's channel data; favorId and chatId may be null.
 */
package com.brivodor.delivery.shared.chat.models.push

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ChannelData(
    val type: String,
    @SerializedName("favor_id") val favorId: String?,
    @SerializedName("chat_id") val chatId: String? = null
)
