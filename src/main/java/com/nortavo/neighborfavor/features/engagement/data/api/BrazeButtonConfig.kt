/*
 * Holds one button's settings read from JSON: label, deep link, and text, background and border
 * colors as whole numbers, all nullable so any key may be absent.
 */
package com.nortavo.neighborfavor.features.engagement.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrazeButtonConfig(
    @Json(name = "text")
    val ctaText: String?,
    @Json(name = "uri")
    val ctaDeepLink: String?,

    @Json(name = "text_color")
    val textColor: Long?,
    @Json(name = "bg_color")
    val backgroundColor: Long?,
    @Json(name = "border_color")
    val borderColor: Long?
)
