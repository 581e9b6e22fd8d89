package com.nortavo.neighborfavor.features.cart.data.wiring;

import com.nortavo.neighborfavor.features.cart.data.api.DeleteCartUseCase;
import com.nortavo.neighborfavor.features.cart.data.impl.DeleteCartUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CartDataWiring_ProvidesDeleteCartUseCaseFactory implements Factory<DeleteCartUseCase> {
  public static DeleteCartUseCase providesDeleteCartUseCase(CartDataWiring instance,
      DeleteCartUseCaseImpl impl) {
    // A null DeleteCartUseCase from the module throws NullPointerException here rather than at
    // first use.
    return Preconditions.checkNotNullFromProvides(instance.providesDeleteCartUseCase(impl));
  }
}
