package com.nortavo.neighborfavor.features.cart.data.wiring;

import com.nortavo.neighborfavor.features.cart.data.api.UpdateCartPropertiesUseCase;
import com.nortavo.neighborfavor.features.cart.data.impl.UpdateCartPropertiesUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CartDataWiring_ProvideUpdateCartPropertiesUseCaseFactory implements Factory<UpdateCartPropertiesUseCase> {
  public static UpdateCartPropertiesUseCase provideUpdateCartPropertiesUseCase(CartDataWiring instance,
      UpdateCartPropertiesUseCaseImpl impl) {
    // A null from provideUpdateCartPropertiesUseCase is rejected with NullPointerException, since
    // provided bindings are non-nullable unless marked otherwise.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateCartPropertiesUseCase(impl));
  }
}
