/*
 * Holds the referral campaigns payload, whose only field is the optional "standard" referral.
 */
package com.nortavo.neighborfavor.features.referral.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReferralCampaignsResponseDto(
    @Json(name = "standard")
    val standardReferral: ReferralDto?
)
