/*
 * Carries delivery scheduling data as read from JSON: a required dropoff window and an optional
 * cadence id. Every time is kept as a raw string, and none of it is parsed as a time.
 */
package com.nortavo.neighborfavor.data.scheduled.orders.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveryInfoDto(
    @Json(name = "dropoff_window")
    val dropoffWindow: DropoffWindow,

    @Json(name = "initial_cadence_id")
    val initialCadenceId: String?,
) {
    @JsonClass(generateAdapter = true)
    data class DropoffWindow(
        @Json(name = "activation_time")
        val activationTime: String,

        @Json(name = "start_time")
        val startTime: String,

        @Json(name = "end_time")
        val endTime: String,
    )
}
