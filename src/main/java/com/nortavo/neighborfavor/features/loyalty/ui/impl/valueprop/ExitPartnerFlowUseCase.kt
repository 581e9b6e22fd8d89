/*
 * Takes the user out of the partner flow by clearing the partner flag, link token and pending
 * deeplink, then marking the benefit screen as not shown.
 */
package com.nortavo.neighborfavor.features.loyalty.ui.impl.valueprop

import com.nortavo.neighborfavor.features.deeplink.data.api.DeeplinkRepository
import com.nortavo.neighborfavor.features.loyalty.ui.impl.benefit.HebPartnerBenefitDataStore

class ExitPartnerFlowUseCase(
    private val dataStore: HebPartnerBenefitDataStore,
    private val deeplinkRepository: DeeplinkRepository
) {
    /**
     * Each step is a suspend call run in sequence, so a failure part way leaves the earlier values
     * already reset.
     */
    suspend operator fun invoke() {
        dataStore.setIsPartnerUser(value = false)
        dataStore.setLinkToken(linkToken = "")
        deeplinkRepository.clearDeeplink()
        dataStore.setIsBenefitScreenShown(isScreenShown = false)
    }
}
