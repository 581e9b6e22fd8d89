/*
 * Supplies a PtaNavigation: each get() takes a PtaNavigationImpl from the provider and lets
 * PtaModule turn it into the interface type, rejecting null.
 */
package com.nortavo.neighborfavor.features.pta.ui.wiring;

import com.nortavo.neighborfavor.features.pta.ui.api.PtaNavigation;
import com.nortavo.neighborfavor.features.pta.ui.impl.PtaNavigationImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PtaModule_ProvidesPtaNavigationFactory implements Factory<PtaNavigation> {
  private final PtaModule module;

  /**
   * Read anew on each get(), so whether the returned navigation object is shared follows this
   * provider's scope.
   */
  private final Provider<PtaNavigationImpl> ptaNavigationImplProvider;

  public PtaModule_ProvidesPtaNavigationFactory(PtaModule module,
      Provider<PtaNavigationImpl> ptaNavigationImplProvider) {
    this.module = module;
    this.ptaNavigationImplProvider = ptaNavigationImplProvider;
  }

  @Override
  public PtaNavigation get() {
    return providesPtaNavigation(module, ptaNavigationImplProvider.get());
  }

  /**
   * Static entry point; if the module returns null, checkNotNullFromProvides throws instead of
   * passing null on.
   */
  public static PtaNavigation providesPtaNavigation(PtaModule instance,
      PtaNavigationImpl ptaNavigationImpl) {
    return Preconditions.checkNotNullFromProvides(instance.providesPtaNavigation(ptaNavigationImpl));
  }
}
