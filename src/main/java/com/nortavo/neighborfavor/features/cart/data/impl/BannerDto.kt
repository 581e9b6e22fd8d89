/*
 * Holds a banner's optional title and icon URL, read from the JSON keys title and icon_url.
 */
package com.nortavo.neighborfavor.features.cart.data.impl

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerDto(
    val title: String?,
    @Json(name = "icon_url")
    val iconUrl: String?,
)
