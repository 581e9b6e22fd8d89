/*
 * A request body carrying one optional offer id under "offer_id".
 */
package com.nortavo.neighborfavor.features.loyalty.data.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionOfferRequestDto(
    @Json(name = "offer_id")
    val offerId: String?
)
