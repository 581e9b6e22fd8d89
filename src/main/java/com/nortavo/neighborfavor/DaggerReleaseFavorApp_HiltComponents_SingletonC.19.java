/*
 * Assembles the release app's application-wide object graph. A component subclass keeps one
 * Provider field per shared binding and fills every field in a single initialize step. Each field
 * is a DoubleCheck wrapper around a SwitchingProvider that carries the component itself and an
 * integer id, so assigning the fields builds nothing. An object comes into being only on the first
 * get() of its field, and every later get() returns that same instance for the life of the
 * component. Every SwitchingProvider shares the same component reference, which is how one binding
 * can reach the fields holding the others.
 */
package com.nortavo.neighborfavor;

import android.content.SharedPreferences;
import com.brivodor.delivery.shared.chat.translation.TranslationModule;
import com.brivodor.delivery.shared.tools.connectivity.tracker.wiring.ConnectivityTrackerModule;
import com.brivodor.delivery.shared.tools.coroutines.AppScope;
import com.brivodor.delivery.shared.tools.coroutines.di.CoroutinesModule;
import com.google.gson.Gson;
import com.nortavo.neighborfavor.analytics.platforms.AmplitudeAnalyticsPlatform;
import com.nortavo.neighborfavor.analytics.platforms.FirebaseAnalyticsPlatform;
import com.nortavo.neighborfavor.analytics.platforms.segment.SegmentAnalyticsPlatform;
import com.nortavo.neighborfavor.base.activity.di.BaseDebugPanelModule;
import com.nortavo.neighborfavor.bl.analytics.AnalyticsModule;
import com.nortavo.neighborfavor.bl.analytics.FirebaseTracesModule;
import com.nortavo.neighborfavor.data.address.wiring.AddressWiring;
import com.nortavo.neighborfavor.data.chat.impl.di.ChatServiceModule;
import com.nortavo.neighborfavor.data.eta.wiring.DataEtaModule;
import com.nortavo.neighborfavor.data.favor.api.repository.WarningsRepository;
import com.nortavo.neighborfavor.data.favor.impl.di.FavorDataServiceModule;
import com.nortavo.neighborfavor.data.favor.impl.repository.WarningRepositoryImpl;
import com.nortavo.neighborfavor.data.favor.wiring.RecentFavorsModule;
import com.nortavo.neighborfavor.data.merchant.wiring.MerchantModule;
import com.nortavo.neighborfavor.data.network.api.ServerSelection;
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
import com.nortavo.neighborfavor.feature.flags.DebugFlagLocalCache;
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
import com.nortavo.neighborfavor.io.net.NetworkCacheHandler;
import com.nortavo.neighborfavor.io.net.favor.ApiModule;
import com.nortavo.neighborfavor.io.net.favor.FavorApi;
import com.nortavo.neighborfavor.io.net.favor.FavorRequestInterceptor;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule;
import com.nortavo.neighborfavor.io.net.favor.providers.AuthPreferencesFactory;
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider;
import com.nortavo.neighborfavor.io.repositories.market.BootstrapMarketTransformer;
import com.nortavo.neighborfavor.io.repositories.session.UserJsonToUserTransformer;
import com.nortavo.neighborfavor.io.repositories.session.UserRepository;
import com.nortavo.neighborfavor.navigation.RouterModule;
import com.nortavo.neighborfavor.network.interceptors.VersionedMenuAcceptHeaderInterceptor;
import com.nortavo.neighborfavor.network.service.CustomerService;
import com.nortavo.neighborfavor.tools.aldabex.di.AldabexModule;
import com.slack.moshi.interop.gson.MoshiGsonInterop;
import com.squareup.moshi.Moshi;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import okhttp3.Cache;

/**
 * Final holder class whose content here is the nested SingletonCImpl, where all component state
 * lives.
 */
public final class DaggerReleaseFavorApp_HiltComponents_SingletonC {
  /**
   * Being static, this nested class holds no reference to an outer instance, and being private,
   * only the outer class can create it. Its Provider fields are declared without an access
   * modifier, so code in the same package or nested in this file, such as the SwitchingProvider
   * instances handed this object, can read them directly.
   */
  private static final class SingletonCImpl extends ReleaseFavorApp_HiltComponents.SingletonC {

    /**
     * Self reference handed to every SwitchingProvider in initialize. It is final and set to this
     * during construction, so it is non-null whenever initialize runs, and all providers share
     * exactly one component.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Each Provider field below is written only in initialize and stays null until then. A get()
     * on any of them before initialize has assigned it throws NullPointerException.
     */
    Provider<AmplitudeAnalyticsPlatform> amplitudeAnalyticsPlatformProvider;

    Provider<AppScope> appScopeProvider;

    Provider<AuthPreferencesFactory> provideAuthPreferencesFactoryProvider;

    Provider<BootstrapMarketTransformer> bootstrapMarketTransformerProvider;

    Provider<DebugFlagLocalCache> debugFlagLocalCacheProvider;

    Provider<FavorAuthKeyProvider> favorAuthKeyProvider;

    Provider<FavorRequestInterceptor> favorRequestInterceptorProvider;

    Provider<NetworkCacheHandler> networkCacheHandlerProvider;

    Provider<FavorApi> provideFavorApiProvider;

    /**
     * provideGsonProvider and provideSeedGsonProvider share the type Provider<Gson> but are
     * separate fields with separate ids (15 and 11). Each one memoizes its own Gson, so a caller
     * selects the instance by field, not by type.
     */
    Provider<Gson> provideGsonProvider;

    Provider<MoshiGsonInterop> provideMoshiGsonInteropProvider;

    Provider<ServerSelection> provideServerSelectionProvider;

    Provider<Gson> provideSeedGsonProvider;

    /**
     * The two Moshi fields follow the same split as the two Gson fields. provideSeedMoshiProvider
     * (id 12) and providesMoshiProvider (id 9) each hold an independent Moshi instance.
     */
    Provider<Moshi> provideSeedMoshiProvider;

    Provider<SharedPreferences> provideSharedPrefsProvider;

    Provider<VersionedMenuAcceptHeaderInterceptor> provideVersionedHeaderInterceptorProvider;

    /**
     * The interface type WarningsRepository and the class WarningRepositoryImpl each have their
     * own field and id (26 and 27), so each is memoized by its own DoubleCheck. Whether get() on
     * both yields the same object depends on what those ids build, not on these declarations.
     */
    Provider<WarningsRepository> provideWarningsRepositoryProvider;

    /**
     * This is okhttp3.Cache. Because it is held once in this memoized field, everything that reads
     * the field shares one cache object.
     */
    Provider<Cache> providesCacheFileProvider;

    Provider<CustomerService> providesCustomerServiceProvider;

    Provider<FirebaseAnalyticsPlatform> providesFirebaseAnalyticsPlatformProvider;

    Provider<Moshi> providesMoshiProvider;

    Provider<SegmentAnalyticsPlatform> segmentAnalyticsPlatformProvider;

    Provider<UserJsonToUserTransformer> userJsonToUserTransformerProvider;

    Provider<UserRepository> userRepositoryProvider;

    Provider<WarningRepositoryImpl> warningRepositoryImplProvider;

    /**
     * Takes the component's module instances. Several pairs share a simple name across packages,
     * such as the AldabexModule, GiftCardModule, LoyaltyModule and MenuModule variants. That is why
     * some parameters are written fully qualified and others carry suffixes like Param2, Param3
     * and Param4. The method must run before any field is read. A second run would replace every
     * provider with a fresh wrapper and drop instances already cached.
     */
    private void initialize(final AddressWiring addressWiringParam,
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
        final CreditsServiceModule creditsServiceModuleParam, final CweModule cweModuleParam,
        final CweServiceModule cweServiceModuleParam,
        final DataEtaModule dataEtaModuleParam, final DeepLinkModule deepLinkModuleParam,
        final DeeplinkDataModule deeplinkDataModuleParam,
        final DialogAppModule dialogAppModuleParam,
        final DiscoverModule discoverModuleParam,
        final com.nortavo.neighborfavor.features.discover.data.impl.di.DiscoverModule discoverModuleParam2,
        final EngagementDataModule engagementDataModuleParam,
        final EngagementUiModule engagementUiModuleParam, final EtaModule etaModuleParam,
        final FavorDataServiceModule favorDataServiceModuleParam,
        final FavorTrackingServiceModule favorTrackingServiceModuleParam,
        final FirebaseTracesModule firebaseTracesModuleParam,
        final com.nortavo.neighborfavor.di.AldabexModule aldabexModuleParam,
        final AldabexModule aldabexModuleParam2,
        final GiftCardDataModule giftCardDataModuleParam,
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
        final PostMmoModule postMmoModuleParam,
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
        final SessionModule sessionModuleParam, final TranslationModule translationModuleParam) {
      // DoubleCheck.provider wraps the SwitchingProvider so that the first get() runs it under a
      // lock and stores the result, and every later get() returns that stored value. For example,
      // the first request for SharedPreferences runs id 1 once, and a second request from anywhere
      // gets the same object back. Wrapping calls nothing on the SwitchingProvider, so this line
      // creates no SharedPreferences.
      this.provideSharedPrefsProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 1));
      // Ids do not follow field order: FirebaseAnalyticsPlatform takes id 0 although it is
      // assigned after id 1. No get() happens here, so the order of these assignments does not
      // decide construction order. Construction order is set by which field callers first call
      // get() on.
      this.providesFirebaseAnalyticsPlatformProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseAnalyticsPlatform>(singletonCImpl, 0));
      this.appScopeProvider = DoubleCheck.provider(new SwitchingProvider<AppScope>(singletonCImpl, 5));
      this.provideAuthPreferencesFactoryProvider = DoubleCheck.provider(new SwitchingProvider<AuthPreferencesFactory>(singletonCImpl, 6));
      // favorAuthKeyProvider (id 4) is assigned after the app scope (id 5) and the auth
      // preferences factory (id 6). No object exists yet, so a lower id coming later changes
      // nothing.
      this.favorAuthKeyProvider = DoubleCheck.provider(new SwitchingProvider<FavorAuthKeyProvider>(singletonCImpl, 4));
      this.provideSeedGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 11));
      this.provideSeedMoshiProvider = DoubleCheck.provider(new SwitchingProvider<Moshi>(singletonCImpl, 12));
      // MoshiGsonInterop (id 10) is assigned right after the seed Gson (11) and seed Moshi (12)
      // fields. By the time anything can call get() on it, both of those fields are already
      // filled.
      this.provideMoshiGsonInteropProvider = DoubleCheck.provider(new SwitchingProvider<MoshiGsonInterop>(singletonCImpl, 10));
      this.providesMoshiProvider = DoubleCheck.provider(new SwitchingProvider<Moshi>(singletonCImpl, 9));
      // The cache takes id 13, between the Moshi fields (9 to 12) and the Gson field (15). Like
      // every field here, it is only a wrapper until its first get().
      this.providesCacheFileProvider = DoubleCheck.provider(new SwitchingProvider<Cache>(singletonCImpl, 13));
      this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 15));
      this.networkCacheHandlerProvider = DoubleCheck.provider(new SwitchingProvider<NetworkCacheHandler>(singletonCImpl, 16));
      // FavorRequestInterceptor gets id 14 but is assigned after ids 15 and 16 (Gson and
      // NetworkCacheHandler). Once initialize finishes, all three fields are set, whichever is
      // requested first.
      this.favorRequestInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<FavorRequestInterceptor>(singletonCImpl, 14));
      this.provideVersionedHeaderInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<VersionedMenuAcceptHeaderInterceptor>(singletonCImpl, 17));
      this.provideServerSelectionProvider = DoubleCheck.provider(new SwitchingProvider<ServerSelection>(singletonCImpl, 18));
      // FavorApi takes id 8 yet is assigned after the fields with ids 9 through 18: Moshi, cache,
      // Gson, network cache handler, both interceptors and server selection. All of those are
      // already non-null when this line runs, so if building FavorApi reads any of them on a later
      // get(), it finds them filled in.
      this.provideFavorApiProvider = DoubleCheck.provider(new SwitchingProvider<FavorApi>(singletonCImpl, 8));
      // CustomerService (id 19) is set after FavorApi. A first get() on it runs id 19 once and
      // then returns the cached service on every later call.
      this.providesCustomerServiceProvider = DoubleCheck.provider(new SwitchingProvider<CustomerService>(singletonCImpl, 19));
      this.userJsonToUserTransformerProvider = DoubleCheck.provider(new SwitchingProvider<UserJsonToUserTransformer>(singletonCImpl, 20));
      // DebugFlagLocalCache (id 21) follows the user JSON transformer (id 20). These two ids are
      // consecutive in both numbering and assignment order.
      this.debugFlagLocalCacheProvider = DoubleCheck.provider(new SwitchingProvider<DebugFlagLocalCache>(singletonCImpl, 21));
      // Amplitude uses id 23 and is assigned before Segment with id 22. The reversed order is
      // harmless because neither is built until its own first get().
      this.amplitudeAnalyticsPlatformProvider = DoubleCheck.provider(new SwitchingProvider<AmplitudeAnalyticsPlatform>(singletonCImpl, 23));
      this.segmentAnalyticsPlatformProvider = DoubleCheck.provider(new SwitchingProvider<SegmentAnalyticsPlatform>(singletonCImpl, 22));
      // UserRepository takes id 7 but is assigned after ids 8 to 23. These include the user JSON
      // transformer, the customer service, FavorApi and the analytics platform fields. All of them
      // exist as wrappers before this field does.
      this.userRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserRepository>(singletonCImpl, 7));
      this.bootstrapMarketTransformerProvider = DoubleCheck.provider(new SwitchingProvider<BootstrapMarketTransformer>(singletonCImpl, 25));
      // The implementation field (id 27) is assigned before the interface field (id 26). Each gets
      // its own DoubleCheck, so requesting one does not by itself fill the other's cache.
      this.warningRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<WarningRepositoryImpl>(singletonCImpl, 27));
      // This is the last assignment. After it, every Provider field in the component is non-null,
      // and each holds a distinct id with its own memoized instance. Reading any field from here
      // on is valid, and the first get() on each one fixes the object that all later callers of
      // that field receive.
      this.provideWarningsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<WarningsRepository>(singletonCImpl, 26));
    }
  }
}
