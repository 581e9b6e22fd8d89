/*
 * Holds the inline-items promotion config. A missing title is null, and a missing item count
 * defaults to zero.
 */
package com.nortavo.neighborfavor.features.menu.landing.page.data.impl.models.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InlineItemsConfigResponse(
    val title: String? = null,
    @Json(name = "number_of_items_to_display") val numberOfItemsToDisplay: Int = 0,
)
