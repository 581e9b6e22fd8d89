/*
 * Builds a PunchCardNavigation for Dagger by taking a PunchCardNavigationImpl from its provider
 * and passing it to the module's providePunchCardNavigation method. get() wires the stored module
 * and provider into the static method. Code that already holds both objects can call that static
 * method directly.
 */
package com.nortavo.neighborfavor.features.punch.card.ui.wiring;

import com.nortavo.neighborfavor.features.punch.card.ui.api.PunchCardNavigation;
import com.nortavo.neighborfavor.features.punch.card.ui.impl.PunchCardNavigationImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PunchCardModule_ProvidePunchCardNavigationFactory implements Factory<PunchCardNavigation> {
  private final PunchCardModule module;

  private final Provider<PunchCardNavigationImpl> implementationProvider;

  public PunchCardModule_ProvidePunchCardNavigationFactory(
      PunchCardModule module,
      Provider<PunchCardNavigationImpl> implementationProvider) {
    this.module = module;
    this.implementationProvider = implementationProvider;
  }

  @Override
  public PunchCardNavigation get() {
    // Each call asks the provider again and calls the module method again. This factory keeps no
    // instance of its own, so any reuse depends on what the provider returns.
    return providePunchCardNavigation(module, implementationProvider.get());
  }

  public static PunchCardNavigation providePunchCardNavigation(PunchCardModule instance,
      PunchCardNavigationImpl implementation) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a caller never receives null.
    return Preconditions.checkNotNullFromProvides(instance.providePunchCardNavigation(implementation));
  }
}
