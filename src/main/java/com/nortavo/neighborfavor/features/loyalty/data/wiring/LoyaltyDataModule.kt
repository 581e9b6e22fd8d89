/*
 * Maps each loyalty data interface to its implementation. Every provider takes a finished
 * implementation as its parameter and returns that same instance typed as the interface. Code that
 * asks for the interface therefore gets whatever implementation object was passed in.
 */
package com.nortavo.neighborfavor.features.loyalty.data.wiring

import com.nortavo.neighborfavor.features.loyalty.data.api.HebPartnerLinkAccountRepository
import com.nortavo.neighborfavor.features.loyalty.data.api.LoyaltyRepository
import com.nortavo.neighborfavor.features.loyalty.data.api.LoyaltySubscriptionUseCase
import com.nortavo.neighborfavor.features.loyalty.data.api.TrialBannerDisplayUseCase
import com.nortavo.neighborfavor.features.loyalty.data.impl.HebPartnerLinkAccountRepositoryImpl
import com.nortavo.neighborfavor.features.loyalty.data.impl.LoyaltyRepositoryImpl
import com.nortavo.neighborfavor.features.loyalty.data.impl.LoyaltySubscriptionUseCaseImpl
import com.nortavo.neighborfavor.features.loyalty.data.impl.TrialBannerDisplayUseCaseImpl

class LoyaltyDataModule {

    /**
     * Nothing here constructs or caches objects. Whoever supplies the Impl arguments decides how
     * long each lives and whether it is shared between callers.
     */
    fun provideLoyaltyRepository(loyaltyRepositoryImpl: LoyaltyRepositoryImpl): LoyaltyRepository =
        loyaltyRepositoryImpl

    fun provideSubscriptionUseCase(loyaltySubscriptionUseCaseImpl: LoyaltySubscriptionUseCaseImpl): LoyaltySubscriptionUseCase =
        loyaltySubscriptionUseCaseImpl

    fun providesTrialBannerUseCase(trialBannerDisplayUseCaseImpl: TrialBannerDisplayUseCaseImpl): TrialBannerDisplayUseCase =
        trialBannerDisplayUseCaseImpl

    fun provideHebPartnerLinkAccountRepository(hebPartnerLinkAccountRepositoryImpl: HebPartnerLinkAccountRepositoryImpl): HebPartnerLinkAccountRepository = hebPartnerLinkAccountRepositoryImpl
}
