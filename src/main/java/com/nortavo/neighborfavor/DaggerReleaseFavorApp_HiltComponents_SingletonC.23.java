/*
 * Builds and holds the application-wide objects for a Hilt-based Android app, one lazily created
 * instance per binding. SingletonCImpl keeps a Provider field for each binding. initialize6 fills
 * each field by wrapping a SwitchingProvider with DoubleCheck.provider. The SwitchingProvider gets
 * a back-reference to this component and an integer id, and the id picks which object to build. No
 * object is built while the fields are assigned. Each one is built on the first get() of its
 * field, then cached and shared by every later caller for the life of the component.
 */
package com.nortavo.neighborfavor;

import com.braze.Braze;
import com.brivodor.delivery.shared.chat.translation.TranslationModule;
import com.brivodor.delivery.shared.tools.connectivity.tracker.wiring.ConnectivityTrackerModule;
import com.brivodor.delivery.shared.tools.coroutines.di.CoroutinesModule;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.nortavo.neighborfavor.base.activity.debug.ViewContainer;
import com.nortavo.neighborfavor.base.activity.di.BaseDebugPanelModule;
import com.nortavo.neighborfavor.bl.analytics.AnalyticsModule;
import com.nortavo.neighborfavor.bl.analytics.FirebaseTracesModule;
import com.nortavo.neighborfavor.bl.session.interactors.BootstrapInteractor;
import com.nortavo.neighborfavor.data.address.wiring.AddressWiring;
import com.nortavo.neighborfavor.data.chat.impl.di.ChatServiceModule;
import com.nortavo.neighborfavor.data.eta.wiring.DataEtaModule;
import com.nortavo.neighborfavor.data.favor.impl.di.FavorDataServiceModule;
import com.nortavo.neighborfavor.data.favor.wiring.RecentFavorsModule;
import com.nortavo.neighborfavor.data.merchant.wiring.MerchantModule;
import com.nortavo.neighborfavor.data.quote.wiring.QuoteModule;
import com.nortavo.neighborfavor.data.services.eta.wiring.EtaModule;
import com.nortavo.neighborfavor.di.ApplicationModule;
import com.nortavo.neighborfavor.di.DialogAppModule;
import com.nortavo.neighborfavor.di.DiscoverModule;
import com.nortavo.neighborfavor.di.DispatcherModule;
import com.nortavo.neighborfavor.di.HelpModule;
import com.nortavo.neighborfavor.di.LifelineModule;
import com.nortavo.neighborfavor.di.PushHandlerModule;
import com.nortavo.neighborfavor.di.SessionModule;
import com.nortavo.neighborfavor.feature.branch.data.impl.BranchService;
import com.nortavo.neighborfavor.feature.braze.BrazeManager;
import com.nortavo.neighborfavor.feature.braze.BrazeModalListener;
import com.nortavo.neighborfavor.feature.donation.DonationRepository;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.warning.heb.HebWarningModule;
import com.nortavo.neighborfavor.feature.menu.cart.CartApplicationModule;
import com.nortavo.neighborfavor.feature.menu.data.wiring.MenuModule;
import com.nortavo.neighborfavor.features.cart.data.wiring.CartDataWiring;
import com.nortavo.neighborfavor.features.cart.ui.wiring.CartModule;
import com.nortavo.neighborfavor.features.checkout.data.wiring.CheckoutDataModule;
import com.nortavo.neighborfavor.features.checkout.ui.wiring.CheckoutModule;
import com.nortavo.neighborfavor.features.credits.data.impl.CreditsServiceModule;
import com.nortavo.neighborfavor.features.credits.ui.wiring.CreditsModule;
import com.nortavo.neighborfavor.features.credits.wiring.CreditsDataModule;
import com.nortavo.neighborfavor.features.cwe.data.impl.di.CweServiceModule;
import com.nortavo.neighborfavor.features.cwe.data.impl.di.FavorTrackingServiceModule;
import com.nortavo.neighborfavor.features.cwe.ui.wiring.CweModule;
import com.nortavo.neighborfavor.features.deeplink.data.api.BranchRepository;
import com.nortavo.neighborfavor.features.deeplink.data.api.BranchUrlValidator;
import com.nortavo.neighborfavor.features.deeplink.data.api.FavorRouter;
import com.nortavo.neighborfavor.features.deeplink.data.api.RouteBranchDeeplink;
import com.nortavo.neighborfavor.features.deeplink.data.api.RouteUrl;
import com.nortavo.neighborfavor.features.deeplink.data.wiring.DeeplinkDataModule;
import com.nortavo.neighborfavor.features.deeplink.wiring.DeepLinkModule;
import com.nortavo.neighborfavor.features.engagement.data.wiring.EngagementDataModule;
import com.nortavo.neighborfavor.features.engagement.ui.wiring.EngagementUiModule;
import com.nortavo.neighborfavor.features.gift.cards.data.impl.GiftCardServiceModule;
import com.nortavo.neighborfavor.features.gift.cards.data.wiring.GiftCardDataModule;
import com.nortavo.neighborfavor.features.gift.cards.ui.wiring.GiftCardModule;
import com.nortavo.neighborfavor.features.heb.data.impl.di.HebLaunchDarkFlagModule;
import com.nortavo.neighborfavor.features.heb.data.impl.di.HebServiceModule;
import com.nortavo.neighborfavor.features.heb.data.wiring.di.HebDataRetrofitModule;
import com.nortavo.neighborfavor.features.help.data.impl.di.HelpServiceModule;
import com.nortavo.neighborfavor.features.help.data.wiring.HelpDataModule;
import com.nortavo.neighborfavor.features.local.guide.data.impl.di.LocalGuideServiceModule;
import com.nortavo.neighborfavor.features.loyalty.data.impl.LoyaltyServiceModule;
import com.nortavo.neighborfavor.features.loyalty.data.wiring.LoyaltyDataModule;
import com.nortavo.neighborfavor.features.loyalty.ui.wiring.LoyaltyModule;
import com.nortavo.neighborfavor.features.make.right.data.impl.di.MakeRightServiceModule;
import com.nortavo.neighborfavor.features.make.right.data.wiring.MakeRightDataRetrofitModule;
import com.nortavo.neighborfavor.features.make.right.ui.wiring.MakeRightModule;
import com.nortavo.neighborfavor.features.menu.landing.page.data.wiring.MenuLandingPageDataModule;
import com.nortavo.neighborfavor.features.menu.landing.page.ui.wiring.MenuLandingPageModule;
import com.nortavo.neighborfavor.features.merchant.header.data.wiring.MerchantHeaderDataWiring;
import com.nortavo.neighborfavor.features.order.details.ui.wiring.OrderDetailsUiModule;
import com.nortavo.neighborfavor.features.payment.data.impl.CreditCardStoreProvider;
import com.nortavo.neighborfavor.features.payment.data.impl.PaymentMethodRepository;
import com.nortavo.neighborfavor.features.payment.data.impl.PaymentVendorProviderImpl;
import com.nortavo.neighborfavor.features.payment.data.wiring.PaymentDataModule;
import com.nortavo.neighborfavor.features.post.mmo.ui.wiring.PostMmoModule;
import com.nortavo.neighborfavor.features.promo.data.wiring.PromoCenterModule;
import com.nortavo.neighborfavor.features.promo.wiring.PromoModule;
import com.nortavo.neighborfavor.features.pta.data.impl.di.PtaServiceModule;
import com.nortavo.neighborfavor.features.punch.card.data.impl.ShownBalanceDataSource;
import com.nortavo.neighborfavor.features.punch.card.data.wiring.PunchCardDataModule;
import com.nortavo.neighborfavor.features.punch.card.ui.wiring.PunchCardModule;
import com.nortavo.neighborfavor.features.recurring.orders.data.wiring.RecurringOrdersDataModule;
import com.nortavo.neighborfavor.features.recurring.orders.ui.wiring.RecurringOrdersUiModule;
import com.nortavo.neighborfavor.features.referral.data.impl.ReferralServiceModule;
import com.nortavo.neighborfavor.features.referral.data.wiring.ReferralDataModule;
import com.nortavo.neighborfavor.features.referral.ui.wiring.ReferralModule;
import com.nortavo.neighborfavor.features.schedule.orders.data.wiring.ScheduleOrderModule;
import com.nortavo.neighborfavor.features.schedule.orders.ui.wiring.ScheduledOrdersUiModule;
import com.nortavo.neighborfavor.io.ServicesModule;
import com.nortavo.neighborfavor.io.net.favor.ApiModule;
import com.nortavo.neighborfavor.io.net.favor.PublicFavorApi;
import com.nortavo.neighborfavor.io.net.favor.PublicFavorRequestInterceptor;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule;
import com.nortavo.neighborfavor.io.repositories.address.AddressRepository;
import com.nortavo.neighborfavor.navigation.RouterModule;
import com.nortavo.neighborfavor.navigation.controllers.MenuController;
import com.nortavo.neighborfavor.network.service.DonationService;
import com.nortavo.neighborfavor.tools.aldabex.di.AldabexModule;
import com.nortavo.neighborfavor.ui.entry.launch.EntryOrderFlowInteractor;
import com.nortavo.neighborfavor.ui.main.profile.share.ShareRepository;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Final, so it cannot be subclassed; in what is shown it only encloses SingletonCImpl.
 */
public final class DaggerReleaseFavorApp_HiltComponents_SingletonC {

  /**
   * Static nested class, so it holds no reference to an enclosing instance. As a SingletonC it is
   * the one place these singleton-scope providers live. Every field below is null until
   * initialize6 runs, and a get() on a field before that point throws NullPointerException.
   */
  private static final class SingletonCImpl extends ReleaseFavorApp_HiltComponents.SingletonC {
    /**
     * Like every Provider field here, it has no access modifier and is not final because
     * initialize6 assigns it after construction. After that assignment it yields the same
     * AddressRepository on every get().
     */
    Provider<AddressRepository> addressRepositoryProvider;

    Provider<BootstrapInteractor> bootstrapInteractorProvider;

    Provider<BrazeModalListener> brazeModalListenerProvider;

    /**
     * Assigned with id 133. Repeated get() calls return one shared CreditCardStoreProvider
     * instance, because the DoubleCheck wrapper stores the first result.
     */
    Provider<CreditCardStoreProvider> creditCardStoreProvider;

    Provider<DonationRepository> donationRepositoryProvider;

    Provider<EntryOrderFlowInteractor> entryOrderFlowInteractorProvider;

    Provider<MenuController> menuControllerProvider;

    Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

    Provider<PaymentVendorProviderImpl> paymentVendorProviderImplProvider;

    /**
     * Paired with id 126 in initialize6. It is one of four Branch-related fields (124 to 127),
     * each with its own id and its own cache.
     */
    Provider<BranchService> provideBranchAPIProvider;

    Provider<BranchRepository> provideBranchRepositoryProvider;

    Provider<BranchUrlValidator> provideBranchUrlValidatorProvider;

    /**
     * Cached Braze instance for id 128, kept in a field separate from provideBrazeManagerProvider
     * (id 70). Fetching the manager does not by itself give callers this field's cache.
     */
    Provider<Braze> provideBrazeInstanceProvider;

    Provider<BrazeManager> provideBrazeManagerProvider;

    Provider<FavorRouter> provideFavorRouterProvider;

    /**
     * Wraps the FirebaseMessaging instance for id 142. Like the others, it is built only when
     * first requested, not at startup.
     */
    Provider<FirebaseMessaging> provideFirebaseMessagingInstanceProvider;

    Provider<RouteBranchDeeplink> provideRouteBranchDeeplinkUseCaseProvider;

    Provider<RouteUrl> provideRouteUrlUseCaseProvider;

    Provider<DonationService> providesDonationServiceProvider;

    Provider<FirebaseAnalytics> providesFirebaseAnalyticsProvider;

    /**
     * Paired with id 140, while the interceptor field just below uses id 141. Each has its own
     * cache, so each is built at most once, independently.
     */
    Provider<PublicFavorApi> publicFavorApiProvider;

    Provider<PublicFavorRequestInterceptor> publicFavorRequestInterceptorProvider;

    Provider<ShareRepository> shareRepositoryProvider;

    Provider<ShownBalanceDataSource> shownBalanceDataSourceProvider;

    /**
     * Last field, id 129. Like all the others, it is null until initialize6 assigns it.
     */
    Provider<ViewContainer> viewContainerProvider;

    /**
     * A fixed handle to this component, passed into every SwitchingProvider so the code that
     * builds each binding can reach this instance. Being a final field with an initializer, it is
     * set during construction, before the constructor body runs.
     */
    private final SingletonCImpl singletonCImpl = this;

    // Scoped providers; each id picks the binding that SwitchingProvider creates.
    private void initialize6(final AddressWiring addressWiringParam,
        final AnalyticsModule analyticsModuleParam, final ApiModule apiModuleParam,
        final ApplicationModule applicationModuleParam,
        final DispatcherModule dispatcherModuleParam, final RouterModule routerModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final BaseDebugPanelModule baseDebugPanelModuleParam,
        final CartApplicationModule cartApplicationModuleParam,
        final CartDataWiring cartDataWiringParam, final CartModule cartModuleParam,
        final ChatServiceModule chatServiceModuleParam,
        final CheckoutDataModule checkoutDataModuleParam,
        final CheckoutModule checkoutModuleParam,
        final ConnectivityTrackerModule connectivityTrackerModuleParam,
        final CoroutinesModule coroutinesModuleParam,
        final CreditsDataModule creditsDataModuleParam, final CreditsModule creditsModuleParam,
        final CreditsServiceModule creditsServiceModuleParam, final CweModule cweModuleParam,
        final CweServiceModule cweServiceModuleParam, final DataEtaModule dataEtaModuleParam,
        final DeepLinkModule deepLinkModuleParam,
        final DeeplinkDataModule deeplinkDataModuleParam,
        final DialogAppModule dialogAppModuleParam, final DiscoverModule discoverModuleParam,
        final com.nortavo.neighborfavor.features.discover.data.impl.di.DiscoverModule discoverModuleParam2,
        final EngagementDataModule engagementDataModuleParam,
        final EngagementUiModule engagementUiModuleParam, final EtaModule etaModuleParam,
        final FavorDataServiceModule favorDataServiceModuleParam,
        final FavorTrackingServiceModule favorTrackingServiceModuleParam,
        final FirebaseTracesModule firebaseTracesModuleParam,
        final com.nortavo.neighborfavor.di.AldabexModule aldabexModuleParam,
        final AldabexModule aldabexModuleParam2, final GiftCardDataModule giftCardDataModuleParam,
        final com.nortavo.neighborfavor.di.GiftCardModule giftCardModuleParam,
        final GiftCardModule giftCardModuleParam2,
        final GiftCardServiceModule giftCardServiceModuleParam,
        final HebDataRetrofitModule hebDataRetrofitModuleParam,
        final HebLaunchDarkFlagModule hebLaunchDarkFlagModuleParam,
        final HebServiceModule hebServiceModuleParam,
        final HebWarningModule hebWarningModuleParam, final HelpDataModule helpDataModuleParam,
        final HelpModule helpModuleParam, final HelpServiceModule helpServiceModuleParam,
        final LifelineModule lifelineModuleParam,
        final LocalGuideServiceModule localGuideServiceModuleParam,
        final LoyaltyDataModule loyaltyDataModuleParam,
        final com.nortavo.neighborfavor.di.LoyaltyModule loyaltyModuleParam,
        final LoyaltyModule loyaltyModuleParam2,
        final LoyaltyServiceModule loyaltyServiceModuleParam,
        final MakeRightDataRetrofitModule makeRightDataRetrofitModuleParam,
        final MakeRightModule makeRightModuleParam,
        final MakeRightServiceModule makeRightServiceModuleParam,
        final MenuLandingPageDataModule menuLandingPageDataModuleParam,
        final MenuLandingPageModule menuLandingPageModuleParam,
        final com.nortavo.neighborfavor.feature.menu.bottomsheet.search.MenuModule menuModuleParam,
        final MenuModule menuModuleParam2,
        final com.nortavo.neighborfavor.features.menu.data.impl.MenuModule menuModuleParam3,
        final com.nortavo.neighborfavor.features.menu.ui.wiring.MenuModule menuModuleParam4,
        final MerchantHeaderDataWiring merchantHeaderDataWiringParam,
        final com.nortavo.neighborfavor.data.merchant.impl.MerchantModule merchantModuleParam,
        final MerchantModule merchantModuleParam2,
        final OrderDetailsUiModule orderDetailsUiModuleParam,
        final PaymentDataModule paymentDataModuleParam, final PostMmoModule postMmoModuleParam,
        final PromoCenterModule promoCenterModuleParam,
        final com.nortavo.neighborfavor.data.promo.wiring.PromoModule promoModuleParam,
        final PromoModule promoModuleParam2,
        final com.nortavo.neighborfavor.features.pta.ui.wiring.PtaModule ptaModuleParam,
        final PtaServiceModule ptaServiceModuleParam,
        final PunchCardDataModule punchCardDataModuleParam,
        final PunchCardModule punchCardModuleParam,
        final PushHandlerModule pushHandlerModuleParam, final QuoteModule quoteModuleParam,
        final RecentFavorsModule recentFavorsModuleParam,
        final RecurringOrdersDataModule recurringOrdersDataModuleParam,
        final RecurringOrdersUiModule recurringOrdersUiModuleParam,
        final ReferralDataModule referralDataModuleParam,
        final ReferralModule referralModuleParam,
        final ReferralServiceModule referralServiceModuleParam,
        final ReleaseApiModule releaseApiModuleParam,
        final ReleaseApplicationModule releaseApplicationModuleParam,
        final ServicesModule servicesModuleParam,
        final ScheduleOrderModule scheduleOrderModuleParam,
        final ScheduledOrdersUiModule scheduledOrdersUiModuleParam,
        final SessionModule sessionModuleParam,
        final TranslationModule translationModuleParam) {
      // Worked trace for id 123: the first get() on menuControllerProvider finds no cached value.
      // It calls get() on SwitchingProvider(this, 123), stores the MenuController that comes back
      // and returns it. Every later get() returns that same stored object without calling the
      // SwitchingProvider again. DoubleCheck guards the first creation with locking, so threads
      // racing on the first call still end up with one instance.
      menuControllerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 123));
      // Id 75 is far from the 120s used around it. The ids are keys into the switching code, not
      // positions in this list, so reordering these lines does not change which binding a field
      // gets.
      provideRouteUrlUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 75));
      // Ids 126, 125 and 124 are assigned in descending order. Since nothing is built here, the
      // order of these lines only fixes when each field stops being null, not when its object is
      // made.
      provideBranchAPIProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 126));
      provideBranchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 125));
      provideBranchUrlValidatorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 124));
      // Every id in this method appears once. If two fields were wrapped around separate
      // SwitchingProviders with the same id, each DoubleCheck would cache its own result, and the
      // binding would exist twice.
      provideRouteBranchDeeplinkUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 127));
      provideFavorRouterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 74));
      // Id 71 sits just above the manager's id 70 assigned two lines later. Each wrapper still
      // caches independently of the other.
      brazeModalListenerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 71));
      // DoubleCheck.provider does not call get() on the wrapper it receives, so creating the Braze
      // instance for id 128 is put off until a caller asks for it.
      provideBrazeInstanceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 128));
      provideBrazeManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 70));
      viewContainerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 129));
      // Id 130. The FirebaseAnalytics instance handed out here is shared by all callers once it
      // has been created.
      providesFirebaseAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 130));
      // Service and repository are assigned as 132 then 131, in that order. Both stay unbuilt
      // until their first get().
      providesDonationServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 132));
      donationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 131));
      creditCardStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 133));
      // Ids 135 then 134, again not ascending. Each field maps to exactly one id, and the pairing
      // is what must stay stable.
      paymentVendorProviderImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 135));
      paymentMethodRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 134));
      shareRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 136));
      // Id 138 is assigned before entryOrderFlowInteractorProvider's id 137 at the end of the
      // method. The ids give no ordering constraint of their own.
      addressRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 138));
      bootstrapInteractorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 139));
      // Interceptor id 141 is assigned before the api id 140. Both are lazy, so this line order
      // does not decide which object is constructed first.
      publicFavorRequestInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 141));
      publicFavorApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 140));
      // Id 142 for the FirebaseMessaging field. One cached instance is shared across the app.
      provideFirebaseMessagingInstanceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 142));
      shownBalanceDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 143));
      // Final assignment, using id 137. Once this line runs, every Provider field declared above
      // is non-null and each will build its object at most once.
      entryOrderFlowInteractorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 137));
    }
  }
}
