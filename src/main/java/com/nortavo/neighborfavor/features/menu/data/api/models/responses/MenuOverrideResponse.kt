/*
 * Holds menu overrides decoded by Moshi: per-item overrides and menu availabilities keyed by
 * string, plus a sort order list; any of these may be null.
 */
package com.nortavo.neighborfavor.features.menu.data.api.models.responses

import com.nortavo.neighborfavor.data.favor.api.models.menu.MenuAvailabilityResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * None of the fields has a default, so an absent key decodes as null, not as an empty collection.
 */
@JsonClass(generateAdapter = true)
data class MenuOverrideResponse(
  @Json(name = "item_overrides")
  val itemOverrides: Map<String, MenuItemOverrideResponse>?,
  @Json(name = "menu_availabilities")
  val menuAvailabilities: Map<String, MenuAvailabilityResponse>?,
  @Json(name = "menu_sort_order")
  val menuSortOrder: List<String>?
) {
  companion object {
    private val EMPTY = MenuOverrideResponse(
        emptyMap(),
        emptyMap(),
        emptyList()
    )
  }
}
