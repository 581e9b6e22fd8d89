/*
 * Describes the top-level response payload, where pollingSeconds becomes 0 when its key is absent.
 */
package com.nortavo.neighborfavor.features.cwe.data.api.models.dtos

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.Instant

@JsonClass(generateAdapter = true)
data class CweV2Dto(
    val channel: String,
    val favor: CweFavorDto,
    val tracking: CweTrackingDto,
    @Json(name = "multi_merchant_order_offer")
    val mmoOffer: MultiMerchantOrderOfferDto?,
    @Json(name = "linked_favor")
    val linkedFavor: LinkedFavorDto?,
    @Json(name = "polling_seconds")
    val pollingSeconds: Int = 0
)

/**
 * True only while offerExpiresAt is strictly later than the current instant; an expiry exactly
 * equal to now counts as invalid.
 */
fun MultiMerchantOrderOfferDto.hasValidMmoOffer(): Boolean {
  return this.offerExpiresAt.isAfter(Instant.now())
}
