/*
 * Holds display settings for a menu feature's header. Both flags default to false and path
 * defaults to null, while the two override image URLs must be passed even when null.
 */
package com.nortavo.neighborfavor.features.menu.data.api.models.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Config(
    @Json(name = "hide_location_name")
    val hideLocationName: Boolean = false,
    @Json(name = "shortened_aspect_ratio")
    val shortenedAspectRatio: Boolean = false,
    @Json(name = "override_header_image_url")
    val overrideHeaderImageUrl: String?,
    @Json(name = "override_header_foreground_image_url")
    val overrideHeaderForegroundImageUrl: String?,
    val path: String? = null
)
