package com.nortavo.neighborfavor;
import android.content.SharedPreferences;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.nortavo.neighborfavor.bl.session.CardManager;
import com.nortavo.neighborfavor.di.SessionComponent;
import com.nortavo.neighborfavor.feature.biometrics.BiometricsPresenter;
import com.nortavo.neighborfavor.feature.biometrics.EnableBiometricsActivity;
import com.nortavo.neighborfavor.feature.biometrics.create_account.CreateAccountFragment;
import com.nortavo.neighborfavor.feature.biometrics.create_account.CreateAccountFragment_MembersInjector;
import com.nortavo.neighborfavor.feature.biometrics.create_account.CreateAccountPersonalInfoFragment;
import com.nortavo.neighborfavor.feature.biometrics.create_account.CreateAccountPersonalInfoFragment_MembersInjector;
import com.nortavo.neighborfavor.feature.biometrics.forgot_password.ForgotPasswordFragment;
import com.nortavo.neighborfavor.feature.biometrics.forgot_password.ForgotPasswordFragment_MembersInjector;
import com.nortavo.neighborfavor.feature.biometrics.login.LoginDecorator;
import com.nortavo.neighborfavor.feature.biometrics.login.LoginFragment;
import com.nortavo.neighborfavor.feature.biometrics.login.LoginFragment_MembersInjector;
import com.nortavo.neighborfavor.feature.biometrics.mfa.LoginMfaFragment;
import com.nortavo.neighborfavor.feature.onboarding.verification.PhoneVerificationActivity;
import com.nortavo.neighborfavor.feature.onboarding.verification.PhoneVerificationActivity_MembersInjector;
import com.nortavo.neighborfavor.feature.receipt.PhysicalReceiptActivity;
import com.nortavo.neighborfavor.feature.receipt.order_summary.OrderSummaryActivity;
import com.nortavo.neighborfavor.io.ab.ABManager;
import com.nortavo.neighborfavor.io.ab.FeatureFlagInteractor;
import com.nortavo.neighborfavor.io.repositories.session.SessionRepository;
import com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.BaseFragment_MembersInjector;
import com.nortavo.neighborfavor.ui.address.change_address.SearchAddressActivity;
import com.nortavo.neighborfavor.ui.address.saved.SavedAddressActivity;
import com.nortavo.neighborfavor.ui.base.ViewContainer;
import com.nortavo.neighborfavor.ui.entry.PermissionsActivity;
import com.nortavo.neighborfavor.ui.entry.PermissionsActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.entry.launch.EntryOrderFlowInteractor;
import com.nortavo.neighborfavor.ui.favor.FavorCancelledFragment;
import com.nortavo.neighborfavor.ui.favor.FavorCancelledFragment_MembersInjector;
import com.nortavo.neighborfavor.ui.favor.FavorStatusFragment;
import com.nortavo.neighborfavor.ui.favor.FavorStatusFragment_MembersInjector;
import com.nortavo.neighborfavor.ui.favor.TipActivity;
import com.nortavo.neighborfavor.ui.favor.earn_free_food_modal.EarnFreeFoodComponent;
import com.nortavo.neighborfavor.ui.favor.earn_free_food_modal.EarnFreeFoodModule;
import com.nortavo.neighborfavor.ui.favor.pay.PayFavorFragment;
import com.nortavo.neighborfavor.ui.favor.pay.PayFavorFragment_MembersInjector;
import com.nortavo.neighborfavor.ui.main.catalog.CatalogComponent;
import com.nortavo.neighborfavor.ui.main.catalog.discover.MerchantListComponent;
import com.nortavo.neighborfavor.ui.main.catalog.discover.MerchantListModule;
import com.nortavo.neighborfavor.ui.main.catalog.interactors.CatalogModule;
import com.nortavo.neighborfavor.ui.main.catalog.zone_map.ZoneMapActivity;
import com.nortavo.neighborfavor.ui.main.profile.help.HelpActivity;
import com.nortavo.neighborfavor.ui.main.profile.help.ProfileHelpFAQActivity;
import com.nortavo.neighborfavor.ui.main.profile.share.ShareActivity;
import com.nortavo.neighborfavor.ui.order.id_verification.CameraAccessRequiredActivity;
import com.nortavo.neighborfavor.ui.order.id_verification.CameraActivity;
import com.nortavo.neighborfavor.ui.order.id_verification.IDFrontPictureActivity;
import com.nortavo.neighborfavor.ui.order.id_verification.IDUploadedActivity;
import com.nortavo.neighborfavor.ui.order.id_verification.IDVerificationRequiredActivity;
import com.nortavo.neighborfavor.ui.order.id_verification.TakeSelfieActivity;
import com.nortavo.neighborfavor.ui.order.item_modification.CustomizeItemActivity;
import com.nortavo.neighborfavor.ui.order.menu.WebMenuActivity;
import com.nortavo.neighborfavor.ui.order.menu.interactors.MenuComponent;
import com.nortavo.neighborfavor.ui.order.menu.interactors.MenuModule;
import com.nortavo.neighborfavor.ui.order.shopping_preference.ShoppingPreferenceActivity;
import com.nortavo.neighborfavor.ui.order.warning.GroceryWarningActivity;
import com.nortavo.neighborfavor.ui.order.warning.NewWarningActivity;
import com.nortavo.neighborfavor.ui.order.warning.NewWarningActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.rate.RateLeadingIndicatorFragment;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component for the app graph. The inner SessionComponentImpl reads these provider fields
 * directly, so renaming or removing one breaks every inject method below that uses it.
 */
public final class DaggerFavorComponent implements FavorComponent {
  private Provider<ABManager> aBManagerProvider;

  private Provider<CardManager> cardManagerProvider;

  private Provider<FeatureFlagInteractor> featureFlagInteractorProvider;

  private Provider<EntryOrderFlowInteractor> provideLaunchDelegateProvider;

  private Provider<LoginDecorator> provideReleaseLoginDecoratorProvider;

  private Provider<SessionRepository> provideSessionRepositoryProvider;

  private Provider<SharedPreferences> provideSharedPrefsProvider;

  private Provider<FirebaseAnalytics> providesFirebaseAnalyticsProvider;

  private Provider<ViewContainer> viewContainerProvider;

  /**
   * Non-static inner class. It keeps no providers of its own for these bindings and reads them
   * from the enclosing DaggerFavorComponent, so it can only exist tied to one outer instance.
   */
  private final class SessionComponentImpl implements SessionComponent {
    /**
     * Only the card manager and the analytics event manager are set for this fragment. No
     * BaseFragment_MembersInjector step runs here, unlike the other fragments in this class.
     */
    private FavorCancelledFragment injectFavorCancelledFragment(FavorCancelledFragment instance) {
      FavorCancelledFragment_MembersInjector.injectCardManager(instance, cardManagerProvider.get());
      FavorCancelledFragment_MembersInjector.injectAnalyticsEventManager(
          instance, getAnalyticsEventManager());
      return instance;
    }

    /**
     * Base-class members are set first, then the fragment's own, matching Dagger's order for
     * inherited members. Each get() or getX() call runs once per injection. Whether two screens
     * share an instance depends on how that binding is provided, not on this method.
     */
    private FavorStatusFragment injectFavorStatusFragment(FavorStatusFragment instance) {
      BaseFragment_MembersInjector.injectSessionRepository(
          instance, provideSessionRepositoryProvider.get());
      BaseFragment_MembersInjector.injectAbManager(instance, aBManagerProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagInteractor(
          instance, featureFlagInteractorProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsEventManager(
          instance, getAnalyticsEventManager());
      FavorStatusFragment_MembersInjector.injectSharedPreferences(
          instance, provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Activities get five base fields, including the view container and FirebaseAnalytics, which
     * the fragments here never receive. Activity-specific members come after the base ones.
     */
    private NewWarningActivity injectNewWarningActivity(NewWarningActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(
          instance, viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(
          instance, provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(
          instance, aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(
          instance, getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(
          instance, providesFirebaseAnalyticsProvider.get());
      // The order interactor comes from a helper call rather than a stored provider, so each
      // injection asks getOrderInteractor() again.
      NewWarningActivity_MembersInjector.injectOrderInteractor(
          instance, getOrderInteractor());
      return instance;
    }

    private PayFavorFragment injectPayFavorFragment(PayFavorFragment instance) {
      BaseFragment_MembersInjector.injectSessionRepository(
          instance, provideSessionRepositoryProvider.get());
      BaseFragment_MembersInjector.injectAbManager(instance, aBManagerProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagInteractor(
          instance, featureFlagInteractorProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsEventManager(
          instance, getAnalyticsEventManager());
      PayFavorFragment_MembersInjector.injectPresenter(instance, getPayFavorPresenter());
      return instance;
    }

    /**
     * Besides the base activity fields, this activity also takes SharedPreferences from the same
     * provider that the login and create-account fragments use.
     */
    private PermissionsActivity injectPermissionsActivity(PermissionsActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(
          instance, viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(
          instance, provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(
          instance, aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(
          instance, getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(
          instance, providesFirebaseAnalyticsProvider.get());
      PermissionsActivity_MembersInjector.injectSharedPreferences(
          instance, provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * LoginFragment takes the most members in this class: base fields, launch delegate, login and
     * Facebook auth presenters, login decorator, biometrics presenter and SharedPreferences.
     */
    private LoginFragment injectLoginFragment(LoginFragment instance) {
      BaseFragment_MembersInjector.injectSessionRepository(
          instance, provideSessionRepositoryProvider.get());
      BaseFragment_MembersInjector.injectAbManager(instance, aBManagerProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagInteractor(
          instance, featureFlagInteractorProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsEventManager(
          instance, getAnalyticsEventManager());
      LoginFragment_MembersInjector.injectLaunchDelegate(
          instance, provideLaunchDelegateProvider.get());
      LoginFragment_MembersInjector.injectLoginPresenter(instance, getLoginPresenter());
      LoginFragment_MembersInjector.injectFacebookAuthPresenter(
          instance, getFacebookAuthPresenter());
      // The decorator comes from provideReleaseLoginDecoratorProvider, so which LoginDecorator is
      // bound is decided where that provider is built.
      LoginFragment_MembersInjector.injectLoginDecorator(
          instance, provideReleaseLoginDecoratorProvider.get());
      // A new BiometricsPresenter is constructed on every injection. Login, forgot password and
      // both create-account fragments therefore never share one, and state held in it does not
      // carry between those screens.
      LoginFragment_MembersInjector.injectBiometricsPresenter(
          instance, new BiometricsPresenter());
      LoginFragment_MembersInjector.injectSharedPreferences(
          instance, provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Takes no launch delegate or SharedPreferences, only its presenter and its own
     * BiometricsPresenter.
     */
    private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
      BaseFragment_MembersInjector.injectSessionRepository(
          instance, provideSessionRepositoryProvider.get());
      BaseFragment_MembersInjector.injectAbManager(instance, aBManagerProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagInteractor(
          instance, featureFlagInteractorProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsEventManager(
          instance, getAnalyticsEventManager());
      ForgotPasswordFragment_MembersInjector.injectForgotPasswordPresenter(
          instance, getForgotPasswordPresenter());
      ForgotPasswordFragment_MembersInjector.injectBiometricsPresenter(
          instance, new BiometricsPresenter());
      return instance;
    }

    /**
     * TipActivity receives only the five base activity fields. It has no members of its own to
     * set.
     */
    private TipActivity injectTipActivity(TipActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(
          instance, viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(
          instance, provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(
          instance, aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(
          instance, getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(
          instance, providesFirebaseAnalyticsProvider.get());
      return instance;
    }

    private PhoneVerificationActivity injectPhoneVerificationActivity(
        PhoneVerificationActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(
          instance, viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(
          instance, provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(
          instance, aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(
          instance, getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(
          instance, providesFirebaseAnalyticsProvider.get());
      PhoneVerificationActivity_MembersInjector.injectPhoneVerificationPresenter(
          instance, getPhoneVerificationPresenter());
      return instance;
    }

    /**
     * Gets both the launch delegate and a separate order flow interactor. The first comes from a
     * stored provider, the second from a helper call.
     */
    private CreateAccountFragment injectCreateAccountFragment(CreateAccountFragment instance) {
      BaseFragment_MembersInjector.injectSessionRepository(
          instance, provideSessionRepositoryProvider.get());
      BaseFragment_MembersInjector.injectAbManager(instance, aBManagerProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagInteractor(
          instance, featureFlagInteractorProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsEventManager(
          instance, getAnalyticsEventManager());
      CreateAccountFragment_MembersInjector.injectLaunchDelegate(
          instance, provideLaunchDelegateProvider.get());
      CreateAccountFragment_MembersInjector.injectOrderFlowInteractor(
          instance, getOrderFlowInteractor());
      CreateAccountFragment_MembersInjector.injectFacebookAuthPresenter(
          instance, getFacebookAuthPresenter());
      CreateAccountFragment_MembersInjector.injectCreateAccountPresenter(
          instance, getCreateAccountPresenter());
      CreateAccountFragment_MembersInjector.injectBiometricsPresenter(
          instance, new BiometricsPresenter());
      CreateAccountFragment_MembersInjector.injectSharedPreferences(
          instance, provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Unlike CreateAccountFragment, this fragment takes a deeplink manager and a Facebook sign-up
     * presenter, and it gets no SharedPreferences.
     */
    private CreateAccountPersonalInfoFragment injectCreateAccountPersonalInfoFragment(
        CreateAccountPersonalInfoFragment instance) {
      BaseFragment_MembersInjector.injectSessionRepository(
          instance, provideSessionRepositoryProvider.get());
      BaseFragment_MembersInjector.injectAbManager(instance, aBManagerProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagInteractor(
          instance, featureFlagInteractorProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsEventManager(
          instance, getAnalyticsEventManager());
      CreateAccountPersonalInfoFragment_MembersInjector.injectLaunchDelegate(
          instance, provideLaunchDelegateProvider.get());
      CreateAccountPersonalInfoFragment_MembersInjector.injectCreateAccountPersonalInfoPresenter(
          instance, getCreateAccountPersonalInfoPresenter());
      CreateAccountPersonalInfoFragment_MembersInjector.injectFacebookSignUpPresenter(
          instance, getFacebookSignUpPersonalInfoPresenter());
      CreateAccountPersonalInfoFragment_MembersInjector.injectDeeplinkManager(
          instance, getDeeplinkManager());
      CreateAccountPersonalInfoFragment_MembersInjector.injectBiometricsPresenter(
          instance, new BiometricsPresenter());
      return instance;
    }

    /**
     * The public inject overrides discard the instance returned by the private helpers. The return
     * value only lets a helper be used inside an expression.
     */
    @Override
    public void inject(ProfileHelpFAQActivity profileHelpFAQActivity) {
      injectProfileHelpFAQActivity(profileHelpFAQActivity);
    }

    @Override
    public void inject(HelpActivity helpActivity) {
      injectHelpActivity(helpActivity);
    }

    @Override
    public void inject(ShareActivity shareActivity) {
      injectShareActivity(shareActivity);
    }

    @Override
    public void inject(ZoneMapActivity zoneMapActivity) {
      injectZoneMapActivity(zoneMapActivity);
    }

    @Override
    public void inject(RateLeadingIndicatorFragment rateLeadingIndicatorFragment) {
      injectRateLeadingIndicatorFragment(rateLeadingIndicatorFragment);
    }

    @Override
    public void inject(CustomizeItemActivity customizeItemActivity) {
      injectCustomizeItemActivity(customizeItemActivity);
    }

    @Override
    public void inject(IDVerificationRequiredActivity idVerificationRequiredActivity) {
      injectIDVerificationRequiredActivity(idVerificationRequiredActivity);
    }

    @Override
    public void inject(IDFrontPictureActivity idFrontPictureActivity) {
      injectIDFrontPictureActivity(idFrontPictureActivity);
    }

    @Override
    public void inject(TakeSelfieActivity takeSelfieActivity) {
      injectTakeSelfieActivity(takeSelfieActivity);
    }

    @Override
    public void inject(IDUploadedActivity iDUploadedActivity) {
      injectIDUploadedActivity(iDUploadedActivity);
    }

    @Override
    public void inject(CameraAccessRequiredActivity cameraAccessRequiredActivity) {
      injectCameraAccessRequiredActivity(cameraAccessRequiredActivity);
    }

    @Override
    public void inject(CameraActivity cameraActivity) {
      injectCameraActivity(cameraActivity);
    }

    @Override
    public void inject(GroceryWarningActivity groceryWarningActivity) {
      injectGroceryWarningActivity(groceryWarningActivity);
    }

    @Override
    public void inject(WebMenuActivity webMenuActivity) {
      injectWebMenuActivity(webMenuActivity);
    }

    @Override
    public void inject(SearchAddressActivity searchAddressActivity) {
      injectSearchAddressActivity(searchAddressActivity);
    }

    @Override
    public void inject(SavedAddressActivity savedAddressActivity) {
      injectSavedAddressActivity(savedAddressActivity);
    }

    @Override
    public void inject(ShoppingPreferenceActivity shoppingPreferenceActivity) {
      injectShoppingPreferenceActivity(shoppingPreferenceActivity);
    }

    @Override
    public void inject(OrderSummaryActivity orderSummaryActivity) {
      injectOrderSummaryActivity(orderSummaryActivity);
    }

    @Override
    public void inject(PhysicalReceiptActivity physicalReceiptActivity) {
      injectPhysicalReceiptActivity(physicalReceiptActivity);
    }

    @Override
    public void inject(EnableBiometricsActivity enableBiometricsActivity) {
      injectEnableBiometricsActivity(enableBiometricsActivity);
    }

    /**
     * The parameter name differs from its type. The value is still a LoginMfaFragment and goes to
     * injectLoginMfaFragment.
     */
    @Override
    public void inject(LoginMfaFragment loginVerifyFragment) {
      injectLoginMfaFragment(loginVerifyFragment);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on a null module, so a subcomponent
     * is never built without one. Each call creates a new CatalogComponentImpl. A caller that
     * wants one graph for a screen must keep the returned component rather than call plus again.
     */
    @Override
    public CatalogComponent plus(CatalogModule catalogModule) {
      Preconditions.checkNotNull(catalogModule);
      return new CatalogComponentImpl(catalogModule);
    }

    /**
     * Same rule as the catalog subcomponent: a null module fails before construction, and each
     * call yields a fresh EarnFreeFoodComponentImpl.
     */
    @Override
    public EarnFreeFoodComponent plus(EarnFreeFoodModule earnFreeFoodModule) {
      Preconditions.checkNotNull(earnFreeFoodModule);
      return new EarnFreeFoodComponentImpl(earnFreeFoodModule);
    }

    /**
     * A null MenuModule throws before a MenuComponentImpl is created. Repeated calls give separate
     * subcomponents, not a cached one.
     */
    @Override
    public MenuComponent plus(MenuModule menuModule) {
      Preconditions.checkNotNull(menuModule);
      return new MenuComponentImpl(menuModule);
    }

    /**
     * A null MerchantListModule throws at once. Every call returns a new MerchantListComponentImpl
     * bound to the module passed in.
     */
    @Override
    public MerchantListComponent plus(MerchantListModule merchantListModule) {
      Preconditions.checkNotNull(merchantListModule);
      return new MerchantListComponentImpl(merchantListModule);
    }
  }
}
