/*
 * Holds the user id, channel URL and session token read from a support chat response, mapped from
 * snake_case JSON keys.
 */
package com.nortavo.neighborfavor.data.chat.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SupportChatResponse(
    @Json(name = "user_id")
    val userId: String,
    @Json(name = "channel_url")
    val channelUrl: String,
    @Json(name = "session_token")
    val sessionToken: String
)
