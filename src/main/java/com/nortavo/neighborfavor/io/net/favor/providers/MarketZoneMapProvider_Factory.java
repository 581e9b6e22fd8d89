/*
 * Builds MarketZoneMapProvider instances from injected Provider objects for its three
 * dependencies. get() asks each Provider for a value at call time and constructs a new
 * MarketZoneMapProvider on every call. create wraps a set of Providers in a factory, and
 * newInstance skips the Providers and passes ready dependencies straight to the constructor.
 */
package com.nortavo.neighborfavor.io.net.favor.providers;

import com.nortavo.neighborfavor.io.net.favor.AnonymousFavorApi;
import com.nortavo.neighborfavor.io.net.favor.FavorApi;

import javax.inject.Provider;

public final class MarketZoneMapProvider_Factory implements Provider<MarketZoneMapProvider> {
  private final Provider<AnonymousFavorApi> anonymousFavorApiProvider;

  private final Provider<FavorApi> favorApiProvider;

  private final Provider<FavorAuthKeyProvider> favorAuthKeyProvider;

  public MarketZoneMapProvider_Factory(Provider<AnonymousFavorApi> anonymousFavorApiProvider,
      Provider<FavorApi> favorApiProvider, Provider<FavorAuthKeyProvider> favorAuthKeyProvider) {
    this.anonymousFavorApiProvider = anonymousFavorApiProvider;
    this.favorApiProvider = favorApiProvider;
    this.favorAuthKeyProvider = favorAuthKeyProvider;
  }

  @Override
  public MarketZoneMapProvider get() {
    // Arguments are fetched in constructor order: the anonymous API first, then FavorApi, then the
    // key provider. No instance is cached here.
    return new MarketZoneMapProvider(anonymousFavorApiProvider.get(), favorApiProvider.get(), favorAuthKeyProvider.get());
  }

  public static MarketZoneMapProvider_Factory create(
      Provider<AnonymousFavorApi> anonymousFavorApiProvider,
      Provider<FavorApi> favorApiProvider, Provider<FavorAuthKeyProvider> favorAuthKeyProvider) {
    return new MarketZoneMapProvider_Factory(anonymousFavorApiProvider, favorApiProvider, favorAuthKeyProvider);
  }

  public static MarketZoneMapProvider newInstance(AnonymousFavorApi anonymousFavorApi,
      FavorApi favorApi, FavorAuthKeyProvider favorAuthKeyProvider) {
    return new MarketZoneMapProvider(anonymousFavorApi, favorApi, favorAuthKeyProvider);
  }
}
