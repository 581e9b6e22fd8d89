/*
 * Exposes the partner logout use case implementation under its interface: each get() resolves an
 * impl from the provider, hands it to the matching provide method on a new LoyaltyModule, and
 * null-checks what comes back.
 */
package com.nortavo.neighborfavor.di;

import com.nortavo.neighborfavor.feature.loyalty.usecase.benefit.HebPartnerLogoutUseCaseImpl;
import com.nortavo.neighborfavor.features.loyalty.data.api.HebPartnerLogoutUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyModule_ProvideHebPartnerLogoutUseCaseFactory implements Factory<HebPartnerLogoutUseCase> {
  /**
   * Read once per get(); the factory holds no use case, so two calls share an instance only if the
   * provider or the module makes them.
   */
  private final Provider<HebPartnerLogoutUseCaseImpl> implProvider;

  public LoyaltyModule_ProvideHebPartnerLogoutUseCaseFactory(
      Provider<HebPartnerLogoutUseCaseImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public HebPartnerLogoutUseCase get() {
    return provideHebPartnerLogoutUseCase(new LoyaltyModule(), implProvider.get());
  }

  public static LoyaltyModule_ProvideHebPartnerLogoutUseCaseFactory create(
      Provider<HebPartnerLogoutUseCaseImpl> implProvider) {
    // create() stores the provider without resolving any impl.
    return new LoyaltyModule_ProvideHebPartnerLogoutUseCaseFactory(implProvider);
  }

  public static HebPartnerLogoutUseCase provideHebPartnerLogoutUseCase(LoyaltyModule instance,
      HebPartnerLogoutUseCaseImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideHebPartnerLogoutUseCase(impl));
  }
}
