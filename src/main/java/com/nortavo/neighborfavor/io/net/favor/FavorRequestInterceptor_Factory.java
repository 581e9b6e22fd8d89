/*
 * Builds FavorRequestInterceptor objects for Dagger. The two held providers supply a Gson and a
 * NetworkCacheHandler, and get() hands them to newInstance, which calls the interceptor's
 * constructor.
 */
package com.nortavo.neighborfavor.io.net.favor;

import com.google.gson.Gson;
import com.nortavo.neighborfavor.io.net.NetworkCacheHandler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FavorRequestInterceptor_Factory implements Factory<FavorRequestInterceptor> {
  private final Provider<Gson> gsonProvider;

  private final Provider<NetworkCacheHandler> networkCacheHandlerProvider;

  private FavorRequestInterceptor_Factory(Provider<Gson> gsonProvider,
      Provider<NetworkCacheHandler> networkCacheHandlerProvider) {
    this.gsonProvider = gsonProvider;
    this.networkCacheHandlerProvider = networkCacheHandlerProvider;
  }

  /**
   * Reads a value from each provider on every call. Whether the interceptor's dependencies are
   * shared therefore depends on how those two providers are scoped.
   */
  @Override
  public FavorRequestInterceptor get() {
    return newInstance(gsonProvider.get(), networkCacheHandlerProvider.get());
  }

  public static FavorRequestInterceptor_Factory create(Provider<Gson> gsonProvider,
      Provider<NetworkCacheHandler> networkCacheHandlerProvider) {
    return new FavorRequestInterceptor_Factory(gsonProvider, networkCacheHandlerProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build an interceptor without going through
   * any provider.
   */
  public static FavorRequestInterceptor newInstance(Gson gson,
      NetworkCacheHandler networkCacheHandler) {
    return new FavorRequestInterceptor(gson, networkCacheHandler);
  }
}
