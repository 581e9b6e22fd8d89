package com.nortavo.neighborfavor.features.cart.data.wiring;

import com.nortavo.neighborfavor.features.cart.data.api.RemoveCartEntryUseCase;
import com.nortavo.neighborfavor.features.cart.data.impl.RemoveCartEntryUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CartDataWiring_ProvideRemoveCartEntryUseCaseFactory implements Factory<RemoveCartEntryUseCase> {
  public static RemoveCartEntryUseCase provideRemoveCartEntryUseCase(CartDataWiring instance,
      RemoveCartEntryUseCaseImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoveCartEntryUseCase(impl));
  }
}
