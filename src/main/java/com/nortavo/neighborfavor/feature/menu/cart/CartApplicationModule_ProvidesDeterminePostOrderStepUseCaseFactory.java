/*
 * Supplies DeterminePostOrderStepUseCase by passing a DeterminePostOrderStepUseCaseImpl from its
 * Provider to CartApplicationModule.providesDeterminePostOrderStepUseCase. The static method can
 * also be called directly with an implementation that is already built.
 */
package com.nortavo.neighborfavor.feature.menu.cart;

import com.nortavo.neighborfavor.features.cart.data.api.DeterminePostOrderStepUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CartApplicationModule_ProvidesDeterminePostOrderStepUseCaseFactory implements Factory<DeterminePostOrderStepUseCase> {
  private final CartApplicationModule module;

  /**
   * Held as a Provider so the implementation is not fetched until get() is called.
   */
  private final Provider<DeterminePostOrderStepUseCaseImpl> determinePostOrderStepUseCaseImplProvider;

  public CartApplicationModule_ProvidesDeterminePostOrderStepUseCaseFactory(
      CartApplicationModule module,
      Provider<DeterminePostOrderStepUseCaseImpl> determinePostOrderStepUseCaseImplProvider) {
    this.module = module;
    this.determinePostOrderStepUseCaseImplProvider = determinePostOrderStepUseCaseImplProvider;
  }

  @Override
  public DeterminePostOrderStepUseCase get() {
    return providesDeterminePostOrderStepUseCase(module, determinePostOrderStepUseCaseImplProvider.get());
  }

   public static DeterminePostOrderStepUseCase providesDeterminePostOrderStepUseCase(CartApplicationModule instance, DeterminePostOrderStepUseCaseImpl determinePostOrderStepUseCaseImpl) {
      // checkNotNullFromProvides turns a null from the module into a NullPointerException instead
      // of injecting null.
      return Preconditions.checkNotNullFromProvides(instance.providesDeterminePostOrderStepUseCase(determinePostOrderStepUseCaseImpl));
   }
}
