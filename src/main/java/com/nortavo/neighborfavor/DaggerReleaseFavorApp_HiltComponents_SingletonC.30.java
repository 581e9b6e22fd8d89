/*
 * Builds and holds the application-wide dependency graph: it keeps one provider per shared
 * binding, fills those providers in, and uses them to populate the fields of the application
 * object and of a broadcast receiver. Provider fields are assigned by the initialize method, and
 * each is backed by a SwitchingProvider that carries a reference to the component and an integer
 * id. Most providers are wrapped in DoubleCheck, so the first get() builds the object and later
 * calls return that same cached instance. The injection methods and the child-component builders
 * all read these shared fields, so every field must be assigned before any of them runs.
 */
package com.nortavo.neighborfavor;
import android.content.SharedPreferences;
import com.brivodor.delivery.shared.PushHandler;
import com.brivodor.delivery.shared.PushHandlerImpl;
import com.brivodor.delivery.shared.chat.ChatManager;
import com.brivodor.delivery.shared.chat.translation.TranslationModule;
import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlagManager;
import com.brivodor.delivery.shared.tools.connectivity.tracker.wiring.ConnectivityTrackerModule;
import com.brivodor.delivery.shared.tools.coroutines.di.CoroutinesModule;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.perf.metrics.Trace;
import com.nortavo.neighborfavor.base.activity.di.BaseDebugPanelModule;
import com.nortavo.neighborfavor.bl.analytics.AnalyticsModule;
import com.nortavo.neighborfavor.bl.analytics.FirebaseTracesModule;
import com.nortavo.neighborfavor.bl.session.FavorLoginManager;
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
import com.nortavo.neighborfavor.feature.braze.BrazeManager;
import com.nortavo.neighborfavor.feature.flags.FeatureFlagMultiContextCreator;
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
import com.nortavo.neighborfavor.features.deeplink.data.api.BranchUrlValidator;
import com.nortavo.neighborfavor.features.deeplink.data.api.BranchWrapper;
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
import com.nortavo.neighborfavor.features.post.mmo.ui.api.PostMmoExternalNavigationHandler;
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
import com.nortavo.neighborfavor.features.schedule.orders.ui.api.OrderDetailsIntent;
import com.nortavo.neighborfavor.features.schedule.orders.ui.wiring.ScheduledOrdersUiModule;
import com.nortavo.neighborfavor.io.ServicesModule;
import com.nortavo.neighborfavor.io.net.favor.ApiModule;
import com.nortavo.neighborfavor.io.net.favor.FavorRequestInterceptor;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule;
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider;
import com.nortavo.neighborfavor.io.net.favor.transformers.SearchResultToMerchantTransformer;
import com.nortavo.neighborfavor.io.push.AppboyBroadcastReceiver;
import com.nortavo.neighborfavor.io.push.AppboyBroadcastReceiver_MembersInjector;
import com.nortavo.neighborfavor.navigation.RouterModule;
import com.nortavo.neighborfavor.tools.aldabex.di.AldabexModule;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.branch.referral.Branch;
import java.util.Set;

/**
 * Outer holder for the singleton component implementation; the component's behaviour lives in the
 * nested SingletonCImpl.
 */
public final class DaggerReleaseFavorApp_HiltComponents_SingletonC {
  /**
   * Singleton-scoped component: it implements the injection and builder methods declared by
   * ReleaseFavorApp_HiltComponents.SingletonC and owns the provider fields that child components
   * and injection targets draw from.
   */
  private static final class SingletonCImpl extends ReleaseFavorApp_HiltComponents.SingletonC {
    /**
     * These provider fields are package-visible and non-final because the initialize method
     * assigns them after construction; calling get() on one before it is assigned throws a
     * NullPointerException.
     */
    Provider<SharedPreferences> provideSharedPrefsProvider;
    Provider<FavorAuthKeyProvider> favorAuthKeyProvider;
    Provider<FavorLoginManager> favorLoginManagerProvider;
    Provider<FeatureFlagManager> bindsFeatureFlagManagerProvider;
    Provider<ChatManager> chatManagerProvider;
    Provider<FavorRequestInterceptor> favorRequestInterceptorProvider;
    Provider<BrazeManager> provideBrazeManagerProvider;
    /**
     * Three providers share the Trace type, so each is kept in its own field and built by its own
     * SwitchingProvider; every trace is a separate cached object, and swapping the fields would
     * hand a caller the wrong trace.
     */
    Provider<Trace> providesSearchResultsLoadTraceProvider;
    Provider<SearchResultToMerchantTransformer> searchResultToMerchantTransformerProvider;
    Provider<Trace> providesSearchPopularLoadTraceProvider;
    Provider<Trace> providesSearchInitialLoadTraceProvider;
    Provider<BranchUrlValidator> provideBranchUrlValidatorProvider;
    Provider<Branch> providesBranchInstanceProvider;
    Provider<BranchWrapper> provideBranchWrapperProvider;
    /**
     * PushHandlerImpl and PushHandler have separate providers: the first builds the concrete
     * class, and the second wraps it so that requests for the interface share one cached instance.
     */
    Provider<PushHandlerImpl> pushHandlerImplProvider;
    Provider<PushHandler> pushHandlerProvider;
    Provider<PostMmoExternalNavigationHandler> providesPostMmoExternalNavigationHandlerProvider;
    Provider<OrderDetailsIntent> provideOrderDetailsNavigationProvider;
    /**
     * Self-reference handed to the child builders and to every SwitchingProvider, so that anything
     * they create resolves its dependencies against this same component and its cached providers.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Public entry point for injecting the application object; it delegates to the private helper,
     * which sets the fields.
     */
    @Override
    public void injectReleaseFavorApp(ReleaseFavorApp releaseFavorApp) {
      // The helper's return value is ignored because it returns the same instance it was given,
      // already populated.
      injectReleaseFavorApp2(releaseFavorApp);
    }

    /**
     * Entry point for injecting the broadcast receiver, delegating to the private helper in the
     * same way as for the application.
     */
    @Override
    public void injectAppboyBroadcastReceiver(AppboyBroadcastReceiver appboyBroadcastReceiver) {
      injectAppboyBroadcastReceiver2(appboyBroadcastReceiver);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Sets each dependency on the application through its members-injector helper, in a fixed
     * order, then returns the same instance. Values read through provider fields come from the
     * providers assigned during initialization, so those must already be set, while values from
     * the helper methods in this class are obtained afresh on each call here.
     */
    private ReleaseFavorApp injectReleaseFavorApp2(ReleaseFavorApp instance) {
      FavorApp_MembersInjector.injectAnalyticsEventManager(instance, analyticsEventManager());
      FavorApp_MembersInjector.injectFavorAuthKeyProvider(instance, favorAuthKeyProvider.get());
      FavorApp_MembersInjector.injectFavorLoginManager(instance, favorLoginManagerProvider.get());
      FavorApp_MembersInjector.injectSharedPreferences(instance, provideSharedPrefsProvider.get());
      FavorApp_MembersInjector.injectFeatureFlagManager(instance, bindsFeatureFlagManagerProvider.get());
      // A new FeatureFlagMultiContextCreator is constructed directly on every injection rather
      // than taken from a provider, so the application gets its own instance that is not shared
      // with anything else.
      FavorApp_MembersInjector.injectFeatureFlagMultiContextCreator(instance, new FeatureFlagMultiContextCreator());
      // The chat manager, request interceptor and auth-key provider are taken from provider
      // fields, so when those providers are DoubleCheck-wrapped the application receives the same
      // objects that other injection targets receive.
      FavorApp_MembersInjector.injectChatManager(instance, chatManagerProvider.get());
      FavorApp_MembersInjector.injectFavorRequestInterceptor(instance, favorRequestInterceptorProvider.get());
      FavorApp_MembersInjector.injectFavorNotificationManager(instance, favorNotificationManager());
      FavorApp_MembersInjector.injectAldabex(instance, aldabex());
      // The feature-initializer set comes from a helper method of this component; the application
      // receives it as a set, so duplicates collapse and iteration order follows the set
      // implementation.
      FavorApp_MembersInjector.injectFeatureInitializers(instance, setOfFeatureInitializer());
      // The Braze manager is injected last; injection order only matters if a setter reads another
      // field, because every value is resolved before it is handed over.
      FavorApp_MembersInjector.injectBrazeManager(instance, provideBrazeManagerProvider.get());
      return instance;
    }

    /**
     * Populates the broadcast receiver's fields and returns the same instance. The auth-key
     * provider and request interceptor come from the same provider fields the application
     * injection reads, so the receiver and the application share whatever objects those providers
     * cache.
     */
    private AppboyBroadcastReceiver injectAppboyBroadcastReceiver2(
        AppboyBroadcastReceiver instance) {
      AppboyBroadcastReceiver_MembersInjector.injectFavorAuthKeyProvider(instance, favorAuthKeyProvider.get());
      AppboyBroadcastReceiver_MembersInjector.injectFavorRequestInterceptor(instance, favorRequestInterceptorProvider.get());
      // Like the analytics event manager on the next line, the network cache interactor comes from
      // a helper method of this component, so it is obtained anew on each injection rather than
      // read from a cached field.
      AppboyBroadcastReceiver_MembersInjector.injectNetworkCacheInteractor(instance, networkCacheInteractor());
      AppboyBroadcastReceiver_MembersInjector.injectAnalyticsEventManager(instance, analyticsEventManager());
      // The branch URL validator is read from its provider field, which must have been assigned
      // before a receiver is injected.
      AppboyBroadcastReceiver_MembersInjector.injectBranchValidator(instance, provideBranchUrlValidatorProvider.get());
      return instance;
    }

    /**
     * Assigns the remaining provider fields. Each field gets a SwitchingProvider with its own id,
     * and most are wrapped with DoubleCheck.provider so the object is built lazily on the first
     * get() and then cached. No object is constructed here, so the order of assignments only
     * matters where one line reads a field set by another.
     */
    private void initialize13(final AddressWiring addressWiringParam,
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
        final DeepLinkModule deepLinkModuleParam, final DeeplinkDataModule deeplinkDataModuleParam,
        final DialogAppModule dialogAppModuleParam, final DiscoverModule discoverModuleParam,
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
        final HebServiceModule hebServiceModuleParam, final HebWarningModule hebWarningModuleParam,
        final HelpDataModule helpDataModuleParam, final HelpModule helpModuleParam,
        final HelpServiceModule helpServiceModuleParam, final LifelineModule lifelineModuleParam,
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
      // Each id is passed once, so each provider maps to exactly one binding; giving two fields
      // the same id would make them build the same thing.
      this.providesSearchResultsLoadTraceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 271));
      this.searchResultToMerchantTransformerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 272));
      this.providesSearchPopularLoadTraceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 273));
      this.providesSearchInitialLoadTraceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 274));
      // The Branch instance provider is assigned before the wrapper provider, but since
      // DoubleCheck defers construction until get(), nothing is built here and the wrapper can
      // still depend on the Branch instance when it is first requested.
      this.providesBranchInstanceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 276));
      this.provideBranchWrapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 275));
      this.providesPostMmoExternalNavigationHandlerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 278));
      this.provideOrderDetailsNavigationProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 279));
      // Left unwrapped, so each get() on this field goes straight to the SwitchingProvider;
      // sharing for the interface comes from the wrapping on the next line.
      this.pushHandlerImplProvider = new SwitchingProvider<>(singletonCImpl, 277);
      // Must follow the previous assignment: DoubleCheck.provider rejects a null delegate, so
      // reading pushHandlerImplProvider before it is set would throw. The raw cast is needed
      // because a Provider<PushHandlerImpl> is not a Provider<PushHandler> under Java generics,
      // even though every value it returns is a PushHandler.
      this.pushHandlerProvider = DoubleCheck.provider((Provider) pushHandlerImplProvider);
    }

    /**
     * Lazily resolves a binding for the component: each instance pairs the shared SingletonCImpl
     * with the id that chooses which binding it builds, so one class stands in for many providers.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Held so that anything built through this provider reads its dependencies from the same
       * component and its cached fields rather than from a new graph.
       */
      private final SingletonCImpl singletonCImpl;

      /**
       * Fixed at construction and never changed, so a given SwitchingProvider always resolves the
       * same binding.
       */
      private final int id;

      /**
       * Stores the component reference and id only; nothing is resolved until the provider is
       * asked for a value.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }
    }
  }
}
