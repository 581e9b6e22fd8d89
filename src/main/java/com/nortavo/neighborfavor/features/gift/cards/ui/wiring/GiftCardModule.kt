/*
 * Dagger module that binds GiftCardNavigation to GiftCardNavigationImpl, so anything injecting the
 * interface receives the instance Dagger builds for the implementation.
 */
package com.nortavo.neighborfavor.features.gift.cards.ui.wiring

import com.nortavo.neighborfavor.features.gift.cards.ui.api.GiftCardNavigation
import com.nortavo.neighborfavor.features.gift.cards.ui.impl.GiftCardNavigationImpl
import dagger.Module
import dagger.Provides

@Module
@Suppress("UNUSED")
class GiftCardModule {

    @Provides
    fun provideGiftCardNavigation(giftCardNavigationImpl: GiftCardNavigationImpl): GiftCardNavigation {

        return giftCardNavigationImpl

    }

}
