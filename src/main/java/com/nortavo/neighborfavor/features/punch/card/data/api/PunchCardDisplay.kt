package com.nortavo.neighborfavor.features.punch.card.data.api

/**
 * Object that contains all the main display or punch card as a whole.
 *
 * @property punchTracker - The tile that show off the main advertisement of punch card.
 * @property rewardPage - The page seen once the user fills the milestone of the punch card.
 * @property theme - The display theme supported by Punch Card.
 */
data class PunchCardDisplay(
    val punchTracker: PunchTrackerDisplay,
    val rewardPage: RewardPage,
    val theme: String,
)
