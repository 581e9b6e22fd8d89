/*
 * Moshi-readable wrapper whose categories JSON array becomes the categoryList property, holding
 * CategoryDto entries.
 */
package com.nortavo.neighborfavor.io.net.favor.responses

import com.nortavo.neighborfavor.io.net.favor.models.CategoryDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoriesResponse(
    @Json(name = "categories") val categoryList: List<CategoryDto>
)
