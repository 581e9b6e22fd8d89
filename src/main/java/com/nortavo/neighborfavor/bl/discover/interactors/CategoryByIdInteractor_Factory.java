/*
 * Supplies CategoryByIdInteractor objects through javax.inject. The constructor keeps four
 * providers: discover repository, auth key, location and category mapper. get() reads them in that
 * order and passes the values to newInstance, which calls the interactor's constructor. create is
 * a static form of the constructor, and newInstance lets code build an interactor from values it
 * already holds, without any providers.
 */
package com.nortavo.neighborfavor.bl.discover.interactors;

import javax.inject.Provider;

/**
 * Builds a new CategoryByIdInteractor on every get(), passing on whatever the four providers
 * return at that moment.
 */
public final class CategoryByIdInteractor_Factory implements Provider<CategoryByIdInteractor> {
  /**
   * Type names are written fully qualified here, so this file imports only Provider.
   */
  private final Provider<com.nortavo.neighborfavor.io.repositories.discover.DiscoverRepository> discoverRepositoryProvider;

  /**
   * A provider whose value is a FavorAuthKeyProvider; the doubled name is used as it stands.
   */
  private final Provider<com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider> favorAuthKeyProviderProvider;

  private final Provider<com.nortavo.neighborfavor.io.repositories.session.LocationProvider> locationProviderProvider;

  private final Provider<com.nortavo.neighborfavor.feature.mainPager.displayContent.views.mappers.DiscoverCategoryMapper> categoryMapperProvider;

  public CategoryByIdInteractor_Factory(Provider<com.nortavo.neighborfavor.io.repositories.discover.DiscoverRepository> discoverRepositoryProvider, Provider<com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider> favorAuthKeyProviderProvider, Provider<com.nortavo.neighborfavor.io.repositories.session.LocationProvider> locationProviderProvider, Provider<com.nortavo.neighborfavor.feature.mainPager.displayContent.views.mappers.DiscoverCategoryMapper> categoryMapperProvider) {
    this.discoverRepositoryProvider = discoverRepositoryProvider;
    this.favorAuthKeyProviderProvider = favorAuthKeyProviderProvider;
    this.locationProviderProvider = locationProviderProvider;
    this.categoryMapperProvider = categoryMapperProvider;
  }

  @Override
  public CategoryByIdInteractor get() {
    // Values are not stored, so a provider that returns a different object on each call gives each
    // interactor its own copy.
    return newInstance(discoverRepositoryProvider.get(), favorAuthKeyProviderProvider.get(), locationProviderProvider.get(), categoryMapperProvider.get());
  }

  public static CategoryByIdInteractor_Factory create(Provider<com.nortavo.neighborfavor.io.repositories.discover.DiscoverRepository> discoverRepositoryProvider, Provider<com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider> favorAuthKeyProviderProvider, Provider<com.nortavo.neighborfavor.io.repositories.session.LocationProvider> locationProviderProvider, Provider<com.nortavo.neighborfavor.feature.mainPager.displayContent.views.mappers.DiscoverCategoryMapper> categoryMapperProvider) {
    return new CategoryByIdInteractor_Factory(discoverRepositoryProvider, favorAuthKeyProviderProvider, locationProviderProvider, categoryMapperProvider);
  }

  /**
   * Hands the four arguments to the interactor constructor in the same order they are given; no
   * null check is done here.
   */
  public static CategoryByIdInteractor newInstance(com.nortavo.neighborfavor.io.repositories.discover.DiscoverRepository discoverRepository, com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider favorAuthKeyProvider, com.nortavo.neighborfavor.io.repositories.session.LocationProvider locationProvider, com.nortavo.neighborfavor.feature.mainPager.displayContent.views.mappers.DiscoverCategoryMapper categoryMapper) {
    return new CategoryByIdInteractor(discoverRepository, favorAuthKeyProvider, locationProvider, categoryMapper);
  }
}
