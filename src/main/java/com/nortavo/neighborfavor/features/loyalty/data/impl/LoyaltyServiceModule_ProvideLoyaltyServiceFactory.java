/*
 * Builds a LoyaltyService: each get() takes a Retrofit from the injected provider and hands it,
 * with the stored LoyaltyServiceModule, to the static provideLoyaltyService.
 */
package com.nortavo.neighborfavor.features.loyalty.data.impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class LoyaltyServiceModule_ProvideLoyaltyServiceFactory implements Factory<LoyaltyService> {
  private final LoyaltyServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public LoyaltyServiceModule_ProvideLoyaltyServiceFactory(
      LoyaltyServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoyaltyService get() {
    return provideLoyaltyService(module, retrofitProvider.get());
  }

  public static LoyaltyService provideLoyaltyService(LoyaltyServiceModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // this factory never hands out a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideLoyaltyService(retrofit));
  }
}
