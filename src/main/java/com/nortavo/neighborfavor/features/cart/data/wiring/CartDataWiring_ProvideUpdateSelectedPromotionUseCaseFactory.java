/*
 * Supplies an UpdateSelectedPromotionUseCase: get() pulls an UpdateSelectedPromotionUseCaseImpl
 * from its provider and passes it through the module's provideUpdateSelectedPromotionUseCase,
 * whose result is what consumers receive as the interface.
 */
package com.nortavo.neighborfavor.features.cart.data.wiring;

import com.nortavo.neighborfavor.features.cart.data.api.UpdateSelectedPromotionUseCase;
import com.nortavo.neighborfavor.features.cart.data.impl.UpdateSelectedPromotionUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CartDataWiring_ProvideUpdateSelectedPromotionUseCaseFactory implements Factory<UpdateSelectedPromotionUseCase> {
  private final CartDataWiring module;

  private final Provider<UpdateSelectedPromotionUseCaseImpl> implProvider;

  public CartDataWiring_ProvideUpdateSelectedPromotionUseCaseFactory(
      CartDataWiring module,
      Provider<UpdateSelectedPromotionUseCaseImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public UpdateSelectedPromotionUseCase get() {
    // Every call asks implProvider again before calling the module; this class keeps no built
    // instance, so any reuse must come from the provider.
    return provideUpdateSelectedPromotionUseCase(module, implProvider.get());
  }

  public static UpdateSelectedPromotionUseCase provideUpdateSelectedPromotionUseCase(CartDataWiring instance,
      UpdateSelectedPromotionUseCaseImpl impl) {
    // Callable without a factory instance when both arguments are in hand; a null result raises a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateSelectedPromotionUseCase(impl));
  }
}
