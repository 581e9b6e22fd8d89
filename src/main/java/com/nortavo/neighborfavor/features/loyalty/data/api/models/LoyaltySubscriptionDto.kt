/*
 * Subscription payload read from JSON; renewal_date and price are required, while an absent
 * is_trial leaves isTrial null.
 */
package com.nortavo.neighborfavor.features.loyalty.data.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoyaltySubscriptionDto(
    @Json(name = "renewal_date") val renewalDate: String,
    val price: LoyaltyPriceDto,
    @Json(name = "is_trial") val isTrial: Boolean? = null,
)
