/*
 * Holds section names, an optional favor id and polling settings. Every property has a default, so
 * a missing key still yields an object.
 */
package com.nortavo.neighborfavor.features.cwe.data.api.models.dtos

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SectionsDto(
    val sections: List<String> = emptyList(),

    @Json(name = "favor_id")
    val favorId: String? = null,

    @Json(name = "polling_enabled")
    val pollingEnabled: Boolean = false,

    @Json(name = "polling_seconds")
    val pollingSeconds: Int = 0,
)
