/*
 * Holds a sub-menu with a required id and sections list and an optional name, mapped to JSON keys
 * of the same names.
 */
package com.nortavo.neighborfavor.features.menu.data.api.models.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubMenuResponse(
    @Json(name = "id")
    val id: String,
    @Json(name = "name")
    val name: String?,
    @Json(name = "sections")
    val sections: List<MenuSectionResponse>
)
