/*
 * Builds and holds the objects the app's screens depend on. A static builder is the only public
 * way in, and the nested view-model component keeps one provider field per screen view model or
 * factory. It also has helper methods that assemble use cases, analytics services, mappers and
 * repositories from collaborators taken from the singleton component. The component's constructor
 * must store its parent components and module instances before running four initialize passes in a
 * fixed order, because those passes are the only place the provider fields get values. Helper
 * methods keep no cache: every call builds new wrapper objects, and only what they fetch through
 * singletonCImpl comes from shared state.
 */
package com.nortavo.neighborfavor;

import androidx.lifecycle.SavedStateHandle;
import com.brivodor.delivery.shared.core.utils.UuidGenerator;
import com.nortavo.neighborfavor.feature.account.delete.DeleteAccountRepository;
import com.nortavo.neighborfavor.feature.account.delete.DeleteAccountUseCase;
import com.nortavo.neighborfavor.feature.account.delete.DeleteAccountViewModel;
import com.nortavo.neighborfavor.feature.account.delete.PreOffboardUserUseCase;
import com.nortavo.neighborfavor.feature.biometrics.create.account.redesign.CreateAccountAnalyticsService;
import com.nortavo.neighborfavor.feature.biometrics.create.account.redesign.CreateAccountInteractor;
import com.nortavo.neighborfavor.feature.biometrics.create.account.redesign.CreateAccountViewModel;
import com.nortavo.neighborfavor.feature.flags.FeatureFlagMultiContextCreator;
import com.nortavo.neighborfavor.feature.login.base.biometrics.BiometricsAnalyticsService;
import com.nortavo.neighborfavor.feature.login.email.EmailSignInViewModel;
import com.nortavo.neighborfavor.feature.login.email.authorization.EmailAuthorizationViewModel;
import com.nortavo.neighborfavor.feature.login.email.verification.EmailVerificationViewModel;
import com.nortavo.neighborfavor.feature.login.phone.MobileSignInViewModel;
import com.nortavo.neighborfavor.feature.login.phone.verification.mfa.MobileMfaVerificationViewModel;
import com.nortavo.neighborfavor.feature.login.phone.verification.phone.MobileVerificationViewModel;
import com.nortavo.neighborfavor.feature.login.phone.verification.postlogin.PostLoginPhoneVerificationViewModel;
import com.nortavo.neighborfavor.feature.login.sso.heb.HebProfileSectionViewModel;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.DiscoverViewModel;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.address.DiscoverAddressBannerUiModel;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.warning.browse.BrowseWarningModule;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.converters.MerchantListConverter;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.mappers.BrowseFiltersMapper;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.mappers.DiscoverFilterOptionMapper;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.mappers.DiscoverFilterTypeMapper;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.mappers.DynamicHeroContentMapper;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.mappers.DynamicHeroTypeMapper;
import com.nortavo.neighborfavor.feature.mainPager.home.HomeAlertManagerImpl;
import com.nortavo.neighborfavor.feature.mainPager.home.alerts.address.AddressWarningAlertProducer;
import com.nortavo.neighborfavor.feature.mainPager.home.alerts.address.LocationAlertUiModel;
import com.nortavo.neighborfavor.feature.mainPager.home.di.HomeAlertModule;
import com.nortavo.neighborfavor.feature.mainPager.home.di.HomeNavPromosModule;
import com.nortavo.neighborfavor.feature.onboarding.LaunchViewModel;
import com.nortavo.neighborfavor.feature.onboarding.SplashViewModel;
import com.nortavo.neighborfavor.feature.order.review.OrderReviewViewModel;
import com.nortavo.neighborfavor.feature.receipt.orderSummary.OrderSummaryViewModel;
import com.nortavo.neighborfavor.features.cart.ui.impl.ItemModificationViewModel;
import com.nortavo.neighborfavor.features.cart.ui.impl.MenuCartViewModel;
import com.nortavo.neighborfavor.features.cart.ui.impl.addOns.InterstitialAddOnsViewModel;
import com.nortavo.neighborfavor.features.credits.ui.impl.addcode.AddCodeAnalyticsService;
import com.nortavo.neighborfavor.features.credits.ui.impl.addcode.AddCodeViewModel;
import com.nortavo.neighborfavor.features.credits.ui.impl.claim.ClaimCreditsViewModel;
import com.nortavo.neighborfavor.features.credits.ui.impl.credits.CreditsAnalyticsService;
import com.nortavo.neighborfavor.features.credits.ui.impl.credits.CreditsInteractor;
import com.nortavo.neighborfavor.features.credits.ui.impl.credits.CreditsViewModel;
import com.nortavo.neighborfavor.features.cwe.ui.impl.CweViewModel;
import com.nortavo.neighborfavor.features.gift.cards.ui.impl.GiftCardViewModel;
import com.nortavo.neighborfavor.features.heb.ui.impl.HebViewModel;
import com.nortavo.neighborfavor.features.help.ui.impl.web.HelpWebViewModel;
import com.nortavo.neighborfavor.features.home.nav.ui.impl.HomeNavigationOverlayViewModel;
import com.nortavo.neighborfavor.features.home.nav.ui.impl.alerts.HomeAlertUiModel;
import com.nortavo.neighborfavor.features.home.ui.impl.HomeNavigationViewModel;
import com.nortavo.neighborfavor.features.local.guide.ui.impl.LocalGuideViewModel;
import com.nortavo.neighborfavor.features.loyalty.ui.impl.benefit.HebPartnerBenefitViewmodel;
import com.nortavo.neighborfavor.features.loyalty.ui.impl.cancel.LoyaltyCancelViewModel;
import com.nortavo.neighborfavor.features.loyalty.ui.impl.landing.LoyaltyLandingViewModel;
import com.nortavo.neighborfavor.features.loyalty.ui.impl.management.LoyaltySubscriptionViewModel;
import com.nortavo.neighborfavor.features.loyalty.ui.impl.valueprop.ValuePropositionViewModel;
import com.nortavo.neighborfavor.features.make.right.ui.impl.WeSorryViewModel;
import com.nortavo.neighborfavor.features.menu.landing.page.ui.impl.MenuLandingPageViewModel;
import com.nortavo.neighborfavor.features.menu.landing.page.ui.impl.section.MenuBubbleSectionViewModel;
import com.nortavo.neighborfavor.features.menu.ui.impl.MenuViewModel;
import com.nortavo.neighborfavor.features.menu.ui.impl.custom.CustomMenuViewModel;
import com.nortavo.neighborfavor.features.menu.ui.impl.search.MenuSearchViewModel;
import com.nortavo.neighborfavor.features.menu.ui.impl.search.SearchModule;
import com.nortavo.neighborfavor.features.menu.ui.impl.search.SearchSessionTracker;
import com.nortavo.neighborfavor.features.menu.ui.impl.sections.MenuSectionViewModel;
import com.nortavo.neighborfavor.features.order.details.ui.impl.OrderDetailsViewModel;
import com.nortavo.neighborfavor.features.promo.impl.PromoCenterViewModel;
import com.nortavo.neighborfavor.features.pta.data.wiring.PtaModule;
import com.nortavo.neighborfavor.features.pta.ui.impl.school.list.PtaSchoolListViewModel;
import com.nortavo.neighborfavor.features.pta.ui.impl.sheet.PtaBottomSheetViewModel;
import com.nortavo.neighborfavor.features.punch.card.ui.components.PunchTrackerViewModel;
import com.nortavo.neighborfavor.features.punch.card.ui.impl.PunchCardViewModel;
import com.nortavo.neighborfavor.features.recurring.orders.ui.api.SetSchedulingOptionViewModel;
import com.nortavo.neighborfavor.features.recurring.orders.ui.impl.EditScheduleViewModel;
import com.nortavo.neighborfavor.features.referral.ui.impl.ReferralViewModel;
import com.nortavo.neighborfavor.features.schedule.orders.ui.api.ScheduleOrderViewModel;
import com.nortavo.neighborfavor.io.repositories.MFARepository;
import com.nortavo.neighborfavor.tools.web.WebViewViewModel;
import com.nortavo.neighborfavor.ui.address.detail.AddressDetailViewModel;
import com.nortavo.neighborfavor.ui.address.domain.AddOrEditAddressUseCase;
import com.nortavo.neighborfavor.ui.address.domain.CreateAddressUseCase;
import com.nortavo.neighborfavor.ui.address.domain.DeleteAddressUseCase;
import com.nortavo.neighborfavor.ui.address.domain.SelectAddressUseCase;
import com.nortavo.neighborfavor.ui.address.domain.UpdateAddressUseCase;
import com.nortavo.neighborfavor.ui.address.pindrop.PinDropViewModel;
import com.nortavo.neighborfavor.ui.address.where_are_you.WhereAreYouViewModel;
import com.nortavo.neighborfavor.ui.billing.AddCardViewModel;
import com.nortavo.neighborfavor.ui.chat.ChatChannelViewModel;
import com.nortavo.neighborfavor.ui.entry.permissions.RequestPermissionsViewModel;
import com.nortavo.neighborfavor.ui.favor.cancel.FavorCancelationViewModel;
import com.nortavo.neighborfavor.ui.favor.tip.CheckoutEditTipViewModel;
import com.nortavo.neighborfavor.ui.help.HelpTopicDetailsViewModel;
import com.nortavo.neighborfavor.ui.help.HelpTopicsViewModelLegacy;
import com.nortavo.neighborfavor.ui.main.catalog.discover.MerchantListViewModel;
import com.nortavo.neighborfavor.ui.main.catalog.favors.MyFavorsViewModel;
import com.nortavo.neighborfavor.ui.main.profile.ProfileViewModel;
import com.nortavo.neighborfavor.ui.main.profile.notifications.NotificationsViewModel;
import com.nortavo.neighborfavor.ui.main.profile.personal.info.ui.impl.PersonalInfoViewModel;
import com.nortavo.neighborfavor.ui.order.search.SearchViewModel;
import com.nortavo.neighborfavor.ui.order.search.uimodel.categories.CategoriesUiModel;
import com.nortavo.neighborfavor.ui.order.search.uimodel.recent.RecentUiModel;
import com.nortavo.neighborfavor.utils.ResponseBodyUtils;
import com.nortavo.neighborfavor.utils.StringUtilsKt;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Provider;

/**
 * Declared final with a private constructor, so it is never instantiated or subclassed. It serves
 * only as the holder for builder() and its nested component classes.
 */
public final class DaggerReleaseFavorApp_HiltComponents_SingletonC {
  /**
   * Private and empty, which blocks construction from outside; nothing in the class calls it
   * either.
   */
  private DaggerReleaseFavorApp_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new Builder on every call, so two callers never share builder state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * A component tied to one view model. Its constructor receives that view model's
   * SavedStateHandle and ViewModelLifecycle, together with references to the singleton and
   * activity-retained components it draws shared objects from. Every instance fills its own
   * provider fields, so view models built through different instances share nothing stored here.
   */
  private static final class ViewModelCImpl extends ReleaseFavorApp_HiltComponents.ViewModelC {

    /**
     * The provider fields are package-private and not final. No code in this class assigns them
     * outside the initialize passes the constructor runs, so each one is null until those passes
     * finish.
     */
    Provider<AddCardViewModel> addCardViewModelProvider;

    Provider<AddCodeViewModel> addCodeViewModelProvider;

    Provider<AddressDetailViewModel> addressDetailViewModelProvider;

    Provider<ChatChannelViewModel> chatChannelViewModelProvider;

    Provider<CheckoutEditTipViewModel> checkoutEditTipViewModelProvider;

    Provider<ClaimCreditsViewModel> claimCreditsViewModelProvider;

    Provider<CreateAccountViewModel> createAccountViewModelProvider;

    Provider<CreditsViewModel> creditsViewModelProvider;

    Provider<CustomMenuViewModel> customMenuViewModelProvider;

    Provider<CweViewModel> cweViewModelProvider;

    Provider<DeleteAccountViewModel> deleteAccountViewModelProvider;

    Provider<DiscoverViewModel> discoverViewModelProvider;

    Provider<EditScheduleViewModel> editScheduleViewModelProvider;

    Provider<EmailAuthorizationViewModel> emailAuthorizationViewModelProvider;

    Provider<EmailSignInViewModel> emailSignInViewModelProvider;

    Provider<EmailVerificationViewModel> emailVerificationViewModelProvider;

    /**
     * Its type is Provider<Object>, so whatever it supplies has no static type beyond Object. Code
     * reading it must cast, and a cast to the wrong type fails at runtime instead of at compile
     * time.
     */
    Provider<Object> factoryImplProvider;

    /**
     * The factoryProvider fields are told apart only by their numeric suffix, and the suffix says
     * nothing about the contents. The declared factory type (banner, alert, home alert manager,
     * recent, categories, scheduling option) is the reliable guide when you look one up.
     */
    Provider<DiscoverAddressBannerUiModel.Factory> factoryProvider;

    Provider<LocationAlertUiModel.Factory> factoryProvider2;

    Provider<AddressWarningAlertProducer.Factory> factoryProvider3;

    Provider<HomeAlertManagerImpl.Factory> factoryProvider4;

    Provider<HomeAlertUiModel.Factory> factoryProvider5;

    Provider<RecentUiModel.Factory> factoryProvider6;

    Provider<CategoriesUiModel.Factory> factoryProvider7;

    Provider<SetSchedulingOptionViewModel.Factory> factoryProvider8;

    Provider<FavorCancelationViewModel> favorCancelationViewModelProvider;

    Provider<GiftCardViewModel> giftCardViewModelProvider;

    Provider<HebPartnerBenefitViewmodel> hebPartnerBenefitViewmodelProvider;

    Provider<HebProfileSectionViewModel> hebProfileSectionViewModelProvider;

    Provider<HebViewModel> hebViewModelProvider;

    Provider<HelpTopicDetailsViewModel> helpTopicDetailsViewModelProvider;

    Provider<HelpTopicsViewModelLegacy> helpTopicsViewModelLegacyProvider;

    Provider<HelpWebViewModel> helpWebViewModelProvider;

    Provider<HomeNavigationOverlayViewModel> homeNavigationOverlayViewModelProvider;

    Provider<HomeNavigationViewModel> homeNavigationViewModelProvider;

    Provider<InterstitialAddOnsViewModel> interstitialAddOnsViewModelProvider;

    Provider<ItemModificationViewModel> itemModificationViewModelProvider;

    Provider<LaunchViewModel> launchViewModelProvider;

    Provider<LocalGuideViewModel> localGuideViewModelProvider;

    Provider<LoyaltyCancelViewModel> loyaltyCancelViewModelProvider;

    Provider<LoyaltyLandingViewModel> loyaltyLandingViewModelProvider;

    Provider<LoyaltySubscriptionViewModel> loyaltySubscriptionViewModelProvider;

    Provider<MenuBubbleSectionViewModel> menuBubbleSectionViewModelProvider;

    Provider<MenuCartViewModel> menuCartViewModelProvider;

    Provider<MenuLandingPageViewModel> menuLandingPageViewModelProvider;

    Provider<MenuSearchViewModel> menuSearchViewModelProvider;

    Provider<MenuSectionViewModel> menuSectionViewModelProvider;

    Provider<MenuViewModel> menuViewModelProvider;

    Provider<MerchantListViewModel> merchantListViewModelProvider;

    Provider<MobileMfaVerificationViewModel> mobileMfaVerificationViewModelProvider;

    Provider<MobileSignInViewModel> mobileSignInViewModelProvider;

    Provider<MobileVerificationViewModel> mobileVerificationViewModelProvider;

    Provider<MyFavorsViewModel> myFavorsViewModelProvider;

    Provider<NotificationsViewModel> notificationsViewModelProvider;

    Provider<OrderDetailsViewModel> orderDetailsViewModelProvider;

    /**
     * The fully qualified type is a second OrderDetailsViewModel from the ui.details package. It
     * sits next to the imported one from the features package, and the 2 suffix keeps the two
     * provider fields apart. Check the package before you swap either one.
     */
    Provider<com.nortavo.neighborfavor.ui.details.OrderDetailsViewModel> orderDetailsViewModelProvider2;

    Provider<OrderReviewViewModel> orderReviewViewModelProvider;

    Provider<OrderSummaryViewModel> orderSummaryViewModelProvider;

    Provider<PersonalInfoViewModel> personalInfoViewModelProvider;

    Provider<PinDropViewModel> pinDropViewModelProvider;

    Provider<PostLoginPhoneVerificationViewModel> postLoginPhoneVerificationViewModelProvider;

    Provider<ProfileViewModel> profileViewModelProvider;

    Provider<PromoCenterViewModel> promoCenterViewModelProvider;

    /**
     * Unlike the fields around it, this provider supplies a SearchSessionTracker rather than a
     * view model.
     */
    Provider<SearchSessionTracker> provideSearchSessionTrackerProvider;

    Provider<PtaBottomSheetViewModel> ptaBottomSheetViewModelProvider;

    Provider<PtaSchoolListViewModel> ptaSchoolListViewModelProvider;

    Provider<PunchCardViewModel> punchCardViewModelProvider;

    Provider<PunchTrackerViewModel> punchTrackerViewModelProvider;

    Provider<ReferralViewModel> referralViewModelProvider;

    Provider<RequestPermissionsViewModel> requestPermissionsViewModelProvider;

    Provider<ScheduleOrderViewModel> scheduleOrderViewModelProvider;

    Provider<SearchViewModel> searchViewModelProvider;

    Provider<SplashViewModel> splashViewModelProvider;

    Provider<ValuePropositionViewModel> valuePropositionViewModelProvider;

    Provider<WeSorryViewModel> weSorryViewModelProvider;

    Provider<WebViewViewModel> webViewViewModelProvider;

    Provider<WhereAreYouViewModel> whereAreYouViewModelProvider;

    /**
     * Aliases this under the component's own name, so the component can pass itself around under
     * that name.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * The parent components are kept for the life of this instance, and every helper method below
     * reads singletonCImpl. It must be assigned before any helper is called.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Held for use after construction. Each component instance is bound to the one
     * SavedStateHandle it was built with.
     */
    private final SavedStateHandle savedStateHandle;

    /**
     * The module instances are kept as fields and also passed straight to every initialize pass.
     * The stored copies are what stays available once construction has finished.
     */
    private final BrowseWarningModule browseWarningModule;

    private final HomeNavPromosModule homeNavPromosModule;

    private final HomeAlertModule homeAlertModule;

    private final SearchModule searchModule;

    private final PtaModule ptaModule;

    /**
     * Assigns every field before the first initialize call, so anything those passes read from
     * this instance is already set. The ViewModelLifecycle argument is not stored; it only reaches
     * the initialize passes.
     */
    ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        BrowseWarningModule browseWarningModuleParam, HomeAlertModule homeAlertModuleParam,
        HomeNavPromosModule homeNavPromosModuleParam, PtaModule ptaModuleParam, SearchModule searchModuleParam,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      this.browseWarningModule = browseWarningModuleParam;
      this.homeNavPromosModule = homeNavPromosModuleParam;
      this.homeAlertModule = homeAlertModuleParam;
      this.searchModule = searchModuleParam;
      this.ptaModule = ptaModuleParam;
      // The four passes run strictly in this order, and each gets the same seven arguments. Only
      // after the fourth returns can the provider fields be assumed non-null.
      initialize(browseWarningModuleParam, homeAlertModuleParam, homeNavPromosModuleParam, ptaModuleParam,
          searchModuleParam, savedStateHandleParam, viewModelLifecycleParam);
      initialize2(browseWarningModuleParam, homeAlertModuleParam, homeNavPromosModuleParam, ptaModuleParam,
          searchModuleParam, savedStateHandleParam, viewModelLifecycleParam);
      initialize3(browseWarningModuleParam, homeAlertModuleParam, homeNavPromosModuleParam, ptaModuleParam,
          searchModuleParam, savedStateHandleParam, viewModelLifecycleParam);
      initialize4(browseWarningModuleParam, homeAlertModuleParam, homeNavPromosModuleParam, ptaModuleParam,
          searchModuleParam, savedStateHandleParam, viewModelLifecycleParam);
    }

    /**
     * Wraps the singleton component's analytics event manager in a new service object on each
     * call.
     */
    AddCodeAnalyticsService addCodeAnalyticsService() {
      return new AddCodeAnalyticsService(singletonCImpl.analyticsEventManager());
    }

    /**
     * Combines the session repository and feature flag manager from the singleton component with a
     * newly built FeatureFlagMultiContextCreator. Each call yields an independent use case.
     */
    SelectAddressUseCase selectAddressUseCase() {
      return new SelectAddressUseCase(singletonCImpl.provideSessionRepositoryProvider.get(),
          singletonCImpl.bindsFeatureFlagManagerProvider.get(), new FeatureFlagMultiContextCreator());
    }

    /**
     * Calls selectAddressUseCase() inside, so every create use case owns a separate select use
     * case rather than sharing one.
     */
    CreateAddressUseCase createAddressUseCase() {
      return new CreateAddressUseCase(singletonCImpl.addressManagerProvider.get(), selectAddressUseCase());
    }

    UpdateAddressUseCase updateAddressUseCase() {
      return new UpdateAddressUseCase(singletonCImpl.addressManagerProvider.get(), selectAddressUseCase());
    }

    /**
     * One call builds both a create and an update use case. Each makes its own
     * selectAddressUseCase() call, so a single AddOrEditAddressUseCase holds two distinct
     * SelectAddressUseCase instances, and addressManagerProvider.get() is called twice.
     */
    AddOrEditAddressUseCase addOrEditAddressUseCase() {
      return new AddOrEditAddressUseCase(createAddressUseCase(), updateAddressUseCase());
    }

    /**
     * Unlike create and update, it takes no SelectAddressUseCase. Its inputs are the address
     * manager, the address repository and the session repository from the singleton component.
     */
    DeleteAddressUseCase deleteAddressUseCase() {
      return new DeleteAddressUseCase(singletonCImpl.addressManagerProvider.get(),
          singletonCImpl.addressRepositoryProvider.get(),
          singletonCImpl.provideSessionRepositoryProvider.get());
    }

    /**
     * Pairs the singleton's authentication interactor with a newly built StringUtilsKt instance.
     */
    CreateAccountInteractor createAccountInteractor() {
      return new CreateAccountInteractor(singletonCImpl.authenticationInteractorProvider.get(),
          new StringUtilsKt());
    }

    BiometricsAnalyticsService biometricsAnalyticsService() {
      return new BiometricsAnalyticsService(singletonCImpl.analyticsEventManager());
    }

    /**
     * Fetches the analytics event manager twice: once directly and once inside
     * biometricsAnalyticsService(). Whether both are the same object depends on what
     * singletonCImpl.analyticsEventManager() returns.
     */
    CreateAccountAnalyticsService createAccountAnalyticsService() {
      return new CreateAccountAnalyticsService(singletonCImpl.analyticsEventManager(),
          biometricsAnalyticsService());
    }

    /**
     * Builds an MFA repository from the singleton's MFA service provider, another value from the
     * singleton component, and a new StringUtilsKt. Every call yields a new repository.
     */
    MFARepository mFARepository() {
      return new MFARepository(singletonCImpl.providesMfaServiceProvider.get(), singletonCImpl.aldabex(),
          new StringUtilsKt());
    }

    /**
     * Gets its Gson instance through the singleton component's provider, so response parsing uses
     * the Gson configuration set up there.
     */
    ResponseBodyUtils responseBodyUtils() {
      return new ResponseBodyUtils(singletonCImpl.provideGsonProvider.get());
    }

    CreditsAnalyticsService creditsAnalyticsService() {
      return new CreditsAnalyticsService(singletonCImpl.analyticsEventManager());
    }

    /**
     * The session repository is read through a provider, while the code repository comes from a
     * direct singletonCImpl method call. Both come from the singleton component.
     */
    CreditsInteractor creditsInteractor() {
      return new CreditsInteractor(singletonCImpl.provideSessionRepositoryProvider.get(),
          singletonCImpl.codeRepository());
    }

    /**
     * Wraps the delete-account service from the singleton component in a new repository on each
     * call.
     */
    DeleteAccountRepository deleteAccountRepository() {
      return new DeleteAccountRepository(singletonCImpl.provideDeleteAccountServiceProvider.get());
    }

    /**
     * Calls deleteAccountRepository() on its own, so the pre-offboard and delete use cases never
     * share one repository object, even when built together.
     */
    PreOffboardUserUseCase preOffboardUserUseCase() {
      return new PreOffboardUserUseCase(deleteAccountRepository());
    }

    DeleteAccountUseCase deleteAccountUseCase() {
      return new DeleteAccountUseCase(deleteAccountRepository());
    }

    /**
     * Uses only newly constructed option and type mappers and reads nothing from the singleton
     * component. Every call returns a fully independent mapper.
     */
    BrowseFiltersMapper browseFiltersMapper() {
      return new BrowseFiltersMapper(new DiscoverFilterOptionMapper(), new DiscoverFilterTypeMapper());
    }

    /**
     * Each call builds a new UuidGenerator and DynamicHeroTypeMapper. The merchant mapper comes
     * from a singletonCImpl method and the URL validator through a singleton provider.
     */
    DynamicHeroContentMapper dynamicHeroContentMapper() {
      return new DynamicHeroContentMapper(new UuidGenerator(), singletonCImpl.discoverMerchantMapper(),
          singletonCImpl.provideBranchUrlValidatorProvider.get(), new DynamicHeroTypeMapper());
    }

    /**
     * Takes the same merchant mapper source as dynamicHeroContentMapper() along with its own new
     * UuidGenerator. It adds the discover segment data holder, taken through the singleton
     * component's provider.
     */
    MerchantListConverter merchantListConverter() {
      return new MerchantListConverter(new UuidGenerator(), singletonCImpl.discoverMerchantMapper(),
          singletonCImpl.discoverSegmentDataHolderProvider.get());
    }
  }
}
