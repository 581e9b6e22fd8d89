/*
 * Supplies a MapCartUseCase: get() obtains a MapCartUseCaseImpl from its provider and hands it to
 * the module's providesMapCartUseCase, which returns it as the interface.
 */
package com.nortavo.neighborfavor.features.cart.data.wiring;

import com.nortavo.neighborfavor.features.cart.data.api.MapCartUseCase;
import com.nortavo.neighborfavor.features.cart.data.impl.MapCartUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CartDataWiring_ProvidesMapCartUseCaseFactory implements Factory<MapCartUseCase> {
  private final CartDataWiring module;

  private final Provider<MapCartUseCaseImpl> implProvider;

  public CartDataWiring_ProvidesMapCartUseCaseFactory(
      CartDataWiring module,
      Provider<MapCartUseCaseImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public MapCartUseCase get() {
    // Re-runs the provider and the module method on each call, keeping no instance.
    return providesMapCartUseCase(module, implProvider.get());
  }

  public static MapCartUseCase providesMapCartUseCase(CartDataWiring instance,
      MapCartUseCaseImpl impl) {
    // Null results from the module become a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesMapCartUseCase(impl));
  }
}
