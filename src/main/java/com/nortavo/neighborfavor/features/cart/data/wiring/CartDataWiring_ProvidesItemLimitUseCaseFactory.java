package com.nortavo.neighborfavor.features.cart.data.wiring;

import com.nortavo.neighborfavor.features.cart.data.api.ItemLimitUseCase;
import com.nortavo.neighborfavor.features.cart.data.impl.ItemLimitUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CartDataWiring_ProvidesItemLimitUseCaseFactory implements Factory<ItemLimitUseCase> {
  /**
   * Callers depend only on ItemLimitUseCase. ItemLimitUseCaseImpl arrives as the argument and is
   * handed to the module.
   */
  public static ItemLimitUseCase providesItemLimitUseCase(CartDataWiring instance,
      ItemLimitUseCaseImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.providesItemLimitUseCase(impl));
  }
}
