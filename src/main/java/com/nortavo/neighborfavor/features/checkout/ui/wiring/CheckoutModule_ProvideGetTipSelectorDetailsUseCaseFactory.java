/*
 * Supplies GetTipSelectorDetailsUseCase to Dagger by handing a GetTipSelectorDetailsUseCaseImpl
 * from implProvider to CheckoutModule.provideGetTipSelectorDetailsUseCase. get() fetches the
 * implementation and delegates to the static helper, which can also be called directly with a
 * module and implementation.
 */
package com.nortavo.neighborfavor.features.checkout.ui.wiring;

import com.nortavo.neighborfavor.features.checkout.ui.api.GetTipSelectorDetailsUseCase;
import com.nortavo.neighborfavor.features.checkout.ui.impl.GetTipSelectorDetailsUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckoutModule_ProvideGetTipSelectorDetailsUseCaseFactory implements Factory<GetTipSelectorDetailsUseCase> {
  private final CheckoutModule module;

  private final Provider<GetTipSelectorDetailsUseCaseImpl> implProvider;

  public CheckoutModule_ProvideGetTipSelectorDetailsUseCaseFactory(CheckoutModule module,
      Provider<GetTipSelectorDetailsUseCaseImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public GetTipSelectorDetailsUseCase get() {
    // A fresh request goes to implProvider on every call, and nothing is cached in this factory.
    return provideGetTipSelectorDetailsUseCase(module, implProvider.get());
  }

  public static GetTipSelectorDetailsUseCase provideGetTipSelectorDetailsUseCase(
      CheckoutModule instance,
      GetTipSelectorDetailsUseCaseImpl getTipSelectorDetailsUseCaseImpl) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetTipSelectorDetailsUseCase(getTipSelectorDetailsUseCaseImpl));
  }
}
