/*
 * Holds the header highlight's light and dark colors, its enabled flag and its title as read from
 * JSON; a missing key becomes empty text or false.
 */
package com.nortavo.neighborfavor.features.menu.data.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HeaderHighlightDto(
    @Json(name = "color") val color: String = "",
    @Json(name = "dark_color") val darkColor: String = "",
    @Json(name = "enabled") val enabled: Boolean = false,
    @Json(name = "title") val title: String = ""
)
