/*
 * Provides GiftCardNavigation by passing a GiftCardNavigationImpl obtained from its provider to
 * GiftCardModule's provideGiftCardNavigation and returning the result after a null check.
 */
package com.nortavo.neighborfavor.features.gift.cards.ui.wiring;

import com.nortavo.neighborfavor.features.gift.cards.ui.api.GiftCardNavigation;
import com.nortavo.neighborfavor.features.gift.cards.ui.impl.GiftCardNavigationImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GiftCardModule_ProvideGiftCardNavigationFactory implements Factory<GiftCardNavigation> {
  private final GiftCardModule module;

  private final Provider<GiftCardNavigationImpl> giftCardNavigationImplProvider;

  public GiftCardModule_ProvideGiftCardNavigationFactory(
      GiftCardModule module,
      Provider<GiftCardNavigationImpl> giftCardNavigationImplProvider) {
    this.module = module;
    this.giftCardNavigationImplProvider = giftCardNavigationImplProvider;
  }

  @Override
  public GiftCardNavigation get() {
    // The implementation is fetched on every get(), not at construction, so building this factory
    // creates no navigation object.
    return provideGiftCardNavigation(module, giftCardNavigationImplProvider.get());
  }

  public static GiftCardNavigation provideGiftCardNavigation(GiftCardModule instance,
      GiftCardNavigationImpl giftCardNavigationImpl) {
    // Throws instead of returning null if the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideGiftCardNavigation(giftCardNavigationImpl));
  }
}
