/*
 * Supplies an UpdateCartEntryUseCase: get() fetches an UpdateCartEntryUseCaseImpl from its
 * provider and lets the module's provideUpdateCartEntryUseCase return it as the interface.
 */
package com.nortavo.neighborfavor.features.cart.data.wiring;

import com.nortavo.neighborfavor.features.cart.data.api.UpdateCartEntryUseCase;
import com.nortavo.neighborfavor.features.cart.data.impl.UpdateCartEntryUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CartDataWiring_ProvideUpdateCartEntryUseCaseFactory implements Factory<UpdateCartEntryUseCase> {
  private final CartDataWiring module;

  private final Provider<UpdateCartEntryUseCaseImpl> implProvider;

  public CartDataWiring_ProvideUpdateCartEntryUseCaseFactory(
      CartDataWiring module,
      Provider<UpdateCartEntryUseCaseImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public UpdateCartEntryUseCase get() {
    // A new round trip on every call: the provider is asked again and the module method invoked
    // again, with no cached result kept here.
    return provideUpdateCartEntryUseCase(module, implProvider.get());
  }

  public static UpdateCartEntryUseCase provideUpdateCartEntryUseCase(CartDataWiring instance,
      UpdateCartEntryUseCaseImpl impl) {
    // The module's return value is checked for null; a null results in a NullPointerException
    // rather than being passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateCartEntryUseCase(impl));
  }
}
