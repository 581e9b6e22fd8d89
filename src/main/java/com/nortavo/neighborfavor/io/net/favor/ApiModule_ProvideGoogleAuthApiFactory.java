/*
 * Supplies GoogleAuthApi to Dagger by resolving a Retrofit from its provider on each get call and
 * passing it to ApiModule.provideGoogleAuthApi. The static helper throws if the module returns
 * null.
 */
package com.nortavo.neighborfavor.io.net.favor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideGoogleAuthApiFactory implements Factory<GoogleAuthApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * The constructor is private, so instances come only through the static create method.
   */
  private ApiModule_ProvideGoogleAuthApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GoogleAuthApi get() {
    return provideGoogleAuthApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideGoogleAuthApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideGoogleAuthApiFactory(module, retrofitProvider);
  }

  public static GoogleAuthApi provideGoogleAuthApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleAuthApi(retrofit));
  }
}
