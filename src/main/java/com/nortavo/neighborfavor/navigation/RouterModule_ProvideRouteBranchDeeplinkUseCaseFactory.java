/*
 * Dagger factory that builds the RouteBranchDeeplink use case from RouterModule and twelve
 * injected collaborators. These are navigation controllers, a promo deeplink handler, a
 * FavorOriginTracker and a HomeDestinationWrapper. The constructor only stores the providers.
 * Every get() call resolves all twelve providers, even those a given deeplink may never use, and
 * passes them in a fixed order to the static method. That method calls the module and rejects a
 * null result. No instance is cached here, so whether repeated calls share objects depends on each
 * provider and on the module.
 */
package com.nortavo.neighborfavor.navigation;

import com.nortavo.neighborfavor.feature.mainPager.HomeDestinationWrapper;
import com.nortavo.neighborfavor.features.deeplink.data.api.RouteBranchDeeplink;
import com.nortavo.neighborfavor.navigation.controllers.CampaignsController;
import com.nortavo.neighborfavor.navigation.controllers.CategoryController;
import com.nortavo.neighborfavor.navigation.controllers.CollectionController;
import com.nortavo.neighborfavor.navigation.controllers.FavorsController;
import com.nortavo.neighborfavor.navigation.controllers.LocalGuideController;
import com.nortavo.neighborfavor.navigation.controllers.MenuController;
import com.nortavo.neighborfavor.navigation.controllers.NavigateController;
import com.nortavo.neighborfavor.navigation.controllers.OrderController;
import com.nortavo.neighborfavor.navigation.controllers.PromoDeeplinkHandler;
import com.nortavo.neighborfavor.navigation.controllers.PtaController;
import com.nortavo.neighborfavor.tools.analytics.FavorOriginTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RouterModule_ProvideRouteBranchDeeplinkUseCaseFactory implements Factory<RouteBranchDeeplink> {
  /**
   * Holds the module whose provideRouteBranchDeeplinkUseCase method builds the result; it is
   * passed explicitly because the static method is shared with component code.
   */
  private final RouterModule module;

  private final Provider<FavorsController> favorsControllerProvider;

  private final Provider<OrderController> orderControllerProvider;

  private final Provider<CategoryController> categoryControllerProvider;

  private final Provider<NavigateController> navigateControllerProvider;

  private final Provider<FavorOriginTracker> favorOriginTrackerProvider;

  private final Provider<CampaignsController> campaignsControllerProvider;

  /**
   * The field name refers to a main activity, but it supplies a HomeDestinationWrapper, the type
   * that reaches the module's seventh argument.
   */
  private final Provider<HomeDestinationWrapper> mainActivityDestinationWrapperProvider;

  private final Provider<CollectionController> collectionControllerProvider;

  private final Provider<PromoDeeplinkHandler> promoHandlerProvider;

  private final Provider<PtaController> ptaControllerProvider;

  private final Provider<LocalGuideController> localGuideControllerProvider;

  private final Provider<MenuController> menuControllerProvider;

  /**
   * Parameters are listed in the same order as the module method's arguments; a component that
   * builds this factory must pass providers in this order, because several of them could be
   * confused when wiring by hand.
   */
  public RouterModule_ProvideRouteBranchDeeplinkUseCaseFactory(RouterModule module,
      Provider<FavorsController> favorsControllerProvider,
      Provider<OrderController> orderControllerProvider,
      Provider<CategoryController> categoryControllerProvider,
      Provider<NavigateController> navigateControllerProvider,
      Provider<FavorOriginTracker> favorOriginTrackerProvider,
      Provider<CampaignsController> campaignsControllerProvider,
      Provider<HomeDestinationWrapper> mainActivityDestinationWrapperProvider,
      Provider<CollectionController> collectionControllerProvider,
      Provider<PromoDeeplinkHandler> promoHandlerProvider,
      Provider<PtaController> ptaControllerProvider,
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
    this.promoHandlerProvider = promoHandlerProvider;
    this.ptaControllerProvider = ptaControllerProvider;
    this.localGuideControllerProvider = localGuideControllerProvider;
    this.menuControllerProvider = menuControllerProvider;
  }

  @Override
  public RouteBranchDeeplink get() {
    // Each call resolves every provider once, from left to right, before the module runs, so a
    // failure in any provider stops construction before the module is reached.
    return provideRouteBranchDeeplinkUseCase(module, favorsControllerProvider.get(), orderControllerProvider.get(), categoryControllerProvider.get(), navigateControllerProvider.get(), favorOriginTrackerProvider.get(), campaignsControllerProvider.get(), mainActivityDestinationWrapperProvider.get(), collectionControllerProvider.get(), promoHandlerProvider.get(), ptaControllerProvider.get(), localGuideControllerProvider.get(), menuControllerProvider.get());
  }

  /**
   * This method can be called directly with ready-made instances, for example in a test, bypassing
   * the providers entirely.
   */
  public static RouteBranchDeeplink provideRouteBranchDeeplinkUseCase(RouterModule instance,
      FavorsController favorsController, OrderController orderController,
      CategoryController categoryController, NavigateController navigateController,
      FavorOriginTracker favorOriginTracker, CampaignsController campaignsController,
      HomeDestinationWrapper mainActivityDestinationWrapper,
      CollectionController collectionController, PromoDeeplinkHandler promoHandler,
      PtaController ptaController, LocalGuideController localGuideController,
      MenuController menuController) {
    // Dagger's precondition check throws NullPointerException if the module returns null, so
    // callers of get() receive either a RouteBranchDeeplink or an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideRouteBranchDeeplinkUseCase(favorsController, orderController, categoryController, navigateController, favorOriginTracker, campaignsController, mainActivityDestinationWrapper, collectionController, promoHandler, ptaController, localGuideController, menuController));
  }
}
