/*
 * Dagger factory that resolves a Retrofit instance on each get and lets ReleaseApiModule build a
 * CoreService from it. It fails with a NullPointerException if the module returns null.
 */
package com.nortavo.neighborfavor.io.net.favor;

import com.nortavo.neighborfavor.network.service.CoreService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ReleaseApiModule_ProvideCoreServiceFactory implements Provider<CoreService> {
  private final ReleaseApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ReleaseApiModule_ProvideCoreServiceFactory(
      ReleaseApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CoreService get() {
    return provideCoreService(module, retrofitProvider.get());
  }

  /**
   * Only stores the module and the provider; the Retrofit is not requested until get runs, so
   * building the factory creates no network objects.
   */
  public static ReleaseApiModule_ProvideCoreServiceFactory create(
      ReleaseApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ReleaseApiModule_ProvideCoreServiceFactory(
        module, retrofitProvider);
  }

  public static CoreService provideCoreService(ReleaseApiModule module, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        module.provideCoreService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
