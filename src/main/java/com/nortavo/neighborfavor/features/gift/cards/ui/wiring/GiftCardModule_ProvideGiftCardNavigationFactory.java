package com.nortavo.neighborfavor.features.gift.cards.ui.wiring;

import com.nortavo.neighborfavor.features.gift.cards.ui.api.GiftCardNavigation;
import com.nortavo.neighborfavor.features.gift.cards.ui.impl.GiftCardNavigationImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Binds GiftCardNavigationImpl to the GiftCardNavigation interface that other code depends on.
 */
public final class GiftCardModule_ProvideGiftCardNavigationFactory implements Factory<GiftCardNavigation> {
  public static GiftCardNavigation provideGiftCardNavigation(GiftCardModule instance,
      GiftCardNavigationImpl giftCardNavigationImpl) {
    // A null from the module throws NullPointerException here instead of at the first navigation
    // call.
    return Preconditions.checkNotNullFromProvides(instance.provideGiftCardNavigation(giftCardNavigationImpl));
  }
}
