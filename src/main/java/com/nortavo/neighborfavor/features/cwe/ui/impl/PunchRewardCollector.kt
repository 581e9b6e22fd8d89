package com.nortavo.neighborfavor.features.cwe.ui.impl

import com.nortavo.neighborfavor.features.punch.card.data.api.PunchTrackerDomain

import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that listens for updates to [PunchTrackerDomain] and updates the
 * `show_punch_reward` value in the [SavedStateHandle].
 *
 * This collector retrieves the required and currently earned punches from the [PunchTrackerDomain]
 * instance and updates the saved state in the ViewModel.
 *
 * @property viewModel The ViewModel containing the saved state handle where the updated value
 * will be stored.
 */
class PunchRewardCollector(
    private val viewModel: CweViewModel,
) : FlowCollector<PunchTrackerDomain> {

    /**
     * Stores the remaining punch count rather than a flag. With 10 required and 7 earned it stores
     * 3. No clamping is applied, so a surplus of earned punches stores a negative value.
     */
    override suspend fun emit(punchTrackerDomainNew: PunchTrackerDomain) {
        with(punchTrackerDomainNew) {
            viewModel.savedStateHandle["show_punch_reward"] =
                (requiredPunches - earnedPunches)
        }
    }
}
