/*
 * Navigation request for the help flow: a required page and favor ID, plus an optional chat type,
 * help topic reason and order items, carried as snake_case JSON.
 */
package com.nortavo.neighborfavor.features.help.data.api.models

import com.nortavo.neighborfavor.data.chat.api.models.SupportChatRequest
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NavigatePayload(
    val page: Page,
    @Json(name = "favor_id") val favorId: String,
    @Json(name = "chat_type") val chatType: ChatType?,
    @Json(name = "help_topic_reason") val helpTopicReason: String?,
    val items: List<SupportChatRequest.HelpOrderItems>?
)
