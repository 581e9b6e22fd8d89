/*
 * Holds an alert's title, its message and the favor id it refers to.
 */
package com.nortavo.neighborfavor.features.cwe.data.api.models.dtos

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CweAlertDto(
    val title: String,
    val message: String,
    @Json(name = "favor_id") val favorId: String
)
