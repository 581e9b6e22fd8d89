/*
 * Holds the view-model level of a Dagger Hilt component graph. ViewModelCImpl keeps references to
 * the singleton and activity-retained components, plus one Provider field for each view model or
 * helper factory it can supply. The steps initialize2, initialize3 and initialize4 fill those
 * fields with SwitchingProvider instances. Each instance is tagged with an integer id that picks
 * which binding it builds when get() is called, and each is handed this component and its two
 * parents. The wrapper around a provider decides whether get() yields a fresh object or one cached
 * object: none, SingleCheck or DoubleCheck. Every field starts null, so all initialize steps must
 * have run before any provider is read.
 */
package com.nortavo.neighborfavor;

import androidx.lifecycle.SavedStateHandle;
import com.nortavo.neighborfavor.feature.login.phone.MobileSignInViewModel;
import com.nortavo.neighborfavor.feature.login.phone.verification.mfa.MobileMfaVerificationViewModel;
import com.nortavo.neighborfavor.feature.login.phone.verification.phone.MobileVerificationViewModel;
import com.nortavo.neighborfavor.feature.login.phone.verification.postlogin.PostLoginPhoneVerificationViewModel;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.warning.browse.BrowseWarningModule;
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
import com.nortavo.neighborfavor.features.help.ui.impl.web.HelpWebViewModel;
import com.nortavo.neighborfavor.features.home.nav.ui.impl.HomeNavigationOverlayViewModel;
import com.nortavo.neighborfavor.features.home.nav.ui.impl.alerts.HomeAlertUiModel;
import com.nortavo.neighborfavor.features.home.ui.impl.HomeNavigationViewModel;
import com.nortavo.neighborfavor.features.local.guide.ui.impl.LocalGuideViewModel;
import com.nortavo.neighborfavor.features.loyalty.ui.impl.cancel.LoyaltyCancelViewModel;
import com.nortavo.neighborfavor.features.loyalty.ui.impl.landing.LoyaltyLandingViewModel;
import com.nortavo.neighborfavor.features.loyalty.ui.impl.management.LoyaltySubscriptionViewModel;
import com.nortavo.neighborfavor.features.loyalty.ui.impl.valueprop.ValuePropositionViewModel;
import com.nortavo.neighborfavor.features.make.right.ui.impl.WeSorryViewModel;
import com.nortavo.neighborfavor.features.menu.landing.page.ui.impl.MenuLandingPageViewModel;
import com.nortavo.neighborfavor.features.menu.landing.page.ui.impl.section.MenuBubbleSectionViewModel;
import com.nortavo.neighborfavor.features.menu.ui.impl.MenuViewModel;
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
import com.nortavo.neighborfavor.features.referral.ui.impl.ReferralViewModel;
import com.nortavo.neighborfavor.features.schedule.orders.ui.api.ScheduleOrderViewModel;
import com.nortavo.neighborfavor.tools.web.WebViewViewModel;
import com.nortavo.neighborfavor.ui.address.pindrop.PinDropViewModel;
import com.nortavo.neighborfavor.ui.address.where_are_you.WhereAreYouViewModel;
import com.nortavo.neighborfavor.ui.entry.permissions.RequestPermissionsViewModel;
import com.nortavo.neighborfavor.ui.main.catalog.discover.MerchantListViewModel;
import com.nortavo.neighborfavor.ui.main.catalog.favors.MyFavorsViewModel;
import com.nortavo.neighborfavor.ui.main.profile.ProfileViewModel;
import com.nortavo.neighborfavor.ui.main.profile.notifications.NotificationsViewModel;
import com.nortavo.neighborfavor.ui.main.profile.personal.info.ui.impl.PersonalInfoViewModel;
import com.nortavo.neighborfavor.ui.order.search.SearchViewModel;
import com.nortavo.neighborfavor.ui.order.search.uimodel.categories.CategoriesUiModel;
import com.nortavo.neighborfavor.ui.order.search.uimodel.recent.RecentUiModel;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

/**
 * Outer holder for the component implementations. ViewModelCImpl is private and static, so other
 * code can reach it only through its ReleaseFavorApp_HiltComponents.ViewModelC supertype.
 */
public final class DaggerReleaseFavorApp_HiltComponents_SingletonC {

  /**
   * One instance serves one view-model scope. It owns a provider for every view model named in its
   * fields and for the helper factories those providers may need.
   */
  private static final class ViewModelCImpl extends ReleaseFavorApp_HiltComponents.ViewModelC {
    /**
     * Self-reference passed into every SwitchingProvider, so a binding being built can read this
     * component's other provider fields, such as a cached factory, when get() runs.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Application-wide parent component, passed to each SwitchingProvider so that bindings can
     * reach singleton-scoped dependencies.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Activity-retained parent, also passed to each SwitchingProvider so that bindings can reach
     * dependencies held at that scope.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The factory fields are wrapped in SingleCheck when they are assigned, so later calls reuse
     * the factory stored by the first get(). The numeric suffix does not match the
     * SwitchingProvider id; this field, for example, is built with id 29.
     */
    Provider<AddressWarningAlertProducer.Factory> factoryProvider3;

    Provider<CategoriesUiModel.Factory> factoryProvider7;

    /**
     * View-model providers are left unwrapped, so each get() builds a new instance. The fields are
     * non-final because the initialize steps assign them after construction.
     */
    Provider<HelpWebViewModel> helpWebViewModelProvider;

    Provider<HomeAlertManagerImpl.Factory> factoryProvider4;

    Provider<HomeAlertUiModel.Factory> factoryProvider5;

    Provider<HomeNavigationOverlayViewModel> homeNavigationOverlayViewModelProvider;

    Provider<HomeNavigationViewModel> homeNavigationViewModelProvider;

    Provider<InterstitialAddOnsViewModel> interstitialAddOnsViewModelProvider;

    Provider<ItemModificationViewModel> itemModificationViewModelProvider;

    Provider<LaunchViewModel> launchViewModelProvider;

    Provider<LocalGuideViewModel> localGuideViewModelProvider;

    /**
     * Assigned first among the home-alert factories, with id 30, the highest of the group 27 to
     * 30.
     */
    Provider<LocationAlertUiModel.Factory> factoryProvider2;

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
     * Provider for a different class that is also named OrderDetailsViewModel, from the ui.details
     * package. The full qualification and the 2 suffix keep it apart from the
     * features.order.details class above.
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
     * The only DoubleCheck-wrapped field here. DoubleCheck locks, so at most one
     * SearchSessionTracker is created per component, and every reader of this provider within the
     * view-model scope shares it.
     */
    Provider<SearchSessionTracker> provideSearchSessionTrackerProvider;

    Provider<PtaBottomSheetViewModel> ptaBottomSheetViewModelProvider;

    Provider<PtaSchoolListViewModel> ptaSchoolListViewModelProvider;

    Provider<PunchCardViewModel> punchCardViewModelProvider;

    Provider<PunchTrackerViewModel> punchTrackerViewModelProvider;

    Provider<ReferralViewModel> referralViewModelProvider;

    Provider<RequestPermissionsViewModel> requestPermissionsViewModelProvider;

    /**
     * Like factoryProvider7 below, this field is assigned just before the id-68 SearchViewModel
     * provider.
     */
    Provider<RecentUiModel.Factory> factoryProvider6;

    Provider<ScheduleOrderViewModel> scheduleOrderViewModelProvider;

    Provider<SearchViewModel> searchViewModelProvider;

    /**
     * Assigned last, in initialize4, with id 76, the highest id used in these steps.
     */
    Provider<SetSchedulingOptionViewModel.Factory> factoryProvider8;

    Provider<SplashViewModel> splashViewModelProvider;

    Provider<ValuePropositionViewModel> valuePropositionViewModelProvider;

    Provider<WeSorryViewModel> weSorryViewModelProvider;

    Provider<WebViewViewModel> webViewViewModelProvider;

    Provider<WhereAreYouViewModel> whereAreYouViewModelProvider;

    /**
     * Fills the providers with ids 25 to 49. It only stores ids and wrappers and creates nothing;
     * no view model or factory exists until a provider's get() is called.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final BrowseWarningModule browseWarningModule,
        final HomeAlertModule homeAlertModule, final HomeNavPromosModule homeNavPromosModule,
        final PtaModule ptaModule, final SearchModule searchModule,
        final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Plain provider with id 25. There is no caching, so each get() returns a new
      // HelpWebViewModel.
      this.helpWebViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      // First of four SingleCheck factories, assigned with ids falling from 30 to 27 and all ahead
      // of the id-26 overlay provider. Each stores the factory made on its first get() and returns
      // it afterwards.
      this.factoryProvider2 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30));
      this.factoryProvider3 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29));
      this.factoryProvider4 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28));
      this.factoryProvider5 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27));
      // Assignment order here does not follow id order: id 26 comes after ids 27 to 30. Moving a
      // line changes only when its field is set, not which binding its id selects.
      this.homeNavigationOverlayViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      // From id 31 the ids rise by one per field through 41. Each unwrapped provider yields a new
      // view model per get().
      this.homeNavigationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.interstitialAddOnsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.itemModificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.launchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.localGuideViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.loyaltyCancelViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.loyaltyLandingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.loyaltySubscriptionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.menuBubbleSectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.menuCartViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.menuLandingPageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      // Id 43 is set before id 42 on the next line. DoubleCheck.provider makes the tracker lazily
      // on the first get(), so two get() calls on the same component return the same tracker.
      this.provideSearchSessionTrackerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43));
      // Id 42 is plain, so a new MenuSearchViewModel comes from each get(). The tracker field
      // above is already assigned by the time this one is.
      this.menuSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      // Ids resume at 44 after the 43/42 swap and then rise by one per field through 49.
      this.menuSectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.menuViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.merchantListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.mobileMfaVerificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      this.mobileSignInViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      this.mobileVerificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
    }

    /**
     * Continues with ids 50 to 74 and, like initialize2, only assigns fields. It must run before
     * any of these providers is read, or the read finds null.
     */
    @SuppressWarnings("unchecked")
    private void initialize3(final BrowseWarningModule browseWarningModule,
        final HomeAlertModule homeAlertModule, final HomeNavPromosModule homeNavPromosModule,
        final PtaModule ptaModule, final SearchModule searchModule,
        final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.myFavorsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.notificationsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
      // Ids 52 and 53 belong to two distinct OrderDetailsViewModel classes. Swapping them would
      // make each field produce the other's type; the unchecked generic cast would not catch this
      // at assignment, and it would surface only as a ClassCastException where a caller uses the
      // result.
      this.orderDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
      this.orderDetailsViewModelProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
      this.orderReviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
      this.orderSummaryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
      this.personalInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
      this.pinDropViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);
      this.postLoginPhoneVerificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59);
      this.promoCenterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 60);
      // Ids 61 and 62 continue the ascending run that covers ids 50 to 67 without a break.
      this.ptaBottomSheetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 61);
      this.ptaSchoolListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 62);
      this.punchCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 63);
      this.punchTrackerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 64);
      this.referralViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 65);
      this.requestPermissionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 66);
      this.scheduleOrderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 67);
      // Ids 69 and 70 are set before id 68, again out of id order. Both are SingleCheck, so each
      // factory is made once on its first get() and then reused.
      this.factoryProvider6 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 69));
      this.factoryProvider7 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 70));
      // Id 68 yields a fresh SearchViewModel per get(). It follows the two factories that carry
      // the ids just above it.
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 68);
      // Ids 71 to 74 rise by one per field, and all four are plain providers without caching.
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 71);
      this.valuePropositionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 72);
      this.weSorryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 73);
      this.webViewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 74);
    }

    /**
     * Last step. Together with initialize2 and initialize3 it covers ids 25 through 76, with each
     * id used exactly once.
     */
    @SuppressWarnings("unchecked")
    private void initialize4(final BrowseWarningModule browseWarningModule,
        final HomeAlertModule homeAlertModule, final HomeNavPromosModule homeNavPromosModule,
        final PtaModule ptaModule, final SearchModule searchModule,
        final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Plain provider with id 75, so WhereAreYouViewModel is built anew on each get().
      this.whereAreYouViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 75);
      // SingleCheck-wrapped like the other factory fields. SingleCheck does not lock, so a race
      // can build two factories, but later callers always get the one it has cached.
      this.factoryProvider8 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 76));
    }
  }
}
