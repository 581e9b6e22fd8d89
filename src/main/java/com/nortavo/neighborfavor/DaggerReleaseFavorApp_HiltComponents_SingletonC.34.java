/*
 * Builds the activity-retained and activity levels of the app's Dagger/Hilt object graph.
 * ActivityRetainedCBuilder takes a SavedStateHandleHolder and creates an ActivityRetainedCImpl,
 * which keeps one lazily created ActivityRetainedLifecycle and hands out ActivityCBuilder
 * instances for per-activity components. Each ActivityCImpl injects its activities and builds new
 * presenters, interactors and use cases on every call, while long-lived repositories and services
 * come from the shared SingletonCImpl. The same SingletonCImpl reference is passed into every
 * nested component, so all levels read one set of singleton providers. A SavedStateHandleHolder
 * must be set before build() is called, or build() throws.
 */
package com.nortavo.neighborfavor;

import android.app.Activity;
import com.brivodor.delivery.shared.tools.navigation.NavigationConfigurator;
import com.brivodor.delivery.shared.tools.navigation.NavigationDestinationContributor;
import com.google.common.collect.ImmutableSet;
import com.nortavo.neighborfavor.base.activity.BaseActivityV2;
import com.nortavo.neighborfavor.base.activity.analytics.AnalyticsLifecycleObserver;
import com.nortavo.neighborfavor.bl.interactor.PhoneVerificationInteractor;
import com.nortavo.neighborfavor.bl.session.interactors.CardCountInteractor;
import com.nortavo.neighborfavor.bl.session.interactors.UserInteractor;
import com.nortavo.neighborfavor.bl.session.interactors.UserInteractor_Factory;
import com.nortavo.neighborfavor.feature.biometrics.EnableBiometricsActivity;
import com.nortavo.neighborfavor.feature.biometrics.create.account.redesign.CreateAccountActivity;
import com.nortavo.neighborfavor.feature.donation.DonationEntryActivity;
import com.nortavo.neighborfavor.feature.donation.DonationEntryPresenter;
import com.nortavo.neighborfavor.feature.donation.DonationPromptActivity;
import com.nortavo.neighborfavor.feature.donation.DonationSuccessActivity;
import com.nortavo.neighborfavor.feature.earnFreeFoodModal.EarnFreeFoodModalActivity;
import com.nortavo.neighborfavor.feature.earnFreeFoodModal.EarnFreeFoodModalPresenter;
import com.nortavo.neighborfavor.feature.flags.FeatureFlagMultiContextCreator;
import com.nortavo.neighborfavor.feature.login.phone.verification.mfa.LoginMfaVerificationActivity;
import com.nortavo.neighborfavor.feature.login.phone.verification.phone.MobileVerificationActivity;
import com.nortavo.neighborfavor.feature.login.phone.verification.postlogin.PostLoginPhoneVerificationActivity;
import com.nortavo.neighborfavor.feature.mainPager.HomeDestinationWrapperActivity;
import com.nortavo.neighborfavor.feature.onboarding.LaunchActivity;
import com.nortavo.neighborfavor.feature.onboarding.verification.ChangePhoneNumberActivity;
import com.nortavo.neighborfavor.feature.onboarding.verification.ChangePhoneNumberPresenter;
import com.nortavo.neighborfavor.feature.onboarding.verification.LegacyPhoneVerificationActivity;
import com.nortavo.neighborfavor.feature.onboarding.verification.PhoneVerificationPresenter;
import com.nortavo.neighborfavor.feature.order.review.OrderReviewActivity;
import com.nortavo.neighborfavor.feature.receipt.PhysicalReceiptActivity;
import com.nortavo.neighborfavor.feature.receipt.orderSummary.OrderSummaryActivity;
import com.nortavo.neighborfavor.features.credits.ui.impl.credits.CreditsActivity;
import com.nortavo.neighborfavor.features.cwe.ui.impl.CweActivity;
import com.nortavo.neighborfavor.features.gift.cards.ui.impl.GiftCardActivity;
import com.nortavo.neighborfavor.features.help.ui.impl.web.HelpWebActivity;
import com.nortavo.neighborfavor.features.home.nav.ui.impl.HomeNavActivityImpl;
import com.nortavo.neighborfavor.features.home.nav.ui.impl.HomeNavOverlayFragmentHostActivity;
import com.nortavo.neighborfavor.features.home.ui.impl.HomeActivityImpl;
import com.nortavo.neighborfavor.features.local.guide.ui.impl.LocalGuideActivity;
import com.nortavo.neighborfavor.features.loyalty.ui.impl.benefit.HebPartnerBenefitActivity;
import com.nortavo.neighborfavor.features.loyalty.ui.impl.cancel.LoyaltyCancelActivity;
import com.nortavo.neighborfavor.features.loyalty.ui.impl.landing.LoyaltyLandingActivity;
import com.nortavo.neighborfavor.features.loyalty.ui.impl.management.LoyaltySubscriptionActivity;
import com.nortavo.neighborfavor.features.loyalty.ui.impl.valueprop.ValuePropositionActivity;
import com.nortavo.neighborfavor.features.make.right.ui.impl.MakeRightRouterActivity;
import com.nortavo.neighborfavor.features.make.right.ui.impl.WeSorryActivity;
import com.nortavo.neighborfavor.features.menu.landing.page.ui.impl.MenuLandingPageActivity;
import com.nortavo.neighborfavor.features.menu.ui.impl.NavigationActivity;
import com.nortavo.neighborfavor.features.navigation.NavigationModule;
import com.nortavo.neighborfavor.features.navigation.NavigationModule_ProvidesNavigationConfiguratorFactory;
import com.nortavo.neighborfavor.ui.address.domain.SelectAddressUseCase;
import com.nortavo.neighborfavor.ui.address.saved.SavedAddressPresenter;
import com.nortavo.neighborfavor.ui.address.search.SearchAddressPresenter;
import com.nortavo.neighborfavor.ui.billing.AddCardPresenter;
import com.nortavo.neighborfavor.ui.details.OrderDetailsPresenter;
import com.nortavo.neighborfavor.ui.main.profile.ProfilePresenter;
import com.nortavo.neighborfavor.ui.main.profile.payment_methods.PaymentMethodsPresenter;
import com.nortavo.neighborfavor.ui.main.profile.personal.info.ui.impl.EditPhoneNumberPresenter;
import com.nortavo.neighborfavor.ui.main.profile.personal.info.ui.impl.PersonalInfoPresenter;
import com.nortavo.neighborfavor.ui.main.profile.share.FetchShareInteractor;
import com.nortavo.neighborfavor.ui.order.interactors.OrderFlowUseCase;
import com.nortavo.neighborfavor.ui.order.shopping_preference.ShoppingPreferencePresenter;
import com.nortavo.neighborfavor.ui.order.verification.IDVerificationPresenter;
import com.nortavo.neighborfavor.ui.order.verification.TakeSelfiePresenter;
import com.nortavo.neighborfavor.ui.widgets.FavorBottomSheetContactMenu;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.util.Set;

/**
 * Unchecked-cast warnings are silenced because SwitchingProvider.get casts each binding's result
 * to the type parameter T, which the compiler cannot verify.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerReleaseFavorApp_HiltComponents_SingletonC {
  // Component for one activity-retained scope. Objects scoped to that scope are held in its
  // fields, so they survive as long as this instance does. Child activity components keep a
  // reference back to it.
  private static final class ActivityRetainedCImpl extends ReleaseFavorApp_HiltComponents.ActivityRetainedC {
    /**
     * Parent singleton component. It is stored rather than looked up, so every provider and child
     * built here reads the same singleton bindings.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Self-reference set by a field initializer, which runs before the constructor body. It is
     * therefore already non-null when initialize() hands it to SwitchingProvider and when
     * activityComponentBuilder() passes it on.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Assigned once in initialize() and never reassigned afterwards. Until the constructor
     * finishes, it is null.
     */
    Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    /**
     * One provider class serves many bindings: the int id picks which factory call get() makes.
     * This avoids a separate provider class per binding.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * Binding selector fixed at construction. Only the id values used in initialize() are
       * meaningful.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each get() runs the factory for the chosen binding afresh. Caching, where wanted, comes
        // from the DoubleCheck wrapper, not from this switch.
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // An id with no matching case is an internal wiring error. It fails loudly with the id
          // in the AssertionError message instead of returning null.
          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * The singleton reference must be stored before initialize() runs. Otherwise the
     * SwitchingProvider created there would capture a null parent.
     */
    ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck.provider memoizes the wrapped provider with double-checked locking. The first
      // get() runs case 0 and every later get() returns that same object, giving exactly one
      // ActivityRetainedLifecycle per retained component, even under concurrent first access.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));

    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new builder is returned on every call. Each one is seeded with the singleton and this
      // retained component, so every activity component it builds shares both parents.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Goes through the memoized provider, so repeated calls return the same lifecycle instance
      // rather than creating new ones.
      return provideActivityRetainedLifecycleProvider.get();
    }
  }

  // Collects the one required input for a retained component, then builds it. The builder is
  // mutable, so one builder used twice would build two separate components.
  private static final class ActivityRetainedCBuilder implements ReleaseFavorApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Stays null until the setter is called. build() checks this before creating the component.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // A null argument is rejected at once by checkNotNull, so a missing holder cannot reach the
      // component silently.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      // Returns the builder itself so the setter can be chained straight into build().
      return this;
    }

    @Override
    public ReleaseFavorApp_HiltComponents.ActivityRetainedC build() {
      // Throws IllegalStateException naming SavedStateHandleHolder if the setter was never called.
      // A component cannot be built without it.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      // Every build() call produces a fresh component with its own lifecycle provider, sharing
      // only the singleton parent.
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // Per-activity component. Apart from injection, its methods construct presenters and helpers
  // unscoped: each call returns a new object, with only the singleton providers' results shared
  // across calls.
  private static final class ActivityCImpl extends ReleaseFavorApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference kept for the same reason as in the retained component. Helpers can pass this
     * component uniformly wherever a child needs its parent.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * Module instance kept because navigationConfigurator() must pass it to the module's factory
     * method. The other modules in this file are used only through static factories.
     */
    private final NavigationModule navigationModule;

    /**
     * Parent references and the navigation module are stored in the constructor. No other
     * initialization happens here, so every object this component provides is created lazily on
     * request.
     */
    ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, NavigationModule navigationModuleParam,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.navigationModule = navigationModuleParam;

    }

    /**
     * Each public inject method implements the ActivityC contract and forwards to the matching
     * helper with the suffix 2, such as injectBaseActivityV22 here. That helper does the member
     * injection on the passed instance.
     */
    @Override
    public void injectBaseActivityV2(BaseActivityV2 baseActivityV2) {
      injectBaseActivityV22(baseActivityV2);
    }

    @Override
    public void injectEnableBiometricsActivity(EnableBiometricsActivity enableBiometricsActivity) {
      injectEnableBiometricsActivity2(enableBiometricsActivity);
    }

    @Override
    public void injectCreateAccountActivity(CreateAccountActivity createAccountActivity) {
      injectCreateAccountActivity2(createAccountActivity);
    }

    @Override
    public void injectDonationEntryActivity(DonationEntryActivity donationEntryActivity) {
      injectDonationEntryActivity2(donationEntryActivity);
    }

    @Override
    public void injectDonationPromptActivity(DonationPromptActivity donationPromptActivity) {
      injectDonationPromptActivity2(donationPromptActivity);
    }

    @Override
    public void injectDonationSuccessActivity(DonationSuccessActivity donationSuccessActivity) {
      injectDonationSuccessActivity2(donationSuccessActivity);
    }

    @Override
    public void injectEarnFreeFoodModalActivity(
        EarnFreeFoodModalActivity earnFreeFoodModalActivity) {
      injectEarnFreeFoodModalActivity2(earnFreeFoodModalActivity);
    }

    @Override
    public void injectLoginMfaVerificationActivity(
        LoginMfaVerificationActivity loginMfaVerificationActivity) {
      injectLoginMfaVerificationActivity2(loginMfaVerificationActivity);
    }

    @Override
    public void injectMobileVerificationActivity(
        MobileVerificationActivity mobileVerificationActivity) {
      injectMobileVerificationActivity2(mobileVerificationActivity);
    }

    @Override
    public void injectPostLoginPhoneVerificationActivity(
        PostLoginPhoneVerificationActivity postLoginPhoneVerificationActivity) {
      injectPostLoginPhoneVerificationActivity2(postLoginPhoneVerificationActivity);
    }

    @Override
    public void injectHomeDestinationWrapperActivity(
        HomeDestinationWrapperActivity homeDestinationWrapperActivity) {
      injectHomeDestinationWrapperActivity2(homeDestinationWrapperActivity);
    }

    @Override
    public void injectLaunchActivity(LaunchActivity launchActivity) {
      injectLaunchActivity2(launchActivity);
    }

    @Override
    public void injectChangePhoneNumberActivity(
        ChangePhoneNumberActivity changePhoneNumberActivity) {
      injectChangePhoneNumberActivity2(changePhoneNumberActivity);
    }

    @Override
    public void injectLegacyPhoneVerificationActivity(
        LegacyPhoneVerificationActivity legacyPhoneVerificationActivity) {
      injectLegacyPhoneVerificationActivity2(legacyPhoneVerificationActivity);
    }

    @Override
    public void injectOrderReviewActivity(OrderReviewActivity orderReviewActivity) {
      injectOrderReviewActivity2(orderReviewActivity);
    }

    @Override
    public void injectPhysicalReceiptActivity(PhysicalReceiptActivity physicalReceiptActivity) {
      injectPhysicalReceiptActivity2(physicalReceiptActivity);
    }

    @Override
    public void injectOrderSummaryActivity(OrderSummaryActivity orderSummaryActivity) {
      injectOrderSummaryActivity2(orderSummaryActivity);
    }

    @Override
    public void injectCreditsActivity(CreditsActivity creditsActivity) {
      injectCreditsActivity2(creditsActivity);
    }

    @Override
    public void injectCweActivity(CweActivity cweActivity) {
      injectCweActivity2(cweActivity);
    }

    @Override
    public void injectGiftCardActivity(GiftCardActivity giftCardActivity) {
      injectGiftCardActivity2(giftCardActivity);
    }

    @Override
    public void injectHelpWebActivity(HelpWebActivity helpWebActivity) {
      injectHelpWebActivity2(helpWebActivity);
    }

    @Override
    public void injectHomeNavActivityImpl(HomeNavActivityImpl homeNavActivityImpl) {
      injectHomeNavActivityImpl2(homeNavActivityImpl);
    }

    @Override
    public void injectHomeNavOverlayFragmentHostActivity(
        HomeNavOverlayFragmentHostActivity homeNavOverlayFragmentHostActivity) {
      injectHomeNavOverlayFragmentHostActivity2(homeNavOverlayFragmentHostActivity);
    }

    @Override
    public void injectHomeActivityImpl(HomeActivityImpl homeActivityImpl) {
      injectHomeActivityImpl2(homeActivityImpl);
    }

    @Override
    public void injectLocalGuideActivity(LocalGuideActivity localGuideActivity) {
      injectLocalGuideActivity2(localGuideActivity);
    }

    @Override
    public void injectHebPartnerBenefitActivity(
        HebPartnerBenefitActivity hebPartnerBenefitActivity) {
      injectHebPartnerBenefitActivity2(hebPartnerBenefitActivity);
    }

    @Override
    public void injectLoyaltyCancelActivity(LoyaltyCancelActivity loyaltyCancelActivity) {
      injectLoyaltyCancelActivity2(loyaltyCancelActivity);
    }

    @Override
    public void injectLoyaltyLandingActivity(LoyaltyLandingActivity loyaltyLandingActivity) {
      injectLoyaltyLandingActivity2(loyaltyLandingActivity);
    }

    @Override
    public void injectLoyaltySubscriptionActivity(
        LoyaltySubscriptionActivity loyaltySubscriptionActivity) {
      injectLoyaltySubscriptionActivity2(loyaltySubscriptionActivity);
    }

    @Override
    public void injectValuePropositionActivity(
        ValuePropositionActivity valuePropositionActivity) {
      injectValuePropositionActivity2(valuePropositionActivity);
    }

    @Override
    public void injectMakeRightRouterActivity(MakeRightRouterActivity makeRightRouterActivity) {
      injectMakeRightRouterActivity2(makeRightRouterActivity);
    }

    @Override
    public void injectWeSorryActivity(WeSorryActivity weSorryActivity) {
      injectWeSorryActivity2(weSorryActivity);
    }

    @Override
    public void injectMenuLandingPageActivity(MenuLandingPageActivity menuLandingPageActivity) {
      injectMenuLandingPageActivity2(menuLandingPageActivity);
    }

    @Override
    public void injectNavigationActivity(NavigationActivity navigationActivity) {
      injectNavigationActivity2(navigationActivity);
    }

    /**
     * A new observer is made on each call, wired to the singleton analytics event manager. Two
     * activities therefore never share an observer object.
     */
    AnalyticsLifecycleObserver analyticsLifecycleObserver() {
      return new AnalyticsLifecycleObserver(singletonCImpl.analyticsEventManager());
    }

    /**
     * Repositories come from singleton providers via get(). The card use cases come from singleton
     * factory methods, which build a fresh object per call.
     */
    DonationEntryPresenter donationEntryPresenter() {
      return new DonationEntryPresenter(singletonCImpl.donationRepositoryProvider.get(), singletonCImpl.getCreditCardsUseCase(), singletonCImpl.updateCreditCardUseCase());
    }

    /**
     * Pairs the singleton auth-key provider's value with the singleton share repository. Only the
     * interactor itself is new per call.
     */
    FetchShareInteractor fetchShareInteractor() {
      return new FetchShareInteractor(singletonCImpl.favorAuthKeyProvider.get(), singletonCImpl.shareRepositoryProvider.get());
    }

    /**
     * Builds its own FetchShareInteractor through fetchShareInteractor(), so each presenter gets a
     * separate interactor instance.
     */
    EarnFreeFoodModalPresenter earnFreeFoodModalPresenter() {
      return new EarnFreeFoodModalPresenter(fetchShareInteractor());
    }

    /**
     * Takes the same two singleton dependencies as phoneVerificationInteractor(). Both objects
     * therefore act on the same session and user repositories.
     */
    ChangePhoneNumberPresenter changePhoneNumberPresenter() {
      return new ChangePhoneNumberPresenter(singletonCImpl.provideSessionRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get());
    }

    PhoneVerificationInteractor phoneVerificationInteractor() {
      return new PhoneVerificationInteractor(singletonCImpl.provideSessionRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get());
    }

    /**
     * Built through UserInteractor_Factory.newInstance instead of a direct constructor call.
     * Several presenters below call this method, and each call yields a distinct UserInteractor,
     * so presenters never share one.
     */
    UserInteractor userInteractor() {
      return UserInteractor_Factory.newInstance(singletonCImpl.favorAuthKeyProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.iDVerificationDataProvider.get());
    }

    /**
     * Creates a new PhoneVerificationInteractor and a new UserInteractor on each call.
     * logoutInteractor() and the entry order-flow provider come from the singleton.
     */
    PhoneVerificationPresenter phoneVerificationPresenter() {
      return new PhoneVerificationPresenter(singletonCImpl.logoutInteractor(), phoneVerificationInteractor(), userInteractor(), singletonCImpl.entryOrderFlowInteractorProvider.get());
    }

    /**
     * Gathers nine navigation destination contributors into one immutable set. ImmutableSet.of
     * keeps the first-seen order and drops later elements that are equal to earlier ones. So if,
     * for example, the two menu contributor bindings returned equal objects, the set would hold
     * eight entries, not nine.
     */
    Set<NavigationDestinationContributor> setOfNavigationDestinationContributor() {
      return ImmutableSet.<NavigationDestinationContributor>of(singletonCImpl.bindSplashNavDestinationContributor(), singletonCImpl.bindMenuNavDestinationContributor(), singletonCImpl.bindAddOnNavDestinationContributor(), singletonCImpl.bindCartNavDestinationContributor(), singletonCImpl.bindMenuLandingPageNavDestinationContributor(), singletonCImpl.bindMenuBubbleSectionNavDestinationContributor(), singletonCImpl.bindMenuNavDestinationContributor2(), singletonCImpl.bindOrderDetailsNavDestinationContributor(), singletonCImpl.bindEditScheduleNavDestinationContributor());
    }

    /**
     * Rebuilds the contributor set on every call and passes it, with the stored module, to the
     * module's factory. The resulting configurator therefore reflects all contributors listed
     * above.
     */
    NavigationConfigurator navigationConfigurator() {
      return NavigationModule_ProvidesNavigationConfiguratorFactory.providesNavigationConfigurator(navigationModule, setOfNavigationDestinationContributor());
    }

    SelectAddressUseCase selectAddressUseCase() {
      // FeatureFlagMultiContextCreator is constructed directly with new, not taken from a
      // provider. Each use case gets its own creator, while the session repository and feature
      // flag manager are shared singletons.
      return new SelectAddressUseCase(singletonCImpl.provideSessionRepositoryProvider.get(), singletonCImpl.bindsFeatureFlagManagerProvider.get(), new FeatureFlagMultiContextCreator());
    }

    OrderFlowUseCase orderFlowUseCase() {
      // Combines seven singleton-provided services with three use cases from singleton factory
      // methods. Every call builds a complete new OrderFlowUseCase.
      return new OrderFlowUseCase(singletonCImpl.cardRepositoryProvider.get(), singletonCImpl.favorAuthKeyProvider.get(), singletonCImpl.locationProvider.get(), singletonCImpl.iDVerificationDataProvider.get(), singletonCImpl.provideFavorServiceProvider.get(), singletonCImpl.provideIdVerificationServiceProvider.get(), singletonCImpl.getMerchantUseCase(), singletonCImpl.getCartStreamUseCase(), singletonCImpl.updateCartPropertiesUseCase());
    }

    SavedAddressPresenter savedAddressPresenter() {
      // Calls selectAddressUseCase() and orderFlowUseCase(), so each presenter gets its own fresh
      // copies of those use cases. The address and session repositories are the shared singleton
      // instances.
      return new SavedAddressPresenter(singletonCImpl.addressRepositoryProvider.get(), singletonCImpl.provideSessionRepositoryProvider.get(), selectAddressUseCase(), singletonCImpl.homeDestinationWrapper(), singletonCImpl.splashScreenTraceService(), orderFlowUseCase(), singletonCImpl.checkRestrictedItemUseCase(), singletonCImpl.updateRecurringOrderUseCase());
    }

    SearchAddressPresenter searchAddressPresenter() {
      // Mixes provider-backed singletons, namely the address manager and session repository, with
      // interactors and the permission helper from singleton factory methods. The latter are new
      // per call.
      return new SearchAddressPresenter(singletonCImpl.fetchCurrentAddressInteractor(), singletonCImpl.addressManagerProvider.get(), singletonCImpl.queryAddressInteractor(), singletonCImpl.unqualifiedAddressForPlaceIdInteractor(), singletonCImpl.provideSessionRepositoryProvider.get(), singletonCImpl.locationPermissionHelper());
    }

    OrderDetailsPresenter orderDetailsPresenter() {
      // All eleven dependencies come from the singleton component, either through provider get()
      // calls or factory methods. This component adds nothing scoped to the activity.
      return new OrderDetailsPresenter(singletonCImpl.fetchFavorInteractorProvider.get(), singletonCImpl.orderInteractorImpl(), singletonCImpl.provideFavorServiceProvider.get(), singletonCImpl.favorRepositoryImplProvider.get(), singletonCImpl.appScopeProvider.get(), singletonCImpl.chatManagerProvider.get(), singletonCImpl.supportChatRepositoryImplProvider.get(), singletonCImpl.cancelScheduledOrderUseCase(), singletonCImpl.analyticsEventManager(), singletonCImpl.buildCartFromFavorUseCase(), singletonCImpl.providesAddressResponseMapperProvider.get());
    }

    /**
     * A new contact menu is built on each call with the singleton analytics event manager. Holders
     * that need one menu must keep the returned instance themselves.
     */
    FavorBottomSheetContactMenu favorBottomSheetContactMenu() {
      return new FavorBottomSheetContactMenu(singletonCImpl.analyticsEventManager());
    }

    ProfilePresenter profilePresenter() {
      // Receives a fresh UserInteractor from userInteractor(). The authentication interactor and
      // Segment analytics platform come from singleton providers and are shared.
      return new ProfilePresenter(userInteractor(), singletonCImpl.logoutInteractor(), singletonCImpl.authenticationInteractorProvider.get(), singletonCImpl.segmentAnalyticsPlatformProvider.get());
    }

    PaymentMethodsPresenter paymentMethodsPresenter() {
      // Three card use cases and the recurring-order use case are built by singleton factory
      // methods, so they are new for each presenter.
      return new PaymentMethodsPresenter(singletonCImpl.getCreditCardsUseCase(), singletonCImpl.deleteCreditCardUseCase(), singletonCImpl.updateCreditCardUseCase(), singletonCImpl.updateRecurringOrderUseCase());
    }

    CardCountInteractor cardCountInteractor() {
      // Reads the shared card repository and auth key. The small interactor itself is new per
      // call.
      return new CardCountInteractor(singletonCImpl.cardRepositoryProvider.get(), singletonCImpl.favorAuthKeyProvider.get());
    }

    AddCardPresenter addCardPresenter() {
      // Uses cardCountInteractor(), so each AddCardPresenter counts cards through its own
      // interactor, while the location provider is shared.
      return new AddCardPresenter(singletonCImpl.fetchSessionLocationProvider.get(), cardCountInteractor(), singletonCImpl.addCreditCardUseCase(), singletonCImpl.updateRecurringOrderUseCase());
    }

    EditPhoneNumberPresenter editPhoneNumberPresenter() {
      // Gets a fresh UserInteractor plus the singleton user repository. That same repository
      // instance also sits inside the new UserInteractor.
      return new EditPhoneNumberPresenter(userInteractor(), singletonCImpl.userRepositoryProvider.get());
    }

    PersonalInfoPresenter personalInfoPresenter() {
      // Like editPhoneNumberPresenter() but also given the session repository. The UserInteractor
      // passed in is a new instance.
      return new PersonalInfoPresenter(singletonCImpl.provideSessionRepositoryProvider.get(), userInteractor(), singletonCImpl.userRepositoryProvider.get());
    }

    ShoppingPreferencePresenter shoppingPreferencePresenter() {
      // The merchant repository is a singleton. The cart-properties use case is built per call by
      // the singleton component.
      return new ShoppingPreferencePresenter(singletonCImpl.providesMerchantRepositoryProvider.get(), singletonCImpl.updateCartPropertiesUseCase());
    }

    IDVerificationPresenter iDVerificationPresenter() {
      // Has only the cart stream use case as a dependency, built fresh through the singleton
      // factory method.
      return new IDVerificationPresenter(singletonCImpl.getCartStreamUseCase());
    }

    TakeSelfiePresenter takeSelfiePresenter() {
      // Shares the singleton ID-verification data with the UserInteractor it also receives. Both
      // therefore read and write the same data object.
      return new TakeSelfiePresenter(singletonCImpl.iDVerificationDataProvider.get(), userInteractor());
    }
  }
}
