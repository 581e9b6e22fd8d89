package com.nortavo.neighborfavor.features.punch.card.data.api

/**
 * Holds one boolean for the LPC reward's shown state; both accessors suspend, so call them from a
 * coroutine.
 */
interface LpcDataStore {

    /**
     * Function to set if the current available
     * Access tile has been emitted.
     *
     * @param isRewardClaimed - The new state we are setting.
     */
    suspend fun setLpcRewardShownState(isRewardClaimed: Boolean)

    /**
     * Check if current Access Tile state has been shown.
     *
     * @return The current value of [LpcDataStore.lpcRewardShown]
     */
    suspend fun lpcRewardShown(): Boolean
}
