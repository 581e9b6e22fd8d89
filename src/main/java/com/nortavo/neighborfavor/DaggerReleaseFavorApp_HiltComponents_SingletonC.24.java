/*
 * Sets up the app-wide object graph for the Hilt singleton component of ReleaseFavorApp with
 * Dagger. SingletonCImpl keeps one Provider field per binding, and initialize7 fills those fields.
 * Most fields hold a SwitchingProvider, built from the component and an integer id, wrapped by
 * DoubleCheck.provider. That wrapper calls the inner provider on the first get() and returns the
 * same cached object on every later call. For HelpNavigation, HebNavigation and
 * HomeFragmentsProvider, the implementation's provider gets its own field, and the cached
 * interface provider is layered over it. All fields start null and stay null until initialize7
 * runs.
 */
package com.nortavo.neighborfavor;

import com.brivodor.delivery.shared.chat.translation.TranslationModule;
import com.brivodor.delivery.shared.tools.connectivity.tracker.wiring.ConnectivityTrackerModule;
import com.brivodor.delivery.shared.tools.coroutines.di.CoroutinesModule;
import com.nortavo.neighborfavor.base.activity.di.BaseDebugPanelModule;
import com.nortavo.neighborfavor.bl.address.AddressManager;
import com.nortavo.neighborfavor.bl.analytics.AnalyticsModule;
import com.nortavo.neighborfavor.bl.analytics.FirebaseTracesModule;
import com.nortavo.neighborfavor.bl.session.interactors.AuthenticationInteractor;
import com.nortavo.neighborfavor.data.address.wiring.AddressWiring;
import com.nortavo.neighborfavor.data.chat.impl.SupportChatRepositoryImpl;
import com.nortavo.neighborfavor.data.chat.impl.SupportChatService;
import com.nortavo.neighborfavor.data.chat.impl.di.ChatServiceModule;
import com.nortavo.neighborfavor.data.eta.wiring.DataEtaModule;
import com.nortavo.neighborfavor.data.favor.impl.di.FavorDataServiceModule;
import com.nortavo.neighborfavor.data.favor.wiring.RecentFavorsModule;
import com.nortavo.neighborfavor.data.merchant.impl.MerchantStoreProvider;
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
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.warning.heb.HebWarningModule;
import com.nortavo.neighborfavor.feature.mainPager.home.HomeFragmentsProviderImpl;
import com.nortavo.neighborfavor.feature.menu.cart.CartApplicationModule;
import com.nortavo.neighborfavor.feature.menu.data.wiring.MenuModule;
import com.nortavo.neighborfavor.features.cart.data.wiring.CartDataWiring;
import com.nortavo.neighborfavor.features.cart.ui.wiring.CartModule;
import com.nortavo.neighborfavor.features.chat.ui.api.ChatDestinationHandler;
import com.nortavo.neighborfavor.features.checkout.data.wiring.CheckoutDataModule;
import com.nortavo.neighborfavor.features.checkout.ui.wiring.CheckoutModule;
import com.nortavo.neighborfavor.features.credits.data.impl.CreditsServiceModule;
import com.nortavo.neighborfavor.features.credits.ui.api.AddCodeNavigation;
import com.nortavo.neighborfavor.features.credits.ui.wiring.CreditsModule;
import com.nortavo.neighborfavor.features.credits.wiring.CreditsDataModule;
import com.nortavo.neighborfavor.features.cwe.data.impl.di.CweServiceModule;
import com.nortavo.neighborfavor.features.cwe.data.impl.di.FavorTrackingServiceModule;
import com.nortavo.neighborfavor.features.cwe.ui.api.CweExternalNavigationHandler;
import com.nortavo.neighborfavor.features.cwe.ui.wiring.CweModule;
import com.nortavo.neighborfavor.features.deeplink.data.wiring.DeeplinkDataModule;
import com.nortavo.neighborfavor.features.deeplink.wiring.DeepLinkModule;
import com.nortavo.neighborfavor.features.engagement.data.wiring.EngagementDataModule;
import com.nortavo.neighborfavor.features.engagement.ui.wiring.EngagementUiModule;
import com.nortavo.neighborfavor.features.gift.cards.data.api.GiftCardIntentUseCase;
import com.nortavo.neighborfavor.features.gift.cards.data.impl.GiftCardServiceModule;
import com.nortavo.neighborfavor.features.gift.cards.data.wiring.GiftCardDataModule;
import com.nortavo.neighborfavor.features.gift.cards.ui.wiring.GiftCardModule;
import com.nortavo.neighborfavor.features.heb.data.impl.di.HebLaunchDarkFlagModule;
import com.nortavo.neighborfavor.features.heb.data.impl.di.HebServiceModule;
import com.nortavo.neighborfavor.features.heb.data.wiring.di.HebDataRetrofitModule;
import com.nortavo.neighborfavor.features.heb.ui.api.HebNavigation;
import com.nortavo.neighborfavor.features.heb.ui.impl.HebNavigationImpl;
import com.nortavo.neighborfavor.features.help.data.impl.di.HelpServiceModule;
import com.nortavo.neighborfavor.features.help.data.wiring.HelpDataModule;
import com.nortavo.neighborfavor.features.help.ui.api.HelpNavigation;
import com.nortavo.neighborfavor.features.help.ui.impl.HelpNavigationImpl;
import com.nortavo.neighborfavor.features.home.ui.api.HomeFragmentsProvider;
import com.nortavo.neighborfavor.features.local.guide.data.impl.di.LocalGuideServiceModule;
import com.nortavo.neighborfavor.features.loyalty.data.api.LoyaltyIntentService;
import com.nortavo.neighborfavor.features.loyalty.data.impl.LoyaltyServiceModule;
import com.nortavo.neighborfavor.features.loyalty.data.wiring.LoyaltyDataModule;
import com.nortavo.neighborfavor.features.loyalty.ui.wiring.LoyaltyModule;
import com.nortavo.neighborfavor.features.make.right.data.impl.di.MakeRightServiceModule;
import com.nortavo.neighborfavor.features.make.right.data.wiring.MakeRightDataRetrofitModule;
import com.nortavo.neighborfavor.features.make.right.ui.api.MakeRightScreenTracker;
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
import com.nortavo.neighborfavor.features.pta.ui.api.PtaBottomSheet;
import com.nortavo.neighborfavor.features.punch.card.data.wiring.PunchCardDataModule;
import com.nortavo.neighborfavor.features.punch.card.ui.wiring.PunchCardModule;
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.RecurringOrdersService;
import com.nortavo.neighborfavor.features.recurring.orders.data.wiring.RecurringOrdersDataModule;
import com.nortavo.neighborfavor.features.recurring.orders.ui.wiring.RecurringOrdersUiModule;
import com.nortavo.neighborfavor.features.referral.data.impl.ReferralServiceModule;
import com.nortavo.neighborfavor.features.referral.data.wiring.ReferralDataModule;
import com.nortavo.neighborfavor.features.referral.ui.wiring.ReferralModule;
import com.nortavo.neighborfavor.features.schedule.orders.data.impl.ScheduleService;
import com.nortavo.neighborfavor.features.schedule.orders.data.wiring.ScheduleOrderModule;
import com.nortavo.neighborfavor.features.schedule.orders.ui.wiring.ScheduledOrdersUiModule;
import com.nortavo.neighborfavor.io.ServicesModule;
import com.nortavo.neighborfavor.io.net.favor.ApiModule;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule;
import com.nortavo.neighborfavor.io.repositories.CardRepository;
import com.nortavo.neighborfavor.navigation.RouterModule;
import com.nortavo.neighborfavor.network.service.AuthService;
import com.nortavo.neighborfavor.network.service.IdVerificationService;
import com.nortavo.neighborfavor.network.service.SsoService;
import com.nortavo.neighborfavor.tools.aldabex.di.AldabexModule;
import com.nortavo.neighborfavor.tools.utils.AppBuildConfigData;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Outer holder for the component; the shown code lives entirely in the nested SingletonCImpl.
 */
public final class DaggerReleaseFavorApp_HiltComponents_SingletonC {
   /**
    * Concrete singleton component. Its Provider fields are the shared state that every
    * SwitchingProvider created here is handed a reference to, through singletonCImpl.
    */
   private static final class SingletonCImpl extends ReleaseFavorApp_HiltComponents.SingletonC {
     /**
      * Self-reference that is passed to each SwitchingProvider. When a provider later builds its
      * object, this is the component it can read other Provider fields from. It equals this from
      * construction, so it is non-null before initialize7 runs.
      */
     private final SingletonCImpl singletonCImpl = this;

     /**
      * Cached (DoubleCheck) provider for AddCodeNavigation, built from SwitchingProvider id 144.
      * Like the other fields here, it is package-private and non-final, and null until initialize7
      * assigns it.
      */
     Provider<AddCodeNavigation> providesAddCodeNavigationProvider;

     /**
      * Raw SwitchingProvider for the HelpNavigationImpl type, not wrapped in DoubleCheck. Whether
      * calls made directly on this field reuse one instance depends on SwitchingProvider, not on
      * this class.
      */
     Provider<HelpNavigationImpl> helpNavigationImplProvider;

     /**
      * Interface-typed provider that adds DoubleCheck caching over helpNavigationImplProvider.
      * Code that asks for HelpNavigation therefore gets one instance per component.
      */
     Provider<HelpNavigation> providesHelpNavigationProvider;

     Provider<CweExternalNavigationHandler> providesCweExternalNavigationHandlerProvider;

     /**
      * Assigned after providesSupportChatServiceProvider in initialize7, even though its id (160)
      * is lower than the service's (161).
      */
     Provider<SupportChatRepositoryImpl> supportChatRepositoryImplProvider;

     Provider<MakeRightScreenTracker> makeRightScreenTrackerProvider;

     Provider<GiftCardIntentUseCase> provideIntentUseCaseProvider;

     Provider<AppBuildConfigData> provideAppBuildConfigDataProvider;

     Provider<ChatDestinationHandler> providesChatDestinationHandlerProvider;

     /**
      * Uncached implementation provider, paired with the cached providesHebNavigationProvider
      * below, the same way as the help navigation pair.
      */
     Provider<HebNavigationImpl> hebNavigationImplProvider;

     Provider<HebNavigation> providesHebNavigationProvider;

     Provider<PtaBottomSheet> providesPtaBottomSheetProvider;

     /**
      * Uncached implementation provider behind providesHomeNavigationProvider3. Only the
      * interface-typed field adds DoubleCheck caching.
      */
     Provider<HomeFragmentsProviderImpl> homeFragmentsProviderImplProvider;

     /**
      * Cached HomeFragmentsProvider binding. Its value comes from
      * homeFragmentsProviderImplProvider through a raw cast, so the object returned is a
      * HomeFragmentsProviderImpl.
      */
     Provider<HomeFragmentsProvider> providesHomeNavigationProvider3;

     Provider<LoyaltyIntentService> provideLoyaltyIntentUseCaseProvider;

     Provider<CardRepository> cardRepositoryProvider;

     Provider<IdVerificationService> provideIdVerificationServiceProvider;

     /**
      * Cached provider for MerchantStoreProvider. Despite the name, the field holds a Provider of
      * that type, and each get() after the first returns the same MerchantStoreProvider object.
      */
     Provider<MerchantStoreProvider> merchantStoreProvider;

     Provider<RecurringOrdersService> providesRecurringOrdersServiceProvider;

     Provider<AddressManager> addressManagerProvider;

     Provider<SupportChatService> providesSupportChatServiceProvider;

     Provider<ScheduleService> providesScheduleOrderServiceProvider;

     Provider<SsoService> providesSsoServiceProvider;

     Provider<AuthService> providesAuthServiceProvider;

     /**
      * Assigned last in initialize7, after the SsoService and AuthService providers, even though
      * its id (163) sits between theirs.
      */
     Provider<AuthenticationInteractor> authenticationInteractorProvider;

     /**
      * Assigns the Provider fields of this component. It takes every module instance the graph was
      * built with, but the body only creates providers keyed by component and id and reads none of
      * the parameters. Calling it twice would replace each cached provider with a new one, which
      * drops any instances already cached. Until it has run, a get() through any of these fields
      * would hit a null reference.
      */
     private void initialize7(final AddressWiring addressWiringParam,
         final AnalyticsModule analyticsModuleParam, final ApiModule apiModuleParam,
         final ApplicationModule applicationModuleParam, final DispatcherModule dispatcherModuleParam,
         final RouterModule routerModuleParam, final ApplicationContextModule applicationContextModuleParam,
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
       // DoubleCheck.provider returns a wrapper that runs the inner provider once, under a lock,
       // and caches the result. Id 144 is the only thing this SwitchingProvider receives besides
       // the component, so the id is what tells its binding apart from the others.
       this.providesAddCodeNavigationProvider = DoubleCheck.provider(new SwitchingProvider<AddCodeNavigation>(singletonCImpl, 144));
       // Kept unwrapped in its own field so the line below can wrap it. If you need caching for
       // direct users of HelpNavigationImpl, it would have to be added here.
       this.helpNavigationImplProvider = new SwitchingProvider<>(singletonCImpl, 145);
       // Java generics are invariant, so a Provider of HelpNavigationImpl is not a Provider of
       // HelpNavigation. The raw (Provider) cast lets it be passed anyway, as an unchecked
       // conversion. The result is correct only while HelpNavigationImpl remains assignable to
       // HelpNavigation.
       this.providesHelpNavigationProvider = DoubleCheck.provider((Provider) helpNavigationImplProvider);
       // Ids 146 to 150 are each wrapped directly in DoubleCheck, with no separate
       // implementation-typed field. Each of these bindings is therefore reachable only through
       // its cached provider.
       this.providesCweExternalNavigationHandlerProvider = DoubleCheck.provider(new SwitchingProvider<CweExternalNavigationHandler>(singletonCImpl, 146));
       this.makeRightScreenTrackerProvider = DoubleCheck.provider(new SwitchingProvider<MakeRightScreenTracker>(singletonCImpl, 147));
       this.provideIntentUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GiftCardIntentUseCase>(singletonCImpl, 148));
       this.provideAppBuildConfigDataProvider = DoubleCheck.provider(new SwitchingProvider<AppBuildConfigData>(singletonCImpl, 149));
       this.providesChatDestinationHandlerProvider = DoubleCheck.provider(new SwitchingProvider<ChatDestinationHandler>(singletonCImpl, 150));
       // Same split as the help navigation binding: an uncached HebNavigationImpl provider with id
       // 151, which the next line turns into the cached interface binding.
       this.hebNavigationImplProvider = new SwitchingProvider<>(singletonCImpl, 151);
       // The raw cast here depends on HebNavigationImpl being assignable to HebNavigation, in the
       // same way as the HelpNavigation pair.
       this.providesHebNavigationProvider = DoubleCheck.provider((Provider) hebNavigationImplProvider);
       this.providesPtaBottomSheetProvider = DoubleCheck.provider(new SwitchingProvider<PtaBottomSheet>(singletonCImpl, 152));
       // Id 153 produces HomeFragmentsProviderImpl. The field keeps the concrete type, and the
       // next line exposes it under the interface type.
       this.homeFragmentsProviderImplProvider = new SwitchingProvider<>(singletonCImpl, 153);
       // Raw cast from the implementation provider to the HomeFragmentsProvider interface, wrapped
       // in DoubleCheck. As a result, the interface binding caches one HomeFragmentsProviderImpl
       // per component.
       this.providesHomeNavigationProvider3 = DoubleCheck.provider((Provider) homeFragmentsProviderImplProvider);
       this.provideLoyaltyIntentUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<LoyaltyIntentService>(singletonCImpl, 154));
       // Ids 154 through 159 are assigned in ascending order, each as a cached singleton, from
       // loyalty intents through AddressManager.
       this.cardRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CardRepository>(singletonCImpl, 155));
       this.provideIdVerificationServiceProvider = DoubleCheck.provider(new SwitchingProvider<IdVerificationService>(singletonCImpl, 156));
       this.merchantStoreProvider = DoubleCheck.provider(new SwitchingProvider<MerchantStoreProvider>(singletonCImpl, 157));
       this.providesRecurringOrdersServiceProvider = DoubleCheck.provider(new SwitchingProvider<RecurringOrdersService>(singletonCImpl, 158));
       this.addressManagerProvider = DoubleCheck.provider(new SwitchingProvider<AddressManager>(singletonCImpl, 159));
       // Id 161 is assigned before id 160 on the next line. Assignment order here does not follow
       // id order, so don't assume the ids are sorted when inserting or reordering bindings.
       this.providesSupportChatServiceProvider = DoubleCheck.provider(new SwitchingProvider<SupportChatService>(singletonCImpl, 161));
       // Cached SupportChatRepositoryImpl from id 160. By this point in initialize7,
       // providesSupportChatServiceProvider has already been assigned.
       this.supportChatRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<SupportChatRepositoryImpl>(singletonCImpl, 160));
       this.providesScheduleOrderServiceProvider = DoubleCheck.provider(new SwitchingProvider<ScheduleService>(singletonCImpl, 162));
       // SsoService (164) and AuthService (165) are assigned ahead of the AuthenticationInteractor
       // provider (163). So when these lines run, both service fields are already non-null.
       this.providesSsoServiceProvider = DoubleCheck.provider(new SwitchingProvider<SsoService>(singletonCImpl, 164));
       this.providesAuthServiceProvider = DoubleCheck.provider(new SwitchingProvider<AuthService>(singletonCImpl, 165));
       // Final assignment in initialize7. Once this line runs, every field declared in
       // SingletonCImpl holds a provider, and only the help, Heb and home implementation fields
       // lack DoubleCheck caching.
       this.authenticationInteractorProvider = DoubleCheck.provider(new SwitchingProvider<AuthenticationInteractor>(singletonCImpl, 163));
     }
   }
}
