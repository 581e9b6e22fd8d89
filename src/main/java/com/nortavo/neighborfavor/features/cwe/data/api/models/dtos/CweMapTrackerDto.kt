/*
 * Describes the map-tracking payload: a channel, a map holding an optional route plus typed
 * waypoints, and an optional polling interval read from polling_seconds. Enum constants take their
 * wire names from @Json.
 */
package com.nortavo.neighborfavor.features.cwe.data.api.models.dtos

import com.nortavo.neighborfavor.features.cwe.data.api.models.CweMapLatLong
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CweMapTrackerDto(
  val channel: String,
  val map: CweMapDto,
  @Json(name = "polling_seconds") val pollingSeconds: Int?
) {

  data class CweMapDto(
    val route: List<CweMapLatLong>?,
    val waypoints: List<CweMapWaypoint>
  )

  /**
   * animation falls back to NONE whenever the constructor is called without it.
   */
  data class CweMapWaypoint(
    val type: WaypointType,
    val latitude: Double,
    val longitude: Double,
    private val animation: AnimationType = AnimationType.NONE
  )

  @JsonClass(generateAdapter = false)
  enum class WaypointType {
    @Json(name = "RUNNER") RUNNER,
    @Json(name = "CUSTOMER") CUSTOMER,
    @Json(name = "MERCHANT") MERCHANT,
    @Json(name = "ITEM") ITEM
  }

  @JsonClass(generateAdapter = false)
  enum class AnimationType {
    @Json(name = "PULSING") PULSING,
    @Json(name = "NONE") NONE
  }

}
