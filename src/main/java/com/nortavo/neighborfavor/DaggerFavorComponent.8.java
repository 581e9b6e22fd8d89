package com.nortavo.neighborfavor;

import android.content.SharedPreferences;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.nortavo.neighborfavor.bl.location.interactors.FetchSessionLocation;
import com.nortavo.neighborfavor.bl.order.CartManager;
import com.nortavo.neighborfavor.bl.session.CardManager;
import com.nortavo.neighborfavor.bl.session.interactors.CardCountInteractor;
import com.nortavo.neighborfavor.bl.session.interactors.CreateAnonymousSessionInteractor;
import com.nortavo.neighborfavor.di.SessionComponent;
import com.nortavo.neighborfavor.io.ab.ABManager;
import com.nortavo.neighborfavor.io.cardio.CardIoManager;
import com.nortavo.neighborfavor.io.net.favor.FavorAnonymousRequestInterceptor;
import com.nortavo.neighborfavor.io.net.favor.FavorRequestInterceptor;
import com.nortavo.neighborfavor.io.repositories.active_market.ActiveMarketProvider;
import com.nortavo.neighborfavor.io.repositories.merchant.MerchantRepository;
import com.nortavo.neighborfavor.io.repositories.session.LocationProvider;
import com.nortavo.neighborfavor.io.repositories.session.SessionRepository;
import com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.address.where_are_you.WhereAreYouActivity;
import com.nortavo.neighborfavor.ui.address.where_are_you.WhereAreYouActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.base.ViewContainer;
import com.nortavo.neighborfavor.ui.billing.AddCardActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.details.OrderDetailsActivity;
import com.nortavo.neighborfavor.ui.details.OrderDetailsActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.help.HelpTopicDetailsActivity;
import com.nortavo.neighborfavor.ui.help.HelpTopicDetailsActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.help.HelpTopicsActivity;
import com.nortavo.neighborfavor.ui.help.HelpTopicsActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.main.catalog.discover.AllCategoriesActivity;
import com.nortavo.neighborfavor.ui.main.catalog.discover.AllCategoriesActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.main.profile.ProfileActivity;
import com.nortavo.neighborfavor.ui.main.profile.ProfileActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.main.profile.payment_methods.PaymentMethodsActivity;
import com.nortavo.neighborfavor.ui.main.profile.payment_methods.PaymentMethodsActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.main.profile.payment_methods.PaymentMethodsAddCardActivity;
import com.nortavo.neighborfavor.ui.main.profile.payment_methods.PaymentMethodsEditCardActivity;
import com.nortavo.neighborfavor.ui.main.profile.payment_methods.PaymentMethodsEditCardActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.main.profile.personal_info.EditPhoneNumberActivity;
import com.nortavo.neighborfavor.ui.main.profile.personal_info.EditPhoneNumberActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.main.profile.personal_info.PersonalInfoActivity;
import com.nortavo.neighborfavor.ui.main.profile.personal_info.PersonalInfoActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.order.id_verification.IDVerificationData;
import com.nortavo.neighborfavor.ui.order.order_details.OrderEstimateActivity;
import com.nortavo.neighborfavor.ui.order.order_details.OrderEstimateActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.order.order_details.OrderReviewActivity;
import com.nortavo.neighborfavor.ui.order.order_details.OrderReviewActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Every Provider field is non-final and is assigned after construction, so all of them must be set
 * before any inject method runs. Calling get() on a field that is still null throws
 * NullPointerException.
 */
public final class DaggerFavorComponent implements FavorComponent {
  private Provider<FavorAnonymousRequestInterceptor> favorAnonymousRequestInterceptorProvider;
  private Provider<FetchSessionLocation> fetchSessionLocationProvider;
  private Provider<LocationProvider> locationProvider;
  private Provider<CardManager> cardManagerProvider;
  private Provider<CardIoManager> cardIoManagerProvider;
  private Provider<ABManager> aBManagerProvider;
  private Provider<ViewContainer> viewContainerProvider;
  private Provider<SessionRepository> provideSessionRepositoryProvider;
  private Provider<FirebaseAnalytics> providesFirebaseAnalyticsProvider;
  private Provider<ActiveMarketProvider> activeMarketProvider;
  private Provider<MerchantRepository> merchantRepositoryProvider;
  private Provider<IDVerificationData> iDVerificationDataProvider;
  private Provider<CartManager> provideCartManagerProvider;
  private Provider<FavorRequestInterceptor> provideFavorRequestInterceptorProvider;
  private Provider<SharedPreferences> provideSharedPrefsProvider;

  /**
   * The session component is an inner, non-static class, so each instance reaches the enclosing
   * component's providers through DaggerFavorComponent.this. Its own two providers belong to that
   * session instance alone, while the outer providers are shared by every session component of
   * this FavorComponent.
   */
  private final class SessionComponentImpl implements SessionComponent {
    private Provider<CardCountInteractor> cardCountInteractorProvider;

    private Provider<CreateAnonymousSessionInteractor> createAnonymousSessionInteractorProvider;

    /**
     * The five BaseActivity fields are set first and the OrderReviewActivity fields after them,
     * following superclass-then-subclass order. The same order holds in every activity inject
     * method here, and the given instance is returned unchanged after being filled.
     */
    private OrderReviewActivity injectOrderReviewActivity(OrderReviewActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(
          instance, DaggerFavorComponent.this.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(
          instance, DaggerFavorComponent.this.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(
          instance, DaggerFavorComponent.this.aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(
          instance, DaggerFavorComponent.this.getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(
          instance, DaggerFavorComponent.this.providesFirebaseAnalyticsProvider.get());
      // Presenter and estimate manager come from methods on this session component, while the
      // other values come from the enclosing component's providers or getters. Each call runs
      // again for every injection.
      OrderReviewActivity_MembersInjector.injectPresenter(instance, getOrderReviewPresenter());
      OrderReviewActivity_MembersInjector.injectActiveMarketProvider(
          instance, DaggerFavorComponent.this.activeMarketProvider.get());
      OrderReviewActivity_MembersInjector.injectEstimateManager(instance, getEstimateManager());
      OrderReviewActivity_MembersInjector.injectMerchantRepository(
          instance, DaggerFavorComponent.this.merchantRepositoryProvider.get());
      OrderReviewActivity_MembersInjector.injectWarningsRepository(
          instance, DaggerFavorComponent.this.getWarningsRepository());
      OrderReviewActivity_MembersInjector.injectIdVerificationData(
          instance, DaggerFavorComponent.this.iDVerificationDataProvider.get());
      OrderReviewActivity_MembersInjector.injectCartManager(
          instance, DaggerFavorComponent.this.provideCartManagerProvider.get());
      // This activity and WhereAreYouActivity are the two targets here that receive the
      // SharedPreferences provider's value.
      OrderReviewActivity_MembersInjector.injectSharedPreferences(
          instance, DaggerFavorComponent.this.provideSharedPrefsProvider.get());
      return instance;
    }

    private OrderEstimateActivity injectOrderEstimateActivity(OrderEstimateActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(
          instance, DaggerFavorComponent.this.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(
          instance, DaggerFavorComponent.this.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(
          instance, DaggerFavorComponent.this.aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(
          instance, DaggerFavorComponent.this.getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(
          instance, DaggerFavorComponent.this.providesFirebaseAnalyticsProvider.get());
      // Only the presenter and the cart manager are added on top of the base fields. The cart
      // manager comes from the same provider OrderReviewActivity uses.
      OrderEstimateActivity_MembersInjector.injectPresenter(instance, getOrderEstimatePresenter());
      OrderEstimateActivity_MembersInjector.injectCartManager(
          instance, DaggerFavorComponent.this.provideCartManagerProvider.get());
      return instance;
    }

    /**
     * The presenter is requested through getPaymentMethodsPresenter(), which
     * PaymentMethodsEditCardActivity also calls. Each activity gets the result of its own call.
     */
    private PaymentMethodsActivity injectPaymentMethodsActivity(PaymentMethodsActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(
          instance, DaggerFavorComponent.this.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(
          instance, DaggerFavorComponent.this.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(
          instance, DaggerFavorComponent.this.aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(
          instance, DaggerFavorComponent.this.getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(
          instance, DaggerFavorComponent.this.providesFirebaseAnalyticsProvider.get());
      PaymentMethodsActivity_MembersInjector.injectPresenter(
          instance, getPaymentMethodsPresenter());
      PaymentMethodsActivity_MembersInjector.injectCardManager(
          instance, DaggerFavorComponent.this.cardManagerProvider.get());
      return instance;
    }

    /**
     * This activity is filled in through AddCardActivity_MembersInjector, so the fields it sets
     * are the ones AddCardActivity declares. The abManager and sessionRepository fields receive
     * separate get() calls on the same providers the base injector just used, so whether they end
     * up holding the same instance depends on how those providers are scoped.
     */
    private PaymentMethodsAddCardActivity injectPaymentMethodsAddCardActivity(
        PaymentMethodsAddCardActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(
          instance, DaggerFavorComponent.this.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(
          instance, DaggerFavorComponent.this.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(
          instance, DaggerFavorComponent.this.aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(
          instance, DaggerFavorComponent.this.getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(
          instance, DaggerFavorComponent.this.providesFirebaseAnalyticsProvider.get());
      AddCardActivity_MembersInjector.injectPresenter(instance, getAddCardPresenter());
      AddCardActivity_MembersInjector.injectAbManager(
          instance, DaggerFavorComponent.this.aBManagerProvider.get());
      AddCardActivity_MembersInjector.injectCardManager(
          instance, DaggerFavorComponent.this.cardManagerProvider.get());
      AddCardActivity_MembersInjector.injectCardIoManager(
          instance, DaggerFavorComponent.this.cardIoManagerProvider.get());
      AddCardActivity_MembersInjector.injectFetchSessionLocation(
          instance, DaggerFavorComponent.this.fetchSessionLocationProvider.get());
      AddCardActivity_MembersInjector.injectLocationProvider(
          instance, DaggerFavorComponent.this.locationProvider.get());
      // This is the only inject method that uses the session-level card count provider. It is read
      // without the outer qualifier because it lives on this session component.
      AddCardActivity_MembersInjector.injectCardCountInteractor(
          instance, cardCountInteractorProvider.get());
      AddCardActivity_MembersInjector.injectSessionRepository(
          instance, DaggerFavorComponent.this.provideSessionRepositoryProvider.get());
      return instance;
    }

    /**
     * Only the personal-info presenter is added beyond the base fields.
     */
    private PersonalInfoActivity injectPersonalInfoActivity(PersonalInfoActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(
          instance, DaggerFavorComponent.this.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(
          instance, DaggerFavorComponent.this.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(
          instance, DaggerFavorComponent.this.aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(
          instance, DaggerFavorComponent.this.getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(
          instance, DaggerFavorComponent.this.providesFirebaseAnalyticsProvider.get());
      PersonalInfoActivity_MembersInjector.injectPresenter(instance, getPersonalInfoPresenter());
      return instance;
    }

    /**
     * Only the edit-phone presenter is added beyond the base fields.
     */
    private EditPhoneNumberActivity injectEditPhoneNumberActivity(
        EditPhoneNumberActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(
          instance, DaggerFavorComponent.this.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(
          instance, DaggerFavorComponent.this.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(
          instance, DaggerFavorComponent.this.aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(
          instance, DaggerFavorComponent.this.getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(
          instance, DaggerFavorComponent.this.providesFirebaseAnalyticsProvider.get());
      EditPhoneNumberActivity_MembersInjector.injectPresenter(
          instance, getEditPhoneNumberPresenter());
      return instance;
    }

    /**
     * This activity gets no presenter. Its category interactor and origin tracker come from the
     * enclosing component, while the impressions manager is built by this session component.
     */
    private AllCategoriesActivity injectAllCategoriesActivity(AllCategoriesActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(
          instance, DaggerFavorComponent.this.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(
          instance, DaggerFavorComponent.this.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(
          instance, DaggerFavorComponent.this.aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(
          instance, DaggerFavorComponent.this.getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(
          instance, DaggerFavorComponent.this.providesFirebaseAnalyticsProvider.get());
      AllCategoriesActivity_MembersInjector.injectCategoryInteractor(
          instance, DaggerFavorComponent.this.getCategoryByIdInteractor());
      AllCategoriesActivity_MembersInjector.injectOriginTracker(
          instance, DaggerFavorComponent.this.getFavorOriginTracker());
      AllCategoriesActivity_MembersInjector.injectImpressionsManager(
          instance, getImpressionsManager());
      return instance;
    }

    /**
     * Only SharedPreferences is added beyond the base fields.
     */
    private WhereAreYouActivity injectWhereAreYouActivity(WhereAreYouActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(
          instance, DaggerFavorComponent.this.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(
          instance, DaggerFavorComponent.this.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(
          instance, DaggerFavorComponent.this.aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(
          instance, DaggerFavorComponent.this.getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(
          instance, DaggerFavorComponent.this.providesFirebaseAnalyticsProvider.get());
      WhereAreYouActivity_MembersInjector.injectSharedPreferences(
          instance, DaggerFavorComponent.this.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * This target is not an activity, so it gets no BaseActivity fields. It receives the anonymous
     * session interactor together with both the anonymous and the regular request interceptor,
     * which lets it hold both before it is known which one applies.
     */
    private FavorApp.AppSessionDependencies injectAppSessionDependencies(
        FavorApp.AppSessionDependencies instance) {
      FavorApp_AppSessionDependencies_MembersInjector.injectCreateAnonymousSessionInteractor(
          instance, createAnonymousSessionInteractorProvider.get());
      FavorApp_AppSessionDependencies_MembersInjector.injectFavorAnonymousRequestInterceptor(
          instance, DaggerFavorComponent.this.favorAnonymousRequestInterceptorProvider.get());
      FavorApp_AppSessionDependencies_MembersInjector.injectFavorRequestInterceptor(
          instance, DaggerFavorComponent.this.provideFavorRequestInterceptorProvider.get());
      return instance;
    }

    /**
     * Only the help presenter is added beyond the base fields.
     */
    private HelpTopicsActivity injectHelpTopicsActivity(HelpTopicsActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(
          instance, DaggerFavorComponent.this.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(
          instance, DaggerFavorComponent.this.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(
          instance, DaggerFavorComponent.this.aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(
          instance, DaggerFavorComponent.this.getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(
          instance, DaggerFavorComponent.this.providesFirebaseAnalyticsProvider.get());
      HelpTopicsActivity_MembersInjector.injectPresenter(instance, getHelpPresenter());
      return instance;
    }

    /**
     * Both this activity and HelpTopicDetailsActivity get a contact menu from
     * getFavorBottomSheetContactMenu(). Each injection makes its own call.
     */
    private OrderDetailsActivity injectOrderDetailsActivity(OrderDetailsActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(
          instance, DaggerFavorComponent.this.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(
          instance, DaggerFavorComponent.this.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(
          instance, DaggerFavorComponent.this.aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(
          instance, DaggerFavorComponent.this.getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(
          instance, DaggerFavorComponent.this.providesFirebaseAnalyticsProvider.get());
      OrderDetailsActivity_MembersInjector.injectPresenter(instance, getOrderDetailsPresenter());
      OrderDetailsActivity_MembersInjector.injectOrderInteractor(
          instance, DaggerFavorComponent.this.getOrderInteractor());
      OrderDetailsActivity_MembersInjector.injectFavorBottomSheetContactMenu(
          instance, getFavorBottomSheetContactMenu());
      return instance;
    }

    /**
     * This sets the presenter and then the contact menu, in the same order OrderDetailsActivity
     * uses.
     */
    private HelpTopicDetailsActivity injectHelpTopicDetailsActivity(
        HelpTopicDetailsActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(
          instance, DaggerFavorComponent.this.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(
          instance, DaggerFavorComponent.this.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(
          instance, DaggerFavorComponent.this.aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(
          instance, DaggerFavorComponent.this.getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(
          instance, DaggerFavorComponent.this.providesFirebaseAnalyticsProvider.get());
      HelpTopicDetailsActivity_MembersInjector.injectPresenter(
          instance, getHelpTopicPresenter());
      HelpTopicDetailsActivity_MembersInjector.injectFavorBottomSheetContactMenu(
          instance, getFavorBottomSheetContactMenu());
      return instance;
    }

    /**
     * Only the profile presenter is added beyond the base fields.
     */
    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(
          instance, DaggerFavorComponent.this.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(
          instance, DaggerFavorComponent.this.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(
          instance, DaggerFavorComponent.this.aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(
          instance, DaggerFavorComponent.this.getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(
          instance, DaggerFavorComponent.this.providesFirebaseAnalyticsProvider.get());
      ProfileActivity_MembersInjector.injectPresenter(instance, getProfilePresenter());
      return instance;
    }

    /**
     * Here the card manager is injected before the presenter, the reverse of
     * PaymentMethodsActivity. Both values come from the same sources as in that method.
     */
    private PaymentMethodsEditCardActivity injectPaymentMethodsEditCardActivity(
        PaymentMethodsEditCardActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(
          instance, DaggerFavorComponent.this.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(
          instance, DaggerFavorComponent.this.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(
          instance, DaggerFavorComponent.this.aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(
          instance, DaggerFavorComponent.this.getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(
          instance, DaggerFavorComponent.this.providesFirebaseAnalyticsProvider.get());
      PaymentMethodsEditCardActivity_MembersInjector.injectCardManager(
          instance, DaggerFavorComponent.this.cardManagerProvider.get());
      PaymentMethodsEditCardActivity_MembersInjector.injectPresenter(
          instance, getPaymentMethodsPresenter());
      return instance;
    }
  }
}
