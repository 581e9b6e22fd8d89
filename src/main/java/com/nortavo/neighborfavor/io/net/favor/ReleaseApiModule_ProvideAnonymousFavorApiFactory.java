/*
 * Dagger factory for AnonymousFavorApi that, on each get, resolves a
 * FavorAnonymousRequestInterceptor and a Gson and hands both to
 * ReleaseApiModule.provideAnonymousFavorApi. That interceptor type adds the anonymous JWT as an
 * Authorization header, and it throws while no token is set. Like the other module factories, it
 * rejects a null module result with a NullPointerException.
 */
package com.nortavo.neighborfavor.io.net.favor;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReleaseApiModule_ProvideAnonymousFavorApiFactory implements Provider<AnonymousFavorApi> {
  private final ReleaseApiModule module;
  private final Provider<FavorAnonymousRequestInterceptor> favorAnonymousRequestInterceptorProvider;
  private final Provider<Gson> gsonProvider;

  public ReleaseApiModule_ProvideAnonymousFavorApiFactory(
      ReleaseApiModule module,
      Provider<FavorAnonymousRequestInterceptor> favorAnonymousRequestInterceptorProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.favorAnonymousRequestInterceptorProvider = favorAnonymousRequestInterceptorProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AnonymousFavorApi get() {
    // The values are fetched in the same order as the parameters of the module method: interceptor
    // first, then Gson.
    return provideAnonymousFavorApi(module, favorAnonymousRequestInterceptorProvider.get(), gsonProvider.get());
  }

  public static ReleaseApiModule_ProvideAnonymousFavorApiFactory create(
      ReleaseApiModule module,
      Provider<FavorAnonymousRequestInterceptor> favorAnonymousRequestInterceptorProvider,
      Provider<Gson> gsonProvider) {
    return new ReleaseApiModule_ProvideAnonymousFavorApiFactory(
        module, favorAnonymousRequestInterceptorProvider, gsonProvider);
  }

  public static AnonymousFavorApi provideAnonymousFavorApi(
      ReleaseApiModule module,
      FavorAnonymousRequestInterceptor favorAnonymousRequestInterceptor,
      Gson gson) {
    return Preconditions.checkNotNull(
        module.provideAnonymousFavorApi(favorAnonymousRequestInterceptor, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
