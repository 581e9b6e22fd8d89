/*
 * Holds an override for a menu item: availability is required, while price may be null.
 */
package com.nortavo.neighborfavor.features.menu.data.api.models.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MenuItemOverrideResponse(
    @Json(name = "availability")
    val availability: Boolean,
    @Json(name = "price")
    val price: Int?,
)
