/*
 * Binds the HebPartnerLinkAccountRepository interface: get() pulls a
 * HebPartnerLinkAccountRepositoryImpl from repositoryProvider and passes it through the stored
 * LoyaltyDataModule's provide method, whose result is checked for null before it is returned.
 */
package com.nortavo.neighborfavor.features.loyalty.data.wiring;

import com.nortavo.neighborfavor.features.loyalty.data.api.HebPartnerLinkAccountRepository;
import com.nortavo.neighborfavor.features.loyalty.data.impl.HebPartnerLinkAccountRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyDataModule_ProvideHebPartnerLinkAccountRepositoryFactory implements Factory<HebPartnerLinkAccountRepository> {
  private final LoyaltyDataModule module;

  /**
   * Consulted on every get(); whether callers share one implementation depends on this provider,
   * since the factory itself keeps nothing.
   */
  private final Provider<HebPartnerLinkAccountRepositoryImpl> repositoryProvider;

  public LoyaltyDataModule_ProvideHebPartnerLinkAccountRepositoryFactory(
      LoyaltyDataModule module,
      Provider<HebPartnerLinkAccountRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HebPartnerLinkAccountRepository get() {
    return provideHebPartnerLinkAccountRepository(module, repositoryProvider.get());
  }

  /**
   * Lets a caller that already holds a module and an implementation get the interface without
   * building a factory.
   */
  public static HebPartnerLinkAccountRepository provideHebPartnerLinkAccountRepository(
      LoyaltyDataModule instance, HebPartnerLinkAccountRepositoryImpl repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideHebPartnerLinkAccountRepository(repository));
  }
}
