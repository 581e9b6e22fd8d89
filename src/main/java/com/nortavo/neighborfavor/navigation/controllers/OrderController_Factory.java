/*
 * Supplies OrderController instances from eight providers, among them OrderInteractorImpl,
 * MenuNavigationRouter and the two cart use cases TransferHebCartUseCase and
 * BuildCartFromFavorUseCase. The provider references are set once, in the constructor or through
 * create(), and never change. get() resolves all eight and routes them through the static
 * newInstance, which holds the only call to the OrderController constructor. Callers that already
 * own the dependencies can therefore build a controller through the same path without any
 * providers.
 */
package com.nortavo.neighborfavor.navigation.controllers;

import javax.inject.Provider;

/**
 * Uses FavorAuthKeyProvider, FavorOriginTracker, FetchFavorsInteractor and HomeDestinationWrapper
 * like FavorsController_Factory, but holds its own provider references, so instance sharing depends on
 * those providers' scoping.
 */
public final class OrderController_Factory implements Provider<OrderController> {
  private final Provider<com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider> favorAuthKeyProviderProvider;

  private final Provider<com.nortavo.neighborfavor.tools.analytics.FavorOriginTracker> favorOriginTrackerProvider;

  private final Provider<com.nortavo.neighborfavor.ui.main.catalog.favors.interactors.FetchFavorsInteractor> favorsInteractorProvider;

  /**
   * This field is typed to the concrete OrderInteractorImpl rather than an interface, so whatever
   * binds this provider must produce that class or a subclass of it.
   */
  private final Provider<com.nortavo.neighborfavor.ui.main.catalog.interactors.OrderInteractorImpl> orderInteractorProvider;

  private final Provider<com.nortavo.neighborfavor.feature.mainPager.HomeDestinationWrapper> homeDestinationWrapperProvider;

  private final Provider<com.nortavo.neighborfavor.ui.main.catalog.interactors.MenuNavigationRouter> menuNavigationRouterProvider;

  /**
   * The two cart use-case providers are resolved last in get(), after the navigation router.
   */
  private final Provider<com.nortavo.neighborfavor.features.cart.data.api.TransferHebCartUseCase> transferHebCartUseCaseProvider;

  private final Provider<com.nortavo.neighborfavor.features.cart.data.api.BuildCartFromFavorUseCase> buildCartFromFavorProvider;

  public OrderController_Factory(Provider<com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider> favorAuthKeyProviderProvider, Provider<com.nortavo.neighborfavor.tools.analytics.FavorOriginTracker> favorOriginTrackerProvider, Provider<com.nortavo.neighborfavor.ui.main.catalog.favors.interactors.FetchFavorsInteractor> favorsInteractorProvider, Provider<com.nortavo.neighborfavor.ui.main.catalog.interactors.OrderInteractorImpl> orderInteractorProvider, Provider<com.nortavo.neighborfavor.feature.mainPager.HomeDestinationWrapper> homeDestinationWrapperProvider, Provider<com.nortavo.neighborfavor.ui.main.catalog.interactors.MenuNavigationRouter> menuNavigationRouterProvider, Provider<com.nortavo.neighborfavor.features.cart.data.api.TransferHebCartUseCase> transferHebCartUseCaseProvider, Provider<com.nortavo.neighborfavor.features.cart.data.api.BuildCartFromFavorUseCase> buildCartFromFavorProvider) {
    // Only references are stored and nothing is checked for null, so a missing provider shows up
    // as a NullPointerException from get() rather than here.
    this.favorAuthKeyProviderProvider = favorAuthKeyProviderProvider;
    this.favorOriginTrackerProvider = favorOriginTrackerProvider;
    this.favorsInteractorProvider = favorsInteractorProvider;
    this.orderInteractorProvider = orderInteractorProvider;
    this.homeDestinationWrapperProvider = homeDestinationWrapperProvider;
    this.menuNavigationRouterProvider = menuNavigationRouterProvider;
    this.transferHebCartUseCaseProvider = transferHebCartUseCaseProvider;
    this.buildCartFromFavorProvider = buildCartFromFavorProvider;
  }

  @Override
  public OrderController get() {
    // The eight get() calls are evaluated left to right before newInstance runs. Each may return a
    // fresh or a shared instance, depending on that provider's scope. If one fails, the controller
    // is not built, but the earlier providers have already been called.
    return newInstance(favorAuthKeyProviderProvider.get(), favorOriginTrackerProvider.get(), favorsInteractorProvider.get(), orderInteractorProvider.get(), homeDestinationWrapperProvider.get(), menuNavigationRouterProvider.get(), transferHebCartUseCaseProvider.get(), buildCartFromFavorProvider.get());
  }

  public static OrderController_Factory create(Provider<com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider> favorAuthKeyProviderProvider, Provider<com.nortavo.neighborfavor.tools.analytics.FavorOriginTracker> favorOriginTrackerProvider, Provider<com.nortavo.neighborfavor.ui.main.catalog.favors.interactors.FetchFavorsInteractor> favorsInteractorProvider, Provider<com.nortavo.neighborfavor.ui.main.catalog.interactors.OrderInteractorImpl> orderInteractorProvider, Provider<com.nortavo.neighborfavor.feature.mainPager.HomeDestinationWrapper> homeDestinationWrapperProvider, Provider<com.nortavo.neighborfavor.ui.main.catalog.interactors.MenuNavigationRouter> menuNavigationRouterProvider, Provider<com.nortavo.neighborfavor.features.cart.data.api.TransferHebCartUseCase> transferHebCartUseCaseProvider, Provider<com.nortavo.neighborfavor.features.cart.data.api.BuildCartFromFavorUseCase> buildCartFromFavorProvider) {
    // Takes the same parameter order as the constructor and adds no caching, so two calls yield
    // two independent factories over the same providers.
    return new OrderController_Factory(favorAuthKeyProviderProvider, favorOriginTrackerProvider, favorsInteractorProvider, orderInteractorProvider, homeDestinationWrapperProvider, menuNavigationRouterProvider, transferHebCartUseCaseProvider, buildCartFromFavorProvider);
  }

  public static OrderController newInstance(com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider favorAuthKeyProvider, com.nortavo.neighborfavor.tools.analytics.FavorOriginTracker favorOriginTracker, com.nortavo.neighborfavor.ui.main.catalog.favors.interactors.FetchFavorsInteractor favorsInteractor, com.nortavo.neighborfavor.ui.main.catalog.interactors.OrderInteractorImpl orderInteractor, com.nortavo.neighborfavor.feature.mainPager.HomeDestinationWrapper homeDestinationWrapper, com.nortavo.neighborfavor.ui.main.catalog.interactors.MenuNavigationRouter menuNavigationRouter, com.nortavo.neighborfavor.features.cart.data.api.TransferHebCartUseCase transferHebCartUseCase, com.nortavo.neighborfavor.features.cart.data.api.BuildCartFromFavorUseCase buildCartFromFavor) {
    // Arguments pass through unchanged, nulls included. This is the only construction path get()
    // uses, so any change to OrderController's constructor needs a matching change here and in the
    // get() call above.
    return new OrderController(favorAuthKeyProvider, favorOriginTracker, favorsInteractor, orderInteractor, homeDestinationWrapper, menuNavigationRouter, transferHebCartUseCase, buildCartFromFavor);
  }
}
