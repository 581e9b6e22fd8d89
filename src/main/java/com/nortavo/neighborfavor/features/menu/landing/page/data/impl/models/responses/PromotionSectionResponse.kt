/*
 * Models a promotion section parsed from JSON: an optional title and a list of possibly null
 * entries read from the content key.
 */
package com.nortavo.neighborfavor.features.menu.landing.page.data.impl.models.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromotionSectionResponse(
    val title: String? = null,
    @Json(name = "content") val contents: List<LandingPromotionContentResponse?> = emptyList(),
)
