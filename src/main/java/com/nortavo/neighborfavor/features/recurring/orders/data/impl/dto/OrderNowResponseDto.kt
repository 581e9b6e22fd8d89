/*
 * Holds the favor id returned under the favor_id key of the response.
 */
package com.nortavo.neighborfavor.features.recurring.orders.data.impl.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderNowResponseDto(
    @Json(name = "favor_id") val favorId: String
)
