package com.nortavo.neighborfavor.features.loyalty.data.wiring;

import com.nortavo.neighborfavor.features.loyalty.data.api.LoyaltyRepository;
import com.nortavo.neighborfavor.features.loyalty.data.impl.LoyaltyRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Binds LoyaltyRepository to whatever LoyaltyDataModule returns for the given
 * LoyaltyRepositoryImpl.
 */
public final class LoyaltyDataModule_ProvideLoyaltyRepositoryFactory implements Factory<LoyaltyRepository> {
  public static LoyaltyRepository provideLoyaltyRepository(LoyaltyDataModule instance,
      LoyaltyRepositoryImpl repository) {
    // A null result fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLoyaltyRepository(repository));
  }
}
