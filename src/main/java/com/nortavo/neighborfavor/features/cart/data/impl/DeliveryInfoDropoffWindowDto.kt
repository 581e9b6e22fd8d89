/*
 * Holds the three time fields as raw strings read from snake_case JSON keys. All three are
 * non-null, so each one is required.
 */
package com.nortavo.neighborfavor.features.cart.data.impl

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveryInfoDropoffWindowDto(
  @Json(name = "activation_time") val activationTime: String,
  @Json(name = "start_time") val startTime: String,
  @Json(name = "end_time") val endTime: String,
)
