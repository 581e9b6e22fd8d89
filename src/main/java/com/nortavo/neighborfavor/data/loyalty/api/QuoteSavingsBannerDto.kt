/*
 * JSON shape of quote savings data, mapping snake_case keys to fields. The adapter requires all
 * three keys and rejects null values.
 */
package com.nortavo.neighborfavor.data.loyalty.api

import com.nortavo.neighborfavor.data.favor.api.models.checkout.Sum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuoteSavingsBannerDto(
    @Json(name = "savings_total")
    val savingsTotal: Sum,

    @Json(name = "savings_type")
    val savingsType: SavingsType,

    @Json(name = "has_other_savings")
    val hasOtherSavings: Boolean,
)
