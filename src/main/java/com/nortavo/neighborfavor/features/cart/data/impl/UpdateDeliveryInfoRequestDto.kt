/*
 * Carries the two optional delivery fields of a delivery info update. Both default to null, so
 * either may be omitted.
 */
package com.nortavo.neighborfavor.features.cart.data.impl

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateDeliveryInfoRequestDto(
    @Json(name = "initial_cadence_id")
    val initialCadenceId: String? = null,
    @Json(name = "dropoff_window")
    val dropoffWindow: DeliveryInfoDropoffWindowDto? = null,
)
