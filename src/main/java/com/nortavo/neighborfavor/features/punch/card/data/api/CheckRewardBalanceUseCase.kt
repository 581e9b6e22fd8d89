package com.nortavo.neighborfavor.features.punch.card.data.api

/**
 * Wrapper use case for LPC reward state logic
 */
interface CheckRewardBalanceUseCase {

    /**
     * Check Punch card balance and if available and reward has not been shown,
     * then show the reward.
     *
     * @param userId - Current user id
     */
    suspend operator fun invoke(
        userId: String,
    )
}
