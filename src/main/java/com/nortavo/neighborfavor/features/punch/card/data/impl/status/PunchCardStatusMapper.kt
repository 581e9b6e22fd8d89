/*
 * Turns a status response DTO into the PunchCardStatus domain model, mapping each punch card and
 * its nested display, tracker and reward page field by field. The list keeps the response order,
 * and an empty list gives an empty status.
 */
package com.nortavo.neighborfavor.features.punch.card.data.impl.status

import com.nortavo.neighborfavor.features.punch.card.data.api.PunchCard
import com.nortavo.neighborfavor.features.punch.card.data.api.PunchCardDisplay
import com.nortavo.neighborfavor.features.punch.card.data.api.PunchCardStatus
import com.nortavo.neighborfavor.features.punch.card.data.api.PunchTrackerDisplay
import com.nortavo.neighborfavor.features.punch.card.data.api.RewardPage

class PunchCardStatusMapper {

    fun map(dto: PunchCardStatusResponseDTO): PunchCardStatus =
        PunchCardStatus(
            punchCards = dto.punchCards.map { it.toPunchCard() }
        )

    private fun PunchCardDTO.toPunchCard(): PunchCard =
        PunchCard(
            campaignId = campaignId,
            currentPunches = currentPunches,
            requiredPunches = requiredPunches,
            rewardType = rewardType,
            rewardAmount = rewardAmount,
            mov = mov,
            cardType = cardType,
            endDate = endDate,
            display = display.toPunchCardDisplay()
        )

    private fun PunchCardDisplayDTO.toPunchCardDisplay(): PunchCardDisplay =
        PunchCardDisplay(
            punchTracker = punchTracker.toPunchTrackerDisplay(),
            rewardPage = rewardPage.toRewardPage(),
            theme = theme
        )

    /**
     * Only the image field is renamed, from image to imageUrl; title and subtitle pass through
     * unchanged.
     */
    private fun PunchTrackerDisplayDTO.toPunchTrackerDisplay(): PunchTrackerDisplay =
        PunchTrackerDisplay(
            title = title,
            defaultSubtitle = defaultSubtitle,
            imageUrl = image
        )

    /**
     * The short img field maps onto imageUrl, so the domain model uses the same name for both
     * image links.
     */
    private fun RewardPageDTO.toRewardPage(): RewardPage =
        RewardPage(
            title = title,
            imageUrl = img,
            ctaText = ctaText
        )
}
