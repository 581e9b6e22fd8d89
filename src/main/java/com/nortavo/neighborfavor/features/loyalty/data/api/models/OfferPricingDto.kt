/*
 * Holds the three prices of an offer; each key is required and non-null when Moshi decodes it with
 * the generated adapter.
 */
package com.nortavo.neighborfavor.features.loyalty.data.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfferPricingDto(
    @Json(name = "original_price") val originalPrice: LoyaltyPriceDto,
    @Json(name = "discount_amount") val discountAmount: LoyaltyPriceDto,
    @Json(name = "discounted_amount") val discountedAmount: LoyaltyPriceDto
)
