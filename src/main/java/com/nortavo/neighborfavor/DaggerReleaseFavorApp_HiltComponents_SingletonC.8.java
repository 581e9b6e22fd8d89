/*
 * Holds the app-wide Dagger object graph as a flat set of provider fields, one field per bound
 * type. The fields cover network services, repositories, use cases, navigation handlers, SDK
 * instances and platform objects. Each field is a dagger.internal.Provider, and any code that
 * needs an object calls get() on the matching field instead of building the object itself. The
 * only shared state is the set of fields on one SingletonCImpl instance. A field must be assigned
 * before anything calls get() on it.
 */
package com.nortavo.neighborfavor;
import android.app.NotificationManager;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.Lifecycle;

import com.braze.Braze;
import com.brivodor.delivery.shared.infra.feature.flag.api.AsyncFeatureFlagManager;
import com.brivodor.delivery.shared.lifeline.api.Lifeline;
import com.brivodor.delivery.shared.tools.connectivity.tracker.api.ConnectivityTracker;
import com.brivodor.delivery.shared.tools.location.LocationPermissionTracker;
import com.brivodor.delivery.shared.tools.location.LocationStatusTracker;
import com.brivodor.delivery.shared.tools.log.Madera;
import com.aldabex.mobile.fortersdk.interfaces.IAldabexSDK;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.metrics.Trace;
import com.google.gson.Gson;
import com.nortavo.neighborfavor.analytics.platforms.FirebaseAnalyticsPlatform;
import com.nortavo.neighborfavor.data.address.api.AddressResponseMapper;
import com.nortavo.neighborfavor.data.address.impl.AddressService;
import com.nortavo.neighborfavor.data.favor.api.repository.RecentFavorsRepository;
import com.nortavo.neighborfavor.data.favor.api.repository.WarningsRepository;
import com.nortavo.neighborfavor.data.favor.impl.datastore.RecentFavors;
import com.nortavo.neighborfavor.data.favor.impl.network.FavorDataService;
import com.nortavo.neighborfavor.data.merchant.api.MerchantService;
import com.nortavo.neighborfavor.data.network.api.ServerSelection;
import com.nortavo.neighborfavor.data.session.api.SessionRepository;
import com.nortavo.neighborfavor.feature.account.delete.DeleteAccountService;
import com.nortavo.neighborfavor.feature.branch.data.impl.BranchService;
import com.nortavo.neighborfavor.feature.braze.BrazeManager;
import com.nortavo.neighborfavor.feature.chat.ChatService;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.warning.heb.HebAlertsService;
import com.nortavo.neighborfavor.features.cart.data.api.CartToStandardLegacyOrderItemsMapper;
import com.nortavo.neighborfavor.features.cart.data.api.GetCartWarningsUseCase;
import com.nortavo.neighborfavor.features.cart.data.api.TransferHebCartUseCase;
import com.nortavo.neighborfavor.features.cart.data.impl.CartService;
import com.nortavo.neighborfavor.features.cart.data.impl.LegacyCartService;
import com.nortavo.neighborfavor.features.cart.data.impl.estimates.CartEstimatesService;
import com.nortavo.neighborfavor.features.chat.ui.api.ChatDestinationHandler;
import com.nortavo.neighborfavor.features.credits.data.impl.CreditsService;
import com.nortavo.neighborfavor.features.credits.ui.api.AddCodeNavigation;
import com.nortavo.neighborfavor.features.credits.ui.api.CreditsNavigation;
import com.nortavo.neighborfavor.features.cwe.data.api.CweMapRepository;
import com.nortavo.neighborfavor.features.cwe.data.api.FavorTrackingRepository;
import com.nortavo.neighborfavor.features.cwe.data.api.usecases.CreateOrderUseCase;
import com.nortavo.neighborfavor.features.cwe.data.api.usecases.CweAlertUseCase;
import com.nortavo.neighborfavor.features.cwe.data.api.usecases.CweAnalyticsUseCase;
import com.nortavo.neighborfavor.features.cwe.data.api.usecases.CweMapUseCase;
import com.nortavo.neighborfavor.features.cwe.data.api.usecases.CweSpecialInstructionUseCase;
import com.nortavo.neighborfavor.features.cwe.data.api.usecases.CweUseCase;
import com.nortavo.neighborfavor.features.cwe.data.api.usecases.FetchRunnerContactUseCase;
import com.nortavo.neighborfavor.features.cwe.data.api.usecases.GoogleReviewUseCase;
import com.nortavo.neighborfavor.features.cwe.data.api.usecases.PayFavorUseCase;
import com.nortavo.neighborfavor.features.cwe.data.impl.CweService;
import com.nortavo.neighborfavor.features.cwe.data.impl.FavorTrackingService;
import com.nortavo.neighborfavor.features.cwe.ui.api.CweExternalNavigationHandler;
import com.nortavo.neighborfavor.features.cwe.ui.api.CweNavigation;
import com.nortavo.neighborfavor.features.deeplink.data.api.BranchRepository;
import com.nortavo.neighborfavor.features.deeplink.data.api.BranchUrlValidator;
import com.nortavo.neighborfavor.features.deeplink.data.api.BranchWrapper;
import com.nortavo.neighborfavor.features.deeplink.data.api.DeeplinkRepository;
import com.nortavo.neighborfavor.features.deeplink.data.api.FavorRouter;
import com.nortavo.neighborfavor.features.deeplink.data.api.RouteBranchDeeplink;
import com.nortavo.neighborfavor.features.deeplink.data.api.RouteUrl;
import com.nortavo.neighborfavor.features.discover.data.api.use.cases.EtasUseCase;
import com.nortavo.neighborfavor.features.discover.data.api.use.cases.MerchantEtaFetchUseCase;
import com.nortavo.neighborfavor.features.discover.data.impl.repositories.DiscoverRepository;
import com.nortavo.neighborfavor.features.engagement.data.api.ModalRepository;
import com.nortavo.neighborfavor.features.gift.cards.data.api.GiftCardIntentUseCase;
import com.nortavo.neighborfavor.features.gift.cards.data.api.GiftCardPaymentUseCase;
import com.nortavo.neighborfavor.features.gift.cards.data.api.GiftCardRepository;
import com.nortavo.neighborfavor.features.gift.cards.data.impl.GiftCardService;
import com.nortavo.neighborfavor.features.gift.cards.ui.api.GiftCardNavigation;
import com.nortavo.neighborfavor.features.heb.data.api.HebUseCase;
import com.nortavo.neighborfavor.features.heb.data.impl.services.HebService;
import com.nortavo.neighborfavor.features.heb.ui.api.HebNavigation;
import com.nortavo.neighborfavor.features.heb.ui.api.HebPerformanceTraceService;
import com.nortavo.neighborfavor.features.help.data.api.HelpRepository;
import com.nortavo.neighborfavor.features.help.data.impl.HelpService;
import com.nortavo.neighborfavor.features.help.ui.api.HelpNavigation;
import com.nortavo.neighborfavor.features.home.nav.ui.api.HomeNavFragmentPaddings;
import com.nortavo.neighborfavor.features.home.nav.ui.api.HomeNavigation;
import com.nortavo.neighborfavor.features.home.nav.ui.impl.analytics.HomeNavSegmentManager;
import com.nortavo.neighborfavor.features.home.ui.api.HomeFragmentsProvider;
import com.nortavo.neighborfavor.features.local.guide.data.api.LocalGuideSegmentManager;
import com.nortavo.neighborfavor.features.local.guide.data.api.LocalGuideUseCase;
import com.nortavo.neighborfavor.features.local.guide.data.impl.services.LocalGuideService;
import com.nortavo.neighborfavor.features.local.guide.ui.api.LocalGuideNavigation;
import com.nortavo.neighborfavor.features.loyalty.data.api.HebOktaVerifyUseCase;
import com.nortavo.neighborfavor.features.loyalty.data.api.HebPartnerLinkAccountRepository;
import com.nortavo.neighborfavor.features.loyalty.data.api.HebPartnerLogoutUseCase;
import com.nortavo.neighborfavor.features.loyalty.data.api.LoyaltyCardUseCase;
import com.nortavo.neighborfavor.features.loyalty.data.api.LoyaltyIntentService;
import com.nortavo.neighborfavor.features.loyalty.data.api.LoyaltyRepository;
import com.nortavo.neighborfavor.features.loyalty.data.api.LoyaltySubscriptionUseCase;
import com.nortavo.neighborfavor.features.loyalty.data.api.LoyaltyUtilUseCase;
import com.nortavo.neighborfavor.features.loyalty.data.impl.HebPartnerLinkAccountService;
import com.nortavo.neighborfavor.features.loyalty.data.impl.LoyaltyService;
import com.nortavo.neighborfavor.features.loyalty.ui.api.LoyaltyNavigation;
import com.nortavo.neighborfavor.features.make.right.data.api.MakeRightRepository;
import com.nortavo.neighborfavor.features.make.right.data.api.MakeRightUseCase;
import com.nortavo.neighborfavor.features.make.right.data.impl.MakeRightService;
import com.nortavo.neighborfavor.features.make.right.ui.api.MakeRightNavigation;
import com.nortavo.neighborfavor.features.menu.data.api.ItemModificationUseCase;
import com.nortavo.neighborfavor.features.menu.data.api.MenuUseCase;
import com.nortavo.neighborfavor.features.menu.landing.page.data.api.MenuLandingPageRepository;
import com.nortavo.neighborfavor.features.menu.landing.page.data.impl.services.LandingPageService;
import com.nortavo.neighborfavor.features.merchant.header.data.api.MerchantHeaderUseCase;
import com.nortavo.neighborfavor.features.post.mmo.data.api.GetMmoOfferUseCase;
import com.nortavo.neighborfavor.features.post.mmo.data.api.SetMmoOfferUseCase;
import com.nortavo.neighborfavor.features.post.mmo.data.impl.MmoOfferProvider;
import com.nortavo.neighborfavor.features.punch.card.data.api.PunchCardRepository;
import com.nortavo.neighborfavor.features.punch.card.data.api.PunchTrackerUseCase;
import com.nortavo.neighborfavor.features.punch.card.data.api.dynamic.PunchCardLandingRepository;
import com.nortavo.neighborfavor.features.punch.card.ui.api.PunchCardNavigation;
import com.nortavo.neighborfavor.features.referral.data.api.ReferralRepository;
import com.nortavo.neighborfavor.features.referral.data.impl.ReferralService;
import com.nortavo.neighborfavor.features.referral.ui.api.ReferralNavigation;
import com.nortavo.neighborfavor.features.schedule.orders.ui.api.OrderDetailsIntent;
import com.nortavo.neighborfavor.io.net.favor.FavorApi;
import com.nortavo.neighborfavor.io.net.favor.GoogleAuthApi;
import com.nortavo.neighborfavor.io.net.favor.providers.AuthPreferencesFactory;
import com.nortavo.neighborfavor.io.repositories.EnvironmentsRepository;
import com.nortavo.neighborfavor.network.interceptors.VersionedMenuAcceptHeaderInterceptor;
import com.nortavo.neighborfavor.network.service.AuthService;
import com.nortavo.neighborfavor.network.service.CustomerService;
import com.nortavo.neighborfavor.network.service.DonationService;
import com.nortavo.neighborfavor.network.service.FavorService;
import com.nortavo.neighborfavor.network.service.IdVerificationService;
import com.nortavo.neighborfavor.network.service.RatingService;
import com.nortavo.neighborfavor.tools.log.FavorLog;
import com.nortavo.neighborfavor.ui.favor.cancel.FavorCancelationService;
import com.nortavo.neighborfavor.ui.main.profile.notifications.CrmService;
import com.slack.moshi.interop.gson.MoshiGsonInterop;
import com.squareup.moshi.Moshi;
import dagger.internal.Provider;

import io.branch.referral.Branch;

import okhttp3.Cache;

/**
 * Final, so it cannot be subclassed. The only member shown is the nested component class, so all
 * of its state lives in SingletonCImpl instances and none lives on this outer type.
 */
public final class DaggerReleaseFavorApp_HiltComponents_SingletonC {
  /**
   * Private and static: it needs no enclosing instance, and only code inside the outer class can
   * name it. It extends ReleaseFavorApp_HiltComponents.SingletonC, so an instance can be passed
   * wherever that type is expected. All the provider fields below belong to one instance, so two
   * instances would each hold separate sets of providers.
   */
  private static final class SingletonCImpl extends ReleaseFavorApp_HiltComponents.SingletonC {
    /**
     * Every field here has no modifier, so it is package-private, non-final and starts as null.
     * Calling get() on a field that has not been assigned throws a NullPointerException. Whether
     * repeated get() calls return the same object depends on the Provider implementation stored in
     * the field, which these declarations do not fix.
     */
    Provider<AuthPreferencesFactory> provideAuthPreferencesFactoryProvider;

    /**
     * The Branch types are split across three fields: the service here, the repository next, and
     * the SDK instance in providesBranchInstanceProvider. Each has its own type, so none can be
     * assigned to another by mistake.
     */
    Provider<BranchService> provideBranchAPIProvider;

    Provider<BranchRepository> provideBranchRepositoryProvider;

    Provider<BranchUrlValidator> provideBranchUrlValidatorProvider;

    Provider<BranchWrapper> provideBranchWrapperProvider;

    /**
     * Holds the Braze SDK instance, kept apart from BrazeManager below. Code that only needs the
     * manager calls that field, not this one.
     */
    Provider<Braze> provideBrazeInstanceProvider;

    Provider<BrazeManager> provideBrazeManagerProvider;

    Provider<CartEstimatesService> provideCartEstimatesServiceProvider;

    Provider<CartToStandardLegacyOrderItemsMapper> provideCartToLegacyStandardCartMapperProvider;

    /**
     * Provider<String> is also the type of provideFeatureFlagSdkKeyProvider. The compiler cannot
     * tell the two apart, so if their assignments were swapped the code would still compile and
     * each caller would receive the other string.
     */
    Provider<String> provideChatAppIdProvider;

    Provider<CreateOrderUseCase> provideCreateOrderUseCaseProvider;

    Provider<CweAlertUseCase> provideCweAlertUseCaseProvider;

    Provider<CweAnalyticsUseCase> provideCweAnalyticsUseCaseProvider;

    Provider<CweMapRepository> provideCweMapRepositoryProvider;

    Provider<CweMapUseCase> provideCweMapUseCaseProvider;

    Provider<CweUseCase> provideCweUseCaseProvider;

    Provider<DeeplinkRepository> provideDeeplinkRepositoryProvider;

    Provider<DeleteAccountService> provideDeleteAccountServiceProvider;

    Provider<DiscoverRepository> provideDiscoverRepositoryProvider;

    /**
     * Returns android.util.DisplayMetrics from get(). These values describe screen size and
     * density.
     */
    Provider<DisplayMetrics> provideDisplayMetricsProvider;

    /**
     * FavorApi, FavorService and GoogleAuthApi each have their own field and type, so a caller
     * asks for exactly the client it needs.
     */
    Provider<FavorApi> provideFavorApiProvider;

    Provider<FavorLog> provideFavorLogProvider;

    Provider<FavorRouter> provideFavorRouterProvider;

    Provider<FavorService> provideFavorServiceProvider;

    Provider<FavorTrackingRepository> provideFavorTrackingRepositoryProvider;

    Provider<FavorTrackingService> provideFavorTrackingServiceProvider;

    /**
     * Shares the type Provider<String> with provideChatAppIdProvider. Only the field name tells
     * which string a caller receives.
     */
    Provider<String> provideFeatureFlagSdkKeyProvider;

    Provider<FetchRunnerContactUseCase> provideFetchRunnerContactUseCaseProvider;

    Provider<FirebaseMessaging> provideFirebaseMessagingInstanceProvider;

    Provider<GetMmoOfferUseCase> provideGetMmoOfferUseCaseProvider;

    Provider<GiftCardNavigation> provideGiftCardNavigationProvider;

    Provider<GiftCardRepository> provideGiftCardRepositoryProvider;

    Provider<GiftCardService> provideGiftCardServiceProvider;

    Provider<GoogleAuthApi> provideGoogleAuthApiProvider;

    Provider<GoogleReviewUseCase> provideGoogleReviewUseCaseProvider;

    /**
     * One of two Provider<Gson> fields; the other is provideSeedGsonProvider. They are the same
     * type, so the field chosen decides which Gson a caller gets.
     */
    Provider<Gson> provideGsonProvider;

    Provider<HebOktaVerifyUseCase> provideHebOktaVerifyUseCaseProvider;

    Provider<HebPartnerLinkAccountRepository> provideHebPartnerLinkAccountRepositoryProvider;

    Provider<HebPartnerLinkAccountService> provideHebPartnerLinkAccountServiceProvider;

    Provider<HebPartnerLogoutUseCase> provideHebPartnerLogoutUseCaseProvider;

    Provider<HebUseCase> provideHebUseCaseProvider;

    Provider<HelpRepository> provideHelpRepositoryProvider;

    Provider<IdVerificationService> provideIdVerificationServiceProvider;

    /**
     * One of two Provider<SharedPreferences> fields; the other is provideSharedPrefsProvider. They
     * can be mixed up without a compile error, so use the field name to pick between them.
     */
    Provider<SharedPreferences> provideInstallationSharedPrefsProvider;

    Provider<GiftCardIntentUseCase> provideIntentUseCaseProvider;

    Provider<LoyaltyCardUseCase> provideLoyaltyCardUseCaseProvider;

    /**
     * The name says IntentUseCase, but get() returns a LoyaltyIntentService. Go by the declared
     * type when calling it.
     */
    Provider<LoyaltyIntentService> provideLoyaltyIntentUseCaseProvider;

    Provider<LoyaltyNavigation> provideLoyaltyNavigationProvider;

    Provider<LoyaltyRepository> provideLoyaltyRepositoryProvider;

    Provider<LoyaltyService> provideLoyaltyServiceProvider;

    Provider<LoyaltyUtilUseCase> provideLoyaltyUtilUseCaseProvider;

    Provider<Madera> provideMaderaProvider;

    Provider<MerchantService> provideMerchantServiceProvider;

    /**
     * The field type is Provider<MmoOfferProvider>. Calling get() gives an MmoOfferProvider
     * object, not an offer, so the caller must call that object in turn to reach an offer.
     */
    Provider<MmoOfferProvider> provideMmoOfferProvider;

    Provider<ModalRepository> provideModalRepositoryProvider;

    /**
     * Holds MoshiGsonInterop. The seed Gson and seed Moshi providers further down hold the two
     * serializers as separate bindings.
     */
    Provider<MoshiGsonInterop> provideMoshiGsonInteropProvider;

    Provider<NotificationManager> provideNotificationManagerProvider;

    /**
     * The name says Navigation, but the declared type is OrderDetailsIntent. Callers receive that
     * type.
     */
    Provider<OrderDetailsIntent> provideOrderDetailsNavigationProvider;

    Provider<PayFavorUseCase> providePayFavorUseCaseProvider;

    Provider<GiftCardPaymentUseCase> providePaymentUseCaseProvider;

    /**
     * Declared as androidx Lifecycle. Which lifecycle owner it comes from is set wherever the
     * field is assigned, not by this declaration.
     */
    Provider<Lifecycle> provideProcessLifecycleProvider;

    Provider<PunchCardLandingRepository> providePunchCardLandingRepositoryProvider;

    Provider<PunchCardNavigation> providePunchCardNavigationProvider;

    Provider<PunchCardRepository> providePunchCardRepositoryProvider;

    Provider<PunchTrackerUseCase> providePunchTrackerUseCaseProvider;

    Provider<RatingService> provideRatingServiceProvider;

    /**
     * The type parameter RecentFavors differs from the DataStore<Preferences> in
     * providesHeaderHighlightDataStoreProvider. The compiler keeps the two stores from being
     * swapped.
     */
    Provider<DataStore<RecentFavors>> provideRecentFavorsDataStoreProvider;

    Provider<RecentFavorsRepository> provideRecentFavorsRepositoryProvider;

    Provider<ReferralNavigation> provideReferralNavigationProvider;

    Provider<ReferralRepository> provideReferralRepositoryProvider;

    Provider<ReferralService> provideReferralServiceProvider;

    Provider<RouteBranchDeeplink> provideRouteBranchDeeplinkUseCaseProvider;

    Provider<RouteUrl> provideRouteUrlUseCaseProvider;

    /**
     * Second Provider<Gson>, separate from provideGsonProvider. A caller that wants this Gson must
     * read this field by name.
     */
    Provider<Gson> provideSeedGsonProvider;

    /**
     * Holds Moshi as its own binding, apart from the interop object and the Gson fields.
     */
    Provider<Moshi> provideSeedMoshiProvider;

    Provider<ServerSelection> provideServerSelectionProvider;

    Provider<SessionRepository> provideSessionRepositoryProvider;

    Provider<SetMmoOfferUseCase> provideSetMmoOfferUseCaseProvider;

    /**
     * Second Provider<SharedPreferences>, paired with provideInstallationSharedPrefsProvider. Only
     * the name separates them.
     */
    Provider<SharedPreferences> provideSharedPrefsProvider;

    Provider<CweSpecialInstructionUseCase> provideSpecialInstructionUseCaseProvider;

    Provider<LoyaltySubscriptionUseCase> provideSubscriptionUseCaseProvider;

    Provider<TransferHebCartUseCase> provideTransferHebCartUseCaseProvider;

    /**
     * Returns the VersionedMenuAcceptHeaderInterceptor from get(). Holding it as a binding lets
     * any code that gets it from here use the same source.
     */
    Provider<VersionedMenuAcceptHeaderInterceptor> provideVersionedHeaderInterceptorProvider;

    Provider<WarningsRepository> provideWarningsRepositoryProvider;

    Provider<AddCodeNavigation> providesAddCodeNavigationProvider;

    Provider<AddressResponseMapper> providesAddressResponseMapperProvider;

    Provider<AddressService> providesAddressServiceProvider;

    Provider<AsyncFeatureFlagManager> providesAsyncFeatureFlagManagerProvider;

    Provider<AuthService> providesAuthServiceProvider;

    /**
     * The Branch SDK instance, the third of the Branch-related fields next to BranchService and
     * BranchRepository.
     */
    Provider<Branch> providesBranchInstanceProvider;

    /**
     * An okhttp3.Cache provider. OkHttp uses such a cache to store HTTP responses.
     */
    Provider<Cache> providesCacheFileProvider;

    Provider<CartService> providesCartServiceProvider;

    /**
     * The name says CartUpdate, but get() returns a GetCartWarningsUseCase. Go by the type.
     */
    Provider<GetCartWarningsUseCase> providesCartUpdateUseCaseProvider;

    Provider<ChatDestinationHandler> providesChatDestinationHandlerProvider;

    Provider<ChatService> providesChatServiceProvider;

    Provider<ConnectivityTracker> providesConnectivityTrackerProvider;

    Provider<CreditsNavigation> providesCreditsNavigationProvider;

    Provider<CreditsService> providesCreditsServiceProvider;

    Provider<CrmService> providesCrmServiceProvider;

    Provider<CustomerService> providesCustomerServiceProvider;

    Provider<CweExternalNavigationHandler> providesCweExternalNavigationHandlerProvider;

    Provider<CweNavigation> providesCweNavigationProvider;

    Provider<CweService> providesCweServiceProvider;

    /**
     * First of three Provider<Trace> fields, with the filter-selection and HEB-content fields
     * below. Because all three share one type, only the field chosen keeps a caller's measurements
     * on the right trace.
     */
    Provider<Trace> providesDiscoverLoadTraceProvider;

    Provider<DonationService> providesDonationServiceProvider;

    Provider<EnvironmentsRepository> providesEnvironmentRepositoryProvider;

    Provider<EtasUseCase> providesEtasUseCaseProvider;

    Provider<FavorCancelationService> providesFavorCancelationServiceProvider;

    Provider<FavorDataService> providesFavorDataServiceProvider;

    /**
     * Second Provider<Trace>; the field name is the only thing separating it from the discover and
     * HEB trace fields.
     */
    Provider<Trace> providesFilterSelectionLoadTraceProvider;

    Provider<FirebaseAnalyticsPlatform> providesFirebaseAnalyticsPlatformProvider;

    Provider<FirebaseAnalytics> providesFirebaseAnalyticsProvider;

    /**
     * The dollar sign is a legal character in a Java identifier, so this field is read and
     * assigned under exactly this name.
     */
    Provider<IAldabexSDK> providesAldabexInstance$aldabex_releaseProvider;

    /**
     * The only DataStore<Preferences> field here. Its type parameter keeps it distinct from the
     * RecentFavors store.
     */
    Provider<DataStore<Preferences>> providesHeaderHighlightDataStoreProvider;

    /**
     * Third Provider<Trace>, to be kept separate from the discover and filter-selection traces.
     */
    Provider<Trace> providesHebContentLoadTraceProvider;

    Provider<HebNavigation> providesHebNavigationProvider;

    /**
     * HebService here and HebAlertsService in providesHebServiceProvider2 differ only by the
     * numeric suffix in their names. The declared types still keep them apart.
     */
    Provider<HebService> providesHebServiceProvider;

    /**
     * Declared as HebAlertsService, despite sharing its base name with the HebService field above.
     */
    Provider<HebAlertsService> providesHebServiceProvider2;

    Provider<HebPerformanceTraceService> providesHebTabTracingServiceProvider;

    Provider<HelpNavigation> providesHelpNavigationProvider;

    Provider<HelpService> providesHelpServiceProvider;

    Provider<HomeNavFragmentPaddings> providesHomeNavFragmentPaddingsProvider;

    Provider<HomeNavSegmentManager> providesHomeNavSegmentManagerProvider;

    /**
     * This HomeNavigation is the imported type from the home.nav.ui.api package. The next field
     * holds a different class with the same simple name.
     */
    Provider<HomeNavigation> providesHomeNavigationProvider;

    /**
     * Fully qualified because its simple name clashes with the imported HomeNavigation. The two
     * are unrelated types as far as these declarations show.
     */
    Provider<com.nortavo.neighborfavor.features.home.ui.api.HomeNavigation> providesHomeNavigationProvider2;

    /**
     * The name says HomeNavigation, but get() returns a HomeFragmentsProvider.
     */
    Provider<HomeFragmentsProvider> providesHomeNavigationProvider3;

    Provider<ItemModificationUseCase> providesItemModificationUseCaseProvider;

    Provider<LandingPageService> providesLandingPageServiceProvider;

    Provider<LegacyCartService> providesLegacyCartServiceProvider;

    Provider<Lifeline> providesLifelineProvider;

    Provider<LocalGuideNavigation> providesLocalGuideNavigationProvider;

    Provider<LocalGuideSegmentManager> providesLocalGuideSegmentManagerProvider;

    Provider<LocalGuideService> providesLocalGuideServiceProvider;

    Provider<LocalGuideUseCase> providesLocalGuideUseCaseProvider;

    /**
     * The location permission and location status trackers are held as two separate bindings.
     */
    Provider<LocationPermissionTracker> providesLocationPermissionTrackerProvider;

    /**
     * The name says LocationStatus, and the declared type is LocationStatusTracker.
     */
    Provider<LocationStatusTracker> providesLocationStatusProvider;

    Provider<MakeRightNavigation> providesMakeRightNavigationProvider;

    Provider<MakeRightRepository> providesMakeRightRepositoryProvider;

    Provider<MakeRightService> providesMakeRightServiceProvider;

    Provider<MakeRightUseCase> providesMakeRightUseCaseProvider;

    Provider<MenuLandingPageRepository> providesMenuLandingPageRepositoryProvider;

    /**
     * The MenuRepository type is written fully qualified rather than imported. It sits next to
     * MenuLandingPageRepository, a distinct type.
     */
    Provider<com.nortavo.neighborfavor.features.menu.data.api.MenuRepository> providesMenuRepositoryProvider;

    Provider<MenuUseCase> providesMenuUseCaseProvider;

    Provider<MerchantEtaFetchUseCase> providesMerchantEtaFetchUseCaseProvider;

    /**
     * Last of the provider fields. Like every other field it stays null until assigned, so get()
     * here fails the same way if called too early.
     */
    Provider<MerchantHeaderUseCase> providesMerchantHeaderUseCaseProvider;
  }
}
