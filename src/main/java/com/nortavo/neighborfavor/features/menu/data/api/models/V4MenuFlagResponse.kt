/*
 * Models the menu flag JSON payload as two required booleans and a required list of integer
 * franchise ids.
 */
package com.nortavo.neighborfavor.features.menu.data.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class V4MenuFlagResponse(
    @Json(name = "enable_all")
    val enableAll: Boolean,
    @Json(name = "v4_enabled")
    val v4Enabled: Boolean,
    @Json(name = "franchise_ids")
    val franchiseIds: List<Int>,
)
