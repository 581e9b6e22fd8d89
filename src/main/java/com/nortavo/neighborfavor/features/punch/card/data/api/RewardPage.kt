package com.nortavo.neighborfavor.features.punch.card.data.api

/***
 * Object model that represents a RewardPage that holds all the unique reward dialog data.
 *
 * @property title - The display header of the reward
 * @property imageUrl - The url to the Reward image for the reward page
 * @property ctaText - The cta telling the user what the next steps are to redeem the reward
 */
data class RewardPage(
    val title: String,
    val imageUrl: String,
    val ctaText: String,
)
