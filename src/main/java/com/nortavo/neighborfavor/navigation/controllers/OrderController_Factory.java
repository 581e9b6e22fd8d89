package com.nortavo.neighborfavor.navigation.controllers;

import com.nortavo.neighborfavor.bl.order.FavorOriginTracker;
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider;
import com.nortavo.neighborfavor.ui.main.catalog.favors.interactors.FetchFavorsInteractor;
import com.nortavo.neighborfavor.ui.main.catalog.interactors.OrderInteractor;

import javax.inject.Provider;

/**
 * Uses FavorAuthKeyProvider, FavorOriginTracker and FetchFavorsInteractor like
 * FavorsController_Factory, but holds its own provider references, so instance sharing depends on
 * those providers' scoping.
 */
public final class OrderController_Factory implements Provider<OrderController> {
  private final Provider<FavorAuthKeyProvider> favorAuthKeyProvider;

  private final Provider<FavorOriginTracker> favorOriginTrackerProvider;

  private final Provider<FetchFavorsInteractor> favorsInteractorProvider;

  private final Provider<OrderInteractor> orderInteractorProvider;

  public OrderController_Factory(
      Provider<FavorAuthKeyProvider> favorAuthKeyProvider,
      Provider<FavorOriginTracker> favorOriginTrackerProvider,
      Provider<FetchFavorsInteractor> favorsInteractorProvider,
      Provider<OrderInteractor> orderInteractorProvider) {
    this.favorAuthKeyProvider = favorAuthKeyProvider;
    this.favorOriginTrackerProvider = favorOriginTrackerProvider;
    this.favorsInteractorProvider = favorsInteractorProvider;
    this.orderInteractorProvider = orderInteractorProvider;
  }

  @Override
  public OrderController get() {
    // Arguments follow the OrderController constructor order; each provider's get() runs on every
    // call, so nothing here caches the controller.
    return new OrderController(
        favorAuthKeyProvider.get(),
        favorOriginTrackerProvider.get(),
        favorsInteractorProvider.get(),
        orderInteractorProvider.get());
  }

  public static OrderController_Factory create(
      Provider<FavorAuthKeyProvider> favorAuthKeyProvider,
      Provider<FavorOriginTracker> favorOriginTrackerProvider,
      Provider<FetchFavorsInteractor> favorsInteractorProvider,
      Provider<OrderInteractor> orderInteractorProvider) {
    // Only stores the four providers for later get() calls.
    return new OrderController_Factory(
        favorAuthKeyProvider,
        favorOriginTrackerProvider,
        favorsInteractorProvider,
        orderInteractorProvider);
  }
}
