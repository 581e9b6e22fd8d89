package com.nortavo.neighborfavor;

import android.app.Application;
import com.google.gson.Gson;
import com.nortavo.neighborfavor.analytics.InstallationIdProvider;
import com.nortavo.neighborfavor.bl.DiscoverManager_Factory;
import com.nortavo.neighborfavor.bl.address.AddressManager;
import com.nortavo.neighborfavor.bl.address.AddressManager_Factory;
import com.nortavo.neighborfavor.bl.analytics.AnalyticsModule;
import com.nortavo.neighborfavor.bl.analytics.AnalyticsModule_ProvideBrazeModalListenerFactory;
import com.nortavo.neighborfavor.bl.analytics.AnalyticsModule_ProvidesAnalyticsSessionFactory;
import com.nortavo.neighborfavor.bl.analytics.AnalyticsModule_ProvidesBrazeInstanceFactory;
import com.nortavo.neighborfavor.bl.analytics.AnalyticsModule_ProvidesFirebaseAnalyticsFactory;
import com.nortavo.neighborfavor.bl.analytics.AnalyticsModule_ProvidesFirebaseAnalyticsPlatformFactory;
import com.nortavo.neighborfavor.bl.analytics.AnalyticsModule_SendAnalyticEventInteractorFactory;
import com.nortavo.neighborfavor.bl.discover.interactors.CategoryByIdInteractor;
import com.nortavo.neighborfavor.bl.discover.interactors.CategoryByIdInteractor_Factory;
import com.nortavo.neighborfavor.bl.favors.FavorManager;
import com.nortavo.neighborfavor.bl.favors.FavorManager_Factory;
import com.nortavo.neighborfavor.bl.interactor.AddCampaignCodeToFavorInteractor;
import com.nortavo.neighborfavor.bl.interactor.AddCampaignCodeToFavorInteractor_Factory;
import com.nortavo.neighborfavor.bl.location.interactors.FetchSessionLocation;
import com.nortavo.neighborfavor.bl.location.interactors.FetchSessionLocation_Factory;
import com.nortavo.neighborfavor.bl.merchants.MerchantManager;
import com.nortavo.neighborfavor.bl.merchants.MerchantManager_Factory;
import com.nortavo.neighborfavor.bl.order.CartManager;
import com.nortavo.neighborfavor.bl.order.FavorOriginTracker;
import com.nortavo.neighborfavor.bl.order.FavorOriginTracker_Factory;
import com.nortavo.neighborfavor.bl.search.SearchRepository_Factory;
import com.nortavo.neighborfavor.bl.session.CardManager;
import com.nortavo.neighborfavor.bl.session.CardManager_Factory;
import com.nortavo.neighborfavor.bl.session.FavorLoginManager;
import com.nortavo.neighborfavor.bl.session.FavorLoginManager_Factory;
import com.nortavo.neighborfavor.bl.session.interactors.BootstrapInteractor;
import com.nortavo.neighborfavor.bl.session.interactors.LogoutInteractor;
import com.nortavo.neighborfavor.bl.session.interactors.LogoutInteractor_Factory;
import com.nortavo.neighborfavor.di.ApplicationModule;
import com.nortavo.neighborfavor.di.ApplicationModule_BootstrapInteractorFactory;
import com.nortavo.neighborfavor.di.ApplicationModule_InstallationIdProviderFactory;
import com.nortavo.neighborfavor.di.ApplicationModule_ProvideApplicationFactory;
import com.nortavo.neighborfavor.di.ApplicationModule_ProvideBusFactory;
import com.nortavo.neighborfavor.di.ApplicationModule_ProvideCartManagerFactory;
import com.nortavo.neighborfavor.di.ApplicationModule_ProvideGsonFactory;
import com.nortavo.neighborfavor.di.ApplicationModule_ProvideLaunchDelegateFactory;
import com.nortavo.neighborfavor.di.ApplicationModule_ProvideSharedPrefsFactory;
import com.nortavo.neighborfavor.di.ApplicationModule_ProvidesLayoutInflaterFactory;
import com.nortavo.neighborfavor.feature.biometrics.login.LoginDecorator;
import com.nortavo.neighborfavor.feature.donation.DonationRepository;
import com.nortavo.neighborfavor.feature.donation.DonationRepository_Factory;
import com.nortavo.neighborfavor.feature.donation.DonationStore;
import com.nortavo.neighborfavor.feature.donation.DonationStore_Factory;
import com.nortavo.neighborfavor.io.ServicesModule;
import com.nortavo.neighborfavor.io.ServicesModule_ProvideSessionRepositoryFactory;
import com.nortavo.neighborfavor.io.ab.ABManager;
import com.nortavo.neighborfavor.io.ab.ABManager_Factory;
import com.nortavo.neighborfavor.io.ab.ABRepository;
import com.nortavo.neighborfavor.io.ab.ABRepository_Factory;
import com.nortavo.neighborfavor.io.ab.FeatureFlagInteractor;
import com.nortavo.neighborfavor.io.ab.FeatureFlagInteractor_Factory;
import com.nortavo.neighborfavor.io.ab.FeatureFlagRepository;
import com.nortavo.neighborfavor.io.ab.FeatureFlagRepository_Factory;
import com.nortavo.neighborfavor.io.ab.net.AbService;
import com.nortavo.neighborfavor.io.analytics.platforms.BrazeInAppMessageManager;
import com.nortavo.neighborfavor.io.analytics.platforms.BrazeInAppMessageManager_Factory;
import com.nortavo.neighborfavor.io.cardio.CardIoManager;
import com.nortavo.neighborfavor.io.cardio.CardIoManager_Factory;
import com.nortavo.neighborfavor.io.facebook.FacebookManager;
import com.nortavo.neighborfavor.io.facebook.FacebookManager_Factory;
import com.nortavo.neighborfavor.io.location.LocationManager;
import com.nortavo.neighborfavor.io.net.BranchService;
import com.nortavo.neighborfavor.io.net.NetworkCacheHandler;
import com.nortavo.neighborfavor.io.net.NetworkCacheHandler_Factory;
import com.nortavo.neighborfavor.io.net.NetworkCacheInteractor;
import com.nortavo.neighborfavor.io.net.NetworkCacheInteractor_Factory;
import com.nortavo.neighborfavor.io.net.ReleaseNetworkingModule;
import com.nortavo.neighborfavor.io.net.ReleaseNetworkingModule_NetworkInitializerFactory;
import com.nortavo.neighborfavor.io.net.adyen.AdyenApiProvider;
import com.nortavo.neighborfavor.io.net.adyen.AdyenApiProvider_Factory;
import com.nortavo.neighborfavor.io.net.favor.AnonymousFavorApi;
import com.nortavo.neighborfavor.io.net.favor.ApiModule;
import com.nortavo.neighborfavor.io.net.favor.ApiModule_ProvideFavorRequestInterceptorFactory;
import com.nortavo.neighborfavor.io.net.favor.ApiModule_ProvidesCacheFileFactory;
import com.nortavo.neighborfavor.io.net.favor.ApiModule_ServerSelectionProviderFactory;
import com.nortavo.neighborfavor.io.net.favor.FavorAnonymousRequestInterceptor;
import com.nortavo.neighborfavor.io.net.favor.FavorApi;
import com.nortavo.neighborfavor.io.net.favor.FavorRequestInterceptor;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule;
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
import com.nortavo.neighborfavor.io.net.favor.ServerSelection;
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider;
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider_Factory;
import com.nortavo.neighborfavor.io.net.favor.providers.MarketZoneMapProvider;
import com.nortavo.neighborfavor.io.net.favor.providers.MarketZoneMapProvider_Factory;
import com.nortavo.neighborfavor.io.net.favor.transformers.FavorToPrettyFavorTransformer;
import com.nortavo.neighborfavor.io.net.favor.transformers.HoursToScheduleTransformer_Factory;
import com.nortavo.neighborfavor.io.net.favor.transformers.SearchResultToMerchantTransformer_Factory;
import com.nortavo.neighborfavor.io.net.favor.transformers.TransformersModule;
import com.nortavo.neighborfavor.io.net.favor.transformers.TransformersModule_ProvideFavorToPrettyFavorTransformerFactory;
import com.nortavo.neighborfavor.io.net.stripe.StripeApiProvider_Factory;
import com.nortavo.neighborfavor.io.push.PushUpserter_Factory;
import com.nortavo.neighborfavor.io.repositories.CardRepository;
import com.nortavo.neighborfavor.io.repositories.CardRepository_Factory;
import com.nortavo.neighborfavor.io.repositories.CodeRepository;
import com.nortavo.neighborfavor.io.repositories.CodeRepository_Factory;
import com.nortavo.neighborfavor.io.repositories.WarningsRepository_Factory;
import com.nortavo.neighborfavor.io.repositories.active_market.ActiveMarketProvider;
import com.nortavo.neighborfavor.io.repositories.active_market.ActiveMarketProvider_Factory;
import com.nortavo.neighborfavor.io.repositories.address.AddressRepository;
import com.nortavo.neighborfavor.io.repositories.address.AddressRepository_Factory;
import com.nortavo.neighborfavor.io.repositories.discover.DiscoverRepository;
import com.nortavo.neighborfavor.io.repositories.discover.DiscoverRepository_Factory;
import com.nortavo.neighborfavor.io.repositories.favor.FavorRepository;
import com.nortavo.neighborfavor.io.repositories.favor.FavorRepository_Factory;
import com.nortavo.neighborfavor.io.repositories.market.BootstrapMarketHoursTransformer;
import com.nortavo.neighborfavor.io.repositories.market.BootstrapMarketHoursTransformer_Factory;
import com.nortavo.neighborfavor.io.repositories.market.BootstrapMarketTransformer;
import com.nortavo.neighborfavor.io.repositories.market.BootstrapMarketTransformer_Factory;
import com.nortavo.neighborfavor.io.repositories.merchant.MenuRepository;
import com.nortavo.neighborfavor.io.repositories.merchant.MenuRepository_Factory;
import com.nortavo.neighborfavor.io.repositories.merchant.MerchantRepository;
import com.nortavo.neighborfavor.io.repositories.merchant.MerchantRepository_Factory;
import com.nortavo.neighborfavor.io.repositories.session.LocalSettingsProvider;
import com.nortavo.neighborfavor.io.repositories.session.LocalSettingsProvider_Factory;
import com.nortavo.neighborfavor.io.repositories.session.LocationProvider;
import com.nortavo.neighborfavor.io.repositories.session.LocationProvider_Factory;
import com.nortavo.neighborfavor.io.repositories.session.SessionRepository;
import com.nortavo.neighborfavor.io.repositories.session.UserJsonToPrettyUserTransformer_Factory;
import com.nortavo.neighborfavor.io.repositories.session.UserRepository_Factory;
import com.nortavo.neighborfavor.io.repositories.spotlight.SpotlightRepository_Factory;
import com.nortavo.neighborfavor.navigation.BrazeModalListener;
import com.nortavo.neighborfavor.navigation.DeeplinkManager;
import com.nortavo.neighborfavor.navigation.DeeplinkManager_Factory;
import com.nortavo.neighborfavor.navigation.DeeplinkRouter;
import com.nortavo.neighborfavor.navigation.NavigationModule;
import com.nortavo.neighborfavor.navigation.NavigationModule_ProvideDeeplinkRouterFactory;
import com.nortavo.neighborfavor.navigation.controllers.CampaignsController;
import com.nortavo.neighborfavor.navigation.controllers.CampaignsController_Factory;
import com.nortavo.neighborfavor.navigation.controllers.CategoryController;
import com.nortavo.neighborfavor.navigation.controllers.CategoryController_Factory;
import com.nortavo.neighborfavor.navigation.controllers.FavorsController;
import com.nortavo.neighborfavor.navigation.controllers.FavorsController_Factory;
import com.nortavo.neighborfavor.navigation.controllers.NavigateController;
import com.nortavo.neighborfavor.navigation.controllers.NavigateController_Factory;
import com.nortavo.neighborfavor.navigation.controllers.OrderController;
import com.nortavo.neighborfavor.navigation.controllers.OrderController_Factory;
import com.nortavo.neighborfavor.network.interactor.FetchFavorInteractor;
import com.nortavo.neighborfavor.network.interactor.FetchFavorInteractor_Factory;
import com.nortavo.neighborfavor.network.service.AuthService;
import com.nortavo.neighborfavor.network.service.FavorService;
import com.nortavo.neighborfavor.network.service.IdVerificationService;
import com.nortavo.neighborfavor.network.service.MerchantService;
import com.nortavo.neighborfavor.network.service.RatingService;
import com.nortavo.neighborfavor.ui.entry.NetworkInitializer;
import com.nortavo.neighborfavor.ui.entry.launch.EntryOrderFlowInteractor;
import com.nortavo.neighborfavor.ui.main.catalog.favors.interactors.FetchFavorsInteractor;
import com.nortavo.neighborfavor.ui.main.catalog.favors.interactors.FetchFavorsInteractor_Factory;
import com.nortavo.neighborfavor.ui.main.catalog.interactors.OrderInteractor;
import com.nortavo.neighborfavor.ui.main.catalog.interactors.OrderInteractor_Factory;
import com.nortavo.neighborfavor.ui.order.id_verification.IDVerificationData;
import com.nortavo.neighborfavor.ui.order.id_verification.IDVerificationData_Factory;
import com.squareup.otto.Bus;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holds one Provider per binding. A Provider wrapped in DoubleCheck.provider returns one cached
 * instance for the life of this component, so the component owns those objects. An unwrapped
 * factory builds a new object on every get().
 */
public final class DaggerFavorComponent implements FavorComponent {
  /**
   * Each field is assigned once in initialize(). A field read before its assignment would pass
   * null into the factory that captures it.
   */
  private Provider<ABManager> aBManagerProvider;
  private Provider<ABRepository> aBRepositoryProvider;
  private Provider<ActiveMarketProvider> activeMarketProvider;
  private Provider<AddCampaignCodeToFavorInteractor> addCampaignCodeToFavorInteractorProvider;
  private Provider<AddressManager> addressManagerProvider;
  private Provider<AddressRepository> addressRepositoryProvider;
  private Provider<AdyenApiProvider> adyenApiProvider;
  private Provider<BootstrapInteractor> bootstrapInteractorProvider;
  private Provider<BootstrapMarketHoursTransformer> bootstrapMarketHoursTransformerProvider;
  private Provider<BootstrapMarketTransformer> bootstrapMarketTransformerProvider;
  private Provider<BrazeInAppMessageManager> brazeInAppMessageManagerProvider;
  private Provider<CampaignsController> campaignsControllerProvider;
  private Provider<CardIoManager> cardIoManagerProvider;
  private Provider<CardManager> cardManagerProvider;
  private Provider<CardRepository> cardRepositoryProvider;
  private Provider<CategoryByIdInteractor> categoryByIdInteractorProvider;
  private Provider<CategoryController> categoryControllerProvider;
  private Provider<CodeRepository> codeRepositoryProvider;
  private Provider<DeeplinkManager> deeplinkManagerProvider;
  private Provider<DiscoverRepository> discoverRepositoryProvider;
  private Provider<DonationRepository> donationRepositoryProvider;
  private Provider<DonationStore> donationStoreProvider;
  private Provider<FacebookManager> facebookManagerProvider;
  private Provider<FavorAnonymousRequestInterceptor> favorAnonymousRequestInterceptorProvider;
  private Provider<FavorAuthKeyProvider> favorAuthKeyProvider;
  private Provider<FavorLoginManager> favorLoginManagerProvider;
  private Provider<FavorManager> favorManagerProvider;
  private Provider<FavorOriginTracker> favorOriginTrackerProvider;
  private Provider<FavorRepository> favorRepositoryProvider;
  private Provider<FavorsController> favorsControllerProvider;
  private Provider<FeatureFlagInteractor> featureFlagInteractorProvider;
  private Provider<FeatureFlagRepository> featureFlagRepositoryProvider;
  private Provider<FetchFavorInteractor> fetchFavorInteractorProvider;
  private Provider<FetchFavorsInteractor> fetchFavorsInteractorProvider;
  private Provider<FetchSessionLocation> fetchSessionLocationProvider;
  private Provider<IDVerificationData> iDVerificationDataProvider;
  private Provider<InstallationIdProvider> installationIdProvider;
  private Provider<LocalSettingsProvider> localSettingsProvider;
  private Provider<LocationManager> locationManagerProvider;
  private Provider<LocationProvider> locationProvider;
  private Provider<LogoutInteractor> logoutInteractorProvider;
  private Provider<MarketZoneMapProvider> marketZoneMapProvider;
  private Provider<MenuRepository> menuRepositoryProvider;
  private Provider<MerchantManager> merchantManagerProvider;
  private Provider<MerchantRepository> merchantRepositoryProvider;
  private Provider<NavigateController> navigateControllerProvider;
  private Provider<NetworkCacheHandler> networkCacheHandlerProvider;
  private Provider<NetworkCacheInteractor> networkCacheInteractorProvider;
  private Provider<NetworkInitializer> networkInitializerProvider;
  private Provider<OrderController> orderControllerProvider;
  private Provider<OrderInteractor> orderInteractorProvider;
  private Provider<AbService> provideAbApiProvider;
  private Provider<AnonymousFavorApi> provideAnonymousFavorApiProvider;
  private Provider<Application> provideApplicationProvider;
  private Provider<BrazeModalListener> provideBrazeModalListenerProvider;
  private Provider<Bus> provideBusProvider;
  private Provider<CartManager> provideCartManagerProvider;
  private Provider<DeeplinkRouter> provideDeeplinkRouterProvider;
  private Provider<FavorApi> provideFavorApiProvider;
  private Provider<FavorRequestInterceptor> provideFavorRequestInterceptorProvider;
  private Provider<FavorService> provideFavorServiceProvider;
  private Provider<FavorToPrettyFavorTransformer> provideFavorToPrettyFavorTransformerProvider;
  private Provider<Gson> provideGsonProvider;
  private Provider<IdVerificationService> provideIdVerificationServiceProvider;
  /**
   * This field holds the EntryOrderFlowInteractor binding from ApplicationModule's launch-delegate
   * method, whatever the field name suggests.
   */
  private Provider<EntryOrderFlowInteractor> provideLaunchDelegateProvider;
  private Provider<MerchantService> provideMerchantServiceProvider;
  /**
   * This field holds the BranchService binding from ReleaseApiModule.
   */
  private Provider<BranchService> providePublicRequestApiProvider;
  private Provider<RatingService> provideRatingServiceProvider;
  /**
   * LoginDecorator comes from ReleaseApplicationModule, not from ApplicationModule.
   */
  private Provider<LoginDecorator> provideReleaseLoginDecoratorProvider;
  private Provider<ServerSelection> provideServerSelectionProvider;
  private Provider<SessionRepository> provideSessionRepositoryProvider;
  private Provider<AuthService> providesAuthServiceProvider;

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
    // The Application binding is assigned first because the auth key, server selection, cache
    // file, location manager, local settings, analytics and payment providers all capture it.
    provideApplicationProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationFactory.create(applicationModule));
    providePublicRequestApiProvider = DoubleCheck.provider(ReleaseApiModule_ProvidePublicRequestApiFactory.create(releaseApiModule));
    // The auth key provider is cached, so every controller, interactor and repository below that
    // takes it shares a single instance.
    favorAuthKeyProvider = DoubleCheck.provider(FavorAuthKeyProvider_Factory.create(provideApplicationProvider));
    provideSharedPrefsProvider = DoubleCheck.provider(ApplicationModule_ProvideSharedPrefsFactory.create(applicationModule));
    provideGsonProvider = DoubleCheck.provider(ApplicationModule_ProvideGsonFactory.create(applicationModule));
    // This factory is unscoped, so each controller that captures it gets its own
    // FavorOriginTracker. Any shared state must live in the shared preferences and Gson it is
    // given, not in the object.
    favorOriginTrackerProvider = FavorOriginTracker_Factory.create(provideSharedPrefsProvider, provideGsonProvider);
    // This ServerSelection comes from ApiModule. It is a separate binding from the
    // ReleaseApiModule one assigned later, and only the pretty-favor transformer and the network
    // initializer read this one.
    serverSelectionProvider = DoubleCheck.provider(ApiModule_ServerSelectionProviderFactory.create(apiModule, provideApplicationProvider));
    provideFavorToPrettyFavorTransformerProvider = DoubleCheck.provider(TransformersModule_ProvideFavorToPrettyFavorTransformerFactory.create(transformersModule, serverSelectionProvider));
    // The cache file is cached, so the network cache handler, every HTTP client and the network
    // cache interactor all point at the same file.
    providesCacheFileProvider = DoubleCheck.provider(ApiModule_ProvidesCacheFileFactory.create(apiModule, provideApplicationProvider));
    networkCacheHandlerProvider = DoubleCheck.provider(NetworkCacheHandler_Factory.create(provideSharedPrefsProvider, providesCacheFileProvider));
    // There is one cached request interceptor. Every HTTP client built from the client factory
    // below reuses it, along with its network cache handler.
    provideFavorRequestInterceptorProvider = DoubleCheck.provider(ApiModule_ProvideFavorRequestInterceptorFactory.create(apiModule, provideGsonProvider, networkCacheHandlerProvider));
    // The HTTP client and Retrofit factories are unscoped. Each cached service below that captures
    // the Retrofit provider triggers one new Retrofit and one new HTTP client on its first get().
    // That covers FavorApi and the rating, favor, help, merchant, customer, ID-verification, auth
    // and donation services, so up to 9 clients and 9 Retrofit objects exist. All of them share
    // the interceptor and cache file above.
    providesHttpClientProvider = ReleaseApiModule_ProvidesHttpClientFactory.create(releaseApiModule, provideFavorRequestInterceptorProvider, providesCacheFileProvider);
    providesRetrofitProvider = ReleaseApiModule_ProvidesRetrofitFactory.create(releaseApiModule, provideGsonProvider, providesHttpClientProvider);
    provideFavorApiProvider = DoubleCheck.provider(ReleaseApiModule_ProvideFavorApiFactory.create(releaseApiModule, providesRetrofitProvider));
    provideBusProvider = DoubleCheck.provider(ApplicationModule_ProvideBusFactory.create(applicationModule));
    provideRatingServiceProvider = DoubleCheck.provider(ReleaseApiModule_ProvideRatingServiceFactory.create(releaseApiModule, providesRetrofitProvider));
    provideFavorServiceProvider = DoubleCheck.provider(ReleaseApiModule_ProvideFavorServiceFactory.create(releaseApiModule, providesRetrofitProvider));
    providesHelpServiceProvider = DoubleCheck.provider(ReleaseApiModule_ProvidesHelpServiceFactory.create(releaseApiModule, providesRetrofitProvider));
    // The favor repository is cached, so the fetch interactors, the order interactor and the favor
    // manager all read through the same instance.
    favorRepositoryProvider = DoubleCheck.provider(FavorRepository_Factory.create(provideFavorToPrettyFavorTransformerProvider, provideFavorApiProvider, provideBusProvider, networkCacheHandlerProvider, provideRatingServiceProvider, provideFavorServiceProvider, providesHelpServiceProvider));
    // This interactor is unscoped, so the favors controller and the order controller each hold a
    // distinct FetchFavorsInteractor.
    fetchFavorsInteractorProvider = FetchFavorsInteractor_Factory.create(favorAuthKeyProvider, favorRepositoryProvider);
    fetchFavorInteractorProvider = DoubleCheck.provider(FetchFavorInteractor_Factory.create(favorRepositoryProvider));
    // The controllers are cached so that the deeplink router, which captures them, always
    // dispatches to the same instances.
    favorsControllerProvider = DoubleCheck.provider(FavorsController_Factory.create(favorAuthKeyProvider, favorOriginTrackerProvider, fetchFavorsInteractorProvider, fetchFavorInteractorProvider));
    bootstrapMarketHoursTransformerProvider = DoubleCheck.provider(BootstrapMarketHoursTransformer_Factory.create());
    bootstrapMarketTransformerProvider = DoubleCheck.provider(BootstrapMarketTransformer_Factory.create(bootstrapMarketHoursTransformerProvider));
    warningsRepositoryProvider = WarningsRepository_Factory.create(provideSharedPrefsProvider, provideGsonProvider);
    // The AB API is built from Gson alone. It does not go through the shared Retrofit, HTTP client
    // or request interceptor.
    provideAbApiProvider = DoubleCheck.provider(ReleaseApiModule_ProvideAbApiFactory.create(releaseApiModule, provideGsonProvider));
    featureFlagRepositoryProvider = DoubleCheck.provider(FeatureFlagRepository_Factory.create(provideAbApiProvider));
    featureFlagInteractorProvider = DoubleCheck.provider(FeatureFlagInteractor_Factory.create(featureFlagRepositoryProvider, provideSharedPrefsProvider));
    // The active market provider depends on feature flags, and those depend on the AB API. So
    // featureFlagInteractorProvider and its chain must be assigned before this line.
    activeMarketProvider = DoubleCheck.provider(ActiveMarketProvider_Factory.create(provideFavorApiProvider, bootstrapMarketTransformerProvider, warningsRepositoryProvider, featureFlagInteractorProvider, provideSharedPrefsProvider, networkCacheHandlerProvider));
    // This LocationManager binding comes from ReleaseApplicationModule, and the location provider,
    // address manager and session location chain all share it.
    locationManagerProvider = DoubleCheck.provider(ReleaseApplicationModule_LocationManagerFactory.create(releaseApplicationModule, provideApplicationProvider));
    locationProvider = DoubleCheck.provider(LocationProvider_Factory.create(locationManagerProvider, provideFavorApiProvider, provideSharedPrefsProvider, provideGsonProvider));
    provideMerchantServiceProvider = DoubleCheck.provider(ReleaseApiModule_ProvideMerchantServiceFactory.create(releaseApiModule, providesRetrofitProvider));
    merchantRepositoryProvider = DoubleCheck.provider(MerchantRepository_Factory.create(provideFavorApiProvider, networkCacheHandlerProvider, provideMerchantServiceProvider));
    provideCartManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideCartManagerFactory.create(applicationModule, provideSharedPrefsProvider));
    // The order interactor is unscoped, but the order controller is cached, so in practice one
    // instance is held there.
    orderInteractorProvider = OrderInteractor_Factory.create(activeMarketProvider, favorAuthKeyProvider, favorRepositoryProvider, locationProvider, merchantRepositoryProvider, provideCartManagerProvider);
    orderControllerProvider = DoubleCheck.provider(OrderController_Factory.create(favorAuthKeyProvider, favorOriginTrackerProvider, fetchFavorsInteractorProvider, orderInteractorProvider));
    // The discover repository is unscoped. The category interactor and the session repository each
    // receive their own DiscoverRepository, all backed by the same cached FavorApi and network
    // cache handler.
    discoverRepositoryProvider = DiscoverRepository_Factory.create(provideFavorApiProvider, networkCacheHandlerProvider);
    categoryByIdInteractorProvider = CategoryByIdInteractor_Factory.create(discoverRepositoryProvider, favorAuthKeyProvider, locationProvider);
    categoryControllerProvider = DoubleCheck.provider(CategoryController_Factory.create(categoryByIdInteractorProvider, favorAuthKeyProvider, favorOriginTrackerProvider));
    providesCustomerServiceProvider = DoubleCheck.provider(ReleaseApiModule_ProvidesCustomerServiceFactory.create(releaseApiModule, providesRetrofitProvider));
    // This ServerSelection comes from ReleaseApiModule and feeds only the user transformer. It is
    // not the ApiModule instance used by the favor transformer and the network initializer.
    provideServerSelectionProvider = DoubleCheck.provider(ReleaseApiModule_ProvideServerSelectionFactory.create(releaseApiModule));
    userJsonToPrettyUserTransformerProvider = DoubleCheck.provider(UserJsonToPrettyUserTransformer_Factory.create(provideServerSelectionProvider));
    localSettingsProvider = DoubleCheck.provider(LocalSettingsProvider_Factory.create(provideApplicationProvider));
    userRepositoryProvider = DoubleCheck.provider(UserRepository_Factory.create(provideFavorApiProvider, providesCustomerServiceProvider, userJsonToPrettyUserTransformerProvider, localSettingsProvider, networkCacheHandlerProvider));
    navigateControllerProvider = DoubleCheck.provider(NavigateController_Factory.create(favorAuthKeyProvider, userRepositoryProvider));
    publicFavorRequestInterceptorProvider = DoubleCheck.provider(ReleaseApiModule_PublicFavorRequestInterceptorFactory.create(releaseApiModule, provideGsonProvider));
    // The public favor API is built from its own interceptor and Gson. It bypasses the shared
    // Retrofit and the network cache interceptor.
    publicFavorApiProvider = DoubleCheck.provider(ReleaseApiModule_PublicFavorApiFactory.create(releaseApiModule, publicFavorRequestInterceptorProvider, provideGsonProvider));
    codeRepositoryProvider = DoubleCheck.provider(CodeRepository_Factory.create(providesCustomerServiceProvider, publicFavorApiProvider));
    campaignsControllerProvider = DoubleCheck.provider(CampaignsController_Factory.create(favorAuthKeyProvider, codeRepositoryProvider));
    // Every controller it captures must already be assigned here. A controller added to the router
    // has to be created above this line.
    provideDeeplinkRouterProvider = DoubleCheck.provider(NavigationModule_ProvideDeeplinkRouterFactory.create(navigationModule, favorsControllerProvider, orderControllerProvider, categoryControllerProvider, navigateControllerProvider, favorOriginTrackerProvider, campaignsControllerProvider));
    // The session repository is captured by analytics, logout, address, card, favor, merchant and
    // campaign-code providers below, so it must stay ahead of all of them.
    provideSessionRepositoryProvider = DoubleCheck.provider(ServicesModule_ProvideSessionRepositoryFactory.create(servicesModule, favorAuthKeyProvider, userRepositoryProvider, activeMarketProvider, discoverRepositoryProvider, locationProvider, publicFavorApiProvider));
    installationIdProvider = DoubleCheck.provider(ApplicationModule_InstallationIdProviderFactory.create(applicationModule));
    aBRepositoryProvider = DoubleCheck.provider(ABRepository_Factory.create(provideAbApiProvider, favorAuthKeyProvider));
    aBManagerProvider = DoubleCheck.provider(ABManager_Factory.create(aBRepositoryProvider));
    // The analytics session depends on the AB manager, so the AB repository, the AB API and the
    // auth key must be assigned first.
    providesAnalyticsSessionProvider = DoubleCheck.provider(AnalyticsModule_ProvidesAnalyticsSessionFactory.create(analyticsModule, installationIdProvider, aBManagerProvider));
    sendAnalyticEventInteractorProvider = DoubleCheck.provider(AnalyticsModule_SendAnalyticEventInteractorFactory.create(analyticsModule, provideSessionRepositoryProvider, providesAnalyticsSessionProvider));
    providesFirebaseAnalyticsPlatformProvider = DoubleCheck.provider(AnalyticsModule_ProvidesFirebaseAnalyticsPlatformFactory.create(analyticsModule, provideApplicationProvider, provideSharedPrefsProvider, sendAnalyticEventInteractorProvider));
    // The Braze modal listener pulls in the deeplink router and the Firebase analytics platform.
    // Asking for it first builds the whole controller and analytics chain.
    provideBrazeModalListenerProvider = DoubleCheck.provider(AnalyticsModule_ProvideBrazeModalListenerFactory.create(analyticsModule, provideApplicationProvider, providePublicRequestApiProvider, provideDeeplinkRouterProvider, providesFirebaseAnalyticsPlatformProvider));
    brazeInAppMessageManagerProvider = DoubleCheck.provider(BrazeInAppMessageManager_Factory.create(provideBrazeModalListenerProvider));
    providesBrazeInstanceProvider = DoubleCheck.provider(AnalyticsModule_ProvidesBrazeInstanceFactory.create(analyticsModule, provideApplicationProvider));
    addressRepositoryProvider = DoubleCheck.provider(AddressRepository_Factory.create(provideFavorApiProvider));
    // The deeplink manager is unscoped, but the cached launch delegate holds one instance of it.
    deeplinkManagerProvider = DeeplinkManager_Factory.create(provideSharedPrefsProvider, provideGsonProvider, favorAuthKeyProvider);
    // The bootstrap interactor is cached, so the launch delegate and any other consumer share one
    // bootstrap state.
    bootstrapInteractorProvider = DoubleCheck.provider(ApplicationModule_BootstrapInteractorFactory.create(applicationModule, activeMarketProvider, provideFavorApiProvider, favorAuthKeyProvider, locationProvider, userRepositoryProvider));
    networkCacheInteractorProvider = NetworkCacheInteractor_Factory.create(favorAuthKeyProvider, provideFavorApiProvider, providesCacheFileProvider, networkCacheHandlerProvider);
    // This binding has the widest dependency set in the graph. Every provider listed must be
    // assigned above it.
    provideLaunchDelegateProvider = DoubleCheck.provider(ApplicationModule_ProvideLaunchDelegateFactory.create(applicationModule, activeMarketProvider, favorAuthKeyProvider, locationProvider, userRepositoryProvider, provideSharedPrefsProvider, addressRepositoryProvider, deeplinkManagerProvider, provideDeeplinkRouterProvider, bootstrapInteractorProvider, publicFavorApiProvider, networkCacheInteractorProvider));
    providesAdjustConfigProvider = DoubleCheck.provider(ReleaseApplicationModule_ProvidesAdjustConfigFactory.create(releaseApplicationModule, provideApplicationProvider));
    // IDVerificationData is cached, so the logout interactor receives the same instance that any
    // other consumer of this component sees.
    iDVerificationDataProvider = DoubleCheck.provider(IDVerificationData_Factory.create());
    // The logout interactor is unscoped. The cached FavorLoginManager builds one instance on its
    // own first get(), and any other injection point would get a fresh one.
    logoutInteractorProvider = LogoutInteractor_Factory.create(aBManagerProvider, favorAuthKeyProvider, networkCacheHandlerProvider, featureFlagInteractorProvider, userRepositoryProvider, provideSessionRepositoryProvider, iDVerificationDataProvider, providesFirebaseAnalyticsPlatformProvider);
    favorLoginManagerProvider = DoubleCheck.provider(FavorLoginManager_Factory.create(provideApplicationProvider, logoutInteractorProvider, favorAuthKeyProvider, provideSharedPrefsProvider));
    favorAnonymousRequestInterceptorProvider = DoubleCheck.provider(ReleaseApiModule_FavorAnonymousRequestInterceptorFactory.create(releaseApiModule, provideGsonProvider));
    DoubleCheck.provider(ApplicationModule_ProvidesLayoutInflaterFactory.create(applicationModule));
    provideReleaseLoginDecoratorProvider = DoubleCheck.provider(ReleaseApplicationModule_ProvideReleaseLoginDecoratorFactory.create(releaseApplicationModule));
    pushUpserterProvider = DoubleCheck.provider(PushUpserter_Factory.create(userRepositoryProvider));
    addressManagerProvider = DoubleCheck.provider(AddressManager_Factory.create(provideSessionRepositoryProvider, locationManagerProvider, addressRepositoryProvider, locationProvider, activeMarketProvider));
    stripeApiProvider = DoubleCheck.provider(StripeApiProvider_Factory.create(provideApplicationProvider));
    // The Adyen provider is unscoped, but the cached card repository captures it, so the
    // repository keeps one instance.
    adyenApiProvider = AdyenApiProvider_Factory.create(provideApplicationProvider);
    // Card storage combines the customer service, FavorApi, Stripe and Adyen, so all four
    // providers must be assigned before this line.
    cardRepositoryProvider = DoubleCheck.provider(CardRepository_Factory.create(providesCustomerServiceProvider, provideFavorApiProvider, stripeApiProvider, adyenApiProvider));
    cardManagerProvider = DoubleCheck.provider(CardManager_Factory.create(cardRepositoryProvider, provideSessionRepositoryProvider, userRepositoryProvider));
    DoubleCheck.provider(DiscoverManager_Factory.create(provideSessionRepositoryProvider, discoverRepositoryProvider));
    facebookManagerProvider = DoubleCheck.provider(FacebookManager_Factory.create());
    favorManagerProvider = DoubleCheck.provider(FavorManager_Factory.create(provideSessionRepositoryProvider, favorRepositoryProvider));
    merchantManagerProvider = DoubleCheck.provider(MerchantManager_Factory.create(merchantRepositoryProvider, provideSessionRepositoryProvider));
    searchResultToMerchantTransformerProvider = DoubleCheck.provider(SearchResultToMerchantTransformer_Factory.create());
    searchRepositoryProvider = DoubleCheck.provider(SearchRepository_Factory.create(provideFavorApiProvider, searchResultToMerchantTransformerProvider));
    // The anonymous favor API uses its own interceptor and Gson and does not share the
    // authenticated client stack.
    provideAnonymousFavorApiProvider = DoubleCheck.provider(ReleaseApiModule_ProvideAnonymousFavorApiFactory.create(releaseApiModule, favorAnonymousRequestInterceptorProvider, provideGsonProvider));
    // The market zone map reads through both the anonymous and the authenticated favor APIs.
    marketZoneMapProvider = DoubleCheck.provider(MarketZoneMapProvider_Factory.create(provideAnonymousFavorApiProvider, provideFavorApiProvider, favorAuthKeyProvider));
    spotlightRepositoryProvider = DoubleCheck.provider(SpotlightRepository_Factory.create(provideFavorApiProvider));
    DoubleCheck.provider(HoursToScheduleTransformer_Factory.create());
    menuRepositoryProvider = DoubleCheck.provider(MenuRepository_Factory.create(provideAnonymousFavorApiProvider, provideMerchantServiceProvider));
    provideIdVerificationServiceProvider = DoubleCheck.provider(ReleaseApiModule_ProvideIdVerificationServiceFactory.create(releaseApiModule, providesRetrofitProvider));
    providesAuthServiceProvider = DoubleCheck.provider(ReleaseApiModule_ProvidesAuthServiceFactory.create(releaseApiModule, providesRetrofitProvider));
    viewContainerProvider = DoubleCheck.provider(ReleaseApplicationModule_ViewContainerFactory.create(releaseApplicationModule));
    providesFirebaseAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvidesFirebaseAnalyticsFactory.create(analyticsModule, provideApplicationProvider));
    // The network initializer uses the ApiModule server selection, the same instance that the
    // pretty-favor transformer sees.
    networkInitializerProvider = DoubleCheck.provider(ReleaseNetworkingModule_NetworkInitializerFactory.create(releaseNetworkingModule, serverSelectionProvider));
    providesDonationServiceProvider = DoubleCheck.provider(ReleaseApiModule_ProvidesDonationServiceFactory.create(releaseApiModule, providesRetrofitProvider));
    // The donation store is unscoped, but the cached donation repository keeps the one instance it
    // is built with.
    donationStoreProvider = DonationStore_Factory.create(provideSharedPrefsProvider, provideGsonProvider);
    donationRepositoryProvider = DoubleCheck.provider(DonationRepository_Factory.create(providesDonationServiceProvider, donationStoreProvider));
    addCampaignCodeToFavorInteractorProvider = DoubleCheck.provider(AddCampaignCodeToFavorInteractor_Factory.create(codeRepositoryProvider, favorManagerProvider, provideSessionRepositoryProvider));
    fetchSessionLocationProvider = DoubleCheck.provider(FetchSessionLocation_Factory.create(favorAuthKeyProvider, locationProvider));
    cardIoManagerProvider = DoubleCheck.provider(CardIoManager_Factory.create());
  }
}
