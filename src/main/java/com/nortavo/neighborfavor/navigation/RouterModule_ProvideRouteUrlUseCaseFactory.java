/*
 * Dagger factory that builds the RouteUrl use case from RouterModule and ten collaborators: eight
 * controllers, a FavorOriginTracker and a HomeDestinationWrapper. Unlike the branch deeplink
 * factory, it takes no PromoDeeplinkHandler or PtaController. The constructor stores providers
 * only. Each get() call resolves all of them and passes them through a static method to the
 * module, which must not return null.
 */
package com.nortavo.neighborfavor.navigation;

import com.nortavo.neighborfavor.feature.mainPager.HomeDestinationWrapper;
import com.nortavo.neighborfavor.features.deeplink.data.api.RouteUrl;
import com.nortavo.neighborfavor.navigation.controllers.CampaignsController;
import com.nortavo.neighborfavor.navigation.controllers.CategoryController;
import com.nortavo.neighborfavor.navigation.controllers.CollectionController;
import com.nortavo.neighborfavor.navigation.controllers.FavorsController;
import com.nortavo.neighborfavor.navigation.controllers.LocalGuideController;
import com.nortavo.neighborfavor.navigation.controllers.MenuController;
import com.nortavo.neighborfavor.navigation.controllers.NavigateController;
import com.nortavo.neighborfavor.navigation.controllers.OrderController;
import com.nortavo.neighborfavor.tools.analytics.FavorOriginTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RouterModule_ProvideRouteUrlUseCaseFactory implements Factory<RouteUrl> {
  /**
   * The module is kept so that get() can pass it to the static method, which calls the module's
   * provideRouteUrlUseCase.
   */
  private final RouterModule module;

  private final Provider<FavorsController> favorsControllerProvider;

  private final Provider<OrderController> orderControllerProvider;

  private final Provider<CategoryController> categoryControllerProvider;

  private final Provider<NavigateController> navigateControllerProvider;

  private final Provider<FavorOriginTracker> favorOriginTrackerProvider;

  private final Provider<CampaignsController> campaignsControllerProvider;

  /**
   * Despite its main-activity name, this field provides a HomeDestinationWrapper, the seventh
   * argument the module receives.
   */
  private final Provider<HomeDestinationWrapper> mainActivityDestinationWrapperProvider;

  private final Provider<CollectionController> collectionControllerProvider;

  private final Provider<LocalGuideController> localGuideControllerProvider;

  private final Provider<MenuController> menuControllerProvider;

  /**
   * Provider parameters follow the module method's argument order; the component must supply them
   * in this order, and a mix-up would only be caught at compile time when two types differ.
   */
  public RouterModule_ProvideRouteUrlUseCaseFactory(RouterModule module,
      Provider<FavorsController> favorsControllerProvider,
      Provider<OrderController> orderControllerProvider,
      Provider<CategoryController> categoryControllerProvider,
      Provider<NavigateController> navigateControllerProvider,
      Provider<FavorOriginTracker> favorOriginTrackerProvider,
      Provider<CampaignsController> campaignsControllerProvider,
      Provider<HomeDestinationWrapper> mainActivityDestinationWrapperProvider,
      Provider<CollectionController> collectionControllerProvider,
      Provider<LocalGuideController> localGuideControllerProvider,
      Provider<MenuController> menuControllerProvider) {
    this.module = module;
    this.favorsControllerProvider = favorsControllerProvider;
    this.orderControllerProvider = orderControllerProvider;
    this.categoryControllerProvider = categoryControllerProvider;
    this.navigateControllerProvider = navigateControllerProvider;
    this.favorOriginTrackerProvider = favorOriginTrackerProvider;
    this.campaignsControllerProvider = campaignsControllerProvider;
    this.mainActivityDestinationWrapperProvider = mainActivityDestinationWrapperProvider;
    this.collectionControllerProvider = collectionControllerProvider;
    this.localGuideControllerProvider = localGuideControllerProvider;
    this.menuControllerProvider = menuControllerProvider;
  }

  @Override
  public RouteUrl get() {
    // All ten providers are resolved in argument order on every call, even if the resulting use
    // case later touches only one controller for a given URL.
    return provideRouteUrlUseCase(module, favorsControllerProvider.get(), orderControllerProvider.get(), categoryControllerProvider.get(), navigateControllerProvider.get(), favorOriginTrackerProvider.get(), campaignsControllerProvider.get(), mainActivityDestinationWrapperProvider.get(), collectionControllerProvider.get(), localGuideControllerProvider.get(), menuControllerProvider.get());
  }

  /**
   * Being static, this method accepts ready instances, so component code or a test can build a
   * RouteUrl without going through the providers.
   */
  public static RouteUrl provideRouteUrlUseCase(RouterModule instance,
      FavorsController favorsController, OrderController orderController,
      CategoryController categoryController, NavigateController navigateController,
      FavorOriginTracker favorOriginTracker, CampaignsController campaignsController,
      HomeDestinationWrapper mainActivityDestinationWrapper,
      CollectionController collectionController, LocalGuideController localGuideController,
      MenuController menuController) {
    // A null from the module throws NullPointerException here instead of reaching the callers of
    // get().
    return Preconditions.checkNotNullFromProvides(instance.provideRouteUrlUseCase(favorsController, orderController, categoryController, navigateController, favorOriginTracker, campaignsController, mainActivityDestinationWrapper, collectionController, localGuideController, menuController));
  }
}
