/*
 * Holds the application-wide singleton component for ReleaseFavorApp. Its private implementation
 * keeps one Provider field per binding and fills them all during initialization. Each field gets a
 * SwitchingProvider built from the component itself and an integer id, and most are wrapped with
 * Dagger's DoubleCheck, so the first get() builds the object and later calls return that cached
 * reference. Every provider receives the component through a field set at construction, so
 * initialization runs on a live instance. The fields must be assigned before any consumer calls
 * get() on them. No object is built while the fields are being wired; construction waits until a
 * provider is first asked.
 */
package com.nortavo.neighborfavor;

import android.app.NotificationManager;
import androidx.lifecycle.Lifecycle;
import com.brivodor.delivery.shared.chat.ChatAdapter;
import com.brivodor.delivery.shared.chat.ChatInitResultHandler;
import com.brivodor.delivery.shared.chat.ChatManager;
import com.brivodor.delivery.shared.chat.ChatUserInfo;
import com.brivodor.delivery.shared.chat.groupchannel.managers.GroupChannelCollectionManager;
import com.brivodor.delivery.shared.chat.groupchannel.managers.MessageCollectionManager;
import com.brivodor.delivery.shared.chat.translation.TranslationModule;
import com.brivodor.delivery.shared.tools.connectivity.tracker.wiring.ConnectivityTrackerModule;
import com.brivodor.delivery.shared.tools.coroutines.di.CoroutinesModule;
import com.brivodor.delivery.shared.tools.location.LocationPermissionTracker;
import com.brivodor.delivery.shared.tools.location.LocationStatusTracker;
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
import com.nortavo.neighborfavor.feature.braze.BrazeInAppMessageListener;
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
import com.nortavo.neighborfavor.features.engagement.data.api.ModalRepository;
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
import com.nortavo.neighborfavor.features.loyalty.data.api.LoyaltyRepository;
import com.nortavo.neighborfavor.features.loyalty.data.impl.LoyaltyRepositoryImpl;
import com.nortavo.neighborfavor.features.loyalty.data.impl.LoyaltyService;
import com.nortavo.neighborfavor.features.loyalty.data.impl.LoyaltyServiceModule;
import com.nortavo.neighborfavor.features.loyalty.data.wiring.LoyaltyDataModule;
import com.nortavo.neighborfavor.features.loyalty.ui.wiring.LoyaltyModule;
import com.nortavo.neighborfavor.features.make.right.data.api.MakeRightRepository;
import com.nortavo.neighborfavor.features.make.right.data.api.MakeRightUseCase;
import com.nortavo.neighborfavor.features.make.right.data.impl.MakeRightRepositoryImpl;
import com.nortavo.neighborfavor.features.make.right.data.impl.MakeRightService;
import com.nortavo.neighborfavor.features.make.right.data.impl.MakeRightUseCaseImpl;
import com.nortavo.neighborfavor.features.make.right.data.impl.di.MakeRightServiceModule;
import com.nortavo.neighborfavor.features.make.right.data.wiring.MakeRightDataRetrofitModule;
import com.nortavo.neighborfavor.features.make.right.ui.api.MakeRightNavigation;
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
import com.nortavo.neighborfavor.tools.analytics.FavorOriginTracker;
import com.nortavo.neighborfavor.tools.aldabex.di.AldabexModule;
import com.nortavo.neighborfavor.tools.utils.AppReadyGate;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Outer shell whose only content is the private implementation class below. Outside this class,
 * code cannot name the nested type and works with the component only through its
 * ReleaseFavorApp_HiltComponents$SingletonC supertype.
 */
public final class DaggerReleaseFavorApp_HiltComponents_SingletonC {

  /**
   * Being private and static, this type cannot be named outside the enclosing class and holds no
   * reference to an outer instance. All of its state lives in its own provider fields plus the
   * self reference at the end of the field list.
   */
  private static final class SingletonCImpl extends ReleaseFavorApp_HiltComponents$SingletonC {
    /**
     * These provider fields have package access and are not final, so each stays null until
     * initialize3 assigns it. Code that reads one before that gets null, not a provider. Once
     * initialized, every field holds a DoubleCheck wrapper except the two MakeRight Impl fields,
     * which hold bare SwitchingProviders.
     */
    Provider<AppReadyGate> appReadyGateProvider;
    Provider<BrazeInAppMessageListener> brazeInAppMessageListenerProvider;
    Provider<ChatAdapter> chatAdapterProvider;
    Provider<ChatInitResultHandler> chatInitResultHandlerProvider;
    Provider<ChatManager> chatManagerProvider;
    Provider<ChatUserInfo> chatUserInfoProvider;
    Provider<FavorLoginManager> favorLoginManagerProvider;
    Provider<FavorOriginTracker> favorOriginTrackerProvider;
    Provider<GroupChannelCollectionManager> groupChannelCollectionManagerProvider;
    /**
     * The implementation-typed loyalty repository (id 52) and the interface-typed one (id 51) are
     * two separate DoubleCheck wrappers, each with its own cache. Whether they hand out the same
     * object depends on what id 51 builds, not on anything in this class.
     */
    Provider<LoyaltyRepositoryImpl> loyaltyRepositoryImplProvider;
    /**
     * After initialize3 this field holds the bare SwitchingProvider with id 64, not a DoubleCheck
     * wrapper. get() on it therefore skips the cache that providesMakeRightRepositoryProvider
     * keeps over that very same provider object.
     */
    Provider<MakeRightRepositoryImpl> makeRightRepositoryImplProvider;
    /**
     * Like the repository Impl field above, this holds the bare SwitchingProvider for id 63. Only
     * providesMakeRightUseCaseProvider caches it.
     */
    Provider<MakeRightUseCaseImpl> makeRightUseCaseImplProvider;
    Provider<MessageCollectionManager> messageCollectionManagerProvider;
    /**
     * The type is a plain String, so the type alone does not identify the value. The binding it
     * serves is picked out only by the id 56 given to its SwitchingProvider in initialize3.
     */
    Provider<String> provideChatAppIdProvider;
    Provider<LoyaltyRepository> provideLoyaltyRepositoryProvider;
    Provider<LoyaltyService> provideLoyaltyServiceProvider;
    Provider<ModalRepository> provideModalRepositoryProvider;
    Provider<NotificationManager> provideNotificationManagerProvider;
    Provider<Lifecycle> provideProcessLifecycleProvider;
    Provider<LocationPermissionTracker> providesLocationPermissionTrackerProvider;
    Provider<LocationStatusTracker> providesLocationStatusProvider;
    Provider<MakeRightNavigation> providesMakeRightNavigationProvider;
    Provider<MakeRightRepository> providesMakeRightRepositoryProvider;
    Provider<MakeRightService> providesMakeRightServiceProvider;
    Provider<MakeRightUseCase> providesMakeRightUseCaseProvider;
    /**
     * Set by the field initializer when the object is constructed, before any instance method can
     * run. initialize3 therefore always passes this same, non-null component to every
     * SwitchingProvider it creates.
     */
    private final SingletonCImpl singletonCImpl = this;

    // Wires singleton-scoped providers; each SwitchingProvider id selects the binding it creates.
    private void initialize3(final AddressWiring addressWiring, final AnalyticsModule analyticsModule,
        final ApiModule apiModule, final ApplicationModule applicationModule,
        final DispatcherModule dispatcherModule, final RouterModule routerModule,
        final ApplicationContextModule applicationContextModule,
        final BaseDebugPanelModule baseDebugPanelModule,
        final CartApplicationModule cartApplicationModule, final CartDataWiring cartDataWiring,
        final CartModule cartModule, final ChatServiceModule chatServiceModule,
        final CheckoutDataModule checkoutDataModule, final CheckoutModule checkoutModule,
        final ConnectivityTrackerModule connectivityTrackerModule,
        final CoroutinesModule coroutinesModule, final CreditsDataModule creditsDataModule,
        final CreditsModule creditsModule, final CreditsServiceModule creditsServiceModule,
        final CweModule cweModule, final CweServiceModule cweServiceModule,
        final DataEtaModule dataEtaModule, final DeepLinkModule deepLinkModule,
        final DeeplinkDataModule deeplinkDataModule, final DialogAppModule dialogAppModule,
        final DiscoverModule discoverModule,
        final com.nortavo.neighborfavor.features.discover.data.impl.di.DiscoverModule discoverModule2,
        final EngagementDataModule engagementDataModule, final EngagementUiModule engagementUiModule,
        final EtaModule etaModule, final FavorDataServiceModule favorDataServiceModule,
        final FavorTrackingServiceModule favorTrackingServiceModule,
        final FirebaseTracesModule firebaseTracesModule,
        final com.nortavo.neighborfavor.di.AldabexModule aldabexModule,
        final AldabexModule aldabexModule2, final GiftCardDataModule giftCardDataModule,
        final com.nortavo.neighborfavor.di.GiftCardModule giftCardModule,
        final GiftCardModule giftCardModule2, final GiftCardServiceModule giftCardServiceModule,
        final HebDataRetrofitModule hebDataRetrofitModule,
        final HebLaunchDarkFlagModule hebLaunchDarkFlagModule,
        final HebServiceModule hebServiceModule, final HebWarningModule hebWarningModule,
        final HelpDataModule helpDataModule, final HelpModule helpModule,
        final HelpServiceModule helpServiceModule, final LifelineModule lifelineModule,
        final LocalGuideServiceModule localGuideServiceModule,
        final LoyaltyDataModule loyaltyDataModule,
        final com.nortavo.neighborfavor.di.LoyaltyModule loyaltyModule,
        final LoyaltyModule loyaltyModule2, final LoyaltyServiceModule loyaltyServiceModule,
        final MakeRightDataRetrofitModule makeRightDataRetrofitModule,
        final MakeRightModule makeRightModule, final MakeRightServiceModule makeRightServiceModule,
        final MenuLandingPageDataModule menuLandingPageDataModule,
        final MenuLandingPageModule menuLandingPageModule,
        final com.nortavo.neighborfavor.feature.menu.bottomsheet.search.MenuModule menuModule,
        final MenuModule menuModule2,
        final com.nortavo.neighborfavor.features.menu.data.impl.MenuModule menuModule3,
        final com.nortavo.neighborfavor.features.menu.ui.wiring.MenuModule menuModule4,
        final MerchantHeaderDataWiring merchantHeaderDataWiring,
        final com.nortavo.neighborfavor.data.merchant.impl.MerchantModule merchantModule,
        final MerchantModule merchantModule2, final OrderDetailsUiModule orderDetailsUiModule,
        final PaymentDataModule paymentDataModule, final PostMmoModule postMmoModule,
        final PromoCenterModule promoCenterModule,
        final com.nortavo.neighborfavor.data.promo.wiring.PromoModule promoModule,
        final PromoModule promoModule2,
        final com.nortavo.neighborfavor.features.pta.ui.wiring.PtaModule ptaModule,
        final PtaServiceModule ptaServiceModule, final PunchCardDataModule punchCardDataModule,
        final PunchCardModule punchCardModule, final PushHandlerModule pushHandlerModule,
        final QuoteModule quoteModule, final RecentFavorsModule recentFavorsModule,
        final RecurringOrdersDataModule recurringOrdersDataModule,
        final RecurringOrdersUiModule recurringOrdersUiModule,
        final ReferralDataModule referralDataModule, final ReferralModule referralModule,
        final ReferralServiceModule referralServiceModule, final ReleaseApiModule releaseApiModule,
        final ReleaseApplicationModule releaseApplicationModule, final ServicesModule servicesModule,
        final ScheduleOrderModule scheduleOrderModule,
        final ScheduledOrdersUiModule scheduledOrdersUiModule, final SessionModule sessionModule,
        final TranslationModule translationModule) {
      // DoubleCheck.provider only wraps its argument and does not call get(), so these assignments
      // create no services or repositories. For example, the loyalty chain is assigned as ids 53,
      // 52 and 51. None of those three objects exists until a consumer first calls get() on one of
      // these fields.
      this.provideLoyaltyServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 53));
      this.loyaltyRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 52));
      this.provideLoyaltyRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 51));
      // Id 35 sits apart from the 51 to 77 range that the other assignments here use. Ids are
      // neither contiguous nor in assignment order. Each one only has to name the binding its
      // field is meant to serve, so copying the wrong number to another field silently swaps what
      // that field returns.
      this.favorLoginManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 35));
      // The chat bindings are assigned as ids 56, 57 and 58, then 55, then 60 and 59, then 54.
      // Because every wrapper is lazy, this order only decides when each field becomes non-null.
      // The order in which chat objects are actually built follows the first get() calls made at
      // runtime.
      this.provideChatAppIdProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 56));
      this.chatUserInfoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 57));
      this.chatInitResultHandlerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 58));
      this.chatAdapterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 55));
      this.messageCollectionManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 60));
      this.groupChannelCollectionManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 59));
      this.chatManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 54));
      // The NotificationManager is obtained lazily as well. The first get() on this field produces
      // it, and DoubleCheck returns that same reference to every later caller.
      this.provideNotificationManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 61));
      // The Lifecycle under id 62 is cached the same way. Repeated get() calls on this field
      // return one object for the life of the component.
      this.provideProcessLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 62));
      this.providesMakeRightServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 65));
      // The assignment expression does two things with one object. It stores the bare
      // SwitchingProvider 64 in makeRightRepositoryImplProvider and also passes it to DoubleCheck.
      // For example, two get() calls on providesMakeRightRepositoryProvider yield one cached
      // instance. Two get() calls on makeRightRepositoryImplProvider each go straight to id 64
      // with no cache in between.
      this.providesMakeRightRepositoryProvider = DoubleCheck.provider(makeRightRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 64));
      // AppReadyGate (id 66) is wired between the two MakeRight pairs. Nothing is built at this
      // point, so its position relative to them does not change which object gets constructed
      // first.
      this.appReadyGateProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 66));
      // Follows the same shared-provider pattern as the repository. Id 63 is kept bare in
      // makeRightUseCaseImplProvider and cached in providesMakeRightUseCaseProvider, so reads
      // through the Impl field bypass the cache. If only one of the two fields is rewired, the
      // interface-typed and Impl-typed paths stop sharing a provider.
      this.providesMakeRightUseCaseProvider = DoubleCheck.provider(makeRightUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 63));
      // The MakeRight navigation binding under id 67 is wrapped in DoubleCheck like most others
      // here. Every caller of this field receives the instance produced by the first get().
      this.providesMakeRightNavigationProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 67));
      // Both location trackers, ids 68 and 69, are cached. One instance of each is shared by every
      // caller of these two fields.
      this.providesLocationPermissionTrackerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 68));
      this.providesLocationStatusProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 69));
      // The modal repository (id 73) is assigned just before the Braze listener (id 72), the same
      // descending pattern seen in the loyalty and chat groups. Since the wrappers are lazy, this
      // order does not fix which of the two is constructed first.
      this.provideModalRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 73));
      this.brazeInAppMessageListenerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 72));
      // This is the last assignment, and id 77 is the highest used in this method. Once the body
      // completes, every provider field declared above is non-null.
      this.favorOriginTrackerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 77));
    }
  }
}
