package com.nortavo.neighborfavor;

import android.app.Activity;

import com.nortavo.neighborfavor.base.activity.BaseActivityV2_GeneratedInjector;
import com.nortavo.neighborfavor.feature.biometrics.EnableBiometricsActivity_GeneratedInjector;
import com.nortavo.neighborfavor.feature.biometrics.create.account.redesign.CreateAccountActivity_GeneratedInjector;
import com.nortavo.neighborfavor.feature.donation.DonationEntryActivity_GeneratedInjector;
import com.nortavo.neighborfavor.feature.donation.DonationPromptActivity_GeneratedInjector;
import com.nortavo.neighborfavor.feature.donation.DonationSuccessActivity_GeneratedInjector;
import com.nortavo.neighborfavor.feature.earnFreeFoodModal.EarnFreeFoodModalActivity_GeneratedInjector;
import com.nortavo.neighborfavor.feature.login.phone.verification.mfa.LoginMfaVerificationActivity_GeneratedInjector;
import com.nortavo.neighborfavor.feature.login.phone.verification.phone.MobileVerificationActivity_GeneratedInjector;
import com.nortavo.neighborfavor.feature.login.phone.verification.postlogin.PostLoginPhoneVerificationActivity_GeneratedInjector;
import com.nortavo.neighborfavor.feature.mainPager.HomeDestinationWrapperActivity_GeneratedInjector;
import com.nortavo.neighborfavor.feature.onboarding.LaunchActivity_GeneratedInjector;
import com.nortavo.neighborfavor.feature.onboarding.verification.ChangePhoneNumberActivity_GeneratedInjector;
import com.nortavo.neighborfavor.feature.onboarding.verification.LegacyPhoneVerificationActivity_GeneratedInjector;
import com.nortavo.neighborfavor.feature.order.review.OrderReviewActivity_GeneratedInjector;
import com.nortavo.neighborfavor.feature.receipt.PhysicalReceiptActivity_GeneratedInjector;
import com.nortavo.neighborfavor.feature.receipt.orderSummary.OrderSummaryActivity_GeneratedInjector;
import com.nortavo.neighborfavor.features.credits.ui.impl.credits.CreditsActivity_GeneratedInjector;
import com.nortavo.neighborfavor.features.cwe.ui.impl.CweActivity_GeneratedInjector;
import com.nortavo.neighborfavor.features.gift.cards.ui.impl.GiftCardActivity_GeneratedInjector;
import com.nortavo.neighborfavor.features.help.ui.impl.web.HelpWebActivity_GeneratedInjector;
import com.nortavo.neighborfavor.features.home.nav.ui.impl.HomeNavActivityImpl_GeneratedInjector;
import com.nortavo.neighborfavor.features.home.nav.ui.impl.HomeNavOverlayFragmentHostActivity_GeneratedInjector;
import com.nortavo.neighborfavor.features.home.ui.impl.HomeActivityImpl_GeneratedInjector;
import com.nortavo.neighborfavor.features.local.guide.ui.impl.LocalGuideActivity_GeneratedInjector;
import com.nortavo.neighborfavor.features.loyalty.ui.impl.benefit.HebPartnerBenefitActivity_GeneratedInjector;
import com.nortavo.neighborfavor.features.loyalty.ui.impl.cancel.LoyaltyCancelActivity_GeneratedInjector;
import com.nortavo.neighborfavor.features.loyalty.ui.impl.landing.LoyaltyLandingActivity_GeneratedInjector;
import com.nortavo.neighborfavor.features.loyalty.ui.impl.management.LoyaltySubscriptionActivity_GeneratedInjector;
import com.nortavo.neighborfavor.features.loyalty.ui.impl.valueprop.ValuePropositionActivity_GeneratedInjector;
import com.nortavo.neighborfavor.features.make.right.ui.impl.MakeRightRouterActivity_GeneratedInjector;
import com.nortavo.neighborfavor.features.make.right.ui.impl.WeSorryActivity_GeneratedInjector;
import com.nortavo.neighborfavor.features.menu.landing.page.ui.impl.MenuLandingPageActivity_GeneratedInjector;
import com.nortavo.neighborfavor.features.menu.ui.impl.NavigationActivity_GeneratedInjector;
import com.nortavo.neighborfavor.features.promo.impl.PromoCenterActivity_GeneratedInjector;
import com.nortavo.neighborfavor.features.punch.card.ui.impl.PunchCardActivity_GeneratedInjector;
import com.nortavo.neighborfavor.features.referral.ui.impl.ReferralActivity_GeneratedInjector;
import com.nortavo.neighborfavor.ui.address.detail.AddressDetailActivity_GeneratedInjector;
import com.nortavo.neighborfavor.ui.address.pindrop.AddressPinDropActivity_GeneratedInjector;
import com.nortavo.neighborfavor.ui.address.saved.SavedAddressActivity_GeneratedInjector;
import com.nortavo.neighborfavor.ui.address.search.SearchAddressActivity_GeneratedInjector;
import com.nortavo.neighborfavor.ui.address.where_are_you.WhereAreYouActivity_GeneratedInjector;
import com.nortavo.neighborfavor.ui.chat.ChatChannelActivity_GeneratedInjector;
import com.nortavo.neighborfavor.ui.chat.ChatPushEntryActivity_GeneratedInjector;
import com.nortavo.neighborfavor.ui.details.OrderDetailsActivity_GeneratedInjector;
import com.nortavo.neighborfavor.ui.entry.deeplink_campaign.PromotionActivity_GeneratedInjector;
import com.nortavo.neighborfavor.ui.favor.cancel.FavorCancelationActivity_GeneratedInjector;
import com.nortavo.neighborfavor.ui.favor.tip.CheckoutEditTipActivity_GeneratedInjector;
import com.nortavo.neighborfavor.ui.help.HelpTopicDetailsActivity_GeneratedInjector;
import com.nortavo.neighborfavor.ui.main.catalog.discover.MerchantListActivity_GeneratedInjector;
import com.nortavo.neighborfavor.ui.main.profile.ProfileActivity_GeneratedInjector;
import com.nortavo.neighborfavor.ui.main.profile.help.ProfileHelpActivity_GeneratedInjector;
import com.nortavo.neighborfavor.ui.main.profile.help.ProfileHelpFAQActivity_GeneratedInjector;
import com.nortavo.neighborfavor.ui.main.profile.help.ProfileHelpHoursActivity_GeneratedInjector;
import com.nortavo.neighborfavor.ui.main.profile.notifications.NotificationsActivity_GeneratedInjector;
import com.nortavo.neighborfavor.ui.main.profile.payment_methods.PaymentMethodsActivity_GeneratedInjector;
import com.nortavo.neighborfavor.ui.main.profile.payment_methods.PaymentMethodsAddCardActivity_GeneratedInjector;
import com.nortavo.neighborfavor.ui.main.profile.personal.info.ui.impl.EditPhoneNumberActivity_GeneratedInjector;
import com.nortavo.neighborfavor.ui.main.profile.personal.info.ui.impl.PersonalInfoActivity_GeneratedInjector;
import com.nortavo.neighborfavor.ui.order.OrderAddCardActivity_GeneratedInjector;
import com.nortavo.neighborfavor.ui.order.shopping_preference.ShoppingPreferenceActivity_GeneratedInjector;
import com.nortavo.neighborfavor.ui.order.verification.CameraAccessRequiredActivity_GeneratedInjector;
import com.nortavo.neighborfavor.ui.order.verification.CameraActivity_GeneratedInjector;
import com.nortavo.neighborfavor.ui.order.verification.IDFrontPictureActivity_GeneratedInjector;
import com.nortavo.neighborfavor.ui.order.verification.IDUploadedActivity_GeneratedInjector;
import com.nortavo.neighborfavor.ui.order.verification.IDVerificationRequiredActivity_GeneratedInjector;
import com.nortavo.neighborfavor.ui.order.verification.TakeSelfieActivity_GeneratedInjector;
import com.nortavo.neighborfavor.ui.order.warning.NewWarningActivity_GeneratedInjector;
import com.nortavo.neighborfavor.ui.rate.RateFavorActivity_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ReleaseFavorApp_HiltComponents$ActivityC implements BaseActivityV2_GeneratedInjector,
    EnableBiometricsActivity_GeneratedInjector,
    CreateAccountActivity_GeneratedInjector,
    DonationEntryActivity_GeneratedInjector,
    DonationPromptActivity_GeneratedInjector,
    DonationSuccessActivity_GeneratedInjector,
    EarnFreeFoodModalActivity_GeneratedInjector,
    LoginMfaVerificationActivity_GeneratedInjector,
    MobileVerificationActivity_GeneratedInjector,
    PostLoginPhoneVerificationActivity_GeneratedInjector,
    HomeDestinationWrapperActivity_GeneratedInjector,
    LaunchActivity_GeneratedInjector,
    ChangePhoneNumberActivity_GeneratedInjector,
    LegacyPhoneVerificationActivity_GeneratedInjector,
    OrderReviewActivity_GeneratedInjector,
    PhysicalReceiptActivity_GeneratedInjector,
    OrderSummaryActivity_GeneratedInjector,
    CreditsActivity_GeneratedInjector,
    CweActivity_GeneratedInjector,
    GiftCardActivity_GeneratedInjector,
    HelpWebActivity_GeneratedInjector,
    HomeNavActivityImpl_GeneratedInjector,
    HomeNavOverlayFragmentHostActivity_GeneratedInjector,
    HomeActivityImpl_GeneratedInjector,
    LocalGuideActivity_GeneratedInjector,
    HebPartnerBenefitActivity_GeneratedInjector,
    LoyaltyCancelActivity_GeneratedInjector,
    LoyaltyLandingActivity_GeneratedInjector,
    LoyaltySubscriptionActivity_GeneratedInjector,
    ValuePropositionActivity_GeneratedInjector,
    MakeRightRouterActivity_GeneratedInjector,
    WeSorryActivity_GeneratedInjector,
    MenuLandingPageActivity_GeneratedInjector,
    NavigationActivity_GeneratedInjector,
    PromoCenterActivity_GeneratedInjector,
    PunchCardActivity_GeneratedInjector,
    ReferralActivity_GeneratedInjector,
    com.nortavo.neighborfavor.navigation.NavigationActivity_GeneratedInjector,
    AddressDetailActivity_GeneratedInjector,
    AddressPinDropActivity_GeneratedInjector,
    SavedAddressActivity_GeneratedInjector,
    SearchAddressActivity_GeneratedInjector,
    WhereAreYouActivity_GeneratedInjector,
    ChatChannelActivity_GeneratedInjector,
    ChatPushEntryActivity_GeneratedInjector,
    OrderDetailsActivity_GeneratedInjector,
    PromotionActivity_GeneratedInjector,
    FavorCancelationActivity_GeneratedInjector,
    CheckoutEditTipActivity_GeneratedInjector,
    HelpTopicDetailsActivity_GeneratedInjector,
    MerchantListActivity_GeneratedInjector,
    ProfileActivity_GeneratedInjector,
    ProfileHelpActivity_GeneratedInjector,
    ProfileHelpFAQActivity_GeneratedInjector,
    ProfileHelpHoursActivity_GeneratedInjector,
    NotificationsActivity_GeneratedInjector,
    PaymentMethodsActivity_GeneratedInjector,
    PaymentMethodsAddCardActivity_GeneratedInjector,
    EditPhoneNumberActivity_GeneratedInjector,
    PersonalInfoActivity_GeneratedInjector,
    OrderAddCardActivity_GeneratedInjector,
    ShoppingPreferenceActivity_GeneratedInjector,
    CameraAccessRequiredActivity_GeneratedInjector,
    CameraActivity_GeneratedInjector,
    IDFrontPictureActivity_GeneratedInjector,
    IDUploadedActivity_GeneratedInjector,
    IDVerificationRequiredActivity_GeneratedInjector,
    TakeSelfieActivity_GeneratedInjector,
    NewWarningActivity_GeneratedInjector,
    RateFavorActivity_GeneratedInjector,
    ActivityComponent,
    DefaultViewModelFactories.ActivityEntryPoint,
    HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    GeneratedComponent {
  // Creates one ActivityC per activity instance. The activity passed in becomes a binding visible
  // to everything inside that component.
  interface Builder extends ActivityComponentBuilder {
    /**
     * Returns the builder so the call can be chained before building. The Activity given here is
     * the instance that activity-scoped dependencies receive, so each component must be built with
     * its own activity.
     */
    @Override
    ActivityComponentBuilder activity(Activity activity);
  }
}
