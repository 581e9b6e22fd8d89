/*
 * Builds the ViewModel-scoped part of a Hilt singleton component: a nested ViewModelC
 * implementation that keeps one Provider field per ViewModel class and exposes them all through
 * getHiltViewModelMap. The map pairs each ViewModel's lazy class key name, a string, with its
 * provider field, and LazyClassKeyMap presents that as a map keyed by Class. A caller looks a
 * ViewModel class up in the map and calls get() on the provider it finds, so building the map
 * creates no ViewModel. Every map build reads the provider fields, so they must all hold non-null
 * providers before the map is first requested.
 */
package com.nortavo.neighborfavor;

import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import com.nortavo.neighborfavor.feature.account.delete.DeleteAccountViewModel;
import com.nortavo.neighborfavor.feature.account.delete.DeleteAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.feature.biometrics.create.account.redesign.CreateAccountViewModel;
import com.nortavo.neighborfavor.feature.biometrics.create.account.redesign.CreateAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.feature.login.email.EmailSignInViewModel;
import com.nortavo.neighborfavor.feature.login.email.EmailSignInViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.feature.login.email.authorization.EmailAuthorizationViewModel;
import com.nortavo.neighborfavor.feature.login.email.authorization.EmailAuthorizationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.feature.login.email.verification.EmailVerificationViewModel;
import com.nortavo.neighborfavor.feature.login.email.verification.EmailVerificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.feature.login.phone.MobileSignInViewModel;
import com.nortavo.neighborfavor.feature.login.phone.MobileSignInViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.feature.login.phone.verification.mfa.MobileMfaVerificationViewModel;
import com.nortavo.neighborfavor.feature.login.phone.verification.mfa.MobileMfaVerificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.feature.login.phone.verification.phone.MobileVerificationViewModel;
import com.nortavo.neighborfavor.feature.login.phone.verification.phone.MobileVerificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.feature.login.phone.verification.postlogin.PostLoginPhoneVerificationViewModel;
import com.nortavo.neighborfavor.feature.login.phone.verification.postlogin.PostLoginPhoneVerificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.feature.login.sso.heb.HebProfileSectionViewModel;
import com.nortavo.neighborfavor.feature.login.sso.heb.HebProfileSectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.DiscoverViewModel;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.DiscoverViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.feature.onboarding.LaunchViewModel;
import com.nortavo.neighborfavor.feature.onboarding.LaunchViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.feature.onboarding.SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.feature.order.review.OrderReviewViewModel;
import com.nortavo.neighborfavor.feature.order.review.OrderReviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.feature.receipt.orderSummary.OrderSummaryViewModel;
import com.nortavo.neighborfavor.feature.receipt.orderSummary.OrderSummaryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.features.cart.ui.impl.ItemModificationViewModel;
import com.nortavo.neighborfavor.features.cart.ui.impl.ItemModificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.features.cart.ui.impl.MenuCartViewModel;
import com.nortavo.neighborfavor.features.cart.ui.impl.MenuCartViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.features.cart.ui.impl.addOns.InterstitialAddOnsViewModel;
import com.nortavo.neighborfavor.features.cart.ui.impl.addOns.InterstitialAddOnsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.features.credits.ui.impl.addcode.AddCodeViewModel;
import com.nortavo.neighborfavor.features.credits.ui.impl.addcode.AddCodeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.features.credits.ui.impl.claim.ClaimCreditsViewModel;
import com.nortavo.neighborfavor.features.credits.ui.impl.claim.ClaimCreditsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.features.credits.ui.impl.credits.CreditsViewModel;
import com.nortavo.neighborfavor.features.credits.ui.impl.credits.CreditsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.features.cwe.ui.impl.CweViewModel;
import com.nortavo.neighborfavor.features.cwe.ui.impl.CweViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.features.gift.cards.ui.impl.GiftCardViewModel;
import com.nortavo.neighborfavor.features.gift.cards.ui.impl.GiftCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.features.heb.ui.impl.HebViewModel;
import com.nortavo.neighborfavor.features.heb.ui.impl.HebViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.features.help.ui.impl.web.HelpWebViewModel;
import com.nortavo.neighborfavor.features.help.ui.impl.web.HelpWebViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.features.home.nav.ui.impl.HomeNavigationOverlayViewModel;
import com.nortavo.neighborfavor.features.home.nav.ui.impl.HomeNavigationOverlayViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.features.home.ui.impl.HomeNavigationViewModel;
import com.nortavo.neighborfavor.features.home.ui.impl.HomeNavigationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.features.local.guide.ui.impl.LocalGuideViewModel;
import com.nortavo.neighborfavor.features.local.guide.ui.impl.LocalGuideViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.features.loyalty.ui.impl.benefit.HebPartnerBenefitViewmodel;
import com.nortavo.neighborfavor.features.loyalty.ui.impl.benefit.HebPartnerBenefitViewmodel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.features.loyalty.ui.impl.cancel.LoyaltyCancelViewModel;
import com.nortavo.neighborfavor.features.loyalty.ui.impl.cancel.LoyaltyCancelViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.features.loyalty.ui.impl.landing.LoyaltyLandingViewModel;
import com.nortavo.neighborfavor.features.loyalty.ui.impl.landing.LoyaltyLandingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.features.loyalty.ui.impl.management.LoyaltySubscriptionViewModel;
import com.nortavo.neighborfavor.features.loyalty.ui.impl.management.LoyaltySubscriptionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.features.loyalty.ui.impl.valueprop.ValuePropositionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.features.make.right.ui.impl.WeSorryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.features.menu.landing.page.ui.impl.MenuLandingPageViewModel;
import com.nortavo.neighborfavor.features.menu.landing.page.ui.impl.MenuLandingPageViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.features.menu.landing.page.ui.impl.section.MenuBubbleSectionViewModel;
import com.nortavo.neighborfavor.features.menu.landing.page.ui.impl.section.MenuBubbleSectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.features.menu.ui.impl.MenuViewModel;
import com.nortavo.neighborfavor.features.menu.ui.impl.MenuViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.features.menu.ui.impl.custom.CustomMenuViewModel;
import com.nortavo.neighborfavor.features.menu.ui.impl.custom.CustomMenuViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.features.menu.ui.impl.search.MenuSearchViewModel;
import com.nortavo.neighborfavor.features.menu.ui.impl.search.MenuSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.features.menu.ui.impl.sections.MenuSectionViewModel;
import com.nortavo.neighborfavor.features.menu.ui.impl.sections.MenuSectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.features.order.details.ui.impl.OrderDetailsViewModel;
import com.nortavo.neighborfavor.features.promo.impl.PromoCenterViewModel;
import com.nortavo.neighborfavor.features.promo.impl.PromoCenterViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.features.pta.ui.impl.school.list.PtaSchoolListViewModel;
import com.nortavo.neighborfavor.features.pta.ui.impl.school.list.PtaSchoolListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.features.pta.ui.impl.sheet.PtaBottomSheetViewModel;
import com.nortavo.neighborfavor.features.pta.ui.impl.sheet.PtaBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.features.punch.card.ui.components.PunchTrackerViewModel;
import com.nortavo.neighborfavor.features.punch.card.ui.components.PunchTrackerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.features.punch.card.ui.impl.PunchCardViewModel;
import com.nortavo.neighborfavor.features.punch.card.ui.impl.PunchCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.features.recurring.orders.ui.impl.EditScheduleViewModel;
import com.nortavo.neighborfavor.features.recurring.orders.ui.impl.EditScheduleViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.features.referral.ui.impl.ReferralViewModel;
import com.nortavo.neighborfavor.features.referral.ui.impl.ReferralViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.features.schedule.orders.ui.api.ScheduleOrderViewModel;
import com.nortavo.neighborfavor.features.schedule.orders.ui.api.ScheduleOrderViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.tools.web.WebViewViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.ui.address.detail.AddressDetailViewModel;
import com.nortavo.neighborfavor.ui.address.detail.AddressDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.ui.address.pindrop.PinDropViewModel;
import com.nortavo.neighborfavor.ui.address.pindrop.PinDropViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.ui.address.where_are_you.WhereAreYouViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.ui.billing.AddCardViewModel;
import com.nortavo.neighborfavor.ui.billing.AddCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.ui.chat.ChatChannelViewModel;
import com.nortavo.neighborfavor.ui.chat.ChatChannelViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.ui.details.OrderDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.ui.entry.permissions.RequestPermissionsViewModel;
import com.nortavo.neighborfavor.ui.entry.permissions.RequestPermissionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.ui.favor.cancel.FavorCancelationViewModel;
import com.nortavo.neighborfavor.ui.favor.cancel.FavorCancelationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.ui.favor.tip.CheckoutEditTipViewModel;
import com.nortavo.neighborfavor.ui.favor.tip.CheckoutEditTipViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.ui.help.HelpTopicDetailsViewModel;
import com.nortavo.neighborfavor.ui.help.HelpTopicDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.ui.help.HelpTopicsViewModelLegacy;
import com.nortavo.neighborfavor.ui.help.HelpTopicsViewModelLegacy_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.ui.main.catalog.discover.MerchantListViewModel;
import com.nortavo.neighborfavor.ui.main.catalog.discover.MerchantListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.ui.main.catalog.favors.MyFavorsViewModel;
import com.nortavo.neighborfavor.ui.main.catalog.favors.MyFavorsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.ui.main.profile.ProfileViewModel;
import com.nortavo.neighborfavor.ui.main.profile.ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.ui.main.profile.notifications.NotificationsViewModel;
import com.nortavo.neighborfavor.ui.main.profile.notifications.NotificationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.ui.main.profile.personal.info.ui.impl.PersonalInfoViewModel;
import com.nortavo.neighborfavor.ui.main.profile.personal.info.ui.impl.PersonalInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.ui.order.search.SearchViewModel;
import com.nortavo.neighborfavor.ui.order.search.SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;
import java.util.Map;

/**
 * Final container for the component's nested implementations; only ViewModelCImpl is declared
 * here, and it is private, so code outside this class reaches it only through its ViewModelC
 * supertype.
 */
public final class DaggerReleaseFavorApp_HiltComponents_SingletonC {
  /**
   * Static nested, so an instance keeps no hidden reference to an outer instance; its provider
   * fields are package-private and are read by getHiltViewModelMap each time it runs, so they act
   * as the shared state behind every map it returns.
   */
  private static final class ViewModelCImpl extends ReleaseFavorApp_HiltComponents.ViewModelC {

    // Keys are class names; LazyClassKeyMap resolves them to classes on lookup.
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Each call builds a fresh map of 67 entries, which matches both the expected size passed to
      // the builder and the number of put calls; adding a ViewModel without raising 67 still works
      // and only costs a resize. The raw (Map) cast is what lets a map with String keys and
      // Provider<AddCardViewModel>-style values be returned as Map<Class<?>, Provider<ViewModel>>,
      // since generics treat Provider<AddCardViewModel> as unrelated to Provider<ViewModel>.
      // Guava's builder throws on a null provider and, at build(), on two equal key names, so
      // every field must be set and every key distinct. Entries are kept in insertion order, which
      // here is alphabetical by simple class name.
      return LazyClassKeyMap.of((Map) ImmutableMap.builderWithExpectedSize(67)
          .put(AddCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              addCardViewModelProvider)
          .put(AddCodeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              addCodeViewModelProvider)
          .put(AddressDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              addressDetailViewModelProvider)
          .put(ChatChannelViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              chatChannelViewModelProvider)
          .put(CheckoutEditTipViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              checkoutEditTipViewModelProvider)
          .put(ClaimCreditsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              claimCreditsViewModelProvider)
          .put(CreateAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              createAccountViewModelProvider)
          .put(CreditsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              creditsViewModelProvider)
          .put(CustomMenuViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              customMenuViewModelProvider)
          .put(CweViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, cweViewModelProvider)
          .put(DeleteAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              deleteAccountViewModelProvider)
          .put(DiscoverViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              discoverViewModelProvider)
          .put(EditScheduleViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              editScheduleViewModelProvider)
          .put(EmailAuthorizationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              emailAuthorizationViewModelProvider)
          .put(EmailSignInViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              emailSignInViewModelProvider)
          .put(EmailVerificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              emailVerificationViewModelProvider)
          .put(FavorCancelationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              favorCancelationViewModelProvider)
          .put(GiftCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              giftCardViewModelProvider)
          .put(HebPartnerBenefitViewmodel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              hebPartnerBenefitViewmodelProvider)
          .put(HebProfileSectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              hebProfileSectionViewModelProvider)
          .put(HebViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, hebViewModelProvider)
          .put(HelpTopicDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              helpTopicDetailsViewModelProvider)
          .put(HelpTopicsViewModelLegacy_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              helpTopicsViewModelLegacyProvider)
          .put(HelpWebViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              helpWebViewModelProvider)
          .put(HomeNavigationOverlayViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              homeNavigationOverlayViewModelProvider)
          .put(HomeNavigationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              homeNavigationViewModelProvider)
          .put(InterstitialAddOnsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              interstitialAddOnsViewModelProvider)
          .put(ItemModificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              itemModificationViewModelProvider)
          .put(LaunchViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              launchViewModelProvider)
          .put(LocalGuideViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              localGuideViewModelProvider)
          .put(LoyaltyCancelViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              loyaltyCancelViewModelProvider)
          .put(LoyaltyLandingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              loyaltyLandingViewModelProvider)
          .put(LoyaltySubscriptionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              loyaltySubscriptionViewModelProvider)
          .put(MenuBubbleSectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              menuBubbleSectionViewModelProvider)
          .put(MenuCartViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              menuCartViewModelProvider)
          .put(MenuLandingPageViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              menuLandingPageViewModelProvider)
          .put(MenuSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              menuSearchViewModelProvider)
          .put(MenuSectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              menuSectionViewModelProvider)
          .put(MenuViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, menuViewModelProvider)
          .put(MerchantListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              merchantListViewModelProvider)
          .put(MobileMfaVerificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              mobileMfaVerificationViewModelProvider)
          .put(MobileSignInViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              mobileSignInViewModelProvider)
          .put(MobileVerificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              mobileVerificationViewModelProvider)
          .put(MyFavorsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              myFavorsViewModelProvider)
          .put(NotificationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              notificationsViewModelProvider)
          .put(com.nortavo.neighborfavor.features.order.details.ui.impl.OrderDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              orderDetailsViewModelProvider)
          .put(OrderDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              orderDetailsViewModelProvider2)
          .put(OrderReviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              orderReviewViewModelProvider)
          .put(OrderSummaryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              orderSummaryViewModelProvider)
          .put(PersonalInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              personalInfoViewModelProvider)
          .put(PinDropViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              pinDropViewModelProvider)
          .put(PostLoginPhoneVerificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              postLoginPhoneVerificationViewModelProvider)
          .put(ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              profileViewModelProvider)
          .put(PromoCenterViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              promoCenterViewModelProvider)
          .put(PtaBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              ptaBottomSheetViewModelProvider)
          .put(PtaSchoolListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              ptaSchoolListViewModelProvider)
          .put(PunchCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              punchCardViewModelProvider)
          .put(PunchTrackerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              punchTrackerViewModelProvider)
          .put(ReferralViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              referralViewModelProvider)
          .put(RequestPermissionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              requestPermissionsViewModelProvider)
          .put(ScheduleOrderViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              scheduleOrderViewModelProvider)
          .put(SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              searchViewModelProvider)
          .put(SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              splashViewModelProvider)
          .put(ValuePropositionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              valuePropositionViewModelProvider)
          .put(WeSorryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              weSorryViewModelProvider)
          .put(WebViewViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              webViewViewModelProvider)
          .put(WhereAreYouViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              whereAreYouViewModelProvider).build());
    }

    /**
     * Stored in the map under AddCardViewModel's key name; the map keeps this provider object, not
     * an instance, so no AddCardViewModel exists until a lookup calls get() on it.
     */
    @SuppressWarnings("unchecked")
    Provider<AddCardViewModel> addCardViewModelProvider;

    /**
     * Value for AddCodeViewModel's key; must be non-null before getHiltViewModelMap runs, because
     * the Guava builder rejects a null value with an exception.
     */
    @SuppressWarnings("unchecked")
    Provider<AddCodeViewModel> addCodeViewModelProvider;

    /**
     * Paired with AddressDetailViewModel's key name in getHiltViewModelMap; a lookup by
     * AddressDetailViewModel.class returns this provider itself.
     */
    @SuppressWarnings("unchecked")
    Provider<AddressDetailViewModel> addressDetailViewModelProvider;

    /**
     * Value for ChatChannelViewModel's key; read fresh on every map build, so replacing the field
     * changes what later maps return but not maps already built.
     */
    @SuppressWarnings("unchecked")
    Provider<ChatChannelViewModel> chatChannelViewModelProvider;

    /**
     * Paired with CheckoutEditTipViewModel's key; the field's type argument must match that key's
     * class, since the raw cast in getHiltViewModelMap would hide a mismatch until get() is used.
     */
    @SuppressWarnings("unchecked")
    Provider<CheckoutEditTipViewModel> checkoutEditTipViewModelProvider;

    /**
     * Value for ClaimCreditsViewModel's key in the ViewModel map; must be set before the map is
     * requested.
     */
    @SuppressWarnings("unchecked")
    Provider<ClaimCreditsViewModel> claimCreditsViewModelProvider;

    /**
     * Paired with CreateAccountViewModel's key name; lookups by that class return this provider.
     */
    @SuppressWarnings("unchecked")
    Provider<CreateAccountViewModel> createAccountViewModelProvider;

    /**
     * Value for CreditsViewModel's key; kept distinct from claimCreditsViewModelProvider, which
     * serves a different class key.
     */
    @SuppressWarnings("unchecked")
    Provider<CreditsViewModel> creditsViewModelProvider;

    /**
     * Paired with CustomMenuViewModel's key name in getHiltViewModelMap.
     */
    @SuppressWarnings("unchecked")
    Provider<CustomMenuViewModel> customMenuViewModelProvider;

    /**
     * Value for CweViewModel's key; like every field here, a null value would make the map build
     * throw.
     */
    @SuppressWarnings("unchecked")
    Provider<CweViewModel> cweViewModelProvider;

    /**
     * Paired with DeleteAccountViewModel's key; no DeleteAccountViewModel is made until get() is
     * called on it.
     */
    @SuppressWarnings("unchecked")
    Provider<DeleteAccountViewModel> deleteAccountViewModelProvider;

    /**
     * Value for DiscoverViewModel's key in the ViewModel map.
     */
    @SuppressWarnings("unchecked")
    Provider<DiscoverViewModel> discoverViewModelProvider;

    /**
     * Paired with EditScheduleViewModel's key name; must be set before the map is built.
     */
    @SuppressWarnings("unchecked")
    Provider<EditScheduleViewModel> editScheduleViewModelProvider;

    /**
     * Value for EmailAuthorizationViewModel's key; one of three email-related entries, each with
     * its own key and provider.
     */
    @SuppressWarnings("unchecked")
    Provider<EmailAuthorizationViewModel> emailAuthorizationViewModelProvider;

    /**
     * Paired with EmailSignInViewModel's key name in getHiltViewModelMap.
     */
    @SuppressWarnings("unchecked")
    Provider<EmailSignInViewModel> emailSignInViewModelProvider;

    /**
     * Value for EmailVerificationViewModel's key; distinct from
     * mobileVerificationViewModelProvider, which is keyed by a different class.
     */
    @SuppressWarnings("unchecked")
    Provider<EmailVerificationViewModel> emailVerificationViewModelProvider;

    /**
     * Paired with FavorCancelationViewModel's key, spelled exactly as the class and key-holder
     * names are.
     */
    @SuppressWarnings("unchecked")
    Provider<FavorCancelationViewModel> favorCancelationViewModelProvider;

    /**
     * Value for GiftCardViewModel's key in the ViewModel map.
     */
    @SuppressWarnings("unchecked")
    Provider<GiftCardViewModel> giftCardViewModelProvider;

    /**
     * Paired with HebPartnerBenefitViewmodel's key; the lowercase m is part of both the class name
     * and its key-holder name, so a rename must change both together.
     */
    @SuppressWarnings("unchecked")
    Provider<HebPartnerBenefitViewmodel> hebPartnerBenefitViewmodelProvider;

    /**
     * Value for HebProfileSectionViewModel's key; separate from hebViewModelProvider, whose key is
     * a different class.
     */
    @SuppressWarnings("unchecked")
    Provider<HebProfileSectionViewModel> hebProfileSectionViewModelProvider;

    /**
     * Paired with HebViewModel's key name in getHiltViewModelMap.
     */
    @SuppressWarnings("unchecked")
    Provider<HebViewModel> hebViewModelProvider;

    /**
     * Value for HelpTopicDetailsViewModel's key; must be non-null when the map is built.
     */
    @SuppressWarnings("unchecked")
    Provider<HelpTopicDetailsViewModel> helpTopicDetailsViewModelProvider;

    /**
     * Paired with HelpTopicsViewModelLegacy's key; the Legacy suffix is part of the class name, so
     * the map key is that full name.
     */
    @SuppressWarnings("unchecked")
    Provider<HelpTopicsViewModelLegacy> helpTopicsViewModelLegacyProvider;

    /**
     * Value for HelpWebViewModel's key in the ViewModel map.
     */
    @SuppressWarnings("unchecked")
    Provider<HelpWebViewModel> helpWebViewModelProvider;

    /**
     * Paired with HomeNavigationOverlayViewModel's key; distinct from
     * homeNavigationViewModelProvider even though the names share a prefix.
     */
    @SuppressWarnings("unchecked")
    Provider<HomeNavigationOverlayViewModel> homeNavigationOverlayViewModelProvider;

    /**
     * Value for HomeNavigationViewModel's key name.
     */
    @SuppressWarnings("unchecked")
    Provider<HomeNavigationViewModel> homeNavigationViewModelProvider;

    /**
     * Paired with InterstitialAddOnsViewModel's key in getHiltViewModelMap.
     */
    @SuppressWarnings("unchecked")
    Provider<InterstitialAddOnsViewModel> interstitialAddOnsViewModelProvider;

    /**
     * Value for ItemModificationViewModel's key; must be set before any map build.
     */
    @SuppressWarnings("unchecked")
    Provider<ItemModificationViewModel> itemModificationViewModelProvider;

    /**
     * Paired with LaunchViewModel's key name in the ViewModel map.
     */
    @SuppressWarnings("unchecked")
    Provider<LaunchViewModel> launchViewModelProvider;

    /**
     * Value for LocalGuideViewModel's key.
     */
    @SuppressWarnings("unchecked")
    Provider<LocalGuideViewModel> localGuideViewModelProvider;

    /**
     * Paired with LoyaltyCancelViewModel's key; one of three loyalty entries, each with its own
     * class key.
     */
    @SuppressWarnings("unchecked")
    Provider<LoyaltyCancelViewModel> loyaltyCancelViewModelProvider;

    /**
     * Value for LoyaltyLandingViewModel's key in getHiltViewModelMap.
     */
    @SuppressWarnings("unchecked")
    Provider<LoyaltyLandingViewModel> loyaltyLandingViewModelProvider;

    /**
     * Paired with LoyaltySubscriptionViewModel's key name.
     */
    @SuppressWarnings("unchecked")
    Provider<LoyaltySubscriptionViewModel> loyaltySubscriptionViewModelProvider;

    /**
     * Value for MenuBubbleSectionViewModel's key; distinct from menuSectionViewModelProvider,
     * which serves another class.
     */
    @SuppressWarnings("unchecked")
    Provider<MenuBubbleSectionViewModel> menuBubbleSectionViewModelProvider;

    /**
     * Paired with MenuCartViewModel's key in the ViewModel map.
     */
    @SuppressWarnings("unchecked")
    Provider<MenuCartViewModel> menuCartViewModelProvider;

    /**
     * Value for MenuLandingPageViewModel's key name.
     */
    @SuppressWarnings("unchecked")
    Provider<MenuLandingPageViewModel> menuLandingPageViewModelProvider;

    /**
     * Paired with MenuSearchViewModel's key; separate from searchViewModelProvider, whose key is a
     * different class.
     */
    @SuppressWarnings("unchecked")
    Provider<MenuSearchViewModel> menuSearchViewModelProvider;

    /**
     * Value for MenuSectionViewModel's key in getHiltViewModelMap.
     */
    @SuppressWarnings("unchecked")
    Provider<MenuSectionViewModel> menuSectionViewModelProvider;

    /**
     * Paired with MenuViewModel's key name; must be non-null when the map is built.
     */
    @SuppressWarnings("unchecked")
    Provider<MenuViewModel> menuViewModelProvider;

    /**
     * Value for MerchantListViewModel's key.
     */
    @SuppressWarnings("unchecked")
    Provider<MerchantListViewModel> merchantListViewModelProvider;

    /**
     * Paired with MobileMfaVerificationViewModel's key in the ViewModel map.
     */
    @SuppressWarnings("unchecked")
    Provider<MobileMfaVerificationViewModel> mobileMfaVerificationViewModelProvider;

    /**
     * Value for MobileSignInViewModel's key name.
     */
    @SuppressWarnings("unchecked")
    Provider<MobileSignInViewModel> mobileSignInViewModelProvider;

    /**
     * Paired with MobileVerificationViewModel's key; distinct from
     * postLoginPhoneVerificationViewModelProvider and the Mfa provider.
     */
    @SuppressWarnings("unchecked")
    Provider<MobileVerificationViewModel> mobileVerificationViewModelProvider;

    /**
     * Value for MyFavorsViewModel's key in getHiltViewModelMap.
     */
    @SuppressWarnings("unchecked")
    Provider<MyFavorsViewModel> myFavorsViewModelProvider;

    /**
     * Paired with NotificationsViewModel's key name.
     */
    @SuppressWarnings("unchecked")
    Provider<NotificationsViewModel> notificationsViewModelProvider;

    /**
     * The simple name OrderDetailsViewModel here means the features.order.details.ui.impl class,
     * so its map key is written fully qualified, while the imported OrderDetailsViewModel key
     * holder belongs to the other class; swapping the two providers would hand callers the wrong
     * ViewModel type.
     */
    @SuppressWarnings("unchecked")
    Provider<OrderDetailsViewModel> orderDetailsViewModelProvider;

    /**
     * Serves the ui.details OrderDetailsViewModel, keyed by the imported key holder; the two
     * OrderDetailsViewModel keys differ only by package, which keeps them distinct so the builder
     * does not reject a duplicate.
     */
    @SuppressWarnings("unchecked")
    Provider<com.nortavo.neighborfavor.ui.details.OrderDetailsViewModel> orderDetailsViewModelProvider2;

    /**
     * Value for OrderReviewViewModel's key in the ViewModel map.
     */
    @SuppressWarnings("unchecked")
    Provider<OrderReviewViewModel> orderReviewViewModelProvider;

    /**
     * Paired with OrderSummaryViewModel's key name.
     */
    @SuppressWarnings("unchecked")
    Provider<OrderSummaryViewModel> orderSummaryViewModelProvider;

    /**
     * Value for PersonalInfoViewModel's key; must be set before the map is requested.
     */
    @SuppressWarnings("unchecked")
    Provider<PersonalInfoViewModel> personalInfoViewModelProvider;

    /**
     * Paired with PinDropViewModel's key in getHiltViewModelMap.
     */
    @SuppressWarnings("unchecked")
    Provider<PinDropViewModel> pinDropViewModelProvider;

    /**
     * Value for PostLoginPhoneVerificationViewModel's key name.
     */
    @SuppressWarnings("unchecked")
    Provider<PostLoginPhoneVerificationViewModel> postLoginPhoneVerificationViewModelProvider;

    /**
     * Paired with ProfileViewModel's key in the ViewModel map.
     */
    @SuppressWarnings("unchecked")
    Provider<ProfileViewModel> profileViewModelProvider;

    /**
     * Value for PromoCenterViewModel's key.
     */
    @SuppressWarnings("unchecked")
    Provider<PromoCenterViewModel> promoCenterViewModelProvider;

    /**
     * Paired with PtaBottomSheetViewModel's key; distinct from ptaSchoolListViewModelProvider,
     * which serves another class.
     */
    @SuppressWarnings("unchecked")
    Provider<PtaBottomSheetViewModel> ptaBottomSheetViewModelProvider;

    /**
     * Value for PtaSchoolListViewModel's key name.
     */
    @SuppressWarnings("unchecked")
    Provider<PtaSchoolListViewModel> ptaSchoolListViewModelProvider;

    /**
     * Paired with PunchCardViewModel's key; separate from punchTrackerViewModelProvider.
     */
    @SuppressWarnings("unchecked")
    Provider<PunchCardViewModel> punchCardViewModelProvider;

    /**
     * Value for PunchTrackerViewModel's key in getHiltViewModelMap.
     */
    @SuppressWarnings("unchecked")
    Provider<PunchTrackerViewModel> punchTrackerViewModelProvider;

    /**
     * Paired with ReferralViewModel's key name.
     */
    @SuppressWarnings("unchecked")
    Provider<ReferralViewModel> referralViewModelProvider;

    /**
     * Value for RequestPermissionsViewModel's key in the ViewModel map.
     */
    @SuppressWarnings("unchecked")
    Provider<RequestPermissionsViewModel> requestPermissionsViewModelProvider;

    /**
     * Paired with ScheduleOrderViewModel's key; must be non-null when the map is built.
     */
    @SuppressWarnings("unchecked")
    Provider<ScheduleOrderViewModel> scheduleOrderViewModelProvider;

    /**
     * Value for SearchViewModel's key; a lookup by SearchViewModel.class returns this provider,
     * not a built instance.
     */
    @SuppressWarnings("unchecked")
    Provider<SearchViewModel> searchViewModelProvider;
  }
}
