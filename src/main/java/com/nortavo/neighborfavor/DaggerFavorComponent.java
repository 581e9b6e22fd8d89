package com.nortavo.neighborfavor;

import android.app.Application;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;

import com.adjust.sdk.AdjustConfig;
import com.appboy.Appboy;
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
import com.nortavo.neighborfavor.io.net.favor.ServerSelection;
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
import com.nortavo.neighborfavor.io.repositories.merchant.MerchantRepository;
import com.nortavo.neighborfavor.io.repositories.session.LocalSettingsProvider;
import com.nortavo.neighborfavor.io.repositories.session.LocationProvider;
import com.nortavo.neighborfavor.io.repositories.session.SessionRepository;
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
import com.nortavo.neighborfavor.ui.base.ViewContainer;
import com.nortavo.neighborfavor.ui.entry.NetworkInitializer;
import com.nortavo.neighborfavor.ui.entry.launch.EntryOrderFlowInteractor;
import com.nortavo.neighborfavor.ui.main.catalog.favors.interactors.FetchFavorsInteractor;
import com.nortavo.neighborfavor.ui.main.catalog.interactors.OrderInteractor;
import com.nortavo.neighborfavor.ui.order.id_verification.IDVerificationData;
import com.squareup.otto.Bus;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/*
 * Generated dependency component: holds the providers, wires them in the
 * constructor and builds some interactors and managers on demand.
 */
public final class DaggerFavorComponent implements FavorComponent {
  /**
   * These provider fields are not final. They are filled only by initialize and initialize2 during
   * construction, so nothing may call get() on them before the constructor finishes. Each get()
   * asks the provider at that moment, so whether callers share one instance depends on how that
   * provider was built, not on this field.
   */
  private Provider<ActiveMarketProvider> activeMarketProvider;

  private Provider<AdyenApiProvider> adyenApiProvider;

  private Provider<AnalyticsSession> providesAnalyticsSessionProvider;

  private Provider<ServerSelectionProvider> serverSelectionProvider;

  private Provider<ServerSelection> provideServerSelectionProvider;

  private Provider<FavorAuthKeyProvider> favorAuthKeyProvider;

  private Provider<Cache> providesCacheFileProvider;

  private Provider<FavorRequestInterceptor> provideFavorRequestInterceptorProvider;

  private Provider<OkHttpClient> providesHttpClientProvider;

  private Provider<Retrofit> providesRetrofitProvider;

  private Provider<PublicFavorRequestInterceptor>
      publicFavorRequestInterceptorProvider;

  private Provider<FavorAnonymousRequestInterceptor>
      favorAnonymousRequestInterceptorProvider;

  private Provider<Bus> provideBusProvider;

  private Provider<NetworkCacheHandler> networkCacheHandlerProvider;

  private Provider<FavorService> provideFavorServiceProvider;

  private Provider<FavorApi> provideFavorApiProvider;

  private Provider<FavorToPrettyFavorTransformer>
      provideFavorToPrettyFavorTransformerProvider;

  private Provider<WarningsRepository> warningsRepositoryProvider;

  private Provider<FavorRepository> favorRepositoryProvider;

  private Provider<FavorManager> favorManagerProvider;

  private Provider<BootstrapMarketTransformer>
      bootstrapMarketTransformerProvider;

  private Provider<BootstrapMarketHoursTransformer>
      bootstrapMarketHoursTransformerProvider;

  private Provider<MerchantService> provideMerchantServiceProvider;

  private Provider<UserJsonToPrettyUserTransformer>
      userJsonToPrettyUserTransformerProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<DonationRepository> donationRepositoryProvider;

  private Provider<DonationStore> donationStoreProvider;

  private Provider<DiscoverRepository> discoverRepositoryProvider;

  private Provider<NetworkInitializer> networkInitializerProvider;

  private Provider<SharedPreferences> provideSharedPrefsProvider;

  private Provider<SessionRepository> provideSessionRepositoryProvider;

  private Provider<FacebookManager> facebookManagerProvider;

  private Provider<AnonymousFavorApi> provideAnonymousFavorApiProvider;

  private Provider<CustomerService> providesCustomerServiceProvider;

  private Provider<PublicFavorApi> publicFavorApiProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<SearchResultToMerchantTransformer>
      searchResultToMerchantTransformerProvider;

  private Provider<SearchRepository> searchRepositoryProvider;

  private Provider<Appboy> providesBrazeInstanceProvider;

  private Provider<CartService> providesCartServiceProvider;

  private Provider<CartManager> provideCartManagerProvider;

  private Provider<MerchantRepository> merchantRepositoryProvider;

  private Provider<OrderInteractor> orderInteractorProvider;

  private Provider<AbService> provideAbApiProvider;

  private Provider<ABRepository> aBRepositoryProvider;

  private Provider<ABManager> aBManagerProvider;

  private Provider<BrazeInAppMessageManager> brazeInAppMessageManagerProvider;

  private Provider<DisplayMetrics> provideDisplayMetricsProvider;

  private Provider<ViewContainer> viewContainerProvider;

  private Provider<CardRepository> cardRepositoryProvider;

  private Provider<CardManager> cardManagerProvider;

  private Provider<CardIoManager> cardIoManagerProvider;

  private Provider<MerchantManager> merchantManagerProvider;

  private Provider<FavorOriginTracker> favorOriginTrackerProvider;

  private Provider<AddressRepository> addressRepositoryProvider;

  private Provider<AddressManager> addressManagerProvider;

  private Provider<LogoutInteractor> logoutInteractorProvider;

  private Provider<FavorLoginManager> favorLoginManagerProvider;

  private Provider<CategoryByIdInteractor> categoryByIdInteractorProvider;

  private Provider<CampaignsController> campaignsControllerProvider;

  private Provider<CategoryController> categoryControllerProvider;

  private Provider<FetchFavorsInteractor> fetchFavorsInteractorProvider;

  private Provider<NetworkCacheInteractor> networkCacheInteractorProvider;

  private Provider<BootstrapInteractor> bootstrapInteractorProvider;

  private Provider<InstallationIdProvider> installationIdProvider;

  private Provider<FirebaseAnalyticsPlatform>
      providesFirebaseAnalyticsPlatformProvider;

  private Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  private Provider<FirebaseAnalytics> providesFirebaseAnalyticsProvider;

  private Provider<LocalSettingsProvider> localSettingsProvider;

  private Provider<AdjustConfig> providesAdjustConfigProvider;

  private Provider<PushUpserter> pushUpserterProvider;

  private Provider<EntryOrderFlowInteractor> provideLaunchDelegateProvider;

  private Provider<FeatureFlagInteractor> featureFlagInteractorProvider;

  private Provider<IDVerificationData> iDVerificationDataProvider;

  private Provider<StripeApiProvider> stripeApiProvider;

  private Provider<LoginDecorator> provideReleaseLoginDecoratorProvider;

  private Provider<BranchService> providePublicRequestApiProvider;

  private Provider<CoreService> provideCoreServiceProvider;

  private Provider<HelpService> providesHelpServiceProvider;

  private Provider<ShareRepository> shareRepositoryProvider;

  private Provider<NavigateController> navigateControllerProvider;

  private Provider<OrderController> orderControllerProvider;

  private Provider<FetchSessionLocation> fetchSessionLocationProvider;

  private Provider<FavorsController> favorsControllerProvider;

  private Provider<FetchFavorInteractor> fetchFavorInteractorProvider;

  private Provider<DeeplinkRouter> provideDeeplinkRouterProvider;

  private Provider<DonationService> providesDonationServiceProvider;

  private Provider<MarketZoneMapProvider> marketZoneMapProvider;

  private Provider<MenuRepository> menuRepositoryProvider;

  private Provider<AddCampaignCodeToFavorInteractor>
      addCampaignCodeToFavorInteractorProvider;

  private Provider<ContactProvider> contactProvider;

  private Provider<RatingService> provideRatingServiceProvider;

  private Provider<SpotlightRepository> spotlightRepositoryProvider;

  private Provider<IdVerificationService> provideIdVerificationServiceProvider;

  private Provider<CodeRepository> codeRepositoryProvider;

  private Provider<LocationProvider> locationProvider;

  private Provider<LocationManager> locationManagerProvider;

  private Provider<DeeplinkManager> deeplinkManagerProvider;

  private Provider<SendAnalyticEventInteractor> sendAnalyticEventInteractorProvider;

  private Provider<BrazeModalListener> provideBrazeModalListenerProvider;

  private Provider<AuthService> providesAuthServiceProvider;

  private Provider<Application> provideApplicationProvider;

  /**
   * The constructor is private, so instances come only through code inside this class, such as the
   * nested Builder. A module argument that reaches here as null is handed straight to both
   * initializer passes.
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

    // The constructor body is the only place the provider fields get assigned, and initialize must
    // run before initialize2. Both take the same nine modules in the same order, so providers
    // wired in the second pass can read fields set by the first. Calling them the other way round,
    // or reading any provider before both return, would hit a field that is still null.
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
   * Each call returns a new Builder. No state is shared between builders, so two builders produce
   * two independent components with their own providers.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new ConsumerAnalyticsPlatform is built on every call and nothing here keeps it. The three
   * dependencies are fetched at call time, so they reflect whatever those providers hand out at
   * that point.
   */
  private ConsumerAnalyticsPlatform getConsumerAnalyticsPlatform() {
    return new ConsumerAnalyticsPlatform(brazeInAppMessageManagerProvider.get(),
      providesBrazeInstanceProvider.get(),
      provideSharedPrefsProvider.get());
  }

  /**
   * This calls getConsumerAnalyticsPlatform rather than a provider field, so every
   * AnalyticsEventManager gets its own fresh ConsumerAnalyticsPlatform. Building two managers
   * means building two platforms. The remaining five arguments come from provider fields and must
   * stay in this order to match the constructor's parameter order.
   */
  private AnalyticsEventManager getAnalyticsEventManager() {
    return new AnalyticsEventManager(getConsumerAnalyticsPlatform(),
      providesFirebaseAnalyticsPlatformProvider.get(),
      provideSessionRepositoryProvider.get(),
      provideLaunchDelegateProvider.get(),
      sendAnalyticEventInteractorProvider.get(),
      providesAnalyticsSessionProvider.get());
  }

  /**
   * This builds a new instance per call and does not go through networkCacheInteractorProvider, so
   * an instance from here and one from that field are separate objects. The cache comes from
   * providesCacheFileProvider at call time.
   */
  private NetworkCacheInteractor getNetworkCacheInteractor() {
    return new NetworkCacheInteractor(favorAuthKeyProvider.get(),
      provideFavorApiProvider.get(),
      providesCacheFileProvider.get(),
      networkCacheHandlerProvider.get());
  }

  /**
   * Every call builds a new DeeplinkManager from the shared preferences, Gson and auth key
   * providers. No field here holds on to the result, so callers wanting one shared instance must
   * keep it themselves.
   */
  private DeeplinkManager getDeeplinkManager() {
    return new DeeplinkManager(provideSharedPrefsProvider.get(),
      provideGsonProvider.get(),
      favorAuthKeyProvider.get());
  }

  /**
   * A new OrderInteractor is built per call, separate from whatever orderInteractorProvider hands
   * out. Its six arguments are positional, so reordering them must follow the OrderInteractor
   * constructor exactly.
   */
  private OrderInteractor getOrderInteractor() {
    return new OrderInteractor(activeMarketProvider.get(),
      favorAuthKeyProvider.get(),
      favorRepositoryProvider.get(),
      locationProvider.get(),
      merchantRepositoryProvider.get(),
      provideCartManagerProvider.get());
  }

  /**
   * A new LogoutInteractor is built per call and does not go through logoutInteractorProvider. It
   * takes eight dependencies, from A/B and feature flags through the session, ID verification data
   * and the Firebase platform. Each is resolved when this method runs, not when the component is
   * built.
   */
  private LogoutInteractor getLogoutInteractor() {
    return new LogoutInteractor(aBManagerProvider.get(),
      favorAuthKeyProvider.get(),
      networkCacheHandlerProvider.get(),
      featureFlagInteractorProvider.get(),
      userRepositoryProvider.get(),
      provideSessionRepositoryProvider.get(),
      iDVerificationDataProvider.get(),
      providesFirebaseAnalyticsPlatformProvider.get());
  }

  /**
   * The WarningsRepository is built through the generated factory's newInstance rather than
   * warningsRepositoryProvider. Each call therefore yields a new repository over the same
   * preferences and Gson providers, and it need not be the instance that field supplies.
   */
  private WarningsRepository getWarningsRepository() {
    return WarningsRepository_Factory.newInstance(provideSharedPrefsProvider.get(),
      provideGsonProvider.get());
  }

  /**
   * The first argument comes from discoverProvider(), a method call, unlike the other arguments,
   * which are read from provider fields. A new CategoryByIdInteractor is created per call and does
   * not go through categoryByIdInteractorProvider.
   */
  private CategoryByIdInteractor getCategoryByIdInteractor() {
    return new CategoryByIdInteractor(discoverProvider(),
      favorAuthKeyProvider.get(),
      locationProvider.get());
  }

  /**
   * A new FavorOriginTracker is built per call from shared preferences and Gson, separate from
   * favorOriginTrackerProvider. Two trackers built here share only what those two providers hand
   * back.
   */
  private FavorOriginTracker getFavorOriginTracker() {
    return new FavorOriginTracker(provideSharedPrefsProvider.get(),
      provideGsonProvider.get());
  }

  /**
   * A new FetchFavorsInteractor is built per call from the auth key and favor repository
   * providers. It does not go through fetchFavorsInteractorProvider, so instances from the two
   * paths are distinct objects.
   */
  private FetchFavorsInteractor getFetchFavorsInteractor() {
    return new FetchFavorsInteractor(favorAuthKeyProvider.get(), favorRepositoryProvider.get());
  }
}
