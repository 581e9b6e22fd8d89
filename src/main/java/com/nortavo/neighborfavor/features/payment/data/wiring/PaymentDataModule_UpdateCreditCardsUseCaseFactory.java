/*
 * Provides an UpdateCreditCardUseCase. get() pulls an UpdateCreditCardUseCaseImpl from
 * implProvider and passes it with the stored PaymentDataModule to the static
 * updateCreditCardsUseCase, which delegates to the module's method of the same name.
 */
package com.nortavo.neighborfavor.features.payment.data.wiring;

import com.nortavo.neighborfavor.features.payment.data.api.UpdateCreditCardUseCase;
import com.nortavo.neighborfavor.features.payment.data.impl.UpdateCreditCardUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentDataModule_UpdateCreditCardsUseCaseFactory implements Factory<UpdateCreditCardUseCase> {
  private final PaymentDataModule module;

  private final Provider<UpdateCreditCardUseCaseImpl> implProvider;

  public PaymentDataModule_UpdateCreditCardsUseCaseFactory(PaymentDataModule module,
      Provider<UpdateCreditCardUseCaseImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public UpdateCreditCardUseCase get() {
    // Nothing is cached here; every call asks implProvider and the module again.
    return updateCreditCardsUseCase(module, implProvider.get());
  }

  public static PaymentDataModule_UpdateCreditCardsUseCaseFactory create(PaymentDataModule module,
      Provider<UpdateCreditCardUseCaseImpl> implProvider) {
    return new PaymentDataModule_UpdateCreditCardsUseCaseFactory(module, implProvider);
  }

  public static UpdateCreditCardUseCase updateCreditCardsUseCase(PaymentDataModule module,
      UpdateCreditCardUseCaseImpl impl) {
    // Returns the module's result unchanged unless it is null, in which case
    // checkNotNullFromProvides throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.updateCreditCardsUseCase(impl));
  }
}
