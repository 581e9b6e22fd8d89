/*
 * Exposes LoyaltyCardUseCaseImpl as LoyaltyCardUseCase: get() resolves an impl from
 * useCaseImplProvider and passes it to provideLoyaltyCardUseCase, whose result is null-checked
 * before it is returned.
 */
package com.nortavo.neighborfavor.di;

import com.nortavo.neighborfavor.feature.loyalty.usecase.LoyaltyCardUseCaseImpl;
import com.nortavo.neighborfavor.features.loyalty.data.api.LoyaltyCardUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyModule_ProvideLoyaltyCardUseCaseFactory implements Factory<LoyaltyCardUseCase> {
  /**
   * Queried on each get(); the factory caches nothing, so instance sharing is decided by this
   * provider's scoping.
   */
  private final Provider<LoyaltyCardUseCaseImpl> useCaseImplProvider;

  public LoyaltyModule_ProvideLoyaltyCardUseCaseFactory(
      Provider<LoyaltyCardUseCaseImpl> useCaseImplProvider) {
    this.useCaseImplProvider = useCaseImplProvider;
  }

  @Override
  public LoyaltyCardUseCase get() {
    return provideLoyaltyCardUseCase(new LoyaltyModule(), useCaseImplProvider.get());
  }

  public static LoyaltyModule_ProvideLoyaltyCardUseCaseFactory create(
      Provider<LoyaltyCardUseCaseImpl> useCaseImplProvider) {
    return new LoyaltyModule_ProvideLoyaltyCardUseCaseFactory(useCaseImplProvider);
  }

  /**
   * Static form taking the module explicitly. get() always passes a new LoyaltyModule.
   */
  public static LoyaltyCardUseCase provideLoyaltyCardUseCase(LoyaltyModule instance,
      LoyaltyCardUseCaseImpl useCaseImpl) {
    // A null result from the module throws NullPointerException, so injected use cases are never
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideLoyaltyCardUseCase(useCaseImpl));
  }
}
