/*
 * Exposes a LoyaltyRepository: each get() takes a LoyaltyRepositoryImpl from the injected provider
 * and passes it to the stored LoyaltyDataModule, and a null return from that module method is
 * turned into a NullPointerException.
 */
package com.nortavo.neighborfavor.features.loyalty.data.wiring;

import com.nortavo.neighborfavor.features.loyalty.data.api.LoyaltyRepository;
import com.nortavo.neighborfavor.features.loyalty.data.impl.LoyaltyRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyDataModule_ProvideLoyaltyRepositoryFactory implements Factory<LoyaltyRepository> {
  private final LoyaltyDataModule module;

  /**
   * Asked for a fresh value on every get(), because this factory stores no result.
   */
  private final Provider<LoyaltyRepositoryImpl> repositoryProvider;

  public LoyaltyDataModule_ProvideLoyaltyRepositoryFactory(
      LoyaltyDataModule module,
      Provider<LoyaltyRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoyaltyRepository get() {
    return provideLoyaltyRepository(module, repositoryProvider.get());
  }

  /**
   * Static form of the same lookup, usable without a factory instance.
   */
  public static LoyaltyRepository provideLoyaltyRepository(LoyaltyDataModule instance,
      LoyaltyRepositoryImpl repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoyaltyRepository(repository));
  }
}
