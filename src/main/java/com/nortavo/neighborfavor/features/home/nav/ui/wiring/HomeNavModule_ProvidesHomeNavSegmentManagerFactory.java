/*
 * Exposes HomeNavSegmentManagerImpl as the HomeNavSegmentManager interface through Dagger's
 * Factory contract, by delegating to the provides method on the module's INSTANCE.
 */
package com.nortavo.neighborfavor.features.home.nav.ui.wiring;

import com.nortavo.neighborfavor.features.home.nav.ui.impl.analytics.HomeNavSegmentManager;
import com.nortavo.neighborfavor.features.home.nav.ui.impl.analytics.HomeNavSegmentManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeNavModule_ProvidesHomeNavSegmentManagerFactory implements Factory<HomeNavSegmentManager> {
  private final Provider<HomeNavSegmentManagerImpl> implProvider;

  public HomeNavModule_ProvidesHomeNavSegmentManagerFactory(Provider<HomeNavSegmentManagerImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public HomeNavSegmentManager get() {
    // Each call asks the provider again, so whether the same implementation comes back depends on
    // how that provider was bound.
    return providesHomeNavSegmentManager(implProvider.get());
  }

  public static HomeNavSegmentManager providesHomeNavSegmentManager(HomeNavSegmentManagerImpl impl) {
    // A null result from the module throws here instead of being returned.
    return Preconditions.checkNotNullFromProvides(HomeNavModule.INSTANCE.providesHomeNavSegmentManager(impl));
  }
}
