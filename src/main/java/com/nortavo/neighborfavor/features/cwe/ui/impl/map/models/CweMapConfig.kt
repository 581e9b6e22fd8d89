/*
 * Holds the tuning values for the map. Each value is read from its snake_case JSON key.
 */
package com.nortavo.neighborfavor.features.cwe.ui.impl.map.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter, Moshi uses CweMapConfigJsonAdapter, which keeps these defaults for missing
 * keys.
 */
@JsonClass(generateAdapter = true)
data class CweMapConfig(
  @Json(name = "animation_duration_runner") val animDurationRunner: Int = 10_000,
  @Json(name = "animation_max_distance") val animDistanceMax: Int = 2_000,
  @Json(name = "route_width") val routeWidth: Float = 24f,
  @Json(name = "zoom_level_max") val zoomLevelMax: Float = 21f,
)
