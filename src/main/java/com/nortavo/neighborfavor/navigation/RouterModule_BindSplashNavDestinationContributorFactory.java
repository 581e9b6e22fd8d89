/*
 * Dagger factory that supplies a NavigationDestinationContributor by passing a
 * SplashNavDestinationContributor to RouterModule's bind method. Each get() call takes the
 * contributor from its provider and returns whatever the module gives back, as long as it is not
 * null.
 */
package com.nortavo.neighborfavor.navigation;

import com.brivodor.delivery.shared.tools.navigation.NavigationDestinationContributor;
import com.nortavo.neighborfavor.feature.onboarding.SplashNavDestinationContributor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RouterModule_BindSplashNavDestinationContributorFactory implements Factory<NavigationDestinationContributor> {
  private final RouterModule module;

  /**
   * This provider is only read inside get(), so whether callers share one contributor or get a new
   * one depends on the provider.
   */
  private final Provider<SplashNavDestinationContributor> impProvider;

  public RouterModule_BindSplashNavDestinationContributorFactory(RouterModule module,
      Provider<SplashNavDestinationContributor> impProvider) {
    this.module = module;
    this.impProvider = impProvider;
  }

  @Override
  public NavigationDestinationContributor get() {
    return bindSplashNavDestinationContributor(module, impProvider.get());
  }

  public static NavigationDestinationContributor bindSplashNavDestinationContributor(
      RouterModule instance, SplashNavDestinationContributor imp) {
    // Being static, this method lets component code call the module without a factory instance; a
    // null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.bindSplashNavDestinationContributor(imp));
  }
}
