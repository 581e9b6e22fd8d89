/*
 * Supplies a RemoveCartEntryUseCase by fetching a RemoveCartEntryUseCaseImpl from its provider and
 * handing it to the module's provideRemoveCartEntryUseCase, which returns it under the interface
 * type.
 */
package com.nortavo.neighborfavor.features.cart.data.wiring;

import com.nortavo.neighborfavor.features.cart.data.api.RemoveCartEntryUseCase;
import com.nortavo.neighborfavor.features.cart.data.impl.RemoveCartEntryUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CartDataWiring_ProvideRemoveCartEntryUseCaseFactory implements Factory<RemoveCartEntryUseCase> {
  private final CartDataWiring module;

  private final Provider<RemoveCartEntryUseCaseImpl> implProvider;

  public CartDataWiring_ProvideRemoveCartEntryUseCaseFactory(
      CartDataWiring module,
      Provider<RemoveCartEntryUseCaseImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public RemoveCartEntryUseCase get() {
    // The implementation is fetched fresh on each get(); this class holds only the module and the
    // provider, never a built result.
    return provideRemoveCartEntryUseCase(module, implProvider.get());
  }

  public static RemoveCartEntryUseCase provideRemoveCartEntryUseCase(CartDataWiring instance,
      RemoveCartEntryUseCaseImpl impl) {
    // The static form lets code that already has both values get the same null-checked result
    // without building a factory.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoveCartEntryUseCase(impl));
  }
}
