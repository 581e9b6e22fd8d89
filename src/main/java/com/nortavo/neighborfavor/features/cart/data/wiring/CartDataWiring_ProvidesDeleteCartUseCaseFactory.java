/*
 * Supplies a DeleteCartUseCase: get() fetches a DeleteCartUseCaseImpl from its provider and routes
 * it through the module's providesDeleteCartUseCase to expose it as the interface.
 */
package com.nortavo.neighborfavor.features.cart.data.wiring;

import com.nortavo.neighborfavor.features.cart.data.api.DeleteCartUseCase;
import com.nortavo.neighborfavor.features.cart.data.impl.DeleteCartUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CartDataWiring_ProvidesDeleteCartUseCaseFactory implements Factory<DeleteCartUseCase> {
  private final CartDataWiring module;

  private final Provider<DeleteCartUseCaseImpl> implProvider;

  public CartDataWiring_ProvidesDeleteCartUseCaseFactory(
      CartDataWiring module,
      Provider<DeleteCartUseCaseImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public DeleteCartUseCase get() {
    // Each get() fetches the implementation again; this class holds no result of its own.
    return providesDeleteCartUseCase(module, implProvider.get());
  }

  public static DeleteCartUseCase providesDeleteCartUseCase(CartDataWiring instance,
      DeleteCartUseCaseImpl impl) {
    // Rejects a null module result with a NullPointerException instead of handing it on.
    return Preconditions.checkNotNullFromProvides(instance.providesDeleteCartUseCase(impl));
  }
}
