/*
 * Supplies DiscoverRepository instances to dependency injection from providers of the API client
 * and the network cache handler, which get() resolves on each call; create() only wraps the
 * constructor.
 */
package com.nortavo.neighborfavor.io.repositories.discover;

import com.nortavo.neighborfavor.io.net.NetworkCacheHandler;
import com.nortavo.neighborfavor.io.net.favor.FavorApi;

import javax.inject.Provider;

public final class DiscoverRepository_Factory implements Provider<DiscoverRepository> {
  private final Provider<FavorApi> favorApiProvider;

  private final Provider<NetworkCacheHandler> networkCacheHandlerProvider;

  public DiscoverRepository_Factory(
      Provider<FavorApi> favorApiProvider,
      Provider<NetworkCacheHandler> networkCacheHandlerProvider) {
    this.favorApiProvider = favorApiProvider;
    this.networkCacheHandlerProvider = networkCacheHandlerProvider;
  }

  @Override
  public DiscoverRepository get() {
    // A new repository is built per call; the argument order must follow DiscoverRepository's
    // constructor, with the API client first and the cache handler second.
    return new DiscoverRepository(favorApiProvider.get(), networkCacheHandlerProvider.get());
  }

  public static DiscoverRepository_Factory create(
      Provider<FavorApi> favorApiProvider,
      Provider<NetworkCacheHandler> networkCacheHandlerProvider) {
    return new DiscoverRepository_Factory(favorApiProvider, networkCacheHandlerProvider);
  }
}
