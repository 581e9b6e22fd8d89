/*
 * Holds the application-wide singleton dependency graph, built with Dagger and Hilt. The nested
 * component keeps one Provider field per binding, and initialize5 fills a batch of them. Each
 * field pairs this component with an integer id in a SwitchingProvider, and most are wrapped in
 * DoubleCheck, so the first get() builds the object and every later get() returns that same
 * instance. Where an interface is bound to an implementation, the implementation's provider is
 * made first and the interface provider wraps it, so asking for the interface always yields one
 * shared object. Every field starts out null, so code reading these providers relies on
 * initialize5 having already run.
 */
package com.nortavo.neighborfavor;

import com.brivodor.delivery.shared.chat.translation.TranslationModule;
import com.brivodor.delivery.shared.tools.connectivity.tracker.wiring.ConnectivityTrackerModule;
import com.brivodor.delivery.shared.tools.coroutines.di.CoroutinesModule;
import com.nortavo.neighborfavor.base.activity.di.BaseDebugPanelModule;
import com.nortavo.neighborfavor.bl.analytics.AnalyticsModule;
import com.nortavo.neighborfavor.bl.analytics.FirebaseTracesModule;
import com.nortavo.neighborfavor.data.address.wiring.AddressWiring;
import com.nortavo.neighborfavor.data.chat.impl.di.ChatServiceModule;
import com.nortavo.neighborfavor.data.eta.wiring.DataEtaModule;
import com.nortavo.neighborfavor.data.favor.impl.di.FavorDataServiceModule;
import com.nortavo.neighborfavor.data.favor.impl.network.FavorDataService;
import com.nortavo.neighborfavor.data.favor.impl.repository.FavorRepositoryImpl;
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
import com.nortavo.neighborfavor.features.cart.data.wiring.CartDataWiring;
import com.nortavo.neighborfavor.features.cart.ui.wiring.CartModule;
import com.nortavo.neighborfavor.features.checkout.data.wiring.CheckoutDataModule;
import com.nortavo.neighborfavor.features.checkout.ui.wiring.CheckoutModule;
import com.nortavo.neighborfavor.features.credits.data.impl.CodeRepositoryImpl;
import com.nortavo.neighborfavor.features.credits.data.impl.CreditsService;
import com.nortavo.neighborfavor.features.credits.data.impl.CreditsServiceModule;
import com.nortavo.neighborfavor.features.credits.ui.api.CreditsNavigation;
import com.nortavo.neighborfavor.features.credits.ui.wiring.CreditsModule;
import com.nortavo.neighborfavor.features.credits.wiring.CreditsDataModule;
import com.nortavo.neighborfavor.features.cwe.data.impl.di.CweServiceModule;
import com.nortavo.neighborfavor.features.cwe.data.impl.di.FavorTrackingServiceModule;
import com.nortavo.neighborfavor.features.cwe.ui.wiring.CweModule;
import com.nortavo.neighborfavor.features.deeplink.data.wiring.DeeplinkDataModule;
import com.nortavo.neighborfavor.features.deeplink.wiring.DeepLinkModule;
import com.nortavo.neighborfavor.features.discover.data.api.use.cases.MerchantEtaFetchUseCase;
import com.nortavo.neighborfavor.features.discover.data.impl.use.cases.MerchantEtaFetchUseCaseImpl;
import com.nortavo.neighborfavor.features.engagement.data.wiring.EngagementDataModule;
import com.nortavo.neighborfavor.features.engagement.ui.wiring.EngagementUiModule;
import com.nortavo.neighborfavor.features.gift.cards.data.impl.GiftCardServiceModule;
import com.nortavo.neighborfavor.features.gift.cards.data.wiring.GiftCardDataModule;
import com.nortavo.neighborfavor.features.gift.cards.ui.api.GiftCardNavigation;
import com.nortavo.neighborfavor.features.gift.cards.ui.wiring.GiftCardModule;
import com.nortavo.neighborfavor.features.heb.data.impl.di.HebLaunchDarkFlagModule;
import com.nortavo.neighborfavor.features.heb.data.impl.di.HebServiceModule;
import com.nortavo.neighborfavor.features.heb.data.wiring.di.HebDataRetrofitModule;
import com.nortavo.neighborfavor.features.help.data.impl.di.HelpServiceModule;
import com.nortavo.neighborfavor.features.help.data.wiring.HelpDataModule;
import com.nortavo.neighborfavor.features.local.guide.data.impl.di.LocalGuideServiceModule;
import com.nortavo.neighborfavor.features.local.guide.ui.api.LocalGuideNavigation;
import com.nortavo.neighborfavor.features.local.guide.ui.impl.LocalGuideNavigationImpl;
import com.nortavo.neighborfavor.features.loyalty.data.impl.LoyaltyServiceModule;
import com.nortavo.neighborfavor.features.loyalty.data.wiring.LoyaltyDataModule;
import com.nortavo.neighborfavor.features.loyalty.ui.api.LoyaltyNavigation;
import com.nortavo.neighborfavor.features.loyalty.ui.wiring.LoyaltyModule;
import com.nortavo.neighborfavor.features.make.right.data.impl.di.MakeRightServiceModule;
import com.nortavo.neighborfavor.features.make.right.data.wiring.MakeRightDataRetrofitModule;
import com.nortavo.neighborfavor.features.make.right.ui.wiring.MakeRightModule;
import com.nortavo.neighborfavor.features.menu.data.api.ItemModificationUseCase;
import com.nortavo.neighborfavor.features.menu.data.impl.services.MordorService;
import com.nortavo.neighborfavor.features.menu.landing.page.data.wiring.MenuLandingPageDataModule;
import com.nortavo.neighborfavor.features.menu.landing.page.ui.wiring.MenuLandingPageModule;
import com.nortavo.neighborfavor.features.merchant.header.data.wiring.MerchantHeaderDataWiring;
import com.nortavo.neighborfavor.features.order.details.ui.wiring.OrderDetailsUiModule;
import com.nortavo.neighborfavor.features.payment.data.wiring.PaymentDataModule;
import com.nortavo.neighborfavor.features.post.mmo.data.api.GetMmoOfferUseCase;
import com.nortavo.neighborfavor.features.post.mmo.data.impl.GetMmoOfferUseCaseImpl;
import com.nortavo.neighborfavor.features.post.mmo.data.impl.MmoOfferProvider;
import com.nortavo.neighborfavor.features.post.mmo.ui.wiring.PostMmoModule;
import com.nortavo.neighborfavor.features.promo.api.PromoCenterNavigation;
import com.nortavo.neighborfavor.features.promo.data.wiring.PromoCenterModule;
import com.nortavo.neighborfavor.features.promo.wiring.PromoModule;
import com.nortavo.neighborfavor.features.pta.data.impl.di.PtaServiceModule;
import com.nortavo.neighborfavor.features.punch.card.data.wiring.PunchCardDataModule;
import com.nortavo.neighborfavor.features.punch.card.ui.api.PunchCardNavigation;
import com.nortavo.neighborfavor.features.punch.card.ui.wiring.PunchCardModule;
import com.nortavo.neighborfavor.features.recurring.orders.data.wiring.RecurringOrdersDataModule;
import com.nortavo.neighborfavor.features.recurring.orders.ui.wiring.RecurringOrdersUiModule;
import com.nortavo.neighborfavor.features.referral.data.impl.ReferralServiceModule;
import com.nortavo.neighborfavor.features.referral.data.wiring.ReferralDataModule;
import com.nortavo.neighborfavor.features.referral.ui.api.ReferralNavigation;
import com.nortavo.neighborfavor.features.referral.ui.wiring.ReferralModule;
import com.nortavo.neighborfavor.features.schedule.orders.data.wiring.ScheduleOrderModule;
import com.nortavo.neighborfavor.features.schedule.orders.ui.wiring.ScheduledOrdersUiModule;
import com.nortavo.neighborfavor.io.ServicesModule;
import com.nortavo.neighborfavor.io.net.favor.ApiModule;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule;
import com.nortavo.neighborfavor.navigation.RouterModule;
import com.nortavo.neighborfavor.navigation.controllers.CampaignsController;
import com.nortavo.neighborfavor.navigation.controllers.CategoryController;
import com.nortavo.neighborfavor.navigation.controllers.NavigateController;
import com.nortavo.neighborfavor.navigation.controllers.OrderController;
import com.nortavo.neighborfavor.tools.aldabex.di.AldabexModule;
import com.nortavo.neighborfavor.ui.main.catalog.discover.repositories.MerchantListRepository;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Generated Hilt singleton component.
 */
public final class DaggerReleaseFavorApp_HiltComponents_SingletonC {
  /**
   * Concrete singleton component that extends the SingletonC type declared in
   * ReleaseFavorApp_HiltComponents. It owns every scoped provider below, so one instance of this
   * class means one set of cached objects for as long as that instance is kept. Two separate
   * instances would each build their own copies on first use.
   */
  private static final class SingletonCImpl extends ReleaseFavorApp_HiltComponents.SingletonC {
    /**
     * Self-reference handed to every SwitchingProvider in initialize5 together with its id. Each
     * provider therefore draws from this same component rather than from another instance.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * These Provider fields cannot be final, because they are assigned in initialize5 rather than
     * in a constructor or field initializer. Each stays null until initialize5 assigns it, and a
     * get() call before then would fail with a NullPointerException.
     */
    Provider<CampaignsController> campaignsControllerProvider;

    Provider<CategoryController> categoryControllerProvider;

    Provider<CodeRepositoryImpl> codeRepositoryImplProvider;

    Provider<FavorRepositoryImpl> favorRepositoryImplProvider;

    /**
     * Plain provider for the implementation, with no DoubleCheck of its own. The cached object
     * that callers normally receive comes from provideGetMmoOfferUseCaseProvider, which wraps this
     * field.
     */
    Provider<GetMmoOfferUseCaseImpl> getMmoOfferUseCaseImplProvider;

    /**
     * Like the other Impl fields here, this is the unwrapped SwitchingProvider.
     * providesLocalGuideNavigationProvider adds the caching on top of it.
     */
    Provider<LocalGuideNavigationImpl> localGuideNavigationImplProvider;

    /**
     * Unwrapped provider for the ETA use case implementation. Calling get() on this field directly
     * adds no caching by itself; providesMerchantEtaFetchUseCaseProvider is the cached path for
     * the interface.
     */
    Provider<MerchantEtaFetchUseCaseImpl> merchantEtaFetchUseCaseImplProvider;

    Provider<MerchantListRepository> merchantListRepositoryProvider;

    Provider<NavigateController> navigateControllerProvider;

    Provider<OrderController> orderControllerProvider;

    /**
     * Interface-typed, cached view of getMmoOfferUseCaseImplProvider. Two get() calls on this
     * field return the same GetMmoOfferUseCaseImpl instance, typed as GetMmoOfferUseCase.
     */
    Provider<GetMmoOfferUseCase> provideGetMmoOfferUseCaseProvider;

    Provider<GiftCardNavigation> provideGiftCardNavigationProvider;

    Provider<LoyaltyNavigation> provideLoyaltyNavigationProvider;

    Provider<MmoOfferProvider> provideMmoOfferProvider;

    Provider<PunchCardNavigation> providePunchCardNavigationProvider;

    Provider<ReferralNavigation> provideReferralNavigationProvider;

    Provider<CreditsNavigation> providesCreditsNavigationProvider;

    Provider<CreditsService> providesCreditsServiceProvider;

    Provider<FavorDataService> providesFavorDataServiceProvider;

    Provider<ItemModificationUseCase> providesItemModificationUseCaseProvider;

    Provider<LocalGuideNavigation> providesLocalGuideNavigationProvider;

    /**
     * Written with its full package name because no MenuRepository is imported. The name pins this
     * binding to the type in features.menu.data.api.
     */
    Provider<com.nortavo.neighborfavor.features.menu.data.api.MenuRepository> providesMenuRepositoryProvider;

    /**
     * Cached provider that exposes the MerchantEtaFetchUseCaseImpl object under its interface
     * type.
     */
    Provider<MerchantEtaFetchUseCase> providesMerchantEtaFetchUseCaseProvider;

    Provider<MordorService> providesMordorMenuServiceProvider;

    Provider<PromoCenterNavigation> providesPromoNavigationProvider;

    // Creates the scoped providers; each SwitchingProvider id selects the binding it builds.
    @SuppressWarnings("unchecked")
    private void initialize5(final AddressWiring addressWiringParam,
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
        final EngagementDataModule engagementDataModuleParam,
        final EngagementUiModule engagementUiModuleParam, final EtaModule etaModuleParam,
        final FavorDataServiceModule favorDataServiceModuleParam,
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
        final ReferralServiceModule referralServiceModuleParam,
        final ReleaseApiModule releaseApiModuleParam,
        final ReleaseApplicationModule releaseApplicationModuleParam,
        final ServicesModule servicesModuleParam, final ScheduleOrderModule scheduleOrderModuleParam,
        final ScheduledOrdersUiModule scheduledOrdersUiModuleParam,
        final SessionModule sessionModuleParam, final TranslationModule translationModuleParam) {
      // DoubleCheck.provider wraps the SwitchingProvider so that the first get() calls it once and
      // stores the result. Later calls return that stored object, and the lock inside DoubleCheck
      // keeps concurrent first calls from building two. For example, two injections of
      // FavorDataService both receive the object built on the first call for id 103.
      this.providesFavorDataServiceProvider = DoubleCheck.provider(new SwitchingProvider<FavorDataService>(singletonCImpl, 103));
      // Ids do not follow assignment order: 103 is assigned on the line above and 102 here. Match
      // a field to its binding by the id it carries, not by its position in this list. Reordering
      // these lines keeps each field's binding intact, but changing an id changes what that field
      // yields.
      this.favorRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<FavorRepositoryImpl>(singletonCImpl, 102));
      // Ids 106, 105 and 104 are assigned in descending order on this line and the next two. As
      // elsewhere, each field is tied only to its own id, not to its neighbours.
      this.providesMordorMenuServiceProvider = DoubleCheck.provider(new SwitchingProvider<MordorService>(singletonCImpl, 106));
      this.providesMenuRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<com.nortavo.neighborfavor.features.menu.data.api.MenuRepository>(singletonCImpl, 105));
      this.providesItemModificationUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<ItemModificationUseCase>(singletonCImpl, 104));
      // Id 90 lies outside the 102 to 122 span used by the rest of this batch. The id must stay in
      // step with whatever SwitchingProvider selects for 90, or this field will hand out a
      // different type than OrderController.
      this.orderControllerProvider = DoubleCheck.provider(new SwitchingProvider<OrderController>(singletonCImpl, 90));
      this.categoryControllerProvider = DoubleCheck.provider(new SwitchingProvider<CategoryController>(singletonCImpl, 107));
      // Ids 109 through 114, on this line and the five after it, give each navigation contract its
      // own cached provider. Every screen that injects one of these contracts therefore shares a
      // single instance of it.
      this.providesPromoNavigationProvider = DoubleCheck.provider(new SwitchingProvider<PromoCenterNavigation>(singletonCImpl, 109));
      this.provideLoyaltyNavigationProvider = DoubleCheck.provider(new SwitchingProvider<LoyaltyNavigation>(singletonCImpl, 110));
      this.provideGiftCardNavigationProvider = DoubleCheck.provider(new SwitchingProvider<GiftCardNavigation>(singletonCImpl, 111));
      this.providePunchCardNavigationProvider = DoubleCheck.provider(new SwitchingProvider<PunchCardNavigation>(singletonCImpl, 112));
      this.providesCreditsNavigationProvider = DoubleCheck.provider(new SwitchingProvider<CreditsNavigation>(singletonCImpl, 113));
      this.provideReferralNavigationProvider = DoubleCheck.provider(new SwitchingProvider<ReferralNavigation>(singletonCImpl, 114));
      // NavigateController uses id 108 but is assigned after 109 to 114. Here too, only the id,
      // not the line order, decides which binding this field holds.
      this.navigateControllerProvider = DoubleCheck.provider(new SwitchingProvider<NavigateController>(singletonCImpl, 108));
      // Ids 117, 116 and 115 are again assigned from highest to lowest. Each is wrapped in
      // DoubleCheck, so CreditsService, CodeRepositoryImpl and CampaignsController are each built
      // at most once through these fields.
      this.providesCreditsServiceProvider = DoubleCheck.provider(new SwitchingProvider<CreditsService>(singletonCImpl, 117));
      this.codeRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<CodeRepositoryImpl>(singletonCImpl, 116));
      this.campaignsControllerProvider = DoubleCheck.provider(new SwitchingProvider<CampaignsController>(singletonCImpl, 115));
      // Id 118 yields the cached MerchantListRepository shared by everything that injects it
      // through this component.
      this.merchantListRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MerchantListRepository>(singletonCImpl, 118));
      // Left unwrapped on purpose of the pattern below: caching happens once, in the interface
      // provider on the next line, rather than on this implementation provider. The diamond infers
      // SwitchingProvider<MerchantEtaFetchUseCaseImpl> from the field type.
      this.merchantEtaFetchUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 119);
      // The raw (Provider) cast is needed because Java generics are invariant: a
      // Provider<MerchantEtaFetchUseCaseImpl> is not a Provider<MerchantEtaFetchUseCase>, even
      // though the implementation is a subtype. The @SuppressWarnings("unchecked") on initialize5
      // covers this cast. The result is that two get() calls here return one
      // MerchantEtaFetchUseCaseImpl object, typed as the interface.
      this.providesMerchantEtaFetchUseCaseProvider = DoubleCheck.provider((Provider) merchantEtaFetchUseCaseImplProvider);
      // MmoOfferProvider, id 121, is cached directly and is assigned before the use case
      // implementation with id 120. The ids here, like the rest, do not follow line order.
      this.provideMmoOfferProvider = DoubleCheck.provider(new SwitchingProvider<MmoOfferProvider>(singletonCImpl, 121));
      // Unwrapped implementation provider for id 120. It is cached only through
      // provideGetMmoOfferUseCaseProvider on the next line.
      this.getMmoOfferUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 120);
      // Same invariance workaround as the ETA binding above. The raw cast lets DoubleCheck return
      // the GetMmoOfferUseCaseImpl object as a GetMmoOfferUseCase.
      this.provideGetMmoOfferUseCaseProvider = DoubleCheck.provider((Provider) getMmoOfferUseCaseImplProvider);
      // Implementation provider for id 122, left without caching so that the interface provider
      // below becomes the single cached source.
      this.localGuideNavigationImplProvider = new SwitchingProvider<>(singletonCImpl, 122);
      // Last binding in this batch. LocalGuideNavigation requests resolve through this cached
      // wrapper, so they all receive the one object built by id 122 on the first get().
      this.providesLocalGuideNavigationProvider = DoubleCheck.provider((Provider) localGuideNavigationImplProvider);
    }

  }

}
