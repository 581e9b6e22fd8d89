/*
 * Moshi-read offer payload: offer_id, subscription_type and cta are required, while pricing,
 * trial, campaignTitle and benefits may be null; fields without @Json use their Kotlin names as
 * keys.
 */
package com.nortavo.neighborfavor.features.loyalty.data.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfferDto(
    @Json(name = "offer_id")
    val offerId: String,
    @Json(name = "subscription_type")
    val subscriptionType: String,
    val pricing: OfferPricingDto?,
    val trial: OfferTrialDto?,
    val cta: String,
    val campaignTitle: String?,
    val benefits: List<BenefitsDto>?
)
