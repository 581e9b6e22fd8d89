/*
 * Models a menu search reply: the matched items, which default to an empty list when absent, plus
 * skip, take and total_matches counts that may each be null.
 */
package com.nortavo.neighborfavor.features.menu.data.api.models.responses

import com.nortavo.neighborfavor.data.menu.api.MenuItemResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MenuSearchResponse(
    @Json(name = "results") val results: List<MenuItemResponse> = emptyList(),
    @Json(name = "skip") val skip: Int?,
    @Json(name = "take") val take: Int?,
    @Json(name = "total_matches") val total: Int?
)
