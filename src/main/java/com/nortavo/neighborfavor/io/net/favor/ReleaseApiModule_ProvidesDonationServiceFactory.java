/*
 * Supplies DonationService to Dagger by passing a Retrofit from retrofitProvider to
 * ReleaseApiModule.providesDonationService and returning what it builds.
 */
package com.nortavo.neighborfavor.io.net.favor;

import com.nortavo.neighborfavor.network.service.DonationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ReleaseApiModule_ProvidesDonationServiceFactory implements Factory<DonationService> {
  private final ReleaseApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Private; only create() builds this factory, taking the module and the Retrofit provider
   * together.
   */
  private ReleaseApiModule_ProvidesDonationServiceFactory(ReleaseApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DonationService get() {
    return providesDonationService(module, retrofitProvider.get());
  }

  public static ReleaseApiModule_ProvidesDonationServiceFactory create(ReleaseApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ReleaseApiModule_ProvidesDonationServiceFactory(module, retrofitProvider);
  }

  /**
   * Any null returned by the module is rejected with a NullPointerException, so dependents never
   * receive a null DonationService.
   */
  public static DonationService providesDonationService(ReleaseApiModule module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.providesDonationService(retrofit));
  }
}
