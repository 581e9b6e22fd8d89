/*
 * Dagger factory that exposes CweExternalNavigationHandlerImpl through the
 * CweExternalNavigationHandler interface. Each get() call takes the implementation from its
 * provider, passes it to RouterModule and rejects a null return.
 */
package com.nortavo.neighborfavor.navigation;

import com.nortavo.neighborfavor.features.cwe.ui.api.CweExternalNavigationHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RouterModule_ProvidesCweExternalNavigationHandlerFactory implements Factory<CweExternalNavigationHandler> {
  private final RouterModule module;

  private final Provider<CweExternalNavigationHandlerImpl> cweHandlerProvider;

  public RouterModule_ProvidesCweExternalNavigationHandlerFactory(RouterModule module,
      Provider<CweExternalNavigationHandlerImpl> cweHandlerProvider) {
    this.module = module;
    this.cweHandlerProvider = cweHandlerProvider;
  }

  @Override
  public CweExternalNavigationHandler get() {
    // The implementation is only resolved here, not in the constructor, so building the factory
    // does not create the handler.
    return providesCweExternalNavigationHandler(module, cweHandlerProvider.get());
  }

  public static CweExternalNavigationHandler providesCweExternalNavigationHandler(
      RouterModule instance, CweExternalNavigationHandlerImpl cweHandler) {
    // This static form lets component code call the module directly; a null result raises
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesCweExternalNavigationHandler(cweHandler));
  }
}
