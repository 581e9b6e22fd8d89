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
    fun authService(): com.nortavo.neighborfavor.network.service.AuthService
    fun authenticationInteractor(): com.nortavo.neighborfavor.bl.session.interactors.AuthenticationInteractor
    fun authenticationRepository(): com.nortavo.neighborfavor.feature.login.AuthenticationRepository
    fun branchUrlValidator(): com.nortavo.neighborfavor.features.deeplink.data.api.BranchUrlValidator
    fun buildCartFromFavorUseCase(): com.nortavo.neighborfavor.features.cart.data.api.BuildCartFromFavorUseCase
    fun campaignsController(): com.nortavo.neighborfavor.navigation.controllers.CampaignsController
    fun cancelScheduledOrderUseCase(): com.nortavo.neighborfavor.features.schedule.orders.data.api.CancelScheduledOrderUseCase
    fun cardManager(): com.nortavo.neighborfavor.bl.session.CardManager
    fun cardRepository(): com.nortavo.neighborfavor.io.repositories.CardRepository
    fun cartService(): com.nortavo.neighborfavor.network.service.CartService
    fun categoryByIdInteractor(): com.nortavo.neighborfavor.bl.discover.interactors.CategoryByIdInteractor
    fun categoryController(): com.nortavo.neighborfavor.navigation.controllers.CategoryController
    fun chatManager(): com.brivodor.delivery.shared.chat.ChatManager
    fun checkRestrictedItemUseCase(): com.nortavo.neighborfavor.features.cart.data.api.CheckRestrictedItemUseCase
    fun coreService(): com.nortavo.neighborfavor.network.service.CoreService
    fun customerService(): com.nortavo.neighborfavor.network.service.CustomerService
    fun cweNavigation(): com.nortavo.neighborfavor.features.cwe.ui.api.CweNavigation
    fun deleteCreditCardUseCase(): com.nortavo.neighborfavor.features.payment.data.api.DeleteCreditCardUseCase
    fun dialogUtilProvider(): com.nortavo.neighborfavor.tools.utils.DialogUtilProvider
    fun donationRepository(): com.nortavo.neighborfavor.feature.donation.DonationRepository
    fun entryOrderFlowInteractor(): com.nortavo.neighborfavor.ui.entry.launch.EntryOrderFlowInteractor
    fun favorAnonymousRequestInterceptor(): com.nortavo.neighborfavor.io.net.favor.FavorAnonymousRequestInterceptor
    fun favorApi(): com.nortavo.neighborfavor.io.net.favor.FavorApi
    fun favorAuthKeyProvider(): com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider
    fun favorCancelationService(): com.nortavo.neighborfavor.ui.favor.cancel.FavorCancelationService
    fun favorLoginManager(): com.nortavo.neighborfavor.bl.session.FavorLoginManager
    fun favorManager(): com.nortavo.neighborfavor.bl.favors.FavorManager
    fun favorRepository(): com.nortavo.neighborfavor.data.favor.api.FavorRepository
    fun favorRequestInterceptor(): com.nortavo.neighborfavor.io.net.favor.FavorRequestInterceptor
    fun favorService(): com.nortavo.neighborfavor.network.service.FavorService
    fun favorsController(): com.nortavo.neighborfavor.navigation.controllers.FavorsController
    fun featureFlagManager(): com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlagManager
    fun fetchCurrentAddressInteractor(): com.nortavo.neighborfavor.bl.address.interactors.FetchCurrentAddressInteractor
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
    fun merchantRepository(): com.nortavo.neighborfavor.data.merchant.api.MerchantRepository
    fun merchantService(): com.nortavo.neighborfavor.network.service.MerchantService
    fun navigateController(): com.nortavo.neighborfavor.navigation.controllers.NavigateController
    fun networkCacheHandler(): com.nortavo.neighborfavor.io.net.NetworkCacheHandler
    fun networkCacheInteractor(): com.nortavo.neighborfavor.io.net.NetworkCacheInteractor
    fun orderController(): com.nortavo.neighborfavor.navigation.controllers.OrderController
    fun orderFavorInteractor(): com.nortavo.neighborfavor.network.interactor.OrderFavorInteractor
    fun orderFlowUseCase(): com.nortavo.neighborfavor.ui.order.interactors.OrderFlowUseCase
    fun orderInteractorImpl2(): com.nortavo.neighborfavor.ui.main.catalog.interactors.OrderInteractorImpl
    fun publicFavorApi(): com.nortavo.neighborfavor.io.net.favor.PublicFavorApi
    fun ratingService(): com.nortavo.neighborfavor.network.service.RatingService
    fun searchResultToMerchantTransformer(): com.nortavo.neighborfavor.io.net.favor.transformers.SearchResultToMerchantTransformer
    fun segmentAnalyticsPlatform(): com.nortavo.neighborfavor.analytics.platforms.segment.SegmentAnalyticsPlatform
    fun sessionRepository(): com.nortavo.neighborfavor.data.session.api.SessionRepository
    fun splashScreenTraceService(): com.nortavo.neighborfavor.feature.mainPager.displayContent.services.SplashScreenTraceService
    fun supportChatRepository(): com.nortavo.neighborfavor.data.chat.api.SupportChatRepository
    fun updateCartPropertiesUseCase(): com.nortavo.neighborfavor.features.cart.data.api.UpdateCartPropertiesUseCase
    fun updateCreditCardUseCase(): com.nortavo.neighborfavor.features.payment.data.api.UpdateCreditCardUseCase
    fun updateRecurringOrderUseCase(): com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases.UpdateRecurringOrderUseCase
    fun userRepository(): com.nortavo.neighborfavor.io.repositories.session.UserRepository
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
