/*
 * Models menu availability: a required currently_available flag and an optional window that
 * becomes null when it is absent or null in the JSON.
 */
package com.nortavo.neighborfavor.data.favor.api.models.menu

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MenuAvailabilityResponse(
    @Json(name = "currently_available") val isCurrentlyAvailable: Boolean,
    @Json(name = "availability_window") val availabilityWindow: AvailabilityWindowResponse?
)
