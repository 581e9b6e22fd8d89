/*
 * Dagger factory that holds four providers. On each get it pulls one value from each provider and
 * passes them, in constructor order, to a new NetworkCacheInteractor. Nothing is cached here, so
 * whether the dependencies are shared depends only on how the supplied providers are scoped.
 */
package com.nortavo.neighborfavor.io.net;

import com.nortavo.neighborfavor.io.net.favor.FavorApi;
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetworkCacheInteractor_Factory implements Provider<NetworkCacheInteractor> {
  private final Provider<FavorAuthKeyProvider> favorAuthKeyProvider;
  private final Provider<FavorApi> favorApiProvider;
  private final Provider<Cache> cacheProvider;
  private final Provider<NetworkCacheHandler> networkCacheHandlerProvider;

  public NetworkCacheInteractor_Factory(
      Provider<FavorAuthKeyProvider> favorAuthKeyProvider,
      Provider<FavorApi> favorApiProvider,
      Provider<Cache> cacheProvider,
      Provider<NetworkCacheHandler> networkCacheHandlerProvider) {
    this.favorAuthKeyProvider = favorAuthKeyProvider;
    this.favorApiProvider = favorApiProvider;
    this.cacheProvider = cacheProvider;
    this.networkCacheHandlerProvider = networkCacheHandlerProvider;
  }

  @Override
  public NetworkCacheInteractor get() {
    // Each call builds a separate interactor, and an unscoped provider yields a fresh dependency
    // for it.
    return new NetworkCacheInteractor(
        favorAuthKeyProvider.get(),
        favorApiProvider.get(),
        cacheProvider.get(),
        networkCacheHandlerProvider.get());
  }

  /**
   * Static entry point for the component wiring; it only stores the providers and resolves nothing
   * until get runs.
   */
  public static NetworkCacheInteractor_Factory create(
      Provider<FavorAuthKeyProvider> favorAuthKeyProvider,
      Provider<FavorApi> favorApiProvider,
      Provider<Cache> cacheProvider,
      Provider<NetworkCacheHandler> networkCacheHandlerProvider) {
    return new NetworkCacheInteractor_Factory(
        favorAuthKeyProvider, favorApiProvider, cacheProvider, networkCacheHandlerProvider);
  }
}
