/*
 * Loads the signed-in customer's punch tracker once and exposes it as a StateFlow.
 * fetchPunchTrackerState reads the customer id from the session, fetches card statuses through the
 * repository, and publishes the first card's punch counts and image. Later calls do nothing until
 * invalidatePunchCache sets the state back to null. updateDisplay only changes a state that is
 * already loaded, so it must run after a successful fetch.
 */
package com.nortavo.neighborfavor.features.punch.card.data.impl

import com.nortavo.neighborfavor.data.session.api.SessionRepository
import com.nortavo.neighborfavor.features.punch.card.data.api.LpcDataStore
import com.nortavo.neighborfavor.features.punch.card.data.api.PunchCardRepository
import com.nortavo.neighborfavor.features.punch.card.data.api.PunchDataException
import com.nortavo.neighborfavor.features.punch.card.data.api.PunchTrackerDomain
import com.nortavo.neighborfavor.features.punch.card.data.api.PunchTrackerUseCase
import com.nortavo.neighborfavor.tools.rx.asFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update

class PunchTrackerUseCaseImpl(
    private val punchCardRepository: PunchCardRepository,
    private val sessionRepository: SessionRepository,
    private val lpcDataStore: LpcDataStore
): PunchTrackerUseCase {
    /**
     * Null means not loaded yet, invalidated, or no card came back.
     */
    private val _punchState = MutableStateFlow<PunchTrackerDomain?>(null)
    override val punchState: StateFlow<PunchTrackerDomain?> = _punchState.asStateFlow()

    override suspend fun fetchPunchTrackerState() {
        if (_punchState.value != null) return // Already loaded

        // Only the first session emission is read; an empty flow or a missing user leads to the
        // exception below.
        val user = sessionRepository.getSession().asFlow().firstOrNull()?.user
        val customerId = user?.customerId
            ?: throw PunchDataException.PunchUserFetchError("UserId came back null. Aborting punch tracker fetch")

        val status = punchCardRepository.fetchPunchCardStatuses(customerId)
        // Only the first card is used
        if (status.punchCards.isEmpty()) return  // Nothing to show when no card came back

        val punchCard = status.punchCards[0]

        // A count of one punch resets the reward-shown flag
        if (punchCard.currentPunches == 1) lpcDataStore.setLpcRewardShownState(false)

        _punchState.update { PunchTrackerDomain(
            earnedPunches = punchCard.currentPunches,
            requiredPunches = punchCard.requiredPunches,
            imageUrl = punchCard.display.punchTracker.imageUrl,
            )
        }
    }

    override fun invalidatePunchCache() {
        _punchState.update { null }
    }

    override fun updateDisplay(incentivePercent: Float?) =
        _punchState.update {
            // If the state is null, nothing is copied and the percent passed in is dropped.
            it?.copy(incentivePercent = incentivePercent)
        }
}
