/*
 * Moshi model of a JSON object with a required boolean enabled and integer frequency.
 */
package com.nortavo.neighborfavor.features.home.toolbar.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BellAnimationFFResponse (
    @Json(name = "enabled") val enabled: Boolean,
    @Json(name = "frequency") val frequency: Int,
)
