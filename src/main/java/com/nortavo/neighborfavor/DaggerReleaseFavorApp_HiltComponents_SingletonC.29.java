/*
 * Builds part of the app-wide Dagger Hilt singleton component: SingletonCImpl keeps one Provider
 * field per binding, and initialize12 fills one batch of those fields. Each field gets a
 * SwitchingProvider that holds this component and an integer id, so no object is built until
 * someone calls get(). Almost every provider is wrapped in DoubleCheck.provider, which builds on
 * the first get() and returns that same instance afterwards. The QuickAddManager provider is the
 * one left unwrapped. The fields stay null until initialize12 has run, so it must finish before
 * any consumer reads them.
 */
package com.nortavo.neighborfavor;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import com.brivodor.delivery.shared.chat.translation.TranslationModule;
import com.brivodor.delivery.shared.tools.connectivity.tracker.wiring.ConnectivityTrackerModule;
import com.brivodor.delivery.shared.tools.coroutines.di.CoroutinesModule;
import com.nortavo.neighborfavor.base.activity.di.BaseDebugPanelModule;
import com.nortavo.neighborfavor.bl.analytics.AnalyticsModule;
import com.nortavo.neighborfavor.bl.analytics.FirebaseTracesModule;
import com.nortavo.neighborfavor.bl.merchants.MerchantManager;
import com.nortavo.neighborfavor.data.address.impl.AddressService;
import com.nortavo.neighborfavor.data.address.wiring.AddressWiring;
import com.nortavo.neighborfavor.data.chat.impl.di.ChatServiceModule;
import com.nortavo.neighborfavor.data.eta.impl.EtaStoreProvider;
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
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.warning.heb.HebWarningModule;
import com.nortavo.neighborfavor.feature.menu.cart.CartApplicationModule;
import com.nortavo.neighborfavor.feature.menu.data.wiring.MenuModule;
import com.nortavo.neighborfavor.features.cart.data.api.quickadd.QuickAddManager;
import com.nortavo.neighborfavor.features.cart.data.impl.estimates.CartEstimatesService;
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
import com.nortavo.neighborfavor.features.gift.cards.data.impl.GiftCardServiceModule;
import com.nortavo.neighborfavor.features.gift.cards.data.wiring.GiftCardDataModule;
import com.nortavo.neighborfavor.features.gift.cards.ui.wiring.GiftCardModule;
import com.nortavo.neighborfavor.features.heb.data.impl.di.HebLaunchDarkFlagModule;
import com.nortavo.neighborfavor.features.heb.data.impl.di.HebServiceModule;
import com.nortavo.neighborfavor.features.heb.data.wiring.di.HebDataRetrofitModule;
import com.nortavo.neighborfavor.features.help.data.impl.di.HelpServiceModule;
import com.nortavo.neighborfavor.features.help.data.wiring.HelpDataModule;
import com.nortavo.neighborfavor.features.local.guide.data.impl.di.LocalGuideServiceModule;
import com.nortavo.neighborfavor.features.loyalty.data.api.HebPartnerLinkAccountRepository;
import com.nortavo.neighborfavor.features.loyalty.data.api.LoyaltySubscriptionUseCase;
import com.nortavo.neighborfavor.features.loyalty.data.impl.HebPartnerLinkAccountRepositoryImpl;
import com.nortavo.neighborfavor.features.loyalty.data.impl.LoyaltyServiceModule;
import com.nortavo.neighborfavor.features.loyalty.data.wiring.LoyaltyDataModule;
import com.nortavo.neighborfavor.features.loyalty.ui.wiring.LoyaltyModule;
import com.nortavo.neighborfavor.features.make.right.data.impl.di.MakeRightServiceModule;
import com.nortavo.neighborfavor.features.make.right.data.wiring.MakeRightDataRetrofitModule;
import com.nortavo.neighborfavor.features.make.right.ui.wiring.MakeRightModule;
import com.nortavo.neighborfavor.features.menu.data.api.MenuUseCase;
import com.nortavo.neighborfavor.features.menu.data.impl.HeaderHighlightCounterRepository;
import com.nortavo.neighborfavor.features.menu.data.impl.MenuFeatureFlagsImpl;
import com.nortavo.neighborfavor.features.menu.landing.page.data.api.MenuLandingPageRepository;
import com.nortavo.neighborfavor.features.menu.landing.page.data.impl.services.LandingPageService;
import com.nortavo.neighborfavor.features.menu.landing.page.data.wiring.MenuLandingPageDataModule;
import com.nortavo.neighborfavor.features.menu.landing.page.ui.wiring.MenuLandingPageModule;
import com.nortavo.neighborfavor.features.menu.ui.impl.MenuRepository;
import com.nortavo.neighborfavor.features.merchant.header.data.api.MerchantHeaderUseCase;
import com.nortavo.neighborfavor.features.merchant.header.data.wiring.MerchantHeaderDataWiring;
import com.nortavo.neighborfavor.features.order.details.ui.wiring.OrderDetailsUiModule;
import com.nortavo.neighborfavor.features.payment.data.wiring.PaymentDataModule;
import com.nortavo.neighborfavor.features.post.mmo.ui.wiring.PostMmoModule;
import com.nortavo.neighborfavor.features.promo.data.wiring.PromoCenterModule;
import com.nortavo.neighborfavor.features.promo.wiring.PromoModule;
import com.nortavo.neighborfavor.features.pta.data.impl.di.PtaServiceModule;
import com.nortavo.neighborfavor.features.pta.data.impl.services.PtaService;
import com.nortavo.neighborfavor.features.pta.data.wiring.PtaModule;
import com.nortavo.neighborfavor.features.pta.ui.api.PtaNavigation;
import com.nortavo.neighborfavor.features.punch.card.data.api.dynamic.PunchCardLandingRepository;
import com.nortavo.neighborfavor.features.punch.card.data.impl.LocalPunchCardSegmentDataHolder;
import com.nortavo.neighborfavor.features.punch.card.data.wiring.PunchCardDataModule;
import com.nortavo.neighborfavor.features.punch.card.ui.wiring.PunchCardModule;
import com.nortavo.neighborfavor.features.recurring.orders.data.wiring.RecurringOrdersDataModule;
import com.nortavo.neighborfavor.features.recurring.orders.ui.wiring.RecurringOrdersUiModule;
import com.nortavo.neighborfavor.features.referral.data.api.ReferralRepository;
import com.nortavo.neighborfavor.features.referral.data.impl.ReferralService;
import com.nortavo.neighborfavor.features.referral.data.impl.ReferralServiceModule;
import com.nortavo.neighborfavor.features.referral.data.wiring.ReferralDataModule;
import com.nortavo.neighborfavor.features.referral.ui.wiring.ReferralModule;
import com.nortavo.neighborfavor.features.schedule.orders.data.impl.GetEtaDetailsDescriptionImpl;
import com.nortavo.neighborfavor.features.schedule.orders.data.wiring.ScheduleOrderModule;
import com.nortavo.neighborfavor.features.schedule.orders.ui.impl.plugins.ScheduledOrdersConfirmationProviderImpl;
import com.nortavo.neighborfavor.features.schedule.orders.ui.wiring.ScheduledOrdersUiModule;
import com.nortavo.neighborfavor.io.ServicesModule;
import com.nortavo.neighborfavor.io.net.favor.ApiModule;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule;
import com.nortavo.neighborfavor.navigation.RouterModule;
import com.nortavo.neighborfavor.tools.aldabex.di.AldabexModule;
import com.nortavo.neighborfavor.ui.main.profile.notifications.CrmService;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Outer holder for the singleton component. Its nested implementation is private static, so code
 * outside this class cannot name or create it directly.
 */
public final class DaggerReleaseFavorApp_HiltComponents_SingletonC  {

  /**
   * Concrete singleton component. Each Provider field below belongs to this one instance and is
   * shared by everyone who resolves that binding through it, so a DoubleCheck-wrapped provider
   * yields one object for the whole life of the component.
   */
  private static final class SingletonCImpl extends ReleaseFavorApp_HiltComponents.SingletonC {
    /**
     * This is the same object as this. It is passed to every SwitchingProvider so the provider can
     * reach back into this component's fields when get() runs, not when the provider is
     * constructed.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Cached provider created with id 246. It is assigned before the interface-typed provider on
     * the next field even though its id is higher.
     */
    Provider<HebPartnerLinkAccountRepositoryImpl> hebPartnerLinkAccountRepositoryImplProvider;

    /**
     * Cached provider for the interface type, created with id 245. Paired with the field above, it
     * shows that field order and id order need not match. The id passed to SwitchingProvider, not
     * the field's position, decides what get() builds.
     */
    Provider<HebPartnerLinkAccountRepository> provideHebPartnerLinkAccountRepositoryProvider;

    /**
     * Cached provider with id 248. After the first get(), every caller receives the same
     * LoyaltySubscriptionUseCase.
     */
    Provider<LoyaltySubscriptionUseCase> provideSubscriptionUseCaseProvider;

    /**
     * Provider with id 249, and the only field in this batch without a DoubleCheck wrapper.
     * Nothing is memoized at this level, so every get() goes straight to the SwitchingProvider.
     */
    Provider<QuickAddManager> quickAddManagerProvider;

    /**
     * Cached provider with id 250. A single EtaStoreProvider is shared by all callers once it has
     * been built.
     */
    Provider<EtaStoreProvider> etaStoreProvider;

    /**
     * Cached provider with id 251. The first get() builds the CartEstimatesService, and later
     * calls return that same object.
     */
    Provider<CartEstimatesService> provideCartEstimatesServiceProvider;

    /**
     * Cached provider with id 253. It is declared and assigned before the repository provider
     * below, which has the lower id 252.
     */
    Provider<LandingPageService> providesLandingPageServiceProvider;

    /**
     * Cached provider with id 252. Because construction is deferred to get(), its place after the
     * service field has no effect on which object is built or when.
     */
    Provider<MenuLandingPageRepository> providesMenuLandingPageRepositoryProvider;

    /**
     * Cached provider with id 256. It is declared ahead of the MerchantHeaderUseCase provider,
     * which uses id 255.
     */
    Provider<GetEtaDetailsDescriptionImpl> getEtaDetailsDescriptionImplProvider;

    /**
     * Cached provider with id 255. It keeps one MerchantHeaderUseCase for the whole component.
     */
    Provider<MerchantHeaderUseCase> providesMerchantHeaderUseCaseProvider;

    /**
     * Cached provider with id 257. It is assigned before the MenuUseCase provider, which has the
     * lower id 254.
     */
    Provider<MenuFeatureFlagsImpl> menuFeatureFlagsImplProvider;

    /**
     * Cached provider with id 254, the lowest id among the three menu-related fields around it.
     * That again shows ids are not handed out in field order.
     */
    Provider<MenuUseCase> providesMenuUseCaseProvider;

    /**
     * Cached provider with id 258. It keeps one MenuRepository for every caller.
     */
    Provider<MenuRepository> menuRepositoryProvider;

    /**
     * Cached provider for a Preferences DataStore with id 260. Keeping it single matters because
     * Jetpack DataStore does not allow two active instances for the same file.
     */
    Provider<DataStore<Preferences>> providesHeaderHighlightDataStoreProvider;

    /**
     * Cached provider with id 259. It is declared after the DataStore provider, which has the
     * higher id 260.
     */
    Provider<HeaderHighlightCounterRepository> headerHighlightCounterRepositoryProvider;

    /**
     * Cached provider with id 261. It keeps one ScheduledOrdersConfirmationProviderImpl for the
     * component.
     */
    Provider<ScheduledOrdersConfirmationProviderImpl> scheduledOrdersConfirmationProviderImplProvider;

    /**
     * Cached provider with id 262. The first get() creates the CrmService, and later calls reuse
     * it.
     */
    Provider<CrmService> providesCrmServiceProvider;

    /**
     * Cached provider with id 263. It keeps one AddressService for all callers.
     */
    Provider<AddressService> providesAddressServiceProvider;

    /**
     * Cached provider with id 264. It keeps one MerchantManager for the life of the component.
     */
    Provider<MerchantManager> merchantManagerProvider;

    /**
     * Cached provider with id 265. It keeps one PtaNavigation.
     */
    Provider<PtaNavigation> providesPtaNavigationProvider;

    /**
     * Cached provider with id 266. It keeps one PtaService.
     */
    Provider<PtaService> providesPtaServiceProvider;

    /**
     * Cached provider with id 267. Every consumer sees the same LocalPunchCardSegmentDataHolder
     * instance once it has been built.
     */
    Provider<LocalPunchCardSegmentDataHolder> localPunchCardSegmentDataHolderProvider;

    /**
     * Cached provider with id 268. It keeps one PunchCardLandingRepository.
     */
    Provider<PunchCardLandingRepository> providePunchCardLandingRepositoryProvider;

    /**
     * Cached provider with id 270. It is declared before the repository provider, which has the
     * lower id 269.
     */
    Provider<ReferralService> provideReferralServiceProvider;

    /**
     * Cached provider with id 269. It is the last field this method assigns.
     */
    Provider<ReferralRepository> provideReferralRepositoryProvider;

    // Creates the switching providers with ids 245 to 270; the module parameters are not read here.
    private void initialize12(final AddressWiring addressWiringParam,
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
      // DoubleCheck.provider only wraps the SwitchingProvider and does not call get(), so nothing
      // is built here. The order of these assignments therefore cannot trigger early creation.
      // When get() is first called, DoubleCheck builds under a lock, so two threads racing on it
      // still end up sharing one instance.
      this.hebPartnerLinkAccountRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<HebPartnerLinkAccountRepositoryImpl>(singletonCImpl, 246));
      // Reuses the wrapping pattern from the previous line with id 245. A lower id on a later line
      // is harmless, because the id is only stored until get() is called.
      this.provideHebPartnerLinkAccountRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<HebPartnerLinkAccountRepository>(singletonCImpl, 245));
      this.provideSubscriptionUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<LoyaltySubscriptionUseCase>(singletonCImpl, 248));
      // Assigned without a DoubleCheck wrapper. Repeated get() calls are not memoized at this
      // level, so whether callers share a QuickAddManager depends only on what the
      // SwitchingProvider does for id 249.
      this.quickAddManagerProvider = new SwitchingProvider<QuickAddManager>(singletonCImpl, 249);
      this.etaStoreProvider = DoubleCheck.provider(new SwitchingProvider<EtaStoreProvider>(singletonCImpl, 250));
      this.provideCartEstimatesServiceProvider = DoubleCheck.provider(new SwitchingProvider<CartEstimatesService>(singletonCImpl, 251));
      // Assigns the id 253 service provider before the id 252 repository provider on the next
      // line. Neither is constructed yet, so the order is irrelevant until a get() arrives.
      this.providesLandingPageServiceProvider = DoubleCheck.provider(new SwitchingProvider<LandingPageService>(singletonCImpl, 253));
      this.providesMenuLandingPageRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MenuLandingPageRepository>(singletonCImpl, 252));
      this.getEtaDetailsDescriptionImplProvider = DoubleCheck.provider(new SwitchingProvider<GetEtaDetailsDescriptionImpl>(singletonCImpl, 256));
      // Takes id 255 after the previous line took 256. Like every other assignment here, it only
      // records the id for later.
      this.providesMerchantHeaderUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<MerchantHeaderUseCase>(singletonCImpl, 255));
      this.menuFeatureFlagsImplProvider = DoubleCheck.provider(new SwitchingProvider<MenuFeatureFlagsImpl>(singletonCImpl, 257));
      // Takes id 254, the lowest in this part of the batch, after ids 256, 255 and 257 were
      // already assigned above. Each of these wrappers still builds its object lazily on its own
      // first get().
      this.providesMenuUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<MenuUseCase>(singletonCImpl, 254));
      this.menuRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MenuRepository>(singletonCImpl, 258));
      // Wraps the DataStore provider in DoubleCheck like the others. Repeated injections then
      // reuse one DataStore instead of opening another instance on the same file.
      this.providesHeaderHighlightDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<DataStore<Preferences>>(singletonCImpl, 260));
      this.headerHighlightCounterRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<HeaderHighlightCounterRepository>(singletonCImpl, 259));
      this.scheduledOrdersConfirmationProviderImplProvider = DoubleCheck.provider(new SwitchingProvider<ScheduledOrdersConfirmationProviderImpl>(singletonCImpl, 261));
      this.providesCrmServiceProvider = DoubleCheck.provider(new SwitchingProvider<CrmService>(singletonCImpl, 262));
      this.providesAddressServiceProvider = DoubleCheck.provider(new SwitchingProvider<AddressService>(singletonCImpl, 263));
      // Follows the same cached pattern with id 264. Ids 261 through 268 run in increasing order
      // across these assignments.
      this.merchantManagerProvider = DoubleCheck.provider(new SwitchingProvider<MerchantManager>(singletonCImpl, 264));
      this.providesPtaNavigationProvider = DoubleCheck.provider(new SwitchingProvider<PtaNavigation>(singletonCImpl, 265));
      this.providesPtaServiceProvider = DoubleCheck.provider(new SwitchingProvider<PtaService>(singletonCImpl, 266));
      this.localPunchCardSegmentDataHolderProvider = DoubleCheck.provider(new SwitchingProvider<LocalPunchCardSegmentDataHolder>(singletonCImpl, 267));
      this.providePunchCardLandingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PunchCardLandingRepository>(singletonCImpl, 268));
      // Takes id 270 ahead of id 269 on the next line, mirroring the reversed pairs earlier in the
      // batch.
      this.provideReferralServiceProvider = DoubleCheck.provider(new SwitchingProvider<ReferralService>(singletonCImpl, 270));
      // Last assignment of this batch. Once the method returns, every field declared above is
      // non-null; a read of any of them before this point would find null.
      this.provideReferralRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ReferralRepository>(singletonCImpl, 269));
    }
  }
}
