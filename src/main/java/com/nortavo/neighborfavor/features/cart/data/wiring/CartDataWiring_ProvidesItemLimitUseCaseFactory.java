/*
 * Supplies an ItemLimitUseCase by taking an ItemLimitUseCaseImpl from implProvider and passing it
 * to the module's providesItemLimitUseCase, whose return value consumers get.
 */
package com.nortavo.neighborfavor.features.cart.data.wiring;

import com.nortavo.neighborfavor.features.cart.data.api.ItemLimitUseCase;
import com.nortavo.neighborfavor.features.cart.data.impl.ItemLimitUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CartDataWiring_ProvidesItemLimitUseCaseFactory implements Factory<ItemLimitUseCase> {
  private final CartDataWiring module;

  private final Provider<ItemLimitUseCaseImpl> implProvider;

  public CartDataWiring_ProvidesItemLimitUseCaseFactory(
      CartDataWiring module,
      Provider<ItemLimitUseCaseImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ItemLimitUseCase get() {
    // No caching here; the provider and module method run once per call.
    return providesItemLimitUseCase(module, implProvider.get());
  }

  public static ItemLimitUseCase providesItemLimitUseCase(CartDataWiring instance,
      ItemLimitUseCaseImpl impl) {
    // A null from the module method ends in a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.providesItemLimitUseCase(impl));
  }
}
