package com.nortavo.neighborfavor;

import android.content.SharedPreferences;
import android.util.DisplayMetrics;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.nortavo.neighborfavor.bl.discover.interactors.PreAskEtaInteractor;
import com.nortavo.neighborfavor.bl.order.CartManager;
import com.nortavo.neighborfavor.bl.order.EstimateManager;
import com.nortavo.neighborfavor.di.SessionComponent;
import com.nortavo.neighborfavor.feature.biometrics.BiometricsPresenter;
import com.nortavo.neighborfavor.feature.biometrics.EnableBiometricsActivity;
import com.nortavo.neighborfavor.feature.biometrics.mfa.LoginMfaFragment;
import com.nortavo.neighborfavor.feature.biometrics.mfa.LoginMfaFragment_MembersInjector;
import com.nortavo.neighborfavor.feature.receipt.PhysicalReceiptActivity;
import com.nortavo.neighborfavor.feature.receipt.order_summary.OrderSummaryActivity;
import com.nortavo.neighborfavor.feature.receipt.order_summary.OrderSummaryActivity_MembersInjector;
import com.nortavo.neighborfavor.io.ab.ABManager;
import com.nortavo.neighborfavor.io.ab.FeatureFlagInteractor;
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider;
import com.nortavo.neighborfavor.io.repositories.merchant.MenuRepository;
import com.nortavo.neighborfavor.io.repositories.merchant.MerchantRepository;
import com.nortavo.neighborfavor.io.repositories.session.LocationProvider;
import com.nortavo.neighborfavor.io.repositories.session.SessionRepository;
import com.nortavo.neighborfavor.network.service.CartService;
import com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.BaseFragment_MembersInjector;
import com.nortavo.neighborfavor.ui.address.change_address.SearchAddressActivity;
import com.nortavo.neighborfavor.ui.address.change_address.SearchAddressActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.address.saved.SavedAddressActivity;
import com.nortavo.neighborfavor.ui.address.saved.SavedAddressActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.base.ViewContainer;
import com.nortavo.neighborfavor.ui.main.catalog.discover.MerchantEtaManager;
import com.nortavo.neighborfavor.ui.main.catalog.discover.MerchantListActivity;
import com.nortavo.neighborfavor.ui.main.catalog.discover.MerchantListActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.main.catalog.discover.MerchantListComponent;
import com.nortavo.neighborfavor.ui.main.catalog.discover.MerchantListModule;
import com.nortavo.neighborfavor.ui.main.catalog.discover.MerchantListPresenter;
import com.nortavo.neighborfavor.ui.main.catalog.interactors.CartUpdateInteractor;
import com.nortavo.neighborfavor.ui.main.catalog.interactors.CartUpdateInteractor_Factory;
import com.nortavo.neighborfavor.ui.order.id_verification.CameraAccessRequiredActivity;
import com.nortavo.neighborfavor.ui.order.id_verification.CameraAccessRequiredActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.order.id_verification.CameraActivity;
import com.nortavo.neighborfavor.ui.order.id_verification.CameraActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.order.id_verification.IDVerificationData;
import com.nortavo.neighborfavor.ui.order.interactors.OrderFlowInteractor;
import com.nortavo.neighborfavor.ui.order.item_modification.EditCartItemActivity;
import com.nortavo.neighborfavor.ui.order.menu.MenuActivity;
import com.nortavo.neighborfavor.ui.order.menu.MenuPresenter;
import com.nortavo.neighborfavor.ui.order.menu.NoMenuActivity;
import com.nortavo.neighborfavor.ui.order.menu.WebMenuActivity;
import com.nortavo.neighborfavor.ui.order.menu.WebMenuActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.order.menu.interactors.MealsForMerchantInteractor;
import com.nortavo.neighborfavor.ui.order.menu.interactors.MenuComponent;
import com.nortavo.neighborfavor.ui.order.menu.interactors.MenuModule;
import com.nortavo.neighborfavor.ui.order.menu.interactors.MenuModule_ProvidesMenuPresenterFactory;
import com.nortavo.neighborfavor.ui.order.shopping_preference.ShoppingPreferenceActivity;
import com.nortavo.neighborfavor.ui.order.shopping_preference.ShoppingPreferenceActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.order.warning.GroceryWarningActivity;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Each field holds a Provider, not a value. get() may return a shared or a new object, depending
 * on how that binding was set up.
 */
public final class DaggerFavorComponent implements FavorComponent {
  private Provider<ABManager> aBManagerProvider;

  private Provider<FavorAuthKeyProvider> favorAuthKeyProvider;

  private Provider<FeatureFlagInteractor> featureFlagInteractorProvider;

  private Provider<IDVerificationData> iDVerificationDataProvider;

  private Provider<LocationProvider> locationProvider;

  private Provider<MenuRepository> menuRepositoryProvider;

  private Provider<MerchantRepository> merchantRepositoryProvider;

  private Provider<CartManager> provideCartManagerProvider;

  private Provider<DisplayMetrics> provideDisplayMetricsProvider;

  private Provider<SessionRepository> provideSessionRepositoryProvider;

  private Provider<SharedPreferences> provideSharedPrefsProvider;

  private Provider<CartService> providesCartServiceProvider;

  private Provider<FirebaseAnalytics> providesFirebaseAnalyticsProvider;

  private Provider<ViewContainer> viewContainerProvider;

  /**
   * As an inner class it reads the outer component's providers directly. Its own providers are
   * visible to MenuComponentImpl and MerchantListComponentImpl, which are nested inside it.
   */
  private final class SessionComponentImpl implements SessionComponent {
    private Provider<MealsForMerchantInteractor> mealsForMerchantInteractorProvider;

    private Provider<OrderFlowInteractor> orderFlowInteractorProvider;

    private Provider<EstimateManager> estimateManagerProvider;

    private Provider<MerchantEtaManager> merchantEtaManagerProvider;

    private final class MenuComponentImpl implements MenuComponent {
      private Provider<CartUpdateInteractor> cartUpdateInteractorProvider;

      private Provider<MenuPresenter> providesMenuPresenterProvider;

      /**
       * Providers are set up in the constructor, so they exist before any inject call. The module
       * is only passed through to the presenter factory and is not kept as a field.
       */
      private MenuComponentImpl(MenuModule menuModuleParam) {

        initialize(menuModuleParam);

      }

      private void initialize(final MenuModule menuModuleParam) {
        // This provider has no DoubleCheck, so each get() gives a new CartUpdateInteractor. In
        // practice it is read when the scoped presenter is first built, so one presenter holds one
        // interactor.
        this.cartUpdateInteractorProvider = CartUpdateInteractor_Factory.create(locationProvider, favorAuthKeyProvider, providesCartServiceProvider);
        this.providesMenuPresenterProvider = DoubleCheck.provider(MenuModule_ProvidesMenuPresenterFactory.create(menuModuleParam, mealsForMerchantInteractorProvider, orderFlowInteractorProvider, estimateManagerProvider, merchantRepositoryProvider, provideSessionRepositoryProvider, provideCartManagerProvider, menuRepositoryProvider, cartUpdateInteractorProvider));
      }

      @Override
      public void inject(final MenuActivity activity) {
        injectMenuActivity(activity);
      }

      @Override
      public void inject(final NoMenuActivity activity) {
        injectNoMenuActivity(activity);
      }

      @Override
      public void inject(EditCartItemActivity editCartItemActivity) {
        injectEditCartItemActivity(editCartItemActivity);
      }
    }

    private final class MerchantListComponentImpl implements MerchantListComponent {
      /**
       * The module parameter is neither stored nor used; everything here comes from providers of
       * the enclosing components.
       */
      private MerchantListComponentImpl(MerchantListModule merchantListModuleParam) {

      }

      private PreAskEtaInteractor getPreAskEtaInteractor() {
        // The three dependencies are read from their providers when this is called, not when the
        // component is built, so each activity gets whatever those bindings hand out at that
        // moment.
        return new PreAskEtaInteractor(merchantRepositoryProvider.get(), favorAuthKeyProvider.get(), locationProvider.get());
      }

      private MerchantListPresenter getMerchantListPresenter() {
        // A new presenter and a new PreAskEtaInteractor are built on every call, so each
        // MerchantListActivity gets its own rather than a shared one.
        return new MerchantListPresenter(
            getPreAskEtaInteractor()
        );
      }

      @Override
      public void inject(final MerchantListActivity activity) {
        injectMerchantListActivity(activity);
      }

      /**
       * Base-class members are filled before the screen-specific ones, the same order as the other
       * activity injectors. The instance is changed in place and returned as is.
       */
      private MerchantListActivity injectMerchantListActivity(MerchantListActivity instance) {
        BaseActivity_MembersInjector.injectViewContainer(instance, viewContainerProvider.get());
        BaseActivity_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
        BaseActivity_MembersInjector.injectAbManager(instance, aBManagerProvider.get());
        // The qualified this names the enclosing instance that supplies each value: the app-level
        // component for analytics, order and origin tracking, and the session component for
        // impressions.
        BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, DaggerFavorComponent.this.getAnalyticsEventManager());
        BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, providesFirebaseAnalyticsProvider.get());
        MerchantListActivity_MembersInjector.injectPresenter(instance, getMerchantListPresenter());
        MerchantListActivity_MembersInjector.injectOrderInteractor(instance, DaggerFavorComponent.this.getOrderInteractor());
        MerchantListActivity_MembersInjector.injectFavorOriginTracker(instance, DaggerFavorComponent.this.getFavorOriginTracker());
        MerchantListActivity_MembersInjector.injectImpressionsManager(instance, SessionComponentImpl.this.getImpressionsManager());
        // The session-level provider is read on every injection, so whether activities share a
        // MerchantEtaManager depends on that binding, not on this method.
        MerchantListActivity_MembersInjector.injectMerchantEtaManager(instance, merchantEtaManagerProvider.get());
        return instance;
      }
    }

    /**
     * Only the base activity members are set here; this screen takes nothing of its own.
     */
    private GroceryWarningActivity injectGroceryWarningActivity(GroceryWarningActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(instance, viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(instance, aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, providesFirebaseAnalyticsProvider.get());
      return instance;
    }

    private CameraActivity injectCameraActivity(CameraActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(instance, viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(instance, aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, providesFirebaseAnalyticsProvider.get());
      // Display metrics and ID verification data are read once at injection; values that change
      // later are not pushed to an activity that already exists.
      CameraActivity_MembersInjector.injectDisplayMetrics(instance, provideDisplayMetricsProvider.get());
      CameraActivity_MembersInjector.injectIdVerificationData(instance, iDVerificationDataProvider.get());
      return instance;
    }

    private CameraAccessRequiredActivity injectCameraAccessRequiredActivity(
        CameraAccessRequiredActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(instance, viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(instance, aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, providesFirebaseAnalyticsProvider.get());
      // This screen receives the CartManager binding, the same one the menu presenter is given.
      CameraAccessRequiredActivity_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
      return instance;
    }

    private WebMenuActivity injectWebMenuActivity(WebMenuActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(instance, viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(instance, aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, providesFirebaseAnalyticsProvider.get());
      WebMenuActivity_MembersInjector.injectPresenter(instance, getWebMenuPresenter());
      return instance;
    }

    private SearchAddressActivity injectSearchAddressActivity(SearchAddressActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(instance, viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(instance, aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, providesFirebaseAnalyticsProvider.get());
      SearchAddressActivity_MembersInjector.injectSearchAddressPresenter(instance, getSearchAddressPresenter());
      // SharedPreferences and the CartManager are injected next to the presenter, so this activity
      // can use them without going through it.
      SearchAddressActivity_MembersInjector.injectSharedPreferences(instance, provideSharedPrefsProvider.get());
      SearchAddressActivity_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
      return instance;
    }

    private SavedAddressActivity injectSavedAddressActivity(SavedAddressActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(instance, viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(instance, aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, providesFirebaseAnalyticsProvider.get());
      // The presenter comes from a getter that runs on every injection.
      SavedAddressActivity_MembersInjector.injectSavedAddressPresenter(instance, getSavedAddressPresenter());
      return instance;
    }

    private ShoppingPreferenceActivity injectShoppingPreferenceActivity(
        ShoppingPreferenceActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(instance, viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(instance, aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, providesFirebaseAnalyticsProvider.get());
      ShoppingPreferenceActivity_MembersInjector.injectShoppingPreferencePresenter(instance, getShoppingPreferencePresenter());
      return instance;
    }

    private OrderSummaryActivity injectOrderSummaryActivity(OrderSummaryActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(instance, viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(instance, aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, providesFirebaseAnalyticsProvider.get());
      OrderSummaryActivity_MembersInjector.injectPresenter(instance, getOrderSummaryPresenter());
      return instance;
    }

    /**
     * Like the other receipt and warning screens, this gets only the base activity members.
     */
    private PhysicalReceiptActivity injectPhysicalReceiptActivity(
        PhysicalReceiptActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(instance, viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(instance, aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, providesFirebaseAnalyticsProvider.get());
      return instance;
    }

    private EnableBiometricsActivity injectEnableBiometricsActivity(
        EnableBiometricsActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(instance, viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(instance, aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, providesFirebaseAnalyticsProvider.get());
      return instance;
    }

    /**
     * Fragments take a different set of base members than activities: a FeatureFlagInteractor, but
     * no ViewContainer or FirebaseAnalytics.
     */
    private LoginMfaFragment injectLoginMfaFragment(LoginMfaFragment instance) {
      BaseFragment_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
      BaseFragment_MembersInjector.injectAbManager(instance, aBManagerProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagInteractor(instance, featureFlagInteractorProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsEventManager(instance, getAnalyticsEventManager());
      LoginMfaFragment_MembersInjector.injectLoginMfaPresenter(instance, getLoginMfaPresenter());
      // The presenter is built directly instead of through a provider, so every LoginMfaFragment
      // gets a new BiometricsPresenter.
      LoginMfaFragment_MembersInjector.injectBiometricsPresenter(instance, new BiometricsPresenter());
      return instance;
    }
  }
}
