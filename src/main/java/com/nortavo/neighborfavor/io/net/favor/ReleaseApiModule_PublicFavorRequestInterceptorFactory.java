/*
 * Supplies the PublicFavorRequestInterceptor by fetching a Gson and a FavorAuthKeyProvider from
 * their providers and handing both to ReleaseApiModule.publicFavorRequestInterceptor. Its type is
 * the interceptor input that ReleaseApiModule_ProvidesPublicHttpClientFactory takes when it builds
 * the public OkHttpClient. If the module returns null, an exception is thrown.
 */
package com.nortavo.neighborfavor.io.net.favor;

import com.google.gson.Gson;
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ReleaseApiModule_PublicFavorRequestInterceptorFactory implements Factory<PublicFavorRequestInterceptor> {
  private final ReleaseApiModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<FavorAuthKeyProvider> favorAuthKeyProvider;

  private ReleaseApiModule_PublicFavorRequestInterceptorFactory(ReleaseApiModule module,
      Provider<Gson> gsonProvider, Provider<FavorAuthKeyProvider> favorAuthKeyProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.favorAuthKeyProvider = favorAuthKeyProvider;
  }

  @Override
  public PublicFavorRequestInterceptor get() {
    // Both providers are resolved again on each get. The module, fixed when create is called, is
    // the only state besides the providers.
    return publicFavorRequestInterceptor(module, gsonProvider.get(), favorAuthKeyProvider.get());
  }

  public static ReleaseApiModule_PublicFavorRequestInterceptorFactory create(
      ReleaseApiModule module, Provider<Gson> gsonProvider,
      Provider<FavorAuthKeyProvider> favorAuthKeyProvider) {
    return new ReleaseApiModule_PublicFavorRequestInterceptorFactory(module, gsonProvider, favorAuthKeyProvider);
  }

  public static PublicFavorRequestInterceptor publicFavorRequestInterceptor(ReleaseApiModule instance,
      Gson gson, FavorAuthKeyProvider favorAuthKeyProvider) {
    return Preconditions.checkNotNullFromProvides(instance.publicFavorRequestInterceptor(gson, favorAuthKeyProvider));
  }
}
