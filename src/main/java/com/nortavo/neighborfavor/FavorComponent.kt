package com.nortavo.neighborfavor

import android.app.Application
import com.nortavo.neighborfavor.di.ApplicationModule
import com.nortavo.neighborfavor.di.FavorGraph
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

interface FavorComponent : FavorGraph {
  /**
   * The app-wide bindings the legacy graph takes from the app's singleton component.
   */
  @EntryPoint
  @InstallIn(SingletonComponent::class)
  interface Dependencies {
    fun abService(): com.nortavo.neighborfavor.io.ab.net.AbService
    fun addCreditCardUseCase(): com.nortavo.neighborfavor.features.payment.data.api.AddCreditCardUseCase
    fun addressManager(): com.nortavo.neighborfavor.bl.address.AddressManager
    fun addressRepository(): com.nortavo.neighborfavor.io.repositories.address.AddressRepository
    fun addressResponseMapper(): com.nortavo.neighborfavor.data.address.api.AddressResponseMapper
    fun aldabex(): com.nortavo.neighborfavor.tools.aldabex.Aldabex
    fun analyticsEventManager(): com.nortavo.neighborfavor.analytics.platforms.AnalyticsEventManager
    fun analyticsEventManager2(): com.nortavo.neighborfavor.tools.analytics.AnalyticsEventManager
    fun anonymousFavorApi(): com.nortavo.neighborfavor.io.net.favor.AnonymousFavorApi
    fun appBuildConfigData(): com.nortavo.neighborfavor.tools.utils.AppBuildConfigData
    fun appReadyGate(): com.nortavo.neighborfavor.tools.utils.AppReadyGate
    fun appScope(): com.brivodor.delivery.shared.tools.coroutines.AppScope
    fun application(): android.app.Application
    fun authService(): com.nortavo.neighborfavor.network.service.AuthService
    fun authenticationInteractor(): com.nortavo.neighborfavor.bl.session.interactors.AuthenticationInteractor
    fun authenticationRepository(): com.nortavo.neighborfavor.feature.login.AuthenticationRepository
    fun bootstrapMarketTransformer(): com.nortavo.neighborfavor.io.repositories.market.BootstrapMarketTransformer
    fun branchService(): com.nortavo.neighborfavor.io.net.BranchService
    fun branchUrlValidator(): com.nortavo.neighborfavor.features.deeplink.data.api.BranchUrlValidator
    fun brazeManager(): com.nortavo.neighborfavor.feature.braze.BrazeManager
    fun buildCartFromFavorUseCase(): com.nortavo.neighborfavor.features.cart.data.api.BuildCartFromFavorUseCase
    fun campaignsController(): com.nortavo.neighborfavor.navigation.controllers.CampaignsController
    fun cancelScheduledOrderUseCase(): com.nortavo.neighborfavor.features.schedule.orders.data.api.CancelScheduledOrderUseCase
    fun cardIoManager(): com.nortavo.neighborfavor.io.cardio.CardIoManager
    fun cardManager(): com.nortavo.neighborfavor.bl.session.CardManager
    fun cardRepository(): com.nortavo.neighborfavor.io.repositories.CardRepository
    fun cartService(): com.nortavo.neighborfavor.network.service.CartService
    fun categoryByIdInteractor(): com.nortavo.neighborfavor.bl.discover.interactors.CategoryByIdInteractor
    fun categoryController(): com.nortavo.neighborfavor.navigation.controllers.CategoryController
    fun chatManager(): com.brivodor.delivery.shared.chat.ChatManager
    fun checkRestrictedItemUseCase(): com.nortavo.neighborfavor.features.cart.data.api.CheckRestrictedItemUseCase
    fun context(): android.content.Context
    fun coreService(): com.nortavo.neighborfavor.network.service.CoreService
    fun customerService(): com.nortavo.neighborfavor.network.service.CustomerService
    fun cweNavigation(): com.nortavo.neighborfavor.features.cwe.ui.api.CweNavigation
    fun deleteCreditCardUseCase(): com.nortavo.neighborfavor.features.payment.data.api.DeleteCreditCardUseCase
    fun dialogUtilProvider(): com.nortavo.neighborfavor.tools.utils.DialogUtilProvider
    fun displayMetrics(): android.util.DisplayMetrics
    fun donationRepository(): com.nortavo.neighborfavor.feature.donation.DonationRepository
    fun entryOrderFlowInteractor(): com.nortavo.neighborfavor.ui.entry.launch.EntryOrderFlowInteractor
    fun favorAnonymousRequestInterceptor(): com.nortavo.neighborfavor.io.net.favor.FavorAnonymousRequestInterceptor
    fun favorApi(): com.nortavo.neighborfavor.io.net.favor.FavorApi
    fun favorAuthKeyProvider(): com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider
    fun favorCancelationService(): com.nortavo.neighborfavor.ui.favor.cancel.FavorCancelationService
    fun favorLoginManager(): com.nortavo.neighborfavor.bl.session.FavorLoginManager
    fun favorManager(): com.nortavo.neighborfavor.bl.favors.FavorManager
    fun favorNotificationManager(): com.nortavo.neighborfavor.utils.FavorNotificationManager
    fun favorRepository(): com.nortavo.neighborfavor.data.favor.api.FavorRepository
    fun favorRequestInterceptor(): com.nortavo.neighborfavor.io.net.favor.FavorRequestInterceptor
    fun favorService(): com.nortavo.neighborfavor.network.service.FavorService
    fun favorsController(): com.nortavo.neighborfavor.navigation.controllers.FavorsController
    fun featureFlagManager(): com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlagManager
    fun fetchCurrentAddressInteractor(): com.nortavo.neighborfavor.bl.address.interactors.FetchCurrentAddressInteractor
    fun fetchFavorInteractor(): com.nortavo.neighborfavor.network.interactor.FetchFavorInteractor
    fun fetchFavorsInteractor(): com.nortavo.neighborfavor.ui.main.catalog.favors.interactors.FetchFavorsInteractor
    fun fetchSessionLocation(): com.nortavo.neighborfavor.bl.location.interactors.FetchSessionLocation
    fun firebaseAnalytics(): com.google.firebase.analytics.FirebaseAnalytics
    fun getCreditCardsUseCase(): com.nortavo.neighborfavor.features.payment.data.api.GetCreditCardsUseCase
    fun gson(): com.google.gson.Gson
    fun helpNavigation(): com.nortavo.neighborfavor.features.help.ui.api.HelpNavigation
    fun helpRepository(): com.nortavo.neighborfavor.features.help.data.api.HelpRepository
    fun helpService(): com.nortavo.neighborfavor.network.service.HelpService
    fun homeDestinationWrapper(): com.nortavo.neighborfavor.feature.mainPager.HomeDestinationWrapper
    fun homeNavigation(): com.nortavo.neighborfavor.features.home.ui.api.HomeNavigation
    fun iDVerificationData(): com.nortavo.neighborfavor.data.id.api.IDVerificationData
    fun idVerificationService(): com.nortavo.neighborfavor.network.service.IdVerificationService
    fun legacyCartService(): com.nortavo.neighborfavor.features.cart.data.impl.LegacyCartService
    fun legacyFavorRepository(): com.nortavo.neighborfavor.io.repositories.favor.LegacyFavorRepository
    fun locationManager(): com.nortavo.neighborfavor.io.location.LocationManager
    fun locationProvider(): com.nortavo.neighborfavor.io.repositories.session.LocationProvider
    fun logoutInteractor(): com.nortavo.neighborfavor.bl.session.interactors.LogoutInteractor
    fun loyaltyNavigation(): com.nortavo.neighborfavor.features.loyalty.ui.api.LoyaltyNavigation
    fun lpcDataStore(): com.nortavo.neighborfavor.features.punch.card.data.api.LpcDataStore
    fun makeRightNavigation(): com.nortavo.neighborfavor.features.make.right.ui.api.MakeRightNavigation
    fun makeRightScreenTracker(): com.nortavo.neighborfavor.features.make.right.ui.api.MakeRightScreenTracker
    fun menuNavigationRouter(): com.nortavo.neighborfavor.ui.main.catalog.interactors.MenuNavigationRouter
    fun merchantManager(): com.nortavo.neighborfavor.bl.merchants.MerchantManager
    fun merchantRepository(): com.nortavo.neighborfavor.data.merchant.api.MerchantRepository
    fun merchantService(): com.nortavo.neighborfavor.network.service.MerchantService
    fun navigateController(): com.nortavo.neighborfavor.navigation.controllers.NavigateController
    fun networkCacheHandler(): com.nortavo.neighborfavor.io.net.NetworkCacheHandler
    fun networkCacheInteractor(): com.nortavo.neighborfavor.io.net.NetworkCacheInteractor
    fun orderController(): com.nortavo.neighborfavor.navigation.controllers.OrderController
    fun orderFavorInteractor(): com.nortavo.neighborfavor.network.interactor.OrderFavorInteractor
    fun orderFlowUseCase(): com.nortavo.neighborfavor.ui.order.interactors.OrderFlowUseCase
    fun orderInteractorImpl2(): com.nortavo.neighborfavor.ui.main.catalog.interactors.OrderInteractorImpl
    fun preAskEtaInteractor(): com.nortavo.neighborfavor.bl.discover.interactors.PreAskEtaInteractor
    fun publicFavorApi(): com.nortavo.neighborfavor.io.net.favor.PublicFavorApi
    fun queryAddressInteractor(): com.nortavo.neighborfavor.ui.address.interactors.QueryAddressInteractor
    fun ratingService(): com.nortavo.neighborfavor.network.service.RatingService
    fun reorderFavorInteractorImpl(): com.nortavo.neighborfavor.network.interactor.ReorderFavorInteractorImpl
    fun searchResultToMerchantTransformer(): com.nortavo.neighborfavor.io.net.favor.transformers.SearchResultToMerchantTransformer
    fun segmentAnalyticsPlatform(): com.nortavo.neighborfavor.analytics.platforms.segment.SegmentAnalyticsPlatform
    fun sessionRepository(): com.nortavo.neighborfavor.data.session.api.SessionRepository
    fun set(): Set<@JvmSuppressWildcards com.brivodor.delivery.shared.tools.initializer.FeatureInitializer>
    fun sharedPreferences(): android.content.SharedPreferences
    fun splashScreenTraceService(): com.nortavo.neighborfavor.feature.mainPager.displayContent.services.SplashScreenTraceService
    fun supportChatRepository(): com.nortavo.neighborfavor.data.chat.api.SupportChatRepository
    fun unqualifiedAddressForPlaceIdInteractor(): com.nortavo.neighborfavor.ui.address.interactors.UnqualifiedAddressForPlaceIdInteractor
    fun updateCartPropertiesUseCase(): com.nortavo.neighborfavor.features.cart.data.api.UpdateCartPropertiesUseCase
    fun updateCreditCardUseCase(): com.nortavo.neighborfavor.features.payment.data.api.UpdateCreditCardUseCase
    fun updateRecurringOrderUseCase(): com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases.UpdateRecurringOrderUseCase
    fun userInteractor(): com.nortavo.neighborfavor.bl.session.interactors.UserInteractor
    fun userRepository(): com.nortavo.neighborfavor.io.repositories.session.UserRepository
    fun viewContainer(): com.nortavo.neighborfavor.base.activity.debug.ViewContainer
    fun warningUtil(): com.nortavo.neighborfavor.tools.exceptions.WarningUtil
  }















  object Initializer {
    @JvmStatic
    fun init(app: Application): FavorComponent {
      return DaggerFavorComponent.builder()
          .applicationModule(ApplicationModule(app))
          .dependencies(EntryPoints.get(app, Dependencies::class.java))
          .build()
    }
  }
}
