/*
 * Binds the GiftCardRepository interface to GiftCardRepositoryImpl in the activity-retained
 * component. Consumers depend only on the interface, and Hilt builds the implementation through
 * its @Inject constructor.
 */
package com.nortavo.neighborfavor.features.gift.cards.data.wiring

import com.nortavo.neighborfavor.features.gift.cards.data.api.GiftCardRepository
import com.nortavo.neighborfavor.features.gift.cards.data.impl.GiftCardRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

@Module
@InstallIn(ActivityRetainedComponent::class)
internal class GiftCardDataModule {

    /**
     * This binding has no scope, so each injection gets a new GiftCardRepositoryImpl.
     */
    @Provides
    fun provideGiftCardRepository(
        giftCardRepositoryImpl: GiftCardRepositoryImpl,
    ): GiftCardRepository {
        return giftCardRepositoryImpl
    }
}
