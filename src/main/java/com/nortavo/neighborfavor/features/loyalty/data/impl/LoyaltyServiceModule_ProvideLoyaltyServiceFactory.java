package com.nortavo.neighborfavor.features.loyalty.data.impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Same shape as the partner-link factory, but for LoyaltyService.
 */
public final class LoyaltyServiceModule_ProvideLoyaltyServiceFactory implements Factory<LoyaltyService> {
  public static LoyaltyService provideLoyaltyService(LoyaltyServiceModule instance,
      Retrofit retrofit) {
    // A null from the module fails fast with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLoyaltyService(retrofit));
  }
}
