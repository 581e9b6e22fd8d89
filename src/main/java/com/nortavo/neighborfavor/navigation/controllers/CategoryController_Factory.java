/*
 * Builds CategoryController objects for the injection graph from providers of
 * CategoryByIdInteractor, FavorAuthKeyProvider, FavorOriginTracker and HomeDestinationWrapper.
 * get() resolves the four providers and hands the values to the static newInstance. newInstance is
 * the one place that calls the controller constructor, so code that already holds the dependencies
 * can build a controller the same way without providers. create() is a static alias for the
 * constructor.
 */
package com.nortavo.neighborfavor.navigation.controllers;

import javax.inject.Provider;

/**
 * Each get() asks all four providers again, so every call returns a new controller and any reuse
 * of dependencies is left to the providers' own scoping.
 */
public final class CategoryController_Factory implements Provider<CategoryController> {
  private final Provider<com.nortavo.neighborfavor.bl.discover.interactors.CategoryByIdInteractor> categoryByIdInteractorProvider;

  private final Provider<com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider> favorAuthKeyProviderProvider;

  private final Provider<com.nortavo.neighborfavor.tools.analytics.FavorOriginTracker> favorOriginTrackerProvider;

  private final Provider<com.nortavo.neighborfavor.feature.mainPager.HomeDestinationWrapper> homeDestinationWrapperProvider;

  public CategoryController_Factory(Provider<com.nortavo.neighborfavor.bl.discover.interactors.CategoryByIdInteractor> categoryByIdInteractorProvider, Provider<com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider> favorAuthKeyProviderProvider, Provider<com.nortavo.neighborfavor.tools.analytics.FavorOriginTracker> favorOriginTrackerProvider, Provider<com.nortavo.neighborfavor.feature.mainPager.HomeDestinationWrapper> homeDestinationWrapperProvider) {
    // Providers are stored without null checks; a null one surfaces as a NullPointerException only
    // when get() is called.
    this.categoryByIdInteractorProvider = categoryByIdInteractorProvider;
    this.favorAuthKeyProviderProvider = favorAuthKeyProviderProvider;
    this.favorOriginTrackerProvider = favorOriginTrackerProvider;
    this.homeDestinationWrapperProvider = homeDestinationWrapperProvider;
  }

  @Override
  public CategoryController get() {
    // Arguments are evaluated left to right, so the providers are asked in this order. Each call
    // yields whatever instance that provider's scope gives, whether new or reused.
    return newInstance(categoryByIdInteractorProvider.get(), favorAuthKeyProviderProvider.get(), favorOriginTrackerProvider.get(), homeDestinationWrapperProvider.get());
  }

  public static CategoryController_Factory create(Provider<com.nortavo.neighborfavor.bl.discover.interactors.CategoryByIdInteractor> categoryByIdInteractorProvider, Provider<com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider> favorAuthKeyProviderProvider, Provider<com.nortavo.neighborfavor.tools.analytics.FavorOriginTracker> favorOriginTrackerProvider, Provider<com.nortavo.neighborfavor.feature.mainPager.HomeDestinationWrapper> homeDestinationWrapperProvider) {
    return new CategoryController_Factory(categoryByIdInteractorProvider, favorAuthKeyProviderProvider, favorOriginTrackerProvider, homeDestinationWrapperProvider);
  }

  /**
   * This is the direct construction path for resolved instances. No providers are involved, so
   * nothing here is lazy, and null arguments are passed through unchecked.
   */
  public static CategoryController newInstance(com.nortavo.neighborfavor.bl.discover.interactors.CategoryByIdInteractor categoryByIdInteractor, com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider favorAuthKeyProvider, com.nortavo.neighborfavor.tools.analytics.FavorOriginTracker favorOriginTracker, com.nortavo.neighborfavor.feature.mainPager.HomeDestinationWrapper homeDestinationWrapper) {
    return new CategoryController(categoryByIdInteractor, favorAuthKeyProvider, favorOriginTracker, homeDestinationWrapper);
  }
}
