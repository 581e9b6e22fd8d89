package com.nortavo.neighborfavor.features.cart.data.wiring;

import com.nortavo.neighborfavor.features.cart.data.api.MapCartUseCase;
import com.nortavo.neighborfavor.features.cart.data.impl.MapCartUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CartDataWiring_ProvidesMapCartUseCaseFactory implements Factory<MapCartUseCase> {
  public static MapCartUseCase providesMapCartUseCase(CartDataWiring instance,
      MapCartUseCaseImpl impl) {
    // The module method decides which MapCartUseCase to expose. This wrapper only adds the
    // non-null check.
    return Preconditions.checkNotNullFromProvides(instance.providesMapCartUseCase(impl));
  }
}
