/*
 * Moshi-read trial payload with a required eligibility flag and an optional length_days count that
 * stays null when absent.
 */
package com.nortavo.neighborfavor.features.loyalty.data.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoyaltyTrialDto(
    val eligible: Boolean,
    @Json(name = "length_days") val trialLength: Int? = null
)
