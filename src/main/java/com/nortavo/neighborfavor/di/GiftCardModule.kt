/*
 * Binds the gift card intent and payment use case implementations to their interfaces. Each method
 * returns the instance it is given unchanged, so scoping follows how the graph builds each Impl.
 */
package com.nortavo.neighborfavor.di

import com.nortavo.neighborfavor.feature.giftCard.usecase.GiftCardIntentUseCaseImpl
import com.nortavo.neighborfavor.feature.giftCard.usecase.GiftCardPaymentUseCaseImpl
import com.nortavo.neighborfavor.features.gift.cards.data.api.GiftCardIntentUseCase
import com.nortavo.neighborfavor.features.gift.cards.data.api.GiftCardPaymentUseCase

class GiftCardModule {
  fun provideIntentUseCase(giftCardIntentUseCaseImpl: GiftCardIntentUseCaseImpl): GiftCardIntentUseCase {
    return giftCardIntentUseCaseImpl
  }

  fun providePaymentUseCase(giftCardPaymentUseCaseImpl: GiftCardPaymentUseCaseImpl): GiftCardPaymentUseCase {
    return giftCardPaymentUseCaseImpl
  }
}
