/*
 * Builds part of an application-wide dependency graph with Dagger Hilt. Each field holds a
 * Provider for one binding, and initialize10 fills all of them in. Each SwitchingProvider builds
 * its object only when get() is called, and the numeric id passed to it selects which binding it
 * builds. Most providers are then wrapped in Dagger's DoubleCheck, which stores the first result
 * and returns that same instance on every later get(), even across threads. Assigning a field
 * builds nothing, so initialize10 must run during component setup, before anything calls get() on
 * these fields.
 */
package com.nortavo.neighborfavor;

import com.brivodor.delivery.shared.chat.translation.TranslationModule;
import com.brivodor.delivery.shared.tools.connectivity.tracker.wiring.ConnectivityTrackerModule;
import com.brivodor.delivery.shared.tools.coroutines.di.CoroutinesModule;
import com.google.firebase.perf.metrics.Trace;
import com.nortavo.neighborfavor.base.activity.di.BaseDebugPanelModule;
import com.nortavo.neighborfavor.bl.analytics.AnalyticsModule;
import com.nortavo.neighborfavor.bl.analytics.FirebaseTraceFactory;
import com.nortavo.neighborfavor.bl.analytics.FirebaseTracesModule;
import com.nortavo.neighborfavor.data.address.wiring.AddressWiring;
import com.nortavo.neighborfavor.data.chat.impl.di.ChatServiceModule;
import com.nortavo.neighborfavor.data.eta.wiring.DataEtaModule;
import com.nortavo.neighborfavor.data.favor.impl.di.FavorDataServiceModule;
import com.nortavo.neighborfavor.data.favor.wiring.RecentFavorsModule;
import com.nortavo.neighborfavor.data.merchant.wiring.MerchantModule;
import com.nortavo.neighborfavor.data.quote.wiring.QuoteModule;
import com.nortavo.neighborfavor.data.services.eta.api.EtaService;
import com.nortavo.neighborfavor.data.services.eta.wiring.EtaModule;
import com.nortavo.neighborfavor.di.ApplicationModule;
import com.nortavo.neighborfavor.di.DialogAppModule;
import com.nortavo.neighborfavor.di.DiscoverModule;
import com.nortavo.neighborfavor.di.DispatcherModule;
import com.nortavo.neighborfavor.di.HelpModule;
import com.nortavo.neighborfavor.di.LifelineModule;
import com.nortavo.neighborfavor.di.PushHandlerModule;
import com.nortavo.neighborfavor.di.SessionModule;
import com.nortavo.neighborfavor.feature.account.delete.DeleteAccountService;
import com.nortavo.neighborfavor.feature.chat.ChatService;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.BrowseRepository;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.warning.heb.HebWarningModule;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.use.cases.DiscoverFiltersSegmentDataHolder;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.use.cases.DiscoverSegmentDataHolder;
import com.nortavo.neighborfavor.feature.mainPager.home.alerts.address.LastDiscoverAddressStore;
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
import com.nortavo.neighborfavor.features.cwe.ui.impl.attention.AcknowledgedOrderStatusCache;
import com.nortavo.neighborfavor.features.cwe.ui.wiring.CweModule;
import com.nortavo.neighborfavor.features.deeplink.data.wiring.DeeplinkDataModule;
import com.nortavo.neighborfavor.features.deeplink.wiring.DeepLinkModule;
import com.nortavo.neighborfavor.features.discover.data.api.use.cases.EtasUseCase;
import com.nortavo.neighborfavor.features.discover.data.impl.repositories.DiscoverRepository;
import com.nortavo.neighborfavor.features.discover.data.impl.use.cases.EtasUseCaseImpl;
import com.nortavo.neighborfavor.features.engagement.data.wiring.EngagementDataModule;
import com.nortavo.neighborfavor.features.engagement.ui.wiring.EngagementUiModule;
import com.nortavo.neighborfavor.features.gift.cards.data.api.GiftCardRepository;
import com.nortavo.neighborfavor.features.gift.cards.data.impl.GiftCardService;
import com.nortavo.neighborfavor.features.gift.cards.data.impl.GiftCardServiceModule;
import com.nortavo.neighborfavor.features.gift.cards.data.wiring.GiftCardDataModule;
import com.nortavo.neighborfavor.features.gift.cards.ui.wiring.GiftCardModule;
import com.nortavo.neighborfavor.features.heb.data.impl.di.HebLaunchDarkFlagModule;
import com.nortavo.neighborfavor.features.heb.data.impl.di.HebServiceModule;
import com.nortavo.neighborfavor.features.heb.data.wiring.di.HebDataRetrofitModule;
import com.nortavo.neighborfavor.features.help.data.impl.di.HelpServiceModule;
import com.nortavo.neighborfavor.features.help.data.wiring.HelpDataModule;
import com.nortavo.neighborfavor.features.home.nav.data.api.PostersFeatureFlagProvider;
import com.nortavo.neighborfavor.features.home.nav.data.impl.PostersFeatureFlagProviderImpl;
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
import com.nortavo.neighborfavor.features.post.mmo.data.api.SetMmoOfferUseCase;
import com.nortavo.neighborfavor.features.post.mmo.data.impl.SetMmoOfferUseCaseImpl;
import com.nortavo.neighborfavor.features.post.mmo.ui.wiring.PostMmoModule;
import com.nortavo.neighborfavor.features.promo.data.wiring.PromoCenterModule;
import com.nortavo.neighborfavor.features.promo.wiring.PromoModule;
import com.nortavo.neighborfavor.features.pta.data.impl.di.PtaServiceModule;
import com.nortavo.neighborfavor.features.pta.data.wiring.PtaModule;
import com.nortavo.neighborfavor.features.punch.card.data.wiring.PunchCardDataModule;
import com.nortavo.neighborfavor.features.punch.card.ui.wiring.PunchCardModule;
import com.nortavo.neighborfavor.features.recurring.orders.data.api.models.RecurringCadence;
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.RecurringOrderCadenceOptionsStoreProvider;
import com.nortavo.neighborfavor.features.recurring.orders.data.wiring.RecurringOrdersDataModule;
import com.nortavo.neighborfavor.features.recurring.orders.ui.wiring.RecurringOrdersUiModule;
import com.nortavo.neighborfavor.features.referral.data.impl.ReferralServiceModule;
import com.nortavo.neighborfavor.features.referral.data.wiring.ReferralDataModule;
import com.nortavo.neighborfavor.features.referral.ui.wiring.ReferralModule;
import com.nortavo.neighborfavor.features.schedule.orders.data.impl.ScheduleOrderStoreProvider;
import com.nortavo.neighborfavor.features.schedule.orders.data.wiring.ScheduleOrderModule;
import com.nortavo.neighborfavor.features.schedule.orders.ui.wiring.ScheduledOrdersUiModule;
import com.nortavo.neighborfavor.io.ServicesModule;
import com.nortavo.neighborfavor.io.net.favor.ApiModule;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule;
import com.nortavo.neighborfavor.io.repositories.EnvironmentsRepository;
import com.nortavo.neighborfavor.navigation.RouterModule;
import com.nortavo.neighborfavor.tools.aldabex.di.AldabexModule;
import com.nortavo.neighborfavor.ui.favor.cancel.FavorCancelationService;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.util.List;

import kotlin.Unit;

import org.mobilenativefoundation.store.store5.Store;

/**
 * Outer holder for the generated component; the only content here is the nested SingletonCImpl
 * that holds the provider fields and their setup.
 */
public final class DaggerReleaseFavorApp_HiltComponents_SingletonC {
  /**
   * The component's concrete implementation: its Provider fields are the state shared between
   * initialize10, which assigns them, and the SwitchingProviders, which read them back through
   * singletonCImpl when building objects.
   */
  private static final class SingletonCImpl extends ReleaseFavorApp_HiltComponents.SingletonC {
    /**
     * Always equal to this; it is handed to every SwitchingProvider so the provider can reach back
     * into this component's fields when get() is finally called, possibly long after initialize10
     * has returned.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Left unscoped on purpose: this provider is not wrapped in DoubleCheck, so each get() on it
     * builds a fresh implementation object; only the interface-typed field below caches.
     */
    Provider<SetMmoOfferUseCaseImpl> setMmoOfferUseCaseImplProvider;

    /**
     * Cached view of setMmoOfferUseCaseImplProvider: the first get() builds one implementation
     * through it, and every later get() returns that same object.
     */
    Provider<SetMmoOfferUseCase> provideSetMmoOfferUseCaseProvider;

    /**
     * Like most fields below, this one receives a DoubleCheck-wrapped provider, so the object it
     * hands out is built once per component and then shared by everyone who injects it.
     */
    Provider<AcknowledgedOrderStatusCache> acknowledgedOrderStatusCacheProvider;

    Provider<DeleteAccountService> provideDeleteAccountServiceProvider;

    Provider<BrowseRepository> browseRepositoryProvider;

    Provider<DiscoverSegmentDataHolder> discoverSegmentDataHolderProvider;

    /**
     * Same split as the SetMmo pair: this implementation provider builds a new object per get(),
     * while bindPostersFeatureFlagProvider caches one of them under the interface type.
     */
    Provider<PostersFeatureFlagProviderImpl> postersFeatureFlagProviderImplProvider;

    Provider<PostersFeatureFlagProvider> bindPostersFeatureFlagProvider;

    /**
     * Cached factory, so all callers share one FirebaseTraceFactory for the component's lifetime.
     */
    Provider<FirebaseTraceFactory> firebaseTraceFactoryProvider;

    /**
     * Assigned before the discover repository and ETA use-case providers in initialize10, matching
     * the pattern where a provider with a higher id is set ahead of the one that follows it.
     */
    Provider<EtaService> etaServiceProvider;

    Provider<DiscoverRepository> provideDiscoverRepositoryProvider;

    /**
     * Unscoped implementation provider, cached only through providesEtasUseCaseProvider.
     */
    Provider<EtasUseCaseImpl> etasUseCaseImplProvider;

    Provider<EtasUseCase> providesEtasUseCaseProvider;

    Provider<ChatService> providesChatServiceProvider;

    /**
     * Two fields share the Trace type and differ only by their SwitchingProvider ids (214 and
     * 216), so each yields its own single cached Trace rather than one shared instance.
     */
    Provider<Trace> providesFilterSelectionLoadTraceProvider;

    Provider<DiscoverFiltersSegmentDataHolder> discoverFiltersSegmentDataHolderProvider;

    Provider<Trace> providesDiscoverLoadTraceProvider;

    Provider<LastDiscoverAddressStore> lastDiscoverAddressStoreProvider;

    /**
     * The field type is ScheduleOrderStoreProvider itself, so injectors receive that provider
     * object, built once, rather than the store it may produce.
     */
    Provider<ScheduleOrderStoreProvider> scheduleOrderStoreProvider;

    Provider<RecurringOrderCadenceOptionsStoreProvider> recurringOrderCadenceOptionsStoreProvider;

    /**
     * A store5 Store keyed by Unit has only one possible key, so it holds a single cached list of
     * RecurringCadence values; the provider itself is also cached once per component.
     */
    Provider<Store<Unit, List<RecurringCadence>>> providesRecurringOrderCadenceOptionsStoreProvider;

    Provider<EnvironmentsRepository> providesEnvironmentRepositoryProvider;

    Provider<FavorCancelationService> providesFavorCancelationServiceProvider;

    /**
     * The gift card service and repository are both singletons; the service field is assigned
     * first in initialize10.
     */
    Provider<GiftCardService> provideGiftCardServiceProvider;

    Provider<GiftCardRepository> provideGiftCardRepositoryProvider;

    /**
     * Assigns every Provider field of this component exactly once, in an order where some
     * providers are set before others with lower ids. Calling it again would install new
     * DoubleCheck wrappers and so drop every instance cached so far, splitting singletons into two
     * copies.
     */
    private void initialize10(final AddressWiring addressWiringParam,
        final AnalyticsModule analyticsModuleParam, final ApiModule apiModuleParam,
        final ApplicationModule applicationModuleParam, final DispatcherModule dispatcherModuleParam,
        final RouterModule routerModuleParam,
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
        final com.nortavo.neighborfavor.features.discover.data.impl.di.DiscoverModule discoverModuleParam0,
        final EngagementDataModule engagementDataModuleParam,
        final EngagementUiModule engagementUiModuleParam, final EtaModule etaModuleParam,
        final FavorDataServiceModule favorDataServiceModuleParam,
        final FavorTrackingServiceModule favorTrackingServiceModuleParam,
        final FirebaseTracesModule firebaseTracesModuleParam,
        final com.nortavo.neighborfavor.di.AldabexModule aldabexModuleParam,
        final AldabexModule aldabexModuleParam0, final GiftCardDataModule giftCardDataModuleParam,
        final com.nortavo.neighborfavor.di.GiftCardModule giftCardModuleParam,
        final GiftCardModule giftCardModuleParam0,
        final GiftCardServiceModule giftCardServiceModuleParam,
        final HebDataRetrofitModule hebDataRetrofitModuleParam,
        final HebLaunchDarkFlagModule hebLaunchDarkFlagModuleParam,
        final HebServiceModule hebServiceModuleParam, final HebWarningModule hebWarningModuleParam,
        final HelpDataModule helpDataModuleParam, final HelpModule helpModuleParam,
        final HelpServiceModule helpServiceModuleParam, final LifelineModule lifelineModuleParam,
        final LocalGuideServiceModule localGuideServiceModuleParam,
        final LoyaltyDataModule loyaltyDataModuleParam,
        final com.nortavo.neighborfavor.di.LoyaltyModule loyaltyModuleParam,
        final LoyaltyModule loyaltyModuleParam0, final LoyaltyServiceModule loyaltyServiceModuleParam,
        final MakeRightDataRetrofitModule makeRightDataRetrofitModuleParam,
        final MakeRightModule makeRightModuleParam, final MakeRightServiceModule makeRightServiceModuleParam,
        final MenuLandingPageDataModule menuLandingPageDataModuleParam,
        final MenuLandingPageModule menuLandingPageModuleParam,
        final com.nortavo.neighborfavor.feature.menu.bottomsheet.search.MenuModule menuModuleParam,
        final MenuModule menuModuleParam0,
        final com.nortavo.neighborfavor.features.menu.data.impl.MenuModule menuModuleParam1,
        final com.nortavo.neighborfavor.features.menu.ui.wiring.MenuModule menuModuleParam2,
        final MerchantHeaderDataWiring merchantHeaderDataWiringParam,
        final com.nortavo.neighborfavor.data.merchant.impl.MerchantModule merchantModuleParam,
        final MerchantModule merchantModuleParam0, final OrderDetailsUiModule orderDetailsUiModuleParam,
        final PaymentDataModule paymentDataModuleParam, final PostMmoModule postMmoModuleParam,
        final PromoCenterModule promoCenterModuleParam,
        final com.nortavo.neighborfavor.data.promo.wiring.PromoModule promoModuleParam,
        final PromoModule promoModuleParam0,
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
        final ScheduledOrdersUiModule scheduledOrdersUiModuleParam, final SessionModule sessionModuleParam,
        final TranslationModule translationModuleParam) {
      // Plain SwitchingProvider with id 203 and no caching; stored separately so the interface
      // binding below can wrap it.
      this.setMmoOfferUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 203);
      // The raw Provider cast lets a provider typed to the implementation be wrapped and stored in
      // a field typed to the interface, since Java generics are not covariant. Example: two get()
      // calls on this field build one object through id 203, while two get() calls on
      // setMmoOfferUseCaseImplProvider directly build two.
      this.provideSetMmoOfferUseCaseProvider = DoubleCheck.provider((Provider) setMmoOfferUseCaseImplProvider);
      // DoubleCheck wraps the new SwitchingProvider directly, so there is no separate unscoped
      // field for this binding and every user sees one cache.
      this.acknowledgedOrderStatusCacheProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 204));
      // Same once-only pattern as the line above, for the delete-account service.
      this.provideDeleteAccountServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 205));
      // Same once-only pattern as the line above, for the browse repository.
      this.browseRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 206));
      // Same once-only pattern as the line above, for the discover segment data holder.
      this.discoverSegmentDataHolderProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 207));
      // Repeats the implementation-then-interface pattern with id 208; this provider stays
      // uncached.
      this.postersFeatureFlagProviderImplProvider = new SwitchingProvider<>(singletonCImpl, 208);
      // Cached interface binding over the id 208 provider; it is built on first get() only.
      this.bindPostersFeatureFlagProvider = DoubleCheck.provider((Provider) postersFeatureFlagProviderImplProvider);
      // Factory cached for the whole component, so trace creation always goes through one
      // instance.
      this.firebaseTraceFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 209));
      // Id 212 is assigned before ids 211 and 210. SwitchingProvider defers building to get(), so
      // what matters is that every field a get() reads is already assigned before that get() runs.
      this.etaServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 212));
      // Id 211, assigned after 212 and before 210, continuing the descending order in this group.
      this.provideDiscoverRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 211));
      // The ETA use-case implementation provider is created only after the two fields above are
      // set, and it is left uncached.
      this.etasUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 210);
      // Interface-typed cached wrapper over the id 210 provider, using the same raw cast as the
      // SetMmo binding.
      this.providesEtasUseCaseProvider = DoubleCheck.provider((Provider) etasUseCaseImplProvider);
      // Chat service built once on first get() and shared afterwards.
      this.providesChatServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 213));
      // Cached Trace for id 214; later calls return the same Trace object, not a new one.
      this.providesFilterSelectionLoadTraceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 214));
      // Filters segment data holder, built once and shared.
      this.discoverFiltersSegmentDataHolderProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 215));
      // Second cached Trace, id 216, independent of the one at id 214.
      this.providesDiscoverLoadTraceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 216));
      // The explicit type argument fixes what the SwitchingProvider is declared to produce, and
      // the raw cast lets DoubleCheck's result be assigned to the field.
      this.lastDiscoverAddressStoreProvider = DoubleCheck.provider((Provider) new SwitchingProvider<LastDiscoverAddressStore>(singletonCImpl, 217));
      // Same explicit-type-plus-raw-cast form as the line above, caching one
      // ScheduleOrderStoreProvider.
      this.scheduleOrderStoreProvider = DoubleCheck.provider((Provider) new SwitchingProvider<ScheduleOrderStoreProvider>(singletonCImpl, 218));
      // Id 220 is assigned before id 219 on the next line, the same ordering pattern used for the
      // ETA group above.
      this.recurringOrderCadenceOptionsStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 220));
      // Cached store with id 219, assigned only after the cadence options store provider field is
      // set.
      this.providesRecurringOrderCadenceOptionsStoreProvider = DoubleCheck.provider((Provider) new SwitchingProvider<Store<Unit, List<RecurringCadence>>>(singletonCImpl, 219));
      // Environments repository, built once and shared.
      this.providesEnvironmentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 221));
      // Cancelation service, built once and shared.
      this.providesFavorCancelationServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 222));
      // Id 224 is assigned before the repository's id 223, the same ordering pattern as the
      // cadence store pair.
      this.provideGiftCardServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 224));
      // Last assignment: once it runs, all twenty-five Provider fields of this component are set,
      // and any later get() can resolve its binding lazily.
      this.provideGiftCardRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 223));
    }
  }
}
