/*
 * Supplies a HebPartnerLinkAccountService by taking a Retrofit from the injected provider and
 * passing it to the stored LoyaltyServiceModule's provide method; a null result is rejected with a
 * NullPointerException.
 */
package com.nortavo.neighborfavor.features.loyalty.data.impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class LoyaltyServiceModule_ProvideHebPartnerLinkAccountServiceFactory implements Factory<HebPartnerLinkAccountService> {
  private final LoyaltyServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public LoyaltyServiceModule_ProvideHebPartnerLinkAccountServiceFactory(
      LoyaltyServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HebPartnerLinkAccountService get() {
    // Nothing is cached here, so every call fetches a Retrofit again and reruns the module method.
    return provideHebPartnerLinkAccountService(module, retrofitProvider.get());
  }

  public static HebPartnerLinkAccountService provideHebPartnerLinkAccountService(
      LoyaltyServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideHebPartnerLinkAccountService(retrofit));
  }
}
