/*
 * Carries the tracker's title, default subtitle and image strings as decoded from JSON; all three
 * keys are required.
 */
package com.nortavo.neighborfavor.features.punch.card.data.impl.status

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PunchTrackerDisplayDTO(
    @Json(name = "title") val title: String,
    @Json(name = "default_subtitle") val defaultSubtitle: String,
    @Json(name = "image") val image: String
)
