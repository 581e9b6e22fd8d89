/*
 * Wires the app's object graph for Hilt. The outer class only nests two types: a builder that
 * collects per-view-model inputs, and the singleton component, which holds one Provider per
 * app-wide binding. A caller builds a view-model component by calling savedStateHandle and
 * viewModelLifecycle in either order and then build, which checks both inputs, creates new module
 * instances and hands everything, together with the singleton and activity-retained components, to
 * ViewModelCImpl. The shared state is the singleton component itself: every ViewModelCBuilder
 * keeps a reference to the same SingletonCImpl, so objects held by its providers are reachable
 * from every view-model component built from it.
 */
package com.nortavo.neighborfavor;

import androidx.lifecycle.SavedStateHandle;
import com.brivodor.delivery.shared.chat.ChatAdapter;
import com.brivodor.delivery.shared.chat.ChatInitResultHandler;
import com.brivodor.delivery.shared.chat.ChatManager;
import com.brivodor.delivery.shared.chat.ChatUserInfo;
import com.brivodor.delivery.shared.chat.groupchannel.managers.GroupChannelCollectionManager;
import com.brivodor.delivery.shared.chat.groupchannel.managers.MessageCollectionManager;
import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlagManager;
import com.brivodor.delivery.shared.infra.feature.flag.impl.ContextStorage;
import com.brivodor.delivery.shared.infra.feature.flag.impl.LaunchDarklyIdentifier;
import com.brivodor.delivery.shared.infra.feature.flag.impl.LaunchDarklyInitializer;
import com.brivodor.delivery.shared.tools.coroutines.AppScope;
import com.nortavo.neighborfavor.analytics.platforms.AmplitudeAnalyticsPlatform;
import com.nortavo.neighborfavor.bl.address.AddressManager;
import com.nortavo.neighborfavor.bl.analytics.FirebaseTraceFactory;
import com.nortavo.neighborfavor.bl.favors.FavorManager;
import com.nortavo.neighborfavor.bl.location.interactors.FetchSessionLocation;
import com.nortavo.neighborfavor.bl.merchants.MerchantManager;
import com.nortavo.neighborfavor.bl.session.CardManager;
import com.nortavo.neighborfavor.bl.session.FavorLoginManager;
import com.nortavo.neighborfavor.bl.session.interactors.AuthenticationInteractor;
import com.nortavo.neighborfavor.bl.session.interactors.BootstrapInteractor;
import com.nortavo.neighborfavor.data.eta.impl.EtaStoreProvider;
import com.nortavo.neighborfavor.data.favor.impl.repository.FavorRepositoryImpl;
import com.nortavo.neighborfavor.data.id.api.IDVerificationData;
import com.nortavo.neighborfavor.data.merchant.impl.MerchantStoreProvider;
import com.nortavo.neighborfavor.data.services.eta.api.EtaService;
import com.nortavo.neighborfavor.di.DebugFlagProviderImpl;
import com.nortavo.neighborfavor.feature.braze.BrazeInAppMessageListener;
import com.nortavo.neighborfavor.feature.braze.BrazeModalListener;
import com.nortavo.neighborfavor.feature.donation.DonationRepository;
import com.nortavo.neighborfavor.feature.flags.DebugFlagLocalCache;
import com.nortavo.neighborfavor.feature.login.AuthenticationRepository;
import com.nortavo.neighborfavor.feature.login.google.GoogleAuthService;
import com.nortavo.neighborfavor.feature.loyalty.usecase.benefit.HebOktaVerifyUseCaseImpl;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.BrowseRepository;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.warning.browse.BrowseWarningModule;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.use.cases.DiscoverFiltersSegmentDataHolder;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.use.cases.DiscoverSegmentDataHolder;
import com.nortavo.neighborfavor.feature.mainPager.home.HomeFragmentsProviderImpl;
import com.nortavo.neighborfavor.feature.mainPager.home.alerts.address.LastDiscoverAddressStore;
import com.nortavo.neighborfavor.feature.mainPager.home.di.HomeAlertModule;
import com.nortavo.neighborfavor.feature.mainPager.home.di.HomeNavPromosModule;
import com.nortavo.neighborfavor.features.cart.data.api.GetProduceItemLimitConfigUseCase;
import com.nortavo.neighborfavor.features.cart.data.impl.AddOnStoreProvider;
import com.nortavo.neighborfavor.features.cart.data.impl.CartCacheManager;
import com.nortavo.neighborfavor.features.cart.data.impl.CartManager;
import com.nortavo.neighborfavor.features.cart.data.impl.CartRepository;
import com.nortavo.neighborfavor.features.cart.data.impl.datastore.CartPropertiesDataStore;
import com.nortavo.neighborfavor.features.cart.data.impl.datastore.CartPropertiesDataStoreFileProvider;
import com.nortavo.neighborfavor.features.cart.data.impl.datastore.CartPropertiesDataStoreProvider;
import com.nortavo.neighborfavor.features.credits.data.impl.CodeRepositoryImpl;
import com.nortavo.neighborfavor.features.cwe.data.impl.CweMapRepositoryImpl;
import com.nortavo.neighborfavor.features.cwe.data.impl.FavorTrackingRepositoryImpl;
import com.nortavo.neighborfavor.features.cwe.data.impl.usecases.CreateOrderUseCaseImpl;
import com.nortavo.neighborfavor.features.cwe.data.impl.usecases.CweAlertUseCaseImpl;
import com.nortavo.neighborfavor.features.cwe.data.impl.usecases.CweAnalyticsUseCaseImpl;
import com.nortavo.neighborfavor.features.cwe.data.impl.usecases.CweMapUseCaseImpl;
import com.nortavo.neighborfavor.features.cwe.data.impl.usecases.CweSpecialInstructionUseCaseImpl;
import com.nortavo.neighborfavor.features.cwe.data.impl.usecases.CweUseCaseImpl;
import com.nortavo.neighborfavor.features.cwe.data.impl.usecases.FetchRunnerContactUseCaseImpl;
import com.nortavo.neighborfavor.features.cwe.data.impl.usecases.GoogleReviewUseCaseImpl;
import com.nortavo.neighborfavor.features.cwe.data.impl.usecases.PayFavorUseCaseImpl;
import com.nortavo.neighborfavor.features.cwe.ui.impl.attention.AcknowledgedOrderStatusCache;
import com.nortavo.neighborfavor.features.discover.data.impl.use.cases.EtasUseCaseImpl;
import com.nortavo.neighborfavor.features.discover.data.impl.use.cases.MerchantEtaFetchUseCaseImpl;
import com.nortavo.neighborfavor.features.heb.data.impl.HebUseCaseImpl;
import com.nortavo.neighborfavor.features.heb.data.impl.analytics.HebSegmentDataHolder;
import com.nortavo.neighborfavor.features.heb.data.impl.warnings.HebWarningsDataStore;
import com.nortavo.neighborfavor.features.heb.ui.impl.HebNavigationImpl;
import com.nortavo.neighborfavor.features.heb.ui.impl.analytics.HebPerformanceTraceServiceImpl;
import com.nortavo.neighborfavor.features.help.ui.impl.HelpNavigationImpl;
import com.nortavo.neighborfavor.features.home.nav.data.api.HomeNavFeatureFlagsProvider;
import com.nortavo.neighborfavor.features.home.nav.data.api.PostersFeatureFlagProvider;
import com.nortavo.neighborfavor.features.home.nav.data.impl.HomeNavFeatureFlagsProviderImpl;
import com.nortavo.neighborfavor.features.home.nav.data.impl.PostersFeatureFlagProviderImpl;
import com.nortavo.neighborfavor.features.local.guide.data.impl.LocalGuideSegmentDataHolder;
import com.nortavo.neighborfavor.features.local.guide.data.impl.LocalGuideSegmentManagerImpl;
import com.nortavo.neighborfavor.features.local.guide.data.impl.LocalGuideUseCaseImpl;
import com.nortavo.neighborfavor.features.local.guide.ui.impl.LocalGuideNavigationImpl;
import com.nortavo.neighborfavor.features.loyalty.data.impl.HebPartnerLinkAccountRepositoryImpl;
import com.nortavo.neighborfavor.features.loyalty.data.impl.LoyaltyRepositoryImpl;
import com.nortavo.neighborfavor.features.loyalty.ui.impl.benefit.HebPartnerBenefitDataStore;
import com.nortavo.neighborfavor.features.make.right.data.impl.MakeRightRepositoryImpl;
import com.nortavo.neighborfavor.features.make.right.data.impl.MakeRightUseCaseImpl;
import com.nortavo.neighborfavor.features.make.right.ui.api.MakeRightScreenTracker;
import com.nortavo.neighborfavor.features.menu.data.impl.HeaderHighlightCounterRepository;
import com.nortavo.neighborfavor.features.menu.data.impl.MenuFeatureFlagsImpl;
import com.nortavo.neighborfavor.features.menu.ui.impl.MenuRepository;
import com.nortavo.neighborfavor.features.menu.ui.impl.search.SearchModule;
import com.nortavo.neighborfavor.features.payment.data.impl.CreditCardStoreProvider;
import com.nortavo.neighborfavor.features.payment.data.impl.PaymentMethodRepository;
import com.nortavo.neighborfavor.features.payment.data.impl.PaymentVendorProviderImpl;
import com.nortavo.neighborfavor.features.post.mmo.data.impl.GetMmoOfferUseCaseImpl;
import com.nortavo.neighborfavor.features.pta.data.wiring.PtaModule;
import com.nortavo.neighborfavor.features.punch.card.data.impl.LocalPunchCardSegmentDataHolder;
import com.nortavo.neighborfavor.features.punch.card.data.impl.LpcDataStoreImpl;
import com.nortavo.neighborfavor.features.schedule.orders.data.impl.GetEtaDetailsDescriptionImpl;
import com.nortavo.neighborfavor.io.cardio.CardIoManager;
import com.nortavo.neighborfavor.io.location.LocationManager;
import com.nortavo.neighborfavor.io.net.NetworkCacheHandler;
import com.nortavo.neighborfavor.io.net.favor.FavorRequestInterceptor;
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider;
import com.nortavo.neighborfavor.io.repositories.CardRepository;
import com.nortavo.neighborfavor.io.repositories.activeMarket.ActiveMarketProvider;
import com.nortavo.neighborfavor.io.repositories.address.AddressRepository;
import com.nortavo.neighborfavor.io.repositories.favor.LegacyFavorRepository;
import com.nortavo.neighborfavor.io.repositories.market.BootstrapMarketTransformer;
import com.nortavo.neighborfavor.io.repositories.neighborhood.ActiveNeighborhoodsRepository;
import com.nortavo.neighborfavor.io.repositories.session.LocationProvider;
import com.nortavo.neighborfavor.navigation.controllers.CampaignsController;
import com.nortavo.neighborfavor.navigation.controllers.CategoryController;
import com.nortavo.neighborfavor.navigation.controllers.FavorsController;
import com.nortavo.neighborfavor.navigation.controllers.MenuController;
import com.nortavo.neighborfavor.navigation.controllers.NavigateController;
import com.nortavo.neighborfavor.navigation.controllers.OrderController;
import com.nortavo.neighborfavor.network.interactor.FetchFavorInteractor;
import com.nortavo.neighborfavor.tools.analytics.FavorOriginTracker;
import com.nortavo.neighborfavor.tools.utils.AppBuildConfigData;
import com.nortavo.neighborfavor.tools.utils.AppReadyGate;
import com.nortavo.neighborfavor.ui.chat.ConsumerChatNotificationManager;
import com.nortavo.neighborfavor.ui.entry.launch.EntryOrderFlowInteractor;
import com.nortavo.neighborfavor.ui.main.catalog.discover.repositories.MerchantListRepository;
import com.nortavo.neighborfavor.ui.main.catalog.interactors.OrderInteractorImpl;
import com.nortavo.neighborfavor.utils.DeviceIdProvider;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Declared final with only private nested types, so the shown code exposes nothing else on the
 * outer class; everything it does goes through the builder and SingletonCImpl below.
 */
public final class DaggerReleaseFavorApp_HiltComponents_SingletonC {

  // Builds the view-model component once both the saved state handle and lifecycle are set.
  private static final class ViewModelCBuilder implements ReleaseFavorApp_HiltComponents.ViewModelC.Builder {
    /**
     * Starts null and stays null until savedStateHandle is called; build rejects the null case, so
     * a ViewModelCImpl never receives a null handle from this builder.
     */
    private SavedStateHandle savedStateHandle;

    /**
     * Same rule as the handle: required before build, with no default value.
     */
    private ViewModelLifecycle viewModelLifecycle;

    /**
     * Final and set once in the constructor, so every component this builder produces hangs off
     * the same singleton graph.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * The activity-retained parent is passed through unchanged to each ViewModelCImpl, which lets
     * view-model bindings reach objects kept across configuration changes in that scope.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Private, so only code inside the outer class can start a build; both parents must be
     * supplied here because there is no setter for them later.
     */
    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Calling this a second time replaces the earlier handle, because the field is simply
     * overwritten; only the last value set before build is used.
     */
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Preconditions.checkNotNull throws a NullPointerException on null at the moment of the
      // call, so a bad argument fails here rather than later inside build.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      // Returning this is what allows the two setters to be chained in either order before build.
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // Same fail-fast rule as the handle setter: a null lifecycle throws a NullPointerException
      // immediately and leaves the earlier value untouched.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * The builder is not reset after building, so calling build twice yields two separate
     * components that share the same handle and lifecycle objects.
     */
    @Override
    public ReleaseFavorApp_HiltComponents.ViewModelC build() {
      // Catches the case where savedStateHandle was never called; checkBuilderRequirement throws
      // an IllegalStateException naming SavedStateHandle, since the setter alone cannot enforce
      // that it was called.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      // Checked after the handle, so when both inputs are missing the error reports
      // SavedStateHandle first.
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // BrowseWarningModule, HomeAlertModule, HomeNavPromosModule, PtaModule and SearchModule are
      // created new on every call, so no module instance is shared between two view-model
      // components. The argument order must match ViewModelCImpl's constructor: parents first,
      // then modules, then the two runtime inputs.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, new BrowseWarningModule(), new HomeAlertModule(), new HomeNavPromosModule(), new PtaModule(), new SearchModule(), savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Holds the app-wide bindings as Provider fields; callers obtain instances through each
   * provider's get method rather than reading objects directly. The fields are package-private,
   * not private, so other classes nested in the outer class can read them.
   */
  private static final class SingletonCImpl extends ReleaseFavorApp_HiltComponents.SingletonC {
    /**
     * Every Provider field here is non-final and has no initializer, so each is null until some
     * code assigns it; calling get through a field that was never assigned throws a
     * NullPointerException.
     */
    Provider<AcknowledgedOrderStatusCache> acknowledgedOrderStatusCacheProvider;

    Provider<ActiveMarketProvider> activeMarketProvider;

    Provider<ActiveNeighborhoodsRepository> activeNeighborhoodsRepositoryProvider;

    Provider<AddOnStoreProvider> addOnStoreProvider;

    Provider<AddressManager> addressManagerProvider;

    Provider<AddressRepository> addressRepositoryProvider;

    Provider<AmplitudeAnalyticsPlatform> amplitudeAnalyticsPlatformProvider;

    Provider<AppReadyGate> appReadyGateProvider;

    /**
     * Typed to AppScope from the shared coroutine tools package, so anything drawing on this
     * provider gets that type, not a type defined in this app's own packages.
     */
    Provider<AppScope> appScopeProvider;

    Provider<AuthenticationInteractor> authenticationInteractorProvider;

    Provider<AuthenticationRepository> authenticationRepositoryProvider;

    /**
     * The field name does not match its type: it is typed to the HomeNavFeatureFlagsProvider
     * interface, whereas homeNavFeatureFlagsProviderImplProvider below is typed to the
     * implementation class. The two are separate fields and can be assigned separately.
     */
    Provider<HomeNavFeatureFlagsProvider> bindAddressToolbarUiModelFactoryProvider;

    /**
     * Holds the PostersFeatureFlagProvider interface type; the implementation type has its own
     * field, postersFeatureFlagProviderImplProvider, near the end of the class.
     */
    Provider<PostersFeatureFlagProvider> bindPostersFeatureFlagProvider;

    /**
     * Typed to the api-package FeatureFlagManager interface, so callers of get see only that
     * interface, while ContextStorage, LaunchDarklyIdentifier and LaunchDarklyInitializer from the
     * impl package have fields of their own.
     */
    Provider<FeatureFlagManager> bindsFeatureFlagManagerProvider;

    Provider<BootstrapInteractor> bootstrapInteractorProvider;

    Provider<BootstrapMarketTransformer> bootstrapMarketTransformerProvider;

    Provider<BrazeInAppMessageListener> brazeInAppMessageListenerProvider;

    Provider<BrazeModalListener> brazeModalListenerProvider;

    Provider<BrowseRepository> browseRepositoryProvider;

    Provider<CampaignsController> campaignsControllerProvider;

    Provider<CardIoManager> cardIoManagerProvider;

    Provider<CardManager> cardManagerProvider;

    Provider<CardRepository> cardRepositoryProvider;

    Provider<CartCacheManager> cartCacheManagerProvider;

    Provider<CartManager> cartManagerProvider;

    /**
     * Three cart-properties fields sit together: one for the file provider, one for the data store
     * provider and one for the data store itself.
     */
    Provider<CartPropertiesDataStoreFileProvider> cartPropertiesDataStoreFileProvider;

    /**
     * Its name would clash with the field for CartPropertiesDataStore, which is why that next
     * field carries the suffix 2.
     */
    Provider<CartPropertiesDataStoreProvider> cartPropertiesDataStoreProvider;

    /**
     * Typed to CartPropertiesDataStore itself, not to its provider class; the suffix only keeps
     * the name distinct from the field above.
     */
    Provider<CartPropertiesDataStore> cartPropertiesDataStoreProvider2;

    Provider<CartRepository> cartRepositoryProvider;

    Provider<CategoryController> categoryControllerProvider;

    /**
     * The chat fields (adapter, init result handler, manager, user info) use types from the shared
     * chat package, whereas ConsumerChatNotificationManager further down comes from this app's own
     * ui package.
     */
    Provider<ChatAdapter> chatAdapterProvider;

    Provider<ChatInitResultHandler> chatInitResultHandlerProvider;

    Provider<ChatManager> chatManagerProvider;

    Provider<ChatUserInfo> chatUserInfoProvider;

    Provider<CodeRepositoryImpl> codeRepositoryImplProvider;

    Provider<ConsumerChatNotificationManager> consumerChatNotificationManagerProvider;

    Provider<ContextStorage> contextStorageProvider;

    Provider<CreateOrderUseCaseImpl> createOrderUseCaseImplProvider;

    Provider<CreditCardStoreProvider> creditCardStoreProvider;

    Provider<CweAlertUseCaseImpl> cweAlertUseCaseImplProvider;

    Provider<CweAnalyticsUseCaseImpl> cweAnalyticsUseCaseImplProvider;

    Provider<CweMapRepositoryImpl> cweMapRepositoryImplProvider;

    Provider<CweMapUseCaseImpl> cweMapUseCaseImplProvider;

    Provider<CweSpecialInstructionUseCaseImpl> cweSpecialInstructionUseCaseImplProvider;

    Provider<CweUseCaseImpl> cweUseCaseImplProvider;

    Provider<DebugFlagLocalCache> debugFlagLocalCacheProvider;

    Provider<DebugFlagProviderImpl> debugFlagProviderImplProvider;

    Provider<DeviceIdProvider> deviceIdProvider;

    Provider<DiscoverFiltersSegmentDataHolder> discoverFiltersSegmentDataHolderProvider;

    Provider<DiscoverSegmentDataHolder> discoverSegmentDataHolderProvider;

    Provider<DonationRepository> donationRepositoryProvider;

    Provider<EntryOrderFlowInteractor> entryOrderFlowInteractorProvider;

    /**
     * EtaService and EtaStoreProvider each have their own field, and EtasUseCaseImpl and
     * MerchantEtaFetchUseCaseImpl have separate fields too, so four distinct types sit behind the
     * ETA-related providers.
     */
    Provider<EtaService> etaServiceProvider;

    Provider<EtaStoreProvider> etaStoreProvider;

    Provider<EtasUseCaseImpl> etasUseCaseImplProvider;

    Provider<FavorAuthKeyProvider> favorAuthKeyProvider;

    Provider<FavorLoginManager> favorLoginManagerProvider;

    Provider<FavorManager> favorManagerProvider;

    Provider<FavorOriginTracker> favorOriginTrackerProvider;

    /**
     * FavorRepositoryImpl and LegacyFavorRepository are separate fields with separate types, so
     * code needing one does not get the other through the same provider.
     */
    Provider<FavorRepositoryImpl> favorRepositoryImplProvider;

    Provider<FavorRequestInterceptor> favorRequestInterceptorProvider;

    Provider<FavorTrackingRepositoryImpl> favorTrackingRepositoryImplProvider;

    Provider<FavorsController> favorsControllerProvider;

    Provider<FetchFavorInteractor> fetchFavorInteractorProvider;

    Provider<FetchRunnerContactUseCaseImpl> fetchRunnerContactUseCaseImplProvider;

    Provider<FetchSessionLocation> fetchSessionLocationProvider;

    Provider<FirebaseTraceFactory> firebaseTraceFactoryProvider;

    Provider<GetEtaDetailsDescriptionImpl> getEtaDetailsDescriptionImplProvider;

    Provider<GetMmoOfferUseCaseImpl> getMmoOfferUseCaseImplProvider;

    Provider<GetProduceItemLimitConfigUseCase> getProduceItemLimitConfigUseCaseProvider;

    Provider<GoogleAuthService> googleAuthServiceProvider;

    Provider<GoogleReviewUseCaseImpl> googleReviewUseCaseImplProvider;

    /**
     * GroupChannelCollectionManager and MessageCollectionManager come from the shared chat
     * groupchannel managers package and are held separately from ChatManager.
     */
    Provider<GroupChannelCollectionManager> groupChannelCollectionManagerProvider;

    Provider<HeaderHighlightCounterRepository> headerHighlightCounterRepositoryProvider;

    Provider<HebNavigationImpl> hebNavigationImplProvider;

    Provider<HebOktaVerifyUseCaseImpl> hebOktaVerifyUseCaseImplProvider;

    Provider<HebPartnerBenefitDataStore> hebPartnerBenefitDataStoreProvider;

    Provider<HebPartnerLinkAccountRepositoryImpl> hebPartnerLinkAccountRepositoryImplProvider;

    Provider<HebPerformanceTraceServiceImpl> hebPerformanceTraceServiceImplProvider;

    Provider<HebSegmentDataHolder> hebSegmentDataHolderProvider;

    Provider<HebUseCaseImpl> hebUseCaseImplProvider;

    Provider<HebWarningsDataStore> hebWarningsDataStoreProvider;

    Provider<HelpNavigationImpl> helpNavigationImplProvider;

    Provider<HomeFragmentsProviderImpl> homeFragmentsProviderImplProvider;

    /**
     * Holds the implementation type, unlike bindAddressToolbarUiModelFactoryProvider, which is
     * typed to the interface HomeNavFeatureFlagsProvider.
     */
    Provider<HomeNavFeatureFlagsProviderImpl> homeNavFeatureFlagsProviderImplProvider;

    Provider<IDVerificationData> iDVerificationDataProvider;

    Provider<LastDiscoverAddressStore> lastDiscoverAddressStoreProvider;

    Provider<LaunchDarklyIdentifier> launchDarklyIdentifierProvider;

    Provider<LaunchDarklyInitializer> launchDarklyInitializerProvider;

    Provider<LegacyFavorRepository> legacyFavorRepositoryProvider;

    Provider<LocalGuideNavigationImpl> localGuideNavigationImplProvider;

    Provider<LocalGuideSegmentDataHolder> localGuideSegmentDataHolderProvider;

    Provider<LocalGuideSegmentManagerImpl> localGuideSegmentManagerImplProvider;

    Provider<LocalGuideUseCaseImpl> localGuideUseCaseImplProvider;

    Provider<LocalPunchCardSegmentDataHolder> localPunchCardSegmentDataHolderProvider;

    Provider<LocationManager> locationManagerProvider;

    /**
     * The field name drops the usual type prefix, but it is still typed to the session
     * LocationProvider, a separate type from LocationManager above.
     */
    Provider<LocationProvider> locationProvider;

    Provider<LoyaltyRepositoryImpl> loyaltyRepositoryImplProvider;

    Provider<LpcDataStoreImpl> lpcDataStoreImplProvider;

    Provider<MakeRightRepositoryImpl> makeRightRepositoryImplProvider;

    Provider<MakeRightScreenTracker> makeRightScreenTrackerProvider;

    Provider<MakeRightUseCaseImpl> makeRightUseCaseImplProvider;

    Provider<MenuController> menuControllerProvider;

    Provider<MenuFeatureFlagsImpl> menuFeatureFlagsImplProvider;

    Provider<MenuRepository> menuRepositoryProvider;

    Provider<MerchantEtaFetchUseCaseImpl> merchantEtaFetchUseCaseImplProvider;

    Provider<MerchantListRepository> merchantListRepositoryProvider;

    Provider<MerchantManager> merchantManagerProvider;

    /**
     * The field name drops the usual Provider repetition, but its type is MerchantStoreProvider
     * itself, so get returns a MerchantStoreProvider, not a merchant store.
     */
    Provider<MerchantStoreProvider> merchantStoreProvider;

    Provider<MessageCollectionManager> messageCollectionManagerProvider;

    Provider<NavigateController> navigateControllerProvider;

    Provider<NetworkCacheHandler> networkCacheHandlerProvider;

    Provider<OrderController> orderControllerProvider;

    Provider<OrderInteractorImpl> orderInteractorImplProvider;

    Provider<PayFavorUseCaseImpl> payFavorUseCaseImplProvider;

    Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

    Provider<PaymentVendorProviderImpl> paymentVendorProviderImplProvider;

    /**
     * Implementation-typed counterpart to bindPostersFeatureFlagProvider; the shown code does not
     * link the two fields.
     */
    Provider<PostersFeatureFlagProviderImpl> postersFeatureFlagProviderImplProvider;

    /**
     * Typed to AppBuildConfigData; like every other field here it has no value until something
     * assigns it.
     */
    Provider<AppBuildConfigData> provideAppBuildConfigDataProvider;
  }
}
