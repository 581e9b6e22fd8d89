/*
 * Implements TrialBannerDisplayUseCase on top of a LoyaltyRepository that it receives through its
 * constructor and keeps private.
 */
package com.nortavo.neighborfavor.features.loyalty.data.impl

import com.nortavo.neighborfavor.features.loyalty.data.api.LoyaltyRepository
import com.nortavo.neighborfavor.features.loyalty.data.api.TrialBannerDisplayUseCase

class TrialBannerDisplayUseCaseImpl(
    private val loyaltyRepository: LoyaltyRepository
 ) : TrialBannerDisplayUseCase
