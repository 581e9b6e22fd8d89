/*
 * Assembles the view-model-level dependency graph with Dagger. ViewModelCImpl keeps a link to the
 * app-wide SingletonCImpl and three Hilt modules, and each factory method builds a new object on
 * every call. Long-lived collaborators come from the singleton's Provider fields through get(),
 * while small helpers such as UuidGenerator and the mappers are created with new each time.
 * Methods call one another to build deeper chains; for example, discoverUseCase goes through
 * discoverContentUseCase, which in turn builds the converters and a trace service. The two mutable
 * Provider fields must be assigned before any method that reads them runs.
 */
package com.nortavo.neighborfavor;
import com.brivodor.delivery.shared.core.utils.UuidGenerator;
import com.brivodor.delivery.shared.tools.coroutines.di.CoroutinesModule_ProvideDispatcherModuleFactory;
import com.nortavo.neighborfavor.analytics.DiscoverMarketAnalyticsImpl;
import com.nortavo.neighborfavor.analytics.platforms.segment.services.FavorCancellationSegmentService;
import com.nortavo.neighborfavor.bl.analytics.ImpressionsManager;
import com.nortavo.neighborfavor.bl.analytics.LegacyImpressionsManager;
import com.nortavo.neighborfavor.bl.interactor.PhoneVerificationInteractor;
import com.nortavo.neighborfavor.feature.chat.ChatRepository;
import com.nortavo.neighborfavor.feature.login.email.EmailSignInAnalyticsService;
import com.nortavo.neighborfavor.feature.login.email.authorization.EmailAuthAnalyticsService;
import com.nortavo.neighborfavor.feature.login.email.verification.EmailVerificationAnalyticsService;
import com.nortavo.neighborfavor.feature.login.email.verification.usecase.EmailVerificationUseCase;
import com.nortavo.neighborfavor.feature.login.phone.OnHebUserAuthenticatedUseCase;
import com.nortavo.neighborfavor.feature.login.phone.PhoneSignInAnalyticsService;
import com.nortavo.neighborfavor.feature.login.phone.verification.MobileVerificationUseCase;
import com.nortavo.neighborfavor.feature.login.phone.verification.mfa.MfaVerificationAnalyticsService;
import com.nortavo.neighborfavor.feature.login.phone.verification.phone.MobileVerificationAnalyticsService;
import com.nortavo.neighborfavor.feature.login.sso.heb.SsoLoginFeature;
import com.nortavo.neighborfavor.feature.login.sso.heb.SsoUseCase;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.DiscoverUseCase;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.DisplayCreditsUseCase;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.filter.impl.FilterAnalyticsService;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.filter.impl.FilterUseCase;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.filter.impl.RowContentIdsMapper;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.warning.browse.BrowseWarningModule;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.warning.browse.BrowseWarningModule_ProvidesBrowseWarningUseCaseFactory;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.warning.browse.DiscoverWarningRemoteRepositoryImpl;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.warning.browse.LocalPreferencesRepositoryImpl;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.warning.converters.AlertsResponseConverter;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.warning.converters.WarningConverter;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.warning.impl.WarningAnalyticsService;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.warning.impl.WarningUiModelImpl;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.services.DiscoverNetworkTraceService;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.services.DiscoverTraceService;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.services.FilterContentLoadTraceService;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.toolbar.ToolbarNavigationProviderImpl;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.use.cases.DiscoverContentUseCase;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.converters.BrowseResponseConverter;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.converters.FilterMerchantListConverter;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.mappers.BrowseHighlightedCarouselThemeMapper;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.mappers.CarouselContentTypeMapper;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.mappers.DynamicHeroTypeMapper;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.mappers.PosterSemanticColorMapper;
import com.nortavo.neighborfavor.feature.mainPager.home.HomeAlertManagerImpl;
import com.nortavo.neighborfavor.feature.mainPager.home.HomeNavPromoNotificationsImpl;
import com.nortavo.neighborfavor.feature.mainPager.home.alerts.address.AddressChangeUseCase;
import com.nortavo.neighborfavor.feature.mainPager.home.di.HomeAlertModule;
import com.nortavo.neighborfavor.feature.mainPager.home.di.HomeAlertModule_ProvideHomeAlertManagerFactoryFactory;
import com.nortavo.neighborfavor.feature.mainPager.home.di.HomeNavPromosModule;
import com.nortavo.neighborfavor.feature.mainPager.home.di.HomeNavPromosModule_ProvideHomeNavPromoNotificationsFactory;
import com.nortavo.neighborfavor.features.cart.ui.impl.CartUiStateMapper;
import com.nortavo.neighborfavor.features.cart.ui.impl.GetOrderItemsLabelUseCase;
import com.nortavo.neighborfavor.features.cart.ui.impl.ItemModificationAnalyticsUseCase;
import com.nortavo.neighborfavor.features.discover.warnings.api.DiscoverWarningUseCase;
import com.nortavo.neighborfavor.features.heb.ui.impl.analytics.HebAnalyticsUseCase;
import com.nortavo.neighborfavor.features.heb.ui.impl.navigation.ExternalNavigationHelper;
import com.nortavo.neighborfavor.features.home.nav.ui.api.HomeAlertManager;
import com.nortavo.neighborfavor.features.home.nav.ui.api.HomeNavPromoNotifications;
import com.nortavo.neighborfavor.features.home.nav.ui.impl.alerts.HomeAlertSegmentManager;
import com.nortavo.neighborfavor.features.home.toolbar.impl.AddressToolbarUiModelFactoryImpl;
import com.nortavo.neighborfavor.features.loyalty.ui.impl.valueprop.ExitPartnerFlowUseCase;
import com.nortavo.neighborfavor.features.menu.ui.api.MenuCartBinding;
import com.nortavo.neighborfavor.features.menu.ui.impl.analytics.MenuAnalyticsService;
import com.nortavo.neighborfavor.features.menu.ui.impl.analytics.MenuImpressionsUseCase;
import com.nortavo.neighborfavor.features.menu.ui.impl.search.SearchSessionTracker;
import com.nortavo.neighborfavor.features.order.details.ui.impl.BuildCartItemRowsUseCase;
import com.nortavo.neighborfavor.features.schedule.orders.ui.api.ScheduleOrderMapper;
import com.nortavo.neighborfavor.features.schedule.orders.ui.api.ScheduleOrderUtils;
import com.nortavo.neighborfavor.ui.favor.cancel.FavorCancelationRepository;
import com.nortavo.neighborfavor.ui.main.profile.notifications.BrazeHelper;
import com.nortavo.neighborfavor.ui.main.profile.notifications.CrmRepository;
import com.nortavo.neighborfavor.utils.SnackbarQueue;
import com.nortavo.neighborfavor.utils.StringUtilsKt;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

/**
 * Outer holder for the singleton component. Only the nested view-model component is defined here,
 * and it relies on members of SingletonCImpl.
 */
public final class DaggerReleaseFavorApp_HiltComponents_SingletonC {

  /**
   * Supplies the objects that a view model needs. It holds no cached instances of its own, so two
   * calls to the same method give two separate objects; any sharing comes only from what a
   * singleton Provider returns.
   */
  private static final class ViewModelCImpl extends ReleaseFavorApp_HiltComponents.ViewModelC {

    /**
     * Not final, and nothing in this class assigns it, so it must be set before
     * homeAlertManagerFactory runs. Otherwise get() is called on the default null and throws
     * NullPointerException.
     */
    Provider<HomeAlertManagerImpl.Factory> factoryProvider4;

    /**
     * Both menuAnalyticsService and menuImpressionsUseCase read this one Provider. Whether they
     * get the same SearchSessionTracker depends on how the Provider is bound, not on this class.
     * Like factoryProvider4, it must be assigned before either method is called.
     */
    Provider<SearchSessionTracker> provideSearchSessionTrackerProvider;

    /**
     * Source of every app-scoped dependency used below. It must be non-null from construction,
     * because every factory method reads through it.
     */
    private final SingletonCImpl singletonCImpl;

    private final BrowseWarningModule browseWarningModule;

    /**
     * Receiver for the module method that turns HomeNavPromoNotificationsImpl into the
     * HomeNavPromoNotifications interface.
     */
    private final HomeNavPromosModule homeNavPromosModule;

    /**
     * Receiver for the module method that wraps the Provider-supplied HomeAlertManagerImpl.Factory
     * as the HomeAlertManager.Factory interface.
     */
    private final HomeAlertModule homeAlertModule;

    /**
     * Builds the converter for browse responses by mixing freshly created stateless mappers
     * (UuidGenerator, CarouselContentTypeMapper, DynamicHeroTypeMapper, theme and poster colour
     * mappers) with shared state from the singleton: feature flags, poster flags, the segment data
     * holder and the branch URL validator. Argument order is positional and must match the
     * constructor exactly.
     */
    BrowseResponseConverter browseResponseConverter() {
      return new BrowseResponseConverter(new UuidGenerator(), singletonCImpl.discoverCategoryMapper(),
          new CarouselContentTypeMapper(), browseFiltersMapper(), singletonCImpl.discoverMerchantMapper(),
          dynamicHeroContentMapper(), new DynamicHeroTypeMapper(), new BrowseHighlightedCarouselThemeMapper(),
          singletonCImpl.provideBranchUrlValidatorProvider.get(), merchantListConverter(),
          singletonCImpl.bindsFeatureFlagManagerProvider.get(),
          singletonCImpl.discoverSegmentDataHolderProvider.get(),
          singletonCImpl.bindPostersFeatureFlagProvider.get(), new PosterSemanticColorMapper());
    }

    /**
     * Shares the discover merchant mapper and segment data holder with browseResponseConverter, so
     * filtered merchant lists and browse rows are converted against the same segment data.
     */
    FilterMerchantListConverter filterMerchantListConverter() {
      return new FilterMerchantListConverter(new UuidGenerator(), singletonCImpl.discoverMerchantMapper(),
          singletonCImpl.discoverSegmentDataHolderProvider.get());
    }

    /**
     * Wraps the singleton Firebase trace factory. A new wrapper is made on each call, so
     * discoverUseCase and discoverContentUseCase each get their own instance even within one
     * build.
     */
    DiscoverNetworkTraceService discoverNetworkTraceService() {
      return new DiscoverNetworkTraceService(singletonCImpl.firebaseTraceFactoryProvider.get());
    }

    /**
     * Joins the browse repository with both converters and a network trace, giving the common
     * content source for discoverUseCase and filterUseCase. Each of those builds its own copy of
     * this whole chain.
     */
    DiscoverContentUseCase discoverContentUseCase() {
      return new DiscoverContentUseCase(singletonCImpl.browseRepositoryProvider.get(), browseResponseConverter(),
          filterMerchantListConverter(), discoverNetworkTraceService());
    }

    /**
     * Top of the discover chain. One call creates discoverContentUseCase (with its converters and
     * trace service) plus a second DiscoverNetworkTraceService, so the use case and its content
     * source hold separate trace objects.
     */
    DiscoverUseCase discoverUseCase() {
      return new DiscoverUseCase(discoverContentUseCase(), singletonCImpl.trackerUseCase(),
          singletonCImpl.provideSessionRepositoryProvider.get(), singletonCImpl.merchantContentUseCase(),
          singletonCImpl.providesEtasUseCaseProvider.get(), new RowContentIdsMapper(),
          discoverNetworkTraceService());
    }

    /**
     * Each ImpressionsManager gets its own UuidGenerator but sends events through the shared
     * analytics event manager.
     */
    ImpressionsManager impressionsManager() {
      return new ImpressionsManager(singletonCImpl.analyticsEventManager(), new UuidGenerator());
    }

    /**
     * Thin repository over the singleton chat service. It is created here so that snackbarQueue
     * can receive a fresh instance.
     */
    ChatRepository chatRepository() {
      return new ChatRepository(singletonCImpl.providesChatServiceProvider.get());
    }

    /**
     * Combines shared preferences, the code repository and the loyalty repository to work out
     * which credits to display. snackbarQueue builds a new one each time.
     */
    DisplayCreditsUseCase displayCreditsUseCase() {
      return new DisplayCreditsUseCase(singletonCImpl.provideSharedPrefsProvider.get(),
          singletonCImpl.codeRepository(), singletonCImpl.provideLoyaltyRepositoryProvider.get());
    }

    /**
     * The dispatcher module is resolved through the coroutines module factory on every call, not
     * cached. The queue draws on chat, modal, credits, analytics and recent-favors sources, and
     * only the chat repository and credits use case are new objects here.
     */
    SnackbarQueue snackbarQueue() {
      return new SnackbarQueue(CoroutinesModule_ProvideDispatcherModuleFactory.provideDispatcherModule(singletonCImpl.coroutinesModule),
          chatRepository(), singletonCImpl.chatManagerProvider.get(),
          singletonCImpl.provideModalRepositoryProvider.get(), displayCreditsUseCase(),
          singletonCImpl.analyticsEventManager(), singletonCImpl.provideRecentFavorsRepositoryProvider.get());
    }

    /**
     * Adapts the singleton promo navigation provider for the toolbar.
     * addressToolbarUiModelFactoryImpl builds its own instance.
     */
    ToolbarNavigationProviderImpl toolbarNavigationProviderImpl() {
      return new ToolbarNavigationProviderImpl(singletonCImpl.providesPromoNavigationProvider.get());
    }

    /**
     * Builds the address toolbar factory from the session repository, aldabex(), the resolved
     * dispatcher module, a fresh toolbar navigation provider, content cards and shared
     * preferences.
     */
    AddressToolbarUiModelFactoryImpl addressToolbarUiModelFactoryImpl() {
      return new AddressToolbarUiModelFactoryImpl(singletonCImpl.provideSessionRepositoryProvider.get(),
          singletonCImpl.aldabex(),
          CoroutinesModule_ProvideDispatcherModuleFactory.provideDispatcherModule(singletonCImpl.coroutinesModule),
          toolbarNavigationProviderImpl(), singletonCImpl.contentCardUseCase(),
          singletonCImpl.provideSharedPrefsProvider.get());
    }

    /**
     * Wraps a new WarningConverter. namedDiscoverWarningUseCase and factoryImpl each create their
     * own WarningConverter, so there are three separate converter instances in all.
     */
    AlertsResponseConverter alertsResponseConverter() {
      return new AlertsResponseConverter(new WarningConverter());
    }

    /**
     * Remote warning source built from the session, merchant and modal repositories plus a fresh
     * alerts converter. It is used only as an input to namedDiscoverWarningUseCase.
     */
    DiscoverWarningRemoteRepositoryImpl discoverWarningRemoteRepositoryImpl() {
      return new DiscoverWarningRemoteRepositoryImpl(singletonCImpl.provideSessionRepositoryProvider.get(),
          singletonCImpl.providesMerchantRepositoryProvider.get(), alertsResponseConverter(),
          singletonCImpl.provideModalRepositoryProvider.get());
    }

    /**
     * Local warning preferences backed by the singleton shared preferences, so stored values are
     * shared even though this wrapper object is new on each call.
     */
    LocalPreferencesRepositoryImpl localPreferencesRepositoryImpl() {
      return new LocalPreferencesRepositoryImpl(singletonCImpl.provideSharedPrefsProvider.get());
    }

    /**
     * Lets BrowseWarningModule decide what the DiscoverWarningUseCase should be, passing it remote
     * and local repositories, the warnings repository, a new WarningConverter and
     * DiscoverMarketAnalyticsImpl, and the LPC data store.
     */
    DiscoverWarningUseCase namedDiscoverWarningUseCase() {
      return BrowseWarningModule_ProvidesBrowseWarningUseCaseFactory.providesBrowseWarningUseCase(browseWarningModule,
          singletonCImpl.provideSessionRepositoryProvider.get(), discoverWarningRemoteRepositoryImpl(),
          localPreferencesRepositoryImpl(), singletonCImpl.provideWarningsRepositoryProvider.get(),
          new WarningConverter(), new DiscoverMarketAnalyticsImpl(), singletonCImpl.lpcDataStore());
    }

    /**
     * Warning analytics sent through the shared event manager. It is created here as a dependency
     * of factoryImpl.
     */
    WarningAnalyticsService warningAnalyticsService() {
      return new WarningAnalyticsService(singletonCImpl.analyticsEventManager());
    }

    /**
     * Builds the warning UI model factory, which needs analytics, the favor router, a
     * WarningConverter, the dispatcher module, the modal repository and the Braze in-app message
     * listener.
     */
    WarningUiModelImpl.FactoryImpl factoryImpl() {
      return new WarningUiModelImpl.FactoryImpl(warningAnalyticsService(),
          singletonCImpl.provideFavorRouterProvider.get(), new WarningConverter(),
          CoroutinesModule_ProvideDispatcherModuleFactory.provideDispatcherModule(singletonCImpl.coroutinesModule),
          singletonCImpl.provideModalRepositoryProvider.get(),
          singletonCImpl.brazeInAppMessageListenerProvider.get());
    }

    /**
     * Same building blocks as discoverUseCase but without tracker, merchant content or the extra
     * trace. It still builds its own discoverContentUseCase chain and trace service.
     */
    FilterUseCase filterUseCase() {
      return new FilterUseCase(discoverContentUseCase(), singletonCImpl.providesEtasUseCaseProvider.get(),
          new RowContentIdsMapper(), singletonCImpl.provideSessionRepositoryProvider.get(),
          discoverNetworkTraceService());
    }

    /**
     * Filter analytics sent through the shared event manager.
     */
    FilterAnalyticsService filterAnalyticsService() {
      return new FilterAnalyticsService(singletonCImpl.analyticsEventManager());
    }

    /**
     * Wraps the singleton trace that measures how long a filter selection takes to load.
     */
    FilterContentLoadTraceService filterContentLoadTraceService() {
      return new FilterContentLoadTraceService(singletonCImpl.providesFilterSelectionLoadTraceProvider.get());
    }

    /**
     * Wraps the singleton trace for discover loading. It is separate from the per-call
     * DiscoverNetworkTraceService.
     */
    DiscoverTraceService discoverTraceService() {
      return new DiscoverTraceService(singletonCImpl.providesDiscoverLoadTraceProvider.get());
    }

    /**
     * The mapper needs the application Context, resolved through ApplicationContextModule on each
     * call, together with a new ScheduleOrderUtils.
     */
    ScheduleOrderMapper scheduleOrderMapper() {
      return new ScheduleOrderMapper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
          new ScheduleOrderUtils());
    }

    /**
     * Like emailSignInAnalyticsService and phoneSignInAnalyticsService, this takes a fresh
     * biometricsAnalyticsService() result, so each service has its own biometrics instance.
     */
    EmailAuthAnalyticsService emailAuthAnalyticsService() {
      return new EmailAuthAnalyticsService(singletonCImpl.analyticsEventManager(), biometricsAnalyticsService());
    }

    EmailSignInAnalyticsService emailSignInAnalyticsService() {
      return new EmailSignInAnalyticsService(singletonCImpl.analyticsEventManager(), biometricsAnalyticsService());
    }

    /**
     * Verifies email codes using the shared authentication interactor and MFA service, a new
     * StringUtilsKt and aldabex().
     */
    EmailVerificationUseCase emailVerificationUseCase() {
      return new EmailVerificationUseCase(singletonCImpl.authenticationInteractorProvider.get(),
          singletonCImpl.providesMfaServiceProvider.get(), new StringUtilsKt(), singletonCImpl.aldabex());
    }

    EmailVerificationAnalyticsService emailVerificationAnalyticsService() {
      return new EmailVerificationAnalyticsService(singletonCImpl.analyticsEventManager());
    }

    /**
     * Thin repository over the singleton favor cancelation service.
     */
    FavorCancelationRepository favorCancelationRepository() {
      return new FavorCancelationRepository(singletonCImpl.providesFavorCancelationServiceProvider.get());
    }

    FavorCancellationSegmentService favorCancellationSegmentService() {
      return new FavorCancellationSegmentService(singletonCImpl.analyticsEventManager());
    }

    /**
     * Needs both the partner benefit data store and the deeplink repository, so leaving the
     * partner flow can update both.
     */
    ExitPartnerFlowUseCase exitPartnerFlowUseCase() {
      return new ExitPartnerFlowUseCase(singletonCImpl.hebPartnerBenefitDataStoreProvider.get(),
          singletonCImpl.provideDeeplinkRepositoryProvider.get());
    }

    /**
     * Builds the SSO use case from aldabex() and the server selection provider.
     */
    SsoUseCase ssoUseCase() {
      return new SsoUseCase(singletonCImpl.aldabex(), singletonCImpl.provideServerSelectionProvider.get());
    }

    PhoneSignInAnalyticsService phoneSignInAnalyticsService() {
      return new PhoneSignInAnalyticsService(singletonCImpl.analyticsEventManager(), biometricsAnalyticsService());
    }

    /**
     * Handles the post-authentication step with the shared auth interactor and repository, plus a
     * new PhoneSignInAnalyticsService.
     */
    OnHebUserAuthenticatedUseCase onHebUserAuthenticatedUseCase() {
      return new OnHebUserAuthenticatedUseCase(singletonCImpl.authenticationInteractorProvider.get(),
          phoneSignInAnalyticsService(), singletonCImpl.authenticationRepositoryProvider.get());
    }

    /**
     * Largest login graph. One call builds ssoUseCase, onHebUserAuthenticatedUseCase (and its
     * phone analytics service), an MFA repository and response body utils. It also passes the same
     * singleton authentication interactor twice: once directly and once inside
     * onHebUserAuthenticatedUseCase.
     */
    SsoLoginFeature ssoLoginFeature() {
      return new SsoLoginFeature(ssoUseCase(), singletonCImpl.authenticationRepositoryProvider.get(),
          CoroutinesModule_ProvideDispatcherModuleFactory.provideDispatcherModule(singletonCImpl.coroutinesModule),
          mFARepository(), responseBodyUtils(), onHebUserAuthenticatedUseCase(),
          singletonCImpl.authenticationInteractorProvider.get(), singletonCImpl.userSessionProvider(),
          singletonCImpl.userInteractor());
    }

    /**
     * Combines analytics, merchant content and the tab tracing service into one use case for this
     * tab.
     */
    HebAnalyticsUseCase hebAnalyticsUseCase() {
      return new HebAnalyticsUseCase(singletonCImpl.analyticsEventManager(),
          singletonCImpl.merchantContentUseCase(), singletonCImpl.providesHebTabTracingServiceProvider.get());
    }

    /**
     * Delegates external navigation to the singleton navigation provider.
     */
    ExternalNavigationHelper externalNavigationHelper() {
      return new ExternalNavigationHelper(singletonCImpl.providesCweNavigationProvider.get());
    }

    HomeNavPromoNotificationsImpl homeNavPromoNotificationsImpl() {
      return new HomeNavPromoNotificationsImpl(singletonCImpl.contentCardUseCase());
    }

    /**
     * The module method receives the concrete impl and returns it as the interface, which keeps
     * callers from depending on HomeNavPromoNotificationsImpl.
     */
    HomeNavPromoNotifications homeNavPromoNotifications() {
      return HomeNavPromosModule_ProvideHomeNavPromoNotificationsFactory.provideHomeNavPromoNotifications(homeNavPromosModule,
          homeNavPromoNotificationsImpl());
    }

    /**
     * Watches for address changes through the singleton session repository.
     */
    AddressChangeUseCase addressChangeUseCase() {
      return new AddressChangeUseCase(singletonCImpl.provideSessionRepositoryProvider.get());
    }

    /**
     * Reads factoryProvider4 on every call, so each call may wrap a different
     * HomeAlertManagerImpl.Factory, depending on how that Provider is bound.
     */
    HomeAlertManager.Factory homeAlertManagerFactory() {
      return HomeAlertModule_ProvideHomeAlertManagerFactoryFactory.provideHomeAlertManagerFactory(homeAlertModule,
          factoryProvider4.get());
    }

    /**
     * Sends home alert events directly to the Segment analytics platform instead of through
     * analyticsEventManager.
     */
    HomeAlertSegmentManager homeAlertSegmentManager() {
      return new HomeAlertSegmentManager(singletonCImpl.segmentAnalyticsPlatformProvider.get());
    }

    ItemModificationAnalyticsUseCase itemModificationAnalyticsUseCase() {
      return new ItemModificationAnalyticsUseCase(singletonCImpl.analyticsEventManager());
    }

    /**
     * Passes quickAddManagerProvider as a Provider rather than calling get(), so
     * MenuCartBinding.Factory can resolve the quick-add manager later, when it needs it.
     */
    MenuCartBinding.Factory menuCartBindingFactory() {
      return new MenuCartBinding.Factory(singletonCImpl.quickAddManagerProvider,
          singletonCImpl.itemLimitUseCase(),
          singletonCImpl.getProduceItemLimitConfigUseCaseProvider.get());
    }

    /**
     * Builds order item labels from the application Context, resolved on each call.
     */
    GetOrderItemsLabelUseCase getOrderItemsLabelUseCase() {
      return new GetOrderItemsLabelUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Turns cart state into UI state from item counts, the items label, promo picker and promo
     * selection rules, feature flags, produce item limits and the cart entry mapper.
     */
    CartUiStateMapper cartUiStateMapper() {
      return new CartUiStateMapper(singletonCImpl.getCartItemCountUseCase(), getOrderItemsLabelUseCase(),
          singletonCImpl.showPromoPickerCellUseCase(), singletonCImpl.bindsFeatureFlagManagerProvider.get(),
          singletonCImpl.getProduceItemLimitConfigUseCaseProvider.get(),
          singletonCImpl.resolvePromoSelectionUseCase(), singletonCImpl.cartEntryToMenuItemUiModelMapper());
    }

    /**
     * The only place that asks applicationModule directly for Firebase Performance. It also needs
     * the app scope and the search session tracker, so it must not run before
     * provideSearchSessionTrackerProvider is set.
     */
    MenuAnalyticsService menuAnalyticsService() {
      return new MenuAnalyticsService(singletonCImpl.analyticsEventManager(),
          singletonCImpl.getCartStreamUseCase(), singletonCImpl.favorOriginTrackerProvider.get(),
          singletonCImpl.applicationModule.providesFirebasePerformance(),
          singletonCImpl.appScopeProvider.get(), provideSearchSessionTrackerProvider.get());
    }

    /**
     * Reads the same search session Provider as menuAnalyticsService, so menu impressions can line
     * up with search sessions whenever that Provider returns a shared tracker.
     */
    MenuImpressionsUseCase menuImpressionsUseCase() {
      return new MenuImpressionsUseCase(singletonCImpl.analyticsEventManager(),
          provideSearchSessionTrackerProvider.get());
    }

    /**
     * Same constructor shape as ImpressionsManager, but of a separate type. Each gets its own
     * UuidGenerator.
     */
    LegacyImpressionsManager legacyImpressionsManager() {
      return new LegacyImpressionsManager(singletonCImpl.analyticsEventManager(), new UuidGenerator());
    }

    MfaVerificationAnalyticsService mfaVerificationAnalyticsService() {
      return new MfaVerificationAnalyticsService(singletonCImpl.analyticsEventManager());
    }

    /**
     * Checks phone verification state against the session and user repositories.
     */
    PhoneVerificationInteractor phoneVerificationInteractor() {
      return new PhoneVerificationInteractor(singletonCImpl.provideSessionRepositoryProvider.get(),
          singletonCImpl.userRepositoryProvider.get());
    }

    /**
     * Builds mobile verification from an MFA repository, the shared auth interactor and a new
     * PhoneVerificationInteractor.
     */
    MobileVerificationUseCase mobileVerificationUseCase() {
      return new MobileVerificationUseCase(mFARepository(), singletonCImpl.authenticationInteractorProvider.get(),
          phoneVerificationInteractor());
    }

    MobileVerificationAnalyticsService mobileVerificationAnalyticsService() {
      return new MobileVerificationAnalyticsService(singletonCImpl.analyticsEventManager());
    }

    /**
     * BrazeHelper takes the Application object itself, not just a Context, resolved through
     * ApplicationContextModule on each call.
     */
    BrazeHelper brazeHelper() {
      return new BrazeHelper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    CrmRepository crmRepository() {
      return new CrmRepository(singletonCImpl.providesCrmServiceProvider.get());
    }

    /**
     * Builds cart item rows from the cart stream use case and the same cart entry mapper that
     * cartUiStateMapper uses.
     */
    BuildCartItemRowsUseCase buildCartItemRowsUseCase() {
      return new BuildCartItemRowsUseCase(singletonCImpl.getCartStreamUseCase(),
          singletonCImpl.cartEntryToMenuItemUiModelMapper());
    }
  }
}
