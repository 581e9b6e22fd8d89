/*
 * Holds an availability window's start and end as raw strings; either may be missing or null in
 * the JSON.
 */
package com.nortavo.neighborfavor.data.favor.api.models.menu

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvailabilityWindowResponse(
    @Json(name = "start_at") val startTime: String?,
    @Json(name = "end_at") val endTime: String?
)
