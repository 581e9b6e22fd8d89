package com.nortavo.neighborfavor.navigation.controllers;

import com.nortavo.neighborfavor.bl.discover.interactors.CategoryByIdInteractor;
import com.nortavo.neighborfavor.bl.order.FavorOriginTracker;
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider;

import javax.inject.Provider;

/**
 * Each get() asks all three providers again, so every call returns a new controller and any reuse
 * of dependencies is left to the providers' own scoping.
 */
public final class CategoryController_Factory implements Provider<CategoryController> {
  private final Provider<CategoryByIdInteractor> categoryInteractorProvider;

  private final Provider<FavorAuthKeyProvider> favorAuthKeyProvider;

  private final Provider<FavorOriginTracker> favorOriginTrackerProvider;

  public CategoryController_Factory(
      Provider<CategoryByIdInteractor> categoryInteractorProvider,
      Provider<FavorAuthKeyProvider> favorAuthKeyProvider,
      Provider<FavorOriginTracker> favorOriginTrackerProvider) {
    this.categoryInteractorProvider = categoryInteractorProvider;
    this.favorAuthKeyProvider = favorAuthKeyProvider;
    this.favorOriginTrackerProvider = favorOriginTrackerProvider;
  }

  @Override
  public CategoryController get() {
    // Passed in the constructor's order; the three types differ, so a swap fails to compile rather
    // than binding the wrong value.
    return new CategoryController(
        categoryInteractorProvider.get(),
        favorAuthKeyProvider.get(),
        favorOriginTrackerProvider.get());
  }

  public static CategoryController_Factory create(
      Provider<CategoryByIdInteractor> categoryInteractorProvider,
      Provider<FavorAuthKeyProvider> favorAuthKeyProvider,
      Provider<FavorOriginTracker> favorOriginTrackerProvider) {
    return new CategoryController_Factory(
        categoryInteractorProvider, favorAuthKeyProvider, favorOriginTrackerProvider);
  }
}
