/*
 * Holds the object under the "category" key; the field is non-null, so a response without it fails
 * to parse.
 */
package com.nortavo.neighborfavor.ui.main.catalog.discover.repositories.dto

import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto.BrowseCategoryDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryResponseDto(
        @Json(name = "category")
        val category: BrowseCategoryDto
)
