/*
 * Holds the decoded punch_cards list from the status response; the list is required and non-null.
 */
package com.nortavo.neighborfavor.features.punch.card.data.impl.status

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PunchCardStatusResponseDTO(
    @Json(name = "punch_cards") val punchCards: List<PunchCardDTO>
)
