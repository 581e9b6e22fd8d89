/*
 * Builds a FavorTrackingService by passing the Retrofit instance from its provider to the module's
 * provideFavorTrackingService.
 */
package com.nortavo.neighborfavor.features.cwe.data.impl.di;

import com.nortavo.neighborfavor.features.cwe.data.impl.FavorTrackingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class FavorTrackingServiceModule_ProvideFavorTrackingServiceFactory implements Factory<FavorTrackingService> {
  private final FavorTrackingServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FavorTrackingServiceModule_ProvideFavorTrackingServiceFactory(
      FavorTrackingServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FavorTrackingService get() {
    // Every get reads the Retrofit provider and calls the module method again; any caching depends
    // on the provider's scope.
    return provideFavorTrackingService(module, retrofitProvider.get());
  }

  public static FavorTrackingService provideFavorTrackingService(FavorTrackingServiceModule instance,
      Retrofit retrofit) {
    // If the module returns null, an exception is thrown here, so null never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideFavorTrackingService(retrofit));
  }
}
