/*
 * Loyalty subscription kinds, read by Moshi's standard enum adapter, which matches each constant's
 * @Json name, paid or favor_premium.
 */
package com.nortavo.neighborfavor.features.loyalty.data.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class LoyaltyType(private val value: String) {
    @Json(name = "paid") PAID("paid"),
    @Json(name = "favor_premium") FAVOR_PREMIUM("favor_premium");
}
