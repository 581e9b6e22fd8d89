package com.nortavo.neighborfavor.navigation.controllers;

import javax.inject.Provider;

/**
 * Supplies a fresh FavorsController per get(), pulling all six dependencies from their providers
 * at that moment.
 */
public final class FavorsController_Factory implements Provider<FavorsController> {
  private final Provider<com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider> favorAuthKeyProviderProvider;

  private final Provider<com.nortavo.neighborfavor.tools.analytics.FavorOriginTracker> favorOriginTrackerProvider;

  private final Provider<com.nortavo.neighborfavor.ui.main.catalog.favors.interactors.FetchFavorsInteractor> favorsInteractorProvider;

  private final Provider<com.nortavo.neighborfavor.network.interactor.FetchFavorInteractor> favorInteractorProvider;

  private final Provider<com.nortavo.neighborfavor.feature.mainPager.HomeDestinationWrapper> homeDestinationWrapperProvider;

  private final Provider<com.nortavo.neighborfavor.features.cwe.ui.api.CweNavigation> cweNavigationProvider;

  public FavorsController_Factory(Provider<com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider> favorAuthKeyProviderProvider, Provider<com.nortavo.neighborfavor.tools.analytics.FavorOriginTracker> favorOriginTrackerProvider, Provider<com.nortavo.neighborfavor.ui.main.catalog.favors.interactors.FetchFavorsInteractor> favorsInteractorProvider, Provider<com.nortavo.neighborfavor.network.interactor.FetchFavorInteractor> favorInteractorProvider, Provider<com.nortavo.neighborfavor.feature.mainPager.HomeDestinationWrapper> homeDestinationWrapperProvider, Provider<com.nortavo.neighborfavor.features.cwe.ui.api.CweNavigation> cweNavigationProvider) {
    this.favorAuthKeyProviderProvider = favorAuthKeyProviderProvider;
    this.favorOriginTrackerProvider = favorOriginTrackerProvider;
    this.favorsInteractorProvider = favorsInteractorProvider;
    this.favorInteractorProvider = favorInteractorProvider;
    this.homeDestinationWrapperProvider = homeDestinationWrapperProvider;
    this.cweNavigationProvider = cweNavigationProvider;
  }

  @Override
  public FavorsController get() {
    return newInstance(favorAuthKeyProviderProvider.get(), favorOriginTrackerProvider.get(), favorsInteractorProvider.get(), favorInteractorProvider.get(), homeDestinationWrapperProvider.get(), cweNavigationProvider.get());
  }

  public static FavorsController_Factory create(Provider<com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider> favorAuthKeyProviderProvider, Provider<com.nortavo.neighborfavor.tools.analytics.FavorOriginTracker> favorOriginTrackerProvider, Provider<com.nortavo.neighborfavor.ui.main.catalog.favors.interactors.FetchFavorsInteractor> favorsInteractorProvider, Provider<com.nortavo.neighborfavor.network.interactor.FetchFavorInteractor> favorInteractorProvider, Provider<com.nortavo.neighborfavor.feature.mainPager.HomeDestinationWrapper> homeDestinationWrapperProvider, Provider<com.nortavo.neighborfavor.features.cwe.ui.api.CweNavigation> cweNavigationProvider) {
    return new FavorsController_Factory(favorAuthKeyProviderProvider, favorOriginTrackerProvider, favorsInteractorProvider, favorInteractorProvider, homeDestinationWrapperProvider, cweNavigationProvider);
  }

  public static FavorsController newInstance(com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider favorAuthKeyProvider, com.nortavo.neighborfavor.tools.analytics.FavorOriginTracker favorOriginTracker, com.nortavo.neighborfavor.ui.main.catalog.favors.interactors.FetchFavorsInteractor favorsInteractor, com.nortavo.neighborfavor.network.interactor.FetchFavorInteractor favorInteractor, com.nortavo.neighborfavor.feature.mainPager.HomeDestinationWrapper homeDestinationWrapper, com.nortavo.neighborfavor.features.cwe.ui.api.CweNavigation cweNavigation) {
    return new FavorsController(favorAuthKeyProvider, favorOriginTracker, favorsInteractor, favorInteractor, homeDestinationWrapper, cweNavigation);
  }
}
