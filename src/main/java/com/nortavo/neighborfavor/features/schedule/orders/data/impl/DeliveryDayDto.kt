/*
 * JSON shape of one delivery day: its instant and the delivery windows on it.
 */
package com.nortavo.neighborfavor.features.schedule.orders.data.impl

import com.squareup.moshi.JsonClass

import java.time.Instant

@JsonClass(generateAdapter = true)
data class DeliveryDayDto(
    val date: Instant,
    val windows: List<DeliveryWindowDto>
)
