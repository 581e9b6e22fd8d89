/*
 * Binds the GiftCardRepository interface by handing a GiftCardRepositoryImpl from its provider to
 * GiftCardDataModule, whose return value becomes the GiftCardRepository that callers receive.
 */
package com.nortavo.neighborfavor.features.gift.cards.data.wiring;

import com.nortavo.neighborfavor.features.gift.cards.data.api.GiftCardRepository;
import com.nortavo.neighborfavor.features.gift.cards.data.impl.GiftCardRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GiftCardDataModule_ProvideGiftCardRepositoryFactory implements Factory<GiftCardRepository> {
  private final GiftCardDataModule module;

  private final Provider<GiftCardRepositoryImpl> giftCardRepositoryImplProvider;

  public GiftCardDataModule_ProvideGiftCardRepositoryFactory(
      GiftCardDataModule module,
      Provider<GiftCardRepositoryImpl> giftCardRepositoryImplProvider) {
    this.module = module;
    this.giftCardRepositoryImplProvider = giftCardRepositoryImplProvider;
  }

  @Override
  public GiftCardRepository get() {
    // Each call pulls a value from the provider; whether that is a new GiftCardRepositoryImpl or a
    // shared one depends on how that provider is bound, not on this class.
    return provideGiftCardRepository(module, giftCardRepositoryImplProvider.get());
  }

  public static GiftCardRepository provideGiftCardRepository(GiftCardDataModule instance,
      GiftCardRepositoryImpl giftCardRepositoryImpl) {
    // A null from the module method is rejected here with an exception instead of being passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideGiftCardRepository(giftCardRepositoryImpl));
  }
}
