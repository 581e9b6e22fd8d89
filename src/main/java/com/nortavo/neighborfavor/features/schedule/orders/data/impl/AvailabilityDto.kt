package com.nortavo.neighborfavor.features.schedule.orders.data.impl

import com.squareup.moshi.JsonClass

/**
 * Availability of a delivery window. Read and written by AvailabilityDtoJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class AvailabilityDto(
    val status: String
)
