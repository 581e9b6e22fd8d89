/*
 * Supplies a TransferHebCartUseCase by taking a TransferHebCartUseCaseImpl from its provider and
 * passing it to the module's provideTransferHebCartUseCase, whose return value is what callers
 * receive.
 */
package com.nortavo.neighborfavor.features.cart.data.wiring;

import com.nortavo.neighborfavor.features.cart.data.api.TransferHebCartUseCase;
import com.nortavo.neighborfavor.features.cart.data.impl.TransferHebCartUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CartDataWiring_ProvideTransferHebCartUseCaseFactory implements Factory<TransferHebCartUseCase> {
  private final CartDataWiring module;

  private final Provider<TransferHebCartUseCaseImpl> implProvider;

  public CartDataWiring_ProvideTransferHebCartUseCaseFactory(
      CartDataWiring module,
      Provider<TransferHebCartUseCaseImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public TransferHebCartUseCase get() {
    // implProvider.get() runs before the module method on each call; this class caches neither
    // value.
    return provideTransferHebCartUseCase(module, implProvider.get());
  }

  public static TransferHebCartUseCase provideTransferHebCartUseCase(CartDataWiring instance,
      TransferHebCartUseCaseImpl impl) {
    // Static and public, so a caller holding the module and an implementation gets the same
    // result; a null return becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTransferHebCartUseCase(impl));
  }
}
