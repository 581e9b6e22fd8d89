/*
 * Request body for a menu size: the default flag and price adjustment are required, while the size
 * text and id may be null.
 */
package com.nortavo.neighborfavor.data.favor.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MenuSizeRequest(
    @Json(name = "is_default")
    val isDefault: Boolean,
    @Json(name = "size_text")
    val text: String?,
    @Json(name = "price_adjust")
    val priceAdjust: Int,
    val id: String?
)
