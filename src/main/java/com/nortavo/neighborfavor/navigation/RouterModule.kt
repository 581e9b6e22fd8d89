/*
 * Builds the app's link routing and a few related services. Two methods register URL path patterns
 * against controller objects. One of these handles plain URLs and the other handles Branch
 * deeplinks, and both send unmatched paths to the discover screen. Another method builds a
 * Retrofit client for the Branch HTTP API. The remaining methods take an implementation and return
 * it unchanged, typed as its interface.
 */
package com.nortavo.neighborfavor.navigation

import android.content.Context
import com.brivodor.delivery.shared.tools.navigation.NavigationDestinationContributor
import com.nortavo.neighborfavor.feature.branch.data.impl.BranchRepositoryImpl
import com.nortavo.neighborfavor.feature.branch.data.impl.BranchService
import com.nortavo.neighborfavor.feature.mainPager.HomeDestinationWrapper
import com.nortavo.neighborfavor.feature.onboarding.SplashNavDestinationContributor
import com.nortavo.neighborfavor.features.chat.ui.api.ChatDestinationHandler
import com.nortavo.neighborfavor.features.cwe.ui.api.CweExternalNavigationHandler
import com.nortavo.neighborfavor.features.deeplink.data.api.BranchRepository
import com.nortavo.neighborfavor.features.deeplink.data.api.RouteBranchDeeplink
import com.nortavo.neighborfavor.features.deeplink.data.api.RouteUrl
import com.nortavo.neighborfavor.features.deeplink.impl.RouteBranchDeeplinkUseCase
import com.nortavo.neighborfavor.features.deeplink.impl.RouteUrlUseCase
import com.nortavo.neighborfavor.features.help.ui.api.HelpDestinationHandler
import com.nortavo.neighborfavor.features.payment.data.api.PaymentNavigation
import com.nortavo.neighborfavor.features.post.mmo.ui.api.PostMmoExternalNavigationHandler
import com.nortavo.neighborfavor.navigation.controllers.CampaignsController
import com.nortavo.neighborfavor.navigation.controllers.CategoryController
import com.nortavo.neighborfavor.navigation.controllers.CollectionController
import com.nortavo.neighborfavor.navigation.controllers.Controller
import com.nortavo.neighborfavor.navigation.controllers.FavorsController
import com.nortavo.neighborfavor.navigation.controllers.LocalGuideController
import com.nortavo.neighborfavor.navigation.controllers.MenuController
import com.nortavo.neighborfavor.navigation.controllers.NavigateController
import com.nortavo.neighborfavor.navigation.controllers.OrderController
import com.nortavo.neighborfavor.navigation.controllers.PromoDeeplinkHandler
import com.nortavo.neighborfavor.navigation.controllers.PtaController
import com.nortavo.neighborfavor.tools.analytics.FavorOriginTracker
import com.squareup.moshi.Moshi
import io.branch.referral.PrefHelper
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import rx.Observable

/**
 * Holds no fields, so each method's result depends only on its arguments and on the Branch
 * preferences read in provideBranchAPI.
 */
class RouterModule {

    /**
     * Each ":name" segment is a path parameter. Both "/order/:order_type/" and
     * "/order/:order_type/:franchise_id/" go to orderController, so that controller must cope with
     * the franchise id being present or absent. The same holds for collectionController with and
     * without ":origin". The tracker may be null here but not in the Branch variant.
     */
    fun provideRouteUrlUseCase(
        favorsController: FavorsController,
        orderController: OrderController,
        categoryController: CategoryController,
        navigateController: NavigateController,
        favorOriginTracker: FavorOriginTracker?,
        campaignController: CampaignsController,
        homeDestinationWrapper: HomeDestinationWrapper,
        collectionController: CollectionController,
        localGuideController: LocalGuideController,
        menuController: MenuController
    ): RouteUrl {
        return RouteUrlUseCase(favorOriginTracker).GET("/favor/:favor_id/:action/", favorsController).GET(
            "/order/:order_type/",
            orderController
        ).GET("/order/:order_type/:franchise_id/", orderController)
            .GET("/navigate/:destination", navigateController)
            .GET("/category/:category_id", categoryController)
            .GET("/promo/:promo_code", campaignController)
            .GET("/collection/:collection_id", collectionController)
            .GET("/collection/:collection_id/:origin", collectionController)
            .GET("/local-guide/:local_guide_slug", localGuideController)
            .GET("/menu-landing/:franchise_id/:menu_landing_slug", menuController)
            // Unmatched paths fall back to the discover screen
            .notFound(Controller {
                // Observable.just emits this single destination and completes. The argument is
                // evaluated each time the fallback lambda runs, so each unmatched link gets a
                // destination built at that point.
                Observable.just(homeDestinationWrapper.newDeferredInstanceToDiscover())
            })
    }

    /**
     * Keeps a route list separate from provideRouteUrlUseCase, so a route added to one is not
     * added to the other. This list also includes the "/navigate/pta-school/..." route, which
     * carries three parameters for ptaController. The use case also receives promoDeeplinkHandler,
     * which the plain URL router does not get.
     */
    fun provideRouteBranchDeeplinkUseCase(
        favorsController: FavorsController,
        orderController: OrderController,
        categoryController: CategoryController,
        navigateController: NavigateController,
        favorOriginTracker: FavorOriginTracker,
        campaignController: CampaignsController,
        homeDestinationWrapper: HomeDestinationWrapper,
        collectionController: CollectionController,
        promoDeeplinkHandler: PromoDeeplinkHandler,
        ptaController: PtaController,
        localGuideController: LocalGuideController,
        menuController: MenuController
    ): RouteBranchDeeplink {
        // Both "/navigate/:destination" and the longer
        // "/navigate/pta-school/:title/:body/:organization_id" begin with "/navigate/", and the
        // two have different segment counts.
        return RouteBranchDeeplinkUseCase(favorOriginTracker, promoDeeplinkHandler).GET(
            "/favor/:favor_id/:action/",
            favorsController
        ).GET("/order/:order_type/", orderController).GET("/order/:order_type/:franchise_id/", orderController)
            .GET("/navigate/:destination", navigateController)
            .GET("/navigate/pta-school/:title/:body/:organization_id", ptaController)
            .GET("/category/:category_id", categoryController)
            .GET("/promo/:promo_code", campaignController)
            .GET("/collection/:collection_id", collectionController)
            .GET("/collection/:collection_id/:origin", collectionController)
            .GET("/local-guide/:local_guide_slug", localGuideController)
            .GET("/menu-landing/:franchise_id/:menu_landing_slug", menuController)
            // Unmatched paths fall back to the discover screen
            .notFound(Controller {
                Observable.just(
                    homeDestinationWrapper.newDeferredInstanceToDiscover()
                )
            })
    }

    /**
     * Uses its own OkHttpClient with default settings, so interceptors or timeouts configured on
     * other clients do not apply to Branch calls. Its address is the Branch SDK's API URL
     * (api2.branch.io unless Branch.setAPIUrl names another).
     */
    fun provideBranchAPI(moshi: Moshi, context: Context): BranchService {
        val client = OkHttpClient.Builder().build()
        // The base URL is read from PrefHelper once, when this builder runs. A later change to
        // Branch's API URL does not reach the returned service. The Moshi converter turns JSON
        // bodies into the types that BranchService declares.
        val retrofit: Retrofit = Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create(moshi)).client(client)
            .baseUrl(PrefHelper.getInstance(context).apiBaseUrl).build()
        // Retrofit generates a BranchService implementation at runtime from the interface's
        // annotated methods.
        return retrofit.create(BranchService::class.java)
    }

    /**
     * Returns the same object, so callers asking for a NavigationDestinationContributor get the
     * splash contributor itself.
     */
    fun bindSplashNavDestinationContributor(impl: SplashNavDestinationContributor): NavigationDestinationContributor {
        return impl
    }

    /**
     * Exposes BranchRepositoryImpl only through the BranchRepository interface taken from the
     * deeplink data API package.
     */
    fun provideBranchRepository(branchRepositoryImpl: BranchRepositoryImpl): BranchRepository {
        return branchRepositoryImpl
    }

    fun providesChatDestinationHandler(chatDestinationHandlerImpl: ChatDestinationHandlerImpl): ChatDestinationHandler {
        return chatDestinationHandlerImpl
    }

    fun providesCweExternalNavigationHandler(cweExternalNavigationHandlerImpl: CweExternalNavigationHandlerImpl): CweExternalNavigationHandler {
        return cweExternalNavigationHandlerImpl
    }

    fun providesHelpDestinationHandler(helpDestinationHandlerImpl: HelpDestinationHandlerImpl): HelpDestinationHandler {
        return helpDestinationHandlerImpl
    }

    /**
     * Returns PaymentNavigationImpl as PaymentNavigation. No intent or other object is created
     * here.
     */
    fun providesPaymentIntent(impl: PaymentNavigationImpl): PaymentNavigation {
        return impl
    }

    /**
     * Like the other pass-through methods, this returns its argument unchanged. Callers depend on
     * the PostMmoExternalNavigationHandler interface rather than on the implementation class.
     */
    fun providesPostMmoExternalNavigationHandler(postMmoExternalNavigationHandlerImpl: PostMmoExternalNavigationHandlerImpl): PostMmoExternalNavigationHandler {
        return postMmoExternalNavigationHandlerImpl
    }
}
