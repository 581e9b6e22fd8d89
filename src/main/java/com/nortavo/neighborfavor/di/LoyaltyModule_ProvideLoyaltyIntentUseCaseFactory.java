/*
 * Supplies a LoyaltyIntentService, although the factory and module method are named for a use
 * case: get() resolves a LoyaltyIntentServiceImpl and passes it to provideLoyaltyIntentUseCase on
 * a new LoyaltyModule, returning the null-checked result.
 */
package com.nortavo.neighborfavor.di;

import com.nortavo.neighborfavor.feature.loyalty.usecase.LoyaltyIntentServiceImpl;
import com.nortavo.neighborfavor.features.loyalty.data.api.LoyaltyIntentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyModule_ProvideLoyaltyIntentUseCaseFactory implements Factory<LoyaltyIntentService> {
  /**
   * Resolved once per get(); no service is kept, so sharing depends on how this provider is
   * scoped.
   */
  private final Provider<LoyaltyIntentServiceImpl> useCaseImplProvider;

  public LoyaltyModule_ProvideLoyaltyIntentUseCaseFactory(
      Provider<LoyaltyIntentServiceImpl> useCaseImplProvider) {
    this.useCaseImplProvider = useCaseImplProvider;
  }

  @Override
  public LoyaltyIntentService get() {
    return provideLoyaltyIntentUseCase(new LoyaltyModule(), useCaseImplProvider.get());
  }

  public static LoyaltyModule_ProvideLoyaltyIntentUseCaseFactory create(
      Provider<LoyaltyIntentServiceImpl> useCaseImplProvider) {
    return new LoyaltyModule_ProvideLoyaltyIntentUseCaseFactory(useCaseImplProvider);
  }

  public static LoyaltyIntentService provideLoyaltyIntentUseCase(LoyaltyModule instance,
      LoyaltyIntentServiceImpl useCaseImpl) {
    // Null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLoyaltyIntentUseCase(useCaseImpl));
  }
}
