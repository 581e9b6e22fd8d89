/*
 * Provides a DeleteCreditCardUseCase through PaymentDataModule, which receives a
 * DeleteCreditCardUseCaseImpl from implProvider and returns it as the interface type. create()
 * only stores the module and provider; no impl is requested until get() runs.
 */
package com.nortavo.neighborfavor.features.payment.data.wiring;

import com.nortavo.neighborfavor.features.payment.data.api.DeleteCreditCardUseCase;
import com.nortavo.neighborfavor.features.payment.data.impl.DeleteCreditCardUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentDataModule_DeleteCreditCardsUseCaseFactory implements Factory<DeleteCreditCardUseCase> {
  private final PaymentDataModule module;

  private final Provider<DeleteCreditCardUseCaseImpl> implProvider;

  public PaymentDataModule_DeleteCreditCardsUseCaseFactory(PaymentDataModule module,
      Provider<DeleteCreditCardUseCaseImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public DeleteCreditCardUseCase get() {
    return deleteCreditCardsUseCase(module, implProvider.get());
  }

  public static PaymentDataModule_DeleteCreditCardsUseCaseFactory create(PaymentDataModule module,
      Provider<DeleteCreditCardUseCaseImpl> implProvider) {
    return new PaymentDataModule_DeleteCreditCardsUseCaseFactory(module, implProvider);
  }

  public static DeleteCreditCardUseCase deleteCreditCardsUseCase(PaymentDataModule module,
      DeleteCreditCardUseCaseImpl impl) {
    // Static so that callers holding an impl can reach the module method directly; a null return
    // becomes a NullPointerException instead of a null binding.
    return Preconditions.checkNotNullFromProvides(module.deleteCreditCardsUseCase(impl));
  }
}
