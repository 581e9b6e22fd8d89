/*
 * Supplies a GetAddOnUseCase from a GetAddOnUseCaseImpl: the implementation comes from
 * implProvider and the module's providesCartRecommendedAddOnUseCase returns it under the
 * interface.
 */
package com.nortavo.neighborfavor.features.cart.data.wiring;

import com.nortavo.neighborfavor.features.cart.data.api.GetAddOnUseCase;
import com.nortavo.neighborfavor.features.cart.data.impl.GetAddOnUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CartDataWiring_ProvidesCartRecommendedAddOnUseCaseFactory implements Factory<GetAddOnUseCase> {
  private final CartDataWiring module;

  private final Provider<GetAddOnUseCaseImpl> implProvider;

  public CartDataWiring_ProvidesCartRecommendedAddOnUseCaseFactory(
      CartDataWiring module,
      Provider<GetAddOnUseCaseImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public GetAddOnUseCase get() {
    // The bound type is GetAddOnUseCase even though the module method carries a different name;
    // each call fetches the implementation again.
    return providesCartRecommendedAddOnUseCase(module, implProvider.get());
  }

  public static GetAddOnUseCase providesCartRecommendedAddOnUseCase(CartDataWiring instance,
      GetAddOnUseCaseImpl impl) {
    // A null return from the module method is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesCartRecommendedAddOnUseCase(impl));
  }
}
