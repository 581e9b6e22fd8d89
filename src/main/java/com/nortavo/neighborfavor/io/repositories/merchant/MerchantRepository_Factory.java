/*
 * Supplies MerchantRepository instances to dependency injection from providers of the API client,
 * the network cache handler and the merchant service, resolved only when get() runs; create() is a
 * static shortcut for the constructor.
 */
package com.nortavo.neighborfavor.io.repositories.merchant;

import com.nortavo.neighborfavor.io.net.NetworkCacheHandler;
import com.nortavo.neighborfavor.io.net.favor.FavorApi;
import com.nortavo.neighborfavor.network.service.MerchantService;

import javax.inject.Provider;

public final class MerchantRepository_Factory implements Provider<MerchantRepository> {
  private final Provider<FavorApi> favorApiProvider;

  private final Provider<NetworkCacheHandler> networkCacheHandlerProvider;

  private final Provider<MerchantService> merchantServiceProvider;

  public MerchantRepository_Factory(
      Provider<FavorApi> favorApiProvider,
      Provider<NetworkCacheHandler> networkCacheHandlerProvider,
      Provider<MerchantService> merchantServiceProvider) {
    this.favorApiProvider = favorApiProvider;
    this.networkCacheHandlerProvider = networkCacheHandlerProvider;
    this.merchantServiceProvider = merchantServiceProvider;
  }

  @Override
  public MerchantRepository get() {
    // Providers are resolved in MerchantRepository's constructor order (API client, cache handler,
    // merchant service), and each call builds a separate repository.
    return new MerchantRepository(
        favorApiProvider.get(), networkCacheHandlerProvider.get(), merchantServiceProvider.get());
  }

  /**
   * Stores the same three providers without resolving any of them.
   */
  public static MerchantRepository_Factory create(
      Provider<FavorApi> favorApiProvider,
      Provider<NetworkCacheHandler> networkCacheHandlerProvider,
      Provider<MerchantService> merchantServiceProvider) {
    return new MerchantRepository_Factory(
        favorApiProvider, networkCacheHandlerProvider, merchantServiceProvider);
  }
}
