/*
 * Exposes LoyaltyUtilUseCaseImpl as LoyaltyUtilUseCase: each get() resolves an impl and passes it
 * to provideLoyaltyUtilUseCase on a new LoyaltyModule, returning the result once
 * checkNotNullFromProvides confirms it is not null.
 */
package com.nortavo.neighborfavor.di;

import com.nortavo.neighborfavor.feature.loyalty.usecase.LoyaltyUtilUseCaseImpl;
import com.nortavo.neighborfavor.features.loyalty.data.api.LoyaltyUtilUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyModule_ProvideLoyaltyUtilUseCaseFactory implements Factory<LoyaltyUtilUseCase> {
  /**
   * Asked on every get(); the factory stores only this provider, never a use case.
   */
  private final Provider<LoyaltyUtilUseCaseImpl> implProvider;

  public LoyaltyModule_ProvideLoyaltyUtilUseCaseFactory(
      Provider<LoyaltyUtilUseCaseImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public LoyaltyUtilUseCase get() {
    return provideLoyaltyUtilUseCase(new LoyaltyModule(), implProvider.get());
  }

  public static LoyaltyModule_ProvideLoyaltyUtilUseCaseFactory create(
      Provider<LoyaltyUtilUseCaseImpl> implProvider) {
    // create() resolves nothing; the impl is first fetched when get() runs.
    return new LoyaltyModule_ProvideLoyaltyUtilUseCaseFactory(implProvider);
  }

  public static LoyaltyUtilUseCase provideLoyaltyUtilUseCase(LoyaltyModule instance,
      LoyaltyUtilUseCaseImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoyaltyUtilUseCase(impl));
  }
}
