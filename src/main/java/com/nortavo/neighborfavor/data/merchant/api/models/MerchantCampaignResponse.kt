/*
 * Maps a JSON campaign object with snake_case keys onto a campaign id, its discount details and a
 * loyalty flag, all non-null.
 */
package com.nortavo.neighborfavor.data.merchant.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MerchantCampaignResponse constructor(
    @Json(name = "campaign_id")
    val campaignId: String,
    @Json(name = "discount")
    val discount: MerchantDiscountResponse,
    @Json(name = "is_loyalty")
    val isLoyalty: Boolean,
)
