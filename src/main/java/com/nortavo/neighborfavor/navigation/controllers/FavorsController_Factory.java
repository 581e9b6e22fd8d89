/*
 * Wires six dependencies into a FavorsController: the auth key provider, the origin tracker, the
 * two distinct interactor types FetchFavorsInteractor and FetchFavorInteractor, the home
 * destination wrapper and CweNavigation. The providers are fixed at construction or by create().
 * get() reads each of them once per call and calls the FavorsController constructor directly,
 * since this factory has no newInstance helper.
 */
package com.nortavo.neighborfavor.navigation.controllers;

import com.nortavo.neighborfavor.feature.mainPager.HomeDestinationWrapper;
import com.nortavo.neighborfavor.features.cwe.ui.api.CweNavigation;
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider;
import com.nortavo.neighborfavor.network.interactor.FetchFavorInteractor;
import com.nortavo.neighborfavor.tools.analytics.FavorOriginTracker;
import com.nortavo.neighborfavor.ui.main.catalog.favors.interactors.FetchFavorsInteractor;

import javax.inject.Provider;

/**
 * Supplies a fresh FavorsController per get(), pulling all six dependencies from their providers
 * at that moment.
 */
public final class FavorsController_Factory implements Provider<FavorsController> {
  private final Provider<FavorAuthKeyProvider> favorAuthKeyProvider;

  private final Provider<FavorOriginTracker> favorOriginTrackerProvider;

  /**
   * This is the plural FetchFavorsInteractor; the field below holds the singular
   * FetchFavorInteractor. They go in as separate constructor arguments, third and fourth, and must
   * not be swapped.
   */
  private final Provider<FetchFavorsInteractor> favorsInteractorProvider;

  private final Provider<FetchFavorInteractor> favorInteractorProvider;

  private final Provider<HomeDestinationWrapper> homeDestinationWrapperProvider;

  private final Provider<CweNavigation> cweNavigationProvider;

  public FavorsController_Factory(
      Provider<FavorAuthKeyProvider> favorAuthKeyProvider,
      Provider<FavorOriginTracker> favorOriginTrackerProvider,
      Provider<FetchFavorsInteractor> favorsInteractorProvider,
      Provider<FetchFavorInteractor> favorInteractorProvider,
      Provider<HomeDestinationWrapper> homeDestinationWrapperProvider,
      Provider<CweNavigation> cweNavigationProvider) {
    // Only references are stored; a null provider is not rejected here and fails with a
    // NullPointerException on the first get().
    this.favorAuthKeyProvider = favorAuthKeyProvider;
    this.favorOriginTrackerProvider = favorOriginTrackerProvider;
    this.favorsInteractorProvider = favorsInteractorProvider;
    this.favorInteractorProvider = favorInteractorProvider;
    this.homeDestinationWrapperProvider = homeDestinationWrapperProvider;
    this.cweNavigationProvider = cweNavigationProvider;
  }

  @Override
  public FavorsController get() {
    // Each call resolves all six providers in the listed order. If one throws, no controller is
    // returned, though the providers before it have already been invoked.
    return new FavorsController(
        favorAuthKeyProvider.get(),
        favorOriginTrackerProvider.get(),
        favorsInteractorProvider.get(),
        favorInteractorProvider.get(),
        homeDestinationWrapperProvider.get(),
        cweNavigationProvider.get());
  }

  public static FavorsController_Factory create(
      Provider<FavorAuthKeyProvider> favorAuthKeyProvider,
      Provider<FavorOriginTracker> favorOriginTrackerProvider,
      Provider<FetchFavorsInteractor> favorsInteractorProvider,
      Provider<FetchFavorInteractor> favorInteractorProvider,
      Provider<HomeDestinationWrapper> homeDestinationWrapperProvider,
      Provider<CweNavigation> cweNavigationProvider) {
    // Takes the same argument order as the constructor and adds no caching or validation.
    return new FavorsController_Factory(
        favorAuthKeyProvider,
        favorOriginTrackerProvider,
        favorsInteractorProvider,
        favorInteractorProvider,
        homeDestinationWrapperProvider,
        cweNavigationProvider);
  }
}
