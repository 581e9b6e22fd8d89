/*
 * Holds a promotion's display text as Moshi reads it from JSON. Title and description are
 * required, and the snake_case-named extras may be null, with the last two defaulting to null when
 * absent.
 */
package com.nortavo.neighborfavor.data.promo.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromotionDisplayDto(
    val title: String,
    val description: String,
    @Json(name = "short_title")
    val shortTitle: String?,
    @Json(name = "incentive_status")
    val incentiveStatus: String?,
    @Json(name = "incentive_progress_percentage")
    val incentiveProgressPercentage: Float? = null,
    @Json(name = "line_item_title")
    val lineItemTitle: String? = null
)
