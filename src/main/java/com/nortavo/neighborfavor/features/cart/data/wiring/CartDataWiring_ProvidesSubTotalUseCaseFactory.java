/*
 * Supplies a SubTotalUseCase by fetching a SubTotalUseCaseImpl from implProvider and passing it
 * through the module's providesSubTotalUseCase, whose result is exposed under the interface.
 */
package com.nortavo.neighborfavor.features.cart.data.wiring;

import com.nortavo.neighborfavor.features.cart.data.api.SubTotalUseCase;
import com.nortavo.neighborfavor.features.cart.data.impl.SubTotalUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CartDataWiring_ProvidesSubTotalUseCaseFactory implements Factory<SubTotalUseCase> {
  private final CartDataWiring module;

  private final Provider<SubTotalUseCaseImpl> implProvider;

  public CartDataWiring_ProvidesSubTotalUseCaseFactory(
      CartDataWiring module,
      Provider<SubTotalUseCaseImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public SubTotalUseCase get() {
    // Each get() asks the provider again and calls the module again; this class stores nothing.
    return providesSubTotalUseCase(module, implProvider.get());
  }

  public static SubTotalUseCase providesSubTotalUseCase(CartDataWiring instance,
      SubTotalUseCaseImpl impl) {
    // A null return from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesSubTotalUseCase(impl));
  }
}
