/*
 * JSON shape of one delivery window: start, end and activation instants under snake_case keys,
 * plus its availability status.
 */
package com.nortavo.neighborfavor.features.schedule.orders.data.impl

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.time.Instant

@JsonClass(generateAdapter = true)
data class DeliveryWindowDto(
    @Json(name = "start_time") val startTime: Instant,
    @Json(name = "end_time")val endTime: Instant,
    @Json(name = "activation_time")val activationTime: Instant,
    val availability: AvailabilityDto
)
