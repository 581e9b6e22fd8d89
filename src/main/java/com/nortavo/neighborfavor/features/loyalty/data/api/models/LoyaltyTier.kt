/*
 * Loyalty tiers; the @Json names make Moshi's enum adapter read and write none and premium.
 */
package com.nortavo.neighborfavor.features.loyalty.data.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class LoyaltyTier(
    val value: String,
) {
    @Json(name = "none")
    NONE("none"),

    @Json(name = "premium")
    PREMIUM("premium"),
}
