/*
 * Holds one filter choice, labelled from display_name; isSelected is false when absent.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilterOptionDto(
    @Json(name = "display_name")
    val name: String,
    val value: Int,
    val isSelected: Boolean = false,
)
