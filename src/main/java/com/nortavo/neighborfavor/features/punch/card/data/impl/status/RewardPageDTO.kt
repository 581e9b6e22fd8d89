/*
 * Holds the title, img and ctaText strings decoded from a reward page JSON object; each is
 * required.
 */
package com.nortavo.neighborfavor.features.punch.card.data.impl.status

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewardPageDTO(
    @Json(name = "title") val title: String,
    @Json(name = "img") val img: String,
    @Json(name = "cta_text") val ctaText: String
)
