/*
 * Creates the singleton-component providers for a batch of bindings: gift card payment, loyalty
 * partner linking and logout, partner tabs and warnings, home navigation, add-on store and local
 * guide. initialize11 fills the component's Provider fields. Each field gets a SwitchingProvider
 * that holds an integer id and a reference back to the component, and nearly all are wrapped in
 * Dagger's DoubleCheck, so the first get builds the object and later gets return that same
 * instance. For some interface bindings, the implementation field holds the bare SwitchingProvider
 * and the interface field holds the memoizing wrapper around that same object. Nothing is built
 * while these fields are assigned, but initialize11 must run before any of them is read.
 */
package com.nortavo.neighborfavor;

import com.brivodor.delivery.shared.chat.translation.TranslationModule;
import com.brivodor.delivery.shared.tools.connectivity.tracker.wiring.ConnectivityTrackerModule;
import com.brivodor.delivery.shared.tools.coroutines.di.CoroutinesModule;
import com.google.firebase.perf.metrics.Trace;
import com.nortavo.neighborfavor.base.activity.di.BaseDebugPanelModule;
import com.nortavo.neighborfavor.bl.analytics.AnalyticsModule;
import com.nortavo.neighborfavor.bl.analytics.FirebaseTracesModule;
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
import com.nortavo.neighborfavor.feature.loyalty.usecase.benefit.HebOktaVerifyUseCaseImpl;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.warning.heb.HebAlertsService;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.warning.heb.HebWarningModule;
import com.nortavo.neighborfavor.feature.menu.cart.CartApplicationModule;
import com.nortavo.neighborfavor.feature.menu.data.wiring.MenuModule;
import com.nortavo.neighborfavor.features.cart.data.impl.AddOnStoreProvider;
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
import com.nortavo.neighborfavor.features.deeplink.data.wiring.DeeplinkDataModule;
import com.nortavo.neighborfavor.features.deeplink.wiring.DeepLinkModule;
import com.nortavo.neighborfavor.features.engagement.data.wiring.EngagementDataModule;
import com.nortavo.neighborfavor.features.engagement.ui.wiring.EngagementUiModule;
import com.nortavo.neighborfavor.features.gift.cards.data.api.GiftCardPaymentUseCase;
import com.nortavo.neighborfavor.features.gift.cards.data.impl.GiftCardServiceModule;
import com.nortavo.neighborfavor.features.gift.cards.data.wiring.GiftCardDataModule;
import com.nortavo.neighborfavor.features.gift.cards.ui.wiring.GiftCardModule;
import com.nortavo.neighborfavor.features.heb.data.api.HebUseCase;
import com.nortavo.neighborfavor.features.heb.data.impl.HebUseCaseImpl;
import com.nortavo.neighborfavor.features.heb.data.impl.analytics.HebSegmentDataHolder;
import com.nortavo.neighborfavor.features.heb.data.impl.di.HebLaunchDarkFlagModule;
import com.nortavo.neighborfavor.features.heb.data.impl.di.HebServiceModule;
import com.nortavo.neighborfavor.features.heb.data.impl.services.HebService;
import com.nortavo.neighborfavor.features.heb.data.impl.warnings.HebWarningsDataStore;
import com.nortavo.neighborfavor.features.heb.data.wiring.di.HebDataRetrofitModule;
import com.nortavo.neighborfavor.features.heb.ui.api.HebPerformanceTraceService;
import com.nortavo.neighborfavor.features.heb.ui.impl.analytics.HebPerformanceTraceServiceImpl;
import com.nortavo.neighborfavor.features.help.data.impl.di.HelpServiceModule;
import com.nortavo.neighborfavor.features.help.data.wiring.HelpDataModule;
import com.nortavo.neighborfavor.features.home.nav.ui.impl.analytics.HomeNavSegmentManager;
import com.nortavo.neighborfavor.features.local.guide.data.api.LocalGuideSegmentManager;
import com.nortavo.neighborfavor.features.local.guide.data.api.LocalGuideUseCase;
import com.nortavo.neighborfavor.features.local.guide.data.impl.LocalGuideSegmentDataHolder;
import com.nortavo.neighborfavor.features.local.guide.data.impl.LocalGuideSegmentManagerImpl;
import com.nortavo.neighborfavor.features.local.guide.data.impl.LocalGuideUseCaseImpl;
import com.nortavo.neighborfavor.features.local.guide.data.impl.di.LocalGuideServiceModule;
import com.nortavo.neighborfavor.features.local.guide.data.impl.services.LocalGuideService;
import com.nortavo.neighborfavor.features.loyalty.data.api.HebOktaVerifyUseCase;
import com.nortavo.neighborfavor.features.loyalty.data.api.HebPartnerLogoutUseCase;
import com.nortavo.neighborfavor.features.loyalty.data.api.LoyaltyCardUseCase;
import com.nortavo.neighborfavor.features.loyalty.data.api.LoyaltyUtilUseCase;
import com.nortavo.neighborfavor.features.loyalty.data.impl.HebPartnerLinkAccountService;
import com.nortavo.neighborfavor.features.loyalty.data.impl.LoyaltyServiceModule;
import com.nortavo.neighborfavor.features.loyalty.data.wiring.LoyaltyDataModule;
import com.nortavo.neighborfavor.features.loyalty.ui.impl.benefit.HebPartnerBenefitDataStore;
import com.nortavo.neighborfavor.features.loyalty.ui.wiring.LoyaltyModule;
import com.nortavo.neighborfavor.features.make.right.data.impl.di.MakeRightServiceModule;
import com.nortavo.neighborfavor.features.make.right.data.wiring.MakeRightDataRetrofitModule;
import com.nortavo.neighborfavor.features.make.right.ui.wiring.MakeRightModule;
import com.nortavo.neighborfavor.features.menu.landing.page.data.wiring.MenuLandingPageDataModule;
import com.nortavo.neighborfavor.features.menu.landing.page.ui.wiring.MenuLandingPageModule;
import com.nortavo.neighborfavor.features.merchant.header.data.wiring.MerchantHeaderDataWiring;
import com.nortavo.neighborfavor.features.order.details.ui.wiring.OrderDetailsUiModule;
import com.nortavo.neighborfavor.features.payment.data.wiring.PaymentDataModule;
import com.nortavo.neighborfavor.features.post.mmo.ui.wiring.PostMmoModule;
import com.nortavo.neighborfavor.features.promo.data.wiring.PromoCenterModule;
import com.nortavo.neighborfavor.features.promo.wiring.PromoModule;
import com.nortavo.neighborfavor.features.pta.data.impl.di.PtaServiceModule;
import com.nortavo.neighborfavor.features.pta.data.wiring.PtaModule;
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
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule;
import com.nortavo.neighborfavor.navigation.RouterModule;
import com.nortavo.neighborfavor.tools.aldabex.di.AldabexModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

// Generated singleton component; initialize11 wires a batch of providers by
// creating a SwitchingProvider for each binding index.
public final class DaggerReleaseFavorApp_HiltComponents_SingletonC {
  /**
   * Concrete singleton component whose Provider fields are written once by initialize11 and then
   * read whenever the component is asked for one of these types. They are non-final because a
   * later method assigns them, not a field initializer, so each is null until that method has run
   * and a get before then throws NullPointerException.
   */
  private static final class SingletonCImpl extends ReleaseFavorApp_HiltComponents.SingletonC {
    /**
     * Memoized provider built from id 238, so every consumer of AddOnStoreProvider gets the one
     * instance created on first get.
     */
    Provider<AddOnStoreProvider> addOnStoreProvider;

    /**
     * Memoized separately from provideHebOktaVerifyUseCaseProvider, which uses id 228 while this
     * field uses id 229. Unlike hebUseCaseImplProvider, this implementation field has its own
     * DoubleCheck and is not the object the interface wrapper delegates to.
     */
    Provider<HebOktaVerifyUseCaseImpl> hebOktaVerifyUseCaseImplProvider;

    Provider<HebPartnerBenefitDataStore> hebPartnerBenefitDataStoreProvider;

    /**
     * Holds the bare SwitchingProvider with id 233, the same object that
     * providesHebTabTracingServiceProvider wraps. A get through this field bypasses that
     * DoubleCheck cache, and the assignment happens inside the wrapper's argument expression, so
     * both fields are set in one statement.
     */
    Provider<HebPerformanceTraceServiceImpl> hebPerformanceTraceServiceImplProvider;

    Provider<HebSegmentDataHolder> hebSegmentDataHolderProvider;

    /**
     * Bare SwitchingProvider with id 230, also the delegate of provideHebUseCaseProvider. Reads
     * through this field never pass through DoubleCheck.
     */
    Provider<HebUseCaseImpl> hebUseCaseImplProvider;

    Provider<HebWarningsDataStore> hebWarningsDataStoreProvider;

    /**
     * Memoized provider from id 242; nothing in this batch wraps or aliases it.
     */
    Provider<LocalGuideSegmentDataHolder> localGuideSegmentDataHolderProvider;

    /**
     * Bare SwitchingProvider with id 241, shared as the delegate of
     * providesLocalGuideSegmentManagerProvider.
     */
    Provider<LocalGuideSegmentManagerImpl> localGuideSegmentManagerImplProvider;

    /**
     * Bare SwitchingProvider with id 239, shared as the delegate of
     * providesLocalGuideUseCaseProvider.
     */
    Provider<LocalGuideUseCaseImpl> localGuideUseCaseImplProvider;

    /**
     * Interface-typed memoized provider from id 228, which is independent of
     * hebOktaVerifyUseCaseImplProvider's id 229.
     */
    Provider<HebOktaVerifyUseCase> provideHebOktaVerifyUseCaseProvider;

    Provider<HebPartnerLinkAccountService> provideHebPartnerLinkAccountServiceProvider;

    Provider<HebPartnerLogoutUseCase> provideHebPartnerLogoutUseCaseProvider;

    /**
     * DoubleCheck around hebUseCaseImplProvider. The first get calls that SwitchingProvider and
     * keeps its result, so every HebUseCase consumer shares one object.
     */
    Provider<HebUseCase> provideHebUseCaseProvider;

    Provider<LoyaltyCardUseCase> provideLoyaltyCardUseCaseProvider;

    Provider<LoyaltyUtilUseCase> provideLoyaltyUtilUseCaseProvider;

    Provider<GiftCardPaymentUseCase> providePaymentUseCaseProvider;

    /**
     * Memoized provider of a Firebase Performance Trace from id 234. Because of DoubleCheck, all
     * callers receive the same Trace object rather than a fresh one per request.
     */
    Provider<Trace> providesHebContentLoadTraceProvider;

    /**
     * Memoized HebService provider from id 231. It is unrelated in type to
     * providesHebServiceProvider2, despite the similar name.
     */
    Provider<HebService> providesHebServiceProvider;

    /**
     * The suffix 2 separates this HebAlertsService provider, built from id 235, from
     * providesHebServiceProvider, which yields HebService.
     */
    Provider<HebAlertsService> providesHebServiceProvider2;

    /**
     * Interface wrapper around hebPerformanceTraceServiceImplProvider. Its first get delegates to
     * the id 233 SwitchingProvider, and the result is cached from then on.
     */
    Provider<HebPerformanceTraceService> providesHebTabTracingServiceProvider;

    Provider<HomeNavSegmentManager> providesHomeNavSegmentManagerProvider;

    /**
     * Interface wrapper around localGuideSegmentManagerImplProvider, id 241, cached after the
     * first get.
     */
    Provider<LocalGuideSegmentManager> providesLocalGuideSegmentManagerProvider;

    Provider<LocalGuideService> providesLocalGuideServiceProvider;

    /**
     * Interface wrapper around localGuideUseCaseImplProvider, id 239, cached after the first get.
     */
    Provider<LocalGuideUseCase> providesLocalGuideUseCaseProvider;

    /**
     * Captured as a field so each SwitchingProvider receives this component. An instance field
     * initializer runs before any constructor body or method, so the reference is already set when
     * initialize11 passes it along.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * The unchecked warning comes from the raw Provider casts below. A SwitchingProvider typed to
     * an implementation class is handed to DoubleCheck and stored in a field typed to its
     * interface, and Java generics won't convert Provider<Impl> to Provider<Interface> without the
     * raw cast.
     */
    @SuppressWarnings("unchecked")
    private void initialize11(final AddressWiring addressWiringParam, final AnalyticsModule analyticsModuleParam,
        final ApiModule apiModuleParam, final ApplicationModule applicationModuleParam,
        final DispatcherModule dispatcherModuleParam, final RouterModule routerModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final BaseDebugPanelModule baseDebugPanelModuleParam,
        final CartApplicationModule cartApplicationModuleParam, final CartDataWiring cartDataWiringParam,
        final CartModule cartModuleParam, final ChatServiceModule chatServiceModuleParam,
        final CheckoutDataModule checkoutDataModuleParam, final CheckoutModule checkoutModuleParam,
        final ConnectivityTrackerModule connectivityTrackerModuleParam,
        final CoroutinesModule coroutinesModuleParam, final CreditsDataModule creditsDataModuleParam,
        final CreditsModule creditsModuleParam, final CreditsServiceModule creditsServiceModuleParam,
        final CweModule cweModuleParam, final CweServiceModule cweServiceModuleParam,
        final DataEtaModule dataEtaModuleParam, final DeepLinkModule deepLinkModuleParam,
        final DeeplinkDataModule deeplinkDataModuleParam, final DialogAppModule dialogAppModuleParam,
        final DiscoverModule discoverModuleParam,
        final com.nortavo.neighborfavor.features.discover.data.impl.di.DiscoverModule discoverModuleParam2,
        final EngagementDataModule engagementDataModuleParam, final EngagementUiModule engagementUiModuleParam,
        final EtaModule etaModuleParam, final FavorDataServiceModule favorDataServiceModuleParam,
        final FavorTrackingServiceModule favorTrackingServiceModuleParam,
        final FirebaseTracesModule firebaseTracesModuleParam,
        final com.nortavo.neighborfavor.di.AldabexModule aldabexModuleParam,
        final AldabexModule aldabexModuleParam2, final GiftCardDataModule giftCardDataModuleParam,
        final com.nortavo.neighborfavor.di.GiftCardModule giftCardModuleParam,
        final GiftCardModule giftCardModuleParam2, final GiftCardServiceModule giftCardServiceModuleParam,
        final HebDataRetrofitModule hebDataRetrofitModuleParam,
        final HebLaunchDarkFlagModule hebLaunchDarkFlagModuleParam,
        final HebServiceModule hebServiceModuleParam, final HebWarningModule hebWarningModuleParam,
        final HelpDataModule helpDataModuleParam, final HelpModule helpModuleParam,
        final HelpServiceModule helpServiceModuleParam, final LifelineModule lifelineModuleParam,
        final LocalGuideServiceModule localGuideServiceModuleParam,
        final LoyaltyDataModule loyaltyDataModuleParam,
        final com.nortavo.neighborfavor.di.LoyaltyModule loyaltyModuleParam,
        final LoyaltyModule loyaltyModuleParam2, final LoyaltyServiceModule loyaltyServiceModuleParam,
        final MakeRightDataRetrofitModule makeRightDataRetrofitModuleParam,
        final MakeRightModule makeRightModuleParam, final MakeRightServiceModule makeRightServiceModuleParam,
        final MenuLandingPageDataModule menuLandingPageDataModuleParam,
        final MenuLandingPageModule menuLandingPageModuleParam,
        final com.nortavo.neighborfavor.feature.menu.bottomsheet.search.MenuModule menuModuleParam,
        final MenuModule menuModuleParam2,
        final com.nortavo.neighborfavor.features.menu.data.impl.MenuModule menuModuleParam3,
        final com.nortavo.neighborfavor.features.menu.ui.wiring.MenuModule menuModuleParam4,
        final MerchantHeaderDataWiring merchantHeaderDataWiringParam,
        final com.nortavo.neighborfavor.data.merchant.impl.MerchantModule merchantModuleParam,
        final MerchantModule merchantModuleParam2, final OrderDetailsUiModule orderDetailsUiModuleParam,
        final PaymentDataModule paymentDataModuleParam, final PostMmoModule postMmoModuleParam,
        final PromoCenterModule promoCenterModuleParam,
        final com.nortavo.neighborfavor.data.promo.wiring.PromoModule promoModuleParam,
        final PromoModule promoModuleParam2,
        final com.nortavo.neighborfavor.features.pta.ui.wiring.PtaModule ptaModuleParam,
        final PtaServiceModule ptaServiceModuleParam, final PunchCardDataModule punchCardDataModuleParam,
        final PunchCardModule punchCardModuleParam, final PushHandlerModule pushHandlerModuleParam,
        final QuoteModule quoteModuleParam, final RecentFavorsModule recentFavorsModuleParam,
        final RecurringOrdersDataModule recurringOrdersDataModuleParam,
        final RecurringOrdersUiModule recurringOrdersUiModuleParam,
        final ReferralDataModule referralDataModuleParam, final ReferralModule referralModuleParam,
        final ReferralServiceModule referralServiceModuleParam, final ReleaseApiModule releaseApiModuleParam,
        final ReleaseApplicationModule releaseApplicationModuleParam, final ServicesModule servicesModuleParam,
        final ScheduleOrderModule scheduleOrderModuleParam,
        final ScheduledOrdersUiModule scheduledOrdersUiModuleParam, final SessionModule sessionModuleParam,
        final TranslationModule translationModuleParam) {
      // Every assignment follows the same shape: a new SwitchingProvider with a fixed id, wrapped
      // by DoubleCheck.provider. DoubleCheck only stores its delegate here and calls it on first
      // get, so none of the bound objects is created during this method.
      this.providePaymentUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GiftCardPaymentUseCase>(singletonCImpl, 225));
      this.provideHebPartnerLogoutUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<HebPartnerLogoutUseCase>(singletonCImpl, 226));
      this.hebPartnerBenefitDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<HebPartnerBenefitDataStore>(singletonCImpl, 227));
      // Id 229 is assigned before id 228. Order within this method is free, because creation waits
      // until a get, so a provider whose object needs another field only requires that field to be
      // set before the first get.
      this.hebOktaVerifyUseCaseImplProvider = DoubleCheck.provider(new SwitchingProvider<HebOktaVerifyUseCaseImpl>(singletonCImpl, 229));
      this.provideHebOktaVerifyUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<HebOktaVerifyUseCase>(singletonCImpl, 228));
      this.providesHebServiceProvider = DoubleCheck.provider(new SwitchingProvider<HebService>(singletonCImpl, 231));
      this.hebSegmentDataHolderProvider = DoubleCheck.provider(new SwitchingProvider<HebSegmentDataHolder>(singletonCImpl, 232));
      // The inner assignment stores the raw SwitchingProvider in hebUseCaseImplProvider, and the
      // same object then goes to DoubleCheck for provideHebUseCaseProvider. Afterwards, the
      // interface field caches its result while the implementation field does not pass through
      // DoubleCheck.
      this.provideHebUseCaseProvider = DoubleCheck.provider((Provider) (this.hebUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 230)));
      // The Trace binding gets its own cached provider, so any code that starts or stops it
      // through this component acts on the single Trace instance.
      this.providesHebContentLoadTraceProvider = DoubleCheck.provider(new SwitchingProvider<Trace>(singletonCImpl, 234));
      // Same two-field pattern as provideHebUseCaseProvider.
      // hebPerformanceTraceServiceImplProvider keeps the bare id 233 provider, and
      // providesHebTabTracingServiceProvider caches whatever that provider returns first.
      this.providesHebTabTracingServiceProvider = DoubleCheck.provider((Provider) (this.hebPerformanceTraceServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 233)));
      // Id 235 feeds the HebAlertsService provider, not the HebService provider assigned from id
      // 231 a few lines above.
      this.providesHebServiceProvider2 = DoubleCheck.provider(new SwitchingProvider<HebAlertsService>(singletonCImpl, 235));
      this.hebWarningsDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<HebWarningsDataStore>(singletonCImpl, 236));
      this.providesHomeNavSegmentManagerProvider = DoubleCheck.provider(new SwitchingProvider<HomeNavSegmentManager>(singletonCImpl, 237));
      // Only the memoized wrapper is stored for id 238; no separate bare field exists for
      // AddOnStoreProvider.
      this.addOnStoreProvider = DoubleCheck.provider(new SwitchingProvider<AddOnStoreProvider>(singletonCImpl, 238));
      // Id 240 is assigned before id 239. As above, no object is created here, so this order can't
      // cause a dependency to be missing at construction.
      this.providesLocalGuideServiceProvider = DoubleCheck.provider(new SwitchingProvider<LocalGuideService>(singletonCImpl, 240));
      // localGuideUseCaseImplProvider receives the bare id 239 provider, and the DoubleCheck
      // wrapping the same object is what providesLocalGuideUseCaseProvider serves.
      this.providesLocalGuideUseCaseProvider = DoubleCheck.provider((Provider) (this.localGuideUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 239)));
      this.localGuideSegmentDataHolderProvider = DoubleCheck.provider(new SwitchingProvider<LocalGuideSegmentDataHolder>(singletonCImpl, 242));
      // Same implementation-and-interface pairing for the segment manager, with id 241. The
      // segment data holder from id 242 is assigned just before it and is cached independently.
      this.providesLocalGuideSegmentManagerProvider = DoubleCheck.provider((Provider) (this.localGuideSegmentManagerImplProvider = new SwitchingProvider<>(singletonCImpl, 241)));
      // Loyalty card and loyalty util use cases take ids 243 and 244 and are cached as separate
      // singletons.
      this.provideLoyaltyCardUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<LoyaltyCardUseCase>(singletonCImpl, 243));
      this.provideLoyaltyUtilUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<LoyaltyUtilUseCase>(singletonCImpl, 244));
      // Id 247 closes this batch. The ids used here don't run in a strict sequence of assignment,
      // so a new binding's id has to match the one its SwitchingProvider handles, not its position
      // in this method.
      this.provideHebPartnerLinkAccountServiceProvider = DoubleCheck.provider(new SwitchingProvider<HebPartnerLinkAccountService>(singletonCImpl, 247));
    }
  }
}
