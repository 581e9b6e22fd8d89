/*
 * Gson model of a file attached in a push payload, giving its channel, name, size, type, URL and
 * thumbnail list; snake_case JSON keys map to these fields through SerializedName.
 */
package com.brivodor.delivery.shared.chat.models.push

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class File(
    @SerializedName("channel_id") val channelId: Int,
    @SerializedName("channel_url") val channelUrl: String,
    @SerializedName("edge_ts") val edgeTs: Long,
    @SerializedName("mention_type") val mentionType: String,
    val name: String,
    @SerializedName("req_id") val reqId: String,
    @SerializedName("require_auth") val requireAuth: Boolean,
    val size: Int,
    val thumbnails: List<Thumbnail>,
    val type: String,
    val url: String
)
