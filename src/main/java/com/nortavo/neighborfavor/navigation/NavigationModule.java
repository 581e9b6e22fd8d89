/*
 * Dagger module that assembles the DeeplinkRouter used for deep-link navigation. It registers one
 * GET path pattern per controller and a fallback that opens the discover screen. Segments prefixed
 * with a colon become the named parameters each controller receives.
 */
package com.nortavo.neighborfavor.navigation;

import com.nortavo.neighborfavor.bl.order.FavorOriginTracker;
import com.nortavo.neighborfavor.navigation.controllers.CampaignsController;
import com.nortavo.neighborfavor.navigation.controllers.CategoryController;
import com.nortavo.neighborfavor.navigation.controllers.FavorsController;
import com.nortavo.neighborfavor.navigation.controllers.NavigateController;
import com.nortavo.neighborfavor.navigation.controllers.OrderController;
import com.nortavo.neighborfavor.ui.main.catalog.MainPagerActivity;

import dagger.Module;
import dagger.Provides;

import rx.Observable;

@Module
public class NavigationModule {

    @Provides
    public DeeplinkRouter provideDeeplinkRouter(
            FavorsController favorsController,
            OrderController orderController,
            CategoryController categoryController,
            NavigateController navigateController,
            FavorOriginTracker favorOriginTracker,
            CampaignsController campaignsController) {

        // Order has two patterns so that both order/reorder-latest and order/new/12 reach
        // OrderController, the second also capturing franchise_id. The favor and order patterns
        // end in a slash, like the trailing slash route() appends to app URLs.
        return new DeeplinkRouter(favorOriginTracker)
                .GET("/favor/:favor_id/:action/", favorsController)
                .GET("/order/:order_type/", orderController)
                .GET("/order/:order_type/:franchise_id/", orderController)
                .GET("/navigate/:destination", navigateController)
                .GET("/category/:category_id", categoryController)
                .GET("/promo/:promo_code", campaignsController)
                .notFound(parameters -> {
                    // Any path that matches no pattern, including the unknown placeholder, opens
                    // the discover tab instead of failing.
                    return Observable.just(MainPagerActivity.newDeferredInstanceToDiscover());
                });
    }
}
