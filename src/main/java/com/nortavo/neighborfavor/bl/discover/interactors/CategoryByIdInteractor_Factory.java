package com.nortavo.neighborfavor.bl.discover.interactors;

import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider;
import com.nortavo.neighborfavor.io.repositories.discover.DiscoverRepository;
import com.nortavo.neighborfavor.io.repositories.session.LocationProvider;

import javax.inject.Provider;

/**
 * Builds a new CategoryByIdInteractor on every get(), passing on whatever the three providers
 * return at that moment.
 */
public final class CategoryByIdInteractor_Factory implements Provider<CategoryByIdInteractor> {
  private final Provider<DiscoverRepository> discoverRepositoryProvider;

  private final Provider<FavorAuthKeyProvider> favorAuthKeyProvider;

  private final Provider<LocationProvider> locationProvider;

  public CategoryByIdInteractor_Factory(Provider<DiscoverRepository> discoverRepositoryProvider,
      Provider<FavorAuthKeyProvider> favorAuthKeyProvider,
      Provider<LocationProvider> locationProvider) {
    this.discoverRepositoryProvider = discoverRepositoryProvider;
    this.favorAuthKeyProvider = favorAuthKeyProvider;
    this.locationProvider = locationProvider;
  }

  @Override
  public CategoryByIdInteractor get() {
    // Providers are queried in argument order: repository, then auth key provider, then location
    // provider.
    return new CategoryByIdInteractor(discoverRepositoryProvider.get(), favorAuthKeyProvider.get(), locationProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the same three providers.
   */
  public static CategoryByIdInteractor_Factory create(
      Provider<DiscoverRepository> discoverRepositoryProvider,
      Provider<FavorAuthKeyProvider> favorAuthKeyProvider,
      Provider<LocationProvider> locationProvider) {
    return new CategoryByIdInteractor_Factory(discoverRepositoryProvider, favorAuthKeyProvider, locationProvider);
  }
}
