/*
 * Describes a subscription from the API; renewal_date and trial may be absent from the JSON and
 * then default to null.
 */
package com.nortavo.neighborfavor.features.loyalty.data.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionDto(
    val type: LoyaltyType,
    @Json(name = "renewal_date") val renewalDate: String? = null,
    val price: LoyaltyPriceDto,
    @Json(name = "is_trial") val isTrial: Boolean,
    val trial: OfferTrialDto? = null,
)
