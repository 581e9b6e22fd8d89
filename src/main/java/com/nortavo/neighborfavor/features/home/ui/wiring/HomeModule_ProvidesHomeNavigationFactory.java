/*
 * Binds HomeNavigationImpl to the home.ui.api HomeNavigation interface, which is a different type
 * from the nav package's interface of the same name. get() takes an implementation from the
 * provider and routes it through HomeModule's INSTANCE.
 */
package com.nortavo.neighborfavor.features.home.ui.wiring;

import com.nortavo.neighborfavor.features.home.ui.api.HomeNavigation;
import com.nortavo.neighborfavor.features.home.ui.impl.HomeNavigationImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvidesHomeNavigationFactory implements Factory<HomeNavigation> {
  private final Provider<HomeNavigationImpl> implProvider;

  public HomeModule_ProvidesHomeNavigationFactory(Provider<HomeNavigationImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public HomeNavigation get() {
    return providesHomeNavigation(implProvider.get());
  }

  public static HomeNavigation providesHomeNavigation(HomeNavigationImpl impl) {
    // A null return throws rather than reaching any injector.
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.providesHomeNavigation(impl));
  }
}
