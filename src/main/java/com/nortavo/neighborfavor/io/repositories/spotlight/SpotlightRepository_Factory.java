/*
 * Supplies SpotlightRepository instances through the javax.inject Provider interface, asking the
 * FavorApi provider for its dependency on each request.
 */
package com.nortavo.neighborfavor.io.repositories.spotlight;

import com.nortavo.neighborfavor.io.net.favor.FavorApi;

import javax.inject.Provider;

public final class SpotlightRepository_Factory implements Provider<SpotlightRepository> {
  private final Provider<FavorApi> favorApiProvider;

  public SpotlightRepository_Factory(Provider<FavorApi> favorApiProvider) {
    this.favorApiProvider = favorApiProvider;
  }

  @Override
  public SpotlightRepository get() {
    // Each get() builds a fresh repository, and no instance is kept between calls.
    return new SpotlightRepository(favorApiProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same single provider.
   */
  public static SpotlightRepository_Factory create(Provider<FavorApi> favorApiProvider) {
    return new SpotlightRepository_Factory(favorApiProvider);
  }
}
