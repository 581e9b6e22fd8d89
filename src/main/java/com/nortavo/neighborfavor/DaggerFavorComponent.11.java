package com.nortavo.neighborfavor;

import android.content.SharedPreferences;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.nortavo.neighborfavor.bl.analytics.AnalyticsModule;
import com.nortavo.neighborfavor.bl.discover.interactors.PreAskEtaInteractor;
import com.nortavo.neighborfavor.bl.order.CartManager;
import com.nortavo.neighborfavor.bl.search.SearchRepository;
import com.nortavo.neighborfavor.bl.spotlight.interactors.FetchSpotlightInteractor;
import com.nortavo.neighborfavor.di.ApplicationModule;
import com.nortavo.neighborfavor.di.SessionComponent;
import com.nortavo.neighborfavor.feature.displayContent.DiscoverFragment;
import com.nortavo.neighborfavor.feature.displayContent.DiscoverFragment_MembersInjector;
import com.nortavo.neighborfavor.feature.displayContent.DiscoverPresenter;
import com.nortavo.neighborfavor.io.ServicesModule;
import com.nortavo.neighborfavor.io.ab.ABManager;
import com.nortavo.neighborfavor.io.ab.FeatureFlagInteractor;
import com.nortavo.neighborfavor.io.analytics.platforms.BrazeInAppMessageManager;
import com.nortavo.neighborfavor.io.net.BranchService;
import com.nortavo.neighborfavor.io.net.ReleaseNetworkingModule;
import com.nortavo.neighborfavor.io.net.favor.ApiModule;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule;
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider;
import com.nortavo.neighborfavor.io.net.favor.transformers.TransformersModule;
import com.nortavo.neighborfavor.io.repositories.active_market.ActiveMarketProvider;
import com.nortavo.neighborfavor.io.repositories.favor.FavorRepository;
import com.nortavo.neighborfavor.io.repositories.merchant.MerchantRepository;
import com.nortavo.neighborfavor.io.repositories.session.LocationProvider;
import com.nortavo.neighborfavor.io.repositories.session.SessionRepository;
import com.nortavo.neighborfavor.io.repositories.spotlight.SpotlightRepository;
import com.nortavo.neighborfavor.navigation.DeeplinkRouter;
import com.nortavo.neighborfavor.navigation.NavigationModule;
import com.nortavo.neighborfavor.network.interactor.DeviceInteractor;
import com.nortavo.neighborfavor.network.service.CoreService;
import com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.BaseFragment_MembersInjector;
import com.nortavo.neighborfavor.ui.base.ViewContainer;
import com.nortavo.neighborfavor.ui.favor.earn_free_food_modal.EarnFreeFoodComponent;
import com.nortavo.neighborfavor.ui.favor.earn_free_food_modal.EarnFreeFoodModal;
import com.nortavo.neighborfavor.ui.favor.earn_free_food_modal.EarnFreeFoodModal_MembersInjector;
import com.nortavo.neighborfavor.ui.favor.earn_free_food_modal.EarnFreeFoodModule;
import com.nortavo.neighborfavor.ui.main.catalog.CatalogComponent;
import com.nortavo.neighborfavor.ui.main.catalog.MainPagerActivity;
import com.nortavo.neighborfavor.ui.main.catalog.MainPagerActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.main.catalog.interactors.CatalogModule;
import com.nortavo.neighborfavor.ui.main.catalog.interactors.GetUserFavorCountInteractor;
import com.nortavo.neighborfavor.ui.main.catalog.interactors.SearchInteractor;
import com.nortavo.neighborfavor.ui.main.catalog.interactors.UpsertPushTokenInteractor;
import com.nortavo.neighborfavor.ui.main.catalog.spotlight.DiscoverEtaManager;
import com.nortavo.neighborfavor.ui.main.catalog.spotlight.DiscoverEtaManager_Factory;
import com.nortavo.neighborfavor.ui.main.catalog.spotlight.SearchEtaManager;
import com.nortavo.neighborfavor.ui.main.catalog.spotlight.SearchEtaManager_Factory;
import com.nortavo.neighborfavor.ui.order.id_verification.IDVerificationData;
import com.nortavo.neighborfavor.ui.order.item_modification.EditCartItemActivity;
import com.nortavo.neighborfavor.ui.order.item_modification.EditCartItemActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.order.menu.MenuActivity;
import com.nortavo.neighborfavor.ui.order.menu.MenuActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.order.menu.MenuPresenter;
import com.nortavo.neighborfavor.ui.order.menu.NoMenuActivity;
import com.nortavo.neighborfavor.ui.order.menu.NoMenuActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.order.menu.interactors.MenuComponent;
import com.nortavo.neighborfavor.ui.order.search_screen.SearchFragment;
import com.nortavo.neighborfavor.ui.order.search_screen.SearchFragment_MembersInjector;
import com.nortavo.neighborfavor.ui.order.search_screen.SearchPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The root component. Its providers serve every nested component, so any change to one of these
 * fields reaches every screen injected here.
 */
public final class DaggerFavorComponent implements FavorComponent {
  private Provider<FavorAuthKeyProvider> favorAuthKeyProvider;

  private Provider<ViewContainer> viewContainerProvider;

  private Provider<SessionRepository> provideSessionRepositoryProvider;

  private Provider<ABManager> aBManagerProvider;

  private Provider<FirebaseAnalytics> providesFirebaseAnalyticsProvider;

  private Provider<IDVerificationData> iDVerificationDataProvider;

  private Provider<CartManager> provideCartManagerProvider;

  private Provider<SharedPreferences> provideSharedPrefsProvider;

  private Provider<BranchService> providePublicRequestApiProvider;

  private Provider<ActiveMarketProvider> activeMarketProvider;

  private Provider<BrazeInAppMessageManager> brazeInAppMessageManagerProvider;

  private Provider<CoreService> provideCoreServiceProvider;

  private Provider<LocationProvider> locationProvider;

  private Provider<SearchRepository> searchRepositoryProvider;

  private Provider<MerchantRepository> merchantRepositoryProvider;

  private Provider<SpotlightRepository> spotlightRepositoryProvider;

  private Provider<DeeplinkRouter> provideDeeplinkRouterProvider;

  private Provider<FavorRepository> favorRepositoryProvider;

  private Provider<FeatureFlagInteractor> featureFlagInteractorProvider;

  /**
   * Create this through the component's builder entry point. The only setter is
   * applicationModule(...), and every other module is built with its default constructor.
   */
  public static final class Builder {
    private ReleaseApplicationModule releaseApplicationModule;

    private ApplicationModule applicationModule;

    private ServicesModule servicesModule;

    private TransformersModule transformersModule;

    private NavigationModule navigationModule;

    private AnalyticsModule analyticsModule;

    private ReleaseApiModule releaseApiModule;

    private ApiModule apiModule;

    private ReleaseNetworkingModule releaseNetworkingModule;

    private Builder() {}

    /**
     * Every module except applicationModule is optional and falls back to a fresh no-argument
     * instance. A module set on the Builder is used as is. The constructor takes the modules in
     * the order shown here, not the order of the fields.
     */
    public FavorComponent build() {
      if (releaseApplicationModule == null) {
        this.releaseApplicationModule = new ReleaseApplicationModule();
      }
      // applicationModule is the only module with no default; build() throws IllegalStateException
      // if applicationModule(...) was never called, so set it before calling build().
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      if (navigationModule == null) {
        this.navigationModule = new NavigationModule();
      }
      if (servicesModule == null) {
        this.servicesModule = new ServicesModule();
      }
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (transformersModule == null) {
        this.transformersModule = new TransformersModule();
      }
      if (releaseNetworkingModule == null) {
        this.releaseNetworkingModule = new ReleaseNetworkingModule();
      }
      if (releaseApiModule == null) {
        this.releaseApiModule = new ReleaseApiModule();
      }
      return new DaggerFavorComponent(releaseApplicationModule, applicationModule, navigationModule,
          servicesModule, analyticsModule, apiModule, transformersModule, releaseNetworkingModule,
          releaseApiModule);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // Passing null fails at once with a NullPointerException, so a null module cannot reach
      // build() and be taken as "not set".
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }

  /**
   * Session-level bindings. Its nested components reach app-wide providers through
   * DaggerFavorComponent.this and session bindings through SessionComponentImpl.this.
   */
  private final class SessionComponentImpl implements SessionComponent {
    private Provider<UpsertPushTokenInteractor> upsertPushTokenInteractorProvider;

    /**
     * MenuActivity and NoMenuActivity both take their presenter from
     * providesMenuPresenterProvider.
     */
    private final class MenuComponentImpl implements MenuComponent {
      private Provider<MenuPresenter> providesMenuPresenterProvider;

      /**
       * The BaseActivity members come first, then the menu screen's presenter, ID-verification
       * data, cart and preferences.
       */
      private MenuActivity injectMenuActivity(MenuActivity instance) {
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
        MenuActivity_MembersInjector.injectPresenter(
            instance, providesMenuPresenterProvider.get());
        MenuActivity_MembersInjector.injectIdVerificationData(
            instance, DaggerFavorComponent.this.iDVerificationDataProvider.get());
        MenuActivity_MembersInjector.injectCartManager(
            instance, DaggerFavorComponent.this.provideCartManagerProvider.get());
        MenuActivity_MembersInjector.injectSharedPreferences(
            instance, DaggerFavorComponent.this.provideSharedPrefsProvider.get());
        return instance;
      }

      /**
       * This matches injectMenuActivity and also adds the ActiveMarketProvider.
       */
      private NoMenuActivity injectNoMenuActivity(NoMenuActivity instance) {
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
        NoMenuActivity_MembersInjector.injectPresenter(
            instance, providesMenuPresenterProvider.get());
        NoMenuActivity_MembersInjector.injectActiveMarketProvider(
            instance, DaggerFavorComponent.this.activeMarketProvider.get());
        NoMenuActivity_MembersInjector.injectIdVerificationData(
            instance, DaggerFavorComponent.this.iDVerificationDataProvider.get());
        NoMenuActivity_MembersInjector.injectCartManager(
            instance, DaggerFavorComponent.this.provideCartManagerProvider.get());
        NoMenuActivity_MembersInjector.injectSharedPreferences(
            instance, DaggerFavorComponent.this.provideSharedPrefsProvider.get());
        return instance;
      }

      /**
       * Only the CartManager is added on top of the BaseActivity members. This screen gets no
       * presenter.
       */
      private EditCartItemActivity injectEditCartItemActivity(EditCartItemActivity instance) {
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
        EditCartItemActivity_MembersInjector.injectCartManager(
            instance, DaggerFavorComponent.this.provideCartManagerProvider.get());
        return instance;
      }
    }

    /**
     * The constructor takes an EarnFreeFoodModule, but every binding here comes from the outer
     * components.
     */
    private final class EarnFreeFoodComponentImpl implements EarnFreeFoodComponent {
      private EarnFreeFoodComponentImpl(EarnFreeFoodModule earnFreeFoodModule) {}

      @Override
      public void inject(EarnFreeFoodModal earnFreeFoodModal) {
        injectEarnFreeFoodModal(earnFreeFoodModal);
      }

      private EarnFreeFoodModal injectEarnFreeFoodModal(EarnFreeFoodModal instance) {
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
        // The share interactor is a session-level binding, taken from the enclosing
        // SessionComponentImpl.
        EarnFreeFoodModal_MembersInjector.injectFetchShareInteractor(
            instance, SessionComponentImpl.this.getFetchShareInteractor());
        return instance;
      }
    }

    /**
     * Bindings for the main pager, search and discover screens. It is an inner class of
     * SessionComponentImpl, so it reads app-wide providers through DaggerFavorComponent.this and
     * session-level ones through SessionComponentImpl.this.
     */
    private final class CatalogComponentImpl implements CatalogComponent {
      private Provider<DiscoverEtaManager> discoverEtaManagerProvider;

      private Provider<SearchEtaManager> searchEtaManagerProvider;

      private CatalogComponentImpl(CatalogModule mainModule) {
        initialize(mainModule);
      }

      /**
       * Builds a new interactor on every call, with nothing cached. Each MainPagerActivity
       * injection gets its own instance over the providers of the outer component.
       */
      private GetUserFavorCountInteractor getGetUserFavorCountInteractor() {
        return new GetUserFavorCountInteractor(
            DaggerFavorComponent.this.favorAuthKeyProvider.get(),
            DaggerFavorComponent.this.favorRepositoryProvider.get());
      }

      private DeviceInteractor getDeviceInteractor() {
        return new DeviceInteractor(
            DaggerFavorComponent.this.provideCoreServiceProvider.get(),
            DaggerFavorComponent.this.provideSharedPrefsProvider.get(),
            DaggerFavorComponent.this.provideSessionRepositoryProvider.get());
      }

      private SearchInteractor getSearchInteractor() {
        return new SearchInteractor(
            DaggerFavorComponent.this.favorAuthKeyProvider.get(),
            DaggerFavorComponent.this.locationProvider.get(), DaggerFavorComponent.this.searchRepositoryProvider.get());
      }

      /**
       * Called once by each presenter getter, so a SearchPresenter and a DiscoverPresenter never
       * share a PreAskEtaInteractor.
       */
      private PreAskEtaInteractor getPreAskEtaInteractor() {
        return new PreAskEtaInteractor(
            DaggerFavorComponent.this.merchantRepositoryProvider.get(),
            DaggerFavorComponent.this.favorAuthKeyProvider.get(),
            DaggerFavorComponent.this.locationProvider.get());
      }

      /**
       * A new presenter, with a new SearchInteractor and PreAskEtaInteractor, is built for each
       * SearchFragment injection. Presenter state does not carry over between fragment instances.
       */
      private SearchPresenter getSearchPresenter() {
        return new SearchPresenter(
            getSearchInteractor(),
            DaggerFavorComponent.this.discoverProvider(),
            DaggerFavorComponent.this.provideSessionRepositoryProvider.get(),
            DaggerFavorComponent.this.getCategoryByIdInteractor(),
            DaggerFavorComponent.this.getOrderInteractor(),
            getPreAskEtaInteractor());
      }

      private FetchSpotlightInteractor getFetchSpotlightInteractor() {
        return new FetchSpotlightInteractor(
            DaggerFavorComponent.this.favorAuthKeyProvider.get(),
            DaggerFavorComponent.this.locationProvider.get(), DaggerFavorComponent.this.spotlightRepositoryProvider.get());
      }

      /**
       * A new presenter is built for each DiscoverFragment injection, in the same way as
       * getSearchPresenter(). The argument order must match the DiscoverPresenter constructor.
       * Several arguments are repositories or interactors that could be swapped without a type
       * error if two shared a type.
       */
      private DiscoverPresenter getDiscoverPresenter() {
        return new DiscoverPresenter(
            getFetchSpotlightInteractor(),
            DaggerFavorComponent.this.merchantRepositoryProvider.get(),
            DaggerFavorComponent.this.provideSessionRepositoryProvider.get(),
            DaggerFavorComponent.this.getOrderInteractor(),
            DaggerFavorComponent.this.getCategoryByIdInteractor(),
            DaggerFavorComponent.this.provideDeeplinkRouterProvider.get(),
            DaggerFavorComponent.this.providePublicRequestApiProvider.get(),
            getPreAskEtaInteractor());
      }

      private void initialize(final CatalogModule mainModule) {
        // DoubleCheck caches the first instance, so each CatalogComponentImpl holds at most one
        // SearchEtaManager. Every SearchFragment injected through that component gets the same
        // one, and a new CatalogComponentImpl starts a new one.
        this.searchEtaManagerProvider =
            DoubleCheck.provider(SearchEtaManager_Factory.create());

        // Same caching as above: one DiscoverEtaManager per CatalogComponentImpl, shared by every
        // DiscoverFragment injected through it.
        this.discoverEtaManagerProvider =
            DoubleCheck.provider(DiscoverEtaManager_Factory.create());
      }

      @Override
      public void inject(MainPagerActivity mainPagerActivity) {
        injectMainPagerActivity(mainPagerActivity);
      }

      @Override
      public void inject(SearchFragment searchFragment) {
        injectSearchFragment(searchFragment);
      }

      @Override
      public void inject(DiscoverFragment discoverFragment) {
        injectDiscoverFragment(discoverFragment);
      }

      /**
       * The BaseActivity members are set first, then the MainPagerActivity ones. Each value comes
       * from its own get(), so the order only matters if a setter reads another field.
       */
      private MainPagerActivity injectMainPagerActivity(MainPagerActivity instance) {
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
        MainPagerActivity_MembersInjector.injectFavorsCountInteractor(
            instance, getGetUserFavorCountInteractor());
        MainPagerActivity_MembersInjector.injectOrderInteractor(
            instance, DaggerFavorComponent.this.getOrderInteractor());
        // The push-token interactor is a session-level binding, read from the enclosing
        // SessionComponentImpl and not built here.
        MainPagerActivity_MembersInjector.injectPushTokenInteractor(
            instance, SessionComponentImpl.this.upsertPushTokenInteractorProvider.get());
        // MainPagerActivity gets an ABManager of its own as well as the BaseActivity one. Both
        // come from aBManagerProvider, so they stay tied to the same binding.
        MainPagerActivity_MembersInjector.injectAbManager(
            instance, DaggerFavorComponent.this.aBManagerProvider.get());
        MainPagerActivity_MembersInjector.injectDeviceInteractor(
            instance, getDeviceInteractor());
        return instance;
      }

      /**
       * Fragments go through BaseFragment_MembersInjector. Unlike activities, they get a
       * FeatureFlagInteractor and no ViewContainer or FirebaseAnalytics.
       */
      private SearchFragment injectSearchFragment(SearchFragment instance) {
        BaseFragment_MembersInjector.injectSessionRepository(
            instance, DaggerFavorComponent.this.provideSessionRepositoryProvider.get());
        BaseFragment_MembersInjector.injectAbManager(
            instance, DaggerFavorComponent.this.aBManagerProvider.get());
        BaseFragment_MembersInjector.injectFeatureFlagInteractor(
            instance, DaggerFavorComponent.this.featureFlagInteractorProvider.get());
        BaseFragment_MembersInjector.injectAnalyticsEventManager(
            instance, DaggerFavorComponent.this.getAnalyticsEventManager());
        SearchFragment_MembersInjector.injectPresenter(
            instance, getSearchPresenter());
        SearchFragment_MembersInjector.injectFavorOriginTracker(
            instance, DaggerFavorComponent.this.getFavorOriginTracker());
        SearchFragment_MembersInjector.injectImpressionsManager(
            instance, SessionComponentImpl.this.getImpressionsManager());
        // This is the cached SearchEtaManager of this component, not a new instance.
        SearchFragment_MembersInjector.injectSearchEtaManager(
            instance, searchEtaManagerProvider.get());
        return instance;
      }

      private DiscoverFragment injectDiscoverFragment(DiscoverFragment instance) {
        BaseFragment_MembersInjector.injectSessionRepository(
            instance, DaggerFavorComponent.this.provideSessionRepositoryProvider.get());
        BaseFragment_MembersInjector.injectAbManager(
            instance, DaggerFavorComponent.this.aBManagerProvider.get());
        BaseFragment_MembersInjector.injectFeatureFlagInteractor(
            instance, DaggerFavorComponent.this.featureFlagInteractorProvider.get());
        BaseFragment_MembersInjector.injectAnalyticsEventManager(
            instance, DaggerFavorComponent.this.getAnalyticsEventManager());
        DiscoverFragment_MembersInjector.injectSharedPreferences(
            instance, DaggerFavorComponent.this.provideSharedPrefsProvider.get());
        DiscoverFragment_MembersInjector.injectBrazeInAppMessageManager(
            instance, DaggerFavorComponent.this.brazeInAppMessageManagerProvider.get());
        DiscoverFragment_MembersInjector.injectPresenter(
            instance, getDiscoverPresenter());
        DiscoverFragment_MembersInjector.injectWarningsRepository(
            instance, DaggerFavorComponent.this.getWarningsRepository());
        DiscoverFragment_MembersInjector.injectFavorOriginTracker(
            instance, DaggerFavorComponent.this.getFavorOriginTracker());
        DiscoverFragment_MembersInjector.injectImpressionsManager(
            instance, SessionComponentImpl.this.getImpressionsManager());
        // This is the cached DiscoverEtaManager of this component, not a new instance.
        DiscoverFragment_MembersInjector.injectDiscoverEtaManager(
            instance, discoverEtaManagerProvider.get());
        return instance;
      }
    }
  }
}
