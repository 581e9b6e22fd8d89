/*
 * Builds the SavingsBannerDisplayUseCase binding. get() pulls a SavingsBannerDisplayUseCaseImpl
 * from the injected provider and passes it to LoyaltyDataModule.INSTANCE, which returns it under
 * the interface type. The module is reached through its static INSTANCE, so the factory keeps only
 * the provider and create() needs no module argument.
 */
package com.nortavo.neighborfavor.data.loyalty.wiring;

import com.nortavo.neighborfavor.data.loyalty.api.SavingsBannerDisplayUseCase;
import com.nortavo.neighborfavor.data.loyalty.impl.SavingsBannerDisplayUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast",
    "RedundantCast",
    "deprecation"
})
public final class LoyaltyDataModule_ProvidesSavingsBannerDisplayUseCaseFactory implements Factory<SavingsBannerDisplayUseCase> {
  private final Provider<SavingsBannerDisplayUseCaseImpl> useCaseImplProvider;

  public LoyaltyDataModule_ProvidesSavingsBannerDisplayUseCaseFactory(
      Provider<SavingsBannerDisplayUseCaseImpl> useCaseImplProvider) {
    this.useCaseImplProvider = useCaseImplProvider;
  }

  @Override
  public SavingsBannerDisplayUseCase get() {
    // The provider is asked again on each get(). Whether callers share one impl therefore depends
    // on that provider, not on this class.
    return providesSavingsBannerDisplayUseCase(useCaseImplProvider.get());
  }

  public static LoyaltyDataModule_ProvidesSavingsBannerDisplayUseCaseFactory create(
      Provider<SavingsBannerDisplayUseCaseImpl> useCaseImplProvider) {
    return new LoyaltyDataModule_ProvidesSavingsBannerDisplayUseCaseFactory(useCaseImplProvider);
  }

  public static SavingsBannerDisplayUseCase providesSavingsBannerDisplayUseCase(
      SavingsBannerDisplayUseCaseImpl useCaseImpl) {
    return Preconditions.checkNotNullFromProvides(LoyaltyDataModule.INSTANCE.providesSavingsBannerDisplayUseCase(useCaseImpl));
  }
}
