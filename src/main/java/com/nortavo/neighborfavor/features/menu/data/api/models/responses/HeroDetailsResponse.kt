/*
 * Hero content in which only the image URL, read from background_image_url, is required; absent
 * text fields and colors default to null.
 */
package com.nortavo.neighborfavor.features.menu.data.api.models.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HeroDetailsResponse(
    @Json(name = "background_image_url") val imageUrl: String,
    val title: String? = null,
    val subtitle: String? = null,
    val eyebrow: String? = null,
    val cta: String? = null,
    val colors: HeroColorsResponse? = null,
)
