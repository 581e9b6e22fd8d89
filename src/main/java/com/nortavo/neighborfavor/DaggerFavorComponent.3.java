package com.nortavo.neighborfavor;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;

import com.adjust.sdk.AdjustConfig;
import com.google.gson.Gson;
import com.nortavo.neighborfavor.bl.address.AddressManager;
import com.nortavo.neighborfavor.bl.address.interactors.FetchCurrentAddressInteractor;
import com.nortavo.neighborfavor.bl.analytics.AnalyticsModule;
import com.nortavo.neighborfavor.bl.favors.interactors.PayFavor;
import com.nortavo.neighborfavor.bl.interactor.PhoneVerificationInteractor;
import com.nortavo.neighborfavor.bl.location.interactors.FetchSessionLocation;
import com.nortavo.neighborfavor.bl.merchants.MerchantManager;
import com.nortavo.neighborfavor.bl.order.CartManager;
import com.nortavo.neighborfavor.bl.order.EstimateManager;
import com.nortavo.neighborfavor.bl.session.CardManager;
import com.nortavo.neighborfavor.bl.session.FavorLoginManager;
import com.nortavo.neighborfavor.bl.session.interactors.AuthenticationInteractor;
import com.nortavo.neighborfavor.bl.session.interactors.CardCountInteractor;
import com.nortavo.neighborfavor.bl.session.interactors.CreateAnonymousSessionInteractor;
import com.nortavo.neighborfavor.bl.session.interactors.SessionRepositoryModule;
import com.nortavo.neighborfavor.bl.session.interactors.UserInteractor;
import com.nortavo.neighborfavor.bl.session.interactors.UserInteractor_Factory;
import com.nortavo.neighborfavor.di.ApplicationModule;
import com.nortavo.neighborfavor.di.ApplicationModule_ContactProviderFactory;
import com.nortavo.neighborfavor.di.ApplicationModule_ProvideDisplayMetricsFactory;
import com.nortavo.neighborfavor.di.SessionComponent;
import com.nortavo.neighborfavor.di.SessionModule;
import com.nortavo.neighborfavor.feature.biometrics.create_account.CreateAccountPersonalInfoPresenter;
import com.nortavo.neighborfavor.feature.biometrics.create_account.CreateAccountPresenter;
import com.nortavo.neighborfavor.feature.biometrics.create_account.FacebookSignUpPersonalInfoPresenter;
import com.nortavo.neighborfavor.feature.biometrics.forgot_password.ForgotPasswordPresenter;
import com.nortavo.neighborfavor.feature.biometrics.login.LoginPresenter;
import com.nortavo.neighborfavor.feature.donation.DonationEntryPresenter;
import com.nortavo.neighborfavor.feature.donation.DonationRepository;
import com.nortavo.neighborfavor.feature.onboarding.verification.ChangePhoneNumberPresenter;
import com.nortavo.neighborfavor.feature.onboarding.verification.PhoneVerificationPresenter;
import com.nortavo.neighborfavor.io.ServicesModule;
import com.nortavo.neighborfavor.io.ab.ABManager;
import com.nortavo.neighborfavor.io.ab.FeatureFlagInteractor;
import com.nortavo.neighborfavor.io.android.contact.ContactProvider;
import com.nortavo.neighborfavor.io.facebook.FacebookManager;
import com.nortavo.neighborfavor.io.location.LocationManager;
import com.nortavo.neighborfavor.io.net.NetworkCacheHandler;
import com.nortavo.neighborfavor.io.net.ReleaseNetworkingModule;
import com.nortavo.neighborfavor.io.net.favor.ApiModule;
import com.nortavo.neighborfavor.io.net.favor.FavorAnonymousRequestInterceptor;
import com.nortavo.neighborfavor.io.net.favor.FavorApi;
import com.nortavo.neighborfavor.io.net.favor.FavorRequestInterceptor;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule_ProvideCoreServiceFactory;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule_ProvidesCartServiceFactory;
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider;
import com.nortavo.neighborfavor.io.net.favor.transformers.TransformersModule;
import com.nortavo.neighborfavor.io.push.AppboyBroadcastReceiver;
import com.nortavo.neighborfavor.io.push.AppboyBroadcastReceiver_MembersInjector;
import com.nortavo.neighborfavor.io.push.PushMessagingService;
import com.nortavo.neighborfavor.io.push.PushMessagingService_MembersInjector;
import com.nortavo.neighborfavor.io.repositories.CardRepository;
import com.nortavo.neighborfavor.io.repositories.CodeRepository;
import com.nortavo.neighborfavor.io.repositories.active_market.ActiveMarketProvider;
import com.nortavo.neighborfavor.io.repositories.address.AddressRepository;
import com.nortavo.neighborfavor.io.repositories.discover.DiscoverRepository;
import com.nortavo.neighborfavor.io.repositories.session.LocationProvider;
import com.nortavo.neighborfavor.io.repositories.session.SessionRepository;
import com.nortavo.neighborfavor.io.repositories.session.UserRepository;
import com.nortavo.neighborfavor.io.repositories.share.ShareRepository;
import com.nortavo.neighborfavor.io.repositories.share.ShareRepository_Factory;
import com.nortavo.neighborfavor.navigation.DeeplinkRouter;
import com.nortavo.neighborfavor.navigation.NavigationModule;
import com.nortavo.neighborfavor.network.interactor.OrderFavorInteractor;
import com.nortavo.neighborfavor.network.interactor.ReorderFavorInteractor;
import com.nortavo.neighborfavor.network.service.CartService;
import com.nortavo.neighborfavor.network.service.CoreService;
import com.nortavo.neighborfavor.network.service.CustomerService;
import com.nortavo.neighborfavor.network.service.FavorService;
import com.nortavo.neighborfavor.network.service.IdVerificationService;
import com.nortavo.neighborfavor.ui.address.detail.AddressDetailPresenter;
import com.nortavo.neighborfavor.ui.address.interactors.QueryAddressInteractor;
import com.nortavo.neighborfavor.ui.address.interactors.UnqualifiedAddressForPlaceIdInteractor;
import com.nortavo.neighborfavor.ui.billing.AddCardPresenter;
import com.nortavo.neighborfavor.ui.entry.launch.EntryOrderFlowInteractor;
import com.nortavo.neighborfavor.ui.entry.onboarding.FacebookAuthPresenter;
import com.nortavo.neighborfavor.ui.favor.pay.PayFavorPresenter;
import com.nortavo.neighborfavor.ui.main.catalog.discover.MerchantEtaManager;
import com.nortavo.neighborfavor.ui.main.catalog.interactors.UpsertPushTokenInteractor;
import com.nortavo.neighborfavor.ui.main.profile.credits.CreditsInteractor;
import com.nortavo.neighborfavor.ui.main.profile.credits.CreditsPresenter;
import com.nortavo.neighborfavor.ui.main.profile.payment_methods.PaymentMethodsPresenter;
import com.nortavo.neighborfavor.ui.order.id_verification.IDVerificationData;
import com.nortavo.neighborfavor.ui.order.interactors.OrderFlowInteractor;
import com.nortavo.neighborfavor.ui.order.menu.interactors.MealsForMerchantInteractor;
import com.nortavo.neighborfavor.ui.order.order_details.OrderEstimatePresenter;
import com.nortavo.neighborfavor.ui.order.order_details.OrderReviewPresenter;
import com.nortavo.neighborfavor.ui.order.order_details.OrderReviewPresenter_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Root component that owns the app-wide object graph. Fields wrapped with DoubleCheck.provider
 * create their object once per component and return that same instance on every later get().
 */
public final class DaggerFavorComponent implements FavorComponent {
  private Provider<Gson> provideGsonProvider;

  private Provider<CartService> providesCartServiceProvider;

  private Provider<CoreService> provideCoreServiceProvider;

  private Provider<AddressRepository> addressRepositoryProvider;

  private Provider<FavorService> provideFavorServiceProvider;

  private Provider<CodeRepository> codeRepositoryProvider;

  private Provider<DisplayMetrics> provideDisplayMetricsProvider;

  private Provider<ContactProvider> contactProvider;

  private Provider<CartManager> provideCartManagerProvider;

  private Provider<LocationProvider> locationProvider;

  private Provider<IDVerificationData> iDVerificationDataProvider;

  private Provider<DeeplinkRouter> provideDeeplinkRouterProvider;

  private Provider<ShareRepository> shareRepositoryProvider;

  private Provider<FavorLoginManager> favorLoginManagerProvider;

  private Provider<FavorApi> provideFavorApiProvider;

  private Provider<ActiveMarketProvider> activeMarketProvider;

  private Provider<NetworkCacheHandler> networkCacheHandlerProvider;

  private Provider<SessionRepository> provideSessionRepositoryProvider;

  private Provider<SharedPreferences> provideSharedPrefsProvider;

  private Provider<AddressManager> addressManagerProvider;

  private Provider<IdVerificationService> provideIdVerificationServiceProvider;

  private Provider<ABManager> aBManagerProvider;

  private Provider<MerchantManager> merchantManagerProvider;

  private Provider<AdjustConfig> providesAdjustConfigProvider;

  private Provider<CustomerService> providesCustomerServiceProvider;

  private Provider<FetchSessionLocation> fetchSessionLocationProvider;

  private Provider<CardManager> cardManagerProvider;

  private Provider<DonationRepository> donationRepositoryProvider;

  private Provider<CardRepository> cardRepositoryProvider;

  private Provider<FacebookManager> facebookManagerProvider;

  private Provider<FavorAnonymousRequestInterceptor> favorAnonymousRequestInterceptorProvider;

  private Provider<FavorAuthKeyProvider> favorAuthKeyProvider;

  private Provider<FeatureFlagInteractor> featureFlagInteractorProvider;

  private Provider<LocationManager> locationManagerProvider;

  private Provider<FavorRequestInterceptor> provideFavorRequestInterceptorProvider;

  private Provider<EntryOrderFlowInteractor> provideLaunchDelegateProvider;

  private Provider<Retrofit> providesRetrofitProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private void initialize2(
      ReleaseApplicationModule releaseApplicationModuleParam,
      ApplicationModule applicationModuleParam,
      NavigationModule navigationModuleParam,
      ServicesModule servicesModuleParam,
      AnalyticsModule analyticsModuleParam,
      ApiModule apiModuleParam,
      TransformersModule transformersModuleParam,
      ReleaseNetworkingModule releaseNetworkingModuleParam,
      ReleaseApiModule releaseApiModuleParam) {
    // Each factory below captures the provider object held in the field at this moment, not the
    // field itself. providesCustomerServiceProvider and providesRetrofitProvider must therefore
    // already be assigned before this method runs; if they are assigned later, these factories
    // keep the old, possibly null, value.
    this.shareRepositoryProvider =
        DoubleCheck.provider(ShareRepository_Factory.create(providesCustomerServiceProvider));
    // Depends only on the application module, so it does not matter where this falls in the
    // initialization order.
    this.contactProvider =
        DoubleCheck.provider(ApplicationModule_ContactProviderFactory.create(applicationModuleParam));
    this.provideDisplayMetricsProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideDisplayMetricsFactory.create(applicationModuleParam));
    // Core and cart services are both built from the same Retrofit provider. If that provider is
    // scoped, they share one Retrofit instance and its configuration.
    this.provideCoreServiceProvider =
        DoubleCheck.provider(
            ReleaseApiModule_ProvideCoreServiceFactory.create(
                releaseApiModuleParam, providesRetrofitProvider));
    this.providesCartServiceProvider =
        DoubleCheck.provider(
            ReleaseApiModule_ProvidesCartServiceFactory.create(
                releaseApiModuleParam, providesRetrofitProvider));
  }

  /**
   * Field injection for objects the platform creates itself. The dependencies are set on the
   * existing instance rather than passed to a constructor.
   */
  @Override
  public void inject(FavorApp app) {
    injectFavorApp(app);
  }

  @Override
  public void inject(PushMessagingService service) {
    injectPushMessagingService(service);
  }

  @Override
  public void inject(AppboyBroadcastReceiver receiver) {
    injectAppboyBroadcastReceiver(receiver);
  }

  /**
   * Builds a new DiscoverRepository on every call, and nothing here caches it. Only the API and
   * cache handler it wraps come from the component's providers.
   */
  public DiscoverRepository discoverProvider() {
    return new DiscoverRepository(provideFavorApiProvider.get(), networkCacheHandlerProvider.get());
  }

  @Override
  public SessionComponent plus(SessionModule module) {
    // Dagger's Preconditions.checkNotNull throws NullPointerException for a null module, so a
    // missing module fails here rather than later inside the graph.
    Preconditions.checkNotNull(module);
    // Every call returns a separate session graph. Objects the session component scopes are not
    // shared between two plus() results. Objects held by this outer component's providers are
    // shared across them.
    return new SessionComponentImpl(module);
  }

  private FavorApp injectFavorApp(FavorApp instance) {
    // Each get() on a DoubleCheck-wrapped provider returns the component-wide instance, so the app
    // shares these objects with the receivers and services injected below.
    FavorApp_MembersInjector.injectAnalyticsEventManager(instance, getAnalyticsEventManager());
    FavorApp_MembersInjector.injectAbManager(instance, aBManagerProvider.get());
    FavorApp_MembersInjector.injectFavorAuthKeyProvider(
        instance, favorAuthKeyProvider.get());
    FavorApp_MembersInjector.injectAdjustConfig(instance, providesAdjustConfigProvider.get());
    FavorApp_MembersInjector.injectFavorLoginManager(instance, favorLoginManagerProvider.get());
    return instance;
  }

  private PushMessagingService injectPushMessagingService(PushMessagingService instance) {
    // These members are set on the service instance the system creates. The instance is returned
    // unchanged so the call can be chained.
    PushMessagingService_MembersInjector.injectSessionRepository(
        instance, provideSessionRepositoryProvider.get());
    PushMessagingService_MembersInjector.injectDeeplinkRouter(
        instance, provideDeeplinkRouterProvider.get());
    PushMessagingService_MembersInjector.injectFavorAuthKeyProvider(
        instance, favorAuthKeyProvider.get());
    PushMessagingService_MembersInjector.injectFavorRequestInterceptor(
        instance, provideFavorRequestInterceptorProvider.get());
    return instance;
  }

  /**
   * The receiver gets both the authenticated and the anonymous request interceptors, so it can act
   * whether or not a user session exists.
   */
  private AppboyBroadcastReceiver injectAppboyBroadcastReceiver(AppboyBroadcastReceiver instance) {
    AppboyBroadcastReceiver_MembersInjector.injectFavorAuthKeyProvider(
        instance, favorAuthKeyProvider.get());
    AppboyBroadcastReceiver_MembersInjector.injectFavorRequestInterceptor(
        instance, provideFavorRequestInterceptorProvider.get());
    AppboyBroadcastReceiver_MembersInjector.injectFavorAnonymousRequestInterceptor(
        instance, favorAnonymousRequestInterceptorProvider.get());
    AppboyBroadcastReceiver_MembersInjector.injectNetworkCacheInteractor(
        instance, getNetworkCacheInteractor());
    AppboyBroadcastReceiver_MembersInjector.injectAnalyticsEventManager(
        instance, getAnalyticsEventManager());
    return instance;
  }

  /**
   * Inner, non-static class. It reads the outer component's provider fields directly, which is how
   * session objects reach app-wide singletons. sessionRepositoryModule is created fresh for each
   * session component.
   */
  private final class SessionComponentImpl implements SessionComponent {
    private final SessionRepositoryModule sessionRepositoryModule = new SessionRepositoryModule();

    private Provider<AuthenticationInteractor> authenticationInteractorProvider;

    private Provider<QueryAddressInteractor> queryAddressInteractorProvider;

    private Provider<UpsertPushTokenInteractor> upsertPushTokenInteractorProvider;

    private Provider<OrderFlowInteractor> orderFlowInteractorProvider;

    private Provider<EstimateManager> estimateManagerProvider;

    private Provider<UnqualifiedAddressForPlaceIdInteractor>
        unqualifiedAddressForPlaceIdInteractorProvider;

    private Provider<CreateAnonymousSessionInteractor> createAnonymousSessionInteractorProvider;

    private Provider<UserInteractor> userInteractorProvider;

    private Provider<ReorderFavorInteractor> reorderFavorInteractorProvider;

    private Provider<MerchantEtaManager> merchantEtaManagerProvider;

    private Provider<MealsForMerchantInteractor> mealsForMerchantInteractorProvider;

    private Provider<CardCountInteractor> cardCountInteractorProvider;

    private Provider<FetchCurrentAddressInteractor> fetchCurrentAddressInteractorProvider;

    private Provider<OrderFavorInteractor> orderFavorInteractorProvider;

    private Provider<PayFavor> payFavorProvider;

    private SessionComponentImpl(SessionModule sessionModuleParam) {
      initialize(sessionModuleParam);
    }

    /**
     * Builds a new interactor on every call. Callers that use this method get a different instance
     * from the one held by orderFlowInteractorProvider.
     */
    private OrderFlowInteractor getOrderFlowInteractor() {
      return new OrderFlowInteractor(
          cardRepositoryProvider.get(),
          favorAuthKeyProvider.get(),
          locationProvider.get(),
          iDVerificationDataProvider.get(),
          provideFavorServiceProvider.get(),
          provideCartManagerProvider.get(),
          provideIdVerificationServiceProvider.get());
    }

    /**
     * Presenters below are created anew on each call. Only their provider-backed dependencies may
     * be shared between screens.
     */
    private FacebookAuthPresenter getFacebookAuthPresenter() {
      return new FacebookAuthPresenter(
          facebookManagerProvider.get(), authenticationInteractorProvider.get());
    }

    private CreateAccountPresenter getCreateAccountPresenter() {
      return new CreateAccountPresenter(authenticationInteractorProvider.get());
    }

    private CreateAccountPersonalInfoPresenter getCreateAccountPersonalInfoPresenter() {
      return new CreateAccountPersonalInfoPresenter(
          codeRepositoryProvider.get(),
          authenticationInteractorProvider.get(),
          getAnalyticsEventManager());
    }

    private FacebookSignUpPersonalInfoPresenter getFacebookSignUpPersonalInfoPresenter() {
      return new FacebookSignUpPersonalInfoPresenter(
          codeRepositoryProvider.get(),
          authenticationInteractorProvider.get(),
          getAnalyticsEventManager());
    }

    private PayFavorPresenter getPayFavorPresenter() {
      return new PayFavorPresenter(
          cardManagerProvider.get());
    }

    private LoginPresenter getLoginPresenter() {
      return new LoginPresenter(authenticationInteractorProvider.get());
    }

    private ForgotPasswordPresenter getForgotPasswordPresenter() {
      return new ForgotPasswordPresenter(provideSessionRepositoryProvider.get());

    }

    private PhoneVerificationInteractor getPhoneVerificationInteractor() {
      return new PhoneVerificationInteractor(providesCustomerServiceProvider.get(),
          userRepositoryProvider.get(),provideSessionRepositoryProvider.get());
    }

    /**
     * Goes through the generated factory's newInstance, so the argument order must follow that
     * factory's parameter list.
     */
    private UserInteractor getUserInteractor() {
      return UserInteractor_Factory.newInstance(favorAuthKeyProvider.get(),
          userRepositoryProvider.get(), iDVerificationDataProvider.get());
    }

    /**
     * Logout, phone verification and user interactors are each built fresh for this presenter.
     * Only the launch delegate comes from a provider.
     */
    private PhoneVerificationPresenter getPhoneVerificationPresenter() {
      return new PhoneVerificationPresenter(
          getLogoutInteractor(),
          getPhoneVerificationInteractor(),
          getUserInteractor(),
          provideLaunchDelegateProvider.get());
    }

    private ChangePhoneNumberPresenter getChangePhoneNumberPresenter() {
      return new ChangePhoneNumberPresenter(provideSessionRepositoryProvider.get(),
          userRepositoryProvider.get());

    }

    /**
     * Receives its own OrderFlowInteractor from getOrderFlowInteractor(), not the instance behind
     * orderFlowInteractorProvider.
     */
    private AddressDetailPresenter getAddressDetailPresenter() {
      return new AddressDetailPresenter(
          addressManagerProvider.get(),
          addressRepositoryProvider.get(),
          locationProvider.get(),
          provideSessionRepositoryProvider.get(), getOrderFlowInteractor());
    }

    private DonationEntryPresenter getDonationEntryPresenter() {
      return new DonationEntryPresenter(
          cardManagerProvider.get(), donationRepositoryProvider.get());
    }

    /**
     * New CreditsInteractor per call, and getCreditsPresenter() relies on that. Each credits
     * presenter gets its own interactor.
     */
    private CreditsInteractor getCreditsInteractor() {
      return new CreditsInteractor(provideFavorApiProvider.get(),
          provideSessionRepositoryProvider.get(),
          codeRepositoryProvider.get());
    }

    private CreditsPresenter getCreditsPresenter() {
      return new CreditsPresenter(getCreditsInteractor());
    }

    private AddCardPresenter getAddCardPresenter() {
      return new AddCardPresenter(
          fetchSessionLocationProvider.get(),
          cardManagerProvider.get(),
          cardCountInteractorProvider.get());
    }

    /**
     * Returns a new EstimateManager each time, not the instance behind estimateManagerProvider.
     * The review and estimate presenters therefore hold separate managers built over the same
     * SharedPreferences and Gson providers.
     */
    private EstimateManager getEstimateManager() {
      return new EstimateManager(
          provideSharedPrefsProvider.get(), provideGsonProvider.get());
    }

    /**
     * All fourteen arguments are positional. Adding or reordering one must follow
     * OrderReviewPresenter_Factory.newInstance's parameter list, or types that happen to match
     * will land in the wrong slot.
     */
    private OrderReviewPresenter getOrderReviewPresenter() {
      return OrderReviewPresenter_Factory.newInstance(
          provideSessionRepositoryProvider.get(),
          cardManagerProvider.get(),
          merchantManagerProvider.get(),
          activeMarketProvider.get(),
          orderFavorInteractorProvider.get(),
          codeRepositoryProvider.get(),
          this.getEstimateManager(),
          DaggerFavorComponent.this.getWarningsRepository(),
          featureFlagInteractorProvider.get(),
          provideCartManagerProvider.get(),
          locationManagerProvider.get(),
          DaggerFavorComponent.this.getAnalyticsEventManager(),
          aBManagerProvider.get(),
          provideSharedPrefsProvider.get()
      );

    }

    /**
     * Shares cardManagerProvider and orderFavorInteractorProvider with the review presenter but
     * gets its own EstimateManager.
     */
    private OrderEstimatePresenter getOrderEstimatePresenter() {
      return new OrderEstimatePresenter(cardManagerProvider.get(),
          orderFavorInteractorProvider.get(),
          this.getEstimateManager());
    }

    private PaymentMethodsPresenter getPaymentMethodsPresenter() {
      return new PaymentMethodsPresenter(cardManagerProvider.get());
    }
  }
}
