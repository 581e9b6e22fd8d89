/*
 * Supplies a SetDeliveryInfoUseCase: get() obtains a SetDeliveryInfoUseCaseImpl from implProvider
 * and routes it through the module's provideSetDeliveryInfoUseCase, which picks what is returned
 * for the interface.
 */
package com.nortavo.neighborfavor.features.cart.data.wiring;

import com.nortavo.neighborfavor.features.cart.data.api.SetDeliveryInfoUseCase;
import com.nortavo.neighborfavor.features.cart.data.impl.SetDeliveryInfoUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CartDataWiring_ProvideSetDeliveryInfoUseCaseFactory implements Factory<SetDeliveryInfoUseCase> {
  private final CartDataWiring module;

  private final Provider<SetDeliveryInfoUseCaseImpl> implProvider;

  public CartDataWiring_ProvideSetDeliveryInfoUseCaseFactory(
      CartDataWiring module,
      Provider<SetDeliveryInfoUseCaseImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public SetDeliveryInfoUseCase get() {
    // Each call re-reads implProvider and re-runs the module method, so nothing is remembered
    // between calls in this class.
    return provideSetDeliveryInfoUseCase(module, implProvider.get());
  }

  public static SetDeliveryInfoUseCase provideSetDeliveryInfoUseCase(CartDataWiring instance,
      SetDeliveryInfoUseCaseImpl impl) {
    // Throws NullPointerException if the module method returns null, so a missing binding fails
    // where it is built.
    return Preconditions.checkNotNullFromProvides(instance.provideSetDeliveryInfoUseCase(impl));
  }
}
