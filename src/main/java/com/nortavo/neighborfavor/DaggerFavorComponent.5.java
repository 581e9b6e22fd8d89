package com.nortavo.neighborfavor;

import android.app.Application;
import android.content.SharedPreferences;
import com.google.gson.Gson;
import com.nortavo.neighborfavor.bl.address.interactors.FetchCurrentAddressInteractor;
import com.nortavo.neighborfavor.bl.favors.interactors.PayFavor;
import com.nortavo.neighborfavor.bl.favors.interactors.PayFavor_Factory;
import com.nortavo.neighborfavor.bl.order.CartManager;
import com.nortavo.neighborfavor.bl.order.EstimateManager;
import com.nortavo.neighborfavor.bl.order.EstimateManager_Factory;
import com.nortavo.neighborfavor.bl.order.FavorOriginTracker;
import com.nortavo.neighborfavor.bl.session.interactors.AuthenticationInteractor;
import com.nortavo.neighborfavor.bl.session.interactors.BootstrapInteractor;
import com.nortavo.neighborfavor.bl.session.interactors.CardCountInteractor;
import com.nortavo.neighborfavor.bl.session.interactors.CardCountInteractor_Factory;
import com.nortavo.neighborfavor.bl.session.interactors.CreateAnonymousSessionInteractor;
import com.nortavo.neighborfavor.bl.session.interactors.SessionRepositoryModule;
import com.nortavo.neighborfavor.bl.session.interactors.SessionRepositoryModule_AuthenticationInteractorFactory;
import com.nortavo.neighborfavor.bl.session.interactors.SessionRepositoryModule_CreateAnonymousSessionInteractorFactory;
import com.nortavo.neighborfavor.bl.session.interactors.UserInteractor;
import com.nortavo.neighborfavor.bl.session.interactors.UserInteractor_Factory;
import com.nortavo.neighborfavor.di.SessionComponent;
import com.nortavo.neighborfavor.di.SessionModule;
import com.nortavo.neighborfavor.di.SessionModule_FetchCurrentAddressInteractorFactory;
import com.nortavo.neighborfavor.di.SessionModule_MealsForMerchantInteractorFactory;
import com.nortavo.neighborfavor.di.SessionModule_QueryAddressInteractorFactory;
import com.nortavo.neighborfavor.di.SessionModule_UnqualifiedAddressForPlaceIdInteractorFactory;
import com.nortavo.neighborfavor.di.SessionModule_UpsertPushTokenInteractorFactory;
import com.nortavo.neighborfavor.feature.biometrics.create_account.CreateAccountFragment;
import com.nortavo.neighborfavor.feature.biometrics.create_account.CreateAccountPersonalInfoFragment;
import com.nortavo.neighborfavor.feature.biometrics.forgot_password.ForgotPasswordFragment;
import com.nortavo.neighborfavor.feature.biometrics.login.LoginFragment;
import com.nortavo.neighborfavor.feature.donation.DonationEntryActivity;
import com.nortavo.neighborfavor.feature.donation.DonationPromptActivity;
import com.nortavo.neighborfavor.feature.donation.DonationSuccessActivity;
import com.nortavo.neighborfavor.feature.onboarding.LaunchActivity;
import com.nortavo.neighborfavor.feature.onboarding.verification.ChangePhoneNumberActivity;
import com.nortavo.neighborfavor.feature.onboarding.verification.PhoneVerificationActivity;
import com.nortavo.neighborfavor.io.location.LocationManager;
import com.nortavo.neighborfavor.io.net.favor.FavorAnonymousRequestInterceptor;
import com.nortavo.neighborfavor.io.net.favor.FavorRequestInterceptor;
import com.nortavo.neighborfavor.io.net.favor.PublicFavorApi;
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider;
import com.nortavo.neighborfavor.io.net.favor.transformers.FavorToPrettyFavorTransformer;
import com.nortavo.neighborfavor.io.push.PushUpserter;
import com.nortavo.neighborfavor.io.repositories.CardRepository;
import com.nortavo.neighborfavor.io.repositories.address.AddressRepository;
import com.nortavo.neighborfavor.io.repositories.favor.FavorRepository;
import com.nortavo.neighborfavor.io.repositories.merchant.MenuRepository;
import com.nortavo.neighborfavor.io.repositories.session.LocationProvider;
import com.nortavo.neighborfavor.io.repositories.session.UserRepository;
import com.nortavo.neighborfavor.network.interactor.FetchFavorInteractor;
import com.nortavo.neighborfavor.network.interactor.OrderFavorInteractor;
import com.nortavo.neighborfavor.network.interactor.OrderFavorInteractor_Factory;
import com.nortavo.neighborfavor.network.interactor.ReorderFavorInteractor;
import com.nortavo.neighborfavor.network.interactor.ReorderFavorInteractor_Factory;
import com.nortavo.neighborfavor.network.service.AuthService;
import com.nortavo.neighborfavor.network.service.FavorService;
import com.nortavo.neighborfavor.network.service.IdVerificationService;
import com.nortavo.neighborfavor.ui.address.detail.AddressDetailActivity;
import com.nortavo.neighborfavor.ui.address.interactors.QueryAddressInteractor;
import com.nortavo.neighborfavor.ui.address.interactors.UnqualifiedAddressForPlaceIdInteractor;
import com.nortavo.neighborfavor.ui.address.where_are_you.WhereAreYouActivity;
import com.nortavo.neighborfavor.ui.details.OrderDetailsActivity;
import com.nortavo.neighborfavor.ui.entry.PermissionsActivity;
import com.nortavo.neighborfavor.ui.entry.deeplink_campaign.PromotionActivity;
import com.nortavo.neighborfavor.ui.entry.landing.LandingActivity;
import com.nortavo.neighborfavor.ui.favor.FavorCancelledFragment;
import com.nortavo.neighborfavor.ui.favor.FavorStatusActivity;
import com.nortavo.neighborfavor.ui.favor.FavorStatusFragment;
import com.nortavo.neighborfavor.ui.favor.TipActivity;
import com.nortavo.neighborfavor.ui.favor.cancel.FavorCancellationActivity;
import com.nortavo.neighborfavor.ui.favor.pay.PayFavorFragment;
import com.nortavo.neighborfavor.ui.help.HelpTopicDetailsActivity;
import com.nortavo.neighborfavor.ui.help.HelpTopicsActivity;
import com.nortavo.neighborfavor.ui.main.catalog.discover.AllCategoriesActivity;
import com.nortavo.neighborfavor.ui.main.catalog.discover.MerchantEtaManager;
import com.nortavo.neighborfavor.ui.main.catalog.discover.MerchantEtaManager_Factory;
import com.nortavo.neighborfavor.ui.main.catalog.favors.MyFavorsFragment;
import com.nortavo.neighborfavor.ui.main.catalog.interactors.UpsertPushTokenInteractor;
import com.nortavo.neighborfavor.ui.main.profile.ProfileActivity;
import com.nortavo.neighborfavor.ui.main.profile.credits.CreditsActivity;
import com.nortavo.neighborfavor.ui.main.profile.gift_cards.GiftCardActivity;
import com.nortavo.neighborfavor.ui.main.profile.gift_cards.GiftCardPurchasedActivity;
import com.nortavo.neighborfavor.ui.main.profile.gift_cards.GiftCardReviewActivity;
import com.nortavo.neighborfavor.ui.main.profile.help.ProfileHelpActivity;
import com.nortavo.neighborfavor.ui.main.profile.help.ProfileHelpFragment;
import com.nortavo.neighborfavor.ui.main.profile.help.ProfileHelpHoursActivity;
import com.nortavo.neighborfavor.ui.main.profile.payment_methods.PaymentMethodsActivity;
import com.nortavo.neighborfavor.ui.main.profile.payment_methods.PaymentMethodsAddCardActivity;
import com.nortavo.neighborfavor.ui.main.profile.payment_methods.PaymentMethodsEditCardActivity;
import com.nortavo.neighborfavor.ui.main.profile.personal_info.EditPhoneNumberActivity;
import com.nortavo.neighborfavor.ui.main.profile.personal_info.PersonalInfoActivity;
import com.nortavo.neighborfavor.ui.order.OrderAddCardActivity;
import com.nortavo.neighborfavor.ui.order.id_verification.IDVerificationData;
import com.nortavo.neighborfavor.ui.order.interactors.OrderFlowInteractor;
import com.nortavo.neighborfavor.ui.order.interactors.OrderFlowInteractor_Factory;
import com.nortavo.neighborfavor.ui.order.menu.interactors.MealsForMerchantInteractor;
import com.nortavo.neighborfavor.ui.order.order_details.OrderEstimateActivity;
import com.nortavo.neighborfavor.ui.order.order_details.OrderReviewActivity;
import com.nortavo.neighborfavor.ui.order.warning.NewWarningActivity;
import com.nortavo.neighborfavor.ui.rate.RateFavorActivity;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Root component. The provider fields below are shared with every SessionComponentImpl, which
 * reads them through DaggerFavorComponent.this, so session-level objects are built from the same
 * app-level providers rather than from copies.
 */
public final class DaggerFavorComponent implements FavorComponent {
  private Provider<Application> provideApplicationProvider;

  private Provider<SharedPreferences> provideSharedPrefsProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<FavorOriginTracker> favorOriginTrackerProvider;

  private Provider<IDVerificationData> iDVerificationDataProvider;

  private Provider<FavorAuthKeyProvider> favorAuthKeyProvider;

  /**
   * Passed unchanged to UserInteractor, which also receives favorAuthKeyProvider and
   * iDVerificationDataProvider.
   */
  private Provider<UserRepository> userRepositoryProvider;

  private Provider<FavorService> provideFavorServiceProvider;

  private Provider<FavorToPrettyFavorTransformer>
      provideFavorToPrettyFavorTransformerProvider;

  private Provider<FetchFavorInteractor> fetchFavorInteractorProvider;

  private Provider<PushUpserter> pushUpserterProvider;

  private Provider<AddressRepository> addressRepositoryProvider;

  private Provider<LocationManager> locationManagerProvider;

  private Provider<AuthService> providesAuthServiceProvider;

  private Provider<BootstrapInteractor> bootstrapInteractorProvider;

  private Provider<FavorRequestInterceptor> provideFavorRequestInterceptorProvider;

  private Provider<PublicFavorApi> publicFavorApiProvider;

  private Provider<CartManager> provideCartManagerProvider;

  private Provider<IdVerificationService> provideIdVerificationServiceProvider;

  private Provider<LocationProvider> locationProvider;

  private Provider<FavorRepository> favorRepositoryProvider;

  private Provider<CardRepository> cardRepositoryProvider;

  private Provider<FavorAnonymousRequestInterceptor>
      favorAnonymousRequestInterceptorProvider;

  private Provider<MenuRepository> menuRepositoryProvider;

  /**
   * Per-session graph. Bindings wrapped in DoubleCheck are memoized per SessionComponentImpl
   * instance, so building a new session component gives fresh interactors while app-level
   * providers stay shared.
   */
  private final class SessionComponentImpl implements SessionComponent {
    private Provider<AuthenticationInteractor> authenticationInteractorProvider;

    private Provider<CardCountInteractor> cardCountInteractorProvider;

    private Provider<CreateAnonymousSessionInteractor> createAnonymousSessionInteractorProvider;

    private Provider<EstimateManager> estimateManagerProvider;

    private Provider<FetchCurrentAddressInteractor> fetchCurrentAddressInteractorProvider;

    private Provider<MealsForMerchantInteractor> mealsForMerchantInteractorProvider;

    private Provider<MerchantEtaManager> merchantEtaManagerProvider;

    private Provider<OrderFavorInteractor> orderFavorInteractorProvider;

    private Provider<OrderFlowInteractor> orderFlowInteractorProvider;

    private Provider<PayFavor> payFavorProvider;

    private Provider<QueryAddressInteractor> queryAddressInteractorProvider;

    private Provider<ReorderFavorInteractor> reorderFavorInteractorProvider;

    private Provider<UnqualifiedAddressForPlaceIdInteractor>
        unqualifiedAddressForPlaceIdInteractorProvider;

    private Provider<UpsertPushTokenInteractor> upsertPushTokenInteractorProvider;

    private Provider<UserInteractor> userInteractorProvider;

    /**
     * Created once with this session component and passed to both of its factories here, so those
     * two bindings always use the same module instance.
     */
    private final SessionRepositoryModule sessionRepositoryModule = new SessionRepositoryModule();

    /**
     * Reads the outer provider fields at call time, so they must already be assigned when this
     * runs; a factory given a null provider keeps that null. Within this method, a provider must
     * also be assigned before any later factory that takes it as an argument.
     */
    private void initialize(SessionModule module) {
      // DoubleCheck makes the provider lazy and thread-safe: the first get() builds the
      // AuthenticationInteractor and later calls return that same instance.
      authenticationInteractorProvider =
          DoubleCheck.provider(
              SessionRepositoryModule_AuthenticationInteractorFactory.create(
                  sessionRepositoryModule,
                  DaggerFavorComponent.this.bootstrapInteractorProvider,
                  DaggerFavorComponent.this.favorAuthKeyProvider,
                  DaggerFavorComponent.this.provideFavorRequestInterceptorProvider,
                  DaggerFavorComponent.this.publicFavorApiProvider,
                  DaggerFavorComponent.this.providesAuthServiceProvider,
                  DaggerFavorComponent.this.provideApplicationProvider));
      // Left unscoped: every get() builds a new EstimateManager from the shared SharedPreferences
      // and Gson providers. It must stay above orderFavorInteractorProvider, which takes this
      // field as an argument.
      estimateManagerProvider =
          EstimateManager_Factory.create(
              DaggerFavorComponent.this.provideSharedPrefsProvider,
              DaggerFavorComponent.this.provideGsonProvider);
      // Memoized per session, so every consumer in this session shares one OrderFavorInteractor.
      // Must be assigned before reorderFavorInteractorProvider.
      orderFavorInteractorProvider =
          DoubleCheck.provider(
              OrderFavorInteractor_Factory.create(
                  DaggerFavorComponent.this.provideApplicationProvider,
                  DaggerFavorComponent.this.provideFavorServiceProvider,
                  DaggerFavorComponent.this.provideFavorToPrettyFavorTransformerProvider,
                  estimateManagerProvider,
                  DaggerFavorComponent.this.favorOriginTrackerProvider,
                  DaggerFavorComponent.this.iDVerificationDataProvider));
      // Unscoped, so each get() builds a new UserInteractor. It must be assigned before
      // reorderFavorInteractorProvider, which receives this provider.
      userInteractorProvider =
          UserInteractor_Factory.create(
              DaggerFavorComponent.this.favorAuthKeyProvider,
              DaggerFavorComponent.this.userRepositoryProvider,
              DaggerFavorComponent.this.iDVerificationDataProvider);
      // Depends on the two session providers above and on the app-level
      // fetchFavorInteractorProvider; moving this assignment above either of them would hand the
      // factory a null.
      reorderFavorInteractorProvider =
          DoubleCheck.provider(
              ReorderFavorInteractor_Factory.create(
                  DaggerFavorComponent.this.fetchFavorInteractorProvider,
                  orderFavorInteractorProvider,
                  DaggerFavorComponent.this.iDVerificationDataProvider,
                  userInteractorProvider));
      payFavorProvider =
          DoubleCheck.provider(
              PayFavor_Factory.create(
                  DaggerFavorComponent.this.favorAuthKeyProvider,
                  DaggerFavorComponent.this.favorRepositoryProvider));
      cardCountInteractorProvider =
          DoubleCheck.provider(
              CardCountInteractor_Factory.create(
                  DaggerFavorComponent.this.cardRepositoryProvider,
                  DaggerFavorComponent.this.favorAuthKeyProvider));
      // Takes favorAnonymousRequestInterceptorProvider, while authenticationInteractorProvider
      // takes provideFavorRequestInterceptorProvider; both share favorAuthKeyProvider and
      // publicFavorApiProvider.
      createAnonymousSessionInteractorProvider =
          DoubleCheck.provider(
              SessionRepositoryModule_CreateAnonymousSessionInteractorFactory.create(
                  sessionRepositoryModule,
                  DaggerFavorComponent.this.favorAnonymousRequestInterceptorProvider,
                  DaggerFavorComponent.this.favorAuthKeyProvider,
                  DaggerFavorComponent.this.publicFavorApiProvider));
      // This and the next four bindings come from the SessionModule passed to initialize, and each
      // is memoized per session.
      fetchCurrentAddressInteractorProvider =
          DoubleCheck.provider(
              SessionModule_FetchCurrentAddressInteractorFactory.create(
                  module,
                  DaggerFavorComponent.this.addressRepositoryProvider,
                  DaggerFavorComponent.this.locationManagerProvider));
      queryAddressInteractorProvider =
          DoubleCheck.provider(
              SessionModule_QueryAddressInteractorFactory.create(
                  module,
                  DaggerFavorComponent.this.addressRepositoryProvider,
                  DaggerFavorComponent.this.favorAuthKeyProvider,
                  DaggerFavorComponent.this.locationManagerProvider));
      unqualifiedAddressForPlaceIdInteractorProvider =
          DoubleCheck.provider(
              SessionModule_UnqualifiedAddressForPlaceIdInteractorFactory.create(
                  module,
                  DaggerFavorComponent.this.addressRepositoryProvider,
                  DaggerFavorComponent.this.favorAuthKeyProvider));
      upsertPushTokenInteractorProvider =
          DoubleCheck.provider(
              SessionModule_UpsertPushTokenInteractorFactory.create(
                  module,
                  DaggerFavorComponent.this.favorAuthKeyProvider,
                  DaggerFavorComponent.this.pushUpserterProvider));
      mealsForMerchantInteractorProvider =
          DoubleCheck.provider(
              SessionModule_MealsForMerchantInteractorFactory.create(
                  module,
                  DaggerFavorComponent.this.favorAuthKeyProvider,
                  DaggerFavorComponent.this.menuRepositoryProvider));
      // Unscoped, unlike the other interactors here: each get() builds a new OrderFlowInteractor,
      // though its dependencies come from app-level providers.
      orderFlowInteractorProvider =
          OrderFlowInteractor_Factory.create(
              DaggerFavorComponent.this.cardRepositoryProvider,
              DaggerFavorComponent.this.favorAuthKeyProvider,
              DaggerFavorComponent.this.locationProvider,
              DaggerFavorComponent.this.iDVerificationDataProvider,
              DaggerFavorComponent.this.provideFavorServiceProvider,
              DaggerFavorComponent.this.provideCartManagerProvider,
              DaggerFavorComponent.this.provideIdVerificationServiceProvider);
      // Takes no dependencies, yet it is still memoized, so one MerchantEtaManager exists per
      // session component.
      merchantEtaManagerProvider =
          DoubleCheck.provider(MerchantEtaManager_Factory.create());
    }

    /**
     * Each inject overload delegates to its matching injectX helper. Java picks the overload by
     * the argument's static type, so an object passed as a supertype only gets that supertype's
     * injection.
     */
    @Override
    public void inject(FavorCancelledFragment fragment) {
      injectFavorCancelledFragment(fragment);
    }

    @Override
    public void inject(FavorStatusFragment fragment) {
      injectFavorStatusFragment(fragment);
    }

    @Override
    public void inject(CreateAccountFragment fragment) {
      injectCreateAccountFragment(fragment);
    }

    @Override
    public void inject(CreateAccountPersonalInfoFragment fragment) {
      injectCreateAccountPersonalInfoFragment(fragment);
    }

    @Override
    public void inject(NewWarningActivity activity) {
      injectNewWarningActivity(activity);
    }

    @Override
    public void inject(PayFavorFragment fragment) {
      injectPayFavorFragment(fragment);
    }

    @Override
    public void inject(PermissionsActivity activity) {
      injectPermissionsActivity(activity);
    }

    @Override
    public void inject(LoginFragment fragment) {
      injectLoginFragment(fragment);
    }

    @Override
    public void inject(ForgotPasswordFragment fragment) {
      injectForgotPasswordFragment(fragment);
    }

    @Override
    public void inject(TipActivity activity) {
      injectTipActivity(activity);
    }

    @Override
    public void inject(PhoneVerificationActivity activity) {
      injectPhoneVerificationActivity(activity);
    }

    @Override
    public void inject(ChangePhoneNumberActivity activity) {
      injectChangePhoneNumberActivity(activity);
    }

    @Override
    public void inject(LaunchActivity activity) {
      injectLaunchActivity(activity);
    }

    @Override
    public void inject(AddressDetailActivity activity) {
      injectAddressDetailActivity(activity);
    }

    @Override
    public void inject(PromotionActivity activity) {
      injectPromotionActivity(activity);
    }

    @Override
    public void inject(DonationPromptActivity activity) {
      injectDonationPromptActivity(activity);
    }

    @Override
    public void inject(DonationEntryActivity activity) {
      injectDonationEntryActivity(activity);
    }

    @Override
    public void inject(DonationSuccessActivity activity) {
      injectDonationSuccessActivity(activity);
    }

    @Override
    public void inject(CreditsActivity activity) {
      injectCreditsActivity(activity);
    }

    @Override
    public void inject(FavorCancellationActivity activity) {
      injectFavorCancellationActivity(activity);
    }

    @Override
    public void inject(FavorStatusActivity activity) {
      injectFavorStatusActivity(activity);
    }

    @Override
    public void inject(ProfileHelpActivity activity) {
      injectProfileHelpActivity(activity);
    }

    @Override
    public void inject(LandingActivity activity) {
      injectLandingActivity(activity);
    }

    @Override
    public void inject(OrderAddCardActivity activity) {
      injectOrderAddCardActivity(activity);
    }

    @Override
    public void inject(OrderReviewActivity activity) {
      injectOrderReviewActivity(activity);
    }

    @Override
    public void inject(OrderEstimateActivity activity) {
      injectOrderEstimateActivity(activity);
    }

    @Override
    public void inject(PaymentMethodsActivity activity) {
      injectPaymentMethodsActivity(activity);
    }

    @Override
    public void inject(PaymentMethodsAddCardActivity activity) {
      injectPaymentMethodsAddCardActivity(activity);
    }

    @Override
    public void inject(PersonalInfoActivity activity) {
      injectPersonalInfoActivity(activity);
    }

    @Override
    public void inject(EditPhoneNumberActivity activity) {
      injectEditPhoneNumberActivity(activity);
    }

    @Override
    public void inject(AllCategoriesActivity activity) {
      injectAllCategoriesActivity(activity);
    }

    @Override
    public void inject(WhereAreYouActivity activity) {
      injectWhereAreYouActivity(activity);
    }

    /**
     * Injects the session dependencies held by FavorApp.AppSessionDependencies, using this session
     * component's providers.
     */
    @Override
    public void inject(FavorApp.AppSessionDependencies dependencies) {
      injectAppSessionDependencies(dependencies);
    }

    @Override
    public void inject(HelpTopicsActivity activity) {
      injectHelpTopicsActivity(activity);
    }

    @Override
    public void inject(OrderDetailsActivity activity) {
      injectOrderDetailsActivity(activity);
    }

    @Override
    public void inject(HelpTopicDetailsActivity activity) {
      injectHelpTopicDetailsActivity(activity);
    }

    @Override
    public void inject(ProfileActivity activity) {
      injectProfileActivity(activity);
    }

    @Override
    public void inject(PaymentMethodsEditCardActivity activity) {
      injectPaymentMethodsEditCardActivity(activity);
    }

    @Override
    public void inject(MyFavorsFragment fragment) {
      injectMyFavorsFragment(fragment);
    }

    @Override
    public void inject(RateFavorActivity activity) {
      injectRateFavorActivity(activity);
    }

    @Override
    public void inject(GiftCardActivity activity) {
      injectGiftCardActivity(activity);
    }

    @Override
    public void inject(GiftCardReviewActivity activity) {
      injectGiftCardReviewActivity(activity);
    }

    @Override
    public void inject(GiftCardPurchasedActivity activity) {
      injectGiftCardPurchasedActivity(activity);
    }

    @Override
    public void inject(ProfileHelpHoursActivity activity) {
      injectProfileHelpHoursActivity(activity);
    }

    @Override
    public void inject(ProfileHelpFragment fragment) {
      injectProfileHelpFragment(fragment);
    }
  }
}
