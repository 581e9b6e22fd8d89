package com.nortavo.neighborfavor.features.gift.cards.data.wiring;

import com.nortavo.neighborfavor.features.gift.cards.data.api.GiftCardRepository;
import com.nortavo.neighborfavor.features.gift.cards.data.impl.GiftCardRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes GiftCardRepositoryImpl to callers only through the GiftCardRepository interface.
 */
public final class GiftCardDataModule_ProvideGiftCardRepositoryFactory implements Factory<GiftCardRepository> {
  public static GiftCardRepository provideGiftCardRepository(GiftCardDataModule instance,
      GiftCardRepositoryImpl giftCardRepositoryImpl) {
    // If the module returns null, this throws NullPointerException at creation rather than when
    // the repository is first used.
    return Preconditions.checkNotNullFromProvides(instance.provideGiftCardRepository(giftCardRepositoryImpl));
  }
}
