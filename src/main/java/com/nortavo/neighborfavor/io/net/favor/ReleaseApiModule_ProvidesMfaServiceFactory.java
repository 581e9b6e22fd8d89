/*
 * Supplies MFAService to Dagger by passing a Retrofit, taken from retrofitProvider when get()
 * runs, to ReleaseApiModule.providesMfaService.
 */
package com.nortavo.neighborfavor.io.net.favor;

import com.nortavo.neighborfavor.network.service.MFAService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ReleaseApiModule_ProvidesMfaServiceFactory implements Factory<MFAService> {
  private final ReleaseApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Private constructor; callers go through create(), which pairs the module with its Retrofit
   * provider.
   */
  private ReleaseApiModule_ProvidesMfaServiceFactory(ReleaseApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MFAService get() {
    return providesMfaService(module, retrofitProvider.get());
  }

  public static ReleaseApiModule_ProvidesMfaServiceFactory create(ReleaseApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ReleaseApiModule_ProvidesMfaServiceFactory(module, retrofitProvider);
  }

  /**
   * Converts a null result from the module into a NullPointerException at injection time.
   */
  public static MFAService providesMfaService(ReleaseApiModule module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.providesMfaService(retrofit));
  }
}
