/*
 * Holds one suggestion as seven strings, two optional with null defaults, mapped from snake_case
 * JSON names; @JvmField exposes all except id as Java fields.
 */
package com.nortavo.neighborfavor.data.favor.api.models.warning

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SuggestionResponse(val id: String, @JvmField val name: String, @Json(name = "display_title")
@JvmField val displayTitle: String, @Json(name = "display_string_1")
@JvmField val displayString1: String? = null, @Json(name = "display_string_2")
@JvmField val displayString2: String? = null, @Json(name = "display_image_url")
@JvmField val displayImageUrl: String, @Json(name = "display_icon_url")
@JvmField val displayIconUrl: String):
        Serializable
