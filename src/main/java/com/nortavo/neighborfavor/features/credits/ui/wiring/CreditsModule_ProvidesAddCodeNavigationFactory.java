/*
 * Supplies AddCodeNavigation by taking an AddCodeNavigationImpl from its provider and passing it
 * to the module's providesAddCodeNavigation.
 */
package com.nortavo.neighborfavor.features.credits.ui.wiring;

import com.nortavo.neighborfavor.features.credits.ui.api.AddCodeNavigation;
import com.nortavo.neighborfavor.features.credits.ui.impl.addcode.AddCodeNavigationImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreditsModule_ProvidesAddCodeNavigationFactory implements Factory<AddCodeNavigation> {
  private final CreditsModule module;

  private final Provider<AddCodeNavigationImpl> implProvider;

  public CreditsModule_ProvidesAddCodeNavigationFactory(
      CreditsModule module,
      Provider<AddCodeNavigationImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public AddCodeNavigation get() {
    // Each get asks the provider for an impl again. Whether that is a new object depends on the
    // provider's scope.
    return providesAddCodeNavigation(module, implProvider.get());
  }

  public static AddCodeNavigation providesAddCodeNavigation(CreditsModule instance,
      AddCodeNavigationImpl impl) {
    // If the module method returns null, an exception is thrown here, so null never reaches the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.providesAddCodeNavigation(impl));
  }
}
