/*
 * Holds menu item results plus skip, take and totalMatches counts, with totalMatches read from and
 * written to the total_matches JSON key.
 */
package com.nortavo.neighborfavor.features.menu.data.api.models.responses

import com.nortavo.neighborfavor.data.menu.api.MenuItemResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MenuPromotionsListResponse(
    val results: List<MenuItemResponse>,
    val skip: Int,
    val take: Int,
    @Json(name = "total_matches") val totalMatches: Int,
) {
    companion object {
        /**
         * Shared instance with no results and all three counts zero.
         */
        val EMPTY = MenuPromotionsListResponse(emptyList(), 0, 0, 0)
    }
}
