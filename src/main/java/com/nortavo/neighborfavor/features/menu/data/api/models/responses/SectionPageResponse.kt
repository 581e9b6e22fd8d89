/*
 * Holds one page of a section's menu items decoded from JSON. menu_items may be null, while id,
 * item_count, skip and take are required ints or strings.
 */
package com.nortavo.neighborfavor.features.menu.data.api.models.responses

import com.nortavo.neighborfavor.data.menu.api.MenuItemResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SectionPageResponse(
    @Json(name = "id") val id: String,
    @Json(name = "item_count") val itemCount: Int,
    @Json(name = "menu_items") val menuItems: List<MenuItemResponse>?,
    @Json(name = "skip") val skip: Int,
    @Json(name = "take") val take: Int
)
