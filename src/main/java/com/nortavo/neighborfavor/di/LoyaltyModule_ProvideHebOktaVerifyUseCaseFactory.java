/*
 * Exposes the verify use case implementation under its interface: get() takes an impl from the
 * provider and passes it to the matching provide method on a new LoyaltyModule, returning the
 * result after checkNotNullFromProvides.
 */
package com.nortavo.neighborfavor.di;

import com.nortavo.neighborfavor.feature.loyalty.usecase.benefit.HebOktaVerifyUseCaseImpl;
import com.nortavo.neighborfavor.features.loyalty.data.api.HebOktaVerifyUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyModule_ProvideHebOktaVerifyUseCaseFactory implements Factory<HebOktaVerifyUseCase> {
  /**
   * Asked on every get(); nothing is stored, so reuse of one impl depends on this provider's
   * scoping.
   */
  private final Provider<HebOktaVerifyUseCaseImpl> implProvider;

  public LoyaltyModule_ProvideHebOktaVerifyUseCaseFactory(
      Provider<HebOktaVerifyUseCaseImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public HebOktaVerifyUseCase get() {
    return provideHebOktaVerifyUseCase(new LoyaltyModule(), implProvider.get());
  }

  public static LoyaltyModule_ProvideHebOktaVerifyUseCaseFactory create(
      Provider<HebOktaVerifyUseCaseImpl> implProvider) {
    return new LoyaltyModule_ProvideHebOktaVerifyUseCaseFactory(implProvider);
  }

  public static HebOktaVerifyUseCase provideHebOktaVerifyUseCase(LoyaltyModule instance,
      HebOktaVerifyUseCaseImpl impl) {
    // Null from the module throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideHebOktaVerifyUseCase(impl));
  }
}
