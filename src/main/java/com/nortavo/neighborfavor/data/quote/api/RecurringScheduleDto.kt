/*
 * Moshi model carrying a cadence id, written under the cadence_id key.
 */
package com.nortavo.neighborfavor.data.quote.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecurringScheduleDto(
    @Json(name = "cadence_id")
    val cadenceId: String
)
