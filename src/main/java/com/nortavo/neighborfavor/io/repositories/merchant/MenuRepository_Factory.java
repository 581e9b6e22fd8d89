/*
 * Supplies MenuRepository instances to dependency injection from providers of the anonymous API
 * client and the merchant service; create() just wraps the constructor.
 */
package com.nortavo.neighborfavor.io.repositories.merchant;

import com.nortavo.neighborfavor.io.net.favor.AnonymousFavorApi;
import com.nortavo.neighborfavor.network.service.MerchantService;

import javax.inject.Provider;

public final class MenuRepository_Factory implements Provider<MenuRepository> {
  private final Provider<AnonymousFavorApi> anonymousFavorApiProvider;

  private final Provider<MerchantService> merchantServiceProvider;

  public MenuRepository_Factory(
      Provider<AnonymousFavorApi> anonymousFavorApiProvider,
      Provider<MerchantService> merchantServiceProvider) {
    this.anonymousFavorApiProvider = anonymousFavorApiProvider;
    this.merchantServiceProvider = merchantServiceProvider;
  }

  @Override
  public MenuRepository get() {
    // Each call resolves both providers and constructs a new repository, passing the anonymous API
    // client first to match MenuRepository's constructor.
    return new MenuRepository(anonymousFavorApiProvider.get(), merchantServiceProvider.get());
  }

  public static MenuRepository_Factory create(
      Provider<AnonymousFavorApi> anonymousFavorApiProvider,
      Provider<MerchantService> merchantServiceProvider) {
    return new MenuRepository_Factory(anonymousFavorApiProvider, merchantServiceProvider);
  }
}
