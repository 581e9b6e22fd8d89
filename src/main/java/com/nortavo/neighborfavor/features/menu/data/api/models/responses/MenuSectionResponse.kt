/*
 * Models one menu section from JSON: a required id, name, item count and list of item identifiers,
 * plus nullable announcements and an image URL that defaults to null.
 */
package com.nortavo.neighborfavor.features.menu.data.api.models.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MenuSectionResponse(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "announcements") val announcements: List<MenuAnnouncementResponse>?,
    @Json(name = "item_count") val itemCount: Int,
    @Json(name = "menu_items") val menuItemIdentifiers: List<String>,
    @Json(name = "image_url") val imageUrl: String? = null
)
