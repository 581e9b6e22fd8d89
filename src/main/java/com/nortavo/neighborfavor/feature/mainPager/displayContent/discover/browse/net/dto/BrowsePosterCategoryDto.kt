/*
 * Holds one poster category from the browse API; its id is a string, and only icon_url may be
 * null.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrowsePosterCategoryDto(
    val id: String,
    val name: String,
    val slug: String,
    @Json(name = "icon_url") val iconUrl: String?,
)
