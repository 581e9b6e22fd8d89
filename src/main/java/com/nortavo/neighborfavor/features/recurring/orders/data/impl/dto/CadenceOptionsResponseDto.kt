/*
 * Holds the list of cadence options read from the cadence_options JSON key.
 */
package com.nortavo.neighborfavor.features.recurring.orders.data.impl.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CadenceOptionsResponseDto(
    @Json(name = "cadence_options") val cadenceOptions: List<RecurringCadenceDto>,
)
