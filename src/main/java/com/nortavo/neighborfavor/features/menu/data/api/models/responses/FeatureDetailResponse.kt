/*
 * Describes one feature's state: enabled must be given, config may be null, and required defaults
 * to false.
 */
package com.nortavo.neighborfavor.features.menu.data.api.models.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeatureDetailResponse(
    @Json(name = "enabled") val enabled: Boolean,
    @Json(name = "config") val config: Config?,
    @Json(name = "required") val required: Boolean = false
)
