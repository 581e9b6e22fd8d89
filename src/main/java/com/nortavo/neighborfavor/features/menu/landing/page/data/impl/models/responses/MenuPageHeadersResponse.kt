/*
 * Menu page header with a required name, description and header image; the header image is read
 * from the JSON key header_image.
 */
package com.nortavo.neighborfavor.features.menu.landing.page.data.impl.models.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MenuPageHeadersResponse(val name: String, val description: String,
    @Json(name = "header_image") val headerImage: String)
