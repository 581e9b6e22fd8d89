/*
 * Holds the fee for one location. The base fee is in cents, and the applied campaign may be
 * absent.
 */
package com.nortavo.neighborfavor.data.merchant.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MerchantFeeResponse(
    @param:Json(name = "location_id")
    val locationId: Int,
    @param:Json(name = "base_fee_cents")
    val baseFeeCents: Int,
    @param:Json(name = "applied_campaign")
    val campaign: MerchantCampaignResponse?,
)
