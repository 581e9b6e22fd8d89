package com.nortavo.neighborfavor.features.punch.card.data.impl.dynamic

import com.squareup.moshi.JsonClass

/**
 * Top-level DTO for the punch card landing page.
 * This shape is translated to domain models on demand.
 */
@JsonClass(generateAdapter = true)
data class PunchCardLandingDTO(
    val sections: List<PunchCardLandingSectionDTO>,
    val theme: String,
)
