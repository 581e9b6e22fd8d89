/*
 * Dagger factory that resolves a Retrofit instance on each get and lets ReleaseApiModule build a
 * MerchantService from it. It fails with a NullPointerException if the module returns null.
 */
package com.nortavo.neighborfavor.io.net.favor;

import com.nortavo.neighborfavor.network.service.MerchantService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ReleaseApiModule_ProvideMerchantServiceFactory implements Provider<MerchantService> {
  private final ReleaseApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ReleaseApiModule_ProvideMerchantServiceFactory(
      ReleaseApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MerchantService get() {
    return provideMerchantService(module, retrofitProvider.get());
  }

  /**
   * Only stores the module and the provider; the Retrofit is not requested until get runs, so
   * building the factory creates no network objects.
   */
  public static ReleaseApiModule_ProvideMerchantServiceFactory create(
      ReleaseApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ReleaseApiModule_ProvideMerchantServiceFactory(
        module, retrofitProvider);
  }

  public static MerchantService provideMerchantService(ReleaseApiModule module, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        module.provideMerchantService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
