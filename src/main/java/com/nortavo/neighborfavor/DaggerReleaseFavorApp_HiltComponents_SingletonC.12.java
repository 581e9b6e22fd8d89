/*
 * Builds the application's object graph for a Dagger Hilt singleton component. Each method builds
 * one dependency by calling a constructor or a module factory method. It pulls its inputs from
 * sibling methods or from the Provider fields. Methods that call a constructor or factory directly
 * return a new object on every call, while shared collaborators such as the cart manager, session
 * repository and auth key source are read from Provider fields with get(). A top-level call such
 * as collectionController() recursively builds every object its chain needs, and all methods share
 * the module and Provider fields held by the nested class.
 */
package com.nortavo.neighborfavor;
import androidx.lifecycle.Lifecycle;
import com.brivodor.delivery.shared.chat.translation.ChatTranslationInitializer;
import com.brivodor.delivery.shared.chat.translation.SetUserLanguageUseCase;
import com.brivodor.delivery.shared.chat.translation.TranslationModule;
import com.brivodor.delivery.shared.chat.translation.TranslationModule_ProvidesTranslationServiceFactory;
import com.brivodor.delivery.shared.chat.translation.TranslationModule_TranslationInitializerFactory;
import com.brivodor.delivery.shared.chat.translation.TranslationService;
import com.brivodor.delivery.shared.infra.observability.impl.CurrentScreenLogger;
import com.brivodor.delivery.shared.infra.observability.impl.UserSessionLogger;
import com.brivodor.delivery.shared.infra.observability.impl.device.DeviceConfigFlows;
import com.brivodor.delivery.shared.infra.observability.impl.device.DeviceConfigHelper;
import com.brivodor.delivery.shared.infra.observability.impl.device.DeviceConfigLogger;
import com.brivodor.delivery.shared.infra.observability.wiring.ObservabilityWiring_ProvidesCurrentScreenLoggerFactory;
import com.brivodor.delivery.shared.infra.observability.wiring.ObservabilityWiring_ProvidesDeviceConfigLoggerFactory;
import com.brivodor.delivery.shared.infra.observability.wiring.ObservabilityWiring_ProvidesUserSessionLoggerFactory;
import com.brivodor.delivery.shared.tools.coroutines.AppScope;
import com.brivodor.delivery.shared.tools.initializer.FeatureInitializer;
import com.brivodor.delivery.shared.tools.location.LocationPermissionTracker;
import com.brivodor.delivery.shared.tools.location.LocationStatusTracker;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.perf.metrics.Trace;
import com.google.gson.Gson;
import com.nortavo.neighborfavor.bl.discover.interactors.CategoryByIdInteractor;
import com.nortavo.neighborfavor.bl.discover.interactors.PreAskEtaInteractor;
import com.nortavo.neighborfavor.data.address.api.AddressResponseMapper;
import com.nortavo.neighborfavor.data.favor.api.GetFavorUseCase;
import com.nortavo.neighborfavor.data.favor.impl.GetFavorUseCaseImpl;
import com.nortavo.neighborfavor.data.favor.impl.repository.FavorRepositoryImpl;
import com.nortavo.neighborfavor.data.favor.wiring.RecentFavorsModule;
import com.nortavo.neighborfavor.data.favor.wiring.RecentFavorsModule_ProvideGetFavorUseCaseFactory;
import com.nortavo.neighborfavor.data.merchant.api.MerchantRepository;
import com.nortavo.neighborfavor.data.merchant.api.MerchantService;
import com.nortavo.neighborfavor.data.merchant.impl.MerchantRepositoryImpl;
import com.nortavo.neighborfavor.data.session.api.SessionRepository;
import com.nortavo.neighborfavor.di.ApplicationModule;
import com.nortavo.neighborfavor.di.ApplicationModule_ProvideDebugFlagProviderFactory;
import com.nortavo.neighborfavor.di.DebugFlagProviderImpl;
import com.nortavo.neighborfavor.feature.branch.data.impl.BranchRepositoryImpl;
import com.nortavo.neighborfavor.feature.branch.data.impl.BranchService;
import com.nortavo.neighborfavor.feature.mainPager.HomeDestinationWrapper;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.services.SplashScreenTraceService;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.use.cases.TrackerUseCase;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.mappers.DiscoverCategoryMapper;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.mappers.DiscoverMerchantMapper;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.mappers.MerchantBadgeMapper;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.mappers.MerchantDeliveryDetailsMapper;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.mappers.MerchantDeliveryTextColorMapper;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.mappers.OriginTrackingMapper;
import com.nortavo.neighborfavor.features.cart.data.api.BuildCartFromFavorUseCase;
import com.nortavo.neighborfavor.features.cart.data.api.CartToStandardLegacyOrderItemsMapper;
import com.nortavo.neighborfavor.features.cart.data.api.GetCartStreamUseCase;
import com.nortavo.neighborfavor.features.cart.data.api.UpdateCartPropertiesUseCase;
import com.nortavo.neighborfavor.features.cart.data.impl.BuildCartFromFavorUseCaseImpl;
import com.nortavo.neighborfavor.features.cart.data.impl.CartManager;
import com.nortavo.neighborfavor.features.cart.data.impl.GetCartStreamUseCaseImpl;
import com.nortavo.neighborfavor.features.cart.data.impl.TransferHebCartUseCaseImpl;
import com.nortavo.neighborfavor.features.cart.data.impl.UpdateCartPropertiesUseCaseImpl;
import com.nortavo.neighborfavor.features.cart.data.wiring.CartDataWiring;
import com.nortavo.neighborfavor.features.cart.data.wiring.CartDataWiring_ProvideCreateCartForReorderUseCaseFactory;
import com.nortavo.neighborfavor.features.cart.data.wiring.CartDataWiring_ProvideGetCartStreamUseCaseFactory;
import com.nortavo.neighborfavor.features.cart.data.wiring.CartDataWiring_ProvideUpdateCartPropertiesUseCaseFactory;
import com.nortavo.neighborfavor.features.credits.data.api.CodeRepository;
import com.nortavo.neighborfavor.features.credits.data.impl.CodeRepositoryImpl;
import com.nortavo.neighborfavor.features.credits.wiring.CreditsDataModule;
import com.nortavo.neighborfavor.features.credits.wiring.CreditsDataModule_ProvideCodeRepositoryFactory;
import com.nortavo.neighborfavor.features.discover.data.api.use.cases.MerchantEtaFetchUseCase;
import com.nortavo.neighborfavor.features.engagement.data.api.InAppMessageMapper;
import com.nortavo.neighborfavor.features.engagement.data.api.ModalRepository;
import com.nortavo.neighborfavor.features.help.data.impl.HelpRepositoryImpl;
import com.nortavo.neighborfavor.features.help.data.impl.HelpService;
import com.nortavo.neighborfavor.features.home.nav.data.api.HomeNavFeatureFlagsProvider;
import com.nortavo.neighborfavor.features.home.nav.ui.api.HomeNavigation;
import com.nortavo.neighborfavor.features.home.ui.impl.HomeNavigationImpl;
import com.nortavo.neighborfavor.features.local.guide.ui.api.LocalGuideNavigation;
import com.nortavo.neighborfavor.features.menu.data.api.ItemModificationUseCase;
import com.nortavo.neighborfavor.features.menu.ui.api.MenuNavigation;
import com.nortavo.neighborfavor.features.menu.ui.impl.MenuNavigationImpl;
import com.nortavo.neighborfavor.features.menu.ui.wiring.MenuModule_ProvidesMenuNavigationFactory;
import com.nortavo.neighborfavor.features.post.mmo.data.api.GetMmoOfferUseCase;
import com.nortavo.neighborfavor.io.net.NetworkCacheHandler;
import com.nortavo.neighborfavor.io.net.NetworkCacheInteractor;
import com.nortavo.neighborfavor.io.net.favor.ApiModule;
import com.nortavo.neighborfavor.io.net.favor.ApiModule_ProvidesApiGatewayRetrofitFactory;
import com.nortavo.neighborfavor.io.net.favor.FavorApi;
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider;
import com.nortavo.neighborfavor.io.repositories.favor.LegacyFavorRepository;
import com.nortavo.neighborfavor.io.repositories.session.LocationProvider;
import com.nortavo.neighborfavor.navigation.controllers.CollectionController;
import com.nortavo.neighborfavor.navigation.controllers.LocalGuideController;
import com.nortavo.neighborfavor.navigation.controllers.PromoDeeplinkHandler;
import com.nortavo.neighborfavor.navigation.controllers.PtaController;
import com.nortavo.neighborfavor.tools.analytics.FavorOriginTracker;
import com.nortavo.neighborfavor.tools.environment.DebugFlagProvider;
import com.nortavo.neighborfavor.tools.exceptions.WarningUtil;
import com.nortavo.neighborfavor.ui.main.catalog.discover.MerchantListUseCase;
import com.nortavo.neighborfavor.ui.main.catalog.discover.repositories.MerchantListRepository;
import com.nortavo.neighborfavor.ui.main.catalog.favors.interactors.FetchFavorsInteractor;
import com.nortavo.neighborfavor.ui.main.catalog.interactors.MenuNavigationRouter;
import com.nortavo.neighborfavor.ui.main.catalog.interactors.OrderInteractorImpl;
import com.squareup.moshi.Moshi;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.Provider;
import java.util.Set;

import okhttp3.Cache;

import retrofit2.Retrofit;

/**
 * Serves as the enclosing type for the component implementation below.
 */
public final class DaggerReleaseFavorApp_HiltComponents_SingletonC {

    /**
     * Implements the SingletonC component type by supplying each dependency through the methods
     * below. Being private and static, it holds no reference to an enclosing instance and can be
     * reached only through the enclosing class.
     */
    private static final class SingletonCImpl extends ReleaseFavorApp_HiltComponents.SingletonC {
        /**
         * Passed to ApplicationContextModule_ProvideApplicationFactory whenever a logger needs the
         * Application. The field is final, so every call reads the same module object.
         */
        private final ApplicationContextModule applicationContextModule;

        /**
         * These final module instances are handed to their modules' static factory methods, for
         * example ApiModule to providesApiGatewayRetrofit. Every factory call is therefore made
         * against the same module object for the component's whole life.
         */
        private final ApiModule apiModule;

        private final ApplicationModule applicationModule;

        private final CartDataWiring cartDataWiring;

        private final CreditsDataModule creditsDataModule;

        private final RecentFavorsModule recentFavorsModule;

        private final TranslationModule translationModule;

        /**
         * Declared with its fully qualified name and read by menuNavigation(), which passes it to
         * MenuModule_ProvidesMenuNavigationFactory.
         */
        private final com.nortavo.neighborfavor.features.menu.ui.wiring.MenuModule menuModule2;

        /**
         * The Provider fields are package-private and not final, so they can be filled in after
         * the object exists. Any method that calls get() on one while it is still null throws
         * NullPointerException. Whether get() returns the same object each time depends on how
         * each provider was built, not on these methods.
         */
        Provider<Lifecycle> provideProcessLifecycleProvider;

        Provider<AppScope> appScopeProvider;

        Provider<LocationPermissionTracker> providesLocationPermissionTrackerProvider;

        Provider<LocationStatusTracker> providesLocationStatusProvider;

        Provider<SessionRepository> provideSessionRepositoryProvider;

        Provider<ModalRepository> provideModalRepositoryProvider;

        Provider<Moshi> providesMoshiProvider;

        /**
         * Read by most interactors and controllers below; each of them calls get() at build time
         * instead of keeping its own reference.
         */
        Provider<FavorAuthKeyProvider> favorAuthKeyProvider;

        Provider<LegacyFavorRepository> legacyFavorRepositoryProvider;

        Provider<DebugFlagProviderImpl> debugFlagProviderImplProvider;

        /**
         * Typed HomeNavFeatureFlagsProvider; homeNavigationImpl() passes what it yields as its
         * first constructor argument.
         */
        Provider<HomeNavFeatureFlagsProvider> bindAddressToolbarUiModelFactoryProvider;

        /**
         * Yields the HomeNavigation from features.home.nav.ui.api, which homeNavigationImpl()
         * consumes.
         */
        Provider<HomeNavigation> providesHomeNavigationProvider;

        Provider<Trace> providesSplashScreenLoadTraceProvider;

        /**
         * A different HomeNavigation type, from features.home.ui.api. It is written fully
         * qualified because the simple name is already imported, and homeDestinationWrapper() and
         * promoDeeplinkHandler() read this one.
         */
        Provider<com.nortavo.neighborfavor.features.home.ui.api.HomeNavigation> providesHomeNavigationProvider2;

        Provider<FavorRepositoryImpl> favorRepositoryImplProvider;

        /**
         * The same CartManager source feeds the update, transfer, stream and build-from-favor cart
         * use cases. Whenever the provider returns a shared instance, those use cases all see one
         * cart.
         */
        Provider<CartManager> cartManagerProvider;

        Provider<CartToStandardLegacyOrderItemsMapper> provideCartToLegacyStandardCartMapperProvider;

        Provider<ItemModificationUseCase> providesItemModificationUseCaseProvider;

        Provider<AddressResponseMapper> providesAddressResponseMapperProvider;

        Provider<LocationProvider> locationProvider;

        Provider<GetMmoOfferUseCase> provideGetMmoOfferUseCaseProvider;

        Provider<Cache> providesCacheFileProvider;

        Provider<NetworkCacheHandler> networkCacheHandlerProvider;

        Provider<FavorApi> provideFavorApiProvider;

        Provider<MerchantEtaFetchUseCase> providesMerchantEtaFetchUseCaseProvider;

        Provider<HelpService> providesHelpServiceProvider;

        Provider<CodeRepositoryImpl> codeRepositoryImplProvider;

        Provider<MerchantListRepository> merchantListRepositoryProvider;

        Provider<Gson> provideGsonProvider;

        Provider<FavorOriginTracker> favorOriginTrackerProvider;

        Provider<LocalGuideNavigation> providesLocalGuideNavigationProvider;

        Provider<MerchantService> provideMerchantServiceProvider;

        Provider<BranchService> provideBranchAPIProvider;

        Provider<MerchantRepository> providesMerchantRepositoryProvider;

        /**
         * Each call builds a new UserSessionLogger. The session argument comes from
         * userSessionProvider() and the process Lifecycle from the shared provider, evaluated left
         * to right.
         */
        UserSessionLogger userSessionLogger() {
            return new UserSessionLogger(userSessionProvider(), provideProcessLifecycleProvider.get());
        }

        /**
         * Passes the logger through the observability wiring factory so it comes back as a
         * FeatureInitializer, the element type of setOfFeatureInitializer().
         */
        FeatureInitializer providesUserSessionLogger() {
            return ObservabilityWiring_ProvidesUserSessionLoggerFactory.providesUserSessionLogger(userSessionLogger());
        }

        /**
         * Needs only the Application, which is fetched from the context module on every call.
         */
        CurrentScreenLogger currentScreenLogger() {
            return new CurrentScreenLogger(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
        }

        FeatureInitializer providesCurrentScreenLogger() {
            return ObservabilityWiring_ProvidesCurrentScreenLoggerFactory.providesCurrentScreenLogger(currentScreenLogger());
        }

        /**
         * DeviceConfigHelper is constructed inline with no arguments, so every DeviceConfigFlows
         * gets its own helper. The permission and status trackers come from the shared providers.
         */
        DeviceConfigFlows deviceConfigFlows() {
            return new DeviceConfigFlows(new DeviceConfigHelper(), providesLocationPermissionTrackerProvider.get(), providesLocationStatusProvider.get());
        }

        /**
         * Java evaluates arguments left to right: the Application first, then the Lifecycle
         * lookup, and deviceConfigFlows() with its two tracker lookups last.
         */
        DeviceConfigLogger deviceConfigLogger() {
            return new DeviceConfigLogger(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), provideProcessLifecycleProvider.get(), deviceConfigFlows());
        }

        FeatureInitializer providesDeviceConfigLogger() {
            return ObservabilityWiring_ProvidesDeviceConfigLoggerFactory.providesDeviceConfigLogger(deviceConfigLogger());
        }

        /**
         * Builds the gateway Retrofit by passing the result of v6NetworkConfigRetrofit() through
         * ApiModule's factory. Nothing is cached here, so each call asks both again.
         */
        Retrofit gatewayNetworkConfigRetrofit() {
            return ApiModule_ProvidesApiGatewayRetrofitFactory.providesApiGatewayRetrofit(apiModule, v6NetworkConfigRetrofit());
        }

        /**
         * Builds the TranslationService on the gateway Retrofit, so this chain depends on
         * gatewayNetworkConfigRetrofit() and, through it, on v6NetworkConfigRetrofit().
         */
        TranslationService translationService() {
            return TranslationModule_ProvidesTranslationServiceFactory.providesTranslationService(translationModule, gatewayNetworkConfigRetrofit());
        }

        /**
         * Combines a new translation service with the value from userSessionProvider().
         */
        SetUserLanguageUseCase setUserLanguageUseCase() {
            return new SetUserLanguageUseCase(translationService(), userSessionProvider());
        }

        /**
         * Pairs a new SetUserLanguageUseCase with the AppScope from the shared provider.
         */
        ChatTranslationInitializer chatTranslationInitializer() {
            return new ChatTranslationInitializer(setUserLanguageUseCase(), appScopeProvider.get());
        }

        /**
         * Exposes the chat translation chain as a FeatureInitializer. One call builds the whole
         * chain: initializer, language use case, translation service, gateway Retrofit and v6
         * Retrofit.
         */
        FeatureInitializer translationInitializer() {
            return TranslationModule_TranslationInitializerFactory.translationInitializer(translationModule, chatTranslationInitializer());
        }

        /**
         * Collects the five startup initializers into a Guava ImmutableSet. Arguments are built
         * left to right, so providesMakeRightInitializer() runs first and translationInitializer()
         * last, and the set iterates in that same order. ImmutableSet.of drops elements equal to
         * an earlier one, so if two initializers compared equal the set would hold four. A null
         * element makes it throw NullPointerException. Each call rebuilds every initializer, so a
         * caller that needs one stable set should keep the result.
         */
        Set<FeatureInitializer> setOfFeatureInitializer() {
            return ImmutableSet.<FeatureInitializer>of(providesMakeRightInitializer(), providesUserSessionLogger(), providesCurrentScreenLogger(), providesDeviceConfigLogger(), translationInitializer());
        }

        /**
         * Takes Moshi from the shared provider; only the mapper itself is new per call.
         */
        InAppMessageMapper inAppMessageMapper() {
            return new InAppMessageMapper(providesMoshiProvider.get());
        }

        /**
         * The auth key source and the legacy favor repository both come from providers, so only
         * the interactor object is new per call.
         */
        FetchFavorsInteractor fetchFavorsInteractor() {
            return new FetchFavorsInteractor(favorAuthKeyProvider.get(), legacyFavorRepositoryProvider.get());
        }

        HelpRepositoryImpl helpRepositoryImpl() {
            return new HelpRepositoryImpl(providesHelpServiceProvider.get());
        }

        /**
         * Passes the concrete DebugFlagProviderImpl through ApplicationModule's factory, so
         * callers receive it typed as the DebugFlagProvider interface.
         */
        DebugFlagProvider debugFlagProvider() {
            return ApplicationModule_ProvideDebugFlagProviderFactory.provideDebugFlagProvider(applicationModule, debugFlagProviderImplProvider.get());
        }

        HomeNavigationImpl homeNavigationImpl() {
            return new HomeNavigationImpl(bindAddressToolbarUiModelFactoryProvider.get(), providesHomeNavigationProvider.get());
        }

        /**
         * Each service wraps the Trace from providesSplashScreenLoadTraceProvider. If that
         * provider returns one shared Trace, every SplashScreenTraceService acts on the same
         * trace.
         */
        SplashScreenTraceService splashScreenTraceService() {
            return new SplashScreenTraceService(providesSplashScreenLoadTraceProvider.get());
        }

        /**
         * Called by collectionController(), localGuideController() and ptaController(). Each call
         * creates a new wrapper and a new SplashScreenTraceService, so those three controllers
         * never share a wrapper object.
         */
        HomeDestinationWrapper homeDestinationWrapper() {
            return new HomeDestinationWrapper(providesHomeNavigationProvider2.get(), splashScreenTraceService());
        }

        /**
         * Creates MenuNavigationImpl inline with no arguments and passes it through the menu
         * module's factory, which returns it typed as MenuNavigation.
         */
        MenuNavigation menuNavigation() {
            return MenuModule_ProvidesMenuNavigationFactory.providesMenuNavigation(menuModule2, new MenuNavigationImpl());
        }

        /**
         * Built from the merchant service and address mapper providers. menuNavigationRouter() and
         * preAskEtaInteractor() take their MerchantRepository from
         * providesMerchantRepositoryProvider instead of calling this method.
         */
        MerchantRepositoryImpl merchantRepositoryImpl() {
            return new MerchantRepositoryImpl(provideMerchantServiceProvider.get(), providesAddressResponseMapperProvider.get());
        }

        UpdateCartPropertiesUseCaseImpl updateCartPropertiesUseCaseImpl() {
            return new UpdateCartPropertiesUseCaseImpl(cartManagerProvider.get());
        }

        /**
         * Returns the implementation as the UpdateCartPropertiesUseCase interface through
         * CartDataWiring. Both menuNavigationRouter() and buildCartFromFavorUseCaseImpl() call
         * this, and each gets its own use case wrapped around cartManagerProvider.get().
         */
        UpdateCartPropertiesUseCase updateCartPropertiesUseCase() {
            return CartDataWiring_ProvideUpdateCartPropertiesUseCaseFactory.provideUpdateCartPropertiesUseCase(cartDataWiring, updateCartPropertiesUseCaseImpl());
        }

        /**
         * Builds a new menu navigation and a new update-cart use case on every call.
         * orderInteractorImpl() and merchantListUseCase() each trigger such a build, so they hold
         * separate routers.
         */
        MenuNavigationRouter menuNavigationRouter() {
            return new MenuNavigationRouter(legacyFavorRepositoryProvider.get(), menuNavigation(), provideSessionRepositoryProvider.get(), providesMerchantRepositoryProvider.get(), updateCartPropertiesUseCase());
        }

        /**
         * Three collaborators come from providers, and the fourth is a newly built
         * MenuNavigationRouter.
         */
        OrderInteractorImpl orderInteractorImpl() {
            return new OrderInteractorImpl(favorAuthKeyProvider.get(), legacyFavorRepositoryProvider.get(), locationProvider.get(), menuNavigationRouter());
        }

        /**
         * Pairs the shared CartManager source with the cart-to-legacy-order mapper from its
         * provider.
         */
        TransferHebCartUseCaseImpl transferHebCartUseCaseImpl() {
            return new TransferHebCartUseCaseImpl(cartManagerProvider.get(), provideCartToLegacyStandardCartMapperProvider.get());
        }

        GetFavorUseCaseImpl getFavorUseCaseImpl() {
            return new GetFavorUseCaseImpl(favorRepositoryImplProvider.get());
        }

        /**
         * Wraps GetFavorUseCaseImpl, built on the favor repository provider, and returns it
         * through RecentFavorsModule as the GetFavorUseCase interface.
         */
        GetFavorUseCase getFavorUseCase() {
            return RecentFavorsModule_ProvideGetFavorUseCaseFactory.provideGetFavorUseCase(recentFavorsModule, getFavorUseCaseImpl());
        }

        GetCartStreamUseCaseImpl getCartStreamUseCaseImpl() {
            return new GetCartStreamUseCaseImpl(cartManagerProvider.get());
        }

        /**
         * Returns a stream use case over cartManagerProvider.get(), exposed through CartDataWiring
         * as the interface type.
         */
        GetCartStreamUseCase getCartStreamUseCase() {
            return CartDataWiring_ProvideGetCartStreamUseCaseFactory.provideGetCartStreamUseCase(cartDataWiring, getCartStreamUseCaseImpl());
        }

        /**
         * Needs five collaborators. getFavorUseCase(), getCartStreamUseCase() and
         * updateCartPropertiesUseCase() are rebuilt per call, while the item-modification use case
         * and CartManager come from providers. The stream and update use cases also wrap
         * cartManagerProvider.get(), so with a shared CartManager all three cart arguments work on
         * one cart.
         */
        BuildCartFromFavorUseCaseImpl buildCartFromFavorUseCaseImpl() {
            return new BuildCartFromFavorUseCaseImpl(getFavorUseCase(), getCartStreamUseCase(), providesItemModificationUseCaseProvider.get(), cartManagerProvider.get(), updateCartPropertiesUseCase());
        }

        BuildCartFromFavorUseCase buildCartFromFavorUseCase() {
            // Despite the factory's name, its input and result here are the build-from-favor use
            // case, exposed as BuildCartFromFavorUseCase.
            return CartDataWiring_ProvideCreateCartForReorderUseCaseFactory.provideCreateCartForReorderUseCase(cartDataWiring, buildCartFromFavorUseCaseImpl());
        }

        /**
         * Both nested mappers have no-argument constructors and are created fresh for every
         * details mapper.
         */
        MerchantDeliveryDetailsMapper merchantDeliveryDetailsMapper() {
            return new MerchantDeliveryDetailsMapper(new MerchantDeliveryTextColorMapper(), new MerchantBadgeMapper());
        }

        DiscoverMerchantMapper discoverMerchantMapper() {
            return new DiscoverMerchantMapper(new OriginTrackingMapper(), merchantDeliveryDetailsMapper());
        }

        DiscoverCategoryMapper discoverCategoryMapper() {
            // Builds a complete new merchant mapper chain for each category mapper.
            return new DiscoverCategoryMapper(discoverMerchantMapper());
        }

        CategoryByIdInteractor categoryByIdInteractor() {
            // Takes its repository from discoverRepository() and builds its own mapper chain on
            // every call.
            return new CategoryByIdInteractor(discoverRepository(), favorAuthKeyProvider.get(), locationProvider.get(), discoverCategoryMapper());
        }

        CodeRepository codeRepository() {
            // Takes CodeRepositoryImpl from its provider and returns it through CreditsDataModule
            // typed as CodeRepository.
            return CreditsDataModule_ProvideCodeRepositoryFactory.provideCodeRepository(creditsDataModule, codeRepositoryImplProvider.get());
        }

        WarningUtil warningUtil() {
            // Takes Gson from the shared provider; each call makes a new WarningUtil.
            return new WarningUtil(provideGsonProvider.get());
        }

        PreAskEtaInteractor preAskEtaInteractor() {
            // All three inputs come from providers, so each interactor differs only as an object.
            return new PreAskEtaInteractor(providesMerchantRepositoryProvider.get(), favorAuthKeyProvider.get(), locationProvider.get());
        }

        MerchantListUseCase merchantListUseCase() {
            // Worked example: this method calls discoverMerchantMapper() directly, and again
            // through categoryByIdInteractor() and discoverCategoryMapper(). One merchant list use
            // case therefore owns two DiscoverMerchantMapper, two OriginTrackingMapper and two
            // MerchantDeliveryDetailsMapper instances, plus its own MenuNavigationRouter.
            return new MerchantListUseCase(merchantListRepositoryProvider.get(), preAskEtaInteractor(), categoryByIdInteractor(), providesMerchantEtaFetchUseCaseProvider.get(), provideSessionRepositoryProvider.get(), discoverMerchantMapper(), favorAuthKeyProvider.get(), menuNavigationRouter());
        }

        CollectionController collectionController() {
            // One call builds a full merchant list use case and a new home destination wrapper,
            // then reads the tracker, auth key and MMO offer use case from providers.
            return new CollectionController(favorOriginTrackerProvider.get(), merchantListUseCase(), favorAuthKeyProvider.get(), homeDestinationWrapper(), provideGetMmoOfferUseCaseProvider.get());
        }

        TrackerUseCase trackerUseCase() {
            // Wraps the same FavorOriginTracker source that collectionController() reads directly.
            return new TrackerUseCase(favorOriginTrackerProvider.get());
        }

        LocalGuideController localGuideController() {
            // The tracker use case and home destination wrapper are new per call, while the
            // navigation and auth key come from providers.
            return new LocalGuideController(trackerUseCase(), providesLocalGuideNavigationProvider.get(), favorAuthKeyProvider.get(), homeDestinationWrapper());
        }

        BranchRepositoryImpl branchRepositoryImpl() {
            // Reads the BranchService from provideBranchAPIProvider, the only branch dependency
            // here.
            return new BranchRepositoryImpl(provideBranchAPIProvider.get());
        }

        PromoDeeplinkHandler promoDeeplinkHandler() {
            // Uses the features.home.ui.api HomeNavigation from providesHomeNavigationProvider2,
            // the same type homeDestinationWrapper() receives, not the nav-package one.
            return new PromoDeeplinkHandler(favorAuthKeyProvider.get(), provideModalRepositoryProvider.get(), providesHomeNavigationProvider2.get());
        }

        PtaController ptaController() {
            // Gets its own home destination wrapper, separate from those built for the collection
            // and local guide controllers.
            return new PtaController(favorAuthKeyProvider.get(), homeDestinationWrapper());
        }

        NetworkCacheInteractor networkCacheInteractor() {
            // The auth key source, FavorApi, the OkHttp Cache and the cache handler all come from
            // providers, so only the interactor is new per call.
            return new NetworkCacheInteractor(favorAuthKeyProvider.get(), provideFavorApiProvider.get(), providesCacheFileProvider.get(), networkCacheHandlerProvider.get());
        }
    }

}
