/*
 * Gives Dagger a FavorApi built by ReleaseApiModule from the Retrofit instance supplied by
 * retrofitProvider.
 */
package com.nortavo.neighborfavor.io.net.favor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ReleaseApiModule_ProvideFavorApiFactory implements Factory<FavorApi> {
  private final ReleaseApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Private, so instances come only from create(), which keeps the module and provider pairing in
   * one place.
   */
  private ReleaseApiModule_ProvideFavorApiFactory(ReleaseApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FavorApi get() {
    return provideFavorApi(module, retrofitProvider.get());
  }

  public static ReleaseApiModule_ProvideFavorApiFactory create(ReleaseApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ReleaseApiModule_ProvideFavorApiFactory(module, retrofitProvider);
  }

  /**
   * A null result from the module method raises a NullPointerException here rather than reaching
   * the injected class.
   */
  public static FavorApi provideFavorApi(ReleaseApiModule module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.provideFavorApi(retrofit));
  }
}
