/*
 * Holds one announcement read from JSON: text, icon and image links, actions, behavior flags and
 * meta data, with every field optional and null by default.
 */
package com.nortavo.neighborfavor.data.favor.api.models.warning

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Announcement(
    val id: String? = null,
    val title: String? = null,
    val description: String? = null,
    @Json(name = "icon_url") val iconUrl: String? = null,
    @Json(name = "image_url") val imageUrl: String? = null,
    val actions: List<Action>? = null,
    val behaviors: Behaviors? = null,
    val meta: WarningMetaResponse? = null
) : Serializable
