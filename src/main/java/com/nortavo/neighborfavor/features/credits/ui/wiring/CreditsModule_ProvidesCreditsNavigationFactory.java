/*
 * Supplies CreditsNavigation by taking a CreditsNavigationImpl from its provider and passing it to
 * the module's providesCreditsNavigation.
 */
package com.nortavo.neighborfavor.features.credits.ui.wiring;

import com.nortavo.neighborfavor.features.credits.ui.api.CreditsNavigation;
import com.nortavo.neighborfavor.features.credits.ui.impl.credits.CreditsNavigationImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreditsModule_ProvidesCreditsNavigationFactory implements Factory<CreditsNavigation> {
  private final CreditsModule module;

  private final Provider<CreditsNavigationImpl> implProvider;

  public CreditsModule_ProvidesCreditsNavigationFactory(
      CreditsModule module,
      Provider<CreditsNavigationImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public CreditsNavigation get() {
    // Each get asks the provider for an impl again. Whether that is a new object depends on the
    // provider's scope.
    return providesCreditsNavigation(module, implProvider.get());
  }

  public static CreditsNavigation providesCreditsNavigation(CreditsModule instance,
      CreditsNavigationImpl impl) {
    // If the module method returns null, an exception is thrown here, so null never reaches the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.providesCreditsNavigation(impl));
  }
}
