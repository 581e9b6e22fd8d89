/*
 * Binds PromoCenterNavigation to PromoCenterNavigationImpl through the module. get() fetches the
 * implementation from its provider and lets the module return it as the interface type. The static
 * method does the same for a caller that already has the implementation. Every result passes a
 * null check before being returned.
 */
package com.nortavo.neighborfavor.features.promo.wiring;

import com.nortavo.neighborfavor.features.promo.api.PromoCenterNavigation;
import com.nortavo.neighborfavor.features.promo.impl.PromoCenterNavigationImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PromoModule_ProvidesPromoNavigationFactory implements Factory<PromoCenterNavigation> {
  private final PromoModule module;

  private final Provider<PromoCenterNavigationImpl> promoCenterNavigationImplProvider;

  public PromoModule_ProvidesPromoNavigationFactory(PromoModule module,
      Provider<PromoCenterNavigationImpl> promoCenterNavigationImplProvider) {
    this.module = module;
    this.promoCenterNavigationImplProvider = promoCenterNavigationImplProvider;
  }

  @Override
  public PromoCenterNavigation get() {
    // A provider lookup on every call; whether the implementation is shared comes from that
    // provider's scope.
    return providesPromoNavigation(module, promoCenterNavigationImplProvider.get());
  }

  public static PromoCenterNavigation providesPromoNavigation(PromoModule instance,
      PromoCenterNavigationImpl promoCenterNavigationImpl) {
    // The module maps the implementation onto the interface; a null result throws instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.providesPromoNavigation(promoCenterNavigationImpl));
  }
}
