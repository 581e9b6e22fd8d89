/*
 * Holds a required title, description and behaviors, plus an optional icon URL and action list.
 */
package com.nortavo.neighborfavor.feature.account.delete

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Announcement(
    val title: String,
    @Json(name = "icon_url") val iconUrl: String?,
    val description: String,
    val actions: List<Action>?,
    val behaviors: Behaviors
)
