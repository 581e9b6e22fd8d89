/*
 * Holds a dropoff window's start and end times as unparsed strings from start_time and end_time.
 */
package com.nortavo.neighborfavor.features.recurring.orders.data.impl.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DropoffWindowDto(
    @Json(name = "start_time") val startTime: String,
    @Json(name = "end_time") val endTime: String
)
