/*
 * Provides a GetCardUseCase. get() takes a GetCardUseCaseImpl from implProvider and passes it,
 * with the stored PaymentDataModule, to the static getCardUseCase, whose module call must not
 * return null.
 */
package com.nortavo.neighborfavor.features.payment.data.wiring;

import com.nortavo.neighborfavor.features.payment.data.api.GetCardUseCase;
import com.nortavo.neighborfavor.features.payment.data.impl.GetCardUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentDataModule_GetCardUseCaseFactory implements Factory<GetCardUseCase> {
  private final PaymentDataModule module;

  private final Provider<GetCardUseCaseImpl> implProvider;

  public PaymentDataModule_GetCardUseCaseFactory(PaymentDataModule module,
      Provider<GetCardUseCaseImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public GetCardUseCase get() {
    // Each call asks implProvider again, so no instance is cached in this factory.
    return getCardUseCase(module, implProvider.get());
  }

  public static PaymentDataModule_GetCardUseCaseFactory create(PaymentDataModule module,
      Provider<GetCardUseCaseImpl> implProvider) {
    return new PaymentDataModule_GetCardUseCaseFactory(module, implProvider);
  }

  public static GetCardUseCase getCardUseCase(PaymentDataModule module, GetCardUseCaseImpl impl) {
    // checkNotNullFromProvides returns the module's result unchanged when non-null and throws
    // NullPointerException otherwise.
    return Preconditions.checkNotNullFromProvides(module.getCardUseCase(impl));
  }
}
