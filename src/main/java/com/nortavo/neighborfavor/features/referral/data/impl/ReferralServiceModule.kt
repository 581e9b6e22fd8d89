/*
 * Hilt module in the singleton component that builds the referral service from the app's shared
 * Retrofit instance, so requests use its base URL and client.
 */
package com.nortavo.neighborfavor.features.referral.data.impl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class ReferralServiceModule {

    @Provides
    fun provideReferralService(retrofit: Retrofit): ReferralService {
        // The provider is unscoped, so each injection calls create again and gets its own service
        // proxy.
        return retrofit.create(ReferralService::class.java)
    }
}
