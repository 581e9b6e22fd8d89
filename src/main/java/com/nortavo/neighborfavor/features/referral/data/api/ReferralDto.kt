/*
 * Describes one referral offer parsed from JSON: its campaign, the share texts for each channel,
 * and optional usage statistics. The nested classes mirror the JSON objects; campaign and
 * shareable are required and statistics may be null.
 */
package com.nortavo.neighborfavor.features.referral.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReferralDto(
    @Json(name = "campaign")
    val slimCampaign: SlimCampaign,

    @Json(name = "shareable")
    val shareables: Shareables,

    @Json(name = "statistics")
    val statistics: Statistics?
){
    /**
     * Falls back to 0 when statistics is null: a response without "statistics" gives shareUses =
     * 0, while activation_count 5 gives 5.
     */
    val shareUses: Int
        get() {
            return statistics?.activationCount ?: 0
        }

    @JsonClass(generateAdapter = true)
    data class SlimCampaign(
        @Json(name = "id")
        val id: Int,

        @Json(name = "code")
        val code: String,

        @Json(name = "value")
        val value: Int,

        @Json(name = "max_reward_value")
        val maxRewardValue: Int
    )

    @JsonClass(generateAdapter = true)
    data class Statistics(
        @Json(name = "activation_count")
        val activationCount: Int
    )

    @JsonClass(generateAdapter = true)
    data class Shareables(
        @Json(name = "default")
        val defaultShareable: Shareable,

        @Json(name = "facebook")
        val facebookShareable: Shareable,

        @Json(name = "twitter")
        val twitterShareable: Shareable,

        @Json(name = "sms")
        val smsShareable: Shareable
    )

    /**
     * Only placeholder may be null; url and text are required for every channel.
     */
    @JsonClass(generateAdapter = true)
    data class Shareable(
        @Json(name = "url")
        val url: String,

        @Json(name = "text")
        val text: String,

        @Json(name = "placeholder")
        val placeholder: String?
    )
}
