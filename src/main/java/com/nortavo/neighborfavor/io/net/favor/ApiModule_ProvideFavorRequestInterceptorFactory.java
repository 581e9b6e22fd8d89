/*
 * Dagger factory that resolves a Gson and a NetworkCacheHandler on each get and passes them to
 * ApiModule.provideFavorRequestInterceptor. The static helper runs that module call through a
 * non-null check. A module that returns null therefore fails at injection with a
 * NullPointerException, rather than later when the interceptor is used.
 */
package com.nortavo.neighborfavor.io.net.favor;

import com.google.gson.Gson;
import com.nortavo.neighborfavor.io.net.NetworkCacheHandler;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideFavorRequestInterceptorFactory implements Provider<FavorRequestInterceptor> {
  private final ApiModule module;
  private final Provider<Gson> gsonProvider;
  private final Provider<NetworkCacheHandler> networkCacheHandlerProvider;

  public ApiModule_ProvideFavorRequestInterceptorFactory(
      ApiModule module,
      Provider<Gson> gsonProvider,
      Provider<NetworkCacheHandler> networkCacheHandlerProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.networkCacheHandlerProvider = networkCacheHandlerProvider;
  }

  @Override
  public FavorRequestInterceptor get() {
    // Both dependencies are fetched on every call; whether the same interceptor comes back depends
    // on the module and its scoping, not on this class.
    return provideFavorRequestInterceptor(module, gsonProvider.get(), networkCacheHandlerProvider.get());
  }

  public static ApiModule_ProvideFavorRequestInterceptorFactory create(
      ApiModule module,
      Provider<Gson> gsonProvider,
      Provider<NetworkCacheHandler> networkCacheHandlerProvider) {
    return new ApiModule_ProvideFavorRequestInterceptorFactory(
        module, gsonProvider, networkCacheHandlerProvider);
  }

  public static FavorRequestInterceptor provideFavorRequestInterceptor(
      ApiModule module,
      Gson gson,
      NetworkCacheHandler networkCacheHandler) {
    return Preconditions.checkNotNull(
        module.provideFavorRequestInterceptor(gson, networkCacheHandler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
