/*
 * Holds one page of menu item results. results defaults to an empty list when omitted, while
 * totalMatches has no default and must be passed, though it may be null.
 */
package com.nortavo.neighborfavor.features.menu.data.api.models.responses

import com.nortavo.neighborfavor.data.menu.api.MenuItemResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItemDetailsResponse(
    @Json(name = "results")
    val results: List<MenuItemResponse>? = listOf(),
    @Json(name = "total_matches")
    val totalMatches: Int?,
) {
    companion object {
        private val EMPTY = ItemDetailsResponse(
            results = listOf(),
            totalMatches = 0,
        )
    }
}
