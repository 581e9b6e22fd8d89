/*
 * Supplies CweNavigation by handing a CweNavigationImpl from its provider to
 * CweModule.providesCweNavigation, with a null check on the result.
 */
package com.nortavo.neighborfavor.features.cwe.ui.wiring;

import com.nortavo.neighborfavor.features.cwe.ui.api.CweNavigation;
import com.nortavo.neighborfavor.features.cwe.ui.impl.navigation.CweNavigationImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CweModule_ProvidesCweNavigationFactory implements Factory<CweNavigation> {
  private final CweModule module;

  private final Provider<CweNavigationImpl> navigationImplProvider;

  /**
   * Private, so instances come only from create, which just stores the module and the provider;
   * nothing is resolved until get runs.
   */
  private CweModule_ProvidesCweNavigationFactory(CweModule module,
      Provider<CweNavigationImpl> navigationImplProvider) {
    this.module = module;
    this.navigationImplProvider = navigationImplProvider;
  }

  @Override
  public CweNavigation get() {
    return providesCweNavigation(module, navigationImplProvider.get());
  }

  public static CweModule_ProvidesCweNavigationFactory create(CweModule module,
      Provider<CweNavigationImpl> navigationImplProvider) {
    return new CweModule_ProvidesCweNavigationFactory(module, navigationImplProvider);
  }

  /**
   * Returns the module's result unchanged when it is non-null; a null return throws
   * NullPointerException from Preconditions instead of being passed on.
   */
  public static CweNavigation providesCweNavigation(CweModule cweModule, CweNavigationImpl navigationImpl) {
    return Preconditions.checkNotNullFromProvides(cweModule.providesCweNavigation(navigationImpl));
  }
}
