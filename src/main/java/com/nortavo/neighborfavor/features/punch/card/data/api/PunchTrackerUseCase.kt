package com.nortavo.neighborfavor.features.punch.card.data.api

import kotlinx.coroutines.flow.StateFlow

/**
 * Wrapper use case for the punch tracker logic
 */
interface PunchTrackerUseCase {

    /**
     * In-memory cache of the latest punch tracker state.
     */
    val punchState: StateFlow<PunchTrackerDomain?>

    /**
     * Function to call BFF to get punch card statuses about one customers
     * punch card current state.
     *
     * @throws PunchDataException.PunchUserFetchError
     */
    @Throws(PunchDataException.PunchUserFetchError::class)
    suspend fun fetchPunchTrackerState()

    /**
     * Update current [punchState] values using the given incentive percent.
     *
     * @param incentivePercent - Latest incentive percent to display.
     */
    fun updateDisplay(incentivePercent: Float?)

    /**
     * Invalidates already held LPC data
     */
    fun invalidatePunchCache()
}
