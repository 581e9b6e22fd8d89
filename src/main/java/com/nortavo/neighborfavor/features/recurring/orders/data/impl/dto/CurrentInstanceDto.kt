/*
 * Holds the current instance's id, its cart id and its dropoff window, read from snake_case JSON
 * keys.
 */
package com.nortavo.neighborfavor.features.recurring.orders.data.impl.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrentInstanceDto(
    @Json(name = "instance_id") val instanceId: String,
    @Json(name = "cart_id") val cartId: String,
    @Json(name = "dropoff_window") val dropoffWindow: DropoffWindowDto
)
