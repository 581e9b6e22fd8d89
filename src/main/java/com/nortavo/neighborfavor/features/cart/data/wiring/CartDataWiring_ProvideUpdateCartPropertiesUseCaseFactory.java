/*
 * Supplies an UpdateCartPropertiesUseCase by getting an UpdateCartPropertiesUseCaseImpl from
 * implProvider and handing it to the module's provideUpdateCartPropertiesUseCase, which decides
 * the object exposed under the interface type.
 */
package com.nortavo.neighborfavor.features.cart.data.wiring;

import com.nortavo.neighborfavor.features.cart.data.api.UpdateCartPropertiesUseCase;
import com.nortavo.neighborfavor.features.cart.data.impl.UpdateCartPropertiesUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CartDataWiring_ProvideUpdateCartPropertiesUseCaseFactory implements Factory<UpdateCartPropertiesUseCase> {
  private final CartDataWiring module;

  private final Provider<UpdateCartPropertiesUseCaseImpl> implProvider;

  public CartDataWiring_ProvideUpdateCartPropertiesUseCaseFactory(
      CartDataWiring module,
      Provider<UpdateCartPropertiesUseCaseImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public UpdateCartPropertiesUseCase get() {
    // Nothing is stored between calls; whether two get() calls yield the same object depends on
    // implProvider and the module method, not on this class.
    return provideUpdateCartPropertiesUseCase(module, implProvider.get());
  }

  public static UpdateCartPropertiesUseCase provideUpdateCartPropertiesUseCase(CartDataWiring instance,
      UpdateCartPropertiesUseCaseImpl impl) {
    // A null from the module method fails fast with a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateCartPropertiesUseCase(impl));
  }
}
