/*
 * Binds GetCartEstimatesForMenuUseCase to GetCartEstimatesForMenuUseCaseImpl through
 * MenuModule.providesGetCartEstimatesForMenuUseCase. get() resolves the implementation from its
 * Provider, and the static method makes the module call and the null check.
 */
package com.nortavo.neighborfavor.feature.menu.data.wiring;

import com.nortavo.neighborfavor.features.menu.data.api.GetCartEstimatesForMenuUseCase;
import com.nortavo.neighborfavor.features.menu.data.impl.GetCartEstimatesForMenuUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuModule_ProvidesGetCartEstimatesForMenuUseCaseFactory implements Factory<GetCartEstimatesForMenuUseCase> {
  private final MenuModule module;

  private final Provider<GetCartEstimatesForMenuUseCaseImpl> implProvider;

  public MenuModule_ProvidesGetCartEstimatesForMenuUseCaseFactory(
      MenuModule module,
      Provider<GetCartEstimatesForMenuUseCaseImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public GetCartEstimatesForMenuUseCase get() {
    // Resolving at call time puts off fetching the implementation until this factory is asked for
    // the use case.
    return providesGetCartEstimatesForMenuUseCase(module, implProvider.get());
  }

   public static GetCartEstimatesForMenuUseCase providesGetCartEstimatesForMenuUseCase(MenuModule instance, GetCartEstimatesForMenuUseCaseImpl impl) {
      // A null from the module raises a NullPointerException.
      return Preconditions.checkNotNullFromProvides(instance.providesGetCartEstimatesForMenuUseCase(impl));
   }
}
