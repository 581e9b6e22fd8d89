/*
 * Supplies FavorService to Dagger. get() takes a Retrofit from the provider and passes it, with
 * the held ReleaseApiModule, to provideFavorService, which delegates to the module.
 */
package com.nortavo.neighborfavor.io.net.favor;

import com.nortavo.neighborfavor.network.service.FavorService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ReleaseApiModule_ProvideFavorServiceFactory implements Factory<FavorService> {
  private final ReleaseApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ReleaseApiModule_ProvideFavorServiceFactory(ReleaseApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Every call asks the module for a service afresh, so any reuse depends on how this factory is
   * scoped by its caller.
   */
  @Override
  public FavorService get() {
    return provideFavorService(module, retrofitProvider.get());
  }

  public static ReleaseApiModule_ProvideFavorServiceFactory create(ReleaseApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ReleaseApiModule_ProvideFavorServiceFactory(module, retrofitProvider);
  }

  /**
   * Rejects a null from the module with a NullPointerException.
   */
  public static FavorService provideFavorService(ReleaseApiModule module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.provideFavorService(retrofit));
  }
}
