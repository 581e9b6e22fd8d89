/*
 * Hilt module that hands out ReferralRepositoryImpl wherever ReferralRepository is requested, so
 * callers depend only on the interface.
 */
package com.nortavo.neighborfavor.features.referral.data.wiring

import com.nortavo.neighborfavor.features.referral.data.api.ReferralRepository
import com.nortavo.neighborfavor.features.referral.data.impl.ReferralRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class ReferralDataModule {

    @Provides
    fun provideReferralRepository(
        referralRepositoryImpl: ReferralRepositoryImpl,
    ): ReferralRepository {
        // The provider is unscoped, so each request returns whatever instance Hilt builds for the
        // implementation.
        return referralRepositoryImpl
    }
}
