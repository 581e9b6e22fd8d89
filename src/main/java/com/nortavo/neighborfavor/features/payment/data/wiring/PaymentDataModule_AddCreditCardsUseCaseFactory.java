/*
 * Provides an AddCreditCardUseCase by asking PaymentDataModule to map an AddCreditCardUseCaseImpl
 * onto the interface. Each get() draws an impl from implProvider. The static helper, also usable
 * without a factory instance, delegates to the module and throws NullPointerException on a null
 * result.
 */
package com.nortavo.neighborfavor.features.payment.data.wiring;

import com.nortavo.neighborfavor.features.payment.data.api.AddCreditCardUseCase;
import com.nortavo.neighborfavor.features.payment.data.impl.AddCreditCardUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentDataModule_AddCreditCardsUseCaseFactory implements Factory<AddCreditCardUseCase> {
  private final PaymentDataModule module;

  private final Provider<AddCreditCardUseCaseImpl> implProvider;

  public PaymentDataModule_AddCreditCardsUseCaseFactory(PaymentDataModule module,
      Provider<AddCreditCardUseCaseImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public AddCreditCardUseCase get() {
    // The impl is resolved at call time, not when create() builds the factory.
    return addCreditCardsUseCase(module, implProvider.get());
  }

  public static PaymentDataModule_AddCreditCardsUseCaseFactory create(PaymentDataModule module,
      Provider<AddCreditCardUseCaseImpl> implProvider) {
    return new PaymentDataModule_AddCreditCardsUseCaseFactory(module, implProvider);
  }

  public static AddCreditCardUseCase addCreditCardsUseCase(PaymentDataModule module,
      AddCreditCardUseCaseImpl impl) {
    return Preconditions.checkNotNullFromProvides(module.addCreditCardsUseCase(impl));
  }
}
