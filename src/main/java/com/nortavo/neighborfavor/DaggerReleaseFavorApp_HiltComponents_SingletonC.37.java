/*
 * Wires activity objects to their dependencies through Hilt and Dagger components. A singleton
 * component holds the app-wide bindings, and the nested activity component reaches them through
 * its singletonCImpl reference. Each inject helper takes an activity and passes it through the
 * members injectors of its base classes, then those of its own class; each injector sets one
 * field, and the helper hands back the same object. Two base shapes recur: BaseActivity screens
 * receive a view container, session repository, analytics event manager and Firebase analytics,
 * while BaseActivityV2 screens receive an analytics lifecycle observer and debug panel callbacks.
 * The activity component also creates the builders for child ViewModel and fragment components,
 * passing down the parent references they need.
 */
package com.nortavo.neighborfavor;
import com.nortavo.neighborfavor.base.activity.BaseActivityV2;
import com.nortavo.neighborfavor.base.activity.BaseActivityV2_MembersInjector;
import com.nortavo.neighborfavor.feature.biometrics.EnableBiometricsActivity;
import com.nortavo.neighborfavor.feature.biometrics.create.account.redesign.CreateAccountActivity;
import com.nortavo.neighborfavor.feature.donation.DonationEntryActivity;
import com.nortavo.neighborfavor.feature.donation.DonationEntryActivity_MembersInjector;
import com.nortavo.neighborfavor.feature.donation.DonationPromptActivity;
import com.nortavo.neighborfavor.feature.donation.DonationPromptActivity_MembersInjector;
import com.nortavo.neighborfavor.feature.donation.DonationSuccessActivity;
import com.nortavo.neighborfavor.feature.donation.DonationSuccessActivity_MembersInjector;
import com.nortavo.neighborfavor.feature.earnFreeFoodModal.EarnFreeFoodModalActivity;
import com.nortavo.neighborfavor.feature.earnFreeFoodModal.EarnFreeFoodModalActivity_MembersInjector;
import com.nortavo.neighborfavor.feature.login.phone.verification.mfa.LoginMfaVerificationActivity;
import com.nortavo.neighborfavor.feature.login.phone.verification.phone.MobileVerificationActivity;
import com.nortavo.neighborfavor.feature.login.phone.verification.postlogin.PostLoginPhoneVerificationActivity;
import com.nortavo.neighborfavor.feature.mainPager.HomeDestinationWrapperActivity;
import com.nortavo.neighborfavor.feature.mainPager.HomeDestinationWrapperActivity_MembersInjector;
import com.nortavo.neighborfavor.feature.mainPager.home.HomeNavOverlayFragmentsProviderImpl;
import com.nortavo.neighborfavor.feature.onboarding.LaunchActivity;
import com.nortavo.neighborfavor.feature.onboarding.LaunchActivity_MembersInjector;
import com.nortavo.neighborfavor.feature.onboarding.verification.ChangePhoneNumberActivity;
import com.nortavo.neighborfavor.feature.onboarding.verification.ChangePhoneNumberActivity_MembersInjector;
import com.nortavo.neighborfavor.feature.onboarding.verification.LegacyPhoneVerificationActivity;
import com.nortavo.neighborfavor.feature.onboarding.verification.LegacyPhoneVerificationActivity_MembersInjector;
import com.nortavo.neighborfavor.feature.order.review.OrderReviewActivity;
import com.nortavo.neighborfavor.feature.order.review.OrderReviewActivity_MembersInjector;
import com.nortavo.neighborfavor.feature.receipt.PhysicalReceiptActivity;
import com.nortavo.neighborfavor.feature.receipt.orderSummary.OrderSummaryActivity;
import com.nortavo.neighborfavor.features.credits.ui.impl.credits.CreditsActivity;
import com.nortavo.neighborfavor.features.credits.ui.impl.credits.CreditsActivity_MembersInjector;
import com.nortavo.neighborfavor.features.cwe.ui.impl.CweActivity;
import com.nortavo.neighborfavor.features.cwe.ui.impl.CweActivity_MembersInjector;
import com.nortavo.neighborfavor.features.gift.cards.ui.impl.GiftCardActivity;
import com.nortavo.neighborfavor.features.gift.cards.ui.impl.GiftCardActivity_MembersInjector;
import com.nortavo.neighborfavor.features.help.ui.impl.web.HelpWebActivity;
import com.nortavo.neighborfavor.features.help.ui.impl.web.HelpWebActivity_MembersInjector;
import com.nortavo.neighborfavor.features.home.nav.ui.impl.HomeNavActivityImpl;
import com.nortavo.neighborfavor.features.home.nav.ui.impl.HomeNavActivityImpl_MembersInjector;
import com.nortavo.neighborfavor.features.home.nav.ui.impl.HomeNavOverlayFragmentHostActivity;
import com.nortavo.neighborfavor.features.home.nav.ui.impl.HomeNavOverlayFragmentHostActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.CollapsibleToolbarActivity_MembersInjector;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Encloses the activity-scoped component below, which takes every app-wide binding from a
 * SingletonCImpl instance.
 */
public final class DaggerReleaseFavorApp_HiltComponents_SingletonC {
  // Activity-scoped component: each inject helper takes an activity and fills its
  // injected fields from the singleton's bindings and this component's presenters.
  private static final class ActivityCImpl extends ReleaseFavorApp_HiltComponents.ActivityC {
    /**
     * Source of all app-wide bindings used here. Fields ending in Provider are read with get() at
     * every injection, while other bindings, such as analyticsEventManager() or warningUtil(), are
     * fetched by calling a method on this object.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * No inject helper reads this reference; it is only handed on to the ViewModel and fragment
     * component builders.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self reference passed to fragment component builders, so every fragment component made here
     * is tied to this exact activity component.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * Each call makes a new builder that gets the singleton and retained components but not this
     * activity component, so nothing built from it is linked to this activity component.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Unlike the ViewModel builder, this one also receives activityCImpl, so a fragment component
     * is given all three parent components. A new builder is made on each call.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * BaseActivityV2 wiring with nothing else. The analytics observer comes from this activity
     * component's own method and is requested again on every injection, while the debug panel
     * callbacks come from the singleton.
     */
    private BaseActivityV2 injectBaseActivityV22(BaseActivityV2 instance) {
      BaseActivityV2_MembersInjector.injectAnalyticsLifecycleObserver(instance, analyticsLifecycleObserver());
      BaseActivityV2_MembersInjector.injectDebugPanelLifecycleCallbacks(instance, singletonCImpl.baseDebugPanelLifecycleCallbacks());
      return instance;
    }

    /**
     * Plain BaseActivity wiring: the four base fields and nothing screen-specific. The view
     * container, session repository and Firebase analytics come from provider get() calls, and the
     * analytics event manager comes from a method call.
     */
    private EnableBiometricsActivity injectEnableBiometricsActivity2(
        EnableBiometricsActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(instance, singletonCImpl.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, singletonCImpl.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, singletonCImpl.analyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonCImpl.providesFirebaseAnalyticsProvider.get());
      return instance;
    }

    /**
     * Same four BaseActivity fields as the biometrics screen, with no extra members.
     */
    private CreateAccountActivity injectCreateAccountActivity2(CreateAccountActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(instance, singletonCImpl.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, singletonCImpl.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, singletonCImpl.analyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonCImpl.providesFirebaseAnalyticsProvider.get());
      return instance;
    }

    /**
     * Base fields are set first, then the presenter. The presenter comes from this component's
     * donationEntryPresenter() rather than from the singleton, so it is requested at the activity
     * level on every injection.
     */
    private DonationEntryActivity injectDonationEntryActivity2(DonationEntryActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(instance, singletonCImpl.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, singletonCImpl.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, singletonCImpl.analyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonCImpl.providesFirebaseAnalyticsProvider.get());
      DonationEntryActivity_MembersInjector.injectPresenter(instance, donationEntryPresenter());
      return instance;
    }

    /**
     * No presenter here. Besides the base fields, the screen gets the donation repository from the
     * singleton's donationRepositoryProvider.
     */
    private DonationPromptActivity injectDonationPromptActivity2(DonationPromptActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(instance, singletonCImpl.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, singletonCImpl.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, singletonCImpl.analyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonCImpl.providesFirebaseAnalyticsProvider.get());
      DonationPromptActivity_MembersInjector.injectDonationRepository(instance, singletonCImpl.donationRepositoryProvider.get());
      return instance;
    }

    /**
     * Reads the same donationRepositoryProvider as the prompt screen, so both screens get whatever
     * that provider yields at the moment of injection.
     */
    private DonationSuccessActivity injectDonationSuccessActivity2(DonationSuccessActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(instance, singletonCImpl.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, singletonCImpl.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, singletonCImpl.analyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonCImpl.providesFirebaseAnalyticsProvider.get());
      DonationSuccessActivity_MembersInjector.injectDonationRepository(instance, singletonCImpl.donationRepositoryProvider.get());
      return instance;
    }

    /**
     * After the base fields come four screen fields. Only the presenter is built by this activity
     * component; the warning util, feature flag manager and referral navigation come from the
     * singleton.
     */
    private EarnFreeFoodModalActivity injectEarnFreeFoodModalActivity2(
        EarnFreeFoodModalActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(instance, singletonCImpl.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, singletonCImpl.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, singletonCImpl.analyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonCImpl.providesFirebaseAnalyticsProvider.get());
      EarnFreeFoodModalActivity_MembersInjector.injectPresenter(instance, earnFreeFoodModalPresenter());
      EarnFreeFoodModalActivity_MembersInjector.injectWarningUtil(instance, singletonCImpl.warningUtil());
      EarnFreeFoodModalActivity_MembersInjector.injectFeatureFlagManager(instance, singletonCImpl.bindsFeatureFlagManagerProvider.get());
      EarnFreeFoodModalActivity_MembersInjector.injectReferralNavigation(instance, singletonCImpl.provideReferralNavigationProvider.get());
      return instance;
    }

    /**
     * Login verification screens take the BaseActivityV2 path alone: an observer from this
     * component and debug callbacks from the singleton.
     */
    private LoginMfaVerificationActivity injectLoginMfaVerificationActivity2(
        LoginMfaVerificationActivity instance) {
      BaseActivityV2_MembersInjector.injectAnalyticsLifecycleObserver(instance, analyticsLifecycleObserver());
      BaseActivityV2_MembersInjector.injectDebugPanelLifecycleCallbacks(instance, singletonCImpl.baseDebugPanelLifecycleCallbacks());
      return instance;
    }

    /**
     * Identical wiring to the MFA screen, with no screen-specific fields.
     */
    private MobileVerificationActivity injectMobileVerificationActivity2(
        MobileVerificationActivity instance) {
      BaseActivityV2_MembersInjector.injectAnalyticsLifecycleObserver(instance, analyticsLifecycleObserver());
      BaseActivityV2_MembersInjector.injectDebugPanelLifecycleCallbacks(instance, singletonCImpl.baseDebugPanelLifecycleCallbacks());
      return instance;
    }

    /**
     * Identical wiring to the other two verification screens.
     */
    private PostLoginPhoneVerificationActivity injectPostLoginPhoneVerificationActivity2(
        PostLoginPhoneVerificationActivity instance) {
      BaseActivityV2_MembersInjector.injectAnalyticsLifecycleObserver(instance, analyticsLifecycleObserver());
      BaseActivityV2_MembersInjector.injectDebugPanelLifecycleCallbacks(instance, singletonCImpl.baseDebugPanelLifecycleCallbacks());
      return instance;
    }

    /**
     * Runs neither base injector. Only the destination wrapper is set, and it comes from a method
     * call on the singleton on each injection.
     */
    private HomeDestinationWrapperActivity injectHomeDestinationWrapperActivity2(
        HomeDestinationWrapperActivity instance) {
      HomeDestinationWrapperActivity_MembersInjector.injectDestinationWrapper(instance, singletonCImpl.homeDestinationWrapper());
      return instance;
    }

    /**
     * Also skips both base injectors. The launch screen receives only the app-ready gate, read
     * from the singleton's provider.
     */
    private LaunchActivity injectLaunchActivity2(LaunchActivity instance) {
      LaunchActivity_MembersInjector.injectAppReadyGate(instance, singletonCImpl.appReadyGateProvider.get());
      return instance;
    }

    /**
     * Base fields first, then a presenter built by this component and the singleton's warning
     * util.
     */
    private ChangePhoneNumberActivity injectChangePhoneNumberActivity2(
        ChangePhoneNumberActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(instance, singletonCImpl.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, singletonCImpl.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, singletonCImpl.analyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonCImpl.providesFirebaseAnalyticsProvider.get());
      ChangePhoneNumberActivity_MembersInjector.injectPresenter(instance, changePhoneNumberPresenter());
      ChangePhoneNumberActivity_MembersInjector.injectWarningUtil(instance, singletonCImpl.warningUtil());
      return instance;
    }

    /**
     * Same shape as the phone-change screen, but the presenter is set through
     * injectPhoneVerificationPresenter from phoneVerificationPresenter().
     */
    private LegacyPhoneVerificationActivity injectLegacyPhoneVerificationActivity2(
        LegacyPhoneVerificationActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(instance, singletonCImpl.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, singletonCImpl.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, singletonCImpl.analyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonCImpl.providesFirebaseAnalyticsProvider.get());
      LegacyPhoneVerificationActivity_MembersInjector.injectPhoneVerificationPresenter(instance, phoneVerificationPresenter());
      LegacyPhoneVerificationActivity_MembersInjector.injectWarningUtil(instance, singletonCImpl.warningUtil());
      return instance;
    }

    /**
     * Three layers of injectors run in order: the BaseActivity fields, the
     * CollapsibleToolbarActivity loyalty navigation, then the screen's own ten fields. Every value
     * here comes from the singleton; none comes from this activity component.
     */
    private OrderReviewActivity injectOrderReviewActivity2(OrderReviewActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(instance, singletonCImpl.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, singletonCImpl.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, singletonCImpl.analyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonCImpl.providesFirebaseAnalyticsProvider.get());
      CollapsibleToolbarActivity_MembersInjector.injectLoyaltyNavigation(instance, singletonCImpl.provideLoyaltyNavigationProvider.get());
      OrderReviewActivity_MembersInjector.injectActiveMarketProvider(instance, singletonCImpl.activeMarketProvider.get());
      OrderReviewActivity_MembersInjector.injectMerchantRepository(instance, singletonCImpl.providesMerchantRepositoryProvider.get());
      OrderReviewActivity_MembersInjector.injectWarningsRepository(instance, singletonCImpl.provideWarningsRepositoryProvider.get());
      OrderReviewActivity_MembersInjector.injectIdVerificationData(instance, singletonCImpl.iDVerificationDataProvider.get());
      OrderReviewActivity_MembersInjector.injectSharedPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      OrderReviewActivity_MembersInjector.injectWarningUtil(instance, singletonCImpl.warningUtil());
      // The aldabex binding is fetched by a method call on the singleton, not through a provider
      // get().
      OrderReviewActivity_MembersInjector.injectAldabex(instance, singletonCImpl.aldabex());
      OrderReviewActivity_MembersInjector.injectCweNavigation(instance, singletonCImpl.providesCweNavigationProvider.get());
      // Reads providesHomeNavigationProvider2, the same provider the CweActivity helper uses for
      // its home navigation.
      OrderReviewActivity_MembersInjector.injectHomeNavigation(instance, singletonCImpl.providesHomeNavigationProvider2.get());
      OrderReviewActivity_MembersInjector.injectAddCodeNavigation(instance, singletonCImpl.providesAddCodeNavigationProvider.get());
      return instance;
    }

    /**
     * Receipt screens take only the four BaseActivity fields.
     */
    private PhysicalReceiptActivity injectPhysicalReceiptActivity2(
        PhysicalReceiptActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(instance, singletonCImpl.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, singletonCImpl.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, singletonCImpl.analyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonCImpl.providesFirebaseAnalyticsProvider.get());
      return instance;
    }

    /**
     * Same four base fields as the physical receipt screen.
     */
    private OrderSummaryActivity injectOrderSummaryActivity2(OrderSummaryActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(instance, singletonCImpl.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, singletonCImpl.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, singletonCImpl.analyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonCImpl.providesFirebaseAnalyticsProvider.get());
      return instance;
    }

    /**
     * After the BaseActivityV2 fields, it sets two navigation fields; the add-code and loyalty
     * navigation use the same singleton providers as the order review screen.
     */
    private CreditsActivity injectCreditsActivity2(CreditsActivity instance) {
      BaseActivityV2_MembersInjector.injectAnalyticsLifecycleObserver(instance, analyticsLifecycleObserver());
      BaseActivityV2_MembersInjector.injectDebugPanelLifecycleCallbacks(instance, singletonCImpl.baseDebugPanelLifecycleCallbacks());
      CreditsActivity_MembersInjector.injectAddCodeNavigation(instance, singletonCImpl.providesAddCodeNavigationProvider.get());
      CreditsActivity_MembersInjector.injectLoyaltyNavigation(instance, singletonCImpl.provideLoyaltyNavigationProvider.get());
      return instance;
    }

    /**
     * BaseActivityV2 fields first, then nine screen fields, all from the singleton. The analytics
     * event manager is set by CweActivity's own injector, because the BaseActivityV2 path does not
     * supply one.
     */
    private CweActivity injectCweActivity2(CweActivity instance) {
      BaseActivityV2_MembersInjector.injectAnalyticsLifecycleObserver(instance, analyticsLifecycleObserver());
      BaseActivityV2_MembersInjector.injectDebugPanelLifecycleCallbacks(instance, singletonCImpl.baseDebugPanelLifecycleCallbacks());
      CweActivity_MembersInjector.injectHelpNavigation(instance, singletonCImpl.providesHelpNavigationProvider.get());
      CweActivity_MembersInjector.injectCweExternalNavigationHandler(instance, singletonCImpl.providesCweExternalNavigationHandlerProvider.get());
      CweActivity_MembersInjector.injectAnalyticsEventManager(instance, singletonCImpl.analyticsEventManager());
      CweActivity_MembersInjector.injectHomeNavigation(instance, singletonCImpl.providesHomeNavigationProvider2.get());
      CweActivity_MembersInjector.injectWarningUtil(instance, singletonCImpl.warningUtil());
      CweActivity_MembersInjector.injectAddCodeNavigation(instance, singletonCImpl.providesAddCodeNavigationProvider.get());
      // The notification permission field is filled from favorNotificationManager(), a method call
      // on the singleton rather than a provider read.
      CweActivity_MembersInjector.injectFavorNotificationPermissionManager(instance, singletonCImpl.favorNotificationManager());
      CweActivity_MembersInjector.injectMakeRightNavigation(instance, singletonCImpl.providesMakeRightNavigationProvider.get());
      CweActivity_MembersInjector.injectMakeRightScreenTracker(instance, singletonCImpl.makeRightScreenTrackerProvider.get());
      return instance;
    }

    private GiftCardActivity injectGiftCardActivity2(GiftCardActivity instance) {
      BaseActivityV2_MembersInjector.injectAnalyticsLifecycleObserver(instance, analyticsLifecycleObserver());
      BaseActivityV2_MembersInjector.injectDebugPanelLifecycleCallbacks(instance, singletonCImpl.baseDebugPanelLifecycleCallbacks());
      GiftCardActivity_MembersInjector.injectGiftCardIntentUseCase(instance, singletonCImpl.provideIntentUseCaseProvider.get());
      return instance;
    }

    /**
     * After the V2 base fields, it sets the Moshi instance, build config data, in-app help config
     * and chat destination handler. Only the help config comes from a method call; the others come
     * from provider get().
     */
    private HelpWebActivity injectHelpWebActivity2(HelpWebActivity instance) {
      BaseActivityV2_MembersInjector.injectAnalyticsLifecycleObserver(instance, analyticsLifecycleObserver());
      BaseActivityV2_MembersInjector.injectDebugPanelLifecycleCallbacks(instance, singletonCImpl.baseDebugPanelLifecycleCallbacks());
      HelpWebActivity_MembersInjector.injectMoshi(instance, singletonCImpl.providesMoshiProvider.get());
      HelpWebActivity_MembersInjector.injectBuildConfig(instance, singletonCImpl.provideAppBuildConfigDataProvider.get());
      HelpWebActivity_MembersInjector.injectInAppHelpConfig(instance, singletonCImpl.inAppHelpConfig());
      HelpWebActivity_MembersInjector.injectChatDestinationHandler(instance, singletonCImpl.providesChatDestinationHandlerProvider.get());
      return instance;
    }

    /**
     * The screen fragments provider comes from a singleton method call, and the PTA bottom sheet
     * comes from a singleton provider.
     */
    private HomeNavActivityImpl injectHomeNavActivityImpl2(HomeNavActivityImpl instance) {
      BaseActivityV2_MembersInjector.injectAnalyticsLifecycleObserver(instance, analyticsLifecycleObserver());
      BaseActivityV2_MembersInjector.injectDebugPanelLifecycleCallbacks(instance, singletonCImpl.baseDebugPanelLifecycleCallbacks());
      HomeNavActivityImpl_MembersInjector.injectHomeNavScreenFragmentsProvider(instance, singletonCImpl.homeNavScreenFragmentsProviderImpl());
      HomeNavActivityImpl_MembersInjector.injectPtaBottomSheet(instance, singletonCImpl.providesPtaBottomSheetProvider.get());
      return instance;
    }

    private HomeNavOverlayFragmentHostActivity injectHomeNavOverlayFragmentHostActivity2(
        HomeNavOverlayFragmentHostActivity instance) {
      BaseActivityV2_MembersInjector.injectAnalyticsLifecycleObserver(instance, analyticsLifecycleObserver());
      BaseActivityV2_MembersInjector.injectDebugPanelLifecycleCallbacks(instance, singletonCImpl.baseDebugPanelLifecycleCallbacks());
      // The overlay fragments provider is created with new on every injection, so each host
      // activity gets its own instance instead of one taken from the singleton.
      HomeNavOverlayFragmentHostActivity_MembersInjector.injectHomeNavOverlayFragmentsProvider(instance, new HomeNavOverlayFragmentsProviderImpl());
      return instance;
    }
  }

}
