/*
 * Describes one linked favor record read from JSON, mapping the snake_case keys favor_id and
 * merchant_name onto camelCase properties.
 */
package com.nortavo.neighborfavor.features.cwe.data.api.models.dtos

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinkedFavorDto(
    @Json(name = "favor_id") val favorId: String,
    @Json(name = "merchant_name") val merchantName: String,
    val type: LinkedFavorType,
    val stage: Float,
)
