/*
 * Provides a GetCreditCardsUseCase. The module receives a GetCreditCardsUseCaseImpl from
 * implProvider and returns it as the interface type, and checkNotNullFromProvides rejects a null
 * result.
 */
package com.nortavo.neighborfavor.features.payment.data.wiring;

import com.nortavo.neighborfavor.features.payment.data.api.GetCreditCardsUseCase;
import com.nortavo.neighborfavor.features.payment.data.impl.GetCreditCardsUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentDataModule_GetCreditCardsUseCaseFactory implements Factory<GetCreditCardsUseCase> {
  private final PaymentDataModule module;

  /**
   * Source of the impl handed to the module; its scoping, not this factory, decides whether get()
   * calls share an instance.
   */
  private final Provider<GetCreditCardsUseCaseImpl> implProvider;

  public PaymentDataModule_GetCreditCardsUseCaseFactory(PaymentDataModule module,
      Provider<GetCreditCardsUseCaseImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public GetCreditCardsUseCase get() {
    return getCreditCardsUseCase(module, implProvider.get());
  }

  public static PaymentDataModule_GetCreditCardsUseCaseFactory create(PaymentDataModule module,
      Provider<GetCreditCardsUseCaseImpl> implProvider) {
    return new PaymentDataModule_GetCreditCardsUseCaseFactory(module, implProvider);
  }

  public static GetCreditCardsUseCase getCreditCardsUseCase(PaymentDataModule module,
      GetCreditCardsUseCaseImpl impl) {
    // Callable without a factory instance. The module result passes through unchanged unless it is
    // null, which throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.getCreditCardsUseCase(impl));
  }
}
