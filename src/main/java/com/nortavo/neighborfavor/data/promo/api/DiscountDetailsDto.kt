/*
 * Moshi-mapped discount breakdown: type and calculation_type are required strings, while both
 * totals and amount are optional doubles.
 */
package com.nortavo.neighborfavor.data.promo.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiscountDetailsDto(
    @Json(name = "original_total") val originalTotal: Double?,
    @Json(name = "discounted_total") val discountedTotal: Double?,
    val type: String,
    @Json(name = "calculation_type") val calculationType: String,
    val amount: Double?,
)
