/*
 * Supplies a MaxCartSizeValidator by pulling a MaxCartSizeValidatorImpl from its provider and
 * passing it through the module's provideMaxCartSizeValidator, so consumers see only the
 * interface.
 */
package com.nortavo.neighborfavor.features.cart.data.wiring;

import com.nortavo.neighborfavor.features.cart.data.api.MaxCartSizeValidator;
import com.nortavo.neighborfavor.features.cart.data.impl.MaxCartSizeValidatorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CartDataWiring_ProvideMaxCartSizeValidatorFactory implements Factory<MaxCartSizeValidator> {
  private final CartDataWiring module;

  private final Provider<MaxCartSizeValidatorImpl> implProvider;

  public CartDataWiring_ProvideMaxCartSizeValidatorFactory(
      CartDataWiring module,
      Provider<MaxCartSizeValidatorImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public MaxCartSizeValidator get() {
    // No instance is cached here; each get() asks implProvider again and calls the module method
    // again, so sharing depends on how implProvider is set up.
    return provideMaxCartSizeValidator(module, implProvider.get());
  }

  public static MaxCartSizeValidator provideMaxCartSizeValidator(CartDataWiring instance,
      MaxCartSizeValidatorImpl impl) {
    // A null from the module method raises a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideMaxCartSizeValidator(impl));
  }
}
