/*
 * Adapts NavigationModule.provideDeeplinkRouter to the javax.inject Provider interface. It stores
 * the module and one provider per dependency, and each get() resolves all six dependencies and
 * forwards them to the module method. The static provideDeeplinkRouter makes the actual call and
 * rejects a null result through Dagger's Preconditions.checkNotNull. A module that returns null
 * therefore fails at injection time with a descriptive message, not later when the router is used.
 */
package com.nortavo.neighborfavor.navigation;

import com.nortavo.neighborfavor.bl.order.FavorOriginTracker;
import com.nortavo.neighborfavor.navigation.controllers.CampaignsController;
import com.nortavo.neighborfavor.navigation.controllers.CategoryController;
import com.nortavo.neighborfavor.navigation.controllers.FavorsController;
import com.nortavo.neighborfavor.navigation.controllers.NavigateController;
import com.nortavo.neighborfavor.navigation.controllers.OrderController;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationModule_ProvideDeeplinkRouterFactory implements Provider<DeeplinkRouter> {
  /**
   * Module instance whose provideDeeplinkRouter method builds each router.
   */
  private final NavigationModule module;

  private final Provider<FavorsController> favorsControllerProvider;

  private final Provider<OrderController> orderControllerProvider;

  private final Provider<CategoryController> categoryControllerProvider;

  private final Provider<NavigateController> navigateControllerProvider;

  private final Provider<FavorOriginTracker> favorOriginTrackerProvider;

  /**
   * Supplies the controller that NavigationModule registers for the promo route.
   */
  private final Provider<CampaignsController> campaignControllerProvider;

  public NavigationModule_ProvideDeeplinkRouterFactory(
      NavigationModule module,
      Provider<FavorsController> favorsControllerProvider,
      Provider<OrderController> orderControllerProvider,
      Provider<CategoryController> categoryControllerProvider,
      Provider<NavigateController> navigateControllerProvider,
      Provider<FavorOriginTracker> favorOriginTrackerProvider,
      Provider<CampaignsController> campaignControllerProvider) {
    this.module = module;
    this.favorsControllerProvider = favorsControllerProvider;
    this.orderControllerProvider = orderControllerProvider;
    this.categoryControllerProvider = categoryControllerProvider;
    this.navigateControllerProvider = navigateControllerProvider;
    this.favorOriginTrackerProvider = favorOriginTrackerProvider;
    this.campaignControllerProvider = campaignControllerProvider;
  }

  @Override
  public DeeplinkRouter get() {
    // All six providers are resolved on every call and the result is not cached, so each get()
    // builds a new router and registers its routes again.
    return provideDeeplinkRouter(
        module,
        favorsControllerProvider.get(),
        orderControllerProvider.get(),
        categoryControllerProvider.get(),
        navigateControllerProvider.get(),
        favorOriginTrackerProvider.get(),
        campaignControllerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the module and the providers in the same order.
   */
  public static NavigationModule_ProvideDeeplinkRouterFactory create(
      NavigationModule module,
      Provider<FavorsController> favorsControllerProvider,
      Provider<OrderController> orderControllerProvider,
      Provider<CategoryController> categoryControllerProvider,
      Provider<NavigateController> navigateControllerProvider,
      Provider<FavorOriginTracker> favorOriginTrackerProvider,
      Provider<CampaignsController> campaignControllerProvider) {
    return new NavigationModule_ProvideDeeplinkRouterFactory(
        module,
        favorsControllerProvider,
        orderControllerProvider,
        categoryControllerProvider,
        navigateControllerProvider,
        favorOriginTrackerProvider,
        campaignControllerProvider);
  }

  /**
   * Can be called directly with already-resolved dependencies, bypassing the providers. The
   * arguments go to the module method in the order it declares: four controllers, then the
   * tracker, then the campaigns controller.
   */
  public static DeeplinkRouter provideDeeplinkRouter(
      NavigationModule instance,
      FavorsController favorsController,
      OrderController orderController,
      CategoryController categoryController,
      NavigateController navigateController,
      FavorOriginTracker favorOriginTracker,
      CampaignsController campaignsController) {
    // If the module returns null, this throws NullPointerException with the given message.
    // Otherwise the router is returned as is.
    return Preconditions.checkNotNull(
        instance.provideDeeplinkRouter(
            favorsController,
            orderController,
            categoryController,
            navigateController,
            favorOriginTracker,
            campaignsController),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
