/*
 * Wires part of the app-wide object graph for the release build with Dagger Hilt. SingletonCImpl
 * holds one Provider field per binding, and initialize9 fills a batch of them. Each concrete class
 * gets a SwitchingProvider keyed by an integer, which decides what its get() builds. Most
 * interface bindings wrap that provider in DoubleCheck, so the first get() builds the object and
 * every later call returns the same cached instance. The fields are state shared across the
 * component, so they must all be assigned before anything calls get() on them. Because
 * DoubleCheck.provider keeps the delegate it is handed, each concrete provider is assigned before
 * the line that wraps it.
 */
package com.nortavo.neighborfavor;

import androidx.datastore.core.DataStore;
import com.brivodor.delivery.shared.chat.translation.TranslationModule;
import com.brivodor.delivery.shared.tools.connectivity.tracker.wiring.ConnectivityTrackerModule;
import com.brivodor.delivery.shared.tools.coroutines.di.CoroutinesModule;
import com.nortavo.neighborfavor.base.activity.di.BaseDebugPanelModule;
import com.nortavo.neighborfavor.bl.analytics.AnalyticsModule;
import com.nortavo.neighborfavor.bl.analytics.FirebaseTracesModule;
import com.nortavo.neighborfavor.data.address.wiring.AddressWiring;
import com.nortavo.neighborfavor.data.chat.impl.di.ChatServiceModule;
import com.nortavo.neighborfavor.data.eta.wiring.DataEtaModule;
import com.nortavo.neighborfavor.data.favor.api.OrderInteractor;
import com.nortavo.neighborfavor.data.favor.api.ReorderFavorInteractor;
import com.nortavo.neighborfavor.data.favor.api.repository.RecentFavorsRepository;
import com.nortavo.neighborfavor.data.favor.impl.datastore.RecentFavors;
import com.nortavo.neighborfavor.data.favor.impl.datastore.RecentFavorsDataStore;
import com.nortavo.neighborfavor.data.favor.impl.di.FavorDataServiceModule;
import com.nortavo.neighborfavor.data.favor.impl.repository.RecentFavorsRepositoryImpl;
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
import com.nortavo.neighborfavor.features.credits.data.impl.CreditsServiceModule;
import com.nortavo.neighborfavor.features.credits.ui.wiring.CreditsModule;
import com.nortavo.neighborfavor.features.credits.wiring.CreditsDataModule;
import com.nortavo.neighborfavor.features.cwe.data.api.CweMapRepository;
import com.nortavo.neighborfavor.features.cwe.data.api.usecases.CreateOrderUseCase;
import com.nortavo.neighborfavor.features.cwe.data.api.usecases.CweAlertUseCase;
import com.nortavo.neighborfavor.features.cwe.data.api.usecases.CweAnalyticsUseCase;
import com.nortavo.neighborfavor.features.cwe.data.api.usecases.CweMapUseCase;
import com.nortavo.neighborfavor.features.cwe.data.api.usecases.CweSpecialInstructionUseCase;
import com.nortavo.neighborfavor.features.cwe.data.api.usecases.FetchRunnerContactUseCase;
import com.nortavo.neighborfavor.features.cwe.data.api.usecases.GoogleReviewUseCase;
import com.nortavo.neighborfavor.features.cwe.data.api.usecases.PayFavorUseCase;
import com.nortavo.neighborfavor.features.cwe.data.impl.CweMapRepositoryImpl;
import com.nortavo.neighborfavor.features.cwe.data.impl.di.CweServiceModule;
import com.nortavo.neighborfavor.features.cwe.data.impl.di.FavorTrackingServiceModule;
import com.nortavo.neighborfavor.features.cwe.data.impl.usecases.CreateOrderUseCaseImpl;
import com.nortavo.neighborfavor.features.cwe.data.impl.usecases.CweAlertUseCaseImpl;
import com.nortavo.neighborfavor.features.cwe.data.impl.usecases.CweAnalyticsUseCaseImpl;
import com.nortavo.neighborfavor.features.cwe.data.impl.usecases.CweMapUseCaseImpl;
import com.nortavo.neighborfavor.features.cwe.data.impl.usecases.CweSpecialInstructionUseCaseImpl;
import com.nortavo.neighborfavor.features.cwe.data.impl.usecases.FetchRunnerContactUseCaseImpl;
import com.nortavo.neighborfavor.features.cwe.data.impl.usecases.GoogleReviewUseCaseImpl;
import com.nortavo.neighborfavor.features.cwe.data.impl.usecases.PayFavorUseCaseImpl;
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
import com.nortavo.neighborfavor.io.net.favor.ApiModule;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule;
import com.nortavo.neighborfavor.navigation.RouterModule;
import com.nortavo.neighborfavor.network.interactor.ReorderFavorInteractorImpl;
import com.nortavo.neighborfavor.tools.aldabex.di.AldabexModule;
import com.nortavo.neighborfavor.ui.main.catalog.interactors.OrderInteractorImpl;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Outer holder for the generated component; the work is done by the nested SingletonCImpl, whose
 * instance owns every cached object for as long as it lives.
 */
public final class DaggerReleaseFavorApp_HiltComponents_SingletonC {
  /**
   * Objects cached through DoubleCheck in this class are created at most once per component
   * instance, so their lifetime matches this object, not any screen that asks for them.
   */
  private static final class SingletonCImpl extends ReleaseFavorApp_HiltComponents.SingletonC {
    /**
     * Handed to every SwitchingProvider built in initialize9, so each one builds its object
     * against this same component and reaches the same cached providers.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Concrete repository provider; unlike the CWE concrete providers below, it is itself wrapped
     * in DoubleCheck, so asking for the implementation type also yields one cached instance.
     */
    Provider<RecentFavorsRepositoryImpl> recentFavorsRepositoryImplProvider;

    /**
     * Interface-typed entry point for the recent favors repository, also cached, so every consumer
     * asking for RecentFavorsRepository shares one object.
     */
    Provider<RecentFavorsRepository> provideRecentFavorsRepositoryProvider;

    /**
     * Both DataStore-related fields are cached; a single DataStore<RecentFavors> per component
     * means every reader and writer of recent favors works on the same instance.
     */
    Provider<RecentFavorsDataStore> recentFavorsDataStoreProvider;

    Provider<DataStore<RecentFavors>> provideRecentFavorsDataStoreProvider;

    Provider<CweAlertUseCaseImpl> cweAlertUseCaseImplProvider;

    Provider<CweAlertUseCase> provideCweAlertUseCaseProvider;

    /**
     * The CWE bindings come in pairs: an uncached concrete provider and a cached interface
     * provider that delegates to it. Only the interface field gives sharing.
     */
    Provider<CweMapRepositoryImpl> cweMapRepositoryImplProvider;

    Provider<CweMapRepository> provideCweMapRepositoryProvider;

    Provider<CweMapUseCaseImpl> cweMapUseCaseImplProvider;

    Provider<CweMapUseCase> provideCweMapUseCaseProvider;

    Provider<PayFavorUseCaseImpl> payFavorUseCaseImplProvider;

    Provider<PayFavorUseCase> providePayFavorUseCaseProvider;

    Provider<CweAnalyticsUseCaseImpl> cweAnalyticsUseCaseImplProvider;

    Provider<CweAnalyticsUseCase> provideCweAnalyticsUseCaseProvider;

    Provider<FetchRunnerContactUseCaseImpl> fetchRunnerContactUseCaseImplProvider;

    Provider<FetchRunnerContactUseCase> provideFetchRunnerContactUseCaseProvider;

    /**
     * Same pairing for the reorder interactor. A class that injects ReorderFavorInteractorImpl
     * directly does not share the instance held behind providesReorderFavorInteractorProvider.
     */
    Provider<ReorderFavorInteractorImpl> reorderFavorInteractorImplProvider;

    Provider<ReorderFavorInteractor> providesReorderFavorInteractorProvider;

    Provider<OrderInteractorImpl> orderInteractorImplProvider;

    Provider<OrderInteractor> providesOrderInteractorProvider;

    Provider<CreateOrderUseCaseImpl> createOrderUseCaseImplProvider;

    Provider<CreateOrderUseCase> provideCreateOrderUseCaseProvider;

    Provider<CweSpecialInstructionUseCaseImpl> cweSpecialInstructionUseCaseImplProvider;

    Provider<CweSpecialInstructionUseCase> provideSpecialInstructionUseCaseProvider;

    Provider<GoogleReviewUseCaseImpl> googleReviewUseCaseImplProvider;

    Provider<GoogleReviewUseCase> provideGoogleReviewUseCaseProvider;

    // Binds the CWE use cases, order interactors and recent favors providers as scoped singletons.
    private void initialize9(final AddressWiring addressWiringParam,
        final AnalyticsModule analyticsModuleParam, final ApiModule apiModuleParam,
        final ApplicationModule applicationModuleParam,
        final DispatcherModule dispatcherModuleParam, final RouterModule routerModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final BaseDebugPanelModule baseDebugPanelModuleParam,
        final CartApplicationModule cartApplicationModuleParam,
        final CartDataWiring cartDataWiringParam, final CartModule cartModuleParam,
        final ChatServiceModule chatServiceModuleParam, final CheckoutDataModule checkoutDataModuleParam,
        final CheckoutModule checkoutModuleParam,
        final ConnectivityTrackerModule connectivityTrackerModuleParam,
        final CoroutinesModule coroutinesModuleParam, final CreditsDataModule creditsDataModuleParam,
        final CreditsModule creditsModuleParam, final CreditsServiceModule creditsServiceModuleParam,
        final CweModule cweModuleParam, final CweServiceModule cweServiceModuleParam,
        final DataEtaModule dataEtaModuleParam, final DeepLinkModule deepLinkModuleParam,
        final DeeplinkDataModule deeplinkDataModuleParam,
        final DialogAppModule dialogAppModuleParam, final DiscoverModule discoverModuleParam,
        final com.nortavo.neighborfavor.features.discover.data.impl.di.DiscoverModule discoverModule2Param,
        final EngagementDataModule engagementDataModuleParam,
        final EngagementUiModule engagementUiModuleParam, final EtaModule etaModuleParam,
        final FavorDataServiceModule favorDataServiceModuleParam,
        final FavorTrackingServiceModule favorTrackingServiceModuleParam,
        final FirebaseTracesModule firebaseTracesModuleParam,
        final com.nortavo.neighborfavor.di.AldabexModule aldabexModuleParam,
        final AldabexModule aldabexModule2Param, final GiftCardDataModule giftCardDataModuleParam,
        final com.nortavo.neighborfavor.di.GiftCardModule giftCardModuleParam,
        final GiftCardModule giftCardModule2Param,
        final GiftCardServiceModule giftCardServiceModuleParam,
        final HebDataRetrofitModule hebDataRetrofitModuleParam,
        final HebLaunchDarkFlagModule hebLaunchDarkFlagModuleParam,
        final HebServiceModule hebServiceModuleParam, final HebWarningModule hebWarningModuleParam,
        final HelpDataModule helpDataModuleParam, final HelpModule helpModuleParam,
        final HelpServiceModule helpServiceModuleParam, final LifelineModule lifelineModuleParam,
        final LocalGuideServiceModule localGuideServiceModuleParam,
        final LoyaltyDataModule loyaltyDataModuleParam,
        final com.nortavo.neighborfavor.di.LoyaltyModule loyaltyModuleParam,
        final LoyaltyModule loyaltyModule2Param, final LoyaltyServiceModule loyaltyServiceModuleParam,
        final MakeRightDataRetrofitModule makeRightDataRetrofitModuleParam,
        final MakeRightModule makeRightModuleParam, final MakeRightServiceModule makeRightServiceModuleParam,
        final MenuLandingPageDataModule menuLandingPageDataModuleParam,
        final MenuLandingPageModule menuLandingPageModuleParam,
        final com.nortavo.neighborfavor.feature.menu.bottomsheet.search.MenuModule menuModuleParam,
        final MenuModule menuModule2Param,
        final com.nortavo.neighborfavor.features.menu.data.impl.MenuModule menuModule3Param,
        final com.nortavo.neighborfavor.features.menu.ui.wiring.MenuModule menuModule4Param,
        final MerchantHeaderDataWiring merchantHeaderDataWiringParam,
        final com.nortavo.neighborfavor.data.merchant.impl.MerchantModule merchantModuleParam,
        final MerchantModule merchantModule2Param, final OrderDetailsUiModule orderDetailsUiModuleParam,
        final PaymentDataModule paymentDataModuleParam, final PostMmoModule postMmoModuleParam,
        final PromoCenterModule promoCenterModuleParam,
        final com.nortavo.neighborfavor.data.promo.wiring.PromoModule promoModuleParam,
        final PromoModule promoModule2Param,
        final com.nortavo.neighborfavor.features.pta.ui.wiring.PtaModule ptaModuleParam,
        final PtaServiceModule ptaServiceModuleParam,
        final PunchCardDataModule punchCardDataModuleParam,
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
      // DoubleCheck.provider only wraps here; nothing is built until the first get(). The integer
      // is the key the SwitchingProvider switches on to pick which object to create. It has to
      // match that switch exactly, or get() builds the wrong type or fails.
      this.recentFavorsRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<RecentFavorsRepositoryImpl>(singletonCImpl, 200));
      // The ids need not follow assignment order. 199 is set after 200 without effect, because
      // both wrappers stay lazy until the first get(), and by then this method has finished.
      this.provideRecentFavorsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RecentFavorsRepository>(singletonCImpl, 199));
      this.recentFavorsDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<RecentFavorsDataStore>(singletonCImpl, 201));
      // Caching the DataStore matters because each get() on an uncached provider would run the
      // SwitchingProvider case again and produce a second instance of the store.
      this.provideRecentFavorsDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<DataStore<RecentFavors>>(singletonCImpl, 202));
      this.provideCweAlertUseCaseProvider = DoubleCheck.provider(cweAlertUseCaseImplProvider);
      // Left unwrapped on purpose: each get() on this field runs the SwitchingProvider case anew.
      // Two consumers injecting CweMapRepositoryImpl directly get two objects, while two injecting
      // CweMapRepository get one.
      this.cweMapRepositoryImplProvider = new SwitchingProvider<CweMapRepositoryImpl>(singletonCImpl, 190);
      // Must come after the line above. DoubleCheck.provider stores the delegate reference it
      // receives at this moment, so reversing the two lines would wrap whatever the field held
      // before.
      this.provideCweMapRepositoryProvider = DoubleCheck.provider(cweMapRepositoryImplProvider);
      // Same two-step pattern as the map repository: an uncached concrete provider with key 189,
      // then the cached interface provider on the next line.
      this.cweMapUseCaseImplProvider = new SwitchingProvider<CweMapUseCaseImpl>(singletonCImpl, 189);
      this.provideCweMapUseCaseProvider = DoubleCheck.provider(cweMapUseCaseImplProvider);
      // Payment use case follows the same order. The concrete field is assigned first so the
      // DoubleCheck on the next line captures a non-empty delegate.
      this.payFavorUseCaseImplProvider = new SwitchingProvider<PayFavorUseCaseImpl>(singletonCImpl, 191);
      // Once the first get() returns, every later get() on this field returns that exact
      // PayFavorUseCaseImpl, across all threads, because DoubleCheck locks around the first
      // creation.
      this.providePayFavorUseCaseProvider = DoubleCheck.provider(payFavorUseCaseImplProvider);
      this.cweAnalyticsUseCaseImplProvider = new SwitchingProvider<CweAnalyticsUseCaseImpl>(singletonCImpl, 192);
      this.provideCweAnalyticsUseCaseProvider = DoubleCheck.provider(cweAnalyticsUseCaseImplProvider);
      // Concrete provider for runner contact fetching. Its key, 193, only has to match the
      // SwitchingProvider case; neighbouring numbers carry no ordering meaning.
      this.fetchRunnerContactUseCaseImplProvider = new SwitchingProvider<FetchRunnerContactUseCaseImpl>(singletonCImpl, 193);
      this.provideFetchRunnerContactUseCaseProvider = DoubleCheck.provider(fetchRunnerContactUseCaseImplProvider);
      // The reorder interactor's concrete provider uses key 194, while the order interactor below
      // uses 196 and the create order use case 195. The keys are not assigned in numeric order,
      // and that is harmless.
      this.reorderFavorInteractorImplProvider = new SwitchingProvider<ReorderFavorInteractorImpl>(singletonCImpl, 194);
      this.providesReorderFavorInteractorProvider = DoubleCheck.provider(reorderFavorInteractorImplProvider);
      // Assigned before provideCreateOrderUseCaseProvider. Reordering these pairs relative to each
      // other is harmless, since no get() runs here. Only the order within each pair matters.
      this.orderInteractorImplProvider = new SwitchingProvider<OrderInteractorImpl>(singletonCImpl, 196);
      // The cached OrderInteractor is the single shared instance for everyone injecting the
      // interface. Repeated get() calls skip the SwitchingProvider after the first.
      this.providesOrderInteractorProvider = DoubleCheck.provider(orderInteractorImplProvider);
      this.createOrderUseCaseImplProvider = new SwitchingProvider<CreateOrderUseCaseImpl>(singletonCImpl, 195);
      // Cached create-order use case; the DoubleCheck wrapper guarantees at most one
      // CreateOrderUseCaseImpl reached through this field per component.
      this.provideCreateOrderUseCaseProvider = DoubleCheck.provider(createOrderUseCaseImplProvider);
      // Key 197 selects the special instruction use case. The paired cached field below is named
      // provideSpecialInstructionUseCaseProvider, so searches for it should use that exact name.
      this.cweSpecialInstructionUseCaseImplProvider = new SwitchingProvider<CweSpecialInstructionUseCaseImpl>(singletonCImpl, 197);
      this.provideSpecialInstructionUseCaseProvider = DoubleCheck.provider(cweSpecialInstructionUseCaseImplProvider);
      // Final pair in this batch: concrete provider with key 198, then the cached interface
      // provider. After this line all interface providers set in this method are ready for use.
      this.googleReviewUseCaseImplProvider = new SwitchingProvider<GoogleReviewUseCaseImpl>(singletonCImpl, 198);
      // Wrapping last keeps the rule that holds for every pair here: the DoubleCheck wrapper is
      // built only after its concrete delegate field has been assigned.
      this.provideGoogleReviewUseCaseProvider = DoubleCheck.provider(googleReviewUseCaseImplProvider);
    }
  }
}
