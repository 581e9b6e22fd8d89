/*
 * Promotion list settings: a required title and a display count defaulting to 0.
 */
package com.nortavo.neighborfavor.features.menu.data.api.models.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MenuPromotionListConfig(
	val title: String,
	@Json(name = "number_of_items_to_display") val itemsToDisplay: Int? = 0
)
