/*
 * Declares the app's dependency-injection component tree as abstract nested classes. Each class
 * joins a scope interface, the builder entry points that let it create its children, and the
 * injector interfaces of the classes injected at that scope. SingletonC is the root and hands out
 * builders for ActivityRetainedC and ServiceC; ActivityRetainedC builds ActivityC, which builds
 * FragmentC, so each level is created from the one above. ActivityC and FragmentC expose the
 * default ViewModel factory, whose ViewModels get a ViewModelC. Adding an injected activity,
 * fragment or service means adding its injector interface to the matching class.
 */
package com.nortavo.neighborfavor;

import android.app.Activity;
import android.app.Service;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.brivodor.delivery.shared.chat.ChatChannelFragment_GeneratedInjector;
import com.nortavo.neighborfavor.base.activity.BaseActivityV2_GeneratedInjector;
import com.nortavo.neighborfavor.feature.biometrics.EnableBiometricsActivity_GeneratedInjector;
import com.nortavo.neighborfavor.feature.biometrics.create.account.redesign.CreateAccountActivity_GeneratedInjector;
import com.nortavo.neighborfavor.feature.biometrics.forgot_password.ForgotPasswordFragment_GeneratedInjector;
import com.nortavo.neighborfavor.feature.donation.DonationEntryActivity_GeneratedInjector;
import com.nortavo.neighborfavor.feature.donation.DonationPromptActivity_GeneratedInjector;
import com.nortavo.neighborfavor.feature.donation.DonationSuccessActivity_GeneratedInjector;
import com.nortavo.neighborfavor.feature.earnFreeFoodModal.EarnFreeFoodModalActivity_GeneratedInjector;
import com.nortavo.neighborfavor.feature.login.phone.verification.mfa.LoginMfaVerificationActivity_GeneratedInjector;
import com.nortavo.neighborfavor.feature.login.phone.verification.phone.MobileVerificationActivity_GeneratedInjector;
import com.nortavo.neighborfavor.feature.login.phone.verification.postlogin.PostLoginPhoneVerificationActivity_GeneratedInjector;
import com.nortavo.neighborfavor.feature.mainPager.HomeDestinationWrapperActivity_GeneratedInjector;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.DiscoverFragment_GeneratedInjector;
import com.nortavo.neighborfavor.feature.onboarding.LaunchActivity_GeneratedInjector;
import com.nortavo.neighborfavor.feature.onboarding.SplashFragment_GeneratedInjector;
import com.nortavo.neighborfavor.feature.onboarding.verification.ChangePhoneNumberActivity_GeneratedInjector;
import com.nortavo.neighborfavor.feature.onboarding.verification.LegacyPhoneVerificationActivity_GeneratedInjector;
import com.nortavo.neighborfavor.feature.order.review.OrderReviewActivity_GeneratedInjector;
import com.nortavo.neighborfavor.feature.receipt.PhysicalReceiptActivity_GeneratedInjector;
import com.nortavo.neighborfavor.feature.receipt.orderSummary.OrderSummaryActivity_GeneratedInjector;
import com.nortavo.neighborfavor.features.cart.ui.impl.ItemModificationFragment_GeneratedInjector;
import com.nortavo.neighborfavor.features.cart.ui.impl.MenuCartFragment_GeneratedInjector;
import com.nortavo.neighborfavor.features.cart.ui.impl.addOns.InterstitialAddOnFragment_GeneratedInjector;
import com.nortavo.neighborfavor.features.credits.ui.impl.addcode.AddCodeDialogFragment_GeneratedInjector;
import com.nortavo.neighborfavor.features.credits.ui.impl.credits.CreditsActivity_GeneratedInjector;
import com.nortavo.neighborfavor.features.cwe.ui.impl.CweActivity_GeneratedInjector;
import com.nortavo.neighborfavor.features.gift.cards.ui.impl.GiftCardActivity_GeneratedInjector;
import com.nortavo.neighborfavor.features.heb.ui.impl.HebFragment_GeneratedInjector;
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
import com.nortavo.neighborfavor.features.menu.landing.page.ui.impl.MenuLandingPageFragment_GeneratedInjector;
import com.nortavo.neighborfavor.features.menu.landing.page.ui.impl.section.MenuBubbleSectionFragment_GeneratedInjector;
import com.nortavo.neighborfavor.features.menu.ui.impl.MenuFragment_GeneratedInjector;
import com.nortavo.neighborfavor.features.menu.ui.impl.NavigationActivity_GeneratedInjector;
import com.nortavo.neighborfavor.features.menu.ui.impl.custom.CustomMenuFragment_GeneratedInjector;
import com.nortavo.neighborfavor.features.menu.ui.impl.search.MenuSearchFragment_GeneratedInjector;
import com.nortavo.neighborfavor.features.menu.ui.impl.sections.MenuSectionFragment_GeneratedInjector;
import com.nortavo.neighborfavor.features.order.details.ui.impl.OrderDetailsFragment_GeneratedInjector;
import com.nortavo.neighborfavor.features.promo.impl.PromoCenterActivity_GeneratedInjector;
import com.nortavo.neighborfavor.features.pta.ui.impl.sheet.PtaBottomSheetFragment_GeneratedInjector;
import com.nortavo.neighborfavor.features.punch.card.ui.impl.PunchCardActivity_GeneratedInjector;
import com.nortavo.neighborfavor.features.recurring.orders.ui.impl.EditScheduleFragment_GeneratedInjector;
import com.nortavo.neighborfavor.features.referral.ui.impl.ReferralActivity_GeneratedInjector;
import com.nortavo.neighborfavor.io.push.AppboyBroadcastReceiver_GeneratedInjector;
import com.nortavo.neighborfavor.io.push.PushMessagingService_GeneratedInjector;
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
import com.nortavo.neighborfavor.ui.main.catalog.favors.OrdersFragment_GeneratedInjector;
import com.nortavo.neighborfavor.ui.main.profile.ProfileActivity_GeneratedInjector;
import com.nortavo.neighborfavor.ui.main.profile.help.ProfileHelpActivity_GeneratedInjector;
import com.nortavo.neighborfavor.ui.main.profile.help.ProfileHelpFAQActivity_GeneratedInjector;
import com.nortavo.neighborfavor.ui.main.profile.help.ProfileHelpFragment_GeneratedInjector;
import com.nortavo.neighborfavor.ui.main.profile.help.ProfileHelpHoursActivity_GeneratedInjector;
import com.nortavo.neighborfavor.ui.main.profile.notifications.NotificationsActivity_GeneratedInjector;
import com.nortavo.neighborfavor.ui.main.profile.payment_methods.PaymentMethodsActivity_GeneratedInjector;
import com.nortavo.neighborfavor.ui.main.profile.payment_methods.PaymentMethodsAddCardActivity_GeneratedInjector;
import com.nortavo.neighborfavor.ui.main.profile.personal.info.ui.impl.EditPhoneNumberActivity_GeneratedInjector;
import com.nortavo.neighborfavor.ui.main.profile.personal.info.ui.impl.PersonalInfoActivity_GeneratedInjector;
import com.nortavo.neighborfavor.ui.order.OrderAddCardActivity_GeneratedInjector;
import com.nortavo.neighborfavor.ui.order.search.SearchFragment_GeneratedInjector;
import com.nortavo.neighborfavor.ui.order.shopping_preference.ShoppingPreferenceActivity_GeneratedInjector;
import com.nortavo.neighborfavor.ui.order.verification.CameraAccessRequiredActivity_GeneratedInjector;
import com.nortavo.neighborfavor.ui.order.verification.CameraActivity_GeneratedInjector;
import com.nortavo.neighborfavor.ui.order.verification.IDFrontPictureActivity_GeneratedInjector;
import com.nortavo.neighborfavor.ui.order.verification.IDUploadedActivity_GeneratedInjector;
import com.nortavo.neighborfavor.ui.order.verification.IDVerificationRequiredActivity_GeneratedInjector;
import com.nortavo.neighborfavor.ui.order.verification.TakeSelfieActivity_GeneratedInjector;
import com.nortavo.neighborfavor.ui.order.warning.NewWarningActivity_GeneratedInjector;
import com.nortavo.neighborfavor.ui.rate.RateFavorActivity_GeneratedInjector;
import com.nortavo.neighborfavor.ui.rate.RateLeadingIndicatorFragment_GeneratedInjector;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Holds the app's Hilt components, one nested class per scope.
 * DaggerReleaseFavorApp_HiltComponents_SingletonC implements them.
 */
public final class ReleaseFavorApp_HiltComponents {
  /**
   * Private and empty, so the outer class is never instantiated; it only groups the component
   * types, which are reached by their nested names.
   */
  private ReleaseFavorApp_HiltComponents() {
  }

  /**
   * Activity-scoped component. Each injected activity needs its injector interface in this
   * implements clause, because injection casts the component to that interface, as
   * hiltInternalInject does for the application. Two injectors share the simple name
   * NavigationActivity_GeneratedInjector: one is imported from the menu feature, and the other,
   * from the navigation package, is written with its full package name, since Java imports only
   * one type per simple name. ActivityEntryPoint supplies the default ViewModel factory for these
   * activities. FragmentComponentBuilderEntryPoint lets their fragments build FragmentC from this
   * component.
   */
  public abstract static class ActivityC implements BaseActivityV2_GeneratedInjector,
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

  /**
   * Component that outlives configuration changes of one activity. Through
   * ActivityComponentBuilderEntryPoint it acts as the parent that ActivityC instances are built
   * from.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
      /**
       * Builder for ActivityRetainedC, obtained through SingletonC's builder entry point. It
       * redeclares savedStateHandleHolder with the ActivityRetainedComponentBuilder return type,
       * so the setter chains straight into build, and the holder is set before building. The
       * component built here then serves as the source of ActivityC builders for the activities
       * that share it.
       */
      interface Builder extends ActivityRetainedComponentBuilder
      {
          /**
           * The holder carries the activity's SavedStateHandle into this scope.
           */
          @Override
          ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder);
      }
  }

  /**
   * Fragment-scoped component and a child of ActivityC. Every fragment that receives injection needs
   * its *_GeneratedInjector listed here, including ChatChannelFragment from the
   * com.brivodor.delivery.shared.chat package. A missing entry surfaces as a ClassCastException when
   * that fragment injects. FragmentEntryPoint supplies the default factory for injected ViewModels
   * inside fragments.
   */
  public abstract static class FragmentC implements ChatChannelFragment_GeneratedInjector,
      ForgotPasswordFragment_GeneratedInjector,
      DiscoverFragment_GeneratedInjector,
      SplashFragment_GeneratedInjector,
      ItemModificationFragment_GeneratedInjector,
      MenuCartFragment_GeneratedInjector,
      InterstitialAddOnFragment_GeneratedInjector,
      AddCodeDialogFragment_GeneratedInjector,
      HebFragment_GeneratedInjector,
      MenuLandingPageFragment_GeneratedInjector,
      MenuBubbleSectionFragment_GeneratedInjector,
      MenuFragment_GeneratedInjector,
      CustomMenuFragment_GeneratedInjector,
      MenuSearchFragment_GeneratedInjector,
      MenuSectionFragment_GeneratedInjector,
      OrderDetailsFragment_GeneratedInjector,
      PtaBottomSheetFragment_GeneratedInjector,
      EditScheduleFragment_GeneratedInjector,
      OrdersFragment_GeneratedInjector,
      ProfileHelpFragment_GeneratedInjector,
      SearchFragment_GeneratedInjector,
      RateLeadingIndicatorFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      GeneratedComponent {
    /**
     * One component is built per fragment instance.
     */
    interface Builder extends FragmentComponentBuilder {
      /**
       * Takes the androidx Fragment type, not android.app.Fragment, so only androidx fragments can
       * build this component.
       */
      @Override
      FragmentComponentBuilder fragment(Fragment fragment);
    }
  }

  /**
   * PushMessagingService is the only service listed, so it is the only one here that can receive
   * injection.
   */
  public abstract static class ServiceC implements PushMessagingService_GeneratedInjector, ServiceComponent, GeneratedComponent {
      /**
       * Builder for ServiceC, supplied by SingletonC's ServiceComponentBuilderEntryPoint, so a
       * service component is created directly under the root with no activity in between.
       */
      interface Builder extends ServiceComponentBuilder
      {
          /**
           * The service passed here is the instance that service-scoped dependencies receive, so a
           * service builds its component with itself.
           */
          @Override
          ServiceComponentBuilder service(Service service);
      }
  }

  /**
   * Root of the component hierarchy. The builder entry points for the activity-retained and service
   * components come from here. AppboyBroadcastReceiver is injected from this scope because receivers
   * have no component of their own.
   */
  public abstract static class SingletonC implements 
          // This class represents a component that has a single instance in the app.
          // This can be used to inject dependencies into your App.
          ReleaseFavorApp_GeneratedInjector, AppboyBroadcastReceiver_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {
  }

  /**
   * One component per ViewModel. ViewModelFactoriesEntryPoint gives HiltViewModelFactory the
   * providers it uses to create ViewModels.
   */
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
      /**
       * Builder for ViewModelC. It takes a SavedStateHandle and a ViewModelLifecycle through the
       * chained setters below, both set before build, so each ViewModel's component carries that
       * ViewModel's own saved state and lifecycle.
       */
      interface Builder extends ViewModelComponentBuilder
      {
          /**
           * The handle given here is the one injected into the ViewModel being created, so it
           * belongs to that ViewModel alone; the setter returns the builder for chaining.
           */
          @Override
          ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);

          /**
           * This lifecycle lets scoped objects react when their ViewModel is cleared.
           */
          @Override
          ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle);
      }
  }
}
