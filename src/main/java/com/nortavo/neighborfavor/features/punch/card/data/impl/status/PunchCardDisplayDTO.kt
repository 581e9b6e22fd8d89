/*
 * Holds a punch card's display section: tracker and reward-page content plus a theme string, each
 * bound to a snake_case JSON key.
 */
package com.nortavo.neighborfavor.features.punch.card.data.impl.status

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PunchCardDisplayDTO(
    @Json(name = "punch_tracker") val punchTracker: PunchTrackerDisplayDTO,
    @Json(name = "reward_page") val rewardPage: RewardPageDTO,
    @Json(name = "theme") val theme: String
)
