/*
 * Holds one punch card's status as Moshi reads it from JSON, with each property bound to a
 * snake_case key. Only mov and end_date may be absent, and each then defaults to null. display
 * holds a nested PunchCardDisplayDTO.
 */
package com.nortavo.neighborfavor.features.punch.card.data.impl.status

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PunchCardDTO(
    @Json(name = "campaign_id")
    val campaignId: Int,

    @Json(name = "current_punches")
    val currentPunches: Int,

    @Json(name = "required_punches")
    val requiredPunches: Int,

    @Json(name = "reward_type")
    val rewardType: String,

    @Json(name = "reward_amount")
    val rewardAmount: Int,

    @Json(name = "mov")
    val mov: Int? = null,

    @Json(name = "card_type")
    val cardType: String,

    @Json(name = "end_date")
    val endDate: String? = null,

    @Json(name = "display")
    val display: PunchCardDisplayDTO
)
