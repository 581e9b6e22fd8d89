/*
 * Provides GiftCardService to Hilt's activity-retained component by having the injected Retrofit
 * instance create an implementation of the interface.
 */
package com.nortavo.neighborfavor.features.gift.cards.data.impl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import retrofit2.Retrofit

@Module
@InstallIn(ActivityRetainedComponent::class)
internal class GiftCardServiceModule {

    /**
     * This binding has no scope, so each injection of the service calls retrofit.create again.
     */
    @Provides
    fun provideGiftCardService(retrofit: Retrofit): GiftCardService {
        return retrofit.create(GiftCardService::class.java)
    }
}
