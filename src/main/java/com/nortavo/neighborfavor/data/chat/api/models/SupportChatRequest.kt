/*
 * The request body for opening a support chat: Moshi maps helpTopic to the JSON key help_topic,
 * and items defaults to empty.
 */
package com.nortavo.neighborfavor.data.chat.api.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
data class SupportChatRequest(
    @Json(name = "help_topic")
    val helpTopic: String,
    val items: List<HelpOrderItems> = emptyList()
) {
    /**
     * Parcelize derives the Parcelable implementation from the two constructor properties.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class HelpOrderItems(
        val id: String,
        val description: String
    ): Parcelable
}
