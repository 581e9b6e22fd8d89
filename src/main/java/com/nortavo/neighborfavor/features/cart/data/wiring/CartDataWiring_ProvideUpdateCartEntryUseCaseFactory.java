package com.nortavo.neighborfavor.features.cart.data.wiring;

import com.nortavo.neighborfavor.features.cart.data.api.UpdateCartEntryUseCase;
import com.nortavo.neighborfavor.features.cart.data.impl.UpdateCartEntryUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CartDataWiring_ProvideUpdateCartEntryUseCaseFactory implements Factory<UpdateCartEntryUseCase> {
  public static UpdateCartEntryUseCase provideUpdateCartEntryUseCase(CartDataWiring instance,
      UpdateCartEntryUseCaseImpl impl) {
    // Callers receive only the interface type, so swapping the implementation is a change in
    // CartDataWiring, not here.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateCartEntryUseCase(impl));
  }
}
