/*
 * Builds the application-wide object graph on demand. Each Provider field in SingletonCImpl stands
 * for one dependency. SwitchingProvider.get0 creates that dependency by switching on a numeric id
 * and calling the matching constructor or module factory. Creation is lazy and nested: a case
 * fetches its inputs through other fields' get() or helper methods on singletonCImpl, so asking
 * for the session repository (case 2) first pulls in case 3, which pulls in FavorAuthKeyProvider
 * (case 4), AppScope (case 5) and more. Module instances and provider fields reached through
 * singletonCImpl are the only state the cases share.
 */
package com.nortavo.neighborfavor;
import android.content.SharedPreferences;
import androidx.lifecycle.Lifecycle;

import com.braze.Braze;
import com.brivodor.delivery.shared.chat.ChatAdapter;
import com.brivodor.delivery.shared.chat.ChatInitResultHandler;
import com.brivodor.delivery.shared.chat.ChatManager;
import com.brivodor.delivery.shared.chat.ChatUserInfo;
import com.brivodor.delivery.shared.chat.groupchannel.managers.GroupChannelCollectionManager;
import com.brivodor.delivery.shared.chat.groupchannel.managers.MessageCollectionManager;
import com.brivodor.delivery.shared.core.utils.UuidGenerator;
import com.brivodor.delivery.shared.infra.feature.flag.api.AsyncFeatureFlagManager;
import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlagManager;
import com.brivodor.delivery.shared.infra.feature.flag.impl.ContextStorage;
import com.brivodor.delivery.shared.infra.feature.flag.impl.LaunchDarklyIdentifier;
import com.brivodor.delivery.shared.infra.feature.flag.impl.LaunchDarklyInitializer;
import com.brivodor.delivery.shared.infra.feature.flag.wiring.FeatureFlagWiring_BindsFeatureFlagManagerFactory;
import com.brivodor.delivery.shared.infra.feature.flag.wiring.FeatureFlagWiring_ProvidesAsyncFeatureFlagManagerFactory;
import com.brivodor.delivery.shared.tools.coroutines.AppScope;
import com.brivodor.delivery.shared.tools.coroutines.di.CoroutinesModule_ProvideDispatcherModuleFactory;
import com.brivodor.delivery.shared.tools.location.LocationStatusTracker;
import com.google.gson.Gson;
import com.nortavo.neighborfavor.analytics.platforms.AmplitudeAnalyticsPlatform;
import com.nortavo.neighborfavor.analytics.platforms.segment.SegmentAnalyticsPlatform;
import com.nortavo.neighborfavor.bl.analytics.AnalyticsModule_ProvidesFirebaseAnalyticsPlatformFactory;
import com.nortavo.neighborfavor.bl.analytics.AnalyticsModule_SendAnalyticEventInteractorFactory;
import com.nortavo.neighborfavor.bl.analytics.FirebaseTracesModule_ProvidesSplashScreenLoadTraceFactory;
import com.nortavo.neighborfavor.bl.session.FavorLoginManager;
import com.nortavo.neighborfavor.data.address.api.AddressResponseMapper;
import com.nortavo.neighborfavor.data.address.impl.AddressResponseMapperImpl;
import com.nortavo.neighborfavor.data.address.wiring.AddressWiring_ProvidesAddressResponseMapperFactory;
import com.nortavo.neighborfavor.data.favor.api.repository.WarningsRepository;
import com.nortavo.neighborfavor.data.favor.impl.repository.WarningRepositoryImpl;
import com.nortavo.neighborfavor.data.favor.wiring.RecentFavorsModule_ProvideWarningsRepositoryFactory;
import com.nortavo.neighborfavor.data.id.api.IDVerificationData;
import com.nortavo.neighborfavor.data.merchant.wiring.MerchantModule_ProvideMerchantServiceFactory;
import com.nortavo.neighborfavor.data.merchant.wiring.MerchantModule_ProvidesMerchantRepositoryFactory;
import com.nortavo.neighborfavor.data.session.api.SessionRepository;
import com.nortavo.neighborfavor.di.ApplicationModule_ProvideChatAppIdFactory;
import com.nortavo.neighborfavor.di.ApplicationModule_ProvideFeatureFlagSdkKeyFactory;
import com.nortavo.neighborfavor.di.ApplicationModule_ProvideGsonFactory;
import com.nortavo.neighborfavor.di.ApplicationModule_ProvideInstallationSharedPrefsFactory;
import com.nortavo.neighborfavor.di.ApplicationModule_ProvideMoshiGsonInteropFactory;
import com.nortavo.neighborfavor.di.ApplicationModule_ProvideNotificationManagerFactory;
import com.nortavo.neighborfavor.di.ApplicationModule_ProvideProcessLifecycleFactory;
import com.nortavo.neighborfavor.di.ApplicationModule_ProvideSeedGsonFactory;
import com.nortavo.neighborfavor.di.ApplicationModule_ProvideSeedMoshiFactory;
import com.nortavo.neighborfavor.di.ApplicationModule_ProvideSharedPrefsFactory;
import com.nortavo.neighborfavor.di.ApplicationModule_ProvidesLocationPermissionTrackerFactory;
import com.nortavo.neighborfavor.di.ApplicationModule_ProvidesLocationStatusProviderFactory;
import com.nortavo.neighborfavor.di.ApplicationModule_ProvidesMoshiFactory;
import com.nortavo.neighborfavor.di.DebugFlagProviderImpl;
import com.nortavo.neighborfavor.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.nortavo.neighborfavor.di.ReleaseAuthModule_ProvideAuthPreferencesFactoryFactory;
import com.nortavo.neighborfavor.feature.braze.BrazeInAppMessageListener;
import com.nortavo.neighborfavor.feature.braze.BrazeModalListener;
import com.nortavo.neighborfavor.feature.braze.BrazeModule_ProvideBrazeManagerFactory;
import com.nortavo.neighborfavor.feature.flags.DebugFlagLocalCache;
import com.nortavo.neighborfavor.feature.login.AuthenticationRepository;
import com.nortavo.neighborfavor.features.cart.data.api.TransferHebCartUseCase;
import com.nortavo.neighborfavor.features.cart.data.impl.CartCacheManager;
import com.nortavo.neighborfavor.features.cart.data.impl.CartManager;
import com.nortavo.neighborfavor.features.cart.data.impl.CartRepository;
import com.nortavo.neighborfavor.features.cart.data.impl.CartRequestMapper;
import com.nortavo.neighborfavor.features.cart.data.impl.CartResponseMapper;
import com.nortavo.neighborfavor.features.cart.data.impl.CartService;
import com.nortavo.neighborfavor.features.cart.data.impl.datastore.CartPropertiesDataStore;
import com.nortavo.neighborfavor.features.cart.data.impl.datastore.CartPropertiesDataStoreFileProvider;
import com.nortavo.neighborfavor.features.cart.data.impl.datastore.CartPropertiesDataStoreProvider;
import com.nortavo.neighborfavor.features.cart.data.impl.datastore.CartPropertiesMapper;
import com.nortavo.neighborfavor.features.cart.data.wiring.CartDataWiring_ProvidesCartServiceFactory;
import com.nortavo.neighborfavor.features.cwe.ui.api.CweNavigation;
import com.nortavo.neighborfavor.features.cwe.ui.impl.navigation.CweNavigationImpl;
import com.nortavo.neighborfavor.features.cwe.ui.wiring.CweModule_ProvidesCweNavigationFactory;
import com.nortavo.neighborfavor.features.deeplink.data.api.BranchRepository;
import com.nortavo.neighborfavor.features.deeplink.data.api.BranchUrlValidator;
import com.nortavo.neighborfavor.features.deeplink.data.api.FavorRouter;
import com.nortavo.neighborfavor.features.deeplink.data.api.RouteBranchDeeplink;
import com.nortavo.neighborfavor.features.deeplink.data.api.RouteUrl;
import com.nortavo.neighborfavor.features.deeplink.data.wiring.DeeplinkDataModule_ProvideFavorRouterFactory;
import com.nortavo.neighborfavor.features.deeplink.wiring.DeepLinkModule_ProvideDeeplinkRepositoryFactory;
import com.nortavo.neighborfavor.features.engagement.data.api.ModalRepository;
import com.nortavo.neighborfavor.features.engagement.data.wiring.EngagementDataModule_ProvideModalRepositoryFactory;
import com.nortavo.neighborfavor.features.help.data.api.HelpRepository;
import com.nortavo.neighborfavor.features.help.data.impl.di.HelpServiceModule_ProvidesHelpServiceFactory;
import com.nortavo.neighborfavor.features.help.data.wiring.HelpDataModule_ProvideHelpRepositoryFactory;
import com.nortavo.neighborfavor.features.home.nav.data.impl.HomeNavFeatureFlagsProviderImpl;
import com.nortavo.neighborfavor.features.home.nav.ui.wiring.HomeNavModule_ProvidesHomeNavigationFactory;
import com.nortavo.neighborfavor.features.home.ui.wiring.HomeModule_ProvidesHomeNavigationFactory;
import com.nortavo.neighborfavor.features.loyalty.data.impl.LoyaltyRepositoryImpl;
import com.nortavo.neighborfavor.features.loyalty.data.impl.LoyaltyService;
import com.nortavo.neighborfavor.features.loyalty.data.impl.LoyaltyServiceModule_ProvideLoyaltyServiceFactory;
import com.nortavo.neighborfavor.features.loyalty.data.wiring.LoyaltyDataModule_ProvideLoyaltyRepositoryFactory;
import com.nortavo.neighborfavor.features.make.right.data.api.MakeRightRepository;
import com.nortavo.neighborfavor.features.make.right.data.impl.MakeRightRepositoryImpl;
import com.nortavo.neighborfavor.features.make.right.data.impl.MakeRightService;
import com.nortavo.neighborfavor.features.make.right.data.impl.MakeRightUseCaseImpl;
import com.nortavo.neighborfavor.features.make.right.data.impl.di.MakeRightServiceModule_ProvidesMakeRightServiceFactory;
import com.nortavo.neighborfavor.features.make.right.ui.impl.MakeRightNavigationImpl;
import com.nortavo.neighborfavor.features.make.right.ui.wiring.MakeRightModule_ProvidesMakeRightNavigationFactory;
import com.nortavo.neighborfavor.features.punch.card.data.api.PunchCardRepository;
import com.nortavo.neighborfavor.features.punch.card.data.impl.LpcDataStoreImpl;
import com.nortavo.neighborfavor.features.punch.card.data.impl.PunchTrackerUseCaseImpl;
import com.nortavo.neighborfavor.features.punch.card.data.wiring.PunchCardDataModule_ProvidePunchCardRepositoryFactory;
import com.nortavo.neighborfavor.features.punch.card.data.wiring.PunchCardDataModule_ProvidePunchTrackerUseCaseFactory;
import com.nortavo.neighborfavor.io.ServicesModule_ProvideSessionRepositoryFactory;
import com.nortavo.neighborfavor.io.location.LocationManager;
import com.nortavo.neighborfavor.io.net.NetworkCacheHandler;
import com.nortavo.neighborfavor.io.net.NetworkCacheHandler_Factory;
import com.nortavo.neighborfavor.io.net.favor.ApiModule_ProvidesCacheFileFactory;
import com.nortavo.neighborfavor.io.net.favor.FavorApi;
import com.nortavo.neighborfavor.io.net.favor.FavorRequestInterceptor;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule_ProvideFavorApiFactory;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule_ProvideFavorServiceFactory;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule_ProvideRatingServiceFactory;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule_ProvideServerSelectionFactory;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule_ProvideVersionedHeaderInterceptorFactory;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule_ProvidesCustomerServiceFactory;
import com.nortavo.neighborfavor.io.net.favor.providers.AuthPreferencesFactory;
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider;
import com.nortavo.neighborfavor.io.repositories.activeMarket.ActiveMarketProvider;
import com.nortavo.neighborfavor.io.repositories.favor.LegacyFavorRepository;
import com.nortavo.neighborfavor.io.repositories.market.BootstrapMarketTransformer;
import com.nortavo.neighborfavor.io.repositories.neighborhood.ActiveNeighborhoodsRepository;
import com.nortavo.neighborfavor.io.repositories.session.LocationProvider;
import com.nortavo.neighborfavor.io.repositories.session.SessionRepositoryImpl;
import com.nortavo.neighborfavor.io.repositories.session.UserJsonToUserTransformer;
import com.nortavo.neighborfavor.io.repositories.session.UserRepository;
import com.nortavo.neighborfavor.navigation.RouterModule_ProvideRouteUrlUseCaseFactory;
import com.nortavo.neighborfavor.navigation.controllers.CampaignsController;
import com.nortavo.neighborfavor.navigation.controllers.CategoryController;
import com.nortavo.neighborfavor.navigation.controllers.FavorsController;
import com.nortavo.neighborfavor.navigation.controllers.MenuController;
import com.nortavo.neighborfavor.navigation.controllers.NavigateController;
import com.nortavo.neighborfavor.navigation.controllers.OrderController;
import com.nortavo.neighborfavor.network.interactor.FetchFavorInteractor;
import com.nortavo.neighborfavor.network.service.CustomerService;
import com.nortavo.neighborfavor.network.service.FavorService;
import com.nortavo.neighborfavor.network.service.RatingService;
import com.nortavo.neighborfavor.tools.analytics.FavorOriginTracker;
import com.nortavo.neighborfavor.tools.aldabex.di.AldabexModule_ProvidesAldabexInstance$aldabex_releaseFactory;
import com.nortavo.neighborfavor.tools.utils.AppReadyGate;
import com.nortavo.neighborfavor.tools.utils.LocalDateTimeUtils;
import com.nortavo.neighborfavor.ui.order.search.uimodel.recent.datastore.RecentSearchesDataStore;
import com.nortavo.neighborfavor.utils.DeviceIdProvider;
import com.slack.moshi.interop.gson.MoshiGsonInterop;
import com.squareup.moshi.Moshi;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

import okhttp3.Cache;

/**
 * Outer holder type; all the binding logic lives in the nested SingletonCImpl and its
 * SwitchingProvider.
 */
public final class DaggerReleaseFavorApp_HiltComponents_SingletonC {
  /**
   * Application-level component. Its Provider fields are the shared handles that SwitchingProvider
   * cases read through singletonCImpl. A dependency a case reads from a field is obtained through
   * that field's get(). A dependency built inline with new, such as UuidGenerator or the cart
   * mappers, is a fresh object for that one construction.
   */
  private static final class SingletonCImpl extends ReleaseFavorApp_HiltComponents.SingletonC {
    /**
     * Read by SessionRepositoryImpl in case 3; ActiveMarketProvider itself needs FavorApi, the
     * warnings repository, shared prefs, the network cache handler and the neighborhoods
     * repository (case 24).
     */
    Provider<ActiveMarketProvider> activeMarketProvider;

    /**
     * Consumed by both SessionRepositoryImpl (case 3) and ActiveMarketProvider (case 24), and
     * backed by FavorApi alone (case 28).
     */
    Provider<ActiveNeighborhoodsRepository> activeNeighborhoodsRepositoryProvider;

    /**
     * Input to SegmentAnalyticsPlatform in case 22, so the Segment platform cannot be built
     * without an Amplitude platform first.
     */
    Provider<AmplitudeAnalyticsPlatform> amplitudeAnalyticsPlatformProvider;

    /**
     * Passed to MakeRightUseCaseImpl in case 63; AppReadyGate takes no constructor arguments (case
     * 66).
     */
    Provider<AppReadyGate> appReadyGateProvider;

    /**
     * Shared coroutine scope read by cases 4, 42, 52, 68, 69, 93 and 97; AppScope has a
     * no-argument constructor (case 5).
     */
    Provider<AppScope> appScopeProvider;

    /**
     * Typed by the FeatureFlagManager interface; LoyaltyRepositoryImpl (case 52) receives it
     * through this field rather than the concrete implementation.
     */
    Provider<FeatureFlagManager> bindsFeatureFlagManagerProvider;

    Provider<BootstrapMarketTransformer> bootstrapMarketTransformerProvider;

    Provider<BrazeInAppMessageListener> brazeInAppMessageListenerProvider;

    Provider<BrazeModalListener> brazeModalListenerProvider;

    Provider<CampaignsController> campaignsControllerProvider;

    Provider<CartCacheManager> cartCacheManagerProvider;

    /**
     * Read only by CartPropertiesDataStoreProvider in case 98; the file provider needs just a
     * Context (case 99).
     */
    Provider<CartPropertiesDataStoreFileProvider> cartPropertiesDataStoreFileProvider;

    /**
     * Holds the CartPropertiesDataStoreProvider, not the data store: CartPropertiesDataStore in
     * case 97 reads this field. Do not confuse it with cartPropertiesDataStoreProvider2.
     */
    Provider<CartPropertiesDataStoreProvider> cartPropertiesDataStoreProvider;

    /**
     * The trailing 2 separates this CartPropertiesDataStore handle from the
     * CartPropertiesDataStoreProvider field above; CartManager in case 93 reads this one.
     */
    Provider<CartPropertiesDataStore> cartPropertiesDataStoreProvider2;

    Provider<CartRepository> cartRepositoryProvider;

    Provider<CategoryController> categoryControllerProvider;

    /**
     * ChatManager (case 54) reads this field; ChatAdapter in turn needs the chat app id,
     * ChatUserInfo and ChatInitResultHandler (cases 55 to 58).
     */
    Provider<ChatAdapter> chatAdapterProvider;

    Provider<ChatInitResultHandler> chatInitResultHandlerProvider;

    Provider<ChatUserInfo> chatUserInfoProvider;

    /**
     * Both LaunchDarklyIdentifier (case 39) and LaunchDarklyInitializer (case 43) call get() on
     * this field, and case 42 passes the field itself without calling get().
     */
    Provider<ContextStorage> contextStorageProvider;

    /**
     * Read by UserRepository (case 7) and DebugFlagProviderImpl (case 86).
     */
    Provider<DebugFlagLocalCache> debugFlagLocalCacheProvider;

    /**
     * Read by cases 3, 4-dependent code paths aside, namely cases 3, 7, 34, 35, 76 and 90;
     * building it needs AppScope, the Application and the auth preferences factory.
     */
    Provider<FavorAuthKeyProvider> favorAuthKeyProvider;

    Provider<FavorOriginTracker> favorOriginTrackerProvider;

    Provider<FavorsController> favorsControllerProvider;

    Provider<FetchFavorInteractor> fetchFavorInteractorProvider;

    Provider<GroupChannelCollectionManager> groupChannelCollectionManagerProvider;

    /**
     * Handed over as a Provider, not as a resolved object, to the async feature flag manager in
     * case 42.
     */
    Provider<LaunchDarklyIdentifier> launchDarklyIdentifierProvider;

    /**
     * Like the identifier, passed to case 42 as a Provider, so case 42 does not build it.
     */
    Provider<LaunchDarklyInitializer> launchDarklyInitializerProvider;

    Provider<LegacyFavorRepository> legacyFavorRepositoryProvider;

    Provider<LocationManager> locationManagerProvider;

    Provider<LocationProvider> locationProvider;

    Provider<LoyaltyRepositoryImpl> loyaltyRepositoryImplProvider;

    Provider<MenuController> menuControllerProvider;

    Provider<MessageCollectionManager> messageCollectionManagerProvider;

    Provider<NavigateController> navigateControllerProvider;

    Provider<NetworkCacheHandler> networkCacheHandlerProvider;

    Provider<OrderController> orderControllerProvider;

    Provider<AuthPreferencesFactory> provideAuthPreferencesFactoryProvider;

    Provider<BranchRepository> provideBranchRepositoryProvider;

    Provider<BranchUrlValidator> provideBranchUrlValidatorProvider;

    Provider<Braze> provideBrazeInstanceProvider;

    /**
     * A plain String binding (the chat app id) consumed by ChatAdapter in case 55; its value comes
     * from applicationModule in case 56.
     */
    Provider<String> provideChatAppIdProvider;

    Provider<FavorApi> provideFavorApiProvider;

    Provider<FavorRouter> provideFavorRouterProvider;

    Provider<FavorService> provideFavorServiceProvider;

    /**
     * Gson built from the MoshiGsonInterop (case 15); used by FavorRequestInterceptor (case 14)
     * and ChatManager (case 54). It is not the same binding as provideSeedGsonProvider.
     */
    Provider<Gson> provideGsonProvider;

    Provider<HelpRepository> provideHelpRepositoryProvider;

    Provider<LoyaltyService> provideLoyaltyServiceProvider;

    Provider<ModalRepository> provideModalRepositoryProvider;

    /**
     * Built from the seed Gson and seed Moshi (case 10), then feeds both the main Moshi (case 9)
     * and the main Gson (case 15).
     */
    Provider<MoshiGsonInterop> provideMoshiGsonInteropProvider;

    /**
     * Process Lifecycle from applicationModule without any Context argument (case 62); consumed by
     * the location permission tracker in case 68.
     */
    Provider<Lifecycle> provideProcessLifecycleProvider;

    Provider<PunchCardRepository> providePunchCardRepositoryProvider;

    Provider<RatingService> provideRatingServiceProvider;

    Provider<RouteBranchDeeplink> provideRouteBranchDeeplinkUseCaseProvider;

    Provider<RouteUrl> provideRouteUrlUseCaseProvider;

    /**
     * Seed Gson used only as an input to the interop in case 10; consumers that need the
     * interop-backed Gson read provideGsonProvider instead.
     */
    Provider<Gson> provideSeedGsonProvider;

    /**
     * Seed Moshi feeds the interop (case 10) and is also given directly to
     * CartPropertiesDataStoreProvider (case 98), which therefore does not get the interop-backed
     * Moshi from case 9.
     */
    Provider<Moshi> provideSeedMoshiProvider;

    /**
     * Exposed by the SessionRepository interface; cases 32, 48, 52, 63 and 70 depend on this field
     * rather than on sessionRepositoryImplProvider.
     */
    Provider<SessionRepository> provideSessionRepositoryProvider;

    /**
     * The general SharedPreferences binding (case 1), read by cases 0, 16, 22, 24, 27, 29, 32, 34,
     * 35, 41, 54 and 77; the installation preferences in case 33 are a separate binding.
     */
    Provider<SharedPreferences> provideSharedPrefsProvider;

    Provider<TransferHebCartUseCase> provideTransferHebCartUseCaseProvider;

    Provider<WarningsRepository> provideWarningsRepositoryProvider;

    Provider<AddressResponseMapper> providesAddressResponseMapperProvider;

    /**
     * Read by HomeNavFeatureFlagsProviderImpl in case 85.
     */
    Provider<AsyncFeatureFlagManager> providesAsyncFeatureFlagManagerProvider;

    /**
     * OkHttp Cache built from the Application (case 13); read by NetworkCacheHandler in case 16.
     */
    Provider<Cache> providesCacheFileProvider;

    Provider<CartService> providesCartServiceProvider;

    Provider<CustomerService> providesCustomerServiceProvider;

    Provider<CweNavigation> providesCweNavigationProvider;

    /**
     * Field name says provider but the type is LocationStatusTracker.
     */
    Provider<LocationStatusTracker> providesLocationStatusProvider;

    Provider<MakeRightRepository> providesMakeRightRepositoryProvider;

    Provider<MakeRightService> providesMakeRightServiceProvider;

    /**
     * A single Provider class serves every binding: each instance carries an id and a
     * back-reference to singletonCImpl, and get0 chooses what to build from that id. The unchecked
     * (T) cast means the id and the expected type must agree, or the error only shows up where the
     * result is used.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {

      // Builds the binding that belongs to this provider's id.
      @SuppressWarnings("unchecked")
      private T get0() {
        // Every case returns, so there is no fall-through. Ids run contiguously from 0 to 99.
        // Inputs are fetched at the moment a case runs, so the first get() on a binding may build
        // a whole chain of other bindings before it returns.
        switch (id) {
          case 0:
          // Builds the analytics platform through analyticsModule from the Application and the
          // general SharedPreferences, so case 1 is resolved first if it is needed.
          return (T) AnalyticsModule_ProvidesFirebaseAnalyticsPlatformFactory.providesFirebaseAnalyticsPlatform(singletonCImpl.analyticsModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideSharedPrefsProvider.get());

          case 1:
          // The Application comes from applicationContextModule; many later cases depend on this
          // preferences binding.
          return (T) ApplicationModule_ProvideSharedPrefsFactory.provideSharedPrefs(singletonCImpl.applicationModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 2:
          // Wraps whatever sessionRepositoryImplProvider returns and exposes it through the module
          // as the SessionRepository binding.
          return (T) ServicesModule_ProvideSessionRepositoryFactory.provideSessionRepository(singletonCImpl.servicesModule, singletonCImpl.sessionRepositoryImplProvider.get());

          case 3: // com.nortavo.neighborfavor.io.repositories.session.SessionRepositoryImpl 
          // Needs six inputs. discoverRepository() is a helper method called directly on each
          // construction, while the rest come through provider fields.
          return (T) new SessionRepositoryImpl(singletonCImpl.favorAuthKeyProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.activeMarketProvider.get(), singletonCImpl.discoverRepository(), singletonCImpl.locationProvider.get(), singletonCImpl.activeNeighborhoodsRepositoryProvider.get());

          case 4: // com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider 
          // Takes AppScope, the Application and the auth preferences factory, so cases 5 and 6 are
          // resolved before the key provider exists.
          return (T) new FavorAuthKeyProvider(singletonCImpl.appScopeProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideAuthPreferencesFactoryProvider.get());

          case 5: // com.brivodor.delivery.shared.tools.coroutines.AppScope 
          // No dependencies.
          return (T) new AppScope();

          case 6:
          // Unlike most module cases, this factory call receives no module instance and no
          // arguments.
          return (T) ReleaseAuthModule_ProvideAuthPreferencesFactoryFactory.provideAuthPreferencesFactory();

          case 7: // com.nortavo.neighborfavor.io.repositories.session.UserRepository 
          // Eight inputs, including the dispatcher module which is produced inline from
          // coroutinesModule on each construction rather than read from a field.
          return (T) new UserRepository(singletonCImpl.provideFavorApiProvider.get(), singletonCImpl.providesCustomerServiceProvider.get(), singletonCImpl.userJsonToUserTransformerProvider.get(), singletonCImpl.networkCacheHandlerProvider.get(), singletonCImpl.debugFlagLocalCacheProvider.get(), singletonCImpl.favorAuthKeyProvider.get(), CoroutinesModule_ProvideDispatcherModuleFactory.provideDispatcherModule(singletonCImpl.coroutinesModule), singletonCImpl.segmentAnalyticsPlatformProvider.get());

          case 8:
          // The FavorApi is created from v6NetworkConfigRetrofit(). The same helper feeds every
          // Retrofit-based service here: cases 19, 53, 65, 79, 80, 83, 92 and 95.
          return (T) ReleaseApiModule_ProvideFavorApiFactory.provideFavorApi(singletonCImpl.releaseApiModule, singletonCImpl.v6NetworkConfigRetrofit());

          case 9:
          // Main Moshi is derived from the interop, giving the chain seed Gson (11) and seed Moshi
          // (12), then interop (10), then this Moshi.
          return (T) ApplicationModule_ProvidesMoshiFactory.providesMoshi(singletonCImpl.applicationModule, singletonCImpl.provideMoshiGsonInteropProvider.get());

          case 10:
          // Needs both seed serializers, so cases 11 and 12 are built first when this case runs.
          return (T) ApplicationModule_ProvideMoshiGsonInteropFactory.provideMoshiGsonInterop(singletonCImpl.applicationModule, singletonCImpl.provideSeedGsonProvider.get(), singletonCImpl.provideSeedMoshiProvider.get());

          case 11:
          // Depends only on applicationModule, so the first serializer in the chain has no further
          // dependencies.
          return (T) ApplicationModule_ProvideSeedGsonFactory.provideSeedGson(singletonCImpl.applicationModule);

          case 12:
          // The seed Moshi receives the set returned by setOfMoshiBuilderDelegate(), collected at
          // each construction.
          return (T) ApplicationModule_ProvideSeedMoshiFactory.provideSeedMoshi(singletonCImpl.applicationModule, singletonCImpl.setOfMoshiBuilderDelegate());

          case 13:
          // Cache construction needs only the Application; NetworkCacheHandler consumes it.
          return (T) ApiModule_ProvidesCacheFileFactory.providesCacheFile(singletonCImpl.apiModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 14: // com.nortavo.neighborfavor.io.net.favor.FavorRequestInterceptor 
          // Receives the interop-backed Gson from case 15, not the seed Gson, plus the shared
          // NetworkCacheHandler.
          return (T) new FavorRequestInterceptor(singletonCImpl.provideGsonProvider.get(), singletonCImpl.networkCacheHandlerProvider.get());

          case 15:
          // Main Gson reads the same interop as case 9, so both main serializers derive from one
          // interop binding.
          return (T) ApplicationModule_ProvideGsonFactory.provideGson(singletonCImpl.applicationModule, singletonCImpl.provideMoshiGsonInteropProvider.get());

          case 16:
          // Created through NetworkCacheHandler_Factory.newInstance with SharedPreferences and the
          // Cache; consumed by cases 7, 14, 24 and 78.
          return (T) NetworkCacheHandler_Factory.newInstance(singletonCImpl.provideSharedPrefsProvider.get(), singletonCImpl.providesCacheFileProvider.get());

          case 17:
          // Depends only on releaseApiModule.
          return (T) ReleaseApiModule_ProvideVersionedHeaderInterceptorFactory.provideVersionedHeaderInterceptor(singletonCImpl.releaseApiModule);

          case 18:
          // Also depends only on releaseApiModule.
          return (T) ReleaseApiModule_ProvideServerSelectionFactory.provideServerSelection(singletonCImpl.releaseApiModule);

          case 19:
          // CustomerService shares the Retrofit helper with case 8; UserRepository in case 7 needs
          // both.
          return (T) ReleaseApiModule_ProvidesCustomerServiceFactory.providesCustomerService(singletonCImpl.releaseApiModule, singletonCImpl.v6NetworkConfigRetrofit());

          case 20: // com.nortavo.neighborfavor.io.repositories.session.UserJsonToUserTransformer 
          // A new LocalDateTimeUtils is created for each transformer built here.
          return (T) new UserJsonToUserTransformer(new LocalDateTimeUtils());

          case 21: // com.nortavo.neighborfavor.feature.flags.DebugFlagLocalCache 
          // No-argument cache; it is later shared with DebugFlagProviderImpl through the field.
          return (T) new DebugFlagLocalCache();

          case 22: // com.nortavo.neighborfavor.analytics.platforms.segment.SegmentAnalyticsPlatform 
          // Uses the Context binding, not the Application binding, together with SharedPreferences
          // and the Amplitude platform from case 23.
          return (T) new SegmentAnalyticsPlatform(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideSharedPrefsProvider.get(), singletonCImpl.amplitudeAnalyticsPlatformProvider.get());

          case 23: // com.nortavo.neighborfavor.analytics.platforms.AmplitudeAnalyticsPlatform 
          // No dependencies.
          return (T) new AmplitudeAnalyticsPlatform();

          case 24: // com.nortavo.neighborfavor.io.repositories.activeMarket.ActiveMarketProvider 
          // Six inputs. FavorApi, NetworkCacheHandler and ActiveNeighborhoodsRepository here are
          // the same field-backed bindings that SessionRepositoryImpl and UserRepository read.
          return (T) new ActiveMarketProvider(singletonCImpl.provideFavorApiProvider.get(), singletonCImpl.bootstrapMarketTransformerProvider.get(), singletonCImpl.provideWarningsRepositoryProvider.get(), singletonCImpl.provideSharedPrefsProvider.get(), singletonCImpl.networkCacheHandlerProvider.get(), singletonCImpl.activeNeighborhoodsRepositoryProvider.get());

          case 25: // com.nortavo.neighborfavor.io.repositories.market.BootstrapMarketTransformer 
          // No dependencies.
          return (T) new BootstrapMarketTransformer();

          case 26:
          // Exposes the impl from warningRepositoryImplProvider as the WarningsRepository
          // interface.
          return (T) RecentFavorsModule_ProvideWarningsRepositoryFactory.provideWarningsRepository(singletonCImpl.recentFavorsModule, singletonCImpl.warningRepositoryImplProvider.get());

          case 27: // com.nortavo.neighborfavor.data.favor.impl.repository.WarningRepositoryImpl 
          // Backed only by the general SharedPreferences.
          return (T) new WarningRepositoryImpl(singletonCImpl.provideSharedPrefsProvider.get());

          case 28: // com.nortavo.neighborfavor.io.repositories.neighborhood.ActiveNeighborhoodsRepository 
          // Backed only by FavorApi.
          return (T) new ActiveNeighborhoodsRepository(singletonCImpl.provideFavorApiProvider.get());

          case 29: // com.nortavo.neighborfavor.io.repositories.session.LocationProvider 
          // locationPermissionHelper() is a helper called on each construction; the other five
          // inputs come through provider fields, including the interop-backed Moshi.
          return (T) new LocationProvider(singletonCImpl.locationManagerProvider.get(), singletonCImpl.provideFavorApiProvider.get(), singletonCImpl.provideSharedPrefsProvider.get(), singletonCImpl.locationPermissionHelper(), singletonCImpl.providesAddressResponseMapperProvider.get(), singletonCImpl.providesMoshiProvider.get());

          case 30:
          // LocationManager is produced through releaseApplicationModule from the Application.
          return (T) ReleaseApplicationModule_LocationManagerFactory.locationManager(singletonCImpl.releaseApplicationModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 31:
          // A fresh AddressResponseMapperImpl is passed through addressWiring, which returns the
          // AddressResponseMapper binding.
          return (T) AddressWiring_ProvidesAddressResponseMapperFactory.providesAddressResponseMapper(singletonCImpl.addressWiring, new AddressResponseMapperImpl());

          case 32:
          // Combines the SessionRepository, installationIdProvider(), SharedPreferences and a
          // fresh UuidGenerator for each interactor built here.
          return (T) AnalyticsModule_SendAnalyticEventInteractorFactory.sendAnalyticEventInteractor(singletonCImpl.analyticsModule, singletonCImpl.provideSessionRepositoryProvider.get(), singletonCImpl.installationIdProvider(), singletonCImpl.provideSharedPrefsProvider.get(), new UuidGenerator());

          case 33:
          // A second SharedPreferences binding, separate from the general one in case 1.
          return (T) ApplicationModule_ProvideInstallationSharedPrefsFactory.provideInstallationSharedPrefs(singletonCImpl.applicationModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 34:
          // The deeplink repository combines preferences, the interop-backed Moshi, the auth key
          // provider and the Segment platform.
          return (T) DeepLinkModule_ProvideDeeplinkRepositoryFactory.provideDeeplinkRepository(singletonCImpl.deepLinkModule, singletonCImpl.provideSharedPrefsProvider.get(), singletonCImpl.providesMoshiProvider.get(), singletonCImpl.favorAuthKeyProvider.get(), singletonCImpl.segmentAnalyticsPlatformProvider.get());

          case 35: // com.nortavo.neighborfavor.bl.session.FavorLoginManager 
          // logoutInteractor() is a helper called directly; the auth key provider and preferences
          // come through fields.
          return (T) new FavorLoginManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.logoutInteractor(), singletonCImpl.favorAuthKeyProvider.get(), singletonCImpl.provideSharedPrefsProvider.get());

          case 36: // com.nortavo.neighborfavor.data.id.api.IDVerificationData 
          // Needs only the Context binding.
          return (T) new IDVerificationData(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 37:
          // Depends only on aldabexModule.
          return (T) AldabexModule_ProvidesAldabexInstance$aldabex_releaseFactory.providesAldabexInstance$aldabex_release(singletonCImpl.aldabexModule);

          case 38:
          // Passes featureFlagManagerImpl(), a helper result, to a factory with no module
          // instance; the returned object is exposed as FeatureFlagManager.
          return (T) FeatureFlagWiring_BindsFeatureFlagManagerFactory.bindsFeatureFlagManager(singletonCImpl.featureFlagManagerImpl());

          case 39: // com.brivodor.delivery.shared.infra.feature.flag.impl.LaunchDarklyIdentifier 
          // Reads ContextStorage through its field and calls multiContextBuilder() for its own
          // builder; case 43 calls the same helper again.
          return (T) new LaunchDarklyIdentifier(singletonCImpl.contextStorageProvider.get(), singletonCImpl.multiContextBuilder());

          case 40: // com.brivodor.delivery.shared.infra.feature.flag.impl.ContextStorage 
          // Needs only the Context binding.
          return (T) new ContextStorage(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 41: // com.nortavo.neighborfavor.utils.DeviceIdProvider 
          // Each DeviceIdProvider receives its own new UuidGenerator along with the general
          // preferences.
          return (T) new DeviceIdProvider(singletonCImpl.provideSharedPrefsProvider.get(), new UuidGenerator());

          case 42:
          // The initializer, identifier and ContextStorage are passed as Provider objects, so none
          // of them is built here; the manager can obtain them when it needs them. AppScope and
          // Moshi are resolved immediately.
          return (T) FeatureFlagWiring_ProvidesAsyncFeatureFlagManagerFactory.providesAsyncFeatureFlagManager(singletonCImpl.launchDarklyInitializerProvider, singletonCImpl.launchDarklyIdentifierProvider, singletonCImpl.contextStorageProvider, singletonCImpl.appScopeProvider.get(), singletonCImpl.providesMoshiProvider.get());

          case 43: // com.brivodor.delivery.shared.infra.feature.flag.impl.LaunchDarklyInitializer 
          // ldConfigBuilder() and multiContextBuilder() are helpers called at construction;
          // ContextStorage comes through its field.
          return (T) new LaunchDarklyInitializer(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.ldConfigBuilder(), singletonCImpl.contextStorageProvider.get(), singletonCImpl.multiContextBuilder());

          case 44:
          // The SDK key binding depends only on applicationModule.
          return (T) ApplicationModule_ProvideFeatureFlagSdkKeyFactory.provideFeatureFlagSdkKey(singletonCImpl.applicationModule);

          case 45: // com.nortavo.neighborfavor.feature.login.AuthenticationRepository 
          // No dependencies.
          return (T) new AuthenticationRepository();

          case 46: // com.nortavo.neighborfavor.ui.order.search.uimodel.recent.datastore.RecentSearchesDataStore 
          // Uses the IO dispatcher from dispatcherModule, a different source from the
          // CoroutinesModule dispatcher module used by cases 7, 72 and 74.
          return (T) new RecentSearchesDataStore(singletonCImpl.providesMoshiProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.dispatcherModule));

          case 47:
          // Exposes the PunchTrackerUseCaseImpl from punchTrackerUseCaseImplProvider as the
          // tracker use case binding.
          return (T) PunchCardDataModule_ProvidePunchTrackerUseCaseFactory.providePunchTrackerUseCase(singletonCImpl.punchCardDataModule, singletonCImpl.punchTrackerUseCaseImplProvider.get());

          case 48: // com.nortavo.neighborfavor.features.punch.card.data.impl.PunchTrackerUseCaseImpl 
          // lpcDataStore() is a helper call; the punch card and session repositories come through
          // fields.
          return (T) new PunchTrackerUseCaseImpl(singletonCImpl.providePunchCardRepositoryProvider.get(), singletonCImpl.provideSessionRepositoryProvider.get(), singletonCImpl.lpcDataStore());

          case 49:
          // punchCardRepositoryImpl() is built by a helper and then exposed through
          // punchCardDataModule.
          return (T) PunchCardDataModule_ProvidePunchCardRepositoryFactory.providePunchCardRepository(singletonCImpl.punchCardDataModule, singletonCImpl.punchCardRepositoryImpl());

          case 50: // com.nortavo.neighborfavor.features.punch.card.data.impl.LpcDataStoreImpl 
          // Needs only the Context binding.
          return (T) new LpcDataStoreImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 51:
          // Exposes the impl from loyaltyRepositoryImplProvider as the loyalty repository binding.
          return (T) LoyaltyDataModule_ProvideLoyaltyRepositoryFactory.provideLoyaltyRepository(singletonCImpl.loyaltyDataModule, singletonCImpl.loyaltyRepositoryImplProvider.get());

          case 52: // com.nortavo.neighborfavor.features.loyalty.data.impl.LoyaltyRepositoryImpl 
          // Combines session, the FeatureFlagManager interface binding, LoyaltyService and
          // AppScope.
          return (T) new LoyaltyRepositoryImpl(singletonCImpl.provideSessionRepositoryProvider.get(), singletonCImpl.bindsFeatureFlagManagerProvider.get(), singletonCImpl.provideLoyaltyServiceProvider.get(), singletonCImpl.appScopeProvider.get());

          case 53:
          // LoyaltyService is one more Retrofit-based service from the shared helper.
          return (T) LoyaltyServiceModule_ProvideLoyaltyServiceFactory.provideLoyaltyService(singletonCImpl.loyaltyServiceModule, singletonCImpl.v6NetworkConfigRetrofit());

          case 54: // com.brivodor.delivery.shared.chat.ChatManager 
          // Building ChatManager first builds ChatAdapter (case 55) and
          // GroupChannelCollectionManager (case 59) if they are not yet available, along with the
          // interop-backed Gson.
          return (T) new ChatManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.chatAdapterProvider.get(), singletonCImpl.provideSharedPrefsProvider.get(), singletonCImpl.provideGsonProvider.get(), singletonCImpl.groupChannelCollectionManagerProvider.get());

          case 55: // com.brivodor.delivery.shared.chat.ChatAdapter 
          // Needs the chat app id String plus ChatUserInfo and ChatInitResultHandler, all through
          // fields.
          return (T) new ChatAdapter(singletonCImpl.provideChatAppIdProvider.get(), singletonCImpl.chatUserInfoProvider.get(), singletonCImpl.chatInitResultHandlerProvider.get());

          case 56:
          // The String comes from applicationModule with no other input.
          return (T) ApplicationModule_ProvideChatAppIdFactory.provideChatAppId(singletonCImpl.applicationModule);

          case 57: // com.brivodor.delivery.shared.chat.ChatUserInfo 
          // No dependencies.
          return (T) new ChatUserInfo();

          case 58: // com.brivodor.delivery.shared.chat.ChatInitResultHandler 
          // No dependencies.
          return (T) new ChatInitResultHandler();

          case 59: // com.brivodor.delivery.shared.chat.groupchannel.managers.GroupChannelCollectionManager 
          // Depends on MessageCollectionManager (case 60) through its field.
          return (T) new GroupChannelCollectionManager(singletonCImpl.messageCollectionManagerProvider.get());

          case 60: // com.brivodor.delivery.shared.chat.groupchannel.managers.MessageCollectionManager 
          // No dependencies.
          return (T) new MessageCollectionManager();

          case 61:
          // The notification manager is produced from the Application.
          return (T) ApplicationModule_ProvideNotificationManagerFactory.provideNotificationManager(singletonCImpl.applicationModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 62:
          // Takes no Application or Context, only applicationModule.
          return (T) ApplicationModule_ProvideProcessLifecycleFactory.provideProcessLifecycle(singletonCImpl.applicationModule);

          case 63: // com.nortavo.neighborfavor.features.make.right.data.impl.MakeRightUseCaseImpl 
          // Combines session, the make-right repository and AppReadyGate, all through fields.
          return (T) new MakeRightUseCaseImpl(singletonCImpl.provideSessionRepositoryProvider.get(), singletonCImpl.providesMakeRightRepositoryProvider.get(), singletonCImpl.appReadyGateProvider.get());

          case 64: // com.nortavo.neighborfavor.features.make.right.data.impl.MakeRightRepositoryImpl 
          // Backed only by MakeRightService.
          return (T) new MakeRightRepositoryImpl(singletonCImpl.providesMakeRightServiceProvider.get());

          case 65:
          // Another Retrofit-based service from the shared helper.
          return (T) MakeRightServiceModule_ProvidesMakeRightServiceFactory.providesMakeRightService(singletonCImpl.makeRightServiceModule, singletonCImpl.v6NetworkConfigRetrofit());

          case 66: // com.nortavo.neighborfavor.tools.utils.AppReadyGate 
          // No dependencies.
          return (T) new AppReadyGate();

          case 67:
          // A fresh MakeRightNavigationImpl is handed to makeRightModule, which returns the
          // navigation binding.
          return (T) MakeRightModule_ProvidesMakeRightNavigationFactory.providesMakeRightNavigation(singletonCImpl.makeRightModule, new MakeRightNavigationImpl());

          case 68:
          // The permission tracker needs Context, AppScope and the process Lifecycle from case 62.
          return (T) ApplicationModule_ProvidesLocationPermissionTrackerFactory.providesLocationPermissionTracker(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.appScopeProvider.get(), singletonCImpl.provideProcessLifecycleProvider.get());

          case 69:
          // Like case 68 but without the Lifecycle input.
          return (T) ApplicationModule_ProvidesLocationStatusProviderFactory.providesLocationStatusProvider(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.appScopeProvider.get());

          case 70:
          // Called with no module instance. Both this case and case 71 read
          // brazeInAppMessageListenerProvider.
          return (T) BrazeModule_ProvideBrazeManagerFactory.provideBrazeManager(singletonCImpl.brazeModalListenerProvider.get(), singletonCImpl.brazeInAppMessageListenerProvider.get(), singletonCImpl.provideBrazeInstanceProvider.get(), singletonCImpl.provideSessionRepositoryProvider.get());

          case 71: // com.nortavo.neighborfavor.feature.braze.BrazeModalListener 
          // The modal listener needs the in-app listener, the FavorRouter (case 74) and
          // analyticsEventManager(), so building it can pull in the whole routing graph.
          return (T) new BrazeModalListener(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.brazeInAppMessageListenerProvider.get(), singletonCImpl.provideFavorRouterProvider.get(), singletonCImpl.analyticsEventManager());

          case 72: // com.nortavo.neighborfavor.feature.braze.BrazeInAppMessageListener 
          // inAppMessageMapper() is a helper; the dispatcher module is produced inline from
          // coroutinesModule.
          return (T) new BrazeInAppMessageListener(singletonCImpl.provideModalRepositoryProvider.get(), CoroutinesModule_ProvideDispatcherModuleFactory.provideDispatcherModule(singletonCImpl.coroutinesModule), singletonCImpl.inAppMessageMapper());

          case 73:
          // Depends only on engagementDataModule.
          return (T) EngagementDataModule_ProvideModalRepositoryFactory.provideModalRepository(singletonCImpl.engagementDataModule);

          case 74:
          // FavorRouter needs the route URL use case (case 75), the Branch validator, a dispatcher
          // module, the Branch deeplink use case and the Branch repository.
          return (T) DeeplinkDataModule_ProvideFavorRouterFactory.provideFavorRouter(singletonCImpl.deeplinkDataModule, singletonCImpl.provideRouteUrlUseCaseProvider.get(), singletonCImpl.provideBranchUrlValidatorProvider.get(), CoroutinesModule_ProvideDispatcherModuleFactory.provideDispatcherModule(singletonCImpl.coroutinesModule), singletonCImpl.provideRouteBranchDeeplinkUseCaseProvider.get(), singletonCImpl.provideBranchRepositoryProvider.get());

          case 75:
          // Ten navigation inputs in the module method's parameter order. Six come through
          // provider fields; homeDestinationWrapper(), collectionController() and
          // localGuideController() are helper calls made on each construction.
          return (T) RouterModule_ProvideRouteUrlUseCaseFactory.provideRouteUrlUseCase(singletonCImpl.routerModule, singletonCImpl.favorsControllerProvider.get(), singletonCImpl.orderControllerProvider.get(), singletonCImpl.categoryControllerProvider.get(), singletonCImpl.navigateControllerProvider.get(), singletonCImpl.favorOriginTrackerProvider.get(), singletonCImpl.campaignsControllerProvider.get(), singletonCImpl.homeDestinationWrapper(), singletonCImpl.collectionController(), singletonCImpl.localGuideController(), singletonCImpl.menuControllerProvider.get());

          case 76: // com.nortavo.neighborfavor.navigation.controllers.FavorsController 
          // Uses two favor-fetching paths: fetchFavorsInteractor() as a helper and
          // FetchFavorInteractor (case 81) through its field.
          return (T) new FavorsController(singletonCImpl.favorAuthKeyProvider.get(), singletonCImpl.favorOriginTrackerProvider.get(), singletonCImpl.fetchFavorsInteractor(), singletonCImpl.fetchFavorInteractorProvider.get(), singletonCImpl.homeDestinationWrapper(), singletonCImpl.providesCweNavigationProvider.get());

          case 77: // com.nortavo.neighborfavor.tools.analytics.FavorOriginTracker 
          // Stores its data through SharedPreferences and the interop-backed Moshi.
          return (T) new FavorOriginTracker(singletonCImpl.provideSharedPrefsProvider.get(), singletonCImpl.providesMoshiProvider.get());

          case 78: // com.nortavo.neighborfavor.io.repositories.favor.LegacyFavorRepository 
          // Combines FavorApi, NetworkCacheHandler, RatingService (case 79) and FavorService (case
          // 80).
          return (T) new LegacyFavorRepository(singletonCImpl.provideFavorApiProvider.get(), singletonCImpl.networkCacheHandlerProvider.get(), singletonCImpl.provideRatingServiceProvider.get(), singletonCImpl.provideFavorServiceProvider.get());

          case 79:
          // RatingService shares the Retrofit helper.
          return (T) ReleaseApiModule_ProvideRatingServiceFactory.provideRatingService(singletonCImpl.releaseApiModule, singletonCImpl.v6NetworkConfigRetrofit());

          case 80:
          // FavorService shares the Retrofit helper too.
          return (T) ReleaseApiModule_ProvideFavorServiceFactory.provideFavorService(singletonCImpl.releaseApiModule, singletonCImpl.v6NetworkConfigRetrofit());

          case 81: // com.nortavo.neighborfavor.network.interactor.FetchFavorInteractor 
          // Pairs the legacy favor repository (case 78) with the help repository (case 82).
          return (T) new FetchFavorInteractor(singletonCImpl.legacyFavorRepositoryProvider.get(), singletonCImpl.provideHelpRepositoryProvider.get());

          case 82:
          // helpRepositoryImpl() is built by a helper and exposed through helpDataModule.
          return (T) HelpDataModule_ProvideHelpRepositoryFactory.provideHelpRepository(singletonCImpl.helpDataModule, singletonCImpl.helpRepositoryImpl());

          case 83:
          // The help service is another consumer of the shared Retrofit helper.
          return (T) HelpServiceModule_ProvidesHelpServiceFactory.providesHelpService(singletonCImpl.helpServiceModule, singletonCImpl.v6NetworkConfigRetrofit());

          case 84:
          // Passes homeNavigationImpl() to HomeModule with no module instance; case 87 is a
          // separate home navigation binding from HomeNavModule.
          return (T) HomeModule_ProvidesHomeNavigationFactory.providesHomeNavigation(singletonCImpl.homeNavigationImpl());

          case 85: // com.nortavo.neighborfavor.features.home.nav.data.impl.HomeNavFeatureFlagsProviderImpl 
          // Combines the async feature flag manager (case 42) with the result of
          // debugFlagProvider().
          return (T) new HomeNavFeatureFlagsProviderImpl(singletonCImpl.providesAsyncFeatureFlagManagerProvider.get(), singletonCImpl.debugFlagProvider());

          case 86: // com.nortavo.neighborfavor.di.DebugFlagProviderImpl 
          // Wraps the same DebugFlagLocalCache field that UserRepository reads.
          return (T) new DebugFlagProviderImpl(singletonCImpl.debugFlagLocalCacheProvider.get());

          case 87:
          // Creates a new home nav HomeNavigationImpl on each call and passes it to HomeNavModule.
          return (T) HomeNavModule_ProvidesHomeNavigationFactory.providesHomeNavigation(new com.nortavo.neighborfavor.features.home.nav.ui.impl.HomeNavigationImpl());

          case 88:
          // The splash screen trace depends only on firebaseTracesModule.
          return (T) FirebaseTracesModule_ProvidesSplashScreenLoadTraceFactory.providesSplashScreenLoadTrace(singletonCImpl.firebaseTracesModule);

          case 89:
          // A fresh CweNavigationImpl is passed to cweModule.
          return (T) CweModule_ProvidesCweNavigationFactory.providesCweNavigation(singletonCImpl.cweModule, new CweNavigationImpl());

          case 90: // com.nortavo.neighborfavor.navigation.controllers.OrderController 
          // Eight inputs. fetchFavorsInteractor(), orderInteractorImpl(),
          // homeDestinationWrapper(), menuNavigationRouter() and buildCartFromFavorUseCase() are
          // helper calls; the rest come through fields.
          return (T) new OrderController(singletonCImpl.favorAuthKeyProvider.get(), singletonCImpl.favorOriginTrackerProvider.get(), singletonCImpl.fetchFavorsInteractor(), singletonCImpl.orderInteractorImpl(), singletonCImpl.homeDestinationWrapper(), singletonCImpl.menuNavigationRouter(), singletonCImpl.provideTransferHebCartUseCaseProvider.get(), singletonCImpl.buildCartFromFavorUseCase());

          case 91:
          // merchantRepositoryImpl() is exposed through merchantModule.
          return (T) MerchantModule_ProvidesMerchantRepositoryFactory.providesMerchantRepository(singletonCImpl.merchantModule, singletonCImpl.merchantRepositoryImpl());

          case 92:
          // The merchant service is built from the shared Retrofit helper.
          return (T) MerchantModule_ProvideMerchantServiceFactory.provideMerchantService(singletonCImpl.merchantModule, singletonCImpl.v6NetworkConfigRetrofit());

          case 93: // com.nortavo.neighborfavor.features.cart.data.impl.CartManager 
          // CartManager combines AppScope, CartRepository (case 94), CartCacheManager (case 96),
          // the CartPropertiesDataStore (case 97, through the field suffixed 2) and
          // userSessionProvider().
          return (T) new CartManager(singletonCImpl.appScopeProvider.get(), singletonCImpl.cartRepositoryProvider.get(), singletonCImpl.cartCacheManagerProvider.get(), singletonCImpl.cartPropertiesDataStoreProvider2.get(), singletonCImpl.userSessionProvider());

          case 94: // com.nortavo.neighborfavor.features.cart.data.impl.CartRepository 
          // Each repository built here receives its own new request and response mappers.
          return (T) new CartRepository(singletonCImpl.providesCartServiceProvider.get(), new CartRequestMapper(), new CartResponseMapper());

          case 95:
          // The cart service is built from the shared Retrofit helper.
          return (T) CartDataWiring_ProvidesCartServiceFactory.providesCartService(singletonCImpl.cartDataWiring, singletonCImpl.v6NetworkConfigRetrofit());

          case 96: // com.nortavo.neighborfavor.features.cart.data.impl.CartCacheManager 
          // No dependencies.
          return (T) new CartCacheManager();

          case 97: // com.nortavo.neighborfavor.features.cart.data.impl.datastore.CartPropertiesDataStore 
          // Each data store built here gets its own new CartPropertiesMapper. The store provider
          // (case 98) and AppScope come through fields.
          return (T) new CartPropertiesDataStore(new CartPropertiesMapper(), singletonCImpl.cartPropertiesDataStoreProvider.get(), singletonCImpl.appScopeProvider.get());

          case 98: // com.nortavo.neighborfavor.features.cart.data.impl.datastore.CartPropertiesDataStoreProvider 
          // Uses the seed Moshi rather than the interop-backed Moshi from case 9.
          return (T) new CartPropertiesDataStoreProvider(singletonCImpl.cartPropertiesDataStoreFileProvider.get(), singletonCImpl.provideSeedMoshiProvider.get());

          case 99: // com.nortavo.neighborfavor.features.cart.data.impl.datastore.CartPropertiesDataStoreFileProvider 
          // Needs only the Context binding.
          return (T) new CartPropertiesDataStoreFileProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Any id outside 0 to 99 ends here; the AssertionError carries the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
