/*
 * Builds and holds the legacy object graph. The constructor fills the provider fields in two
 * passes, in a fixed order. Inject methods then hand those objects to the app, a broadcast
 * receiver and, through nested session, menu, merchant-list, earn-free-food and catalog
 * components, to screens. Providers wrapped in DoubleCheck give out one cached object for the
 * component's life. Bare factories and lambdas build a new object on each get(), and many lambdas
 * ask the FavorApp on every call, so those bindings resolve to whatever the app returns. Private
 * get methods build short-lived interactors, presenters and use cases per call, while the Builder
 * supplies default modules and requires an ApplicationModule whose Application must be a FavorApp.
 */
package com.nortavo.neighborfavor;

import android.app.Application;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;
import com.adjust.sdk.AdjustConfig;
import com.braze.Braze;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.nortavo.neighborfavor.analytics.AnalyticsSession;
import com.nortavo.neighborfavor.analytics.InstallationIdProvider;
import com.nortavo.neighborfavor.analytics.platforms.AnalyticsEventManager;
import com.nortavo.neighborfavor.analytics.platforms.ConsumerAnalyticsPlatform;
import com.nortavo.neighborfavor.analytics.platforms.FirebaseAnalyticsPlatform;
import com.nortavo.neighborfavor.bl.address.AddressManager;
import com.nortavo.neighborfavor.bl.analytics.AnalyticsModule;
import com.nortavo.neighborfavor.bl.analytics.SendAnalyticEventInteractor;
import com.nortavo.neighborfavor.bl.discover.interactors.CategoryByIdInteractor;
import com.nortavo.neighborfavor.bl.favors.FavorManager;
import com.nortavo.neighborfavor.bl.interactor.AddCampaignCodeToFavorInteractor;
import com.nortavo.neighborfavor.bl.location.interactors.FetchSessionLocation;
import com.nortavo.neighborfavor.bl.merchants.MerchantManager;
import com.nortavo.neighborfavor.bl.order.CartManager;
import com.nortavo.neighborfavor.bl.order.FavorOriginTracker;
import com.nortavo.neighborfavor.bl.search.SearchRepository;
import com.nortavo.neighborfavor.bl.session.CardManager;
import com.nortavo.neighborfavor.bl.session.FavorLoginManager;
import com.nortavo.neighborfavor.bl.session.interactors.BootstrapInteractor;
import com.nortavo.neighborfavor.bl.session.interactors.LogoutInteractor;
import com.nortavo.neighborfavor.di.ApplicationModule;
import com.nortavo.neighborfavor.feature.biometrics.login.LoginDecorator;
import com.nortavo.neighborfavor.feature.donation.DonationRepository;
import com.nortavo.neighborfavor.feature.donation.DonationStore;
import com.nortavo.neighborfavor.io.ServicesModule;
import com.nortavo.neighborfavor.io.ab.ABManager;
import com.nortavo.neighborfavor.io.ab.ABRepository;
import com.nortavo.neighborfavor.io.ab.FeatureFlagInteractor;
import com.nortavo.neighborfavor.io.ab.FeatureFlagRepository;
import com.nortavo.neighborfavor.io.ab.net.AbService;
import com.nortavo.neighborfavor.io.analytics.platforms.BrazeInAppMessageManager;
import com.nortavo.neighborfavor.io.android.contact.ContactProvider;
import com.nortavo.neighborfavor.io.cardio.CardIoManager;
import com.nortavo.neighborfavor.io.facebook.FacebookManager;
import com.nortavo.neighborfavor.io.location.LocationManager;
import com.nortavo.neighborfavor.io.net.BranchService;
import com.nortavo.neighborfavor.io.net.NetworkCacheHandler;
import com.nortavo.neighborfavor.io.net.NetworkCacheInteractor;
import com.nortavo.neighborfavor.io.net.ReleaseNetworkingModule;
import com.nortavo.neighborfavor.io.net.adyen.AdyenApiProvider;
import com.nortavo.neighborfavor.io.net.favor.AnonymousFavorApi;
import com.nortavo.neighborfavor.io.net.favor.ApiModule;
import com.nortavo.neighborfavor.io.net.favor.FavorAnonymousRequestInterceptor;
import com.nortavo.neighborfavor.io.net.favor.FavorApi;
import com.nortavo.neighborfavor.io.net.favor.FavorRequestInterceptor;
import com.nortavo.neighborfavor.io.net.favor.PublicFavorApi;
import com.nortavo.neighborfavor.io.net.favor.PublicFavorRequestInterceptor;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule;
import com.nortavo.neighborfavor.data.network.api.ServerSelection;
import com.nortavo.neighborfavor.io.net.favor.ServerSelectionProvider;
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider;
import com.nortavo.neighborfavor.io.net.favor.providers.MarketZoneMapProvider;
import com.nortavo.neighborfavor.io.net.favor.transformers.FavorToPrettyFavorTransformer;
import com.nortavo.neighborfavor.io.net.favor.transformers.SearchResultToMerchantTransformer;
import com.nortavo.neighborfavor.io.net.favor.transformers.TransformersModule;
import com.nortavo.neighborfavor.io.net.stripe.StripeApiProvider;
import com.nortavo.neighborfavor.io.push.PushUpserter;
import com.nortavo.neighborfavor.io.repositories.CardRepository;
import com.nortavo.neighborfavor.io.repositories.CodeRepository;
import com.nortavo.neighborfavor.io.repositories.WarningsRepository;
import com.nortavo.neighborfavor.io.repositories.WarningsRepository_Factory;
import com.nortavo.neighborfavor.io.repositories.active_market.ActiveMarketProvider;
import com.nortavo.neighborfavor.io.repositories.address.AddressRepository;
import com.nortavo.neighborfavor.io.repositories.discover.DiscoverRepository;
import com.nortavo.neighborfavor.io.repositories.favor.FavorRepository;
import com.nortavo.neighborfavor.io.repositories.market.BootstrapMarketHoursTransformer;
import com.nortavo.neighborfavor.io.repositories.market.BootstrapMarketTransformer;
import com.nortavo.neighborfavor.io.repositories.merchant.MenuRepository;
import com.nortavo.neighborfavor.data.merchant.api.MerchantRepository;
import com.nortavo.neighborfavor.io.repositories.session.LocalSettingsProvider;
import com.nortavo.neighborfavor.io.repositories.session.LocationProvider;
import com.nortavo.neighborfavor.data.session.api.SessionRepository;
import com.nortavo.neighborfavor.io.repositories.session.UserJsonToPrettyUserTransformer;
import com.nortavo.neighborfavor.io.repositories.session.UserRepository;
import com.nortavo.neighborfavor.io.repositories.share.ShareRepository;
import com.nortavo.neighborfavor.io.repositories.spotlight.SpotlightRepository;
import com.nortavo.neighborfavor.navigation.BrazeModalListener;
import com.nortavo.neighborfavor.navigation.DeeplinkManager;
import com.nortavo.neighborfavor.navigation.DeeplinkRouter;
import com.nortavo.neighborfavor.navigation.NavigationModule;
import com.nortavo.neighborfavor.navigation.controllers.CampaignsController;
import com.nortavo.neighborfavor.navigation.controllers.CategoryController;
import com.nortavo.neighborfavor.navigation.controllers.FavorsController;
import com.nortavo.neighborfavor.navigation.controllers.NavigateController;
import com.nortavo.neighborfavor.navigation.controllers.OrderController;
import com.nortavo.neighborfavor.network.interactor.FetchFavorInteractor;
import com.nortavo.neighborfavor.network.service.AuthService;
import com.nortavo.neighborfavor.network.service.CartService;
import com.nortavo.neighborfavor.network.service.CoreService;
import com.nortavo.neighborfavor.network.service.CustomerService;
import com.nortavo.neighborfavor.network.service.DonationService;
import com.nortavo.neighborfavor.network.service.FavorService;
import com.nortavo.neighborfavor.network.service.HelpService;
import com.nortavo.neighborfavor.network.service.IdVerificationService;
import com.nortavo.neighborfavor.network.service.MerchantService;
import com.nortavo.neighborfavor.network.service.RatingService;
import com.nortavo.neighborfavor.base.activity.debug.ViewContainer;
import com.nortavo.neighborfavor.ui.entry.NetworkInitializer;
import com.nortavo.neighborfavor.ui.entry.launch.EntryOrderFlowInteractor;
import com.nortavo.neighborfavor.ui.main.catalog.favors.interactors.FetchFavorsInteractor;
import com.nortavo.neighborfavor.ui.main.catalog.interactors.OrderInteractor;
import com.nortavo.neighborfavor.data.id.api.IDVerificationData;
import com.squareup.otto.Bus;
import javax.inject.Provider;
import com.nortavo.neighborfavor.network.service.SsoService;
import com.nortavo.neighborfavor.io.net.favor.ApiModule_ProvidesSsoServiceFactory;
import com.nortavo.neighborfavor.io.net.favor.ApiModule_ProvidesPublicRetrofitFactory;
import com.brivodor.delivery.shared.chat.ChatTokenManager;
import com.nortavo.neighborfavor.di.ApplicationModule_ProvideFirebaseMessagingInstanceFactory;
import com.nortavo.neighborfavor.di.ApplicationModule_ProvideInstallationSharedPrefsFactory;
import com.nortavo.neighborfavor.io.repositories.neighborhood.ActiveNeighborhoodsRepository;
import com.nortavo.neighborfavor.analytics.platforms.branch.BranchAnalyticsPlatform;
import com.nortavo.neighborfavor.analytics.platforms.segment.services.AdTrackingIdService;
import com.nortavo.neighborfavor.features.deeplink.wiring.DeepLinkModule;
import com.nortavo.neighborfavor.features.deeplink.wiring.DeepLinkModule_ProvideDeeplinkRepositoryFactory;
import com.brivodor.delivery.shared.infra.authentication.api.UserSessionProvider;
import com.nortavo.neighborfavor.data.address.api.AddressResponseMapper;
import com.nortavo.neighborfavor.data.address.impl.AddressResponseMapperImpl;
import com.nortavo.neighborfavor.data.address.wiring.AddressWiring;
import com.nortavo.neighborfavor.data.address.wiring.AddressWiring_ProvidesAddressResponseMapperFactory;
import com.nortavo.neighborfavor.features.payment.data.api.AddCreditCardUseCase;
import com.nortavo.neighborfavor.features.payment.data.api.DeleteCreditCardUseCase;
import com.nortavo.neighborfavor.features.payment.data.api.GetCreditCardsUseCase;
import com.nortavo.neighborfavor.features.payment.data.api.UpdateCreditCardUseCase;
import com.nortavo.neighborfavor.features.payment.data.impl.AddCreditCardUseCaseImpl;
import com.nortavo.neighborfavor.features.payment.data.impl.DeleteCreditCardUseCaseImpl;
import com.nortavo.neighborfavor.features.payment.data.impl.GetCreditCardsUseCaseImpl;
import com.nortavo.neighborfavor.features.payment.data.impl.UpdateCreditCardUseCaseImpl;
import com.nortavo.neighborfavor.features.payment.data.wiring.PaymentDataModule;
import com.nortavo.neighborfavor.features.payment.data.wiring.PaymentDataModule_AddCreditCardsUseCaseFactory;
import com.nortavo.neighborfavor.features.payment.data.wiring.PaymentDataModule_CreditCardStoreFactory;
import com.nortavo.neighborfavor.features.payment.data.wiring.PaymentDataModule_DeleteCreditCardsUseCaseFactory;
import com.nortavo.neighborfavor.features.payment.data.wiring.PaymentDataModule_GetCreditCardsUseCaseFactory;
import com.nortavo.neighborfavor.features.payment.data.wiring.PaymentDataModule_UpdateCreditCardsUseCaseFactory;
import com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases.UpdateRecurringOrderUseCase;
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.RecurringOrdersService;
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.usecases.UpdateRecurringOrderUseCaseImpl;
import com.nortavo.neighborfavor.features.recurring.orders.data.wiring.RecurringOrdersDataModule;
import com.nortavo.neighborfavor.features.recurring.orders.data.wiring.RecurringOrdersDataModule_ProvidesRecurringOrdersServiceFactory;
import com.nortavo.neighborfavor.features.recurring.orders.data.wiring.RecurringOrdersDataModule_ProvidesUpdateRecurringOrderUseCaseFactory;
import com.nortavo.neighborfavor.io.ServicesModule_ProvidesUserSessionProviderFactory;
import com.nortavo.neighborfavor.utils.LocationPermissionHelper;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import com.nortavo.neighborfavor.bl.DiscoverManager_Factory;
import com.nortavo.neighborfavor.bl.address.AddressManager_Factory;
import com.nortavo.neighborfavor.bl.analytics.AnalyticsModule_ProvidesBrazeInstanceFactory;
import com.nortavo.neighborfavor.bl.analytics.AnalyticsModule_ProvidesFirebaseAnalyticsFactory;
import com.nortavo.neighborfavor.bl.analytics.AnalyticsModule_ProvidesFirebaseAnalyticsPlatformFactory;
import com.nortavo.neighborfavor.bl.analytics.AnalyticsModule_SendAnalyticEventInteractorFactory;
import com.nortavo.neighborfavor.bl.discover.interactors.CategoryByIdInteractor_Factory;
import com.nortavo.neighborfavor.bl.favors.FavorManager_Factory;
import com.nortavo.neighborfavor.bl.interactor.AddCampaignCodeToFavorInteractor_Factory;
import com.nortavo.neighborfavor.bl.location.interactors.FetchSessionLocation_Factory;
import com.nortavo.neighborfavor.bl.merchants.MerchantManager_Factory;
import com.nortavo.neighborfavor.bl.order.FavorOriginTracker_Factory;
import com.nortavo.neighborfavor.bl.search.SearchRepository_Factory;
import com.nortavo.neighborfavor.bl.session.CardManager_Factory;
import com.nortavo.neighborfavor.bl.session.FavorLoginManager_Factory;
import com.nortavo.neighborfavor.bl.session.interactors.LogoutInteractor_Factory;
import com.nortavo.neighborfavor.di.ApplicationModule_ProvideApplicationFactory;
import com.nortavo.neighborfavor.di.ApplicationModule_ProvideGsonFactory;
import com.nortavo.neighborfavor.di.ApplicationModule_ProvideSharedPrefsFactory;
import com.nortavo.neighborfavor.di.ApplicationModule_ProvidesLayoutInflaterFactory;
import com.nortavo.neighborfavor.feature.donation.DonationRepository_Factory;
import com.nortavo.neighborfavor.feature.donation.DonationStore_Factory;
import com.nortavo.neighborfavor.io.ServicesModule_ProvideSessionRepositoryFactory;
import com.nortavo.neighborfavor.io.ab.ABManager_Factory;
import com.nortavo.neighborfavor.io.ab.ABRepository_Factory;
import com.nortavo.neighborfavor.io.ab.FeatureFlagInteractor_Factory;
import com.nortavo.neighborfavor.io.ab.FeatureFlagRepository_Factory;
import com.nortavo.neighborfavor.io.analytics.platforms.BrazeInAppMessageManager_Factory;
import com.nortavo.neighborfavor.io.cardio.CardIoManager_Factory;
import com.nortavo.neighborfavor.io.facebook.FacebookManager_Factory;
import com.nortavo.neighborfavor.io.net.NetworkCacheHandler_Factory;
import com.nortavo.neighborfavor.io.net.NetworkCacheInteractor_Factory;
import com.nortavo.neighborfavor.io.net.ReleaseNetworkingModule_NetworkInitializerFactory;
import com.nortavo.neighborfavor.io.net.adyen.AdyenApiProvider_Factory;
import com.nortavo.neighborfavor.io.net.favor.ApiModule_ProvideFavorRequestInterceptorFactory;
import com.nortavo.neighborfavor.io.net.favor.ApiModule_ProvidesCacheFileFactory;
import com.nortavo.neighborfavor.io.net.favor.ApiModule_ServerSelectionProviderFactory;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule_FavorAnonymousRequestInterceptorFactory;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule_ProvideAbApiFactory;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule_ProvideAnonymousFavorApiFactory;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule_ProvideFavorApiFactory;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule_ProvideFavorServiceFactory;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule_ProvideIdVerificationServiceFactory;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule_ProvideMerchantServiceFactory;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule_ProvidePublicRequestApiFactory;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule_ProvideRatingServiceFactory;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule_ProvideServerSelectionFactory;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule_ProvidesAuthServiceFactory;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule_ProvidesCustomerServiceFactory;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule_ProvidesDonationServiceFactory;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule_ProvidesHelpServiceFactory;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule_ProvidesHttpClientFactory;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule_ProvidesRetrofitFactory;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule_PublicFavorApiFactory;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule_PublicFavorRequestInterceptorFactory;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule_ProvideVersionedHeaderInterceptorFactory;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule_ProvidesFavorCancelationServiceFactory;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule_ProvidesHttpUrlFactory;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule_ProvidesPublicHttpClientFactory;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule_ProvidesPublicRetrofitFactory;
import com.nortavo.neighborfavor.di.ApplicationModule_ProvideMoshiGsonInteropFactory;
import com.nortavo.neighborfavor.di.ApplicationModule_ProvideSeedGsonFactory;
import com.nortavo.neighborfavor.di.ApplicationModule_ProvideSeedMoshiFactory;
import com.nortavo.neighborfavor.di.ApplicationModule_ProvidesMoshiFactory;
import com.nortavo.neighborfavor.features.heb.data.impl.di.HebMoshiBuilderDelegate;
import com.nortavo.neighborfavor.features.heb.data.wiring.di.HebDataRetrofitModule;
import com.nortavo.neighborfavor.features.heb.data.wiring.di.HebDataRetrofitModule_ProvidesHebMoshiAdapterDelegateFactory;
import com.nortavo.neighborfavor.features.help.data.impl.HelpMoshiBuilderDelegate;
import com.nortavo.neighborfavor.features.help.data.wiring.HelpDataModule;
import com.nortavo.neighborfavor.features.help.data.wiring.HelpDataModule_ProvidesHelpMoshiAdapterDelegateFactory;
import com.nortavo.neighborfavor.features.make.right.data.impl.MakeRightMoshiBuilderDelegate;
import com.nortavo.neighborfavor.features.make.right.data.wiring.MakeRightDataRetrofitModule;
import com.nortavo.neighborfavor.features.make.right.data.wiring.MakeRightDataRetrofitModule_ProvidesMakeRightMoshiAdapterDelegateFactory;
import com.brivodor.delivery.shared.infra.observability.api.OkHttpClientInstrumentation;
import com.brivodor.delivery.shared.infra.observability.impl.OkHttpClientInstrumentationImpl;
import com.brivodor.delivery.shared.infra.observability.wiring.ObservabilityWiring_ProvidesOkHttpClientInstrumentationFactory;
import com.brivodor.delivery.shared.tools.moshi.MoshiBuilderDelegate;
import com.google.common.collect.ImmutableSet;
import com.slack.moshi.interop.gson.MoshiGsonInterop;
import com.squareup.moshi.Moshi;
import java.util.Set;
import com.nortavo.neighborfavor.io.net.favor.providers.MarketZoneMapProvider_Factory;
import com.nortavo.neighborfavor.io.net.favor.transformers.TransformersModule_ProvideFavorToPrettyFavorTransformerFactory;
import com.nortavo.neighborfavor.io.net.stripe.StripeApiProvider_Factory;
import com.nortavo.neighborfavor.io.push.PushUpserter_Factory;
import com.nortavo.neighborfavor.io.repositories.CardRepository_Factory;
import com.nortavo.neighborfavor.io.repositories.CodeRepository_Factory;
import com.nortavo.neighborfavor.io.repositories.active_market.ActiveMarketProvider_Factory;
import com.nortavo.neighborfavor.io.repositories.address.AddressRepository_Factory;
import com.nortavo.neighborfavor.io.repositories.discover.DiscoverRepository_Factory;
import com.nortavo.neighborfavor.io.repositories.favor.FavorRepository_Factory;
import com.nortavo.neighborfavor.io.repositories.market.BootstrapMarketHoursTransformer_Factory;
import com.nortavo.neighborfavor.io.repositories.market.BootstrapMarketTransformer_Factory;
import com.nortavo.neighborfavor.io.repositories.merchant.MenuRepository_Factory;
import com.nortavo.neighborfavor.io.repositories.session.LocalSettingsProvider_Factory;
import com.nortavo.neighborfavor.io.repositories.session.LocationProvider_Factory;
import com.nortavo.neighborfavor.io.repositories.session.UserJsonToPrettyUserTransformer_Factory;
import com.nortavo.neighborfavor.io.repositories.session.UserRepository_Factory;
import com.nortavo.neighborfavor.io.repositories.spotlight.SpotlightRepository_Factory;
import com.nortavo.neighborfavor.navigation.DeeplinkManager_Factory;
import com.nortavo.neighborfavor.navigation.NavigationModule_ProvideDeeplinkRouterFactory;
import com.nortavo.neighborfavor.navigation.controllers.CampaignsController_Factory;
import com.nortavo.neighborfavor.navigation.controllers.CategoryController_Factory;
import com.nortavo.neighborfavor.navigation.controllers.FavorsController_Factory;
import com.nortavo.neighborfavor.navigation.controllers.NavigateController_Factory;
import com.nortavo.neighborfavor.navigation.controllers.OrderController_Factory;
import com.nortavo.neighborfavor.network.interactor.FetchFavorInteractor_Factory;
import com.nortavo.neighborfavor.ui.main.catalog.favors.interactors.FetchFavorsInteractor_Factory;
import com.nortavo.neighborfavor.ui.main.catalog.interactors.OrderInteractor_Factory;
import com.nortavo.neighborfavor.ui.order.id_verification.IDVerificationData_Factory;
import com.nortavo.neighborfavor.data.chat.api.SupportChatRepository;
import com.nortavo.neighborfavor.data.chat.impl.SupportChatRepositoryImpl;
import com.nortavo.neighborfavor.data.chat.impl.di.ChatServiceModule;
import com.nortavo.neighborfavor.data.chat.impl.di.ChatServiceModule_ProvidesSupportChatServiceFactory;
import com.nortavo.neighborfavor.di.AldabexModule_ProvidesAldabexConfigFactory;
import com.nortavo.neighborfavor.di.ApplicationModule_ProvideAppBuildConfigDataFactory;
import com.nortavo.neighborfavor.tools.aldabex.Aldabex;
import com.nortavo.neighborfavor.tools.aldabex.di.AldabexModule;
import com.nortavo.neighborfavor.tools.aldabex.di.AldabexModule_ProvidesAldabexInstance$aldabex_releaseFactory;
import com.nortavo.neighborfavor.tools.utils.AppBuildConfigData;
import com.nortavo.neighborfavor.io.repositories.favor.LegacyFavorRepository;
import com.nortavo.neighborfavor.features.menu.data.api.ItemModificationUseCase;
import com.nortavo.neighborfavor.features.schedule.orders.data.impl.ScheduleService;
import com.nortavo.neighborfavor.data.favor.impl.repository.FavorRepositoryImpl;
import com.nortavo.neighborfavor.data.favor.impl.GetFavorUseCaseImpl;
import com.nortavo.neighborfavor.data.favor.impl.di.FavorDataServiceModule;
import com.nortavo.neighborfavor.data.favor.impl.di.FavorDataServiceModule_ProvidesFavorDataServiceFactory;
import com.nortavo.neighborfavor.data.favor.wiring.RecentFavorsModule;
import com.nortavo.neighborfavor.data.favor.wiring.RecentFavorsModule_ProvideGetFavorUseCaseFactory;
import com.nortavo.neighborfavor.features.cart.data.impl.LegacyCartService;
import com.nortavo.neighborfavor.features.cart.data.impl.UpdateCartPropertiesUseCaseImpl;
import com.nortavo.neighborfavor.features.cart.data.impl.GetCartStreamUseCaseImpl;
import com.nortavo.neighborfavor.features.cart.data.impl.BuildCartFromFavorUseCaseImpl;
import com.nortavo.neighborfavor.features.cart.data.api.UpdateCartPropertiesUseCase;
import com.nortavo.neighborfavor.features.cart.data.api.GetCartStreamUseCase;
import com.nortavo.neighborfavor.features.cart.data.api.BuildCartFromFavorUseCase;
import com.nortavo.neighborfavor.features.cart.data.api.CheckRestrictedItemUseCase;
import com.nortavo.neighborfavor.features.cart.data.wiring.CartDataWiring;
import com.nortavo.neighborfavor.features.cart.data.wiring.CartDataWiring_ProvideUpdateCartPropertiesUseCaseFactory;
import com.nortavo.neighborfavor.features.cart.data.wiring.CartDataWiring_ProvideGetCartStreamUseCaseFactory;
import com.nortavo.neighborfavor.features.cart.data.wiring.CartDataWiring_ProvideCreateCartForReorderUseCaseFactory;
import com.nortavo.neighborfavor.features.cart.data.wiring.CartDataWiring_ProvidesLegacyCartServiceFactory;
import com.nortavo.neighborfavor.data.merchant.api.models.GetMerchantUseCase;
import com.nortavo.neighborfavor.data.merchant.impl.GetMerchantUseCaseImpl;
import com.nortavo.neighborfavor.data.merchant.impl.MerchantModule_GetMerchantUseCaseFactory;
import com.nortavo.neighborfavor.data.merchant.impl.MerchantRepositoryImpl;
import com.nortavo.neighborfavor.data.merchant.impl.MerchantStoreProvider;
import com.nortavo.neighborfavor.data.merchant.wiring.MerchantModule;
import com.nortavo.neighborfavor.data.merchant.wiring.MerchantModule_MerchantStoreFactory;
import com.nortavo.neighborfavor.data.merchant.wiring.MerchantModule_ProvideMerchantServiceFactory;
import com.nortavo.neighborfavor.data.merchant.wiring.MerchantModule_ProvidesMerchantRepositoryFactory;
import com.nortavo.neighborfavor.ui.order.interactors.OrderFlowUseCase;
import com.nortavo.neighborfavor.ui.order.interactors.CheckRestrictedItemImpl;
import com.nortavo.neighborfavor.feature.menu.cart.CartApplicationModule;
import com.nortavo.neighborfavor.feature.menu.cart.CartApplicationModule_ProvidesCheckingRestrictedCartItemFactory;
import com.nortavo.neighborfavor.features.schedule.orders.data.api.CancelScheduledOrderUseCase;
import com.nortavo.neighborfavor.features.schedule.orders.data.impl.CancelScheduledOrderUseCaseImpl;
import com.nortavo.neighborfavor.features.schedule.orders.data.wiring.ScheduleOrderModule;
import com.nortavo.neighborfavor.features.schedule.orders.data.wiring.ScheduleOrderModule_CancelScheduledOrderUseCaseFactory;
import com.nortavo.neighborfavor.features.schedule.orders.data.wiring.ScheduleOrderModule_ProvidesScheduleOrderServiceFactory;
import com.nortavo.neighborfavor.ui.main.catalog.interactors.MenuNavigationRouter;
import com.nortavo.neighborfavor.ui.main.catalog.interactors.OrderInteractorImpl;
import com.nortavo.neighborfavor.features.menu.ui.impl.MenuNavigationImpl;
import com.nortavo.neighborfavor.features.menu.ui.wiring.MenuModule_ProvidesMenuNavigationFactory;
import com.nortavo.neighborfavor.feature.menu.data.wiring.MenuModule_ProvidesItemModificationUseCaseFactory;
import com.nortavo.neighborfavor.features.menu.data.impl.MenuModule_ProvidesMordorMenuServiceFactory;
import com.nortavo.neighborfavor.network.interactor.OrderFavorInteractor_Factory;
import com.nortavo.neighborfavor.features.post.mmo.data.impl.GetMmoOfferUseCaseImpl;
import com.nortavo.neighborfavor.io.net.favor.transformers.SearchResultToMerchantTransformer_Factory;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.mappers.DiscoverCategoryMapper;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.mappers.DiscoverMerchantMapper;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.mappers.OriginTrackingMapper;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.mappers.MerchantDeliveryDetailsMapper;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.mappers.MerchantDeliveryTextColorMapper;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.mappers.MerchantBadgeMapper;
import dagger.internal.DoubleCheck;
import com.nortavo.neighborfavor.di.DialogAppModule;
import com.nortavo.neighborfavor.di.DialogAppModule_DialogUtilProviderFactory;
import com.nortavo.neighborfavor.feature.branch.data.impl.BranchRepositoryImpl;
import com.nortavo.neighborfavor.feature.mainPager.HomeDestinationWrapper;
import com.nortavo.neighborfavor.features.cart.data.api.TransferHebCartUseCase;
import com.nortavo.neighborfavor.features.cart.data.impl.CartToStandardLegacyOrderItemsMapperImpl;
import com.nortavo.neighborfavor.features.cart.data.impl.TransferHebCartUseCaseImpl;
import com.nortavo.neighborfavor.features.cart.data.wiring.CartDataWiring_ProvideCartToLegacyStandardCartMapperFactory;
import com.nortavo.neighborfavor.features.cart.data.wiring.CartDataWiring_ProvideTransferHebCartUseCaseFactory;
import com.nortavo.neighborfavor.features.credits.data.impl.CodeRepositoryImpl;
import com.nortavo.neighborfavor.features.credits.data.impl.CreditsServiceModule;
import com.nortavo.neighborfavor.features.credits.data.impl.CreditsServiceModule_ProvidesCreditsServiceFactory;
import com.nortavo.neighborfavor.features.credits.ui.api.CreditsNavigation;
import com.nortavo.neighborfavor.features.credits.ui.impl.credits.CreditsNavigationImpl;
import com.nortavo.neighborfavor.features.credits.ui.wiring.CreditsModule;
import com.nortavo.neighborfavor.features.credits.ui.wiring.CreditsModule_ProvidesCreditsNavigationFactory;
import com.nortavo.neighborfavor.features.credits.wiring.CreditsDataModule;
import com.nortavo.neighborfavor.features.credits.wiring.CreditsDataModule_ProvideCodeRepositoryFactory;
import com.nortavo.neighborfavor.features.cwe.ui.api.CweNavigation;
import com.nortavo.neighborfavor.features.cwe.ui.impl.navigation.CweNavigationImpl;
import com.nortavo.neighborfavor.features.cwe.ui.wiring.CweModule;
import com.nortavo.neighborfavor.features.cwe.ui.wiring.CweModule_ProvidesCweNavigationFactory;
import com.nortavo.neighborfavor.features.deeplink.data.api.BranchUrlValidator;
import com.nortavo.neighborfavor.features.deeplink.data.wiring.DeeplinkDataModule;
import com.nortavo.neighborfavor.features.deeplink.data.wiring.DeeplinkDataModule_ProvideBranchUrlValidatorFactory;
import com.nortavo.neighborfavor.features.gift.cards.ui.api.GiftCardNavigation;
import com.nortavo.neighborfavor.features.gift.cards.ui.impl.GiftCardNavigationImpl;
import com.nortavo.neighborfavor.features.gift.cards.ui.wiring.GiftCardModule;
import com.nortavo.neighborfavor.features.gift.cards.ui.wiring.GiftCardModule_ProvideGiftCardNavigationFactory;
import com.nortavo.neighborfavor.features.help.data.api.HelpRepository;
import com.nortavo.neighborfavor.features.help.data.impl.HelpRepositoryImpl;
import com.nortavo.neighborfavor.features.help.data.impl.di.HelpServiceModule;
import com.nortavo.neighborfavor.features.help.data.impl.di.HelpServiceModule_ProvidesHelpServiceFactory;
import com.nortavo.neighborfavor.features.help.data.wiring.HelpDataModule_ProvideHelpRepositoryFactory;
import com.nortavo.neighborfavor.features.help.ui.api.HelpNavigation;
import com.nortavo.neighborfavor.features.help.ui.impl.HelpNavigationImpl;
import com.nortavo.neighborfavor.features.home.ui.api.HomeNavigation;
import com.nortavo.neighborfavor.features.home.ui.impl.HomeNavigationImpl;
import com.nortavo.neighborfavor.features.home.ui.wiring.HomeModule_ProvidesHomeNavigationFactory;
import com.nortavo.neighborfavor.features.home.nav.ui.wiring.HomeNavModule_ProvidesHomeNavigationFactory;
import com.nortavo.neighborfavor.features.loyalty.ui.api.LoyaltyNavigation;
import com.nortavo.neighborfavor.features.loyalty.ui.impl.LoyaltyNavigationImpl;
import com.nortavo.neighborfavor.features.loyalty.ui.wiring.LoyaltyModule;
import com.nortavo.neighborfavor.features.loyalty.ui.wiring.LoyaltyModule_ProvideLoyaltyNavigationFactory;
import com.nortavo.neighborfavor.features.make.right.ui.api.MakeRightNavigation;
import com.nortavo.neighborfavor.features.make.right.ui.impl.MakeRightNavigationImpl;
import com.nortavo.neighborfavor.features.make.right.ui.wiring.MakeRightModule;
import com.nortavo.neighborfavor.features.make.right.ui.wiring.MakeRightModule_ProvidesMakeRightNavigationFactory;
import com.nortavo.neighborfavor.features.promo.api.PromoCenterNavigation;
import com.nortavo.neighborfavor.features.promo.impl.PromoCenterNavigationImpl;
import com.nortavo.neighborfavor.features.promo.wiring.PromoModule;
import com.nortavo.neighborfavor.features.promo.wiring.PromoModule_ProvidesPromoNavigationFactory;
import com.nortavo.neighborfavor.features.punch.card.ui.api.PunchCardNavigation;
import com.nortavo.neighborfavor.features.punch.card.ui.impl.PunchCardNavigationImpl;
import com.nortavo.neighborfavor.features.punch.card.ui.wiring.PunchCardModule;
import com.nortavo.neighborfavor.features.punch.card.ui.wiring.PunchCardModule_ProvidePunchCardNavigationFactory;
import com.nortavo.neighborfavor.features.referral.ui.api.ReferralNavigation;
import com.nortavo.neighborfavor.features.referral.ui.impl.ReferralNavigationImpl;
import com.nortavo.neighborfavor.features.referral.ui.wiring.ReferralModule;
import com.nortavo.neighborfavor.features.referral.ui.wiring.ReferralModule_ProvideReferralNavigationFactory;
import com.nortavo.neighborfavor.navigation.RouterModule;
import com.nortavo.neighborfavor.navigation.RouterModule_ProvideBranchAPIFactory;
import com.nortavo.neighborfavor.navigation.RouterModule_ProvideBranchRepositoryFactory;
import com.nortavo.neighborfavor.tools.exceptions.WarningUtil;
import com.nortavo.neighborfavor.utils.DialogUtilProviderImpl;
import com.nortavo.neighborfavor.ui.main.profile.help.ProfileHelpActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.main.profile.help.HelpActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.CollapsibleToolbarActivity_MembersInjector;
import com.brivodor.delivery.shared.core.utils.UuidGenerator;
import com.nortavo.neighborfavor.bl.analytics.LegacyImpressionsManager;
import com.nortavo.neighborfavor.ui.address.domain.SelectAddressUseCase;
import com.nortavo.neighborfavor.feature.flags.FeatureFlagMultiContextCreator;
import com.nortavo.neighborfavor.bl.address.interactors.FetchCurrentAddressInteractor;
import com.nortavo.neighborfavor.bl.favors.interactors.PayFavor;
import com.nortavo.neighborfavor.bl.interactor.PhoneVerificationInteractor;
import com.nortavo.neighborfavor.bl.order.EstimateManager;
import com.nortavo.neighborfavor.bl.session.interactors.AuthenticationInteractor;
import com.nortavo.neighborfavor.bl.session.interactors.CardCountInteractor;
import com.nortavo.neighborfavor.bl.session.interactors.CreateAnonymousSessionInteractor;
import com.nortavo.neighborfavor.bl.session.interactors.SessionRepositoryModule;
import com.nortavo.neighborfavor.bl.session.interactors.UserInteractor;
import com.nortavo.neighborfavor.bl.session.interactors.UserInteractor_Factory;
import com.nortavo.neighborfavor.di.ApplicationModule_ProvideDisplayMetricsFactory;
import com.nortavo.neighborfavor.di.SessionComponent;
import com.nortavo.neighborfavor.di.SessionModule;
import com.nortavo.neighborfavor.feature.biometrics.create_account.CreateAccountPersonalInfoPresenter;
import com.nortavo.neighborfavor.feature.biometrics.create_account.CreateAccountPresenter;
import com.nortavo.neighborfavor.feature.biometrics.create_account.FacebookSignUpPersonalInfoPresenter;
import com.nortavo.neighborfavor.feature.biometrics.forgot_password.ForgotPasswordPresenter;
import com.nortavo.neighborfavor.feature.biometrics.login.LoginPresenter;
import com.nortavo.neighborfavor.feature.donation.DonationEntryPresenter;
import com.nortavo.neighborfavor.feature.onboarding.verification.ChangePhoneNumberPresenter;
import com.nortavo.neighborfavor.feature.onboarding.verification.PhoneVerificationPresenter;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule_ProvideCoreServiceFactory;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule_ProvidesCartServiceFactory;
import com.nortavo.neighborfavor.io.push.AppboyBroadcastReceiver;
import com.nortavo.neighborfavor.io.push.AppboyBroadcastReceiver_MembersInjector;
import com.nortavo.neighborfavor.io.push.PushMessagingService;
import com.nortavo.neighborfavor.io.repositories.share.ShareRepository_Factory;
import com.nortavo.neighborfavor.network.interactor.OrderFavorInteractor;
import com.nortavo.neighborfavor.network.interactor.ReorderFavorInteractor;
import com.nortavo.neighborfavor.ui.address.interactors.QueryAddressInteractor;
import com.nortavo.neighborfavor.ui.address.interactors.UnqualifiedAddressForPlaceIdInteractor;
import com.nortavo.neighborfavor.ui.billing.AddCardPresenter;
import com.nortavo.neighborfavor.ui.entry.onboarding.FacebookAuthPresenter;
import com.nortavo.neighborfavor.ui.favor.pay.PayFavorPresenter;
import com.nortavo.neighborfavor.ui.main.catalog.discover.MerchantEtaManager;
import com.nortavo.neighborfavor.ui.main.catalog.interactors.UpsertPushTokenInteractor;
import com.nortavo.neighborfavor.ui.main.profile.credits.CreditsInteractor;
import com.nortavo.neighborfavor.ui.main.profile.credits.CreditsPresenter;
import com.nortavo.neighborfavor.ui.main.profile.payment_methods.PaymentMethodsPresenter;
import com.nortavo.neighborfavor.ui.order.interactors.OrderFlowInteractor;
import com.nortavo.neighborfavor.ui.order.menu.interactors.MealsForMerchantInteractor;
import com.nortavo.neighborfavor.ui.order.order_details.OrderEstimatePresenter;
import com.nortavo.neighborfavor.ui.order.order_details.OrderReviewPresenter;
import com.nortavo.neighborfavor.ui.order.order_details.OrderReviewPresenter_Factory;
import dagger.internal.Preconditions;
import com.nortavo.neighborfavor.bl.analytics.ImpressionsManager;
import com.nortavo.neighborfavor.bl.share.interactors.FetchShareInteractor;
import com.nortavo.neighborfavor.feature.biometrics.mfa.LoginMfaPresenter;
import com.nortavo.neighborfavor.feature.receipt.order_summary.OrderSummaryPresenter;
import com.nortavo.neighborfavor.io.android.contact.ContactsInteractor;
import com.nortavo.neighborfavor.ui.address.change_address.SearchAddressPresenter;
import com.nortavo.neighborfavor.ui.address.saved.SavedAddressPresenter;
import com.nortavo.neighborfavor.ui.details.OrderDetailsPresenter;
import com.nortavo.neighborfavor.ui.help.HelpPresenter;
import com.nortavo.neighborfavor.ui.help.HelpTopicPresenter;
import com.nortavo.neighborfavor.ui.main.catalog.favors.MyFavorsPresenter;
import com.nortavo.neighborfavor.ui.main.catalog.interactors.HelpInteractor;
import com.nortavo.neighborfavor.ui.main.catalog.zone_map.ZoneMapPresenter;
import com.nortavo.neighborfavor.ui.main.profile.ProfilePresenter;
import com.nortavo.neighborfavor.ui.main.profile.gift_cards.GiftCardPresenter;
import com.nortavo.neighborfavor.ui.main.profile.gift_cards.GiftCardReviewPresenter;
import com.nortavo.neighborfavor.ui.main.profile.help.ProfileHelpPresenter;
import com.nortavo.neighborfavor.ui.main.profile.personal_info.EditPhoneNumberPresenter;
import com.nortavo.neighborfavor.ui.main.profile.personal_info.PersonalInfoPresenter;
import com.nortavo.neighborfavor.ui.main.profile.share.SharePresenter;
import com.nortavo.neighborfavor.ui.order.id_verification.IDVerificationPresenter;
import com.nortavo.neighborfavor.ui.order.id_verification.TakeSelfiePresenter;
import com.nortavo.neighborfavor.ui.order.menu.WebMenuPresenter;
import com.nortavo.neighborfavor.ui.order.shopping_preference.ShoppingPreferencePresenter;
import com.nortavo.neighborfavor.ui.rate.RateFavorPresenter;
import com.nortavo.neighborfavor.ui.widgets.FavorBottomSheetContactMenu;
import com.nortavo.neighborfavor.bl.favors.interactors.PayFavor_Factory;
import com.nortavo.neighborfavor.bl.order.EstimateManager_Factory;
import com.nortavo.neighborfavor.bl.session.interactors.CardCountInteractor_Factory;
import com.nortavo.neighborfavor.bl.session.interactors.SessionRepositoryModule_AuthenticationInteractorFactory;
import com.nortavo.neighborfavor.bl.session.interactors.SessionRepositoryModule_CreateAnonymousSessionInteractorFactory;
import com.nortavo.neighborfavor.di.SessionModule_FetchCurrentAddressInteractorFactory;
import com.nortavo.neighborfavor.di.SessionModule_QueryAddressInteractorFactory;
import com.nortavo.neighborfavor.di.SessionModule_UnqualifiedAddressForPlaceIdInteractorFactory;
import com.nortavo.neighborfavor.feature.biometrics.create_account.CreateAccountFragment;
import com.nortavo.neighborfavor.feature.biometrics.create_account.CreateAccountPersonalInfoFragment;
import com.nortavo.neighborfavor.feature.biometrics.forgot_password.ForgotPasswordFragment;
import com.nortavo.neighborfavor.feature.biometrics.login.LoginFragment;
import com.nortavo.neighborfavor.feature.donation.DonationEntryActivity;
import com.nortavo.neighborfavor.feature.donation.DonationPromptActivity;
import com.nortavo.neighborfavor.feature.donation.DonationSuccessActivity;
import com.nortavo.neighborfavor.feature.onboarding.LaunchActivity;
import com.nortavo.neighborfavor.feature.onboarding.verification.ChangePhoneNumberActivity;
import com.nortavo.neighborfavor.feature.onboarding.verification.PhoneVerificationActivity;
import com.nortavo.neighborfavor.network.interactor.ReorderFavorInteractor_Factory;
import com.nortavo.neighborfavor.ui.address.detail.AddressDetailActivity;
import com.nortavo.neighborfavor.ui.address.where_are_you.WhereAreYouActivity;
import com.nortavo.neighborfavor.ui.details.OrderDetailsActivity;
import com.nortavo.neighborfavor.ui.entry.PermissionsActivity;
import com.nortavo.neighborfavor.ui.entry.deeplink_campaign.PromotionActivity;
import com.nortavo.neighborfavor.ui.entry.landing.LandingActivity;
import com.nortavo.neighborfavor.ui.favor.FavorCancelledFragment;
import com.nortavo.neighborfavor.ui.favor.FavorStatusActivity;
import com.nortavo.neighborfavor.ui.favor.FavorStatusFragment;
import com.nortavo.neighborfavor.ui.favor.TipActivity;
import com.nortavo.neighborfavor.ui.favor.cancel.FavorCancellationActivity;
import com.nortavo.neighborfavor.ui.favor.pay.PayFavorFragment;
import com.nortavo.neighborfavor.ui.help.HelpTopicDetailsActivity;
import com.nortavo.neighborfavor.ui.help.HelpTopicsActivity;
import com.nortavo.neighborfavor.ui.main.catalog.discover.AllCategoriesActivity;
import com.nortavo.neighborfavor.ui.main.catalog.discover.MerchantEtaManager_Factory;
import com.nortavo.neighborfavor.ui.main.catalog.favors.MyFavorsFragment;
import com.nortavo.neighborfavor.ui.main.profile.ProfileActivity;
import com.nortavo.neighborfavor.ui.main.profile.credits.CreditsActivity;
import com.nortavo.neighborfavor.ui.main.profile.gift_cards.GiftCardActivity;
import com.nortavo.neighborfavor.ui.main.profile.gift_cards.GiftCardPurchasedActivity;
import com.nortavo.neighborfavor.ui.main.profile.gift_cards.GiftCardReviewActivity;
import com.nortavo.neighborfavor.ui.main.profile.help.ProfileHelpActivity;
import com.nortavo.neighborfavor.ui.main.profile.help.ProfileHelpFragment;
import com.nortavo.neighborfavor.ui.main.profile.help.ProfileHelpHoursActivity;
import com.nortavo.neighborfavor.ui.main.profile.payment_methods.PaymentMethodsActivity;
import com.nortavo.neighborfavor.ui.main.profile.payment_methods.PaymentMethodsAddCardActivity;
import com.nortavo.neighborfavor.ui.main.profile.payment_methods.PaymentMethodsEditCardActivity;
import com.nortavo.neighborfavor.ui.main.profile.personal_info.EditPhoneNumberActivity;
import com.nortavo.neighborfavor.ui.main.profile.personal_info.PersonalInfoActivity;
import com.nortavo.neighborfavor.ui.order.OrderAddCardActivity;
import com.nortavo.neighborfavor.ui.order.interactors.OrderFlowInteractor_Factory;
import com.nortavo.neighborfavor.ui.order.order_details.OrderEstimateActivity;
import com.nortavo.neighborfavor.ui.order.order_details.OrderReviewActivity;
import com.nortavo.neighborfavor.ui.order.warning.NewWarningActivity;
import com.nortavo.neighborfavor.ui.rate.RateFavorActivity;
import com.nortavo.neighborfavor.feature.biometrics.BiometricsPresenter;
import com.nortavo.neighborfavor.feature.biometrics.EnableBiometricsActivity;
import com.nortavo.neighborfavor.feature.biometrics.create_account.CreateAccountFragment_MembersInjector;
import com.nortavo.neighborfavor.feature.biometrics.create_account.CreateAccountPersonalInfoFragment_MembersInjector;
import com.nortavo.neighborfavor.feature.biometrics.forgot_password.ForgotPasswordFragment_MembersInjector;
import com.nortavo.neighborfavor.feature.biometrics.login.LoginFragment_MembersInjector;
import com.nortavo.neighborfavor.feature.biometrics.mfa.LoginMfaFragment;
import com.nortavo.neighborfavor.feature.onboarding.verification.PhoneVerificationActivity_MembersInjector;
import com.nortavo.neighborfavor.feature.receipt.PhysicalReceiptActivity;
import com.nortavo.neighborfavor.feature.receipt.order_summary.OrderSummaryActivity;
import com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.BaseFragment_MembersInjector;
import com.nortavo.neighborfavor.ui.address.change_address.SearchAddressActivity;
import com.nortavo.neighborfavor.ui.address.saved.SavedAddressActivity;
import com.nortavo.neighborfavor.ui.entry.PermissionsActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.favor.FavorCancelledFragment_MembersInjector;
import com.nortavo.neighborfavor.ui.favor.FavorStatusFragment_MembersInjector;
import com.nortavo.neighborfavor.ui.favor.earn_free_food_modal.EarnFreeFoodComponent;
import com.nortavo.neighborfavor.ui.favor.earn_free_food_modal.EarnFreeFoodModule;
import com.nortavo.neighborfavor.ui.favor.pay.PayFavorFragment_MembersInjector;
import com.nortavo.neighborfavor.ui.main.catalog.CatalogComponent;
import com.nortavo.neighborfavor.ui.main.catalog.discover.MerchantListComponent;
import com.nortavo.neighborfavor.ui.main.catalog.discover.MerchantListModule;
import com.nortavo.neighborfavor.ui.main.catalog.interactors.CatalogModule;
import com.nortavo.neighborfavor.ui.main.catalog.zone_map.ZoneMapActivity;
import com.nortavo.neighborfavor.ui.main.profile.help.HelpActivity;
import com.nortavo.neighborfavor.ui.main.profile.help.ProfileHelpFAQActivity;
import com.nortavo.neighborfavor.ui.main.profile.share.ShareActivity;
import com.nortavo.neighborfavor.ui.order.id_verification.CameraAccessRequiredActivity;
import com.nortavo.neighborfavor.ui.order.id_verification.CameraActivity;
import com.nortavo.neighborfavor.ui.order.id_verification.IDFrontPictureActivity;
import com.nortavo.neighborfavor.ui.order.id_verification.IDUploadedActivity;
import com.nortavo.neighborfavor.ui.order.id_verification.IDVerificationRequiredActivity;
import com.nortavo.neighborfavor.ui.order.id_verification.TakeSelfieActivity;
import com.nortavo.neighborfavor.ui.order.item_modification.CustomizeItemActivity;
import com.nortavo.neighborfavor.ui.order.menu.WebMenuActivity;
import com.nortavo.neighborfavor.ui.order.menu.interactors.MenuComponent;
import com.nortavo.neighborfavor.ui.order.menu.interactors.MenuModule;
import com.nortavo.neighborfavor.ui.order.shopping_preference.ShoppingPreferenceActivity;
import com.nortavo.neighborfavor.ui.order.warning.GroceryWarningActivity;
import com.nortavo.neighborfavor.ui.order.warning.NewWarningActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.rate.RateLeadingIndicatorFragment;
import com.nortavo.neighborfavor.feature.donation.DonationEntryActivity_MembersInjector;
import com.nortavo.neighborfavor.feature.donation.DonationPromptActivity_MembersInjector;
import com.nortavo.neighborfavor.feature.donation.DonationSuccessActivity_MembersInjector;
import com.nortavo.neighborfavor.feature.onboarding.LaunchActivity_MembersInjector;
import com.nortavo.neighborfavor.feature.onboarding.verification.ChangePhoneNumberActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.address.detail.AddressDetailActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.billing.AddCardActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.favor.FavorStatusActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.favor.cancel.FavorCancellationActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.main.profile.credits.CreditsActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.order.OrderAddCardActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.address.where_are_you.WhereAreYouActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.details.OrderDetailsActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.help.HelpTopicDetailsActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.help.HelpTopicsActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.main.catalog.discover.AllCategoriesActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.main.profile.ProfileActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.main.profile.payment_methods.PaymentMethodsActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.main.profile.payment_methods.PaymentMethodsEditCardActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.main.profile.personal_info.EditPhoneNumberActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.main.profile.personal_info.PersonalInfoActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.order.order_details.OrderEstimateActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.order.order_details.OrderReviewActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.main.catalog.favors.MyFavorsFragment_MembersInjector;
import com.nortavo.neighborfavor.ui.main.catalog.zone_map.ZoneMapActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.main.profile.gift_cards.GiftCardActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.main.profile.gift_cards.GiftCardReviewActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.main.profile.help.ProfileHelpFragment_MembersInjector;
import com.nortavo.neighborfavor.ui.main.profile.share.ShareActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.order.id_verification.IDFrontPictureActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.order.id_verification.IDUploadedActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.order.id_verification.IDVerificationRequiredActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.order.id_verification.TakeSelfieActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.order.item_modification.CustomizeItemActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.order.item_modification.CustomizeItemPresenter;
import com.nortavo.neighborfavor.ui.rate.RateFavorActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.rate.RateLeadingIndicatorFragment_MembersInjector;
import com.nortavo.neighborfavor.bl.discover.interactors.PreAskEtaInteractor;
import com.nortavo.neighborfavor.feature.biometrics.mfa.LoginMfaFragment_MembersInjector;
import com.nortavo.neighborfavor.feature.receipt.order_summary.OrderSummaryActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.address.change_address.SearchAddressActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.address.saved.SavedAddressActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.main.catalog.discover.MerchantListActivity;
import com.nortavo.neighborfavor.ui.main.catalog.discover.MerchantListActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.main.catalog.discover.MerchantListPresenter;
import com.nortavo.neighborfavor.ui.main.catalog.interactors.CartUpdateInteractor;
import com.nortavo.neighborfavor.ui.main.catalog.interactors.CartUpdateInteractor_Factory;
import com.nortavo.neighborfavor.ui.order.id_verification.CameraAccessRequiredActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.order.id_verification.CameraActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.order.item_modification.EditCartItemActivity;
import com.nortavo.neighborfavor.ui.order.menu.MenuPresenter;
import com.nortavo.neighborfavor.ui.order.menu.NoMenuActivity;
import com.nortavo.neighborfavor.ui.order.menu.WebMenuActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.order.menu.interactors.MenuModule_ProvidesMenuPresenterFactory;
import com.nortavo.neighborfavor.ui.order.shopping_preference.ShoppingPreferenceActivity_MembersInjector;
import com.nortavo.neighborfavor.bl.spotlight.interactors.FetchSpotlightInteractor;
import com.nortavo.neighborfavor.feature.displayContent.DiscoverFragment;
import com.nortavo.neighborfavor.feature.displayContent.DiscoverFragment_MembersInjector;
import com.nortavo.neighborfavor.feature.displayContent.DiscoverPresenter;
import com.nortavo.neighborfavor.network.interactor.DeviceInteractor;
import com.nortavo.neighborfavor.ui.favor.earn_free_food_modal.EarnFreeFoodModal;
import com.nortavo.neighborfavor.ui.favor.earn_free_food_modal.EarnFreeFoodModal_MembersInjector;
import com.nortavo.neighborfavor.ui.main.catalog.MainPagerActivity;
import com.nortavo.neighborfavor.ui.main.catalog.MainPagerActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.main.catalog.interactors.GetUserFavorCountInteractor;
import com.nortavo.neighborfavor.ui.main.catalog.interactors.SearchInteractor;
import com.nortavo.neighborfavor.ui.main.catalog.spotlight.DiscoverEtaManager;
import com.nortavo.neighborfavor.ui.main.catalog.spotlight.DiscoverEtaManager_Factory;
import com.nortavo.neighborfavor.ui.main.catalog.spotlight.SearchEtaManager;
import com.nortavo.neighborfavor.ui.main.catalog.spotlight.SearchEtaManager_Factory;
import com.nortavo.neighborfavor.ui.order.item_modification.EditCartItemActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.order.menu.NoMenuActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.order.search_screen.SearchFragment;
import com.nortavo.neighborfavor.ui.order.search_screen.SearchFragment_MembersInjector;
import com.nortavo.neighborfavor.ui.order.search_screen.SearchPresenter;


/*
 * Generated dependency component: holds the providers, wires them in the
 * constructor and builds some interactors and managers on demand.
 */
public final class DaggerFavorComponent implements FavorComponent {
  /**
   * Cached, and built over FavorApi, the bootstrap transformer, warnings repository, feature
   * flags, preferences and network cache handler. The bootstrap interactor and the address manager
   * do not read this field; they ask favorApp().getActiveMarketProvider() instead.
   */
  private Provider<ActiveMarketProvider> activeMarketProvider;

  /**
   * Unscoped, so each get() runs AdyenApiProvider_Factory again over the Application.
   */
  private Provider<AdyenApiProvider> adyenApiProvider;

  private Provider<AnalyticsSession> providesAnalyticsSessionProvider;

  /**
   * ApiModule's server selection, built from the Application. Only the pretty-favor transformer
   * and the network initializer capture it.
   */
  private Provider<ServerSelectionProvider> serverSelectionProvider;

  /**
   * ReleaseApiModule's server selection. It feeds the base-URL factory of the shared, public and
   * SSO Retrofit builds alike.
   */
  private Provider<ServerSelection> provideServerSelectionProvider;

  /**
   * A lambda with no caching of its own: every get() asks the app again. Holders of this provider
   * therefore see whatever object the app returns at the moment they call it.
   */
  private Provider<FavorAuthKeyProvider> favorAuthKeyProvider;

  /**
   * A lambda over the app's cache. The HTTP client factory, the network cache handler, the network
   * cache interactor and getNetworkCacheInteractor all take the cache through this field.
   */
  private Provider<Cache> providesCacheFileProvider;

  /**
   * A lambda over the app's interceptor. The same object goes into each shared HTTP client, both
   * logout paths, the authentication interactor, AppboyBroadcastReceiver and
   * AppSessionDependencies.
   */
  private Provider<FavorRequestInterceptor> provideFavorRequestInterceptorProvider;

  /**
   * Unscoped: each get() builds a new OkHttpClient over the app's cache, the app's interceptor,
   * the cached versioned-header interceptor and a fresh instrumentation.
   */
  private Provider<OkHttpClient> providesHttpClientProvider;

  /**
   * Unscoped: each get() builds a Retrofit over a new client. Lambda bindings such as the favor
   * data, help, credits, merchant, schedule, menu, chat, legacy cart and recurring-order services
   * call it once, on their own first get().
   */
  private Provider<Retrofit> providesRetrofitProvider;

  /**
   * Cached and built over Gson and the auth key provider. The public favor API client and the SSO
   * client both carry this same interceptor.
   */
  private Provider<PublicFavorRequestInterceptor>
      publicFavorRequestInterceptorProvider;

  /**
   * Cached. The anonymous favor API, the session's anonymous-session interactor and
   * AppSessionDependencies all receive this one instance.
   */
  private Provider<FavorAnonymousRequestInterceptor>
      favorAnonymousRequestInterceptorProvider;

  /**
   * One Otto bus for the whole component. FavorRepository, FavorStatusActivity and
   * MyFavorsFragment get the same instance, so posts on it reach subscribers registered by those
   * holders.
   */
  private Provider<Bus> provideBusProvider;

  /**
   * Cached, so the favor repositories, the active market, the discover repositories, the logout
   * paths and OrderReviewActivity all share one handler.
   */
  private Provider<NetworkCacheHandler> networkCacheHandlerProvider;

  /**
   * Cached, with its Retrofit built on the first get(). The favor repositories, order-flow paths,
   * order-favor interactor and OrderDetailsPresenter share it.
   */
  private Provider<FavorService> provideFavorServiceProvider;

  /**
   * Cached FavorApi. The repositories, active market, bootstrap, search, address, spotlight, zone
   * map, gift cards and credits interactor all share it.
   */
  private Provider<FavorApi> provideFavorApiProvider;

  /**
   * Cached, and built over ApiModule's server selection, not ReleaseApiModule's.
   */
  private Provider<FavorToPrettyFavorTransformer>
      provideFavorToPrettyFavorTransformerProvider;

  /**
   * Unscoped, and captured only by the active market factory. getWarningsRepository builds its own
   * repositories without this field.
   */
  private Provider<WarningsRepository> warningsRepositoryProvider;

  /**
   * The io FavorRepository, cached. Campaign-code and pay interactors, status, cancellation and
   * order-summary screens, and the favor-count interactor read it.
   */
  private Provider<FavorRepository> favorRepositoryProvider;

  /**
   * Cached. It serves the order, fetch-favors and fetch-favor interactors, the menu router, the
   * favor manager and the order-interactor impl.
   */
  private Provider<LegacyFavorRepository> legacyFavorRepositoryProvider;

  /**
   * Cached. The get-favor use case inside getBuildCartFromFavorUseCase and OrderDetailsPresenter
   * share this one instance.
   */
  private Provider<FavorRepositoryImpl> favorRepositoryImplProvider;

  /**
   * Cached over the app's session and the legacy favor repository. Only RateFavorPresenter takes
   * it.
   */
  private Provider<FavorManager> favorManagerProvider;

  private Provider<BootstrapMarketTransformer>
      bootstrapMarketTransformerProvider;

  private Provider<BootstrapMarketHoursTransformer>
      bootstrapMarketHoursTransformerProvider;

  /**
   * The network.service MerchantService, used only by the menu repository. It is a different type
   * from the data.merchant.api MerchantService in merchantServiceProvider.
   */
  private Provider<MerchantService> provideMerchantServiceProvider;

  private Provider<UserJsonToPrettyUserTransformer>
      userJsonToPrettyUserTransformerProvider;

  /**
   * A lambda over the app's user repository, asked again on every get().
   */
  private Provider<UserRepository> userRepositoryProvider;

  /**
   * Cached. Every donation screen, the donation entry presenter, the rate presenter and
   * FavorStatusActivity share it.
   */
  private Provider<DonationRepository> donationRepositoryProvider;

  /**
   * Unscoped, but only the cached donation repository captures it, so that path builds one store.
   */
  private Provider<DonationStore> donationStoreProvider;

  private Provider<DiscoverRepository> discoverRepositoryProvider;

  private Provider<NetworkInitializer> networkInitializerProvider;

  /**
   * Cached SharedPreferences from the Application. Almost every preference-backed object in this
   * component reads this instance.
   */
  private Provider<SharedPreferences> provideSharedPrefsProvider;

  /**
   * A lambda over the app's session repository, asked on every get(). BaseActivity and
   * BaseFragment injections and many presenters read it.
   */
  private Provider<SessionRepository> provideSessionRepositoryProvider;

  /**
   * Cached. Each FacebookAuthPresenter, on the login and create-account screens alike, gets this
   * one manager.
   */
  private Provider<FacebookManager> facebookManagerProvider;

  /**
   * Cached, and built with the anonymous interceptor and Gson. The zone-map provider and the menu
   * repository read it.
   */
  private Provider<AnonymousFavorApi> provideAnonymousFavorApiProvider;

  /**
   * Cached. The card, io code and share repositories all read customers through it.
   */
  private Provider<CustomerService> providesCustomerServiceProvider;

  /**
   * Cached, and built on its own client and Retrofit. The code repository, legacy session,
   * authentication, anonymous-session interactor and ForgotPasswordPresenter use it.
   */
  private Provider<PublicFavorApi> publicFavorApiProvider;

  /**
   * Gson side of the cached interop, used by the AB API, request interceptors, warnings, origin
   * trackers, estimates and deeplink manager.
   */
  private Provider<Gson> provideGsonProvider;

  private Provider<MoshiGsonInterop> provideMoshiGsonInteropProvider;

  /**
   * Moshi side of the same interop. The Retrofit builds, the tracking-id service, the deeplink
   * repository and the Branch API read it.
   */
  private Provider<Moshi> providesMoshiProvider;

  private Provider<SearchResultToMerchantTransformer>
      searchResultToMerchantTransformerProvider;

  private Provider<SearchRepository> searchRepositoryProvider;

  /**
   * Cached Braze instance, built from the Application.
   */
  private Provider<Braze> providesBrazeInstanceProvider;

  /**
   * Set in initialize2. The menu component's CartUpdateInteractor captures this field, which is
   * safe because a menu component can only be created after construction has finished.
   */
  private Provider<CartService> providesCartServiceProvider;

  /**
   * Set in initialize2. Only OrderEstimatePresenter receives it.
   */
  private Provider<LegacyCartService> providesLegacyCartServiceProvider;

  private Provider<ScheduleService> providesScheduleOrderServiceProvider;

  /**
   * The data.merchant.api MerchantService. It is cached and shared by the merchant repository and
   * the merchant store.
   */
  private Provider<com.nortavo.neighborfavor.data.merchant.api.MerchantService> merchantServiceProvider;

  /**
   * Cached store. Every merchant use case built by getGetMerchantUseCase reads this one store.
   */
  private Provider<MerchantStoreProvider> merchantStoreProvider;

  /**
   * Cached. Its first get() also captures a cart-stream use case built at that moment, and that
   * object stays with it for the component's life.
   */
  private Provider<ItemModificationUseCase> providesItemModificationUseCaseProvider;

  /**
   * This component's own CartManager, cached over the shared preferences. Cart use cases and the
   * cart transfer instead read favorApp().getCartManagerProvider().
   */
  private Provider<CartManager> provideCartManagerProvider;

  /**
   * Cached. Order interactors, the menu router, merchant manager, ETA interactors,
   * shopping-preference, discover and menu presenters share it.
   */
  private Provider<MerchantRepository> merchantRepositoryProvider;

  private Provider<OrderInteractor> orderInteractorProvider;

  private Provider<AbService> provideAbApiProvider;

  /**
   * Cached over the AB API and the auth key provider, and only reached through aBManagerProvider.
   */
  private Provider<ABRepository> aBRepositoryProvider;

  /**
   * Cached. Every BaseActivity and BaseFragment injection, OrderReviewPresenter, LoginMfaPresenter
   * and MainPagerActivity share it.
   */
  private Provider<ABManager> aBManagerProvider;

  /**
   * Cached. Its first get() builds the Braze modal listener, and with it the deeplink router and
   * every controller that router captures.
   */
  private Provider<BrazeInAppMessageManager> brazeInAppMessageManagerProvider;

  /**
   * Cached metrics from the Application, read by the front-picture, selfie and camera screens.
   */
  private Provider<DisplayMetrics> provideDisplayMetricsProvider;

  /**
   * Cached. Every BaseActivity injection in this component receives the same ViewContainer.
   */
  private Provider<ViewContainer> viewContainerProvider;

  /**
   * Cached over the customer service. The card manager, order-flow paths and card-count interactor
   * share it.
   */
  private Provider<CardRepository> cardRepositoryProvider;

  /**
   * Cached over the card repository and the app's session. Pay, cancellation, status, order and
   * card-edit screens share it.
   */
  private Provider<CardManager> cardManagerProvider;

  private Provider<CardIoManager> cardIoManagerProvider;

  private Provider<MerchantManager> merchantManagerProvider;

  /**
   * The bl.order origin tracker, unscoped. Only the deeplink router captures it; the controllers
   * take appFavorOriginTrackerProvider instead.
   */
  private Provider<FavorOriginTracker> favorOriginTrackerProvider;

  private Provider<AddressRepository> addressRepositoryProvider;

  /**
   * Cached over the app's session, the address repository, the app's location provider and the
   * app's active market. Only SearchAddressPresenter receives it.
   */
  private Provider<AddressManager> addressManagerProvider;

  private Provider<LogoutInteractor> logoutInteractorProvider;

  /**
   * A lambda over the app's login manager, asked on every get().
   */
  private Provider<FavorLoginManager> favorLoginManagerProvider;

  /**
   * Unscoped: each get() makes a new interactor with its own mapper tree.
   */
  private Provider<CategoryByIdInteractor> categoryByIdInteractorProvider;

  private Provider<CampaignsController> campaignsControllerProvider;

  private Provider<CategoryController> categoryControllerProvider;

  /**
   * Unscoped. The favors and order controllers capture the provider itself, so they decide how
   * often to build.
   */
  private Provider<FetchFavorsInteractor> fetchFavorsInteractorProvider;

  private Provider<NetworkCacheInteractor> networkCacheInteractorProvider;

  /**
   * Cached. Only the session's authentication interactor captures it.
   */
  private Provider<BootstrapInteractor> bootstrapInteractorProvider;

  /**
   * A lambda that builds a new provider on each get(). It reads installation preferences from
   * ApplicationModule, not provideSharedPrefsProvider.
   */
  private Provider<InstallationIdProvider> installationIdProvider;

  private Provider<FirebaseAnalyticsPlatform>
      providesFirebaseAnalyticsPlatformProvider;

  /**
   * Cached over the AB API. Only the feature-flag interactor reads it.
   */
  private Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  private Provider<FirebaseAnalytics> providesFirebaseAnalyticsProvider;

  private Provider<LocalSettingsProvider> localSettingsProvider;

  private Provider<AdjustConfig> providesAdjustConfigProvider;

  private Provider<PushUpserter> pushUpserterProvider;

  private Provider<EntryOrderFlowInteractor> provideLaunchDelegateProvider;

  /**
   * Cached over the flag repository and preferences. BaseFragment injections, the active market
   * and order-review and MFA presenters share it.
   */
  private Provider<FeatureFlagInteractor> featureFlagInteractorProvider;

  /**
   * A lambda over the app's object, asked on every get(). ID screens, order flows, logout and user
   * interactors read it.
   */
  private Provider<IDVerificationData> iDVerificationDataProvider;

  private Provider<StripeApiProvider> stripeApiProvider;

  private Provider<LoginDecorator> provideReleaseLoginDecoratorProvider;

  /**
   * Cached BranchService. The Braze modal listener and DiscoverPresenter use it.
   */
  private Provider<BranchService> providePublicRequestApiProvider;

  /**
   * Set in initialize2. Only DeviceInteractor reads it.
   */
  private Provider<CoreService> provideCoreServiceProvider;

  /**
   * Cached. It is shared by FavorRepository and every HelpInteractor built here.
   */
  private Provider<HelpService> providesHelpServiceProvider;

  private Provider<ShareRepository> shareRepositoryProvider;

  private Provider<NavigateController> navigateControllerProvider;

  private Provider<OrderController> orderControllerProvider;

  private Provider<FetchSessionLocation> fetchSessionLocationProvider;

  private Provider<FavorsController> favorsControllerProvider;

  private Provider<FetchFavorInteractor> fetchFavorInteractorProvider;

  /**
   * Cached. The Braze modal listener and DiscoverPresenter share it.
   */
  private Provider<DeeplinkRouter> provideDeeplinkRouterProvider;

  private Provider<DonationService> providesDonationServiceProvider;

  private Provider<MarketZoneMapProvider> marketZoneMapProvider;

  private Provider<MenuRepository> menuRepositoryProvider;

  private Provider<AddCampaignCodeToFavorInteractor>
      addCampaignCodeToFavorInteractorProvider;

  /**
   * Cached over the Application. Every ContactsInteractor gets this one provider.
   */
  private Provider<ContactProvider> contactProvider;

  private Provider<RatingService> provideRatingServiceProvider;

  private Provider<SpotlightRepository> spotlightRepositoryProvider;

  private Provider<IdVerificationService> provideIdVerificationServiceProvider;

  /**
   * The io code repository, cached over the customer service and the public API. The campaign
   * controller uses a different, credits code repository.
   */
  private Provider<CodeRepository> codeRepositoryProvider;

  /**
   * A lambda over the app's location provider, asked on every get().
   */
  private Provider<LocationProvider> locationProvider;

  private Provider<LocationManager> locationManagerProvider;

  private Provider<DeeplinkManager> deeplinkManagerProvider;

  /**
   * Cached. Every AnalyticsEventManager built by getAnalyticsEventManager shares this one
   * interactor.
   */
  private Provider<SendAnalyticEventInteractor> sendAnalyticEventInteractorProvider;

  /**
   * Cached. The authentication interactor and HelpActivity read it.
   */
  private Provider<AppBuildConfigData> provideAppBuildConfigDataProvider;

  /**
   * Set in initialize2. Only OrderDetailsPresenter receives it.
   */
  private Provider<SupportChatRepository> supportChatRepositoryProvider;

  private Provider<BrazeModalListener> provideBrazeModalListenerProvider;

  private Provider<AuthService> providesAuthServiceProvider;

  /**
   * Cached SSO service on its own public Retrofit. Only the authentication interactor captures it.
   */
  private Provider<SsoService> providesSsoServiceProvider;

  /**
   * Cached Application from the ApplicationModule. favorApp() casts what this returns.
   */
  private Provider<Application> provideApplicationProvider;

  /**
   * Cached io session repository. It is separate from the app's session in
   * provideSessionRepositoryProvider, and legacy presenters, credits, device and catalog code read
   * it.
   */
  private Provider<com.nortavo.neighborfavor.io.repositories.session.SessionRepository> legacySessionRepositoryProvider;

  /**
   * Cached. FetchFavorInteractor and ProfileHelpPresenter share it.
   */
  private Provider<HelpRepository> provideHelpRepositoryProvider;

  /**
   * A lambda over the app's origin tracker, asked on every get(). The controllers and the
   * order-favor interactor take it.
   */
  private Provider<com.nortavo.neighborfavor.tools.analytics.FavorOriginTracker> appFavorOriginTrackerProvider;

  private Provider<CweNavigation> providesCweNavigationProvider;

  private Provider<HelpNavigation> providesHelpNavigationProvider;

  private Provider<HomeNavigation> providesHomeNavigationProvider;

  private Provider<HomeDestinationWrapper> homeDestinationWrapperProvider;

  private Provider<LoyaltyNavigation> provideLoyaltyNavigationProvider;

  private Provider<MakeRightNavigation> providesMakeRightNavigationProvider;

  private Provider<PromoCenterNavigation> providesPromoNavigationProvider;

  private Provider<GiftCardNavigation> provideGiftCardNavigationProvider;

  private Provider<PunchCardNavigation> providePunchCardNavigationProvider;

  private Provider<CreditsNavigation> providesCreditsNavigationProvider;

  private Provider<ReferralNavigation> provideReferralNavigationProvider;

  /**
   * Unscoped: each get() returns a new WarningUtil over the shared Gson.
   */
  private Provider<WarningUtil> warningUtilProvider;

  /**
   * The credits-feature code repository, a different type from codeRepositoryProvider. Only the
   * campaign controller captures it.
   */
  private Provider<com.nortavo.neighborfavor.features.credits.data.api.CodeRepository> creditsCodeRepositoryProvider;

  /**
   * Unscoped: each get() builds a new router. The order controller, NewWarningActivity and each
   * getOrderInteractorImpl call get their own.
   */
  private Provider<MenuNavigationRouter> menuNavigationRouterProvider;

  private Provider<TransferHebCartUseCase> provideTransferHebCartUseCaseProvider;

  /**
   * Cached. Its first get() builds the Branch API with Moshi and the Application; only the
   * AppboyBroadcastReceiver injection reads it.
   */
  private Provider<BranchUrlValidator> provideBranchUrlValidatorProvider;

  /**
   * Cached, so the merchant and address repositories, the bootstrap interactor and
   * OrderDetailsPresenter share one mapper.
   */
  private Provider<AddressResponseMapper> providesAddressResponseMapperProvider;

  /**
   * Set in initialize2 and not wrapped in DoubleCheck, so each get() runs the ServicesModule
   * factory over the auth key provider again.
   */
  private Provider<UserSessionProvider> providesUserSessionProvider;

  /**
   * Set in initialize2. Its first get() builds the service on the Retrofit provider.
   */
  private Provider<RecurringOrdersService> providesRecurringOrdersServiceProvider;

  /**
   * One module object for the component's life. Every credit-card use case passes this same
   * instance into its factories instead of a new module.
   */
  private final PaymentDataModule paymentDataModule = new PaymentDataModule();

  /**
   * One module object for the component's life. The recurring-orders service provider and
   * getUpdateRecurringOrderUseCase both pass this same instance.
   */
  private final RecurringOrdersDataModule recurringOrdersDataModule = new RecurringOrdersDataModule();

  /**
   * Private: instances come only from Builder.build(), which fills in default modules first.
   */
  private DaggerFavorComponent(
      ReleaseApplicationModule releaseApplicationModuleParam,
      ApplicationModule applicationModuleParam,
      NavigationModule navigationModuleParam,
      ServicesModule servicesModuleParam,
      AnalyticsModule analyticsModuleParam,
      ApiModule apiModuleParam,
      TransformersModule transformersModuleParam,
      ReleaseNetworkingModule releaseNetworkingModuleParam,
      ReleaseApiModule releaseApiModuleParam) {
    // initialize must run before initialize2, because initialize2 reads providesRetrofitProvider,
    // favorAuthKeyProvider, provideApplicationProvider and providesCustomerServiceProvider, and
    // only initialize assigns them.
    initialize(
        releaseApplicationModuleParam,
        applicationModuleParam,
        navigationModuleParam,
        servicesModuleParam,
        analyticsModuleParam,
        apiModuleParam,
        transformersModuleParam,
        releaseNetworkingModuleParam,
        releaseApiModuleParam);
    // Fields set here, such as providesUserSessionProvider and
    // providesRecurringOrdersServiceProvider, are read by get methods only when those run. It is
    // enough that they are set before the first injection.
    initialize2(
        releaseApplicationModuleParam,
        applicationModuleParam,
        navigationModuleParam,
        servicesModuleParam,
        analyticsModuleParam,
        apiModuleParam,
        transformersModuleParam,
        releaseNetworkingModuleParam,
        releaseApiModuleParam);
  }

  /**
   * The usual entry point: call applicationModule(...) on the result before build(), or build()
   * throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  private ConsumerAnalyticsPlatform getConsumerAnalyticsPlatform() {
    return new ConsumerAnalyticsPlatform(brazeInAppMessageManagerProvider.get(),
      providesBrazeInstanceProvider.get(),
      provideSharedPrefsProvider.get());
  }

  /**
   * A new AnalyticsEventManager per call, as the app builds it. Its Segment and Amplitude platforms
   * are the app's, the SDK clients the app's onStartApp set up, which a legacy screen's onPause
   * flushes.
   */
  private AnalyticsEventManager getAnalyticsEventManager() {
    // Beyond the cached Firebase platform and send interactor, each call builds a new
    // BranchAnalyticsPlatform, AdTrackingIdService, deeplink repository and UuidGenerator, and
    // asks the app for its Segment platform twice. Nearly every inject method calls this, so each
    // injected screen holds its own manager.
    return new AnalyticsEventManager(providesFirebaseAnalyticsPlatformProvider.get(),
      provideSessionRepositoryProvider.get(),
      sendAnalyticEventInteractorProvider.get(),
      favorApp().getSegmentAnalyticsPlatform().get(),
      new BranchAnalyticsPlatform(provideApplicationProvider.get()),
      favorApp().getAmplitudeAnalyticsPlatform().get(),
      provideSharedPrefsProvider.get(),
      new AdTrackingIdService(provideSharedPrefsProvider.get(), providesMoshiProvider.get(), DeepLinkModule_ProvideDeeplinkRepositoryFactory.provideDeeplinkRepository(new DeepLinkModule(), provideSharedPrefsProvider.get(), providesMoshiProvider.get(), favorAuthKeyProvider.get(), favorApp().getSegmentAnalyticsPlatform().get())),
      new UuidGenerator());
  }

  /**
   * A new ChatTokenManager per call, as the app builds it.
   */
  private ChatTokenManager getChatTokenManager() {
    // Only the authentication interactor factory reaches this, through a method reference. Each
    // call wraps a new ApplicationModule around the cached Application just to obtain the
    // messaging instance.
    return new ChatTokenManager(provideSharedPrefsProvider.get(),
      ApplicationModule_ProvideFirebaseMessagingInstanceFactory.provideFirebaseMessagingInstance(new ApplicationModule(provideApplicationProvider.get())));
  }

  /**
   * A new Aldabex per call over the SDK's one instance, as the app builds it.
   */
  private Aldabex getAldabex() {
    // The authentication, order-favor and logout factories take this as a method reference.
    // getLogoutInteractor and ProfileActivity call it directly, so every holder gets its own
    // wrapper.
    return new Aldabex(AldabexModule_ProvidesAldabexInstance$aldabex_releaseFactory.providesAldabexInstance$aldabex_release(new AldabexModule()),
      provideApplicationProvider.get(),
      AldabexModule_ProvidesAldabexConfigFactory.providesAldabexConfig(new com.nortavo.neighborfavor.di.AldabexModule()));
  }

  /**
   * The app that builds this component. Hilt has injected its fields by then, so an object that
   * must be one instance in both graphs is read from them.
   */
  private FavorApp favorApp() {
    // If the Application held by the ApplicationModule is not a FavorApp, this cast throws
    // ClassCastException. Providers are lazy, so such a failure shows up on the first get() that
    // reads the app, not during build().
    return (FavorApp) provideApplicationProvider.get();
  }

  /**
   * The feature modules' Moshi adapter delegates, as the app's graph collects them for the seed
   * Moshi.
   */
  private Set<MoshiBuilderDelegate> setOfMoshiBuilderDelegate() {
    // One delegate each from the Heb, help and make-right data modules, in that order. The seed
    // Moshi provider calls this through a method reference, and because that provider is cached
    // the set is built once.
    return ImmutableSet.<MoshiBuilderDelegate>of(HebDataRetrofitModule_ProvidesHebMoshiAdapterDelegateFactory.providesHebMoshiAdapterDelegate(new HebDataRetrofitModule(), new HebMoshiBuilderDelegate()), HelpDataModule_ProvidesHelpMoshiAdapterDelegateFactory.providesHelpMoshiAdapterDelegate(new HelpDataModule(), new HelpMoshiBuilderDelegate()), MakeRightDataRetrofitModule_ProvidesMakeRightMoshiAdapterDelegateFactory.providesMakeRightMoshiAdapterDelegate(new MakeRightDataRetrofitModule(), new MakeRightMoshiBuilderDelegate()));
  }

  /**
   * A new instrumentation for each HTTP client built.
   */
  private OkHttpClientInstrumentation okHttpClientInstrumentation() {
    return ObservabilityWiring_ProvidesOkHttpClientInstrumentationFactory.providesOkHttpClientInstrumentation(new OkHttpClientInstrumentationImpl());
  }

  private NetworkCacheInteractor getNetworkCacheInteractor() {
    // Built per call, apart from networkCacheInteractorProvider. Only the AppboyBroadcastReceiver
    // injection uses it; through providesCacheFileProvider it holds the same app cache the HTTP
    // clients write to.
    return new NetworkCacheInteractor(favorAuthKeyProvider.get(),
      provideFavorApiProvider.get(),
      providesCacheFileProvider.get(),
      networkCacheHandlerProvider.get());
  }

  private DeeplinkManager getDeeplinkManager() {
    // New per call, so CreateAccountPersonalInfoFragment gets its own manager. It is built over
    // the shared preferences, Gson and the app's auth key provider, not through
    // deeplinkManagerProvider.
    return new DeeplinkManager(provideSharedPrefsProvider.get(),
      provideGsonProvider.get(),
      favorAuthKeyProvider.get());
  }

  private OrderInteractor getOrderInteractor() {
    // New per call, and holds this component's CartManager from provideCartManagerProvider.
    // FavorStatusActivity, MainPagerActivity and the search and discover presenters each get their
    // own interactor.
    return new OrderInteractor(activeMarketProvider.get(),
      favorAuthKeyProvider.get(),
      legacyFavorRepositoryProvider.get(),
      locationProvider.get(),
      merchantRepositoryProvider.get(),
      provideCartManagerProvider.get());
  }

  /**
   * A new LogoutInteractor is built per call and does not go through logoutInteractorProvider.
   * Each dependency is resolved when this method runs, not when the component is built. The
   * caches it clears (session, user, sign-in form, recent searches, punch card, loyalty) are the
   * app's instances.
   */
  private LogoutInteractor getLogoutInteractor() {
    // The argument order must match LogoutInteractor's constructor. The same list appears again in
    // LogoutInteractor_Factory.create in initialize, so a new dependency has to be added in both
    // places; phone-verification and profile presenters use this path.
    return new LogoutInteractor(favorAuthKeyProvider.get(),
      networkCacheHandlerProvider.get(),
      userRepositoryProvider.get(),
      provideSessionRepositoryProvider.get(),
      iDVerificationDataProvider.get(),
      getAnalyticsEventManager(),
      getAldabex(),
      favorApp().getFeatureFlagManager(),
      new FeatureFlagMultiContextCreator(),
      favorApp().getAuthenticationRepository().get(),
      favorApp().getRecentSearchesDataStore().get(),
      provideFavorRequestInterceptorProvider.get(),
      favorApp().getPunchTrackerUseCase().get(),
      favorApp().getLoyaltyRepository().get());
  }

  private WarningsRepository getWarningsRepository() {
    // A new repository per call over the shared preferences and Gson. OrderReviewActivity, its
    // presenter and DiscoverFragment each hold a separate object.
    return WarningsRepository_Factory.newInstance(provideSharedPrefsProvider.get(),
      provideGsonProvider.get());
  }

  /**
   * categoryByIdInteractorProvider is unscoped, so a new CategoryByIdInteractor is created per
   * call.
   */
  private CategoryByIdInteractor getCategoryByIdInteractor() {
    return categoryByIdInteractorProvider.get();
  }

  private FavorOriginTracker getFavorOriginTracker() {
    // A new bl.order tracker per call over the shared preferences and Gson. AllCategoriesActivity
    // and the my-favors, search and discover fragments each get one; the controllers use the app's
    // tools.analytics tracker instead.
    return new FavorOriginTracker(provideSharedPrefsProvider.get(),
      provideGsonProvider.get());
  }

  private FetchFavorsInteractor getFetchFavorsInteractor() {
    // Built directly instead of through fetchFavorsInteractorProvider. Only MyFavorsPresenter
    // reaches this.
    return new FetchFavorsInteractor(favorAuthKeyProvider.get(), legacyFavorRepositoryProvider.get());
  }

  /**
   * The cart use cases below are built per call over the app's CartManager, which holds the cart
   * both graphs' screens edit.
   */
  private UpdateCartPropertiesUseCase getUpdateCartPropertiesUseCase() {
    // Each call asks the app for its cart manager and wraps a new impl through a new
    // CartDataWiring. The menu router, order-flow use case, shopping-preference presenter and
    // cart-from-favor use case call it.
    return CartDataWiring_ProvideUpdateCartPropertiesUseCaseFactory.provideUpdateCartPropertiesUseCase(new CartDataWiring(), new UpdateCartPropertiesUseCaseImpl(favorApp().getCartManagerProvider().get()));
  }

  private GetCartStreamUseCase getGetCartStreamUseCase() {
    // Besides the order-flow and cart-from-favor paths, the cached item-modification use case
    // calls this once, on its first get(), and keeps that object.
    return CartDataWiring_ProvideGetCartStreamUseCaseFactory.provideGetCartStreamUseCase(new CartDataWiring(), new GetCartStreamUseCaseImpl(favorApp().getCartManagerProvider().get()));
  }

  private BuildCartFromFavorUseCase getBuildCartFromFavorUseCase() {
    // Chains a get-favor use case over the cached FavorRepositoryImpl, a new cart-stream and
    // cart-properties use case, the cached item-modification use case and the app's cart manager.
    // The order controller receives it as a method reference, and OrderDetailsPresenter calls it
    // directly.
    return CartDataWiring_ProvideCreateCartForReorderUseCaseFactory.provideCreateCartForReorderUseCase(new CartDataWiring(), new BuildCartFromFavorUseCaseImpl(RecentFavorsModule_ProvideGetFavorUseCaseFactory.provideGetFavorUseCase(new RecentFavorsModule(), new GetFavorUseCaseImpl(favorRepositoryImplProvider.get())), getGetCartStreamUseCase(), providesItemModificationUseCaseProvider.get(), favorApp().getCartManagerProvider().get(), getUpdateCartPropertiesUseCase()));
  }

  private GetMerchantUseCase getGetMerchantUseCase() {
    // The outer call uses the data.merchant.impl MerchantModule and the store wrapper uses the
    // data.merchant.wiring MerchantModule, two classes with one simple name. The store comes from
    // the cached merchantStoreProvider, so every use case built here reads the same store.
    return MerchantModule_GetMerchantUseCaseFactory.getMerchantUseCase(new com.nortavo.neighborfavor.data.merchant.impl.MerchantModule(), new GetMerchantUseCaseImpl(provideSessionRepositoryProvider.get(), MerchantModule_MerchantStoreFactory.merchantStore(new MerchantModule(), merchantStoreProvider.get())));
  }

  /**
   * A new OrderFlowUseCase per call, with its own merchant and cart use cases.
   */
  private OrderFlowUseCase getOrderFlowUseCase() {
    // Called by getCheckRestrictedItemUseCase, OrderAddCardActivity and SavedAddressPresenter.
    // Card repository, ID data and services are shared; the merchant and cart use cases are new.
    return new OrderFlowUseCase(cardRepositoryProvider.get(), favorAuthKeyProvider.get(), locationProvider.get(), iDVerificationDataProvider.get(), provideFavorServiceProvider.get(), provideIdVerificationServiceProvider.get(), getGetMerchantUseCase(), getGetCartStreamUseCase(), getUpdateCartPropertiesUseCase());
  }

  private CheckRestrictedItemUseCase getCheckRestrictedItemUseCase() {
    // Builds its own OrderFlowUseCase inside. SavedAddressPresenter, which takes both this and
    // getOrderFlowUseCase, therefore holds two separate order-flow use cases.
    return CartApplicationModule_ProvidesCheckingRestrictedCartItemFactory.providesCheckingRestrictedCartItem(new CartApplicationModule(), new CheckRestrictedItemImpl(getOrderFlowUseCase(), provideSessionRepositoryProvider.get()));
  }

  private CancelScheduledOrderUseCase getCancelScheduledOrderUseCase() {
    // Wraps the cached schedule service, so each OrderDetailsPresenter gets a new use case over
    // one shared service.
    return ScheduleOrderModule_CancelScheduledOrderUseCaseFactory.cancelScheduledOrderUseCase(new ScheduleOrderModule(), new CancelScheduledOrderUseCaseImpl(providesScheduleOrderServiceProvider.get()));
  }

  /**
   * A new OrderInteractorImpl per call, each with its own MenuNavigationRouter.
   */
  private OrderInteractorImpl getOrderInteractorImpl() {
    // OrderDetailsActivity and its presenter both call this, so they hold different interactors
    // with different menu routers. The order controller takes it as a method reference.
    return new OrderInteractorImpl(favorAuthKeyProvider.get(), legacyFavorRepositoryProvider.get(), locationProvider.get(), menuNavigationRouterProvider.get());
  }

  /**
   * The card use cases are built per call, over the app's card store and payment method
   * repository: the store caches the cards that every card screen shows, and the repository
   * refreshes it and clears it on sign-out from the app scope.
   */
  private GetCreditCardsUseCase getGetCreditCardsUseCase() {
    // Passes the paymentDataModule field, not a new module. The app is asked for its credit-card
    // store on every call, and the store goes through PaymentDataModule's store factory before the
    // impl receives it.
    return PaymentDataModule_GetCreditCardsUseCaseFactory.getCreditCardsUseCase(paymentDataModule, new GetCreditCardsUseCaseImpl(PaymentDataModule_CreditCardStoreFactory.creditCardStore(paymentDataModule, favorApp().getCreditCardStoreProvider().get()), providesUserSessionProvider.get()));
  }

  private AddCreditCardUseCase getAddCreditCardUseCase() {
    // Writes through the app's payment method repository rather than the card store. Only
    // AddCardPresenter calls this.
    return PaymentDataModule_AddCreditCardsUseCaseFactory.addCreditCardsUseCase(paymentDataModule, new AddCreditCardUseCaseImpl(favorApp().getPaymentMethodRepository().get(), providesUserSessionProvider.get()));
  }

  private UpdateCreditCardUseCase getUpdateCreditCardUseCase() {
    // DonationEntryPresenter and PaymentMethodsPresenter each get a new use case over the app's
    // payment method repository.
    return PaymentDataModule_UpdateCreditCardsUseCaseFactory.updateCreditCardsUseCase(paymentDataModule, new UpdateCreditCardUseCaseImpl(favorApp().getPaymentMethodRepository().get(), providesUserSessionProvider.get()));
  }

  private DeleteCreditCardUseCase getDeleteCreditCardUseCase() {
    // Only PaymentMethodsPresenter calls this; it goes through the same app repository as add and
    // update.
    return PaymentDataModule_DeleteCreditCardsUseCaseFactory.deleteCreditCardsUseCase(paymentDataModule, new DeleteCreditCardUseCaseImpl(favorApp().getPaymentMethodRepository().get(), providesUserSessionProvider.get()));
  }

  private UpdateRecurringOrderUseCase getUpdateRecurringOrderUseCase() {
    // AddCardPresenter, PaymentMethodsPresenter and SavedAddressPresenter each get a new use case,
    // all over the one cached RecurringOrdersService.
    return RecurringOrdersDataModule_ProvidesUpdateRecurringOrderUseCaseFactory.providesUpdateRecurringOrderUseCase(recurringOrdersDataModule, new UpdateRecurringOrderUseCaseImpl(providesRecurringOrdersServiceProvider.get()));
  }

  // Builds the provider graph; each factory captures the providers created before it, so the order matters.
  private void initialize(
      final ReleaseApplicationModule releaseApplicationModule,
      final ApplicationModule applicationModule,
      final NavigationModule navigationModule,
      final ServicesModule servicesModule,
      final AnalyticsModule analyticsModule,
      final ApiModule apiModule,
      final TransformersModule transformersModule,
      final ReleaseNetworkingModule releaseNetworkingModule,
      final ReleaseApiModule releaseApiModule) {
    // The Application binding is assigned first because the server selection, cache file, shared
    // preferences, local settings, analytics and payment providers all capture it.
    provideApplicationProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationFactory.create(applicationModule));
    // Depends only on ReleaseApiModule, so it can be built first. The Braze modal listener and
    // DiscoverPresenter read it.
    providePublicRequestApiProvider = DoubleCheck.provider(ReleaseApiModule_ProvidePublicRequestApiFactory.create(releaseApiModule));
    // The auth key provider is the app's: it runs the signed-in session stream in the app's scope,
    // and its key changes reach only observers of the instance they are written through.
    favorAuthKeyProvider = () -> favorApp().getFavorAuthKeyProvider();
    // Captures provideApplicationProvider, so the Application binding above must already be
    // assigned.
    provideSharedPrefsProvider = DoubleCheck.provider(ApplicationModule_ProvideSharedPrefsFactory.create(provideApplicationProvider));
    // Gson and Moshi are the two sides of one MoshiGsonInterop, built from the seed Gson and the
    // seed Moshi with the feature modules' adapter delegates.
    provideMoshiGsonInteropProvider = DoubleCheck.provider(ApplicationModule_ProvideMoshiGsonInteropFactory.create(DoubleCheck.provider(ApplicationModule_ProvideSeedGsonFactory.create()), DoubleCheck.provider(ApplicationModule_ProvideSeedMoshiFactory.create(this::setOfMoshiBuilderDelegate))));
    // Gson and Moshi on the next line both read the one cached interop, so each side traces back
    // to a single interop object.
    provideGsonProvider = DoubleCheck.provider(ApplicationModule_ProvideGsonFactory.create(provideMoshiGsonInteropProvider));
    providesMoshiProvider = DoubleCheck.provider(ApplicationModule_ProvidesMoshiFactory.create(provideMoshiGsonInteropProvider));
    // Captures the preference and Gson providers just assigned. Only the deeplink router factory
    // uses this unscoped provider.
    favorOriginTrackerProvider = FavorOriginTracker_Factory.create(provideSharedPrefsProvider, provideGsonProvider);
    // The favor transformer and network initializer read this selection. The HTTP base URL below
    // uses ReleaseApiModule's selection instead.
    serverSelectionProvider = DoubleCheck.provider(ApiModule_ServerSelectionProviderFactory.create(apiModule, provideApplicationProvider));
    // Captures serverSelectionProvider, so that provider must be assigned first.
    provideFavorToPrettyFavorTransformerProvider = DoubleCheck.provider(TransformersModule_ProvideFavorToPrettyFavorTransformerFactory.create(transformersModule, serverSelectionProvider));
    // The cache is the app's one, so the network cache handler, every HTTP client and the network
    // cache interactor here see the entries the app's clients write; a second Cache on the same
    // directory would keep its own entry list and journal.
    providesCacheFileProvider = () -> favorApp().getCache().get();
    // A method reference binds to the provider object already in its field, so both fields must be
    // assigned before this line. A null field here would throw NullPointerException as the
    // reference is created.
    networkCacheHandlerProvider = DoubleCheck.provider(NetworkCacheHandler_Factory.create(provideSharedPrefsProvider::get, providesCacheFileProvider::get));
    // The request interceptor is the app's one, which holds the signed-in token.
    provideFavorRequestInterceptorProvider = () -> favorApp().getFavorRequestInterceptor();
    // This ServerSelection comes from ReleaseApiModule. It is not the ApiModule instance used by the
    // favor transformer and the network initializer.
    provideServerSelectionProvider = DoubleCheck.provider(ReleaseApiModule_ProvideServerSelectionFactory.create(releaseApiModule));
    // The HTTP client and Retrofit factories are unscoped. Each cached service below that captures
    // the Retrofit provider triggers one new Retrofit and one new HTTP client on its first get().
    // That covers FavorApi and the rating, favor, favor-cancelation, help, merchant, customer,
    // ID-verification, auth, core and cart services, so up to 11 clients and 11 Retrofit objects
    // exist. All of them share the interceptor and cache file above.
    providesHttpClientProvider = ReleaseApiModule_ProvidesHttpClientFactory.create(releaseApiModule, providesCacheFileProvider::get, provideFavorRequestInterceptorProvider::get, DoubleCheck.provider(ReleaseApiModule_ProvideVersionedHeaderInterceptorFactory.create(releaseApiModule)), this::okHttpClientInstrumentation);
    // The base URL comes from ReleaseApiModule's selection and Moshi from the cached interop. Each
    // get() also pulls a new client from the unscoped client provider.
    providesRetrofitProvider = ReleaseApiModule_ProvidesRetrofitFactory.create(releaseApiModule, providesMoshiProvider::get, providesHttpClientProvider::get, ReleaseApiModule_ProvidesHttpUrlFactory.create(releaseApiModule, provideServerSelectionProvider::get));
    // The first get() triggers one Retrofit and one client build. Every later caller receives that
    // same API.
    provideFavorApiProvider = DoubleCheck.provider(ReleaseApiModule_ProvideFavorApiFactory.create(releaseApiModule, providesRetrofitProvider::get));
    // The cast turns Bus::new into a Provider so DoubleCheck can memoise it: one Otto bus per
    // component.
    provideBusProvider = DoubleCheck.provider((Provider<Bus>) Bus::new);
    // Cached. Only the two favor repositories read the rating service.
    provideRatingServiceProvider = DoubleCheck.provider(ReleaseApiModule_ProvideRatingServiceFactory.create(releaseApiModule, providesRetrofitProvider::get));
    // Captures the Retrofit provider through a method reference, so its Retrofit is built on this
    // service's first get().
    provideFavorServiceProvider = DoubleCheck.provider(ReleaseApiModule_ProvideFavorServiceFactory.create(releaseApiModule, providesRetrofitProvider::get));
    // Cached. FavorRepository and each HelpInteractor share it.
    providesHelpServiceProvider = DoubleCheck.provider(ReleaseApiModule_ProvidesHelpServiceFactory.create(releaseApiModule, providesRetrofitProvider::get));
    // The legacy favor repository is cached, so the status, cancellation and receipt screens and
    // the campaign-code and pay interactors all read through the same instance.
    favorRepositoryProvider = DoubleCheck.provider(FavorRepository_Factory.create(provideFavorToPrettyFavorTransformerProvider, provideFavorApiProvider, provideBusProvider, networkCacheHandlerProvider, provideRatingServiceProvider, provideFavorServiceProvider, providesHelpServiceProvider, DoubleCheck.provider(ReleaseApiModule_ProvidesFavorCancelationServiceFactory.create(releaseApiModule, providesRetrofitProvider::get))));
    // A lambda, built once on first get() over the cached FavorApi, cache handler, rating and
    // favor services. It is a separate object from the io FavorRepository above.
    legacyFavorRepositoryProvider = DoubleCheck.provider((Provider<LegacyFavorRepository>) () -> new LegacyFavorRepository(provideFavorApiProvider.get(), networkCacheHandlerProvider.get(), provideRatingServiceProvider.get(), provideFavorServiceProvider.get()));
    // Builds its favor data service on a Retrofit taken at its first get(), through a new
    // FavorDataServiceModule.
    favorRepositoryImplProvider = DoubleCheck.provider((Provider<FavorRepositoryImpl>) () -> new FavorRepositoryImpl(FavorDataServiceModule_ProvidesFavorDataServiceFactory.providesFavorDataService(new FavorDataServiceModule(), providesRetrofitProvider.get())));
    // The help repository reads through the help service on this graph's Retrofit.
    provideHelpRepositoryProvider = DoubleCheck.provider((Provider<HelpRepository>) () -> HelpDataModule_ProvideHelpRepositoryFactory.provideHelpRepository(new HelpDataModule(), new HelpRepositoryImpl(HelpServiceModule_ProvidesHelpServiceFactory.providesHelpService(new HelpServiceModule(), providesRetrofitProvider.get()))));
    // The controllers' origin tracker is the app's: it keeps the current entry in memory, and the app's screens read it.
    appFavorOriginTrackerProvider = (Provider<com.nortavo.neighborfavor.tools.analytics.FavorOriginTracker>) () -> favorApp().getFavorOriginTracker().get();
    // Each navigation wraps a new implementation through its module.
    providesCweNavigationProvider = DoubleCheck.provider((Provider<CweNavigation>) () -> CweModule_ProvidesCweNavigationFactory.providesCweNavigation(new CweModule(), new CweNavigationImpl()));
    // Uses HelpNavigationImpl::new directly, with no module wrapper, unlike the other navigations
    // here.
    providesHelpNavigationProvider = DoubleCheck.provider((Provider<HelpNavigation>) HelpNavigationImpl::new);
    // The home-nav flags are the app's: their cached value is cleared only when the app reloads them.
    providesHomeNavigationProvider = DoubleCheck.provider((Provider<HomeNavigation>) () -> HomeModule_ProvidesHomeNavigationFactory.providesHomeNavigation(new HomeNavigationImpl(favorApp().getHomeNavFeatureFlagsProvider().get(), HomeNavModule_ProvidesHomeNavigationFactory.providesHomeNavigation(new com.nortavo.neighborfavor.features.home.nav.ui.impl.HomeNavigationImpl()))));
    // The splash trace service is the app's, so its checkpoints land on the trace the splash screen started.
    homeDestinationWrapperProvider = (Provider<HomeDestinationWrapper>) () -> new HomeDestinationWrapper(providesHomeNavigationProvider.get(), favorApp().getSplashScreenTraceService());
    // These navigation providers are all cached, so each controller or screen asking for one gets
    // the same instance for the component's life.
    provideLoyaltyNavigationProvider = DoubleCheck.provider((Provider<LoyaltyNavigation>) () -> LoyaltyModule_ProvideLoyaltyNavigationFactory.provideLoyaltyNavigation(new LoyaltyModule(), new LoyaltyNavigationImpl()));
    providesMakeRightNavigationProvider = DoubleCheck.provider((Provider<MakeRightNavigation>) () -> MakeRightModule_ProvidesMakeRightNavigationFactory.providesMakeRightNavigation(new MakeRightModule(), new MakeRightNavigationImpl()));
    providesPromoNavigationProvider = DoubleCheck.provider((Provider<PromoCenterNavigation>) () -> PromoModule_ProvidesPromoNavigationFactory.providesPromoNavigation(new PromoModule(), new PromoCenterNavigationImpl()));
    provideGiftCardNavigationProvider = DoubleCheck.provider((Provider<GiftCardNavigation>) () -> GiftCardModule_ProvideGiftCardNavigationFactory.provideGiftCardNavigation(new GiftCardModule(), new GiftCardNavigationImpl()));
    providePunchCardNavigationProvider = DoubleCheck.provider((Provider<PunchCardNavigation>) () -> PunchCardModule_ProvidePunchCardNavigationFactory.providePunchCardNavigation(new PunchCardModule(), new PunchCardNavigationImpl()));
    providesCreditsNavigationProvider = DoubleCheck.provider((Provider<CreditsNavigation>) () -> CreditsModule_ProvidesCreditsNavigationFactory.providesCreditsNavigation(new CreditsModule(), new CreditsNavigationImpl()));
    provideReferralNavigationProvider = DoubleCheck.provider((Provider<ReferralNavigation>) () -> ReferralModule_ProvideReferralNavigationFactory.provideReferralNavigation(new ReferralModule(), new ReferralNavigationImpl()));
    // The warning util is unscoped, so each get() builds a new one over the shared Gson.
    warningUtilProvider = (Provider<WarningUtil>) () -> new WarningUtil(provideGsonProvider.get());
    // The campaign controller's code repository reads through the credits service on this graph's Retrofit.
    creditsCodeRepositoryProvider = DoubleCheck.provider((Provider<com.nortavo.neighborfavor.features.credits.data.api.CodeRepository>) () -> CreditsDataModule_ProvideCodeRepositoryFactory.provideCodeRepository(new CreditsDataModule(), new CodeRepositoryImpl(CreditsServiceModule_ProvidesCreditsServiceFactory.providesCreditsService(new CreditsServiceModule(), providesRetrofitProvider.get()))));
    // The menu router is unscoped, so each get() builds a new one with a new menu navigation.
    menuNavigationRouterProvider = (Provider<MenuNavigationRouter>) () -> new MenuNavigationRouter(legacyFavorRepositoryProvider.get(), MenuModule_ProvidesMenuNavigationFactory.providesMenuNavigation(new com.nortavo.neighborfavor.features.menu.ui.wiring.MenuModule(), new MenuNavigationImpl()), provideSessionRepositoryProvider.get(), merchantRepositoryProvider.get(), getUpdateCartPropertiesUseCase());
    // The cart transfer works on the app's cart manager, which holds the carts in memory.
    provideTransferHebCartUseCaseProvider = DoubleCheck.provider((Provider<TransferHebCartUseCase>) () -> CartDataWiring_ProvideTransferHebCartUseCaseFactory.provideTransferHebCartUseCase(new CartDataWiring(), new TransferHebCartUseCaseImpl(favorApp().getCartManagerProvider().get(), CartDataWiring_ProvideCartToLegacyStandardCartMapperFactory.provideCartToLegacyStandardCartMapper(new CartDataWiring(), new CartToStandardLegacyOrderItemsMapperImpl()))));
    // This interactor is unscoped, so each get() builds a distinct FetchFavorsInteractor.
    fetchFavorsInteractorProvider = FetchFavorsInteractor_Factory.create(favorAuthKeyProvider, legacyFavorRepositoryProvider);
    // Cached. The favors controller, FavorStatusActivity, OrderDetailsPresenter and the session's
    // reorder interactor share it.
    fetchFavorInteractorProvider = DoubleCheck.provider(FetchFavorInteractor_Factory.create(legacyFavorRepositoryProvider::get, provideHelpRepositoryProvider::get, provideFavorToPrettyFavorTransformerProvider::get));
    // The provider objects are passed, not values, so the controller reads the app's auth key and
    // origin tracker each time it calls get().
    favorsControllerProvider = DoubleCheck.provider(FavorsController_Factory.create(favorAuthKeyProvider, appFavorOriginTrackerProvider, fetchFavorsInteractorProvider, fetchFavorInteractorProvider, homeDestinationWrapperProvider, providesCweNavigationProvider));
    // Cached, with no dependencies. Only the active market factory captures it.
    bootstrapMarketHoursTransformerProvider = DoubleCheck.provider(BootstrapMarketHoursTransformer_Factory.create());
    bootstrapMarketTransformerProvider = DoubleCheck.provider(BootstrapMarketTransformer_Factory.create());
    // Unscoped. Only the active market factory captures it.
    warningsRepositoryProvider = WarningsRepository_Factory.create(provideSharedPrefsProvider, provideGsonProvider);
    // Cached, and built with Gson rather than the Retrofit provider. The flag repository and
    // ABRepository share it.
    provideAbApiProvider = DoubleCheck.provider(ReleaseApiModule_ProvideAbApiFactory.create(releaseApiModule, provideGsonProvider));
    // Cached over the AB API. It must be assigned before the flag interactor on the next line
    // captures it.
    featureFlagRepositoryProvider = DoubleCheck.provider(FeatureFlagRepository_Factory.create(provideAbApiProvider));
    // Captures the flag repository and preferences assigned above.
    featureFlagInteractorProvider = DoubleCheck.provider(FeatureFlagInteractor_Factory.create(featureFlagRepositoryProvider, provideSharedPrefsProvider));
    // Every provider it captures is assigned earlier in this method; moving this line up would
    // pass null providers to the factory.
    activeMarketProvider = DoubleCheck.provider(ActiveMarketProvider_Factory.create(provideFavorApiProvider, bootstrapMarketTransformerProvider, warningsRepositoryProvider, featureFlagInteractorProvider, provideSharedPrefsProvider, networkCacheHandlerProvider));
    // This LocationManager binding comes from ReleaseApplicationModule, and the order review and the
    // address interactors share it. The location provider is the app's: its memory cache of the
    // session address wins over the stored copy, so a second one would keep a stale address.
    locationManagerProvider = DoubleCheck.provider(ReleaseApplicationModule_LocationManagerFactory.create(releaseApplicationModule, provideApplicationProvider));
    locationProvider = () -> favorApp().getLocationProvider().get();
    // Passes providesRetrofitProvider itself. The menu repository is the only reader.
    provideMerchantServiceProvider = DoubleCheck.provider(ReleaseApiModule_ProvideMerchantServiceFactory.create(releaseApiModule, providesRetrofitProvider));
    // A lambda, so it reads the Retrofit field at first get(), through a new wiring
    // MerchantModule.
    merchantServiceProvider = DoubleCheck.provider((Provider<com.nortavo.neighborfavor.data.merchant.api.MerchantService>) () -> MerchantModule_ProvideMerchantServiceFactory.provideMerchantService(new MerchantModule(), providesRetrofitProvider.get()));
    // The lambda reads providesAddressResponseMapperProvider only when it runs. That field is
    // assigned further down, so calling get() here before initialize finishes would throw
    // NullPointerException.
    merchantRepositoryProvider = DoubleCheck.provider((Provider<MerchantRepository>) () -> MerchantModule_ProvidesMerchantRepositoryFactory.providesMerchantRepository(new MerchantModule(), new MerchantRepositoryImpl(merchantServiceProvider.get(), providesAddressResponseMapperProvider.get())));
    // Cached, so every merchant use case shares one MerchantStoreProvider over one merchant
    // service.
    merchantStoreProvider = DoubleCheck.provider((Provider<MerchantStoreProvider>) () -> new MerchantStoreProvider(merchantServiceProvider.get()));
    // Cached over the shared preferences. Legacy order, ID and menu screens, the order and
    // order-flow interactors and the menu presenter read this CartManager.
    provideCartManagerProvider = DoubleCheck.provider((Provider<CartManager>) () -> new CartManager(provideSharedPrefsProvider.get()));
    // The order interactor is unscoped, so each get() builds a new one.
    orderInteractorProvider = OrderInteractor_Factory.create(activeMarketProvider, favorAuthKeyProvider, legacyFavorRepositoryProvider, locationProvider, merchantRepositoryProvider, provideCartManagerProvider);
    // getOrderInteractorImpl and getBuildCartFromFavorUseCase are passed as method references, so
    // each value the controller takes from them is built new.
    orderControllerProvider = DoubleCheck.provider(OrderController_Factory.create(favorAuthKeyProvider, appFavorOriginTrackerProvider, fetchFavorsInteractorProvider, this::getOrderInteractorImpl, homeDestinationWrapperProvider, menuNavigationRouterProvider, provideTransferHebCartUseCaseProvider, this::getBuildCartFromFavorUseCase));
    // The discover repository is unscoped. The legacy session repository and the discover manager
    // each receive their own DiscoverRepository, all backed by the same FavorApi and network cache
    // handler.
    discoverRepositoryProvider = DiscoverRepository_Factory.create(provideFavorApiProvider, networkCacheHandlerProvider);
    // Each interactor gets a new mapper tree: a category mapper over a merchant mapper, which
    // holds origin-tracking and delivery-details mappers, the latter over text-color and badge
    // mappers.
    categoryByIdInteractorProvider = CategoryByIdInteractor_Factory.create(discoverRepositoryProvider, favorAuthKeyProvider, locationProvider, () -> new DiscoverCategoryMapper(new DiscoverMerchantMapper(new OriginTrackingMapper(), new MerchantDeliveryDetailsMapper(new MerchantDeliveryTextColorMapper(), new MerchantBadgeMapper()))));
    // Captures the unscoped category provider, so building the controller builds its own
    // interactor.
    categoryControllerProvider = DoubleCheck.provider(CategoryController_Factory.create(categoryByIdInteractorProvider, favorAuthKeyProvider, appFavorOriginTrackerProvider, homeDestinationWrapperProvider));
    // Must be assigned before the card repository near the end of this method, which captures it;
    // the code and share repositories also read it.
    providesCustomerServiceProvider = DoubleCheck.provider(ReleaseApiModule_ProvidesCustomerServiceFactory.create(releaseApiModule, providesRetrofitProvider::get));
    // Cached over the Application.
    localSettingsProvider = DoubleCheck.provider(LocalSettingsProvider_Factory.create(provideApplicationProvider));
    // The user repository is the app's one instance: it caches the signed-in user that screens of
    // both graphs update and read.
    userRepositoryProvider = () -> favorApp().getUserRepository().get();
    // Captures the cached promo, loyalty, gift-card, punch-card, credits and referral navigations
    // assigned above, and the app's user repository.
    navigateControllerProvider = DoubleCheck.provider(NavigateController_Factory.create(favorAuthKeyProvider, userRepositoryProvider, homeDestinationWrapperProvider, providesPromoNavigationProvider, provideLoyaltyNavigationProvider, provideGiftCardNavigationProvider, providePunchCardNavigationProvider, providesCreditsNavigationProvider, provideReferralNavigationProvider));
    // Gson and the auth key are read through method references, so both fields must already be
    // set.
    publicFavorRequestInterceptorProvider = DoubleCheck.provider(ReleaseApiModule_PublicFavorRequestInterceptorFactory.create(releaseApiModule, provideGsonProvider::get, favorAuthKeyProvider::get));
    // The public favor API is built from its own interceptor, client and Retrofit. It bypasses the
    // shared Retrofit and the network cache interceptor.
    publicFavorApiProvider = DoubleCheck.provider(ReleaseApiModule_PublicFavorApiFactory.create(releaseApiModule, ReleaseApiModule_ProvidesPublicRetrofitFactory.create(releaseApiModule, providesMoshiProvider::get, ReleaseApiModule_ProvidesPublicHttpClientFactory.create(releaseApiModule, publicFavorRequestInterceptorProvider::get, this::okHttpClientInstrumentation), ReleaseApiModule_ProvidesHttpUrlFactory.create(releaseApiModule, provideServerSelectionProvider::get))));
    // Captures publicFavorApiProvider, assigned just above, and the customer service.
    codeRepositoryProvider = DoubleCheck.provider(CodeRepository_Factory.create(providesCustomerServiceProvider, publicFavorApiProvider));
    // Takes the credits code repository, not the io code repository on the previous line, plus an
    // unscoped warning-util provider.
    campaignsControllerProvider = DoubleCheck.provider(CampaignsController_Factory.create(favorAuthKeyProvider, creditsCodeRepositoryProvider, warningUtilProvider, homeDestinationWrapperProvider));
    // Captures the five controllers and the unscoped bl.order origin tracker. Since the
    // controllers are cached, the router shares them with any other holder.
    provideDeeplinkRouterProvider = DoubleCheck.provider(NavigationModule_ProvideDeeplinkRouterFactory.create(navigationModule, favorsControllerProvider, orderControllerProvider, categoryControllerProvider, navigateControllerProvider, favorOriginTrackerProvider, campaignsControllerProvider));
    // The session is the app's one instance, so the legacy screens see the same signed-in session
    // and address as the rest of the app; the legacy io session repository next to it serves the
    // presenters that still take it. Both are captured by providers below, so they must stay ahead
    // of them.
    provideSessionRepositoryProvider = () -> favorApp().getSessionRepository().get();
    // Built once from the auth key, the app's user repository, this component's active market, a
    // new DiscoverRepository, the app's location provider and the public favor API. Every later
    // get() returns that instance.
    legacySessionRepositoryProvider = DoubleCheck.provider((Provider<com.nortavo.neighborfavor.io.repositories.session.SessionRepository>) () -> new com.nortavo.neighborfavor.io.repositories.session.SessionRepository(favorAuthKeyProvider.get(), userRepositoryProvider.get(), activeMarketProvider.get(), discoverRepositoryProvider.get(), locationProvider.get(), publicFavorApiProvider.get()));
    // Cached over the AB API and the app's auth key provider.
    aBRepositoryProvider = DoubleCheck.provider(ABRepository_Factory.create(provideAbApiProvider, favorAuthKeyProvider));
    // Cached over the AB repository.
    aBManagerProvider = DoubleCheck.provider(ABManager_Factory.create(aBRepositoryProvider));
    // Each get() makes a new UuidGenerator and re-reads installation preferences. The cached
    // send-event interactor is its only holder.
    installationIdProvider = () -> new InstallationIdProvider(new UuidGenerator(), ApplicationModule_ProvideInstallationSharedPrefsFactory.provideInstallationSharedPrefs(applicationModule, provideApplicationProvider.get()));
    // UuidGenerator::new gives the interactor a fresh generator each time it asks.
    sendAnalyticEventInteractorProvider = DoubleCheck.provider(AnalyticsModule_SendAnalyticEventInteractorFactory.create(analyticsModule, provideSessionRepositoryProvider, installationIdProvider, provideSharedPrefsProvider, UuidGenerator::new));
    // Cached over the Application and the shared preferences.
    providesFirebaseAnalyticsPlatformProvider = DoubleCheck.provider(AnalyticsModule_ProvidesFirebaseAnalyticsPlatformFactory.create(analyticsModule, provideApplicationProvider, provideSharedPrefsProvider));
    // The Braze modal listener pulls in the deeplink router and the app's analytics manager.
    provideBrazeModalListenerProvider = DoubleCheck.provider((Provider<BrazeModalListener>) () -> new BrazeModalListener(provideApplicationProvider.get(), providePublicRequestApiProvider.get(), provideDeeplinkRouterProvider.get(), getAnalyticsEventManager()));
    // Its first get() builds the modal listener, and through that the deeplink router and its
    // controllers.
    brazeInAppMessageManagerProvider = DoubleCheck.provider(BrazeInAppMessageManager_Factory.create(provideBrazeModalListenerProvider));
    // Cached over the Application.
    providesBrazeInstanceProvider = DoubleCheck.provider(AnalyticsModule_ProvidesBrazeInstanceFactory.create(analyticsModule, provideApplicationProvider));
    // The AddressWiring is created once here and captured by the cached factory, so one mapper
    // serves every reader.
    providesAddressResponseMapperProvider = DoubleCheck.provider(AddressWiring_ProvidesAddressResponseMapperFactory.create(new AddressWiring(), AddressResponseMapperImpl::new));
    // Cached over FavorApi and the mapper. The address manager, SavedAddressPresenter and the
    // session's address interactors share it.
    addressRepositoryProvider = DoubleCheck.provider(AddressRepository_Factory.create(provideFavorApiProvider, providesAddressResponseMapperProvider));
    deeplinkManagerProvider = DeeplinkManager_Factory.create(provideSharedPrefsProvider, provideGsonProvider, favorAuthKeyProvider);
    // Reads the app's active market, not activeMarketProvider, and builds its own
    // LocationPermissionHelper and ActiveNeighborhoodsRepository at first get().
    bootstrapInteractorProvider = DoubleCheck.provider((Provider<BootstrapInteractor>) () -> new BootstrapInteractor(favorApp().getActiveMarketProvider().get(), provideFavorApiProvider.get(), favorAuthKeyProvider.get(), locationProvider.get(), userRepositoryProvider.get(), locationManagerProvider.get(), new LocationPermissionHelper(provideApplicationProvider.get(), provideSharedPrefsProvider.get()), new ActiveNeighborhoodsRepository(provideFavorApiProvider.get()), providesAddressResponseMapperProvider.get()));
    networkCacheInteractorProvider = NetworkCacheInteractor_Factory.create(favorAuthKeyProvider, provideFavorApiProvider, providesCacheFileProvider, networkCacheHandlerProvider);
    // The launch delegate (EntryOrderFlowInteractor) is the app's one instance.
    provideLaunchDelegateProvider = () -> favorApp().getEntryOrderFlowInteractor().get();
    // IDVerificationData is the app's, so the ID pictures and upload id set on the legacy ID screens
    // are the ones the order and the logout read.
    iDVerificationDataProvider = () -> favorApp().getIDVerificationData().get();
    // The logout interactor is unscoped. The FavorLoginManager is the app's one instance: its
    // constructor sets the static INSTANCE that handles a 401.
    logoutInteractorProvider = LogoutInteractor_Factory.create(favorAuthKeyProvider, networkCacheHandlerProvider, userRepositoryProvider, provideSessionRepositoryProvider, iDVerificationDataProvider, this::getAnalyticsEventManager, this::getAldabex, () -> favorApp().getFeatureFlagManager(), FeatureFlagMultiContextCreator::new, () -> favorApp().getAuthenticationRepository().get(), () -> favorApp().getRecentSearchesDataStore().get(), provideFavorRequestInterceptorProvider, () -> favorApp().getPunchTrackerUseCase().get(), () -> favorApp().getLoyaltyRepository().get());
    favorLoginManagerProvider = () -> favorApp().getFavorLoginManager();
    // Gson is passed as the provider itself, so the interceptor takes it when first built.
    favorAnonymousRequestInterceptorProvider = DoubleCheck.provider(ReleaseApiModule_FavorAnonymousRequestInterceptorFactory.create(releaseApiModule, provideGsonProvider));
    DoubleCheck.provider(ApplicationModule_ProvidesLayoutInflaterFactory.create(applicationModule, provideApplicationProvider));
    // Cached. LoginFragment receives it.
    provideReleaseLoginDecoratorProvider = DoubleCheck.provider(ReleaseApplicationModule_ProvideReleaseLoginDecoratorFactory.create(releaseApplicationModule));
    // Captures the app-backed user repository provider. The session's push-token interactor reads
    // it.
    pushUpserterProvider = DoubleCheck.provider(PushUpserter_Factory.create(userRepositoryProvider));
    // The address manager takes the app's active market, which keeps the current market in memory.
    addressManagerProvider = DoubleCheck.provider(AddressManager_Factory.create(provideSessionRepositoryProvider, addressRepositoryProvider, locationProvider, () -> favorApp().getActiveMarketProvider().get()));
    stripeApiProvider = DoubleCheck.provider(StripeApiProvider_Factory.create(provideApplicationProvider));
    // The Adyen provider is unscoped.
    adyenApiProvider = AdyenApiProvider_Factory.create(provideApplicationProvider);
    // Card storage reads the customer service, so its provider must be assigned before this line.
    cardRepositoryProvider = DoubleCheck.provider(CardRepository_Factory.create(providesCustomerServiceProvider));
    // Captures the card repository assigned just above and the app's session.
    cardManagerProvider = DoubleCheck.provider(CardManager_Factory.create(cardRepositoryProvider, provideSessionRepositoryProvider));
    DoubleCheck.provider(DiscoverManager_Factory.create(legacySessionRepositoryProvider, discoverRepositoryProvider));
    // Cached, with no dependencies.
    facebookManagerProvider = DoubleCheck.provider(FacebookManager_Factory.create());
    // Captures the app's session and the legacy favor repository.
    favorManagerProvider = DoubleCheck.provider(FavorManager_Factory.create(provideSessionRepositoryProvider, legacyFavorRepositoryProvider));
    // Cached. Only OrderReviewPresenter receives it.
    merchantManagerProvider = DoubleCheck.provider(MerchantManager_Factory.create(merchantRepositoryProvider, provideSessionRepositoryProvider));
    searchResultToMerchantTransformerProvider = DoubleCheck.provider(SearchResultToMerchantTransformer_Factory.create());
    // Cached over FavorApi and the cached search-result transformer from the previous line.
    searchRepositoryProvider = DoubleCheck.provider(SearchRepository_Factory.create(provideFavorApiProvider, searchResultToMerchantTransformerProvider));
    // Built with the anonymous interceptor and Gson rather than the shared Retrofit.
    provideAnonymousFavorApiProvider = DoubleCheck.provider(ReleaseApiModule_ProvideAnonymousFavorApiFactory.create(releaseApiModule, favorAnonymousRequestInterceptorProvider, provideGsonProvider));
    // Takes both the anonymous and the signed-in FavorApi plus the auth key provider.
    marketZoneMapProvider = DoubleCheck.provider(MarketZoneMapProvider_Factory.create(provideAnonymousFavorApiProvider, provideFavorApiProvider, favorAuthKeyProvider));
    // Cached. FetchSpotlightInteractor reads it.
    spotlightRepositoryProvider = DoubleCheck.provider(SpotlightRepository_Factory.create(provideFavorApiProvider));
    // Captures the anonymous API and the network.service merchant service.
    menuRepositoryProvider = DoubleCheck.provider(MenuRepository_Factory.create(provideAnonymousFavorApiProvider, provideMerchantServiceProvider));
    // Cached. The order-flow use case and interactor read it.
    provideIdVerificationServiceProvider = DoubleCheck.provider(ReleaseApiModule_ProvideIdVerificationServiceFactory.create(releaseApiModule, providesRetrofitProvider::get));
    // Cached. The authentication interactor and WebMenuPresenter share it.
    providesAuthServiceProvider = DoubleCheck.provider(ReleaseApiModule_ProvidesAuthServiceFactory.create(releaseApiModule, providesRetrofitProvider::get));
    // Uses ApiModule's public Retrofit factory with ReleaseApiModule's public client and URL
    // factories. Like the public favor API, it carries the public interceptor and not the shared
    // Retrofit.
    providesSsoServiceProvider = DoubleCheck.provider(ApiModule_ProvidesSsoServiceFactory.create(apiModule, ApiModule_ProvidesPublicRetrofitFactory.create(apiModule, providesMoshiProvider::get, ReleaseApiModule_ProvidesPublicHttpClientFactory.create(releaseApiModule, publicFavorRequestInterceptorProvider::get, this::okHttpClientInstrumentation), ReleaseApiModule_ProvidesHttpUrlFactory.create(releaseApiModule, provideServerSelectionProvider::get))));
    // Cached ViewContainer from ReleaseApplicationModule.
    viewContainerProvider = DoubleCheck.provider(ReleaseApplicationModule_ViewContainerFactory.create(releaseApplicationModule));
    // Cached over the Application.
    providesFirebaseAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvidesFirebaseAnalyticsFactory.create(analyticsModule, provideApplicationProvider));
    networkInitializerProvider = DoubleCheck.provider(ReleaseNetworkingModule_NetworkInitializerFactory.create(releaseNetworkingModule, serverSelectionProvider));
    // A lambda rather than a method reference, so the Retrofit field is read when the service is
    // first built.
    providesDonationServiceProvider = DoubleCheck.provider(ReleaseApiModule_ProvidesDonationServiceFactory.create(releaseApiModule, () -> providesRetrofitProvider.get()));
    // Unscoped, but only the cached donation repository on the next line captures it.
    donationStoreProvider = DonationStore_Factory.create(provideSharedPrefsProvider, provideGsonProvider);
    // Captures the donation service and store assigned just above.
    donationRepositoryProvider = DoubleCheck.provider(DonationRepository_Factory.create(providesDonationServiceProvider, donationStoreProvider));
    // Builds the schedule service through a new ScheduleOrderModule on a Retrofit taken at first
    // get().
    providesScheduleOrderServiceProvider = DoubleCheck.provider((Provider<ScheduleService>) () -> ScheduleOrderModule_ProvidesScheduleOrderServiceFactory.providesScheduleOrderService(new ScheduleOrderModule(), providesRetrofitProvider.get()));
    // Three modules with the simple name MenuModule, from different packages, appear here. The use
    // case wraps a menu repository over the Mordor menu service on this component's Retrofit, plus
    // a cart-stream use case built at first get().
    providesItemModificationUseCaseProvider = DoubleCheck.provider((Provider<ItemModificationUseCase>) () -> MenuModule_ProvidesItemModificationUseCaseFactory.providesItemModificationUseCase(new com.nortavo.neighborfavor.feature.menu.data.wiring.MenuModule(), com.nortavo.neighborfavor.features.menu.data.impl.MenuModule_ProvidesMenuRepositoryFactory.providesMenuRepository(new com.nortavo.neighborfavor.features.menu.data.impl.MenuModule(), MenuModule_ProvidesMordorMenuServiceFactory.providesMordorMenuService(new com.nortavo.neighborfavor.features.menu.data.impl.MenuModule(), providesRetrofitProvider.get())), getGetCartStreamUseCase()));
    // Combines the io code repository, the io FavorRepository and the legacy session repository.
    // FavorStatusActivity receives it.
    addCampaignCodeToFavorInteractorProvider = DoubleCheck.provider(AddCampaignCodeToFavorInteractor_Factory.create(codeRepositoryProvider, favorRepositoryProvider, legacySessionRepositoryProvider));
    // Cached. AddCardPresenter and both add-card activities share it.
    fetchSessionLocationProvider = DoubleCheck.provider(FetchSessionLocation_Factory.create(favorAuthKeyProvider, locationProvider));
    // Cached, with no dependencies.
    cardIoManagerProvider = DoubleCheck.provider(CardIoManager_Factory.create());
    // The Branch link validator checks links against the Branch repository's hosts.
    provideBranchUrlValidatorProvider = DoubleCheck.provider((Provider<BranchUrlValidator>) () -> DeeplinkDataModule_ProvideBranchUrlValidatorFactory.provideBranchUrlValidator(new DeeplinkDataModule(), RouterModule_ProvideBranchRepositoryFactory.provideBranchRepository(new RouterModule(), new BranchRepositoryImpl(RouterModule_ProvideBranchAPIFactory.provideBranchAPI(new RouterModule(), providesMoshiProvider.get(), provideApplicationProvider.get())))));
  }

  /**
   * The second pass. Of the first pass's fields it reads only the customer service, Application,
   * Retrofit and auth key providers.
   */
  private void initialize2(
      ReleaseApplicationModule releaseApplicationModuleParam,
      ApplicationModule applicationModuleParam,
      NavigationModule navigationModuleParam,
      ServicesModule servicesModuleParam,
      AnalyticsModule analyticsModuleParam,
      ApiModule apiModuleParam,
      TransformersModule transformersModuleParam,
      ReleaseNetworkingModule releaseNetworkingModuleParam,
      ReleaseApiModule releaseApiModuleParam) {
    // Cached. Only getFetchShareInteractor in the session component reads it.
    this.shareRepositoryProvider =
        DoubleCheck.provider(ShareRepository_Factory.create(providesCustomerServiceProvider));
    // A lambda over the Application, memoised by DoubleCheck.
    this.contactProvider =
        DoubleCheck.provider((Provider<ContactProvider>) () -> new ContactProvider(provideApplicationProvider.get()));
    this.provideDisplayMetricsProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideDisplayMetricsFactory.create(provideApplicationProvider));
    // Passes providesRetrofitProvider itself rather than a method reference; either way its
    // Retrofit is built on the first get().
    this.provideCoreServiceProvider =
        DoubleCheck.provider(
            ReleaseApiModule_ProvideCoreServiceFactory.create(
                releaseApiModuleParam, providesRetrofitProvider));
    // Cached. The menu component's CartUpdateInteractor captures it.
    this.providesCartServiceProvider =
        DoubleCheck.provider(
            ReleaseApiModule_ProvidesCartServiceFactory.create(
                releaseApiModuleParam, providesRetrofitProvider));
    // Cached, with no dependencies.
    this.provideAppBuildConfigDataProvider =
        DoubleCheck.provider(ApplicationModule_ProvideAppBuildConfigDataFactory.create());
    // The support chat service is built on the Retrofit provider, as the app's graph builds it.
    this.supportChatRepositoryProvider =
        DoubleCheck.provider((Provider<SupportChatRepository>) () -> new SupportChatRepositoryImpl(
            ChatServiceModule_ProvidesSupportChatServiceFactory.providesSupportChatService(
                new ChatServiceModule(), providesRetrofitProvider.get())));
    // The factory gets a lambda, so the Retrofit field is read when the service is first built.
    this.providesLegacyCartServiceProvider =
        DoubleCheck.provider(new CartDataWiring_ProvidesLegacyCartServiceFactory(new CartDataWiring(), () -> providesRetrofitProvider.get()));
    // Left unscoped: each get() runs the ServicesModule factory again.
    this.providesUserSessionProvider =
        new ServicesModule_ProvidesUserSessionProviderFactory(servicesModuleParam, favorAuthKeyProvider);
    // Uses the recurringOrdersDataModule field, the same module instance
    // getUpdateRecurringOrderUseCase passes.
    this.providesRecurringOrdersServiceProvider =
        DoubleCheck.provider(
            new RecurringOrdersDataModule_ProvidesRecurringOrdersServiceFactory(
                recurringOrdersDataModule, providesRetrofitProvider));
  }

  /**
   * The three top-level inject methods each delegate to a private injector that returns its
   * argument.
   */
  @Override
  public void inject(FavorApp app) {
    injectFavorApp(app);
  }

  @Override
  public void inject(PushMessagingService service) {
    injectPushMessagingService(service);
  }

  @Override
  public void inject(AppboyBroadcastReceiver receiver) {
    injectAppboyBroadcastReceiver(receiver);
  }

  /**
   * Public and not cached: each call builds a DiscoverRepository by hand. SearchPresenter gets one
   * this way, separate from those discoverRepositoryProvider builds.
   */
  public DiscoverRepository discoverProvider() {
    return new DiscoverRepository(provideFavorApiProvider.get(), networkCacheHandlerProvider.get());
  }

  @Override
  public SessionComponent plus(SessionModule module) {
    // A null module throws NullPointerException here, before any session provider is built.
    Preconditions.checkNotNull(module);
    // Each call makes a new session component with its own cached session providers. The outer
    // component's providers stay shared across sessions.
    return new SessionComponentImpl(module);
  }

  private FavorApp injectFavorApp(FavorApp instance) {
    // favorAuthKeyProvider and favorLoginManagerProvider both read from the app, so these
    // injections hand the app objects taken from its own getters. Only the analytics manager is
    // new.
    FavorApp_MembersInjector.injectAnalyticsEventManager(instance, getAnalyticsEventManager());
    FavorApp_MembersInjector.injectFavorAuthKeyProvider(
        instance, favorAuthKeyProvider.get());
    FavorApp_MembersInjector.injectFavorLoginManager(instance, favorLoginManagerProvider.get());
    return instance;
  }

  private PushMessagingService injectPushMessagingService(PushMessagingService instance) {
    // The service takes its members from the app's Hilt component now. The instance is returned
    // unchanged so the call can be chained.
    return instance;
  }

  private AppboyBroadcastReceiver injectAppboyBroadcastReceiver(AppboyBroadcastReceiver instance) {
    // Each receiver injection builds a new NetworkCacheInteractor and AnalyticsEventManager. The
    // auth key, request interceptor and cached Branch URL validator are shared.
    AppboyBroadcastReceiver_MembersInjector.injectFavorAuthKeyProvider(
        instance, favorAuthKeyProvider.get());
    AppboyBroadcastReceiver_MembersInjector.injectFavorRequestInterceptor(
        instance, provideFavorRequestInterceptorProvider.get());
    AppboyBroadcastReceiver_MembersInjector.injectNetworkCacheInteractor(
        instance, getNetworkCacheInteractor());
    AppboyBroadcastReceiver_MembersInjector.injectAnalyticsEventManager(
        instance, getAnalyticsEventManager());
    AppboyBroadcastReceiver_MembersInjector.injectBranchValidator(
        instance, provideBranchUrlValidatorProvider.get());
    return instance;
  }

  /**
   * A per-session subgraph. It caches its own authentication, order-favor, reorder, pay,
   * card-count, anonymous-session, address, push-token and meals interactors, reads outer fields
   * directly, and creates the catalog, earn-free-food, menu and merchant-list components.
   */
  private final class SessionComponentImpl implements SessionComponent {
    /**
     * A new module per session component, passed to the authentication and anonymous-session
     * factories.
     */
    private final SessionRepositoryModule sessionRepositoryModule = new SessionRepositoryModule();

    /**
     * Cached per session. Login, create-account, Facebook, profile and MFA presenters in one
     * session share one interactor.
     */
    private Provider<AuthenticationInteractor> authenticationInteractorProvider;

    private Provider<QueryAddressInteractor> queryAddressInteractorProvider;

    private Provider<UpsertPushTokenInteractor> upsertPushTokenInteractorProvider;

    /**
     * Unscoped. Only the menu presenter factory captures it.
     */
    private Provider<OrderFlowInteractor> orderFlowInteractorProvider;

    private Provider<EstimateManager> estimateManagerProvider;

    private Provider<UnqualifiedAddressForPlaceIdInteractor>
        unqualifiedAddressForPlaceIdInteractorProvider;

    private Provider<CreateAnonymousSessionInteractor> createAnonymousSessionInteractorProvider;

    /**
     * Unscoped. The reorder interactor factory captures it; getUserInteractor builds through
     * newInstance instead.
     */
    private Provider<UserInteractor> userInteractorProvider;

    private Provider<ReorderFavorInteractor> reorderFavorInteractorProvider;

    private Provider<MerchantEtaManager> merchantEtaManagerProvider;

    private Provider<MealsForMerchantInteractor> mealsForMerchantInteractorProvider;

    /**
     * Cached per session. The add-card presenters and both add-card activities of a session share
     * it.
     */
    private Provider<CardCountInteractor> cardCountInteractorProvider;

    private Provider<FetchCurrentAddressInteractor> fetchCurrentAddressInteractorProvider;

    private Provider<OrderFavorInteractor> orderFavorInteractorProvider;

    private Provider<PayFavor> payFavorProvider;

    /**
     * Builds the session providers at once. The outer fields they capture are already set because
     * the outer constructor has finished.
     */
    private SessionComponentImpl(SessionModule sessionModuleParam) {
      initialize(sessionModuleParam);
    }

    /**
     * New per call and holds the outer component's CartManager. Only CreateAccountFragment uses
     * it; the menu presenter captures orderFlowInteractorProvider instead.
     */
    private OrderFlowInteractor getOrderFlowInteractor() {
      return new OrderFlowInteractor(
          cardRepositoryProvider.get(),
          favorAuthKeyProvider.get(),
          locationProvider.get(),
          iDVerificationDataProvider.get(),
          provideFavorServiceProvider.get(),
          provideCartManagerProvider.get(),
          provideIdVerificationServiceProvider.get());
    }

    private FacebookAuthPresenter getFacebookAuthPresenter() {
      // New per call. Both login and create-account screens get their own presenter over the
      // cached Facebook manager and the session's authentication interactor.
      return new FacebookAuthPresenter(
          facebookManagerProvider.get(), authenticationInteractorProvider.get());
    }

    private CreateAccountPresenter getCreateAccountPresenter() {
      return new CreateAccountPresenter(authenticationInteractorProvider.get());
    }

    private CreateAccountPersonalInfoPresenter getCreateAccountPersonalInfoPresenter() {
      // Uses the io code repository and a new AnalyticsEventManager alongside the session's
      // authentication interactor.
      return new CreateAccountPersonalInfoPresenter(
          codeRepositoryProvider.get(),
          authenticationInteractorProvider.get(),
          getAnalyticsEventManager());
    }

    private FacebookSignUpPersonalInfoPresenter getFacebookSignUpPersonalInfoPresenter() {
      return new FacebookSignUpPersonalInfoPresenter(
          codeRepositoryProvider.get(),
          authenticationInteractorProvider.get(),
          getAnalyticsEventManager());
    }

    private PayFavorPresenter getPayFavorPresenter() {
      // New per call over the cached card manager. PayFavorFragment receives it.
      return new PayFavorPresenter(
          cardManagerProvider.get());
    }

    private LoginPresenter getLoginPresenter() {
      return new LoginPresenter(authenticationInteractorProvider.get());
    }

    private ForgotPasswordPresenter getForgotPasswordPresenter() {
      // Goes to the app's authentication repository and the public favor API, not through the
      // session's authentication interactor.
      return new ForgotPasswordPresenter(favorApp().getAuthenticationRepository().get(), publicFavorApiProvider.get());

    }

    private PhoneVerificationInteractor getPhoneVerificationInteractor() {
      // New per call, over the app's session and user repository.
      return new PhoneVerificationInteractor(provideSessionRepositoryProvider.get(),
          userRepositoryProvider.get());
    }

    private UserInteractor getUserInteractor() {
      // newInstance skips userInteractorProvider, so each caller gets a new interactor over the
      // app-backed providers.
      return UserInteractor_Factory.newInstance(favorAuthKeyProvider.get(),
          userRepositoryProvider.get(), iDVerificationDataProvider.get());
    }

    private PhoneVerificationPresenter getPhoneVerificationPresenter() {
      // Each presenter gets a new logout interactor, phone-verification interactor and user
      // interactor, plus the app's launch delegate.
      return new PhoneVerificationPresenter(
          getLogoutInteractor(),
          getPhoneVerificationInteractor(),
          getUserInteractor(),
          provideLaunchDelegateProvider.get());
    }

    private ChangePhoneNumberPresenter getChangePhoneNumberPresenter() {
      return new ChangePhoneNumberPresenter(provideSessionRepositoryProvider.get(),
          userRepositoryProvider.get());

    }

    private DonationEntryPresenter getDonationEntryPresenter() {
      // The donation repository is cached, while the credit-card get and update use cases are new
      // per call.
      return new DonationEntryPresenter(
          donationRepositoryProvider.get(), DaggerFavorComponent.this.getGetCreditCardsUseCase(), DaggerFavorComponent.this.getUpdateCreditCardUseCase());
    }

    private CreditsInteractor getCreditsInteractor() {
      // Reads FavorApi, the io session repository and the io code repository. CreditsActivity
      // receives that same cached code repository directly.
      return new CreditsInteractor(provideFavorApiProvider.get(),
          legacySessionRepositoryProvider.get(),
          codeRepositoryProvider.get());
    }

    private CreditsPresenter getCreditsPresenter() {
      return new CreditsPresenter(getCreditsInteractor());
    }

    private AddCardPresenter getAddCardPresenter() {
      // OrderAddCardActivity and PaymentMethodsAddCardActivity each get a new presenter. The
      // fetch-session-location interactor inside is shared across the component, and the
      // card-count interactor across the session.
      return new AddCardPresenter(
          fetchSessionLocationProvider.get(),
          cardCountInteractorProvider.get(),
          DaggerFavorComponent.this.getAddCreditCardUseCase(), DaggerFavorComponent.this.getUpdateRecurringOrderUseCase());
    }

    private EstimateManager getEstimateManager() {
      // Built directly rather than through estimateManagerProvider. OrderReviewActivity therefore
      // receives one manager for itself and another inside its presenter.
      return new EstimateManager(
          provideSharedPrefsProvider.get(), provideGsonProvider.get());
    }

    private OrderReviewPresenter getOrderReviewPresenter() {
      // newInstance takes positional arguments, so this order must match OrderReviewPresenter's
      // constructor. Estimates, warnings and the analytics manager are new; the rest are cached or
      // app-backed.
      return OrderReviewPresenter_Factory.newInstance(
          legacySessionRepositoryProvider.get(),
          cardManagerProvider.get(),
          merchantManagerProvider.get(),
          activeMarketProvider.get(),
          orderFavorInteractorProvider.get(),
          codeRepositoryProvider.get(),
          this.getEstimateManager(),
          DaggerFavorComponent.this.getWarningsRepository(),
          featureFlagInteractorProvider.get(),
          provideCartManagerProvider.get(),
          locationManagerProvider.get(),
          DaggerFavorComponent.this.getAnalyticsEventManager(),
          aBManagerProvider.get(),
          provideSharedPrefsProvider.get(),
          provideFavorToPrettyFavorTransformerProvider.get()
      );

    }

    private OrderEstimatePresenter getOrderEstimatePresenter() {
      // Shares the cached card manager and the session's order-favor interactor, and adds a new
      // estimate manager and the cached legacy cart service.
      return new OrderEstimatePresenter(cardManagerProvider.get(),
          orderFavorInteractorProvider.get(),
          this.getEstimateManager(), providesLegacyCartServiceProvider.get());
    }

    private PaymentMethodsPresenter getPaymentMethodsPresenter() {
      // Four card use cases, each new per call. PaymentMethodsActivity and
      // PaymentMethodsEditCardActivity each get their own presenter.
      return new PaymentMethodsPresenter(DaggerFavorComponent.this.getGetCreditCardsUseCase(), DaggerFavorComponent.this.getDeleteCreditCardUseCase(), DaggerFavorComponent.this.getUpdateCreditCardUseCase(), DaggerFavorComponent.this.getUpdateRecurringOrderUseCase());
    }

    private PersonalInfoPresenter getPersonalInfoPresenter() {
      // Combines the io session repository, a new user interactor and the app's user repository.
      return new PersonalInfoPresenter(
          legacySessionRepositoryProvider.get(),
          getUserInteractor(),
          userRepositoryProvider.get());
    }

    private EditPhoneNumberPresenter getEditPhoneNumberPresenter() {
      return new EditPhoneNumberPresenter(
          getUserInteractor(),
          legacySessionRepositoryProvider.get(),
          userRepositoryProvider.get());
    }

    private ImpressionsManager getImpressionsManager() {
      // New per call. Only DiscoverFragment and AllCategoriesActivity use this manager;
      // SearchFragment gets the legacy one below.
      return new ImpressionsManager(getAnalyticsEventManager(), new UuidGenerator());
    }

    private LegacyImpressionsManager getLegacyImpressionsManager() {
      return new LegacyImpressionsManager(getAnalyticsEventManager(), new UuidGenerator());
    }

    private HelpInteractor getHelpInteractor() {
      // New per call over the cached help service.
      return new HelpInteractor(providesHelpServiceProvider.get());
    }

    private HelpPresenter getHelpPresenter() {
      return new HelpPresenter(getHelpInteractor());
    }

    private OrderDetailsPresenter getOrderDetailsPresenter() {
      // Mixes cached objects (fetch-favor interactor, favor service, FavorRepositoryImpl, chat
      // repository, address mapper) with new ones. The app supplies its scope and chat manager.
      return new OrderDetailsPresenter(
          fetchFavorInteractorProvider.get(),
          getOrderInteractorImpl(),
          provideFavorServiceProvider.get(), favorRepositoryImplProvider.get(), favorApp().getAppScope().get(), favorApp().getChatManager(), supportChatRepositoryProvider.get(), getCancelScheduledOrderUseCase(), getAnalyticsEventManager(), getBuildCartFromFavorUseCase(), providesAddressResponseMapperProvider.get());
    }

    private FavorBottomSheetContactMenu getFavorBottomSheetContactMenu() {
      // New per call. OrderDetailsActivity and HelpTopicDetailsActivity each get their own menu.
      return new FavorBottomSheetContactMenu(getAnalyticsEventManager());
    }

    private HelpTopicPresenter getHelpTopicPresenter() {
      return new HelpTopicPresenter(getHelpInteractor());
    }

    private ProfilePresenter getProfilePresenter() {
      // Gets a new user and logout interactor, the session's authentication interactor and the
      // app's Segment platform.
      return new ProfilePresenter(
          getUserInteractor(),
          getLogoutInteractor(),
          authenticationInteractorProvider.get(), favorApp().getSegmentAnalyticsPlatform().get());
    }

    private MyFavorsPresenter getMyFavorsPresenter() {
      // Uses getFetchFavorsInteractor and the cached pretty-favor transformer.
      return new MyFavorsPresenter(getFetchFavorsInteractor(), provideFavorToPrettyFavorTransformerProvider.get());
    }

    private GiftCardPresenter getGiftCardPresenter() {
      return new GiftCardPresenter(provideFavorApiProvider.get());
    }

    private GiftCardReviewPresenter getGiftCardReviewPresenter() {
      // Uses FavorApi together with the cached card manager.
      return new GiftCardReviewPresenter(
          provideFavorApiProvider.get(), cardManagerProvider.get());
    }

    private ProfileHelpPresenter getProfileHelpPresenter() {
      // A new user interactor paired with the cached help repository.
      return new ProfileHelpPresenter(getUserInteractor(), provideHelpRepositoryProvider.get());
    }

    private FetchShareInteractor getFetchShareInteractor() {
      // New per call. The share presenter and EarnFreeFoodModal each get their own, over the
      // cached share repository.
      return new FetchShareInteractor(
          favorAuthKeyProvider.get(), shareRepositoryProvider.get());
    }

    private ContactsInteractor getContactsInteractor() {
      return new ContactsInteractor(contactProvider.get());
    }

    private SharePresenter getSharePresenter() {
      return new SharePresenter(getFetchShareInteractor(),
          getContactsInteractor());
    }

    private ZoneMapPresenter getZoneMapPresenter() {
      // Combines the auth key, this component's active market, the cached zone-map provider and
      // the app's location provider.
      return new ZoneMapPresenter(
          favorAuthKeyProvider.get(), 
          activeMarketProvider.get(),
          marketZoneMapProvider.get(), 
          locationProvider.get());
    }

    private RateFavorPresenter getRateFavorPresenter() {
      // Combines the cached donation repository and the favor manager.
      // RateLeadingIndicatorFragment receives it.
      return new RateFavorPresenter(
          donationRepositoryProvider.get(),
          favorManagerProvider.get());
    }

    private IDVerificationPresenter getIDVerificationPresenter() {
      return new IDVerificationPresenter(provideCartManagerProvider.get());
    }

    private TakeSelfiePresenter getTakeSelfiePresenter() {
      // Shares the app's IDVerificationData and adds a new user interactor.
      return new TakeSelfiePresenter(iDVerificationDataProvider.get(), 
          getUserInteractor());
    }

    private WebMenuPresenter getWebMenuPresenter() {
      return new WebMenuPresenter(providesAuthServiceProvider.get());
    }

    private SearchAddressPresenter getSearchAddressPresenter() {
      // The three address interactors are cached per session, so each search-address screen in a
      // session shares them.
      return new SearchAddressPresenter(
          fetchCurrentAddressInteractorProvider.get(),
          addressManagerProvider.get(),
          queryAddressInteractorProvider.get(),
          unqualifiedAddressForPlaceIdInteractorProvider.get(),
          legacySessionRepositoryProvider.get());
    }

    private SavedAddressPresenter getSavedAddressPresenter() {
      // SelectAddressUseCase and its FeatureFlagMultiContextCreator are new per call. The feature
      // flag manager and splash trace service are read from the app directly.
      return new SavedAddressPresenter(
          addressRepositoryProvider.get(),
          provideSessionRepositoryProvider.get(),
          new SelectAddressUseCase(provideSessionRepositoryProvider.get(), favorApp().getFeatureFlagManager(), new FeatureFlagMultiContextCreator()), homeDestinationWrapperProvider.get(), favorApp().getSplashScreenTraceService(), getOrderFlowUseCase(), getCheckRestrictedItemUseCase(), DaggerFavorComponent.this.getUpdateRecurringOrderUseCase());
    }

    private ShoppingPreferencePresenter getShoppingPreferencePresenter() {
      // Uses the cached merchant repository and a new cart-properties use case.
      return new ShoppingPreferencePresenter(
          merchantRepositoryProvider.get(), getUpdateCartPropertiesUseCase());
    }

    private OrderSummaryPresenter getOrderSummaryPresenter() {
      return new OrderSummaryPresenter(favorRepositoryProvider.get());
    }

    private LoginMfaPresenter getLoginMfaPresenter() {
      // Shares the AB manager, flag interactor and app launch delegate with other screens, and the
      // session's authentication interactor.
      return new LoginMfaPresenter(
          aBManagerProvider.get(),
          featureFlagInteractorProvider.get(),
          provideLaunchDelegateProvider.get(),
          authenticationInteractorProvider.get());
    }

    private void initialize(SessionModule module) {
      // getChatTokenManager and getAldabex are passed as method references, so each time the
      // factory asks for them it gets new objects. Every other dependency is an outer field read
      // at this point.
      authenticationInteractorProvider =
          DoubleCheck.provider(
              SessionRepositoryModule_AuthenticationInteractorFactory.create(
                  sessionRepositoryModule,
                  DaggerFavorComponent.this.bootstrapInteractorProvider,
                  DaggerFavorComponent.this.favorAuthKeyProvider,
                  DaggerFavorComponent.this.provideFavorRequestInterceptorProvider,
                  DaggerFavorComponent.this.publicFavorApiProvider,
                  DaggerFavorComponent.this.providesSsoServiceProvider,
                  DaggerFavorComponent.this.providesAuthServiceProvider,
                  DaggerFavorComponent.this::getChatTokenManager,
                  DaggerFavorComponent.this::getAldabex,
                  DaggerFavorComponent.this.provideAppBuildConfigDataProvider));
      // Left unscoped: every get() builds a new EstimateManager from the shared SharedPreferences
      // and Gson providers.
      estimateManagerProvider =
          EstimateManager_Factory.create(
              DaggerFavorComponent.this.provideSharedPrefsProvider,
              DaggerFavorComponent.this.provideGsonProvider);
      // Cached per session. The notification manager, feature flag manager and the Mmo offer use
      // case are read from the app through lambdas when the interactor is built.
      orderFavorInteractorProvider =
          DoubleCheck.provider(
              OrderFavorInteractor_Factory.create(
                  DaggerFavorComponent.this.provideApplicationProvider::get,
                  DaggerFavorComponent.this.provideFavorServiceProvider::get,
                  DaggerFavorComponent.this.appFavorOriginTrackerProvider::get,
                  DaggerFavorComponent.this.iDVerificationDataProvider::get,
                  () -> favorApp().getFavorNotificationManager(),
                  () -> favorApp().getFeatureFlagManager(),
                  () -> new GetMmoOfferUseCaseImpl(DaggerFavorComponent.this.appFavorOriginTrackerProvider.get(), favorApp().getMmoOfferProvider().get()),
                  DaggerFavorComponent.this::getAldabex));
      // Unscoped. It must be assigned before the reorder factory on the next statement captures
      // it.
      userInteractorProvider =
          UserInteractor_Factory.create(
              DaggerFavorComponent.this.favorAuthKeyProvider,
              DaggerFavorComponent.this.userRepositoryProvider,
              DaggerFavorComponent.this.iDVerificationDataProvider);
      // Captures the unscoped user interactor provider and the session's order-favor provider just
      // assigned.
      reorderFavorInteractorProvider =
          DoubleCheck.provider(
              ReorderFavorInteractor_Factory.create(
                  DaggerFavorComponent.this.fetchFavorInteractorProvider,
                  orderFavorInteractorProvider,
                  DaggerFavorComponent.this.iDVerificationDataProvider,
                  userInteractorProvider));
      // Cached per session over the io FavorRepository. FavorStatusActivity receives it.
      payFavorProvider =
          DoubleCheck.provider(
              PayFavor_Factory.create(
                  DaggerFavorComponent.this.favorAuthKeyProvider,
                  DaggerFavorComponent.this.favorRepositoryProvider));
      // Captures the cached card repository and the auth key provider.
      cardCountInteractorProvider =
          DoubleCheck.provider(
              CardCountInteractor_Factory.create(
                  DaggerFavorComponent.this.cardRepositoryProvider,
                  DaggerFavorComponent.this.favorAuthKeyProvider));
      // Cached per session. AppSessionDependencies receives it.
      createAnonymousSessionInteractorProvider =
          DoubleCheck.provider(
              SessionRepositoryModule_CreateAnonymousSessionInteractorFactory.create(
                  sessionRepositoryModule,
                  DaggerFavorComponent.this.favorAnonymousRequestInterceptorProvider,
                  DaggerFavorComponent.this.favorAuthKeyProvider,
                  DaggerFavorComponent.this.publicFavorApiProvider));
      // This and the next two bindings come from the SessionModule passed to initialize, and the two
      // after them are built here; each of the five is memoized per session.
      fetchCurrentAddressInteractorProvider =
          DoubleCheck.provider(
              SessionModule_FetchCurrentAddressInteractorFactory.create(
                  module,
                  DaggerFavorComponent.this.addressRepositoryProvider,
                  DaggerFavorComponent.this.locationManagerProvider,
                  () -> new LocationPermissionHelper(DaggerFavorComponent.this.provideApplicationProvider.get(), DaggerFavorComponent.this.provideSharedPrefsProvider.get())));
      queryAddressInteractorProvider =
          DoubleCheck.provider(
              SessionModule_QueryAddressInteractorFactory.create(
                  module,
                  DaggerFavorComponent.this.addressRepositoryProvider,
                  DaggerFavorComponent.this.favorAuthKeyProvider,
                  DaggerFavorComponent.this.locationManagerProvider));
      unqualifiedAddressForPlaceIdInteractorProvider =
          DoubleCheck.provider(
              SessionModule_UnqualifiedAddressForPlaceIdInteractorFactory.create(
                  module,
                  DaggerFavorComponent.this.addressRepositoryProvider,
                  DaggerFavorComponent.this.favorAuthKeyProvider));
      // Cached per session. MainPagerActivity in the catalog component receives it.
      upsertPushTokenInteractorProvider =
          DoubleCheck.provider(
              (Provider<UpsertPushTokenInteractor>) () -> new UpsertPushTokenInteractor(
                  DaggerFavorComponent.this.favorAuthKeyProvider.get(),
                  DaggerFavorComponent.this.pushUpserterProvider.get()));
      // Cached per session. The menu component's presenter captures it.
      mealsForMerchantInteractorProvider =
          DoubleCheck.provider(
              (Provider<MealsForMerchantInteractor>) () -> new MealsForMerchantInteractor(
                  DaggerFavorComponent.this.favorAuthKeyProvider.get(),
                  DaggerFavorComponent.this.menuRepositoryProvider.get()));
      // Unscoped, so the menu presenter factory builds its own order-flow interactor over the
      // outer CartManager.
      orderFlowInteractorProvider =
          OrderFlowInteractor_Factory.create(
              DaggerFavorComponent.this.cardRepositoryProvider,
              DaggerFavorComponent.this.favorAuthKeyProvider,
              DaggerFavorComponent.this.locationProvider,
              DaggerFavorComponent.this.iDVerificationDataProvider,
              DaggerFavorComponent.this.provideFavorServiceProvider,
              DaggerFavorComponent.this.provideCartManagerProvider,
              DaggerFavorComponent.this.provideIdVerificationServiceProvider);
      merchantEtaManagerProvider =
          DoubleCheck.provider(MerchantEtaManager_Factory.create());
    }

    /**
     * Each inject override delegates to a private method that sets base-class members first and
     * then the screen's own.
     */
    @Override
    public void inject(FavorCancelledFragment fragment) {
      injectFavorCancelledFragment(fragment);
    }

    @Override
    public void inject(FavorStatusFragment fragment) {
      injectFavorStatusFragment(fragment);
    }

    @Override
    public void inject(CreateAccountFragment fragment) {
      injectCreateAccountFragment(fragment);
    }

    @Override
    public void inject(CreateAccountPersonalInfoFragment fragment) {
      injectCreateAccountPersonalInfoFragment(fragment);
    }

    @Override
    public void inject(NewWarningActivity activity) {
      injectNewWarningActivity(activity);
    }

    @Override
    public void inject(PayFavorFragment fragment) {
      injectPayFavorFragment(fragment);
    }

    @Override
    public void inject(PermissionsActivity activity) {
      injectPermissionsActivity(activity);
    }

    @Override
    public void inject(LoginFragment fragment) {
      injectLoginFragment(fragment);
    }

    @Override
    public void inject(ForgotPasswordFragment fragment) {
      injectForgotPasswordFragment(fragment);
    }

    @Override
    public void inject(TipActivity activity) {
      injectTipActivity(activity);
    }

    @Override
    public void inject(PhoneVerificationActivity activity) {
      injectPhoneVerificationActivity(activity);
    }

    @Override
    public void inject(ChangePhoneNumberActivity activity) {
      injectChangePhoneNumberActivity(activity);
    }

    @Override
    public void inject(LaunchActivity activity) {
      injectLaunchActivity(activity);
    }

    @Override
    public void inject(AddressDetailActivity activity) {
      injectAddressDetailActivity(activity);
    }

    @Override
    public void inject(PromotionActivity activity) {
      injectPromotionActivity(activity);
    }

    @Override
    public void inject(DonationPromptActivity activity) {
      injectDonationPromptActivity(activity);
    }

    @Override
    public void inject(DonationEntryActivity activity) {
      injectDonationEntryActivity(activity);
    }

    @Override
    public void inject(DonationSuccessActivity activity) {
      injectDonationSuccessActivity(activity);
    }

    @Override
    public void inject(CreditsActivity activity) {
      injectCreditsActivity(activity);
    }

    @Override
    public void inject(FavorCancellationActivity activity) {
      injectFavorCancellationActivity(activity);
    }

    @Override
    public void inject(FavorStatusActivity activity) {
      injectFavorStatusActivity(activity);
    }

    @Override
    public void inject(ProfileHelpActivity activity) {
      injectProfileHelpActivity(activity);
    }

    @Override
    public void inject(LandingActivity activity) {
      injectLandingActivity(activity);
    }

    @Override
    public void inject(OrderAddCardActivity activity) {
      injectOrderAddCardActivity(activity);
    }

    @Override
    public void inject(OrderReviewActivity activity) {
      injectOrderReviewActivity(activity);
    }

    @Override
    public void inject(OrderEstimateActivity activity) {
      injectOrderEstimateActivity(activity);
    }

    @Override
    public void inject(PaymentMethodsActivity activity) {
      injectPaymentMethodsActivity(activity);
    }

    @Override
    public void inject(PaymentMethodsAddCardActivity activity) {
      injectPaymentMethodsAddCardActivity(activity);
    }

    @Override
    public void inject(PersonalInfoActivity activity) {
      injectPersonalInfoActivity(activity);
    }

    @Override
    public void inject(EditPhoneNumberActivity activity) {
      injectEditPhoneNumberActivity(activity);
    }

    @Override
    public void inject(AllCategoriesActivity activity) {
      injectAllCategoriesActivity(activity);
    }

    @Override
    public void inject(WhereAreYouActivity activity) {
      injectWhereAreYouActivity(activity);
    }

    /**
     * The app's session helper is injected through the session component, so it receives this
     * session's anonymous-session interactor.
     */
    @Override
    public void inject(FavorApp.AppSessionDependencies dependencies) {
      injectAppSessionDependencies(dependencies);
    }

    @Override
    public void inject(HelpTopicsActivity activity) {
      injectHelpTopicsActivity(activity);
    }

    @Override
    public void inject(OrderDetailsActivity activity) {
      injectOrderDetailsActivity(activity);
    }

    @Override
    public void inject(HelpTopicDetailsActivity activity) {
      injectHelpTopicDetailsActivity(activity);
    }

    @Override
    public void inject(ProfileActivity activity) {
      injectProfileActivity(activity);
    }

    @Override
    public void inject(PaymentMethodsEditCardActivity activity) {
      injectPaymentMethodsEditCardActivity(activity);
    }

    @Override
    public void inject(MyFavorsFragment fragment) {
      injectMyFavorsFragment(fragment);
    }

    @Override
    public void inject(RateFavorActivity activity) {
      injectRateFavorActivity(activity);
    }

    @Override
    public void inject(GiftCardActivity activity) {
      injectGiftCardActivity(activity);
    }

    @Override
    public void inject(GiftCardReviewActivity activity) {
      injectGiftCardReviewActivity(activity);
    }

    @Override
    public void inject(GiftCardPurchasedActivity activity) {
      injectGiftCardPurchasedActivity(activity);
    }

    @Override
    public void inject(ProfileHelpHoursActivity activity) {
      injectProfileHelpHoursActivity(activity);
    }

    @Override
    public void inject(ProfileHelpFragment fragment) {
      injectProfileHelpFragment(fragment);
    }
    /**
     * No BaseFragment members here, unlike the other fragment injectors in this component: only
     * the card manager and a new analytics manager.
     */
    private FavorCancelledFragment injectFavorCancelledFragment(FavorCancelledFragment instance) {
      FavorCancelledFragment_MembersInjector.injectCardManager(instance, cardManagerProvider.get());
      FavorCancelledFragment_MembersInjector.injectAnalyticsEventManager(
          instance, getAnalyticsEventManager());
      return instance;
    }

    /**
     * The four BaseFragment members come first, then the fragment's preferences.
     */
    private FavorStatusFragment injectFavorStatusFragment(FavorStatusFragment instance) {
      BaseFragment_MembersInjector.injectSessionRepository(
          instance, provideSessionRepositoryProvider.get());
      BaseFragment_MembersInjector.injectAbManager(instance, aBManagerProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagInteractor(
          instance, featureFlagInteractorProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsEventManager(
          instance, getAnalyticsEventManager());
      FavorStatusFragment_MembersInjector.injectSharedPreferences(
          instance, provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * The menu router provider is unscoped, so each injection gives the screen its own router.
     */
    private NewWarningActivity injectNewWarningActivity(NewWarningActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(
          instance, viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(
          instance, provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(
          instance, aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(
          instance, getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(
          instance, providesFirebaseAnalyticsProvider.get());
      NewWarningActivity_MembersInjector.injectHomeNavigation(
          instance, providesHomeNavigationProvider.get());
      NewWarningActivity_MembersInjector.injectMenuNavigationRouter(
          instance, menuNavigationRouterProvider.get());
      return instance;
    }

    /**
     * The pay presenter is new per injection; the card manager inside it is cached.
     */
    private PayFavorFragment injectPayFavorFragment(PayFavorFragment instance) {
      BaseFragment_MembersInjector.injectSessionRepository(
          instance, provideSessionRepositoryProvider.get());
      BaseFragment_MembersInjector.injectAbManager(instance, aBManagerProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagInteractor(
          instance, featureFlagInteractorProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsEventManager(
          instance, getAnalyticsEventManager());
      PayFavorFragment_MembersInjector.injectPresenter(instance, getPayFavorPresenter());
      return instance;
    }

    /**
     * BaseActivity members first, then the shared preferences.
     */
    private PermissionsActivity injectPermissionsActivity(PermissionsActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(
          instance, viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(
          instance, provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(
          instance, aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(
          instance, getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(
          instance, providesFirebaseAnalyticsProvider.get());
      PermissionsActivity_MembersInjector.injectSharedPreferences(
          instance, provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * New login and Facebook presenters on each injection, both over the session's authentication
     * interactor. A new BiometricsPresenter is added as well.
     */
    private LoginFragment injectLoginFragment(LoginFragment instance) {
      BaseFragment_MembersInjector.injectSessionRepository(
          instance, provideSessionRepositoryProvider.get());
      BaseFragment_MembersInjector.injectAbManager(instance, aBManagerProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagInteractor(
          instance, featureFlagInteractorProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsEventManager(
          instance, getAnalyticsEventManager());
      LoginFragment_MembersInjector.injectLaunchDelegate(
          instance, provideLaunchDelegateProvider.get());
      LoginFragment_MembersInjector.injectLoginPresenter(instance, getLoginPresenter());
      LoginFragment_MembersInjector.injectFacebookAuthPresenter(
          instance, getFacebookAuthPresenter());
      LoginFragment_MembersInjector.injectLoginDecorator(
          instance, provideReleaseLoginDecoratorProvider.get());
      LoginFragment_MembersInjector.injectBiometricsPresenter(
          instance, new BiometricsPresenter());
      LoginFragment_MembersInjector.injectSharedPreferences(
          instance, provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * New presenter and a new WarningUtil from the unscoped provider.
     */
    private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
      BaseFragment_MembersInjector.injectSessionRepository(
          instance, provideSessionRepositoryProvider.get());
      BaseFragment_MembersInjector.injectAbManager(instance, aBManagerProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagInteractor(
          instance, featureFlagInteractorProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsEventManager(
          instance, getAnalyticsEventManager());
      ForgotPasswordFragment_MembersInjector.injectForgotPasswordPresenter(
          instance, getForgotPasswordPresenter());
      ForgotPasswordFragment_MembersInjector.injectWarningUtil(
          instance, warningUtilProvider.get());
      return instance;
    }

    /**
     * Only the BaseActivity members.
     */
    private TipActivity injectTipActivity(TipActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(
          instance, viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(
          instance, provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(
          instance, aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(
          instance, getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(
          instance, providesFirebaseAnalyticsProvider.get());
      return instance;
    }

    /**
     * BaseActivity members, then a presenter that holds a new logout interactor.
     */
    private PhoneVerificationActivity injectPhoneVerificationActivity(
        PhoneVerificationActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(
          instance, viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(
          instance, provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(
          instance, aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(
          instance, getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(
          instance, providesFirebaseAnalyticsProvider.get());
      PhoneVerificationActivity_MembersInjector.injectPhoneVerificationPresenter(
          instance, getPhoneVerificationPresenter());
      return instance;
    }

    /**
     * Gets a new OrderFlowInteractor over the outer CartManager and new presenters over the
     * session's authentication interactor.
     */
    private CreateAccountFragment injectCreateAccountFragment(CreateAccountFragment instance) {
      BaseFragment_MembersInjector.injectSessionRepository(
          instance, provideSessionRepositoryProvider.get());
      BaseFragment_MembersInjector.injectAbManager(instance, aBManagerProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagInteractor(
          instance, featureFlagInteractorProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsEventManager(
          instance, getAnalyticsEventManager());
      CreateAccountFragment_MembersInjector.injectLaunchDelegate(
          instance, provideLaunchDelegateProvider.get());
      CreateAccountFragment_MembersInjector.injectOrderFlowInteractor(
          instance, getOrderFlowInteractor());
      CreateAccountFragment_MembersInjector.injectFacebookAuthPresenter(
          instance, getFacebookAuthPresenter());
      CreateAccountFragment_MembersInjector.injectCreateAccountPresenter(
          instance, getCreateAccountPresenter());
      CreateAccountFragment_MembersInjector.injectBiometricsPresenter(
          instance, new BiometricsPresenter());
      CreateAccountFragment_MembersInjector.injectSharedPreferences(
          instance, provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Presenters and deeplink manager are new per injection; the launch delegate is the app's.
     */
    private CreateAccountPersonalInfoFragment injectCreateAccountPersonalInfoFragment(
        CreateAccountPersonalInfoFragment instance) {
      BaseFragment_MembersInjector.injectSessionRepository(
          instance, provideSessionRepositoryProvider.get());
      BaseFragment_MembersInjector.injectAbManager(instance, aBManagerProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagInteractor(
          instance, featureFlagInteractorProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsEventManager(
          instance, getAnalyticsEventManager());
      CreateAccountPersonalInfoFragment_MembersInjector.injectLaunchDelegate(
          instance, provideLaunchDelegateProvider.get());
      CreateAccountPersonalInfoFragment_MembersInjector.injectCreateAccountPersonalInfoPresenter(
          instance, getCreateAccountPersonalInfoPresenter());
      CreateAccountPersonalInfoFragment_MembersInjector.injectFacebookSignUpPresenter(
          instance, getFacebookSignUpPersonalInfoPresenter());
      CreateAccountPersonalInfoFragment_MembersInjector.injectDeeplinkManager(
          instance, getDeeplinkManager());
      CreateAccountPersonalInfoFragment_MembersInjector.injectBiometricsPresenter(
          instance, new BiometricsPresenter());
      return instance;
    }

    /**
     * The inject overrides below follow the same pattern: delegate and return nothing.
     */
    @Override
    public void inject(ProfileHelpFAQActivity profileHelpFAQActivity) {
      injectProfileHelpFAQActivity(profileHelpFAQActivity);
    }

    @Override
    public void inject(HelpActivity helpActivity) {
      injectHelpActivity(helpActivity);
    }

    @Override
    public void inject(ShareActivity shareActivity) {
      injectShareActivity(shareActivity);
    }

    @Override
    public void inject(ZoneMapActivity zoneMapActivity) {
      injectZoneMapActivity(zoneMapActivity);
    }

    @Override
    public void inject(RateLeadingIndicatorFragment rateLeadingIndicatorFragment) {
      injectRateLeadingIndicatorFragment(rateLeadingIndicatorFragment);
    }

    @Override
    public void inject(CustomizeItemActivity customizeItemActivity) {
      injectCustomizeItemActivity(customizeItemActivity);
    }

    @Override
    public void inject(IDVerificationRequiredActivity idVerificationRequiredActivity) {
      injectIDVerificationRequiredActivity(idVerificationRequiredActivity);
    }

    @Override
    public void inject(IDFrontPictureActivity idFrontPictureActivity) {
      injectIDFrontPictureActivity(idFrontPictureActivity);
    }

    @Override
    public void inject(TakeSelfieActivity takeSelfieActivity) {
      injectTakeSelfieActivity(takeSelfieActivity);
    }

    @Override
    public void inject(IDUploadedActivity iDUploadedActivity) {
      injectIDUploadedActivity(iDUploadedActivity);
    }

    @Override
    public void inject(CameraAccessRequiredActivity cameraAccessRequiredActivity) {
      injectCameraAccessRequiredActivity(cameraAccessRequiredActivity);
    }

    @Override
    public void inject(CameraActivity cameraActivity) {
      injectCameraActivity(cameraActivity);
    }

    @Override
    public void inject(GroceryWarningActivity groceryWarningActivity) {
      injectGroceryWarningActivity(groceryWarningActivity);
    }

    @Override
    public void inject(WebMenuActivity webMenuActivity) {
      injectWebMenuActivity(webMenuActivity);
    }

    @Override
    public void inject(SearchAddressActivity searchAddressActivity) {
      injectSearchAddressActivity(searchAddressActivity);
    }

    @Override
    public void inject(SavedAddressActivity savedAddressActivity) {
      injectSavedAddressActivity(savedAddressActivity);
    }

    @Override
    public void inject(ShoppingPreferenceActivity shoppingPreferenceActivity) {
      injectShoppingPreferenceActivity(shoppingPreferenceActivity);
    }

    @Override
    public void inject(OrderSummaryActivity orderSummaryActivity) {
      injectOrderSummaryActivity(orderSummaryActivity);
    }

    @Override
    public void inject(PhysicalReceiptActivity physicalReceiptActivity) {
      injectPhysicalReceiptActivity(physicalReceiptActivity);
    }

    @Override
    public void inject(EnableBiometricsActivity enableBiometricsActivity) {
      injectEnableBiometricsActivity(enableBiometricsActivity);
    }

    @Override
    public void inject(LoginMfaFragment loginVerifyFragment) {
      injectLoginMfaFragment(loginVerifyFragment);
    }

    /**
     * Each plus call builds a new subcomponent that can read this session's providers as well as
     * the outer ones.
     */
    @Override
    public CatalogComponent plus(CatalogModule catalogModule) {
      // A null module throws NullPointerException before the catalog component exists.
      Preconditions.checkNotNull(catalogModule);
      return new CatalogComponentImpl(catalogModule);
    }

    @Override
    public EarnFreeFoodComponent plus(EarnFreeFoodModule earnFreeFoodModule) {
      // The module is checked for null but the earn-free-food component reads nothing from it.
      Preconditions.checkNotNull(earnFreeFoodModule);
      return new EarnFreeFoodComponentImpl(earnFreeFoodModule);
    }

    @Override
    public MenuComponent plus(MenuModule menuModule) {
      // Each menu component builds its own cached menu presenter.
      Preconditions.checkNotNull(menuModule);
      return new MenuComponentImpl(menuModule);
    }

    @Override
    public MerchantListComponent plus(MerchantListModule merchantListModule) {
      // The merchant-list component builds everything per call and reads nothing from its module.
      Preconditions.checkNotNull(merchantListModule);
      return new MerchantListComponentImpl(merchantListModule);
    }

    /**
     * BaseActivity members first, then a new presenter and a new WarningUtil.
     */
    private ChangePhoneNumberActivity injectChangePhoneNumberActivity(
        ChangePhoneNumberActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(
          instance, DaggerFavorComponent.this.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(
          instance, DaggerFavorComponent.this.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(
          instance, DaggerFavorComponent.this.aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(
          instance, DaggerFavorComponent.this.getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(
          instance, DaggerFavorComponent.this.providesFirebaseAnalyticsProvider.get());
      ChangePhoneNumberActivity_MembersInjector.injectPresenter(
          instance, getChangePhoneNumberPresenter());
      ChangePhoneNumberActivity_MembersInjector.injectWarningUtil(instance, warningUtilProvider.get());
      return instance;
    }

    /**
     * No BaseActivity_MembersInjector calls here, unlike every other method in this class.
     * LaunchActivity receives none of the ViewContainer, SessionRepository or FirebaseAnalytics
     * fields. It receives only the app-ready gate.
     */
    private LaunchActivity injectLaunchActivity(LaunchActivity instance) {
      LaunchActivity_MembersInjector.injectAppReadyGate(
          instance, favorApp().getAppReadyGate().get());
      return instance;
    }

    /**
     * BaseActivity members, then the shared preferences.
     */
    private AddressDetailActivity injectAddressDetailActivity(AddressDetailActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(
          instance, DaggerFavorComponent.this.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(
          instance, DaggerFavorComponent.this.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(
          instance, DaggerFavorComponent.this.aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(
          instance, DaggerFavorComponent.this.getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(
          instance, DaggerFavorComponent.this.providesFirebaseAnalyticsProvider.get());
      AddressDetailActivity_MembersInjector.injectSharedPreferences(
          instance, DaggerFavorComponent.this.provideSharedPrefsProvider.get());
      return instance;
    }

    private PromotionActivity injectPromotionActivity(PromotionActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(
          instance, DaggerFavorComponent.this.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(
          instance, DaggerFavorComponent.this.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(
          instance, DaggerFavorComponent.this.aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(
          instance, DaggerFavorComponent.this.getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(
          instance, DaggerFavorComponent.this.providesFirebaseAnalyticsProvider.get());
      return instance;
    }

    /**
     * Besides the BaseActivity members it reads the app's feature flag manager directly and the
     * cached help navigation.
     */
    private ProfileHelpActivity injectProfileHelpActivity(ProfileHelpActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(
          instance, DaggerFavorComponent.this.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(
          instance, DaggerFavorComponent.this.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(
          instance, DaggerFavorComponent.this.aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(
          instance, DaggerFavorComponent.this.getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(
          instance, DaggerFavorComponent.this.providesFirebaseAnalyticsProvider.get());
      ProfileHelpActivity_MembersInjector.injectFeatureFlagManager(instance, favorApp().getFeatureFlagManager());
      ProfileHelpActivity_MembersInjector.injectHelpNavigation(instance, providesHelpNavigationProvider.get());
      return instance;
    }

    /**
     * Only the BaseActivity members.
     */
    private LandingActivity injectLandingActivity(LandingActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(
          instance, DaggerFavorComponent.this.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(
          instance, DaggerFavorComponent.this.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(
          instance, DaggerFavorComponent.this.aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(
          instance, DaggerFavorComponent.this.getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(
          instance, DaggerFavorComponent.this.providesFirebaseAnalyticsProvider.get());
      return instance;
    }

    /**
     * BaseActivity members, then the cached donation repository.
     */
    private DonationPromptActivity injectDonationPromptActivity(DonationPromptActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(
          instance, DaggerFavorComponent.this.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(
          instance, DaggerFavorComponent.this.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(
          instance, DaggerFavorComponent.this.aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(
          instance, DaggerFavorComponent.this.getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(
          instance, DaggerFavorComponent.this.providesFirebaseAnalyticsProvider.get());
      DonationPromptActivity_MembersInjector.injectDonationRepository(
          instance, DaggerFavorComponent.this.donationRepositoryProvider.get());
      return instance;
    }

    /**
     * The presenter is new per injection; its card use cases are new too.
     */
    private DonationEntryActivity injectDonationEntryActivity(DonationEntryActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(
          instance, DaggerFavorComponent.this.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(
          instance, DaggerFavorComponent.this.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(
          instance, DaggerFavorComponent.this.aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(
          instance, DaggerFavorComponent.this.getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(
          instance, DaggerFavorComponent.this.providesFirebaseAnalyticsProvider.get());
      DonationEntryActivity_MembersInjector.injectPresenter(instance, getDonationEntryPresenter());
      return instance;
    }

    /**
     * BaseActivity members, then the same cached donation repository the prompt screen uses.
     */
    private DonationSuccessActivity injectDonationSuccessActivity(DonationSuccessActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(
          instance, DaggerFavorComponent.this.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(
          instance, DaggerFavorComponent.this.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(
          instance, DaggerFavorComponent.this.aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(
          instance, DaggerFavorComponent.this.getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(
          instance, DaggerFavorComponent.this.providesFirebaseAnalyticsProvider.get());
      DonationSuccessActivity_MembersInjector.injectDonationRepository(
          instance, DaggerFavorComponent.this.donationRepositoryProvider.get());
      return instance;
    }

    /**
     * The activity and its presenter's interactor share the cached io code repository.
     */
    private CreditsActivity injectCreditsActivity(CreditsActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(
          instance, DaggerFavorComponent.this.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(
          instance, DaggerFavorComponent.this.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(
          instance, DaggerFavorComponent.this.aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(
          instance, DaggerFavorComponent.this.getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(
          instance, DaggerFavorComponent.this.providesFirebaseAnalyticsProvider.get());
      CreditsActivity_MembersInjector.injectCodeRepository(
          instance, DaggerFavorComponent.this.codeRepositoryProvider.get());
      CreditsActivity_MembersInjector.injectCreditsPresenter(instance, getCreditsPresenter());
      return instance;
    }

    /**
     * Shares the cached bus, favor repository, fetch-favor interactor and ID data. Reorder and pay
     * interactors are per session, and the order interactor is new.
     */
    private FavorStatusActivity injectFavorStatusActivity(FavorStatusActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(
          instance, DaggerFavorComponent.this.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(
          instance, DaggerFavorComponent.this.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(
          instance, DaggerFavorComponent.this.aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(
          instance, DaggerFavorComponent.this.getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(
          instance, DaggerFavorComponent.this.providesFirebaseAnalyticsProvider.get());
      FavorStatusActivity_MembersInjector.injectAddCampaignCodeToFavorInteractor(
          instance, DaggerFavorComponent.this.addCampaignCodeToFavorInteractorProvider.get());
      FavorStatusActivity_MembersInjector.injectCardManager(
          instance, DaggerFavorComponent.this.cardManagerProvider.get());
      FavorStatusActivity_MembersInjector.injectFetchFavor(
          instance, DaggerFavorComponent.this.fetchFavorInteractorProvider.get());
      FavorStatusActivity_MembersInjector.injectBus(
          instance, DaggerFavorComponent.this.provideBusProvider.get());
      FavorStatusActivity_MembersInjector.injectReorderFavor(
          instance, this.reorderFavorInteractorProvider.get());
      FavorStatusActivity_MembersInjector.injectPayFavor(instance, this.payFavorProvider.get());
      FavorStatusActivity_MembersInjector.injectDonationRepository(
          instance, DaggerFavorComponent.this.donationRepositoryProvider.get());
      FavorStatusActivity_MembersInjector.injectIdVerificationData(
          instance, DaggerFavorComponent.this.iDVerificationDataProvider.get());
      FavorStatusActivity_MembersInjector.injectFavorRepository(
          instance, DaggerFavorComponent.this.favorRepositoryProvider.get());
      FavorStatusActivity_MembersInjector.injectOrderInteractor(
          instance, DaggerFavorComponent.this.getOrderInteractor());
      FavorStatusActivity_MembersInjector.injectFavorToPrettyFavorTransformer(
          instance, DaggerFavorComponent.this.provideFavorToPrettyFavorTransformerProvider.get());
      return instance;
    }

    /**
     * BaseActivity members, then the cached io FavorRepository.
     */
    private FavorCancellationActivity injectFavorCancellationActivity(
        FavorCancellationActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(
          instance, DaggerFavorComponent.this.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(
          instance, DaggerFavorComponent.this.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(
          instance, DaggerFavorComponent.this.aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(
          instance, DaggerFavorComponent.this.getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(
          instance, DaggerFavorComponent.this.providesFirebaseAnalyticsProvider.get());
      FavorCancellationActivity_MembersInjector.injectFavorRepository(
          instance, DaggerFavorComponent.this.favorRepositoryProvider.get());
      return instance;
    }

    /**
     * AddCardActivity members come first, sharing that base injector with
     * PaymentMethodsAddCardActivity, then the order screen's own card manager, order-flow use
     * case, ID data and warning util.
     */
    private OrderAddCardActivity injectOrderAddCardActivity(OrderAddCardActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(
          instance, DaggerFavorComponent.this.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(
          instance, DaggerFavorComponent.this.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(
          instance, DaggerFavorComponent.this.aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(
          instance, DaggerFavorComponent.this.getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(
          instance, DaggerFavorComponent.this.providesFirebaseAnalyticsProvider.get());
      AddCardActivity_MembersInjector.injectPresenter(instance, getAddCardPresenter());
      AddCardActivity_MembersInjector.injectCardIoManager(
          instance, DaggerFavorComponent.this.cardIoManagerProvider.get());
      AddCardActivity_MembersInjector.injectFetchSessionLocation(
          instance, DaggerFavorComponent.this.fetchSessionLocationProvider.get());
      AddCardActivity_MembersInjector.injectLocationProvider(
          instance, DaggerFavorComponent.this.locationProvider.get());
      AddCardActivity_MembersInjector.injectCardCountInteractor(
          instance, this.cardCountInteractorProvider.get());
      OrderAddCardActivity_MembersInjector.injectCardManager(
          instance, DaggerFavorComponent.this.cardManagerProvider.get());
      OrderAddCardActivity_MembersInjector.injectOrderFlowUseCase(
          instance, DaggerFavorComponent.this.getOrderFlowUseCase());
      OrderAddCardActivity_MembersInjector.injectIdVerificationData(
          instance, DaggerFavorComponent.this.iDVerificationDataProvider.get());
      OrderAddCardActivity_MembersInjector.injectWarningUtil(instance, warningUtilProvider.get());
      return instance;
    }

    /**
     * The estimate manager and warnings repository given here are separate objects from the ones
     * inside the presenter.
     */
    private OrderReviewActivity injectOrderReviewActivity(OrderReviewActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(
          instance, DaggerFavorComponent.this.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(
          instance, DaggerFavorComponent.this.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(
          instance, DaggerFavorComponent.this.aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(
          instance, DaggerFavorComponent.this.getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(
          instance, DaggerFavorComponent.this.providesFirebaseAnalyticsProvider.get());
      OrderReviewActivity_MembersInjector.injectPresenter(instance, getOrderReviewPresenter());
      OrderReviewActivity_MembersInjector.injectActiveMarketProvider(
          instance, DaggerFavorComponent.this.activeMarketProvider.get());
      OrderReviewActivity_MembersInjector.injectEstimateManager(instance, getEstimateManager());
      OrderReviewActivity_MembersInjector.injectNetworkCacheHandler(
          instance, DaggerFavorComponent.this.networkCacheHandlerProvider.get());
      OrderReviewActivity_MembersInjector.injectWarningsRepository(
          instance, DaggerFavorComponent.this.getWarningsRepository());
      OrderReviewActivity_MembersInjector.injectIdVerificationData(
          instance, DaggerFavorComponent.this.iDVerificationDataProvider.get());
      OrderReviewActivity_MembersInjector.injectCartManager(
          instance, DaggerFavorComponent.this.provideCartManagerProvider.get());
      OrderReviewActivity_MembersInjector.injectSharedPreferences(
          instance, DaggerFavorComponent.this.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * The presenter and the activity both hold the outer CartManager.
     */
    private OrderEstimateActivity injectOrderEstimateActivity(OrderEstimateActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(
          instance, DaggerFavorComponent.this.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(
          instance, DaggerFavorComponent.this.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(
          instance, DaggerFavorComponent.this.aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(
          instance, DaggerFavorComponent.this.getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(
          instance, DaggerFavorComponent.this.providesFirebaseAnalyticsProvider.get());
      OrderEstimateActivity_MembersInjector.injectPresenter(instance, getOrderEstimatePresenter());
      OrderEstimateActivity_MembersInjector.injectCartManager(
          instance, DaggerFavorComponent.this.provideCartManagerProvider.get());
      return instance;
    }

    /**
     * A new presenter with new card use cases, and a new WarningUtil.
     */
    private PaymentMethodsActivity injectPaymentMethodsActivity(PaymentMethodsActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(
          instance, DaggerFavorComponent.this.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(
          instance, DaggerFavorComponent.this.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(
          instance, DaggerFavorComponent.this.aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(
          instance, DaggerFavorComponent.this.getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(
          instance, DaggerFavorComponent.this.providesFirebaseAnalyticsProvider.get());
      PaymentMethodsActivity_MembersInjector.injectPresenter(
          instance, getPaymentMethodsPresenter());
      PaymentMethodsActivity_MembersInjector.injectWarningUtil(
          instance, warningUtilProvider.get());
      return instance;
    }

    /**
     * The same AddCardActivity members as OrderAddCardActivity, without the order-specific ones.
     */
    private PaymentMethodsAddCardActivity injectPaymentMethodsAddCardActivity(
        PaymentMethodsAddCardActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(
          instance, DaggerFavorComponent.this.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(
          instance, DaggerFavorComponent.this.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(
          instance, DaggerFavorComponent.this.aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(
          instance, DaggerFavorComponent.this.getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(
          instance, DaggerFavorComponent.this.providesFirebaseAnalyticsProvider.get());
      AddCardActivity_MembersInjector.injectPresenter(instance, getAddCardPresenter());
      AddCardActivity_MembersInjector.injectCardIoManager(
          instance, DaggerFavorComponent.this.cardIoManagerProvider.get());
      AddCardActivity_MembersInjector.injectFetchSessionLocation(
          instance, DaggerFavorComponent.this.fetchSessionLocationProvider.get());
      AddCardActivity_MembersInjector.injectLocationProvider(
          instance, DaggerFavorComponent.this.locationProvider.get());
      AddCardActivity_MembersInjector.injectCardCountInteractor(
          instance, cardCountInteractorProvider.get());
      return instance;
    }

    /**
     * BaseActivity members, then a new presenter.
     */
    private PersonalInfoActivity injectPersonalInfoActivity(PersonalInfoActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(
          instance, DaggerFavorComponent.this.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(
          instance, DaggerFavorComponent.this.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(
          instance, DaggerFavorComponent.this.aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(
          instance, DaggerFavorComponent.this.getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(
          instance, DaggerFavorComponent.this.providesFirebaseAnalyticsProvider.get());
      PersonalInfoActivity_MembersInjector.injectPresenter(instance, getPersonalInfoPresenter());
      return instance;
    }

    /**
     * BaseActivity members, then a new presenter with a new user interactor.
     */
    private EditPhoneNumberActivity injectEditPhoneNumberActivity(
        EditPhoneNumberActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(
          instance, DaggerFavorComponent.this.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(
          instance, DaggerFavorComponent.this.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(
          instance, DaggerFavorComponent.this.aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(
          instance, DaggerFavorComponent.this.getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(
          instance, DaggerFavorComponent.this.providesFirebaseAnalyticsProvider.get());
      EditPhoneNumberActivity_MembersInjector.injectPresenter(
          instance, getEditPhoneNumberPresenter());
      return instance;
    }

    /**
     * A new category interactor, a new bl.order origin tracker and a new impressions manager, plus
     * the cached loyalty navigation for the collapsible toolbar.
     */
    private AllCategoriesActivity injectAllCategoriesActivity(AllCategoriesActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(
          instance, DaggerFavorComponent.this.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(
          instance, DaggerFavorComponent.this.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(
          instance, DaggerFavorComponent.this.aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(
          instance, DaggerFavorComponent.this.getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(
          instance, DaggerFavorComponent.this.providesFirebaseAnalyticsProvider.get());
      AllCategoriesActivity_MembersInjector.injectCategoryInteractor(
          instance, DaggerFavorComponent.this.getCategoryByIdInteractor());
      AllCategoriesActivity_MembersInjector.injectOriginTracker(
          instance, DaggerFavorComponent.this.getFavorOriginTracker());
      AllCategoriesActivity_MembersInjector.injectImpressionsManager(
          instance, getImpressionsManager());
      CollapsibleToolbarActivity_MembersInjector.injectLoyaltyNavigation(instance, provideLoyaltyNavigationProvider.get());
      return instance;
    }

    /**
     * BaseActivity members, then the shared preferences.
     */
    private WhereAreYouActivity injectWhereAreYouActivity(WhereAreYouActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(
          instance, DaggerFavorComponent.this.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(
          instance, DaggerFavorComponent.this.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(
          instance, DaggerFavorComponent.this.aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(
          instance, DaggerFavorComponent.this.getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(
          instance, DaggerFavorComponent.this.providesFirebaseAnalyticsProvider.get());
      WhereAreYouActivity_MembersInjector.injectSharedPreferences(
          instance, DaggerFavorComponent.this.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Passes the session's anonymous-session interactor, this component's anonymous interceptor
     * and the app's signed-in interceptor.
     */
    private FavorApp.AppSessionDependencies injectAppSessionDependencies(
        FavorApp.AppSessionDependencies instance) {
      FavorApp_AppSessionDependencies_MembersInjector.injectCreateAnonymousSessionInteractor(
          instance, createAnonymousSessionInteractorProvider.get());
      FavorApp_AppSessionDependencies_MembersInjector.injectFavorAnonymousRequestInterceptor(
          instance, DaggerFavorComponent.this.favorAnonymousRequestInterceptorProvider.get());
      FavorApp_AppSessionDependencies_MembersInjector.injectFavorRequestInterceptor(
          instance, DaggerFavorComponent.this.provideFavorRequestInterceptorProvider.get());
      return instance;
    }

    /**
     * A new help presenter and the cached loyalty navigation for the toolbar.
     */
    private HelpTopicsActivity injectHelpTopicsActivity(HelpTopicsActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(
          instance, DaggerFavorComponent.this.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(
          instance, DaggerFavorComponent.this.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(
          instance, DaggerFavorComponent.this.aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(
          instance, DaggerFavorComponent.this.getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(
          instance, DaggerFavorComponent.this.providesFirebaseAnalyticsProvider.get());
      HelpTopicsActivity_MembersInjector.injectPresenter(instance, getHelpPresenter());
      CollapsibleToolbarActivity_MembersInjector.injectLoyaltyNavigation(instance, provideLoyaltyNavigationProvider.get());
      return instance;
    }

    /**
     * The presenter and the activity each get their own order-interactor impl. The make-right
     * screen tracker is read from the app.
     */
    private OrderDetailsActivity injectOrderDetailsActivity(OrderDetailsActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(
          instance, DaggerFavorComponent.this.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(
          instance, DaggerFavorComponent.this.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(
          instance, DaggerFavorComponent.this.aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(
          instance, DaggerFavorComponent.this.getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(
          instance, DaggerFavorComponent.this.providesFirebaseAnalyticsProvider.get());
      OrderDetailsActivity_MembersInjector.injectPresenter(instance, getOrderDetailsPresenter());
      OrderDetailsActivity_MembersInjector.injectOrderInteractor(
          instance, DaggerFavorComponent.this.getOrderInteractorImpl());
      OrderDetailsActivity_MembersInjector.injectFavorBottomSheetContactMenu(
          instance, getFavorBottomSheetContactMenu());
      OrderDetailsActivity_MembersInjector.injectHelpNavigation(
          instance, providesHelpNavigationProvider.get());
      OrderDetailsActivity_MembersInjector.injectMakeRightNavigation(
          instance, providesMakeRightNavigationProvider.get());
      OrderDetailsActivity_MembersInjector.injectMakeRightScreenTracker(
          instance, favorApp().getMakeRightScreenTracker().get());
      return instance;
    }

    /**
     * BaseActivity members, then a new contact menu.
     */
    private HelpTopicDetailsActivity injectHelpTopicDetailsActivity(
        HelpTopicDetailsActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(
          instance, DaggerFavorComponent.this.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(
          instance, DaggerFavorComponent.this.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(
          instance, DaggerFavorComponent.this.aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(
          instance, DaggerFavorComponent.this.getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(
          instance, DaggerFavorComponent.this.providesFirebaseAnalyticsProvider.get());
      HelpTopicDetailsActivity_MembersInjector.injectFavorBottomSheetContactMenu(
          instance, getFavorBottomSheetContactMenu());
      return instance;
    }

    /**
     * ProfileActivity gets a new Aldabex wrapper of its own besides the one inside its presenter's
     * logout interactor.
     */
    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(
          instance, DaggerFavorComponent.this.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(
          instance, DaggerFavorComponent.this.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(
          instance, DaggerFavorComponent.this.aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(
          instance, DaggerFavorComponent.this.getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(
          instance, DaggerFavorComponent.this.providesFirebaseAnalyticsProvider.get());
      ProfileActivity_MembersInjector.injectPresenter(instance, getProfilePresenter());
      ProfileActivity_MembersInjector.injectAldabex(instance, getAldabex());
      ProfileActivity_MembersInjector.injectLoyaltyNavigation(instance, provideLoyaltyNavigationProvider.get());
      return instance;
    }

    /**
     * The cached card manager plus a new payment-methods presenter.
     */
    private PaymentMethodsEditCardActivity injectPaymentMethodsEditCardActivity(
        PaymentMethodsEditCardActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(
          instance, DaggerFavorComponent.this.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(
          instance, DaggerFavorComponent.this.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(
          instance, DaggerFavorComponent.this.aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(
          instance, DaggerFavorComponent.this.getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(
          instance, DaggerFavorComponent.this.providesFirebaseAnalyticsProvider.get());
      PaymentMethodsEditCardActivity_MembersInjector.injectCardManager(
          instance, DaggerFavorComponent.this.cardManagerProvider.get());
      PaymentMethodsEditCardActivity_MembersInjector.injectPresenter(
          instance, getPaymentMethodsPresenter());
      return instance;
    }

    /**
     * Only the BaseActivity members.
     */
    private ProfileHelpHoursActivity injectProfileHelpHoursActivity(
        ProfileHelpHoursActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(
          instance, DaggerFavorComponent.this.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(
          instance, DaggerFavorComponent.this.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(
          instance, DaggerFavorComponent.this.aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(
          instance, DaggerFavorComponent.this.getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(
          instance, DaggerFavorComponent.this.providesFirebaseAnalyticsProvider.get());
      return instance;
    }

    /**
     * The four BaseFragment members, then a new profile-help presenter.
     */
    private ProfileHelpFragment injectProfileHelpFragment(ProfileHelpFragment instance) {
      BaseFragment_MembersInjector.injectSessionRepository(
          instance, DaggerFavorComponent.this.provideSessionRepositoryProvider.get());
      BaseFragment_MembersInjector.injectAbManager(
          instance, DaggerFavorComponent.this.aBManagerProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagInteractor(
          instance, DaggerFavorComponent.this.featureFlagInteractorProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsEventManager(
          instance, DaggerFavorComponent.this.getAnalyticsEventManager());
      ProfileHelpFragment_MembersInjector.injectPresenter(instance, getProfileHelpPresenter());
      return instance;
    }

    /**
     * Only the BaseActivity members.
     */
    private ProfileHelpFAQActivity injectProfileHelpFAQActivity(ProfileHelpFAQActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(
          instance, DaggerFavorComponent.this.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(
          instance, DaggerFavorComponent.this.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(
          instance, DaggerFavorComponent.this.aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(
          instance, DaggerFavorComponent.this.getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(
          instance, DaggerFavorComponent.this.providesFirebaseAnalyticsProvider.get());
      return instance;
    }

    /**
     * BaseActivity members, then the cached build-config data.
     */
    private HelpActivity injectHelpActivity(HelpActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(
          instance, DaggerFavorComponent.this.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(
          instance, DaggerFavorComponent.this.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(
          instance, DaggerFavorComponent.this.aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(
          instance, DaggerFavorComponent.this.getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(
          instance, DaggerFavorComponent.this.providesFirebaseAnalyticsProvider.get());
      HelpActivity_MembersInjector.injectBuildConfig(instance, DaggerFavorComponent.this.provideAppBuildConfigDataProvider.get());
      return instance;
    }

    /**
     * Shares the cached bus with FavorStatusActivity and FavorRepository; the origin tracker is a
     * new bl.order one.
     */
    private MyFavorsFragment injectMyFavorsFragment(MyFavorsFragment instance) {
      BaseFragment_MembersInjector.injectSessionRepository(
          instance, DaggerFavorComponent.this.provideSessionRepositoryProvider.get());
      BaseFragment_MembersInjector.injectAbManager(
          instance, DaggerFavorComponent.this.aBManagerProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagInteractor(
          instance, DaggerFavorComponent.this.featureFlagInteractorProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsEventManager(
          instance, DaggerFavorComponent.this.getAnalyticsEventManager());
      MyFavorsFragment_MembersInjector.injectPresenter(instance, getMyFavorsPresenter());
      MyFavorsFragment_MembersInjector.injectFavorOriginTracker(
          instance, DaggerFavorComponent.this.getFavorOriginTracker());
      MyFavorsFragment_MembersInjector.injectBus(instance, DaggerFavorComponent.this.provideBusProvider.get());
      return instance;
    }

    /**
     * BaseActivity members, then a new presenter over FavorApi.
     */
    private GiftCardActivity injectGiftCardActivity(GiftCardActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(
          instance, DaggerFavorComponent.this.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(
          instance, DaggerFavorComponent.this.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(
          instance, DaggerFavorComponent.this.aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(
          instance, DaggerFavorComponent.this.getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(
          instance, DaggerFavorComponent.this.providesFirebaseAnalyticsProvider.get());
      GiftCardActivity_MembersInjector.injectPresenter(instance, getGiftCardPresenter());
      return instance;
    }

    /**
     * BaseActivity members, then a new presenter over FavorApi and the cached card manager.
     */
    private GiftCardReviewActivity injectGiftCardReviewActivity(GiftCardReviewActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(
          instance, DaggerFavorComponent.this.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(
          instance, DaggerFavorComponent.this.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(
          instance, DaggerFavorComponent.this.aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(
          instance, DaggerFavorComponent.this.getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(
          instance, DaggerFavorComponent.this.providesFirebaseAnalyticsProvider.get());
      GiftCardReviewActivity_MembersInjector.injectPresenter(instance, getGiftCardReviewPresenter());
      return instance;
    }

    /**
     * Only the BaseActivity members.
     */
    private GiftCardPurchasedActivity injectGiftCardPurchasedActivity(
        GiftCardPurchasedActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(
          instance, DaggerFavorComponent.this.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(
          instance, DaggerFavorComponent.this.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(
          instance, DaggerFavorComponent.this.aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(
          instance, DaggerFavorComponent.this.getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(
          instance, DaggerFavorComponent.this.providesFirebaseAnalyticsProvider.get());
      return instance;
    }

    /**
     * BaseActivity members, then a new share presenter.
     */
    private ShareActivity injectShareActivity(ShareActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(
          instance, DaggerFavorComponent.this.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(
          instance, DaggerFavorComponent.this.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(
          instance, DaggerFavorComponent.this.aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(
          instance, DaggerFavorComponent.this.getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(
          instance, DaggerFavorComponent.this.providesFirebaseAnalyticsProvider.get());
      ShareActivity_MembersInjector.injectPresenter(instance, getSharePresenter());
      return instance;
    }

    /**
     * BaseActivity members, then a new zone-map presenter.
     */
    private ZoneMapActivity injectZoneMapActivity(ZoneMapActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(
          instance, DaggerFavorComponent.this.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(
          instance, DaggerFavorComponent.this.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(
          instance, DaggerFavorComponent.this.aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(
          instance, DaggerFavorComponent.this.getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(
          instance, DaggerFavorComponent.this.providesFirebaseAnalyticsProvider.get());
      ZoneMapActivity_MembersInjector.injectPresenter(instance, getZoneMapPresenter());
      return instance;
    }

    /**
     * The four BaseFragment members, then a new rate presenter.
     */
    private RateLeadingIndicatorFragment injectRateLeadingIndicatorFragment(
        RateLeadingIndicatorFragment instance) {
      BaseFragment_MembersInjector.injectSessionRepository(
          instance, DaggerFavorComponent.this.provideSessionRepositoryProvider.get());
      BaseFragment_MembersInjector.injectAbManager(
          instance, DaggerFavorComponent.this.aBManagerProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagInteractor(
          instance, DaggerFavorComponent.this.featureFlagInteractorProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsEventManager(
          instance, DaggerFavorComponent.this.getAnalyticsEventManager());
      RateLeadingIndicatorFragment_MembersInjector.injectPresenter(
          instance, getRateFavorPresenter());
      return instance;
    }

    /**
     * The LPC data store is read from the app on each injection.
     */
    private RateFavorActivity injectRateFavorActivity(RateFavorActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(
          instance, DaggerFavorComponent.this.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(
          instance, DaggerFavorComponent.this.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(
          instance, DaggerFavorComponent.this.aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(
          instance, DaggerFavorComponent.this.getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(
          instance, DaggerFavorComponent.this.providesFirebaseAnalyticsProvider.get());
      RateFavorActivity_MembersInjector.injectDonationRepository(
          instance, DaggerFavorComponent.this.donationRepositoryProvider.get());
      RateFavorActivity_MembersInjector.injectLpcDataStore(
          instance, favorApp().getLpcDataStore().get());
      return instance;
    }

    /**
     * A new CustomizeItemPresenter with no dependencies, plus the outer CartManager.
     */
    private CustomizeItemActivity injectCustomizeItemActivity(CustomizeItemActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(
          instance, DaggerFavorComponent.this.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(
          instance, DaggerFavorComponent.this.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(
          instance, DaggerFavorComponent.this.aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(
          instance, DaggerFavorComponent.this.getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(
          instance, DaggerFavorComponent.this.providesFirebaseAnalyticsProvider.get());
      CustomizeItemActivity_MembersInjector.injectPresenter(instance, new CustomizeItemPresenter());
      CustomizeItemActivity_MembersInjector.injectCartManager(
          instance, DaggerFavorComponent.this.provideCartManagerProvider.get());
      return instance;
    }

    /**
     * Each ID screen injected here gets the same IDVerificationData object, read from the app, and
     * the outer cached CartManager.
     */
    private IDVerificationRequiredActivity injectIDVerificationRequiredActivity(
        IDVerificationRequiredActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(
          instance, DaggerFavorComponent.this.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(
          instance, DaggerFavorComponent.this.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(
          instance, DaggerFavorComponent.this.aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(
          instance, DaggerFavorComponent.this.getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(
          instance, DaggerFavorComponent.this.providesFirebaseAnalyticsProvider.get());
      IDVerificationRequiredActivity_MembersInjector.injectPresenter(
          instance, getIDVerificationPresenter());
      IDVerificationRequiredActivity_MembersInjector.injectCartManager(
          instance, DaggerFavorComponent.this.provideCartManagerProvider.get());
      return instance;
    }

    /**
     * Display metrics are cached, so every ID and camera screen shares one DisplayMetrics object.
     */
    private IDFrontPictureActivity injectIDFrontPictureActivity(IDFrontPictureActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(
          instance, DaggerFavorComponent.this.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(
          instance, DaggerFavorComponent.this.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(
          instance, DaggerFavorComponent.this.aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(
          instance, DaggerFavorComponent.this.getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(
          instance, DaggerFavorComponent.this.providesFirebaseAnalyticsProvider.get());
      IDFrontPictureActivity_MembersInjector.injectIdVerificationData(
          instance, DaggerFavorComponent.this.iDVerificationDataProvider.get());
      IDFrontPictureActivity_MembersInjector.injectDisplayMetrics(
          instance, DaggerFavorComponent.this.provideDisplayMetricsProvider.get());
      IDFrontPictureActivity_MembersInjector.injectCartManager(
          instance, DaggerFavorComponent.this.provideCartManagerProvider.get());
      return instance;
    }

    /**
     * The selfie presenter and the activity hold the same IDVerificationData object.
     */
    private TakeSelfieActivity injectTakeSelfieActivity(TakeSelfieActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(
          instance, DaggerFavorComponent.this.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(
          instance, DaggerFavorComponent.this.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(
          instance, DaggerFavorComponent.this.aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(
          instance, DaggerFavorComponent.this.getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(
          instance, DaggerFavorComponent.this.providesFirebaseAnalyticsProvider.get());
      TakeSelfieActivity_MembersInjector.injectIdVerificationData(
          instance, DaggerFavorComponent.this.iDVerificationDataProvider.get());
      TakeSelfieActivity_MembersInjector.injectPresenter(instance, getTakeSelfiePresenter());
      TakeSelfieActivity_MembersInjector.injectDisplayMetrics(
          instance, DaggerFavorComponent.this.provideDisplayMetricsProvider.get());
      TakeSelfieActivity_MembersInjector.injectCartManager(
          instance, DaggerFavorComponent.this.provideCartManagerProvider.get());
      return instance;
    }

    /**
     * BaseActivity members, then the shared ID data and CartManager.
     */
    private IDUploadedActivity injectIDUploadedActivity(IDUploadedActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(
          instance, DaggerFavorComponent.this.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(
          instance, DaggerFavorComponent.this.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(
          instance, DaggerFavorComponent.this.aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(
          instance, DaggerFavorComponent.this.getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(
          instance, DaggerFavorComponent.this.providesFirebaseAnalyticsProvider.get());
      IDUploadedActivity_MembersInjector.injectIdVerificationData(
          instance, DaggerFavorComponent.this.iDVerificationDataProvider.get());
      IDUploadedActivity_MembersInjector.injectCartManager(
          instance, DaggerFavorComponent.this.provideCartManagerProvider.get());
      return instance;
    }

    /**
     * Menu subgraph: one cached menu presenter per menu component, built from session and outer
     * providers.
     */
    private final class MenuComponentImpl implements MenuComponent {
      private Provider<CartUpdateInteractor> cartUpdateInteractorProvider;

      private Provider<MenuPresenter> providesMenuPresenterProvider;

      private MenuComponentImpl(MenuModule menuModuleParam) {

        // Both providers must exist before any inject call, and the presenter captures the
        // cart-update provider, so that one is set first.
        initialize(menuModuleParam);

      }

      private void initialize(final MenuModule menuModuleParam) {
        // Unscoped, so the cached presenter's factory builds its own cart-update interactor from
        // these outer providers.
        this.cartUpdateInteractorProvider = CartUpdateInteractor_Factory.create(locationProvider, favorAuthKeyProvider, providesCartServiceProvider);
        // Captures the session's meals, order-flow and estimate providers and the outer merchant,
        // session, cart and menu providers. One presenter is shared by the screens this menu
        // component injects.
        this.providesMenuPresenterProvider = DoubleCheck.provider(MenuModule_ProvidesMenuPresenterFactory.create(menuModuleParam, mealsForMerchantInteractorProvider, orderFlowInteractorProvider, estimateManagerProvider, merchantRepositoryProvider, legacySessionRepositoryProvider, provideCartManagerProvider, menuRepositoryProvider, cartUpdateInteractorProvider));
      }

      @Override
      public void inject(final NoMenuActivity activity) {
        injectNoMenuActivity(activity);
      }

      @Override
      public void inject(EditCartItemActivity editCartItemActivity) {
        injectEditCartItemActivity(editCartItemActivity);
      }

      /**
       * The BaseActivity members come first, then the menu screen's presenter, the
       * ActiveMarketProvider, ID-verification data, cart and preferences.
       */
      private NoMenuActivity injectNoMenuActivity(NoMenuActivity instance) {
        BaseActivity_MembersInjector.injectViewContainer(
            instance, DaggerFavorComponent.this.viewContainerProvider.get());
        BaseActivity_MembersInjector.injectSessionRepository(
            instance, DaggerFavorComponent.this.provideSessionRepositoryProvider.get());
        BaseActivity_MembersInjector.injectAbManager(
            instance, DaggerFavorComponent.this.aBManagerProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsEventManager(
            instance, DaggerFavorComponent.this.getAnalyticsEventManager());
        BaseActivity_MembersInjector.injectFirebaseAnalytics(
            instance, DaggerFavorComponent.this.providesFirebaseAnalyticsProvider.get());
        NoMenuActivity_MembersInjector.injectPresenter(
            instance, providesMenuPresenterProvider.get());
        NoMenuActivity_MembersInjector.injectActiveMarketProvider(
            instance, DaggerFavorComponent.this.activeMarketProvider.get());
        NoMenuActivity_MembersInjector.injectIdVerificationData(
            instance, DaggerFavorComponent.this.iDVerificationDataProvider.get());
        NoMenuActivity_MembersInjector.injectCartManager(
            instance, DaggerFavorComponent.this.provideCartManagerProvider.get());
        NoMenuActivity_MembersInjector.injectSharedPreferences(
            instance, DaggerFavorComponent.this.provideSharedPrefsProvider.get());
        return instance;
      }

      /**
       * BaseActivity members, then the outer CartManager.
       */
      private EditCartItemActivity injectEditCartItemActivity(EditCartItemActivity instance) {
        BaseActivity_MembersInjector.injectViewContainer(
            instance, DaggerFavorComponent.this.viewContainerProvider.get());
        BaseActivity_MembersInjector.injectSessionRepository(
            instance, DaggerFavorComponent.this.provideSessionRepositoryProvider.get());
        BaseActivity_MembersInjector.injectAbManager(
            instance, DaggerFavorComponent.this.aBManagerProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsEventManager(
            instance, DaggerFavorComponent.this.getAnalyticsEventManager());
        BaseActivity_MembersInjector.injectFirebaseAnalytics(
            instance, DaggerFavorComponent.this.providesFirebaseAnalyticsProvider.get());
        EditCartItemActivity_MembersInjector.injectCartManager(
            instance, DaggerFavorComponent.this.provideCartManagerProvider.get());
        return instance;
      }}

    /**
     * Merchant-list subgraph that keeps no fields; everything it injects is built per call or
     * taken from outer providers.
     */
    private final class MerchantListComponentImpl implements MerchantListComponent {
      private MerchantListComponentImpl(MerchantListModule merchantListModuleParam) {

      }

      /**
       * A new interactor per call over the cached merchant repository, the auth key and the app's
       * location provider.
       */
      private PreAskEtaInteractor getPreAskEtaInteractor() {
        return new PreAskEtaInteractor(merchantRepositoryProvider.get(), favorAuthKeyProvider.get(), locationProvider.get());
      }

      private MerchantListPresenter getMerchantListPresenter() {
        return new MerchantListPresenter(
            getPreAskEtaInteractor()
        );
      }

      @Override
      public void inject(final MerchantListActivity activity) {
        injectMerchantListActivity(activity);
      }

      /**
       * The collapsible-toolbar loyalty navigation and the Cwe navigation are both cached outer
       * instances.
       */
      private MerchantListActivity injectMerchantListActivity(MerchantListActivity instance) {
        BaseActivity_MembersInjector.injectViewContainer(instance, viewContainerProvider.get());
        BaseActivity_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
        BaseActivity_MembersInjector.injectAbManager(instance, aBManagerProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, DaggerFavorComponent.this.getAnalyticsEventManager());
        BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, providesFirebaseAnalyticsProvider.get());
        CollapsibleToolbarActivity_MembersInjector.injectLoyaltyNavigation(instance, provideLoyaltyNavigationProvider.get());
        MerchantListActivity_MembersInjector.injectCweNavigation(instance, providesCweNavigationProvider.get());
        return instance;
      }}

    /**
     * Only the BaseActivity members, taken from outer providers.
     */
    private GroceryWarningActivity injectGroceryWarningActivity(GroceryWarningActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(instance, viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(instance, aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, providesFirebaseAnalyticsProvider.get());
      return instance;
    }

    /**
     * Shares the cached display metrics and the app's ID data with the other ID screens.
     */
    private CameraActivity injectCameraActivity(CameraActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(instance, viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(instance, aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, providesFirebaseAnalyticsProvider.get());
      CameraActivity_MembersInjector.injectDisplayMetrics(instance, provideDisplayMetricsProvider.get());
      CameraActivity_MembersInjector.injectIdVerificationData(instance, iDVerificationDataProvider.get());
      return instance;
    }

    /**
     * BaseActivity members, then the outer CartManager.
     */
    private CameraAccessRequiredActivity injectCameraAccessRequiredActivity(
        CameraAccessRequiredActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(instance, viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(instance, aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, providesFirebaseAnalyticsProvider.get());
      CameraAccessRequiredActivity_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
      return instance;
    }

    /**
     * A new presenter over the cached auth service.
     */
    private WebMenuActivity injectWebMenuActivity(WebMenuActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(instance, viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(instance, aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, providesFirebaseAnalyticsProvider.get());
      WebMenuActivity_MembersInjector.injectPresenter(instance, getWebMenuPresenter());
      return instance;
    }

    /**
     * A new presenter over the session's address interactors, plus the shared preferences and
     * CartManager.
     */
    private SearchAddressActivity injectSearchAddressActivity(SearchAddressActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(instance, viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(instance, aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, providesFirebaseAnalyticsProvider.get());
      SearchAddressActivity_MembersInjector.injectSearchAddressPresenter(instance, getSearchAddressPresenter());
      SearchAddressActivity_MembersInjector.injectSharedPreferences(instance, provideSharedPrefsProvider.get());
      SearchAddressActivity_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
      return instance;
    }

    /**
     * The dialog util is a new DialogUtilProviderImpl passed through a new DialogAppModule on each
     * injection.
     */
    private SavedAddressActivity injectSavedAddressActivity(SavedAddressActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(instance, viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(instance, aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, providesFirebaseAnalyticsProvider.get());
      SavedAddressActivity_MembersInjector.injectSavedAddressPresenter(instance, getSavedAddressPresenter());
      SavedAddressActivity_MembersInjector.injectWarningUtil(instance, warningUtilProvider.get());
      SavedAddressActivity_MembersInjector.injectDialogUtilProvider(instance, DialogAppModule_DialogUtilProviderFactory.dialogUtilProvider(new DialogAppModule(), new DialogUtilProviderImpl()));
      return instance;
    }

    /**
     * BaseActivity members, then a new shopping-preference presenter.
     */
    private ShoppingPreferenceActivity injectShoppingPreferenceActivity(
        ShoppingPreferenceActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(instance, viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(instance, aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, providesFirebaseAnalyticsProvider.get());
      ShoppingPreferenceActivity_MembersInjector.injectShoppingPreferencePresenter(instance, getShoppingPreferencePresenter());
      return instance;
    }

    /**
     * BaseActivity members, then a new order-summary presenter.
     */
    private OrderSummaryActivity injectOrderSummaryActivity(OrderSummaryActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(instance, viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(instance, aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, providesFirebaseAnalyticsProvider.get());
      OrderSummaryActivity_MembersInjector.injectPresenter(instance, getOrderSummaryPresenter());
      return instance;
    }

    /**
     * Only the BaseActivity members.
     */
    private PhysicalReceiptActivity injectPhysicalReceiptActivity(
        PhysicalReceiptActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(instance, viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(instance, aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, providesFirebaseAnalyticsProvider.get());
      return instance;
    }

    /**
     * Only the BaseActivity members.
     */
    private EnableBiometricsActivity injectEnableBiometricsActivity(
        EnableBiometricsActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(instance, viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(instance, aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, providesFirebaseAnalyticsProvider.get());
      return instance;
    }

    /**
     * A new MFA presenter and a new BiometricsPresenter after the BaseFragment members.
     */
    private LoginMfaFragment injectLoginMfaFragment(LoginMfaFragment instance) {
      BaseFragment_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
      BaseFragment_MembersInjector.injectAbManager(instance, aBManagerProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagInteractor(instance, featureFlagInteractorProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsEventManager(instance, getAnalyticsEventManager());
      LoginMfaFragment_MembersInjector.injectLoginMfaPresenter(instance, getLoginMfaPresenter());
      LoginMfaFragment_MembersInjector.injectBiometricsPresenter(instance, new BiometricsPresenter());
      return instance;
    }

    /**
     * Earn-free-food subgraph with no state of its own; it borrows the enclosing session's share
     * interactor builder.
     */
    private final class EarnFreeFoodComponentImpl implements EarnFreeFoodComponent {
      private EarnFreeFoodComponentImpl(EarnFreeFoodModule earnFreeFoodModule) {}

      @Override
      public void inject(EarnFreeFoodModal earnFreeFoodModal) {
        injectEarnFreeFoodModal(earnFreeFoodModal);
      }

      private EarnFreeFoodModal injectEarnFreeFoodModal(EarnFreeFoodModal instance) {
        BaseActivity_MembersInjector.injectViewContainer(
            instance, DaggerFavorComponent.this.viewContainerProvider.get());
        BaseActivity_MembersInjector.injectSessionRepository(
            instance, DaggerFavorComponent.this.provideSessionRepositoryProvider.get());
        BaseActivity_MembersInjector.injectAbManager(
            instance, DaggerFavorComponent.this.aBManagerProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsEventManager(
            instance, DaggerFavorComponent.this.getAnalyticsEventManager());
        BaseActivity_MembersInjector.injectFirebaseAnalytics(
            instance, DaggerFavorComponent.this.providesFirebaseAnalyticsProvider.get());
        EarnFreeFoodModal_MembersInjector.injectFetchShareInteractor(
            instance, SessionComponentImpl.this.getFetchShareInteractor());
        return instance;
      }}

    /**
     * Catalog subgraph: caches its two ETA managers per catalog component and builds presenters
     * per injection.
     */
    private final class CatalogComponentImpl implements CatalogComponent {
      private Provider<DiscoverEtaManager> discoverEtaManagerProvider;

      private Provider<SearchEtaManager> searchEtaManagerProvider;

      /**
       * The module is not read; initialize only creates the ETA providers.
       */
      private CatalogComponentImpl(CatalogModule mainModule) {
        initialize(mainModule);
      }

      /**
       * A new interactor per call over the io FavorRepository.
       */
      private GetUserFavorCountInteractor getGetUserFavorCountInteractor() {
        return new GetUserFavorCountInteractor(
            DaggerFavorComponent.this.favorAuthKeyProvider.get(),
            DaggerFavorComponent.this.favorRepositoryProvider.get());
      }

      /**
       * Reads the core service set in initialize2, the shared preferences and the io session
       * repository.
       */
      private DeviceInteractor getDeviceInteractor() {
        return new DeviceInteractor(
            DaggerFavorComponent.this.provideCoreServiceProvider.get(),
            DaggerFavorComponent.this.provideSharedPrefsProvider.get(),
            DaggerFavorComponent.this.legacySessionRepositoryProvider.get());
      }

      /**
       * A new interactor over the cached search repository and the app's location provider.
       */
      private SearchInteractor getSearchInteractor() {
        return new SearchInteractor(
            DaggerFavorComponent.this.favorAuthKeyProvider.get(),
            DaggerFavorComponent.this.locationProvider.get(), DaggerFavorComponent.this.searchRepositoryProvider.get());
      }

      /**
       * Same construction as the merchant-list component's version: a new interactor per call.
       */
      private PreAskEtaInteractor getPreAskEtaInteractor() {
        return new PreAskEtaInteractor(
            DaggerFavorComponent.this.merchantRepositoryProvider.get(),
            DaggerFavorComponent.this.favorAuthKeyProvider.get(),
            DaggerFavorComponent.this.locationProvider.get());
      }

      /**
       * Gets a DiscoverRepository from discoverProvider(), plus a new category interactor, a new
       * order interactor and a new ETA interactor.
       */
      private SearchPresenter getSearchPresenter() {
        return new SearchPresenter(
            getSearchInteractor(),
            DaggerFavorComponent.this.discoverProvider(),
            DaggerFavorComponent.this.legacySessionRepositoryProvider.get(),
            DaggerFavorComponent.this.getCategoryByIdInteractor(),
            DaggerFavorComponent.this.getOrderInteractor(),
            getPreAskEtaInteractor());
      }

      private FetchSpotlightInteractor getFetchSpotlightInteractor() {
        return new FetchSpotlightInteractor(
            DaggerFavorComponent.this.favorAuthKeyProvider.get(),
            DaggerFavorComponent.this.locationProvider.get(), DaggerFavorComponent.this.spotlightRepositoryProvider.get());
      }

      /**
       * Combines the cached deeplink router and Branch service with new spotlight, order, category
       * and ETA interactors.
       */
      private DiscoverPresenter getDiscoverPresenter() {
        return new DiscoverPresenter(
            getFetchSpotlightInteractor(),
            DaggerFavorComponent.this.merchantRepositoryProvider.get(),
            DaggerFavorComponent.this.legacySessionRepositoryProvider.get(),
            DaggerFavorComponent.this.getOrderInteractor(),
            DaggerFavorComponent.this.getCategoryByIdInteractor(),
            DaggerFavorComponent.this.provideDeeplinkRouterProvider.get(),
            DaggerFavorComponent.this.providePublicRequestApiProvider.get(),
            getPreAskEtaInteractor());
      }

      /**
       * Both ETA managers are cached per catalog component, so its search and discover fragments
       * each keep one manager for that component's life.
       */
      private void initialize(final CatalogModule mainModule) {
        this.searchEtaManagerProvider =
            DoubleCheck.provider(SearchEtaManager_Factory.create());

        this.discoverEtaManagerProvider =
            DoubleCheck.provider(DiscoverEtaManager_Factory.create());
      }

      @Override
      public void inject(MainPagerActivity mainPagerActivity) {
        injectMainPagerActivity(mainPagerActivity);
      }

      @Override
      public void inject(SearchFragment searchFragment) {
        injectSearchFragment(searchFragment);
      }

      @Override
      public void inject(DiscoverFragment discoverFragment) {
        injectDiscoverFragment(discoverFragment);
      }

      /**
       * The AB manager is injected twice, once as a BaseActivity member and once as the pager's
       * own, and both receive the same cached instance.
       */
      private MainPagerActivity injectMainPagerActivity(MainPagerActivity instance) {
        BaseActivity_MembersInjector.injectViewContainer(
            instance, DaggerFavorComponent.this.viewContainerProvider.get());
        BaseActivity_MembersInjector.injectSessionRepository(
            instance, DaggerFavorComponent.this.provideSessionRepositoryProvider.get());
        BaseActivity_MembersInjector.injectAbManager(
            instance, DaggerFavorComponent.this.aBManagerProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsEventManager(
            instance, DaggerFavorComponent.this.getAnalyticsEventManager());
        BaseActivity_MembersInjector.injectFirebaseAnalytics(
            instance, DaggerFavorComponent.this.providesFirebaseAnalyticsProvider.get());
        MainPagerActivity_MembersInjector.injectFavorsCountInteractor(
            instance, getGetUserFavorCountInteractor());
        MainPagerActivity_MembersInjector.injectOrderInteractor(
            instance, DaggerFavorComponent.this.getOrderInteractor());
        MainPagerActivity_MembersInjector.injectPushTokenInteractor(
            instance, SessionComponentImpl.this.upsertPushTokenInteractorProvider.get());
        MainPagerActivity_MembersInjector.injectAbManager(
            instance, DaggerFavorComponent.this.aBManagerProvider.get());
        MainPagerActivity_MembersInjector.injectDeviceInteractor(
            instance, getDeviceInteractor());
        return instance;
      }

      /**
       * Uses the legacy impressions manager, while DiscoverFragment uses the newer one.
       */
      private SearchFragment injectSearchFragment(SearchFragment instance) {
        BaseFragment_MembersInjector.injectSessionRepository(
            instance, DaggerFavorComponent.this.provideSessionRepositoryProvider.get());
        BaseFragment_MembersInjector.injectAbManager(
            instance, DaggerFavorComponent.this.aBManagerProvider.get());
        BaseFragment_MembersInjector.injectFeatureFlagInteractor(
            instance, DaggerFavorComponent.this.featureFlagInteractorProvider.get());
        BaseFragment_MembersInjector.injectAnalyticsEventManager(
            instance, DaggerFavorComponent.this.getAnalyticsEventManager());
        SearchFragment_MembersInjector.injectPresenter(
            instance, getSearchPresenter());
        SearchFragment_MembersInjector.injectFavorOriginTracker(
            instance, DaggerFavorComponent.this.getFavorOriginTracker());
        SearchFragment_MembersInjector.injectImpressionsManager(
            instance, SessionComponentImpl.this.getLegacyImpressionsManager());
        SearchFragment_MembersInjector.injectSearchEtaManager(
            instance, searchEtaManagerProvider.get());
        return instance;
      }

      /**
       * Receives the cached Braze in-app manager, so its first injection may build the modal
       * listener and deeplink router.
       */
      private DiscoverFragment injectDiscoverFragment(DiscoverFragment instance) {
        BaseFragment_MembersInjector.injectSessionRepository(
            instance, DaggerFavorComponent.this.provideSessionRepositoryProvider.get());
        BaseFragment_MembersInjector.injectAbManager(
            instance, DaggerFavorComponent.this.aBManagerProvider.get());
        BaseFragment_MembersInjector.injectFeatureFlagInteractor(
            instance, DaggerFavorComponent.this.featureFlagInteractorProvider.get());
        BaseFragment_MembersInjector.injectAnalyticsEventManager(
            instance, DaggerFavorComponent.this.getAnalyticsEventManager());
        DiscoverFragment_MembersInjector.injectSharedPreferences(
            instance, DaggerFavorComponent.this.provideSharedPrefsProvider.get());
        DiscoverFragment_MembersInjector.injectBrazeInAppMessageManager(
            instance, DaggerFavorComponent.this.brazeInAppMessageManagerProvider.get());
        DiscoverFragment_MembersInjector.injectPresenter(
            instance, getDiscoverPresenter());
        DiscoverFragment_MembersInjector.injectWarningsRepository(
            instance, DaggerFavorComponent.this.getWarningsRepository());
        DiscoverFragment_MembersInjector.injectFavorOriginTracker(
            instance, DaggerFavorComponent.this.getFavorOriginTracker());
        DiscoverFragment_MembersInjector.injectImpressionsManager(
            instance, SessionComponentImpl.this.getImpressionsManager());
        DiscoverFragment_MembersInjector.injectDiscoverEtaManager(
            instance, discoverEtaManagerProvider.get());
        return instance;
      }}}

  /**
   * Collects modules; only applicationModule must be set, and build() creates defaults for the
   * rest.
   */
  public static final class Builder {
    private ReleaseApplicationModule releaseApplicationModule;

    private ApplicationModule applicationModule;

    private ServicesModule servicesModule;

    private TransformersModule transformersModule;

    private NavigationModule navigationModule;

    private AnalyticsModule analyticsModule;

    private ReleaseApiModule releaseApiModule;

    private ApiModule apiModule;

    private ReleaseNetworkingModule releaseNetworkingModule;

    /**
     * Private; obtain a builder through DaggerFavorComponent.builder().
     */
    private Builder() {}

    public FavorComponent build() {
      // A missing ReleaseApplicationModule is replaced by a new default one rather than rejected.
      if (releaseApplicationModule == null) {
        this.releaseApplicationModule = new ReleaseApplicationModule();
      }
      // Throws IllegalStateException if applicationModule(...) was never called, because the
      // Application binding and favorApp() depend on it.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      if (navigationModule == null) {
        this.navigationModule = new NavigationModule();
      }
      if (servicesModule == null) {
        this.servicesModule = new ServicesModule();
      }
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (transformersModule == null) {
        this.transformersModule = new TransformersModule();
      }
      if (releaseNetworkingModule == null) {
        this.releaseNetworkingModule = new ReleaseNetworkingModule();
      }
      if (releaseApiModule == null) {
        this.releaseApiModule = new ReleaseApiModule();
      }
      // The constructor's parameter order is release-application, application, navigation,
      // services, analytics, api, transformers, release-networking, release-api; these positional
      // arguments follow it.
      return new DaggerFavorComponent(releaseApplicationModule, applicationModule, navigationModule,
          servicesModule, analyticsModule, apiModule, transformersModule, releaseNetworkingModule,
          releaseApiModule);
    }

    /**
     * The only setter, so the other modules always come from the defaults in build().
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      // A null argument throws NullPointerException here, at the setter, before build() is
      // reached.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }}}
