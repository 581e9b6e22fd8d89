/*
 * Holds the application-wide object graph for the release app: a component object keeps one
 * Provider field per shared service, and an initialization method fills those fields in. Most
 * fields wrap a SwitchingProvider, tagged with this component and an integer id, inside Dagger's
 * DoubleCheck. The service is therefore built lazily on the first get(), and the same instance is
 * returned after that. Two concrete types, FavorTrackingRepositoryImpl and CweUseCaseImpl, get an
 * unwrapped provider, which is then wrapped once more to give a memoized provider typed by its
 * interface. Every field starts out null, so initialize8 must run before anything calls get() on
 * these fields.
 */
package com.nortavo.neighborfavor;
import android.util.DisplayMetrics;
import com.brivodor.delivery.shared.chat.translation.TranslationModule;
import com.brivodor.delivery.shared.lifeline.api.Lifeline;
import com.brivodor.delivery.shared.tools.connectivity.tracker.api.ConnectivityTracker;
import com.brivodor.delivery.shared.tools.connectivity.tracker.wiring.ConnectivityTrackerModule;
import com.brivodor.delivery.shared.tools.coroutines.di.CoroutinesModule;
import com.brivodor.delivery.shared.tools.log.Madera;
import com.nortavo.neighborfavor.base.activity.di.BaseDebugPanelModule;
import com.nortavo.neighborfavor.bl.analytics.AnalyticsModule;
import com.nortavo.neighborfavor.bl.analytics.FirebaseTracesModule;
import com.nortavo.neighborfavor.bl.favors.FavorManager;
import com.nortavo.neighborfavor.bl.location.interactors.FetchSessionLocation;
import com.nortavo.neighborfavor.bl.session.CardManager;
import com.nortavo.neighborfavor.data.address.wiring.AddressWiring;
import com.nortavo.neighborfavor.data.chat.impl.di.ChatServiceModule;
import com.nortavo.neighborfavor.data.eta.wiring.DataEtaModule;
import com.nortavo.neighborfavor.data.favor.impl.di.FavorDataServiceModule;
import com.nortavo.neighborfavor.data.favor.wiring.RecentFavorsModule;
import com.nortavo.neighborfavor.data.merchant.wiring.MerchantModule;
import com.nortavo.neighborfavor.data.quote.wiring.QuoteModule;
import com.nortavo.neighborfavor.data.services.eta.wiring.EtaModule;
import com.nortavo.neighborfavor.data.session.api.SessionLocationProvider;
import com.nortavo.neighborfavor.di.ApplicationModule;
import com.nortavo.neighborfavor.di.DialogAppModule;
import com.nortavo.neighborfavor.di.DiscoverModule;
import com.nortavo.neighborfavor.di.DispatcherModule;
import com.nortavo.neighborfavor.di.HelpModule;
import com.nortavo.neighborfavor.di.LifelineModule;
import com.nortavo.neighborfavor.di.PushHandlerModule;
import com.nortavo.neighborfavor.di.SessionModule;
import com.nortavo.neighborfavor.feature.login.google.GoogleAuthService;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.warning.heb.HebWarningModule;
import com.nortavo.neighborfavor.feature.menu.cart.CartApplicationModule;
import com.nortavo.neighborfavor.feature.menu.data.wiring.MenuModule;
import com.nortavo.neighborfavor.features.cart.data.api.GetCartWarningsUseCase;
import com.nortavo.neighborfavor.features.cart.data.api.GetProduceItemLimitConfigUseCase;
import com.nortavo.neighborfavor.features.cart.data.impl.LegacyCartService;
import com.nortavo.neighborfavor.features.cart.data.wiring.CartDataWiring;
import com.nortavo.neighborfavor.features.cart.ui.wiring.CartModule;
import com.nortavo.neighborfavor.features.checkout.data.wiring.CheckoutDataModule;
import com.nortavo.neighborfavor.features.checkout.ui.wiring.CheckoutModule;
import com.nortavo.neighborfavor.features.credits.data.impl.CreditsServiceModule;
import com.nortavo.neighborfavor.features.credits.ui.wiring.CreditsModule;
import com.nortavo.neighborfavor.features.credits.wiring.CreditsDataModule;
import com.nortavo.neighborfavor.features.cwe.data.api.FavorTrackingRepository;
import com.nortavo.neighborfavor.features.cwe.data.api.usecases.CweUseCase;
import com.nortavo.neighborfavor.features.cwe.data.impl.CweService;
import com.nortavo.neighborfavor.features.cwe.data.impl.FavorTrackingRepositoryImpl;
import com.nortavo.neighborfavor.features.cwe.data.impl.FavorTrackingService;
import com.nortavo.neighborfavor.features.cwe.data.impl.di.CweServiceModule;
import com.nortavo.neighborfavor.features.cwe.data.impl.di.FavorTrackingServiceModule;
import com.nortavo.neighborfavor.features.cwe.data.impl.usecases.CweAlertUseCaseImpl;
import com.nortavo.neighborfavor.features.cwe.data.impl.usecases.CweUseCaseImpl;
import com.nortavo.neighborfavor.features.cwe.ui.wiring.CweModule;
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
import com.nortavo.neighborfavor.features.home.nav.ui.api.HomeNavFragmentPaddings;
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
import com.nortavo.neighborfavor.io.cardio.CardIoManager;
import com.nortavo.neighborfavor.io.net.favor.ApiModule;
import com.nortavo.neighborfavor.io.net.favor.GoogleAuthApi;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule;
import com.nortavo.neighborfavor.navigation.RouterModule;
import com.nortavo.neighborfavor.network.service.MFAService;
import com.nortavo.neighborfavor.tools.aldabex.di.AldabexModule;
import com.nortavo.neighborfavor.tools.log.FavorLog;
import com.nortavo.neighborfavor.ui.chat.ConsumerChatNotificationManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Outer holder whose only shown content is the nested component implementation; it declares no
 * state or methods of its own here.
 */
public final class DaggerReleaseFavorApp_HiltComponents_SingletonC {

    /**
     * Singleton component implementation that extends the SingletonC type declared in
     * ReleaseFavorApp_HiltComponents and owns the Provider fields below; being private, static and
     * final, it can only be created inside the outer class and cannot be subclassed.
     */
    private static final class SingletonCImpl extends ReleaseFavorApp_HiltComponents.SingletonC {

        /**
         * Final reference to this same object, handed to every SwitchingProvider built in
         * initialize8; it always equals this for the object's whole life.
         */
        private final SingletonCImpl singletonCImpl = this;

        /**
         * Like every Provider field in this class, it has no access modifier, so classes in the
         * same package can read it. It is not final and stays null until initialize8 assigns it,
         * so a read before that yields null rather than a provider.
         */
        Provider<FetchSessionLocation> fetchSessionLocationProvider;

        Provider<CardIoManager> cardIoManagerProvider;

        Provider<CardManager> cardManagerProvider;

        /**
         * Since this field wraps its provider in DoubleCheck, every get() after the first returns
         * the very same DisplayMetrics object, for as long as this component lives.
         */
        Provider<DisplayMetrics> provideDisplayMetricsProvider;

        Provider<HomeNavFragmentPaddings> providesHomeNavFragmentPaddingsProvider;

        Provider<FavorManager> favorManagerProvider;

        Provider<ConsumerChatNotificationManager> consumerChatNotificationManagerProvider;

        Provider<MFAService> providesMfaServiceProvider;

        Provider<FavorLog> provideFavorLogProvider;

        Provider<GoogleAuthApi> provideGoogleAuthApiProvider;

        /**
         * Declared after provideGoogleAuthApiProvider and assigned after it too, although its id
         * in initialize8 is the lower of the two; the field order has no effect on when anything
         * is constructed.
         */
        Provider<GoogleAuthService> googleAuthServiceProvider;

        Provider<GetProduceItemLimitConfigUseCase> getProduceItemLimitConfigUseCaseProvider;

        Provider<SessionLocationProvider> providesSessionLocationProvider;

        Provider<LegacyCartService> providesLegacyCartServiceProvider;

        Provider<GetCartWarningsUseCase> providesCartUpdateUseCaseProvider;

        Provider<Madera> provideMaderaProvider;

        Provider<CweService> providesCweServiceProvider;

        /**
         * Declared before providesConnectivityTrackerProvider but assigned after it in
         * initialize8; since construction waits for the first get(), neither order changes what
         * either provider yields.
         */
        Provider<Lifeline> providesLifelineProvider;

        Provider<ConnectivityTracker> providesConnectivityTrackerProvider;

        Provider<FavorTrackingService> provideFavorTrackingServiceProvider;

        /**
         * Provider for the concrete class that initialize8 leaves without DoubleCheck, so this
         * field on its own does not cache anything; provideFavorTrackingRepositoryProvider wraps
         * it to form the memoized interface binding.
         */
        Provider<FavorTrackingRepositoryImpl> favorTrackingRepositoryImplProvider;

        /**
         * Memoized view of favorTrackingRepositoryImplProvider under the FavorTrackingRepository
         * interface; every request through this field shares the one instance built on its first
         * get().
         */
        Provider<FavorTrackingRepository> provideFavorTrackingRepositoryProvider;

        /**
         * Same pattern as favorTrackingRepositoryImplProvider: an unwrapped provider for the
         * concrete class, cached only through provideCweUseCaseProvider.
         */
        Provider<CweUseCaseImpl> cweUseCaseImplProvider;

        /**
         * Memoized CweUseCase view over cweUseCaseImplProvider; only requests that go through this
         * field share a single instance.
         */
        Provider<CweUseCase> provideCweUseCaseProvider;

        /**
         * The one provider in this group that initialize8 neither wraps in DoubleCheck nor pairs
         * with a memoized interface field, so this class adds no caching for it.
         */
        Provider<CweAlertUseCaseImpl> cweAlertUseCaseImplProvider;

        private void initialize8(final AddressWiring addressWiringParam,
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
            final CreditsDataModule creditsDataModuleParam,
            final CreditsModule creditsModuleParam,
            final CreditsServiceModule creditsServiceModuleParam,
            final CweModule cweModuleParam, final CweServiceModule cweServiceModuleParam,
            final DataEtaModule dataEtaModuleParam, final DeepLinkModule deepLinkModuleParam,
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
            final PaymentDataModule paymentDataModuleParam,
            final PostMmoModule postMmoModuleParam, final PromoCenterModule promoCenterModuleParam,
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
            final SessionModule sessionModuleParam, final TranslationModule translationModuleParam) {
          // Each assignment pairs a field with its own id and with this component, then wraps the
          // result in DoubleCheck.provider. The first get() on the wrapper builds the object under
          // a lock and stores it, and later calls from any thread return that stored object. None
          // of these lines builds a service itself; they only set up the providers.
          this.fetchSessionLocationProvider = DoubleCheck.provider(new SwitchingProvider<FetchSessionLocation>(singletonCImpl, 166));
          this.cardIoManagerProvider = DoubleCheck.provider(new SwitchingProvider<CardIoManager>(singletonCImpl, 167));
          this.cardManagerProvider = DoubleCheck.provider(new SwitchingProvider<CardManager>(singletonCImpl, 168));
          this.provideDisplayMetricsProvider = DoubleCheck.provider(new SwitchingProvider<DisplayMetrics>(singletonCImpl, 169));
          this.providesHomeNavFragmentPaddingsProvider = DoubleCheck.provider(new SwitchingProvider<HomeNavFragmentPaddings>(singletonCImpl, 170));
          this.favorManagerProvider = DoubleCheck.provider(new SwitchingProvider<FavorManager>(singletonCImpl, 171));
          this.consumerChatNotificationManagerProvider = DoubleCheck.provider(new SwitchingProvider<ConsumerChatNotificationManager>(singletonCImpl, 172));
          this.providesMfaServiceProvider = DoubleCheck.provider(new SwitchingProvider<MFAService>(singletonCImpl, 173));
          this.provideFavorLogProvider = DoubleCheck.provider(new SwitchingProvider<FavorLog>(singletonCImpl, 174));
          // The ids need not follow the order of the lines: this field gets 176 and is set before
          // googleAuthServiceProvider, which gets 175. It is the id paired with each field, not
          // its position, that links the field to what it yields, so moving a line is harmless as
          // long as its id moves with it.
          this.provideGoogleAuthApiProvider = DoubleCheck.provider(new SwitchingProvider<GoogleAuthApi>(singletonCImpl, 176));
          this.googleAuthServiceProvider = DoubleCheck.provider(new SwitchingProvider<GoogleAuthService>(singletonCImpl, 175));
          this.getProduceItemLimitConfigUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetProduceItemLimitConfigUseCase>(singletonCImpl, 177));
          // Ids 179 and 180 are handed out here before 178 on the
          // providesCartUpdateUseCaseProvider line. As with the other lines, only the pairing of
          // field and id counts, and this method never calls get(), so the order of assignment
          // does not change what gets built.
          this.providesSessionLocationProvider = DoubleCheck.provider(new SwitchingProvider<SessionLocationProvider>(singletonCImpl, 179));
          this.providesLegacyCartServiceProvider = DoubleCheck.provider(new SwitchingProvider<LegacyCartService>(singletonCImpl, 180));
          // Field name and bound type differ here: providesCartUpdateUseCaseProvider holds a
          // Provider of GetCartWarningsUseCase, so search by the type as well as the name when
          // tracing its users.
          this.providesCartUpdateUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetCartWarningsUseCase>(singletonCImpl, 178));
          this.provideMaderaProvider = DoubleCheck.provider(new SwitchingProvider<Madera>(singletonCImpl, 181));
          // Id 182 is skipped at this point and used for cweUseCaseImplProvider further down;
          // across initialize8, each id from 166 to 188 appears exactly once, and no two fields
          // share one.
          this.providesCweServiceProvider = DoubleCheck.provider(new SwitchingProvider<CweService>(singletonCImpl, 183));
          // Assigned before providesLifelineProvider, with 185 against 184, the reverse of both
          // the id order and the field order; the lazy wrappers make this ordering irrelevant to
          // what each one yields.
          this.providesConnectivityTrackerProvider = DoubleCheck.provider(new SwitchingProvider<ConnectivityTracker>(singletonCImpl, 185));
          this.providesLifelineProvider = DoubleCheck.provider(new SwitchingProvider<Lifeline>(singletonCImpl, 184));
          // Id 187 is used here before 186, which goes to favorTrackingRepositoryImplProvider on
          // the next line.
          this.provideFavorTrackingServiceProvider = DoubleCheck.provider(new SwitchingProvider<FavorTrackingService>(singletonCImpl, 187));
          // Stored without DoubleCheck so that the next line can wrap it. It must be assigned
          // first because the next line reads this field, and swapping the two lines would hand
          // null to DoubleCheck.provider.
          this.favorTrackingRepositoryImplProvider = new SwitchingProvider<FavorTrackingRepositoryImpl>(singletonCImpl, 186);
          // The raw (Provider) cast is needed because Java generics are invariant: a
          // Provider<FavorTrackingRepositoryImpl> is not a Provider<FavorTrackingRepository>, so
          // the cast drops the type argument and the assignment compiles as an unchecked
          // conversion. The wrapper caches the object built on its first get(), so every
          // FavorTrackingRepository request shares it, while callers that use
          // favorTrackingRepositoryImplProvider directly bypass that cache.
          this.provideFavorTrackingRepositoryProvider = DoubleCheck.provider((Provider) favorTrackingRepositoryImplProvider);
          // Same unwrapped-then-wrapped setup as the FavorTrackingRepository pair, with id 182;
          // this line must stay ahead of the next one, which reads cweUseCaseImplProvider.
          this.cweUseCaseImplProvider = new SwitchingProvider<CweUseCaseImpl>(singletonCImpl, 182);
          // The raw cast again bridges the generic mismatch between CweUseCaseImpl and the
          // CweUseCase interface. Holders of this field share one cached instance, and holders of
          // cweUseCaseImplProvider do not.
          this.provideCweUseCaseProvider = DoubleCheck.provider((Provider) cweUseCaseImplProvider);
          // Not wrapped in DoubleCheck, and no memoized counterpart is made for it here, so every
          // get() on this field goes straight to its SwitchingProvider, with id 188. Whether that
          // yields a new CweAlertUseCaseImpl each time is not decided by this line.
          this.cweAlertUseCaseImplProvider = new SwitchingProvider<CweAlertUseCaseImpl>(singletonCImpl, 188);
        }
    }
}
