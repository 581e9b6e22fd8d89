/*
 * Supplies a ReferralService by passing the Retrofit instance from the held provider to
 * ReferralServiceModule. Each get() call builds a new module. A null module result is rejected.
 */
package com.nortavo.neighborfavor.features.referral.data.impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ReferralServiceModule_ProvideReferralServiceFactory implements Factory<ReferralService> {
  private final Provider<Retrofit> retrofitProvider;

  public ReferralServiceModule_ProvideReferralServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReferralService get() {
    // Asks for a Retrofit each call, so any reuse of the service comes from the provider.
    return provideReferralService(new ReferralServiceModule(), retrofitProvider.get());
  }

  public static ReferralServiceModule_ProvideReferralServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ReferralServiceModule_ProvideReferralServiceFactory(retrofitProvider);
  }

  public static ReferralService provideReferralService(ReferralServiceModule module,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.provideReferralService(retrofit));
  }
}
