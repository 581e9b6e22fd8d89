/*
 * Holds a latitude and longitude pair serialized under the lat and lng keys.
 */
package com.nortavo.neighborfavor.features.cart.data.api.estimates

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoordinatesDto(
  @param:Json(name = "lat")
  val lat: Double,
  @param:Json(name = "lng")
  val lng: Double,
)
