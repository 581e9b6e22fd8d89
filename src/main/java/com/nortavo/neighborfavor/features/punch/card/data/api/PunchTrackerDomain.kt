package com.nortavo.neighborfavor.features.punch.card.data.api

/**
 * Domain representation of punch card state.
 *
 * This is the internal domain model that can contain additional properties
 * like [incentivePercent].
 *
 * @property earnedPunches - The current punches. (#) of the user's punch card.
 * @property requiredPunches - The total required punches for a given punch card.
 * @property imageUrl - The represented image url target for the given punch card state.
 * @property incentivePercent - The calculated percentage for the given
 * punch card state.
 */
data class PunchTrackerDomain(
    val earnedPunches: Int = 0,
    val requiredPunches: Int = 5,
    val imageUrl: String? = null,
    val incentivePercent: Float? = 0f,
)
