/*
 * Describes one browse filter read from JSON. name, values and icon_url must be present, while
 * type falls back to UNKNOWN when it is absent.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrowseFilterDto(
    val name: String,
    val type: FilterTypeDto = FilterTypeDto.UNKNOWN,
    val values: List<FilterOptionDto>,
    @Json(name = "icon_url") val iconUrl: String
)
