/*
 * Connects the app's screens to dependency injection through the nested activity component. When
 * Hilt hands over an activity, the override named after that activity type receives it and passes
 * it, unchanged, to a same-named method with a numeric suffix. The component also gives Hilt a
 * factory for building view models. The component keeps the singleton and activity-retained
 * components it belongs to and passes those same two instances to every view model builder it
 * creates. Each override takes exactly the activity type it names, and none of the calls depends
 * on another having run first.
 */
package com.nortavo.neighborfavor;

import com.nortavo.neighborfavor.features.promo.impl.PromoCenterActivity;
import com.nortavo.neighborfavor.features.punch.card.ui.impl.PunchCardActivity;
import com.nortavo.neighborfavor.features.referral.ui.impl.ReferralActivity;
import com.nortavo.neighborfavor.ui.address.detail.AddressDetailActivity;
import com.nortavo.neighborfavor.ui.address.pindrop.AddressPinDropActivity;
import com.nortavo.neighborfavor.ui.address.saved.SavedAddressActivity;
import com.nortavo.neighborfavor.ui.address.search.SearchAddressActivity;
import com.nortavo.neighborfavor.ui.address.where_are_you.WhereAreYouActivity;
import com.nortavo.neighborfavor.ui.chat.ChatChannelActivity;
import com.nortavo.neighborfavor.ui.chat.ChatPushEntryActivity;
import com.nortavo.neighborfavor.ui.details.OrderDetailsActivity;
import com.nortavo.neighborfavor.ui.entry.deeplink_campaign.PromotionActivity;
import com.nortavo.neighborfavor.ui.favor.cancel.FavorCancelationActivity;
import com.nortavo.neighborfavor.ui.favor.tip.CheckoutEditTipActivity;
import com.nortavo.neighborfavor.ui.help.HelpTopicDetailsActivity;
import com.nortavo.neighborfavor.ui.main.catalog.discover.MerchantListActivity;
import com.nortavo.neighborfavor.ui.main.profile.ProfileActivity;
import com.nortavo.neighborfavor.ui.main.profile.help.ProfileHelpActivity;
import com.nortavo.neighborfavor.ui.main.profile.help.ProfileHelpFAQActivity;
import com.nortavo.neighborfavor.ui.main.profile.help.ProfileHelpHoursActivity;
import com.nortavo.neighborfavor.ui.main.profile.notifications.NotificationsActivity;
import com.nortavo.neighborfavor.ui.main.profile.payment_methods.PaymentMethodsActivity;
import com.nortavo.neighborfavor.ui.main.profile.payment_methods.PaymentMethodsAddCardActivity;
import com.nortavo.neighborfavor.ui.main.profile.personal.info.ui.impl.EditPhoneNumberActivity;
import com.nortavo.neighborfavor.ui.main.profile.personal.info.ui.impl.PersonalInfoActivity;
import com.nortavo.neighborfavor.ui.order.OrderAddCardActivity;
import com.nortavo.neighborfavor.ui.order.shopping_preference.ShoppingPreferenceActivity;
import com.nortavo.neighborfavor.ui.order.verification.CameraAccessRequiredActivity;
import com.nortavo.neighborfavor.ui.order.verification.CameraActivity;
import com.nortavo.neighborfavor.ui.order.verification.IDFrontPictureActivity;
import com.nortavo.neighborfavor.ui.order.verification.IDUploadedActivity;
import com.nortavo.neighborfavor.ui.order.verification.IDVerificationRequiredActivity;
import com.nortavo.neighborfavor.ui.order.verification.TakeSelfieActivity;
import com.nortavo.neighborfavor.ui.order.warning.NewWarningActivity;
import com.nortavo.neighborfavor.ui.rate.RateFavorActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

/**
 * The class is final, and its nested activity component is private, so only code inside this class
 * can create that component or refer to it by its own type.
 */
public final class DaggerReleaseFavorApp_HiltComponents_SingletonC {
  /*
   * Activity component: forwards each activity injection to its matching injection
   * method and supplies the Hilt view model factory.
   */
  private static final class ActivityCImpl extends ReleaseFavorApp_HiltComponents.ActivityC {
    /**
     * The application-wide component. getHiltInternalFactoryFactory hands this exact reference to
     * each new ViewModelCBuilder, so view model components share the singleton scope of the
     * activity that asked for them.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * The retained component for this activity. It always travels together with singletonCImpl
     * into ViewModelCBuilder, so the pair must belong to the same activity or view models would
     * get objects from the wrong scope.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The parameter is written with its full package because NavigationActivity is not among the
     * imports. The target method here carries the suffix 3, while every other override forwards to
     * a suffix 2 method.
     */
    @Override
    public void injectNavigationActivity(
        com.nortavo.neighborfavor.navigation.NavigationActivity arg0) {
      // The call returns nothing and passes the same activity reference through, so every field it
      // receives is set inside the suffixed method and not here.
      injectNavigationActivity3(arg0);
    }

    @Override
    public void injectPromoCenterActivity(PromoCenterActivity arg0) {
      injectPromoCenterActivity2(arg0);
    }

    @Override
    public void injectPunchCardActivity(PunchCardActivity arg0) {
      injectPunchCardActivity2(arg0);
    }

    @Override
    public void injectReferralActivity(ReferralActivity arg0) {
      injectReferralActivity2(arg0);
    }

    @Override
    public void injectAddressDetailActivity(AddressDetailActivity arg0) {
      injectAddressDetailActivity2(arg0);
    }

    @Override
    public void injectAddressPinDropActivity(AddressPinDropActivity arg0) {
      injectAddressPinDropActivity2(arg0);
    }

    @Override
    public void injectSavedAddressActivity(SavedAddressActivity arg0) {
      injectSavedAddressActivity2(arg0);
    }

    @Override
    public void injectSearchAddressActivity(SearchAddressActivity arg0) {
      injectSearchAddressActivity2(arg0);
    }

    @Override
    public void injectWhereAreYouActivity(WhereAreYouActivity arg0) {
      injectWhereAreYouActivity2(arg0);
    }

    @Override
    public void injectChatChannelActivity(ChatChannelActivity arg0) {
      injectChatChannelActivity2(arg0);
    }

    @Override
    public void injectChatPushEntryActivity(ChatPushEntryActivity arg0) {
      injectChatPushEntryActivity2(arg0);
    }

    @Override
    public void injectOrderDetailsActivity(OrderDetailsActivity arg0) {
      injectOrderDetailsActivity2(arg0);
    }

    @Override
    public void injectPromotionActivity(PromotionActivity arg0) {
      injectPromotionActivity2(arg0);
    }

    @Override
    public void injectFavorCancelationActivity(FavorCancelationActivity arg0) {
      injectFavorCancelationActivity2(arg0);
    }

    /**
     * The tip screen is forwarded the same way as the others. Supporting a new activity type means
     * adding both an override like this one and a suffixed method that does the actual injection.
     */
    @Override
    public void injectCheckoutEditTipActivity(CheckoutEditTipActivity arg0) {
      injectCheckoutEditTipActivity2(arg0);
    }

    @Override
    public void injectHelpTopicDetailsActivity(HelpTopicDetailsActivity arg0) {
      injectHelpTopicDetailsActivity2(arg0);
    }

    @Override
    public void injectMerchantListActivity(MerchantListActivity arg0) {
      injectMerchantListActivity2(arg0);
    }

    @Override
    public void injectProfileActivity(ProfileActivity arg0) {
      injectProfileActivity2(arg0);
    }

    @Override
    public void injectProfileHelpActivity(ProfileHelpActivity arg0) {
      injectProfileHelpActivity2(arg0);
    }

    @Override
    public void injectProfileHelpFAQActivity(ProfileHelpFAQActivity arg0) {
      injectProfileHelpFAQActivity2(arg0);
    }

    @Override
    public void injectProfileHelpHoursActivity(ProfileHelpHoursActivity arg0) {
      injectProfileHelpHoursActivity2(arg0);
    }

    @Override
    public void injectNotificationsActivity(NotificationsActivity arg0) {
      injectNotificationsActivity2(arg0);
    }

    @Override
    public void injectPaymentMethodsActivity(PaymentMethodsActivity arg0) {
      injectPaymentMethodsActivity2(arg0);
    }

    @Override
    public void injectPaymentMethodsAddCardActivity(PaymentMethodsAddCardActivity arg0) {
      injectPaymentMethodsAddCardActivity2(arg0);
    }

    @Override
    public void injectEditPhoneNumberActivity(EditPhoneNumberActivity arg0) {
      injectEditPhoneNumberActivity2(arg0);
    }

    @Override
    public void injectPersonalInfoActivity(PersonalInfoActivity arg0) {
      injectPersonalInfoActivity2(arg0);
    }

    @Override
    public void injectOrderAddCardActivity(OrderAddCardActivity arg0) {
      injectOrderAddCardActivity2(arg0);
    }

    @Override
    public void injectShoppingPreferenceActivity(ShoppingPreferenceActivity arg0) {
      injectShoppingPreferenceActivity2(arg0);
    }

    /**
     * The camera-permission screen and the verification screens that follow each have their own
     * override and target. None shares an injection method, even though their imports come from
     * one package.
     */
    @Override
    public void injectCameraAccessRequiredActivity(CameraAccessRequiredActivity arg0) {
      injectCameraAccessRequiredActivity2(arg0);
    }

    @Override
    public void injectCameraActivity(CameraActivity arg0) {
      injectCameraActivity2(arg0);
    }

    @Override
    public void injectIDFrontPictureActivity(IDFrontPictureActivity arg0) {
      injectIDFrontPictureActivity2(arg0);
    }

    @Override
    public void injectIDUploadedActivity(IDUploadedActivity arg0) {
      injectIDUploadedActivity2(arg0);
    }

    /**
     * Each overload is picked by the declared parameter type, so passing one verification screen
     * where another is expected will not compile, rather than injecting the wrong fields.
     */
    @Override
    public void injectIDVerificationRequiredActivity(IDVerificationRequiredActivity arg0) {
      injectIDVerificationRequiredActivity2(arg0);
    }

    @Override
    public void injectTakeSelfieActivity(TakeSelfieActivity arg0) {
      injectTakeSelfieActivity2(arg0);
    }

    @Override
    public void injectNewWarningActivity(NewWarningActivity arg0) {
      injectNewWarningActivity2(arg0);
    }

    /**
     * This is the last activity override. Any override left out of this list would leave its
     * activity's annotated fields unset when Hilt asks this component to inject it.
     */
    @Override
    public void injectRateFavorActivity(RateFavorActivity arg0) {
      injectRateFavorActivity2(arg0);
    }

    /**
     * Hilt asks the activity component for this factory when an activity builds view models
     * through the default factory. The result combines the known view model keys with a builder
     * able to create the view model component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // A new ViewModelCBuilder is made on every call, so two calls return factories that do not
      // share a builder. The keys come from getViewModelKeys each time, and both components passed
      // in are the ones stored in this instance's fields, never fresh copies.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }
  }
}
