/*
 * Binds HomeNavigationImpl to the nav package's HomeNavigation interface. get() takes an
 * implementation from its provider and passes it through the module's provides method, which the
 * static helper also exposes for direct calls.
 */
package com.nortavo.neighborfavor.features.home.nav.ui.wiring;

import com.nortavo.neighborfavor.features.home.nav.ui.api.HomeNavigation;
import com.nortavo.neighborfavor.features.home.nav.ui.impl.HomeNavigationImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeNavModule_ProvidesHomeNavigationFactory implements Factory<HomeNavigation> {
  private final Provider<HomeNavigationImpl> implProvider;

  public HomeNavModule_ProvidesHomeNavigationFactory(Provider<HomeNavigationImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public HomeNavigation get() {
    return providesHomeNavigation(implProvider.get());
  }

  public static HomeNavigation providesHomeNavigation(HomeNavigationImpl impl) {
    // A null from the module throws instead of being injected.
    return Preconditions.checkNotNullFromProvides(HomeNavModule.INSTANCE.providesHomeNavigation(impl));
  }
}
