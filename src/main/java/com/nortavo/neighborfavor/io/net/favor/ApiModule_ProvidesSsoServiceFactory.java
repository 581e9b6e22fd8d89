/*
 * Supplies SsoService to Dagger by resolving a Retrofit on each get call and passing it to
 * ApiModule.providesSsoService. The static helper wraps the result in a null check.
 */
package com.nortavo.neighborfavor.io.net.favor;

import com.nortavo.neighborfavor.network.service.SsoService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesSsoServiceFactory implements Factory<SsoService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvidesSsoServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SsoService get() {
    return providesSsoService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesSsoServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesSsoServiceFactory(module, retrofitProvider);
  }

  public static SsoService providesSsoService(ApiModule instance, Retrofit retrofit) {
    // A null SsoService from the module raises an exception here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesSsoService(retrofit));
  }
}
