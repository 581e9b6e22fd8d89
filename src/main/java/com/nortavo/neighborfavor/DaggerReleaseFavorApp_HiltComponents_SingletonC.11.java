/*
 * Assembles the application-wide object graph for the release app, using Dagger providers and
 * module factory methods. Module instances are held in final fields, and shared dependencies sit
 * behind Provider fields whose get() supplies each instance. Each helper method builds one
 * dependency from those sources and returns a new object on every call. Two chains carry most of
 * the work: server selection, interceptors and cache feed an OkHttpClient and HttpUrl, then a
 * Retrofit and the punch-card service; a set of feature flags plus the identifier and async
 * manager feed FeatureFlagManagerImpl. Every Provider field must be assigned before any helper
 * that reads it runs.
 */
package com.nortavo.neighborfavor;

import android.app.NotificationManager;
import android.content.SharedPreferences;
import androidx.lifecycle.Lifecycle;
import com.brivodor.delivery.shared.core.utils.UuidGenerator;
import com.brivodor.delivery.shared.infra.authentication.api.UserSessionProvider;
import com.brivodor.delivery.shared.infra.feature.flag.api.AsyncFeatureFlagManager;
import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlag;
import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlagManager;
import com.brivodor.delivery.shared.infra.feature.flag.impl.FeatureFlagManagerImpl;
import com.brivodor.delivery.shared.infra.feature.flag.impl.LaunchDarklyIdentifier;
import com.brivodor.delivery.shared.infra.feature.flag.impl.LdConfigBuilder;
import com.brivodor.delivery.shared.infra.feature.flag.impl.MultiContextBuilder;
import com.brivodor.delivery.shared.infra.observability.api.OkHttpClientInstrumentation;
import com.brivodor.delivery.shared.infra.observability.impl.OkHttpClientInstrumentationImpl;
import com.brivodor.delivery.shared.infra.observability.wiring.ObservabilityWiring_ProvidesOkHttpClientInstrumentationFactory;
import com.brivodor.delivery.shared.tools.initializer.FeatureInitializer;
import com.brivodor.delivery.shared.tools.moshi.MoshiBuilderDelegate;
import com.aldabex.mobile.fortersdk.interfaces.IAldabexSDK;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.nortavo.neighborfavor.analytics.InstallationIdProvider;
import com.nortavo.neighborfavor.analytics.platforms.AmplitudeAnalyticsPlatform;
import com.nortavo.neighborfavor.analytics.platforms.AnalyticsEventManager;
import com.nortavo.neighborfavor.analytics.platforms.FirebaseAnalyticsPlatform;
import com.nortavo.neighborfavor.analytics.platforms.branch.BranchAnalyticsPlatform;
import com.nortavo.neighborfavor.analytics.platforms.segment.SegmentAnalyticsPlatform;
import com.nortavo.neighborfavor.analytics.platforms.segment.services.AdTrackingIdService;
import com.nortavo.neighborfavor.bl.analytics.SendAnalyticEventInteractor;
import com.nortavo.neighborfavor.bl.session.interactors.LogoutInteractor;
import com.nortavo.neighborfavor.data.id.api.IDVerificationData;
import com.nortavo.neighborfavor.data.loyalty.wiring.FeatureFlagsWiring_ProvidesBlueSavingsBannerFactory;
import com.nortavo.neighborfavor.data.loyalty.wiring.FeatureFlagsWiring_ProvidesGoldSavingsBannerFactory;
import com.nortavo.neighborfavor.data.network.api.ServerSelection;
import com.nortavo.neighborfavor.data.promo.wiring.FeatureFlagsWiring_ProvidesPromoPickerCartFlagFactory;
import com.nortavo.neighborfavor.data.promo.wiring.FeatureFlagsWiring_ProvidesPromoPickerConfigFlagFactory;
import com.nortavo.neighborfavor.data.promo.wiring.FeatureFlagsWiring_ProvidesPromoPickerMenuFlagFactory;
import com.nortavo.neighborfavor.data.session.api.SessionRepository;
import com.nortavo.neighborfavor.di.AldabexModule_ProvidesAldabexConfigFactory;
import com.nortavo.neighborfavor.feature.flags.FeatureFlagMultiContextCreator;
import com.nortavo.neighborfavor.feature.flags.InstallationContextProviderImpl;
import com.nortavo.neighborfavor.feature.login.AuthenticationRepository;
import com.nortavo.neighborfavor.feature.menu.data.wiring.MenuModule;
import com.nortavo.neighborfavor.feature.menu.data.wiring.MenuModule_ProvidesHeaderHighlightFlagFactory;
import com.nortavo.neighborfavor.feature.menu.data.wiring.MenuModule_ProvidesMultiMenuRedesignFlagFactory;
import com.nortavo.neighborfavor.feature.menu.data.wiring.MenuModule_ProvidesQuickAddOptionsEnabledFlagFactory;
import com.nortavo.neighborfavor.features.cart.data.wiring.CartDataWiring;
import com.nortavo.neighborfavor.features.cart.data.wiring.CartDataWiring_CacheFeatureFlagsFactory;
import com.nortavo.neighborfavor.features.deeplink.data.api.DeeplinkRepository;
import com.nortavo.neighborfavor.features.heb.data.impl.di.HebLaunchDarkFlagModule;
import com.nortavo.neighborfavor.features.heb.data.impl.di.HebLaunchDarkFlagModule_ProvidesHebMerchantRatingsFlagFactory;
import com.nortavo.neighborfavor.features.heb.data.impl.di.HebMoshiBuilderDelegate;
import com.nortavo.neighborfavor.features.heb.data.wiring.di.HebDataRetrofitModule;
import com.nortavo.neighborfavor.features.heb.data.wiring.di.HebDataRetrofitModule_ProvidesHebMoshiAdapterDelegateFactory;
import com.nortavo.neighborfavor.features.help.data.impl.HelpMoshiBuilderDelegate;
import com.nortavo.neighborfavor.features.help.data.wiring.HelpDataModule;
import com.nortavo.neighborfavor.features.help.data.wiring.HelpDataModule_ProvidesHelpMoshiAdapterDelegateFactory;
import com.nortavo.neighborfavor.features.loyalty.data.api.LoyaltyRepository;
import com.nortavo.neighborfavor.features.loyalty.data.wiring.FeatureFlagsWiring_ProvidesGoldPromoCodesFlagFactory;
import com.nortavo.neighborfavor.features.loyalty.data.wiring.FeatureFlagsWiring_ProvidesHebTwelveMonthTrialVariantFlagFactory;
import com.nortavo.neighborfavor.features.loyalty.data.wiring.FeatureFlagsWiring_ProvidesShorterPaymentFlowFlagFlagFactory;
import com.nortavo.neighborfavor.features.make.right.data.api.MakeRightUseCase;
import com.nortavo.neighborfavor.features.make.right.data.impl.MakeRightMoshiBuilderDelegate;
import com.nortavo.neighborfavor.features.make.right.data.wiring.MakeRightDataRetrofitModule;
import com.nortavo.neighborfavor.features.make.right.data.wiring.MakeRightDataRetrofitModule_ProvidesMakeRightMoshiAdapterDelegateFactory;
import com.nortavo.neighborfavor.features.make.right.ui.api.MakeRightNavigation;
import com.nortavo.neighborfavor.features.make.right.ui.impl.MakeRightInitializer;
import com.nortavo.neighborfavor.features.make.right.ui.wiring.MakeRightInitializerModule_ProvidesMakeRightInitializerFactory;
import com.nortavo.neighborfavor.features.punch.card.data.api.LpcDataStore;
import com.nortavo.neighborfavor.features.punch.card.data.api.PunchTrackerUseCase;
import com.nortavo.neighborfavor.features.punch.card.data.impl.LpcDataStoreImpl;
import com.nortavo.neighborfavor.features.punch.card.data.impl.PunchCardRepositoryImpl;
import com.nortavo.neighborfavor.features.punch.card.data.impl.status.PunchCardStatusMapper;
import com.nortavo.neighborfavor.features.punch.card.data.impl.status.PunchCardStatusService;
import com.nortavo.neighborfavor.features.punch.card.data.wiring.PunchCardDataModule;
import com.nortavo.neighborfavor.features.punch.card.data.wiring.PunchCardDataModule_ProvideLpcDateStoreFactory;
import com.nortavo.neighborfavor.features.punch.card.data.wiring.PunchCardDataModule_ProvidePunchCardStatusServiceFactory;
import com.nortavo.neighborfavor.io.ServicesModule;
import com.nortavo.neighborfavor.io.ServicesModule_ProvidesUserSessionProviderFactory;
import com.nortavo.neighborfavor.io.net.NetworkCacheHandler;
import com.nortavo.neighborfavor.io.net.favor.FavorApi;
import com.nortavo.neighborfavor.io.net.favor.FavorRequestInterceptor;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule_ProvidesHttpClientFactory;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule_ProvidesHttpUrlFactory;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule_ProvidesRetrofitFactory;
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider;
import com.nortavo.neighborfavor.io.repositories.session.UserRepository;
import com.nortavo.neighborfavor.model.FeatureFlagsWiring_ProvidesMerchantRatingsFlagFactory;
import com.nortavo.neighborfavor.model.FeatureFlagsWiring_ProvidesRestrictAccessToCustomOrdersFlagFactory;
import com.nortavo.neighborfavor.network.interceptors.VersionedMenuAcceptHeaderInterceptor;
import com.nortavo.neighborfavor.tools.aldabex.Aldabex;
import com.nortavo.neighborfavor.ui.order.search.uimodel.recent.datastore.RecentSearchesDataStore;
import com.nortavo.neighborfavor.utils.DeviceIdProvider;
import com.nortavo.neighborfavor.utils.FavorNotificationManager;
import com.nortavo.neighborfavor.utils.LocationPermissionHelper;
import com.squareup.moshi.Moshi;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;
import java.util.Set;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Outer holder class; only the nested SingletonCImpl is shown, and it carries all the wiring.
 */
public final class DaggerReleaseFavorApp_HiltComponents_SingletonC {
  /**
   * Holds module instances and providers and combines them into concrete objects. Methods here
   * keep no results between calls, so two calls to the same method give two separate objects even
   * when their Provider-supplied parts are shared.
   */
  private static final class SingletonCImpl extends ReleaseFavorApp_HiltComponents.SingletonC {
    /**
     * Supplies the Application and Context instances passed to LocationPermissionHelper,
     * BranchAnalyticsPlatform, Aldabex, FavorNotificationManager and MakeRightInitializer through
     * the ApplicationContextModule factory statics.
     */
    private final ApplicationContextModule applicationContextModule;

    private final ServicesModule servicesModule;

    private final CartDataWiring cartDataWiring;

    private final HebLaunchDarkFlagModule hebLaunchDarkFlagModule;

    private final MenuModule menuModule;

    private final ReleaseApiModule releaseApiModule;

    private final PunchCardDataModule punchCardDataModule;

    /**
     * Written with its full package name, unlike the other modules, so it cannot be confused with
     * any other type named AldabexModule; it is passed to providesAldabexConfig when aldabex() builds
     * its config.
     */
    private final com.nortavo.neighborfavor.di.AldabexModule aldabexModule2;

    private final HebDataRetrofitModule hebDataRetrofitModule;

    private final HelpDataModule helpDataModule;

    private final MakeRightDataRetrofitModule makeRightDataRetrofitModule;

    /**
     * Provider fields are not final and hold no value until assigned, so a get() call made before
     * assignment throws NullPointerException. Whether get() returns one shared instance or a new
     * one depends on how each provider was bound, not on this class.
     */
    Provider<LaunchDarklyIdentifier> launchDarklyIdentifierProvider;

    Provider<SharedPreferences> provideInstallationSharedPrefsProvider;

    Provider<Moshi> providesMoshiProvider;

    Provider<SharedPreferences> provideSharedPrefsProvider;

    Provider<FirebaseAnalyticsPlatform> providesFirebaseAnalyticsPlatformProvider;

    Provider<SessionRepository> provideSessionRepositoryProvider;

    Provider<SendAnalyticEventInteractor> sendAnalyticEventInteractorProvider;

    Provider<SegmentAnalyticsPlatform> segmentAnalyticsPlatformProvider;

    Provider<AmplitudeAnalyticsPlatform> amplitudeAnalyticsPlatformProvider;

    Provider<Gson> provideGsonProvider;

    Provider<Lifecycle> provideProcessLifecycleProvider;

    Provider<FeatureFlagManager> bindsFeatureFlagManagerProvider;

    Provider<UserRepository> userRepositoryProvider;

    Provider<IDVerificationData> iDVerificationDataProvider;

    Provider<FavorApi> provideFavorApiProvider;

    Provider<FavorAuthKeyProvider> favorAuthKeyProvider;

    Provider<NetworkCacheHandler> networkCacheHandlerProvider;

    Provider<Cache> providesCacheFileProvider;

    Provider<FavorRequestInterceptor> favorRequestInterceptorProvider;

    Provider<VersionedMenuAcceptHeaderInterceptor> provideVersionedHeaderInterceptorProvider;

    Provider<ServerSelection> provideServerSelectionProvider;

    Provider<LpcDataStoreImpl> lpcDataStoreImplProvider;

    Provider<RecentSearchesDataStore> recentSearchesDataStoreProvider;

    Provider<PunchTrackerUseCase> providePunchTrackerUseCaseProvider;

    Provider<LoyaltyRepository> provideLoyaltyRepositoryProvider;

    Provider<AuthenticationRepository> authenticationRepositoryProvider;

    Provider<DeviceIdProvider> deviceIdProvider;

    Provider<DeeplinkRepository> provideDeeplinkRepositoryProvider;

    Provider<NotificationManager> provideNotificationManagerProvider;

    Provider<MakeRightUseCase> providesMakeRightUseCaseProvider;

    Provider<MakeRightNavigation> providesMakeRightNavigationProvider;

    /**
     * Supplies the SDK key string that ldConfigBuilder() pairs with installation context.
     */
    Provider<String> provideFeatureFlagSdkKeyProvider;

    Provider<AsyncFeatureFlagManager> providesAsyncFeatureFlagManagerProvider;

    /**
     * The dollar sign in the name is a legal Java identifier character and is kept as it stands;
     * aldabex() reads this provider to get the SDK instance it wraps.
     */
    Provider<IAldabexSDK> providesAldabexInstance$aldabex_releaseProvider;

    /**
     * Wraps a new HebMoshiBuilderDelegate through the HEB retrofit module, so each call yields a
     * fresh delegate; setOfMoshiBuilderDelegate() calls this once per set built.
     */
    MoshiBuilderDelegate providesHebMoshiAdapterDelegate() {
      return HebDataRetrofitModule_ProvidesHebMoshiAdapterDelegateFactory.providesHebMoshiAdapterDelegate(hebDataRetrofitModule, new HebMoshiBuilderDelegate());
    }

    MoshiBuilderDelegate providesHelpMoshiAdapterDelegate() {
      return HelpDataModule_ProvidesHelpMoshiAdapterDelegateFactory.providesHelpMoshiAdapterDelegate(helpDataModule, new HelpMoshiBuilderDelegate());
    }

    MoshiBuilderDelegate providesMakeRightMoshiAdapterDelegate() {
      return MakeRightDataRetrofitModule_ProvidesMakeRightMoshiAdapterDelegateFactory.providesMakeRightMoshiAdapterDelegate(makeRightDataRetrofitModule, new MakeRightMoshiBuilderDelegate());
    }

    /**
     * Collects the three feature Moshi delegates in argument order: HEB, Help, MakeRight. Guava's
     * ImmutableSet.of drops elements equal to an earlier one and rejects null, so a delegate whose
     * equals matches another's would appear once.
     */
    Set<MoshiBuilderDelegate> setOfMoshiBuilderDelegate() {
      return ImmutableSet.<MoshiBuilderDelegate>of(providesHebMoshiAdapterDelegate(), providesHelpMoshiAdapterDelegate(), providesMakeRightMoshiAdapterDelegate());
    }

    /**
     * Builds a new OkHttpClientInstrumentationImpl on each call and passes it through the
     * observability factory; namedOkHttpClient() is the caller shown here.
     */
    OkHttpClientInstrumentation okHttpClientInstrumentation() {
      return ObservabilityWiring_ProvidesOkHttpClientInstrumentationFactory.providesOkHttpClientInstrumentation(new OkHttpClientInstrumentationImpl());
    }

    /**
     * Arguments run left to right: the cache, the request interceptor, the versioned-menu Accept
     * header interceptor, then a fresh instrumentation object. Each call asks the release module
     * for a new client, and the shared parts come only from whatever the providers return.
     */
    OkHttpClient namedOkHttpClient() {
      return ReleaseApiModule_ProvidesHttpClientFactory.providesHttpClient(releaseApiModule, providesCacheFileProvider.get(), favorRequestInterceptorProvider.get(), provideVersionedHeaderInterceptorProvider.get(), okHttpClientInstrumentation());
    }

    /**
     * Base URL for the release API, taken from the current ServerSelection each time this runs, so
     * a selection that changes between calls yields a different URL.
     */
    HttpUrl namedHttpUrl() {
      return ReleaseApiModule_ProvidesHttpUrlFactory.providesHttpUrl(releaseApiModule, provideServerSelectionProvider.get());
    }

    /**
     * Joins Moshi, a newly built OkHttpClient and the base URL into a Retrofit instance. Every
     * call builds a new client and URL first, so callers that invoke this repeatedly get separate
     * Retrofit and client objects.
     */
    Retrofit v6NetworkConfigRetrofit() {
      return ReleaseApiModule_ProvidesRetrofitFactory.providesRetrofit(releaseApiModule, providesMoshiProvider.get(), namedOkHttpClient(), namedHttpUrl());
    }

    /**
     * Pairs the API with the network cache handler; both come from providers, so sharing between
     * repositories depends on those bindings.
     */
    com.nortavo.neighborfavor.io.repositories.discover.DiscoverRepository discoverRepository() {
      return new com.nortavo.neighborfavor.io.repositories.discover.DiscoverRepository(provideFavorApiProvider.get(), networkCacheHandlerProvider.get());
    }

    /**
     * Receives the Application rather than a generic Context, plus the main shared preferences.
     */
    LocationPermissionHelper locationPermissionHelper() {
      return new LocationPermissionHelper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), provideSharedPrefsProvider.get());
    }

    /**
     * Uses a new UuidGenerator together with the installation-specific preferences, which are a
     * separate provider from the main shared preferences used elsewhere.
     */
    InstallationIdProvider installationIdProvider() {
      return new InstallationIdProvider(new UuidGenerator(), provideInstallationSharedPrefsProvider.get());
    }

    /**
     * Built from the application Context on each call; analyticsEventManager() is its only caller
     * here, so each manager gets its own Branch platform.
     */
    BranchAnalyticsPlatform branchAnalyticsPlatform() {
      return new BranchAnalyticsPlatform(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Combines main preferences, Moshi and the deeplink repository; created anew for each
     * AnalyticsEventManager.
     */
    AdTrackingIdService adTrackingIdService() {
      return new AdTrackingIdService(provideSharedPrefsProvider.get(), providesMoshiProvider.get(), provideDeeplinkRepositoryProvider.get());
    }

    /**
     * Gathers every analytics platform and helper into one manager. Branch and AdTrackingIdService
     * are built inline while the others come from providers, so only the provider-supplied
     * platforms can be shared across managers. logoutInteractor() calls this each time it builds
     * an interactor.
     */
    AnalyticsEventManager analyticsEventManager() {
      return new AnalyticsEventManager(providesFirebaseAnalyticsPlatformProvider.get(), provideSessionRepositoryProvider.get(), sendAnalyticEventInteractorProvider.get(), segmentAnalyticsPlatformProvider.get(), branchAnalyticsPlatform(), amplitudeAnalyticsPlatformProvider.get(), provideSharedPrefsProvider.get(), adTrackingIdService(), new UuidGenerator());
    }

    /**
     * Wraps the SDK instance from its provider together with the Application and a config from the
     * Aldabex module's factory; a new wrapper is created per call.
     */
    Aldabex aldabex() {
      return new Aldabex(providesAldabexInstance$aldabex_releaseProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), AldabexModule_ProvidesAldabexConfigFactory.providesAldabexConfig(aldabexModule2));
    }

    /**
     * Builds the flag set passed to FeatureFlagManagerImpl. The cart wiring adds a collection
     * through addAll, and fourteen single flags follow, so the size hint of 15 matches one cart
     * flag; the hint only sizes storage and limits nothing. Flags equal to an earlier one are kept
     * once. Some factories take a module instance while others are static and take none.
     */
    Set<FeatureFlag> setOfFeatureFlag() {
      return ImmutableSet.<FeatureFlag>builderWithExpectedSize(15).addAll(CartDataWiring_CacheFeatureFlagsFactory.cacheFeatureFlags(cartDataWiring)).add(FeatureFlagsWiring_ProvidesBlueSavingsBannerFactory.providesBlueSavingsBanner()).add(FeatureFlagsWiring_ProvidesGoldSavingsBannerFactory.providesGoldSavingsBanner()).add(FeatureFlagsWiring_ProvidesPromoPickerConfigFlagFactory.providesPromoPickerConfigFlag()).add(FeatureFlagsWiring_ProvidesPromoPickerCartFlagFactory.providesPromoPickerCartFlag()).add(FeatureFlagsWiring_ProvidesPromoPickerMenuFlagFactory.providesPromoPickerMenuFlag()).add(FeatureFlagsWiring_ProvidesGoldPromoCodesFlagFactory.providesGoldPromoCodesFlag()).add(FeatureFlagsWiring_ProvidesShorterPaymentFlowFlagFlagFactory.providesShorterPaymentFlowFlagFlag()).add(FeatureFlagsWiring_ProvidesHebTwelveMonthTrialVariantFlagFactory.providesHebTwelveMonthTrialVariantFlag()).add(FeatureFlagsWiring_ProvidesRestrictAccessToCustomOrdersFlagFactory.providesRestrictAccessToCustomOrdersFlag()).add(FeatureFlagsWiring_ProvidesMerchantRatingsFlagFactory.providesMerchantRatingsFlag()).add(HebLaunchDarkFlagModule_ProvidesHebMerchantRatingsFlagFactory.providesHebMerchantRatingsFlag(hebLaunchDarkFlagModule)).add(MenuModule_ProvidesMultiMenuRedesignFlagFactory.providesMultiMenuRedesignFlag(menuModule)).add(MenuModule_ProvidesQuickAddOptionsEnabledFlagFactory.providesQuickAddOptionsEnabledFlag(menuModule)).add(MenuModule_ProvidesHeaderHighlightFlagFactory.providesHeaderHighlightFlag(menuModule)).build();
    }

    /**
     * Wraps the device id provider; multiContextBuilder() and ldConfigBuilder() each call this, so
     * they hold two distinct instances over the same device id source.
     */
    InstallationContextProviderImpl installationContextProviderImpl() {
      return new InstallationContextProviderImpl(deviceIdProvider.get());
    }

    /**
     * Builds its context from a fresh installation context provider each time.
     */
    MultiContextBuilder multiContextBuilder() {
      return new MultiContextBuilder(installationContextProviderImpl());
    }

    /**
     * Needs both installation context and the SDK key; the key is read from its provider at build
     * time.
     */
    LdConfigBuilder ldConfigBuilder() {
      return new LdConfigBuilder(installationContextProviderImpl(), provideFeatureFlagSdkKeyProvider.get());
    }

    /**
     * Receives Gson, the full flag set, the identifier and the async flag manager in that order.
     * The flag set is rebuilt on every call, so each manager instance gets its own set.
     */
    FeatureFlagManagerImpl featureFlagManagerImpl() {
      return new FeatureFlagManagerImpl(provideGsonProvider.get(), setOfFeatureFlag(), launchDarklyIdentifierProvider.get(), providesAsyncFeatureFlagManagerProvider.get());
    }

    /**
     * Creates the punch-card status service from a new Retrofit built for this call, so every
     * service instance comes with its own OkHttpClient.
     */
    PunchCardStatusService punchCardStatusService() {
      return PunchCardDataModule_ProvidePunchCardStatusServiceFactory.providePunchCardStatusService(punchCardDataModule, v6NetworkConfigRetrofit());
    }

    /**
     * Combines a fresh status service with a new PunchCardStatusMapper; each repository therefore
     * ends the full networking chain afresh.
     */
    PunchCardRepositoryImpl punchCardRepositoryImpl() {
      return new PunchCardRepositoryImpl(punchCardStatusService(), new PunchCardStatusMapper());
    }

    /**
     * Passes the implementation from lpcDataStoreImplProvider through the module's factory, which
     * returns it as the LpcDataStore interface type.
     */
    LpcDataStore lpcDataStore() {
      return PunchCardDataModule_ProvideLpcDateStoreFactory.provideLpcDateStore(punchCardDataModule, lpcDataStoreImplProvider.get());
    }

    /**
     * Gathers everything a logout touches: auth key, network cache, user and session repositories,
     * ID verification data, analytics, Aldabex, the feature-flag manager, authentication, recent
     * searches, the request interceptor, punch tracker and loyalty. The analytics manager, Aldabex
     * wrapper and FeatureFlagMultiContextCreator are built new for each interactor, while the rest
     * come from providers.
     */
    LogoutInteractor logoutInteractor() {
      return new LogoutInteractor(favorAuthKeyProvider.get(), networkCacheHandlerProvider.get(), userRepositoryProvider.get(), provideSessionRepositoryProvider.get(), iDVerificationDataProvider.get(), analyticsEventManager(), aldabex(), bindsFeatureFlagManagerProvider.get(), new FeatureFlagMultiContextCreator(), authenticationRepositoryProvider.get(), recentSearchesDataStoreProvider.get(), favorRequestInterceptorProvider.get(), providePunchTrackerUseCaseProvider.get(), provideLoyaltyRepositoryProvider.get());
    }

    /**
     * Takes the Application, main preferences and the system NotificationManager from their
     * provider.
     */
    FavorNotificationManager favorNotificationManager() {
      return new FavorNotificationManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), provideSharedPrefsProvider.get(), provideNotificationManagerProvider.get());
    }

    /**
     * Needs the process Lifecycle as well as the MakeRight use case and navigation, all from
     * providers, plus the Application.
     */
    MakeRightInitializer makeRightInitializer() {
      return new MakeRightInitializer(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), provideProcessLifecycleProvider.get(), providesMakeRightUseCaseProvider.get(), providesMakeRightNavigationProvider.get());
    }

    /**
     * Returns the MakeRight initializer as a generic FeatureInitializer through its wiring module;
     * a new MakeRightInitializer is built per call.
     */
    FeatureInitializer providesMakeRightInitializer() {
      return MakeRightInitializerModule_ProvidesMakeRightInitializerFactory.providesMakeRightInitializer(makeRightInitializer());
    }

    /**
     * Exposes the auth key provider as a UserSessionProvider through ServicesModule, reading the
     * key provider each time.
     */
    UserSessionProvider userSessionProvider() {
      return ServicesModule_ProvidesUserSessionProviderFactory.providesUserSessionProvider(servicesModule, favorAuthKeyProvider.get());
    }
  }
}
