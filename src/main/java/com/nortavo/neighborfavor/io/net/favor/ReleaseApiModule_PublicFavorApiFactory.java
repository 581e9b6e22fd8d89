/*
 * Provides the PublicFavorApi by taking a Retrofit from retrofitProvider and passing it to
 * ReleaseApiModule.publicFavorApi. How the graph binds retrofitProvider decides which Retrofit
 * instance the API is built on.
 */
package com.nortavo.neighborfavor.io.net.favor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ReleaseApiModule_PublicFavorApiFactory implements Factory<PublicFavorApi> {
  private final ReleaseApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ReleaseApiModule_PublicFavorApiFactory(ReleaseApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PublicFavorApi get() {
    return publicFavorApi(module, retrofitProvider.get());
  }

  public static ReleaseApiModule_PublicFavorApiFactory create(ReleaseApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ReleaseApiModule_PublicFavorApiFactory(module, retrofitProvider);
  }

  public static PublicFavorApi publicFavorApi(ReleaseApiModule instance, Retrofit retrofit) {
    // If the module method returns null, an exception is thrown here and the null never reaches
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.publicFavorApi(retrofit));
  }
}
