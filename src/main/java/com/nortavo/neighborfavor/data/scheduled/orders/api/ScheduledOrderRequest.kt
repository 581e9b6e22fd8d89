/*
 * Models a scheduled order as JSON and Parcelable data: an optional drop-off window holding three
 * required time strings (activation, start and end) mapped to snake_case JSON keys.
 */
package com.nortavo.neighborfavor.data.scheduled.orders.api

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ScheduledOrderRequest(
    @Json(name = "dropoff_window") val dropoffWindow: DropoffWindow?,
) : Parcelable {
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class DropoffWindow(
        @Json(name = "activation_time") val activationTime: String,
        @Json(name = "start_time") val startTime: String,
        @Json(name = "end_time") val endTime: String,
    ) : Parcelable
}
