/*
 * Supplies the LoyaltySubscriptionUseCase interface by taking a LoyaltySubscriptionUseCaseImpl
 * from useCaseProvider and handing it to the stored LoyaltyDataModule's
 * provideSubscriptionUseCase, returning whatever that method gives back once it is confirmed
 * non-null.
 */
package com.nortavo.neighborfavor.features.loyalty.data.wiring;

import com.nortavo.neighborfavor.features.loyalty.data.api.LoyaltySubscriptionUseCase;
import com.nortavo.neighborfavor.features.loyalty.data.impl.LoyaltySubscriptionUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyDataModule_ProvideSubscriptionUseCaseFactory implements Factory<LoyaltySubscriptionUseCase> {
  private final LoyaltyDataModule module;

  /**
   * Read on each get() call; the factory caches neither the implementation nor the module's
   * result.
   */
  private final Provider<LoyaltySubscriptionUseCaseImpl> useCaseProvider;

  public LoyaltyDataModule_ProvideSubscriptionUseCaseFactory(
      LoyaltyDataModule module,
      Provider<LoyaltySubscriptionUseCaseImpl> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public LoyaltySubscriptionUseCase get() {
    return provideSubscriptionUseCase(module, useCaseProvider.get());
  }

  public static LoyaltySubscriptionUseCase provideSubscriptionUseCase(LoyaltyDataModule instance,
      LoyaltySubscriptionUseCaseImpl useCase) {
    // Throws a NullPointerException if the module returns null, so injected callers never see a
    // null use case.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionUseCase(useCase));
  }
}
