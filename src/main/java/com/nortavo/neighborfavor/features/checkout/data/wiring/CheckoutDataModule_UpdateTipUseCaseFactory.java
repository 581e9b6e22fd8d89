/*
 * Supplies UpdateTipUseCase to Dagger by passing an UpdateTipUseCaseImpl from implProvider through
 * CheckoutDataModule.updateTipUseCase. get() fetches the implementation and delegates to the
 * static helper, which performs the module call and rejects a null result.
 */
package com.nortavo.neighborfavor.features.checkout.data.wiring;

import com.nortavo.neighborfavor.features.checkout.data.api.UpdateTipUseCase;
import com.nortavo.neighborfavor.features.checkout.data.impl.UpdateTipUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckoutDataModule_UpdateTipUseCaseFactory implements Factory<UpdateTipUseCase> {
  private final CheckoutDataModule module;

  private final Provider<UpdateTipUseCaseImpl> implProvider;

  public CheckoutDataModule_UpdateTipUseCaseFactory(CheckoutDataModule module,
      Provider<UpdateTipUseCaseImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public UpdateTipUseCase get() {
    // Each call requests the implementation from implProvider again, and this factory keeps no
    // instance.
    return updateTipUseCase(module, implProvider.get());
  }

  public static UpdateTipUseCase updateTipUseCase(CheckoutDataModule instance,
      UpdateTipUseCaseImpl updateTipUseCaseImpl) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.updateTipUseCase(updateTipUseCaseImpl));
  }
}
