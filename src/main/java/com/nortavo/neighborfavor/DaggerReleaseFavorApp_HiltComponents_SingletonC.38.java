/*
 * Fills the dependency fields of the app's activities once each activity object exists, using
 * Dagger/Hilt member injectors. Each private inject method takes an already-built activity, writes
 * its base-class fields first and then its own fields, and returns the same instance. Dependencies
 * come from two places: the shared singletonCImpl, read either through its provider fields with
 * get() or through its factory methods, and this activity component's own factory methods such as
 * analyticsLifecycleObserver(). Activities fall into families by base class: BaseActivityV2
 * subclasses get an analytics observer and debug panel callbacks, BaseActivity subclasses get a
 * view container, a session repository and two analytics objects, and a few activities get only
 * their own fields.
 */
package com.nortavo.neighborfavor;

import com.nortavo.neighborfavor.base.activity.BaseActivityV2_MembersInjector;
import com.nortavo.neighborfavor.features.home.ui.impl.HomeActivityImpl;
import com.nortavo.neighborfavor.features.home.ui.impl.HomeActivityImpl_MembersInjector;
import com.nortavo.neighborfavor.features.local.guide.ui.impl.LocalGuideActivity;
import com.nortavo.neighborfavor.features.local.guide.ui.impl.LocalGuideActivity_MembersInjector;
import com.nortavo.neighborfavor.features.loyalty.ui.impl.benefit.HebPartnerBenefitActivity;
import com.nortavo.neighborfavor.features.loyalty.ui.impl.benefit.HebPartnerBenefitActivity_MembersInjector;
import com.nortavo.neighborfavor.features.loyalty.ui.impl.cancel.LoyaltyCancelActivity;
import com.nortavo.neighborfavor.features.loyalty.ui.impl.landing.LoyaltyLandingActivity;
import com.nortavo.neighborfavor.features.loyalty.ui.impl.management.LoyaltySubscriptionActivity;
import com.nortavo.neighborfavor.features.loyalty.ui.impl.management.LoyaltySubscriptionActivity_MembersInjector;
import com.nortavo.neighborfavor.features.loyalty.ui.impl.valueprop.ValuePropositionActivity;
import com.nortavo.neighborfavor.features.loyalty.ui.impl.valueprop.ValuePropositionActivity_MembersInjector;
import com.nortavo.neighborfavor.features.make.right.ui.impl.MakeRightRouterActivity;
import com.nortavo.neighborfavor.features.make.right.ui.impl.MakeRightRouterActivity_MembersInjector;
import com.nortavo.neighborfavor.features.make.right.ui.impl.WeSorryActivity;
import com.nortavo.neighborfavor.features.make.right.ui.impl.WeSorryActivity_MembersInjector;
import com.nortavo.neighborfavor.features.menu.landing.page.ui.impl.MenuLandingPageActivity;
import com.nortavo.neighborfavor.features.menu.ui.impl.NavigationActivity;
import com.nortavo.neighborfavor.features.menu.ui.impl.NavigationActivity_MembersInjector;
import com.nortavo.neighborfavor.features.promo.impl.PromoCenterActivity;
import com.nortavo.neighborfavor.features.promo.impl.PromoCenterActivity_MembersInjector;
import com.nortavo.neighborfavor.features.punch.card.ui.impl.PunchCardActivity;
import com.nortavo.neighborfavor.features.referral.ui.impl.ReferralActivity;
import com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.CollapsibleToolbarActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.address.detail.AddressDetailActivity;
import com.nortavo.neighborfavor.ui.address.detail.AddressDetailActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.address.pindrop.AddressPinDropActivity;
import com.nortavo.neighborfavor.ui.address.saved.SavedAddressActivity;
import com.nortavo.neighborfavor.ui.address.saved.SavedAddressActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.address.search.SearchAddressActivity;
import com.nortavo.neighborfavor.ui.address.search.SearchAddressActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.address.where_are_you.WhereAreYouActivity;
import com.nortavo.neighborfavor.ui.address.where_are_you.WhereAreYouActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.chat.ChatChannelActivity;
import com.nortavo.neighborfavor.ui.chat.ChatChannelActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.chat.ChatPushEntryActivity;
import com.nortavo.neighborfavor.ui.chat.ChatPushEntryActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.details.OrderDetailsActivity;
import com.nortavo.neighborfavor.ui.details.OrderDetailsActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.entry.deeplink_campaign.PromotionActivity;
import com.nortavo.neighborfavor.ui.favor.cancel.FavorCancelationActivity;
import com.nortavo.neighborfavor.ui.favor.tip.CheckoutEditTipActivity;

/**
 * Outer holder for the singleton-level component; only its nested activity-level component appears
 * here.
 */
public final class DaggerReleaseFavorApp_HiltComponents_SingletonC {
  /**
   * Activity-level component extending ActivityC. Its only field links it to the singleton
   * component, so every activity it injects draws on the same application-wide graph.
   */
  private static final class ActivityCImpl extends ReleaseFavorApp_HiltComponents.ActivityC {
    /**
     * Source of all application-wide dependencies used below. Being final, it stays fixed for the
     * life of this component, and every inject method reads its providers or factory methods.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Injects a HomeActivityImpl in two stages: the BaseActivityV2 fields, then the home fields.
     * Home navigation here comes from the provider ending in 3, while WeSorryActivity,
     * LocalGuideActivity and MakeRightRouterActivity use the one ending in 2. These are separate
     * providers, so swapping them changes which object each activity receives.
     */
    private HomeActivityImpl injectHomeActivityImpl2(HomeActivityImpl instance) {
      // The observer comes from this component's own factory method, not from singletonCImpl.
      // Base-class injectors run before subclass injectors throughout this class.
      BaseActivityV2_MembersInjector.injectAnalyticsLifecycleObserver(instance, analyticsLifecycleObserver());
      BaseActivityV2_MembersInjector.injectDebugPanelLifecycleCallbacks(instance, singletonCImpl.baseDebugPanelLifecycleCallbacks());
      HomeActivityImpl_MembersInjector.injectHomeFragmentsProvider(instance, singletonCImpl.providesHomeNavigationProvider3.get());
      HomeActivityImpl_MembersInjector.injectPtaBottomSheet(instance, singletonCImpl.providesPtaBottomSheetProvider.get());
      return instance;
    }

    /**
     * Injects a WeSorryActivity with the BaseActivityV2 fields, then a favor router, home
     * navigation and a make-right screen tracker. The router and tracker come from the same
     * providers that MakeRightRouterActivity and OrderDetailsActivity use.
     */
    private WeSorryActivity injectWeSorryActivity2(WeSorryActivity instance) {
      BaseActivityV2_MembersInjector.injectAnalyticsLifecycleObserver(instance, analyticsLifecycleObserver());
      BaseActivityV2_MembersInjector.injectDebugPanelLifecycleCallbacks(instance, singletonCImpl.baseDebugPanelLifecycleCallbacks());
      WeSorryActivity_MembersInjector.injectFavorRouter(instance, singletonCImpl.provideFavorRouterProvider.get());
      WeSorryActivity_MembersInjector.injectHomeNavigation(instance, singletonCImpl.providesHomeNavigationProvider2.get());
      WeSorryActivity_MembersInjector.injectMakeRightScreenTracker(instance, singletonCImpl.makeRightScreenTrackerProvider.get());
      return instance;
    }

    /**
     * LoyaltyLandingActivity declares no injected fields of its own, so only the two
     * BaseActivityV2 fields are written before the instance is returned.
     */
    private LoyaltyLandingActivity injectLoyaltyLandingActivity2(LoyaltyLandingActivity instance) {
      BaseActivityV2_MembersInjector.injectAnalyticsLifecycleObserver(instance, analyticsLifecycleObserver());
      BaseActivityV2_MembersInjector.injectDebugPanelLifecycleCallbacks(instance, singletonCImpl.baseDebugPanelLifecycleCallbacks());
      return instance;
    }

    /**
     * Injects a FavorCancelationActivity in three layers: the four BaseActivity fields, then the
     * CollapsibleToolbarActivity loyalty navigation, then nothing of its own. It is the only
     * activity shown that goes through the CollapsibleToolbarActivity injector.
     */
    private FavorCancelationActivity injectFavorCancelationActivity2(
        FavorCancelationActivity instance) {
      // The four BaseActivity fields always arrive in the same order here and in every other
      // BaseActivity subclass below. The analytics event manager comes from a singletonCImpl
      // factory method rather than a provider field.
      BaseActivity_MembersInjector.injectViewContainer(instance, singletonCImpl.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, singletonCImpl.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, singletonCImpl.analyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonCImpl.providesFirebaseAnalyticsProvider.get());
      CollapsibleToolbarActivity_MembersInjector.injectLoyaltyNavigation(instance, singletonCImpl.provideLoyaltyNavigationProvider.get());
      return instance;
    }

    /**
     * Injects a CheckoutEditTipActivity with only the four BaseActivity fields; the activity
     * itself declares none.
     */
    private CheckoutEditTipActivity injectCheckoutEditTipActivity2(CheckoutEditTipActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(instance, singletonCImpl.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, singletonCImpl.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, singletonCImpl.analyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonCImpl.providesFirebaseAnalyticsProvider.get());
      return instance;
    }

    /**
     * Injects a PromoCenterActivity with the BaseActivityV2 fields and then its credits
     * navigation, which is read from a singleton provider.
     */
    private PromoCenterActivity injectPromoCenterActivity2(PromoCenterActivity instance) {
      BaseActivityV2_MembersInjector.injectAnalyticsLifecycleObserver(instance, analyticsLifecycleObserver());
      BaseActivityV2_MembersInjector.injectDebugPanelLifecycleCallbacks(instance, singletonCImpl.baseDebugPanelLifecycleCallbacks());
      PromoCenterActivity_MembersInjector.injectCreditsNavigation(instance, singletonCImpl.providesCreditsNavigationProvider.get());
      return instance;
    }

    /**
     * Injects a PunchCardActivity with only the BaseActivityV2 fields.
     */
    private PunchCardActivity injectPunchCardActivity2(PunchCardActivity instance) {
      BaseActivityV2_MembersInjector.injectAnalyticsLifecycleObserver(instance, analyticsLifecycleObserver());
      BaseActivityV2_MembersInjector.injectDebugPanelLifecycleCallbacks(instance, singletonCImpl.baseDebugPanelLifecycleCallbacks());
      return instance;
    }

    /**
     * Injects an OrderDetailsActivity, the activity with the most dependencies shown. The
     * presenter and the bottom-sheet contact menu come from this component's factory methods, and
     * the order interactor from a singletonCImpl factory method. Help navigation, make-right
     * navigation and the screen tracker come from singleton providers.
     */
    private OrderDetailsActivity injectOrderDetailsActivity2(OrderDetailsActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(instance, singletonCImpl.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, singletonCImpl.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, singletonCImpl.analyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonCImpl.providesFirebaseAnalyticsProvider.get());
      // Each call to orderDetailsPresenter() happens here, at injection time, so the presenter is
      // obtained only when the activity is injected.
      OrderDetailsActivity_MembersInjector.injectPresenter(instance, orderDetailsPresenter());
      OrderDetailsActivity_MembersInjector.injectOrderInteractor(instance, singletonCImpl.orderInteractorImpl());
      OrderDetailsActivity_MembersInjector.injectHelpNavigation(instance, singletonCImpl.providesHelpNavigationProvider.get());
      OrderDetailsActivity_MembersInjector.injectFavorBottomSheetContactMenu(instance, favorBottomSheetContactMenu());
      OrderDetailsActivity_MembersInjector.injectMakeRightNavigation(instance, singletonCImpl.providesMakeRightNavigationProvider.get());
      OrderDetailsActivity_MembersInjector.injectMakeRightScreenTracker(instance, singletonCImpl.makeRightScreenTrackerProvider.get());
      return instance;
    }

    /**
     * Injects a SearchAddressActivity with the BaseActivity fields, a presenter from this
     * component's factory method, shared preferences from a singleton provider, and a warning
     * utility from a singletonCImpl factory method.
     */
    private SearchAddressActivity injectSearchAddressActivity2(SearchAddressActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(instance, singletonCImpl.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, singletonCImpl.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, singletonCImpl.analyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonCImpl.providesFirebaseAnalyticsProvider.get());
      SearchAddressActivity_MembersInjector.injectPresenter(instance, searchAddressPresenter());
      SearchAddressActivity_MembersInjector.injectSharedPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      SearchAddressActivity_MembersInjector.injectWarningUtil(instance, singletonCImpl.warningUtil());
      return instance;
    }

    /**
     * Injects a LoyaltySubscriptionActivity with the BaseActivityV2 fields and a loyalty intent
     * service. That service comes from the same provider used by HebPartnerBenefitActivity and
     * ValuePropositionActivity.
     */
    private LoyaltySubscriptionActivity injectLoyaltySubscriptionActivity2(
        LoyaltySubscriptionActivity instance) {
      BaseActivityV2_MembersInjector.injectAnalyticsLifecycleObserver(instance, analyticsLifecycleObserver());
      BaseActivityV2_MembersInjector.injectDebugPanelLifecycleCallbacks(instance, singletonCImpl.baseDebugPanelLifecycleCallbacks());
      LoyaltySubscriptionActivity_MembersInjector.injectLoyaltyIntentService(instance, singletonCImpl.provideLoyaltyIntentUseCaseProvider.get());
      return instance;
    }

    /**
     * Injects a LocalGuideActivity with the BaseActivityV2 fields and home navigation from the
     * provider ending in 2.
     */
    private LocalGuideActivity injectLocalGuideActivity2(LocalGuideActivity instance) {
      BaseActivityV2_MembersInjector.injectAnalyticsLifecycleObserver(instance, analyticsLifecycleObserver());
      BaseActivityV2_MembersInjector.injectDebugPanelLifecycleCallbacks(instance, singletonCImpl.baseDebugPanelLifecycleCallbacks());
      LocalGuideActivity_MembersInjector.injectHomeNavigation(instance, singletonCImpl.providesHomeNavigationProvider2.get());
      return instance;
    }

    /**
     * Injects a ChatPushEntryActivity without any base-class injector, so it gets only these three
     * fields. The app-ready gate comes from the same provider that MakeRightRouterActivity uses,
     * and the home destination wrapper comes from a singletonCImpl factory method.
     */
    private ChatPushEntryActivity injectChatPushEntryActivity2(ChatPushEntryActivity instance) {
      ChatPushEntryActivity_MembersInjector.injectCweNavigation(instance, singletonCImpl.providesCweNavigationProvider.get());
      ChatPushEntryActivity_MembersInjector.injectHomeDestinationWrapper(instance, singletonCImpl.homeDestinationWrapper());
      ChatPushEntryActivity_MembersInjector.injectAppReadyGate(instance, singletonCImpl.appReadyGateProvider.get());
      return instance;
    }

    /**
     * Injects a HebPartnerBenefitActivity with the BaseActivityV2 fields and the shared loyalty
     * intent service.
     */
    private HebPartnerBenefitActivity injectHebPartnerBenefitActivity2(
        HebPartnerBenefitActivity instance) {
      BaseActivityV2_MembersInjector.injectAnalyticsLifecycleObserver(instance, analyticsLifecycleObserver());
      BaseActivityV2_MembersInjector.injectDebugPanelLifecycleCallbacks(instance, singletonCImpl.baseDebugPanelLifecycleCallbacks());
      HebPartnerBenefitActivity_MembersInjector.injectLoyaltyIntentService(instance, singletonCImpl.provideLoyaltyIntentUseCaseProvider.get());
      return instance;
    }

    /**
     * Injects a SavedAddressActivity with the BaseActivity fields, a presenter from this
     * component, and a warning utility and dialog utility provider, both obtained through
     * singletonCImpl factory methods rather than provider fields.
     */
    private SavedAddressActivity injectSavedAddressActivity2(SavedAddressActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(instance, singletonCImpl.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, singletonCImpl.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, singletonCImpl.analyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonCImpl.providesFirebaseAnalyticsProvider.get());
      SavedAddressActivity_MembersInjector.injectSavedAddressPresenter(instance, savedAddressPresenter());
      SavedAddressActivity_MembersInjector.injectWarningUtil(instance, singletonCImpl.warningUtil());
      SavedAddressActivity_MembersInjector.injectDialogUtilProvider(instance, singletonCImpl.dialogUtilProvider());
      return instance;
    }

    /**
     * Injects a ReferralActivity with only the BaseActivityV2 fields.
     */
    private ReferralActivity injectReferralActivity2(ReferralActivity instance) {
      BaseActivityV2_MembersInjector.injectAnalyticsLifecycleObserver(instance, analyticsLifecycleObserver());
      BaseActivityV2_MembersInjector.injectDebugPanelLifecycleCallbacks(instance, singletonCImpl.baseDebugPanelLifecycleCallbacks());
      return instance;
    }

    /**
     * Injects the NavigationActivity from the menu feature package. It uses no base-class injector
     * and receives a navigation configurator from this component plus the analytics event manager.
     */
    private NavigationActivity injectNavigationActivity2(NavigationActivity instance) {
      NavigationActivity_MembersInjector.injectNavigationConfigurator(instance, navigationConfigurator());
      NavigationActivity_MembersInjector.injectAnalyticsEventManager(instance, singletonCImpl.analyticsEventManager());
      return instance;
    }

    /**
     * Injects a second NavigationActivity type from the navigation package, written with its full
     * name because the imported menu-feature class has the same simple name. Beyond the fields the
     * menu version gets, it also receives the view container.
     */
    private com.nortavo.neighborfavor.navigation.NavigationActivity injectNavigationActivity3(
        com.nortavo.neighborfavor.navigation.NavigationActivity instance) {
      com.nortavo.neighborfavor.navigation.NavigationActivity_MembersInjector.injectNavigationConfigurator(instance, navigationConfigurator());
      com.nortavo.neighborfavor.navigation.NavigationActivity_MembersInjector.injectAnalyticsEventManager(instance, singletonCImpl.analyticsEventManager());
      com.nortavo.neighborfavor.navigation.NavigationActivity_MembersInjector.injectViewContainer(instance, singletonCImpl.viewContainerProvider.get());
      return instance;
    }

    /**
     * Injects a ChatChannelActivity with the BaseActivity fields and then its chat dependencies.
     * The shared preferences and the chat-entry navigation come from the same providers that
     * address screens and ChatPushEntryActivity use.
     */
    private ChatChannelActivity injectChatChannelActivity2(ChatChannelActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(instance, singletonCImpl.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, singletonCImpl.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, singletonCImpl.analyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonCImpl.providesFirebaseAnalyticsProvider.get());
      ChatChannelActivity_MembersInjector.injectChatManager(instance, singletonCImpl.chatManagerProvider.get());
      ChatChannelActivity_MembersInjector.injectFavorLoginManager(instance, singletonCImpl.favorLoginManagerProvider.get());
      ChatChannelActivity_MembersInjector.injectSharedPrefs(instance, singletonCImpl.provideSharedPrefsProvider.get());
      ChatChannelActivity_MembersInjector.injectCweNavigation(instance, singletonCImpl.providesCweNavigationProvider.get());
      return instance;
    }

    /**
     * Injects a LoyaltyCancelActivity with only the BaseActivityV2 fields.
     */
    private LoyaltyCancelActivity injectLoyaltyCancelActivity2(LoyaltyCancelActivity instance) {
      BaseActivityV2_MembersInjector.injectAnalyticsLifecycleObserver(instance, analyticsLifecycleObserver());
      BaseActivityV2_MembersInjector.injectDebugPanelLifecycleCallbacks(instance, singletonCImpl.baseDebugPanelLifecycleCallbacks());
      return instance;
    }

    /**
     * Injects a MakeRightRouterActivity without base-class injectors: a screen tracker, a favor
     * router, home navigation from the provider ending in 2, and the app-ready gate shared with
     * ChatPushEntryActivity.
     */
    private MakeRightRouterActivity injectMakeRightRouterActivity2(MakeRightRouterActivity instance) {
      MakeRightRouterActivity_MembersInjector.injectMakeRightScreenTracker(instance, singletonCImpl.makeRightScreenTrackerProvider.get());
      MakeRightRouterActivity_MembersInjector.injectFavorRouter(instance, singletonCImpl.provideFavorRouterProvider.get());
      MakeRightRouterActivity_MembersInjector.injectHomeNavigation(instance, singletonCImpl.providesHomeNavigationProvider2.get());
      MakeRightRouterActivity_MembersInjector.injectAppReadyGate(instance, singletonCImpl.appReadyGateProvider.get());
      return instance;
    }

    /**
     * Injects a MenuLandingPageActivity with only the BaseActivityV2 fields.
     */
    private MenuLandingPageActivity injectMenuLandingPageActivity2(MenuLandingPageActivity instance) {
      BaseActivityV2_MembersInjector.injectAnalyticsLifecycleObserver(instance, analyticsLifecycleObserver());
      BaseActivityV2_MembersInjector.injectDebugPanelLifecycleCallbacks(instance, singletonCImpl.baseDebugPanelLifecycleCallbacks());
      return instance;
    }

    /**
     * Injects an AddressDetailActivity with the BaseActivity fields and then shared preferences
     * from the same singleton provider that the other address screens use.
     */
    private AddressDetailActivity injectAddressDetailActivity2(AddressDetailActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(instance, singletonCImpl.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, singletonCImpl.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, singletonCImpl.analyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonCImpl.providesFirebaseAnalyticsProvider.get());
      AddressDetailActivity_MembersInjector.injectSharedPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Injects an AddressPinDropActivity with only the four BaseActivity fields.
     */
    private AddressPinDropActivity injectAddressPinDropActivity2(AddressPinDropActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(instance, singletonCImpl.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, singletonCImpl.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, singletonCImpl.analyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonCImpl.providesFirebaseAnalyticsProvider.get());
      return instance;
    }

    /**
     * Injects a WhereAreYouActivity with the BaseActivity fields and then shared preferences,
     * following the same pattern as AddressDetailActivity.
     */
    private WhereAreYouActivity injectWhereAreYouActivity2(WhereAreYouActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(instance, singletonCImpl.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, singletonCImpl.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, singletonCImpl.analyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonCImpl.providesFirebaseAnalyticsProvider.get());
      WhereAreYouActivity_MembersInjector.injectSharedPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Injects a PromotionActivity with only the four BaseActivity fields.
     */
    private PromotionActivity injectPromotionActivity2(PromotionActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(instance, singletonCImpl.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, singletonCImpl.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, singletonCImpl.analyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonCImpl.providesFirebaseAnalyticsProvider.get());
      return instance;
    }

    /**
     * Injects a ValuePropositionActivity with the BaseActivityV2 fields and the loyalty intent
     * service shared with the other loyalty screens.
     */
    private ValuePropositionActivity injectValuePropositionActivity2(
        ValuePropositionActivity instance) {
      BaseActivityV2_MembersInjector.injectAnalyticsLifecycleObserver(instance, analyticsLifecycleObserver());
      BaseActivityV2_MembersInjector.injectDebugPanelLifecycleCallbacks(instance, singletonCImpl.baseDebugPanelLifecycleCallbacks());
      ValuePropositionActivity_MembersInjector.injectLoyaltyIntentService(instance, singletonCImpl.provideLoyaltyIntentUseCaseProvider.get());
      return instance;
    }
  }
}
