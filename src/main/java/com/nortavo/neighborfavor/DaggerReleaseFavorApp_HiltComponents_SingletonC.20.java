/*
 * Holds the app-wide singleton component, which keeps at most one instance per scoped binding for
 * as long as the component lives. Each Provider field is filled by initialize2, which wraps a
 * SwitchingProvider, keyed by an integer id and handed this component, inside DoubleCheck. A
 * consumer calls get() on a field. The SwitchingProvider builds the object for its id, and
 * DoubleCheck stores it so every later get() returns that same instance. The fields start out null
 * and are only assigned in initialize2, so nothing may read them before that method has run.
 */
package com.nortavo.neighborfavor;

import android.content.SharedPreferences;
import com.brivodor.delivery.shared.chat.translation.TranslationModule;
import com.brivodor.delivery.shared.infra.feature.flag.api.AsyncFeatureFlagManager;
import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlagManager;
import com.brivodor.delivery.shared.infra.feature.flag.impl.ContextStorage;
import com.brivodor.delivery.shared.infra.feature.flag.impl.LaunchDarklyIdentifier;
import com.brivodor.delivery.shared.infra.feature.flag.impl.LaunchDarklyInitializer;
import com.brivodor.delivery.shared.tools.connectivity.tracker.wiring.ConnectivityTrackerModule;
import com.brivodor.delivery.shared.tools.coroutines.di.CoroutinesModule;
import com.aldabex.mobile.fortersdk.interfaces.IAldabexSDK;
import com.nortavo.neighborfavor.base.activity.di.BaseDebugPanelModule;
import com.nortavo.neighborfavor.bl.analytics.AnalyticsModule;
import com.nortavo.neighborfavor.bl.analytics.FirebaseTracesModule;
import com.nortavo.neighborfavor.bl.analytics.SendAnalyticEventInteractor;
import com.nortavo.neighborfavor.data.address.api.AddressResponseMapper;
import com.nortavo.neighborfavor.data.address.wiring.AddressWiring;
import com.nortavo.neighborfavor.data.chat.impl.di.ChatServiceModule;
import com.nortavo.neighborfavor.data.eta.wiring.DataEtaModule;
import com.nortavo.neighborfavor.data.favor.impl.di.FavorDataServiceModule;
import com.nortavo.neighborfavor.data.favor.wiring.RecentFavorsModule;
import com.nortavo.neighborfavor.data.id.api.IDVerificationData;
import com.nortavo.neighborfavor.data.merchant.wiring.MerchantModule;
import com.nortavo.neighborfavor.data.quote.wiring.QuoteModule;
import com.nortavo.neighborfavor.data.services.eta.wiring.EtaModule;
import com.nortavo.neighborfavor.data.session.api.SessionRepository;
import com.nortavo.neighborfavor.di.ApplicationModule;
import com.nortavo.neighborfavor.di.DialogAppModule;
import com.nortavo.neighborfavor.di.DiscoverModule;
import com.nortavo.neighborfavor.di.DispatcherModule;
import com.nortavo.neighborfavor.di.HelpModule;
import com.nortavo.neighborfavor.di.LifelineModule;
import com.nortavo.neighborfavor.di.PushHandlerModule;
import com.nortavo.neighborfavor.di.SessionModule;
import com.nortavo.neighborfavor.feature.login.AuthenticationRepository;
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
import com.nortavo.neighborfavor.features.deeplink.data.api.DeeplinkRepository;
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
import com.nortavo.neighborfavor.features.punch.card.data.api.PunchCardRepository;
import com.nortavo.neighborfavor.features.punch.card.data.api.PunchTrackerUseCase;
import com.nortavo.neighborfavor.features.punch.card.data.impl.LpcDataStoreImpl;
import com.nortavo.neighborfavor.features.punch.card.data.impl.PunchTrackerUseCaseImpl;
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
import com.nortavo.neighborfavor.io.location.LocationManager;
import com.nortavo.neighborfavor.io.net.favor.ApiModule;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule;
import com.nortavo.neighborfavor.io.repositories.activeMarket.ActiveMarketProvider;
import com.nortavo.neighborfavor.io.repositories.neighborhood.ActiveNeighborhoodsRepository;
import com.nortavo.neighborfavor.io.repositories.session.LocationProvider;
import com.nortavo.neighborfavor.io.repositories.session.SessionRepositoryImpl;
import com.nortavo.neighborfavor.navigation.RouterModule;
import com.nortavo.neighborfavor.tools.aldabex.di.AldabexModule;
import com.nortavo.neighborfavor.ui.order.search.uimodel.recent.datastore.RecentSearchesDataStore;
import com.nortavo.neighborfavor.utils.DeviceIdProvider;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Outer holder whose only member here is the nested SingletonCImpl; it keeps no state of its own.
 */
public final class DaggerReleaseFavorApp_HiltComponents_SingletonC {

  /**
   * The concrete component extends ReleaseFavorApp_HiltComponents.SingletonC and stores one
   * Provider field per scoped binding listed below. Being private it can only be created inside
   * the outer class, being static it keeps no reference to an outer instance, and being final it
   * cannot be subclassed.
   */
  private static final class SingletonCImpl extends ReleaseFavorApp_HiltComponents.SingletonC {

    /**
     * Refers to this very object under a fixed name so each SwitchingProvider built in initialize2
     * gets the owning component passed in explicitly. It is final and assigned while the object is
     * constructed, so it already points at this component when the providers are created.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Like every Provider field below, this is package-private and not final. It is null until
     * initialize2 assigns it, and afterwards it holds a DoubleCheck wrapper that caches the first
     * object its SwitchingProvider returns.
     */
    Provider<ActiveNeighborhoodsRepository> activeNeighborhoodsRepositoryProvider;

    Provider<ActiveMarketProvider> activeMarketProvider;

    /**
     * Filled with id 30, even though it is declared after activeMarketProvider (id 24);
     * declaration order and id order are unrelated.
     */
    Provider<LocationManager> locationManagerProvider;

    Provider<AddressResponseMapper> providesAddressResponseMapperProvider;

    Provider<LocationProvider> locationProvider;

    /**
     * The implementation type gets its own cached wrapper (id 3), separate from
     * provideSessionRepositoryProvider (id 2). A get() on one never fills the cache of the other.
     */
    Provider<SessionRepositoryImpl> sessionRepositoryImplProvider;

    /**
     * Exposes the SessionRepository interface type; its DoubleCheck caches whatever the id-2 build
     * returns, independently of the id-3 field above.
     */
    Provider<SessionRepository> provideSessionRepositoryProvider;

    /**
     * A SharedPreferences singleton; after the first get() every caller shares the same
     * preferences object from this cache.
     */
    Provider<SharedPreferences> provideInstallationSharedPrefsProvider;

    Provider<SendAnalyticEventInteractor> sendAnalyticEventInteractorProvider;

    Provider<DeeplinkRepository> provideDeeplinkRepositoryProvider;

    Provider<IDVerificationData> iDVerificationDataProvider;

    /**
     * The dollar sign is part of the field name as it stands; the field behaves like the others
     * and caches the IAldabexSDK that id 37 builds.
     */
    Provider<IAldabexSDK> providesAldabexInstance$aldabex_releaseProvider;

    Provider<ContextStorage> contextStorageProvider;

    Provider<DeviceIdProvider> deviceIdProvider;

    Provider<LaunchDarklyIdentifier> launchDarklyIdentifierProvider;

    /**
     * Even a plain String is cached: the value built for id 44 is computed on the first get() and
     * reused for every later one.
     */
    Provider<String> provideFeatureFlagSdkKeyProvider;

    Provider<LaunchDarklyInitializer> launchDarklyInitializerProvider;

    /**
     * The async manager (id 42) and the FeatureFlagManager below (id 38) are separate wrappers,
     * each holding its own cached result.
     */
    Provider<AsyncFeatureFlagManager> providesAsyncFeatureFlagManagerProvider;

    Provider<FeatureFlagManager> bindsFeatureFlagManagerProvider;

    Provider<AuthenticationRepository> authenticationRepositoryProvider;

    Provider<RecentSearchesDataStore> recentSearchesDataStoreProvider;

    /**
     * Punch-card group: the repository (49), the data store (50), the use-case implementation (48)
     * and the PunchTrackerUseCase type (47) each get their own single cached instance.
     */
    Provider<PunchCardRepository> providePunchCardRepositoryProvider;

    Provider<LpcDataStoreImpl> lpcDataStoreImplProvider;

    Provider<PunchTrackerUseCaseImpl> punchTrackerUseCaseImplProvider;

    /**
     * Typed by the PunchTrackerUseCase interface, while punchTrackerUseCaseImplProvider holds the
     * implementation type under a different id, so the two caches are filled independently.
     */
    Provider<PunchTrackerUseCase> providePunchTrackerUseCaseProvider;

    // Creates the scoped singleton providers; each SwitchingProvider id selects one binding.
    private void initialize2(final AddressWiring addressWiringParam,
        final AnalyticsModule analyticsModuleParam, final ApiModule apiModuleParam,
        final ApplicationModule applicationModuleParam, final DispatcherModule dispatcherModuleParam,
        final RouterModule routerModuleParam, final ApplicationContextModule applicationContextModuleParam,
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
        final ServicesModule servicesModuleParam, final ScheduleOrderModule scheduleOrderModuleParam,
        final ScheduledOrdersUiModule scheduledOrdersUiModuleParam,
        final SessionModule sessionModuleParam, final TranslationModule translationModuleParam) {
      // DoubleCheck.provider only wraps the SwitchingProvider and builds nothing yet, so no object
      // is created while this method runs. That is why these lines can appear in any order, for
      // example 28, 24, 30, 31, 29. Trace: the first activeNeighborhoodsRepositoryProvider.get()
      // runs the id-28 build and stores the result. A second get() returns that stored object
      // without building again. If the build throws, nothing is stored and the next get() tries
      // again.
      this.activeNeighborhoodsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 28));
      // Id 24 is lower than the 28 above it; an id only selects which binding the
      // SwitchingProvider builds and has no effect on order.
      this.activeMarketProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 24));
      // Ids 30 and 31 are assigned before id 29 (locationProvider). Because every build is
      // deferred to get(), this order is fine once the method has finished.
      this.locationManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 30));
      this.providesAddressResponseMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 31));
      // All of these assignments must finish before any caller invokes get(). Until then a field
      // that a build reads through singletonCImpl would still be null.
      this.locationProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 29));
      // The implementation (id 3) is wrapped before the interface-typed provider (id 2). Each gets
      // its own DoubleCheck, so the component holds two separate caches for the session types.
      this.sessionRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 3));
      // Each id appears only once in this method. If two fields were given the same id, each
      // DoubleCheck would cache its own copy and that binding would exist twice.
      this.provideSessionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 2));
      // Id 33 is wrapped just before id 32 (sendAnalyticEventInteractorProvider); as elsewhere,
      // the line order says nothing about build order.
      this.provideInstallationSharedPrefsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 33));
      this.sendAnalyticEventInteractorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 32));
      // Ids 34, 36 and 37 follow; id 35 is not assigned by any of these lines.
      this.provideDeeplinkRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 34));
      this.iDVerificationDataProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 36));
      // DoubleCheck uses synchronized double-checked locking, so concurrent first calls from
      // several threads still end up with one shared IAldabexSDK instance.
      this.providesAldabexInstance$aldabex_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 37));
      // The feature-flag group is assigned in the order 40, 41, 39, 44, 43, 42, 38. All of them
      // are lazy, so that order has no effect on which object is built first at runtime.
      this.contextStorageProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 40));
      this.deviceIdProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 41));
      this.launchDarklyIdentifierProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 39));
      // The String under id 44 is cached like an object: after its first build every get() returns
      // the same reference.
      this.provideFeatureFlagSdkKeyProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 44));
      this.launchDarklyInitializerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 43));
      // Id 42 holds the async manager type, while the next line wraps id 38 for the
      // FeatureFlagManager type, keeping two separate cached results.
      this.providesAsyncFeatureFlagManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 42));
      this.bindsFeatureFlagManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 38));
      // Ids 45 and 46 are the last single, ungrouped bindings before the punch-card providers.
      this.authenticationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 45));
      this.recentSearchesDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 46));
      // Punch-card ids 49, 50, 48 and 47 are wrapped in that order, each as its own singleton
      // cache.
      this.providePunchCardRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 49));
      this.lpcDataStoreImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 50));
      this.punchTrackerUseCaseImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 48));
      // The last assignment in this method. After it returns, every field declared above is
      // non-null and ready for get() calls.
      this.providePunchTrackerUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 47));
    }
  }
}
