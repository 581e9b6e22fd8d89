/*
 * Holds line item text with an optional icon key read from JSON "icon".
 */
package com.nortavo.neighborfavor.features.punch.card.data.impl.dynamic

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LineItemDTO(
    @Json(name = "icon") val iconKey: String?,
    val text: String
)
