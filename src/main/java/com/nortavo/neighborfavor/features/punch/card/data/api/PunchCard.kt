package com.nortavo.neighborfavor.features.punch.card.data.api

/**
 * Object that represents each punch card the customer has.
 *
 * @property campaignId - Campaign of the punch card
 * @property currentPunches - Punches currently collected
 * @property requiredPunches - Punches to complete punch card
 * @property rewardType - The reward that is collected by the user once the punch card is complete
 * @property rewardAmount  - The amount that needs to be collected for an item to be purchased
 * @property mov - The minimum level of purchase is needed order be eligible for the reward
 * @property cardType - The frequency of the incentive
 * @property endDate - When the incentive expires in the punch card end date
 * @property display - Display tied to the punch card
 */
data class PunchCard(
    val campaignId: Int,
    val currentPunches: Int,
    val requiredPunches: Int,
    val rewardType: String,
    val rewardAmount: Int,
    val mov: Int?,
    val cardType: String,
    val endDate: String?,
    val display: PunchCardDisplay,
)
