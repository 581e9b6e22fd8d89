/*
 * Describes one promotion as decoded by Moshi, nesting its display text, an optional discount and
 * quote and charge amount lists. It also carries a loyalty savings banner that defaults to null
 * when the favor_gold_savings_display key is absent.
 */
package com.nortavo.neighborfavor.data.promo.api

import com.nortavo.neighborfavor.data.loyalty.api.QuoteSavingsBannerDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromotionDto(
    @Json(name = "promotion_id")
    val promotionId: String,
    val display: PromotionDisplayDto,
    @Json(name = "promo_code")
    val promoCode: String?,
    @Json(name = "campaign_id")
    val campaignId: Int?,
    val expiry: String?,
    val discount: DiscountDetailsDto?,
    val selected: Boolean,
    val loyalty: Boolean,
    val type: String,
    val quotes: List<AmountDto>?,
    val charges: List<AmountDto>?,
    @Json(name = "favor_gold_savings_display")
    val quoteSavingsBanner: QuoteSavingsBannerDto? = null,
)
