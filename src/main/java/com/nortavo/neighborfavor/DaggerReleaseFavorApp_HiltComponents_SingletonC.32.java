/*
 * Wires the release app's application-wide object graph for Dagger Hilt. SingletonCImpl is the
 * singleton-level component, and its nested SwitchingProvider turns a fixed integer id into one
 * concrete dependency. Each branch of get1 builds its object in one of three ways: it reads other
 * provider fields of the same component, it calls the component's helper methods, or it passes a
 * newly constructed implementation into a module's provide method. A single request can therefore
 * pull in a long chain of other dependencies. The switch covers ids 100 to 199, and every cast to
 * T depends on the id having been paired with the matching type when the provider was created.
 */
package com.nortavo.neighborfavor;

import com.brivodor.delivery.shared.lifeline.wiring.pusher.LifelineModule_ProvidesLifelineFactory;
import com.brivodor.delivery.shared.tools.connectivity.tracker.wiring.ConnectivityTrackerModule_ProvidesConnectivityTrackerFactory;
import com.brivodor.delivery.shared.tools.coroutines.di.CoroutinesModule_ProvideDispatcherModuleFactory;
import com.nortavo.neighborfavor.bl.address.AddressManager;
import com.nortavo.neighborfavor.bl.analytics.AnalyticsModule_ProvidesFirebaseAnalyticsFactory;
import com.nortavo.neighborfavor.bl.favors.FavorManager;
import com.nortavo.neighborfavor.bl.location.interactors.FetchSessionLocation;
import com.nortavo.neighborfavor.bl.session.CardManager;
import com.nortavo.neighborfavor.bl.session.interactors.AuthenticationInteractor;
import com.nortavo.neighborfavor.bl.session.interactors.BootstrapInteractor;
import com.nortavo.neighborfavor.data.chat.impl.SupportChatRepositoryImpl;
import com.nortavo.neighborfavor.data.chat.impl.di.ChatServiceModule_ProvidesSupportChatServiceFactory;
import com.nortavo.neighborfavor.data.favor.impl.di.FavorDataServiceModule_ProvidesFavorDataServiceFactory;
import com.nortavo.neighborfavor.data.favor.impl.repository.FavorRepositoryImpl;
import com.nortavo.neighborfavor.data.favor.wiring.RecentFavorsModule_ProvideRecentFavorsRepositoryFactory;
import com.nortavo.neighborfavor.data.merchant.impl.MerchantStoreProvider;
import com.nortavo.neighborfavor.data.tip.api.TipResponseConverter;
import com.nortavo.neighborfavor.di.ApplicationModule_ProvideAppBuildConfigDataFactory;
import com.nortavo.neighborfavor.di.ApplicationModule_ProvideDisplayMetricsFactory;
import com.nortavo.neighborfavor.di.ApplicationModule_ProvideFavorLogFactory;
import com.nortavo.neighborfavor.di.ApplicationModule_ProvideFirebaseMessagingInstanceFactory;
import com.nortavo.neighborfavor.di.ApplicationModule_ProvideMaderaFactory;
import com.nortavo.neighborfavor.di.GiftCardModule_ProvideIntentUseCaseFactory;
import com.nortavo.neighborfavor.di.LoyaltyModule_ProvideLoyaltyIntentUseCaseFactory;
import com.nortavo.neighborfavor.feature.braze.BrazeModule_ProvideBrazeInstanceFactory;
import com.nortavo.neighborfavor.feature.donation.DonationRepository;
import com.nortavo.neighborfavor.feature.flags.FeatureFlagMultiContextCreator;
import com.nortavo.neighborfavor.feature.giftCard.usecase.GiftCardIntentUseCaseImpl;
import com.nortavo.neighborfavor.feature.login.google.GoogleAuthService;
import com.nortavo.neighborfavor.feature.loyalty.usecase.LoyaltyIntentServiceImpl;
import com.nortavo.neighborfavor.feature.mainPager.home.HomeFragmentsProviderImpl;
import com.nortavo.neighborfavor.feature.menu.cart.CartApplicationModule_ProvidesSessionLocationProviderFactory;
import com.nortavo.neighborfavor.feature.menu.data.wiring.MenuModule_ProvidesItemModificationUseCaseFactory;
import com.nortavo.neighborfavor.features.cart.data.impl.CartToStandardLegacyOrderItemsMapperImpl;
import com.nortavo.neighborfavor.features.cart.data.wiring.CartDataWiring_GetProduceItemLimitConfigUseCaseFactory;
import com.nortavo.neighborfavor.features.cart.data.wiring.CartDataWiring_ProvideCartToLegacyStandardCartMapperFactory;
import com.nortavo.neighborfavor.features.cart.data.wiring.CartDataWiring_ProvideTransferHebCartUseCaseFactory;
import com.nortavo.neighborfavor.features.cart.data.wiring.CartDataWiring_ProvidesCartUpdateUseCaseFactory;
import com.nortavo.neighborfavor.features.cart.data.wiring.CartDataWiring_ProvidesLegacyCartServiceFactory;
import com.nortavo.neighborfavor.features.credits.data.impl.CodeRepositoryImpl;
import com.nortavo.neighborfavor.features.credits.data.impl.CreditsServiceModule_ProvidesCreditsServiceFactory;
import com.nortavo.neighborfavor.features.credits.ui.impl.addcode.AddCodeNavigationImpl;
import com.nortavo.neighborfavor.features.credits.ui.impl.credits.CreditsNavigationImpl;
import com.nortavo.neighborfavor.features.credits.ui.wiring.CreditsModule_ProvidesAddCodeNavigationFactory;
import com.nortavo.neighborfavor.features.credits.ui.wiring.CreditsModule_ProvidesCreditsNavigationFactory;
import com.nortavo.neighborfavor.features.cwe.data.impl.CweMapRepositoryImpl;
import com.nortavo.neighborfavor.features.cwe.data.impl.FavorTrackingRepositoryImpl;
import com.nortavo.neighborfavor.features.cwe.data.impl.di.CweServiceModule_ProvidesCweServiceFactory;
import com.nortavo.neighborfavor.features.cwe.data.impl.di.FavorTrackingServiceModule_ProvideFavorTrackingServiceFactory;
import com.nortavo.neighborfavor.features.cwe.data.impl.usecases.CreateOrderUseCaseImpl;
import com.nortavo.neighborfavor.features.cwe.data.impl.usecases.CweAlertUseCaseImpl;
import com.nortavo.neighborfavor.features.cwe.data.impl.usecases.CweAnalyticsUseCaseImpl;
import com.nortavo.neighborfavor.features.cwe.data.impl.usecases.CweMapUseCaseImpl;
import com.nortavo.neighborfavor.features.cwe.data.impl.usecases.CweSpecialInstructionUseCaseImpl;
import com.nortavo.neighborfavor.features.cwe.data.impl.usecases.CweUseCaseImpl;
import com.nortavo.neighborfavor.features.cwe.data.impl.usecases.FetchRunnerContactUseCaseImpl;
import com.nortavo.neighborfavor.features.cwe.data.impl.usecases.GoogleReviewUseCaseImpl;
import com.nortavo.neighborfavor.features.cwe.data.impl.usecases.PayFavorUseCaseImpl;
import com.nortavo.neighborfavor.features.deeplink.data.wiring.DeeplinkDataModule_ProvideBranchUrlValidatorFactory;
import com.nortavo.neighborfavor.features.discover.data.impl.use.cases.MerchantEtaFetchUseCaseImpl;
import com.nortavo.neighborfavor.features.gift.cards.ui.impl.GiftCardNavigationImpl;
import com.nortavo.neighborfavor.features.gift.cards.ui.wiring.GiftCardModule_ProvideGiftCardNavigationFactory;
import com.nortavo.neighborfavor.features.heb.ui.impl.HebNavigationImpl;
import com.nortavo.neighborfavor.features.help.ui.impl.HelpNavigationImpl;
import com.nortavo.neighborfavor.features.home.nav.ui.impl.HomeNavFragmentPaddingsImpl;
import com.nortavo.neighborfavor.features.home.nav.ui.wiring.HomeNavModule_ProvidesHomeNavFragmentPaddingsFactory;
import com.nortavo.neighborfavor.features.local.guide.ui.impl.LocalGuideNavigationImpl;
import com.nortavo.neighborfavor.features.loyalty.ui.impl.LoyaltyNavigationImpl;
import com.nortavo.neighborfavor.features.loyalty.ui.wiring.LoyaltyModule_ProvideLoyaltyNavigationFactory;
import com.nortavo.neighborfavor.features.make.right.ui.api.MakeRightScreenTracker;
import com.nortavo.neighborfavor.features.menu.data.impl.MenuModule_ProvidesMenuRepositoryFactory;
import com.nortavo.neighborfavor.features.menu.data.impl.MenuModule_ProvidesMordorMenuServiceFactory;
import com.nortavo.neighborfavor.features.payment.data.impl.CreditCardStoreProvider;
import com.nortavo.neighborfavor.features.payment.data.impl.PaymentMethodRepository;
import com.nortavo.neighborfavor.features.payment.data.impl.PaymentVendorProviderImpl;
import com.nortavo.neighborfavor.features.post.mmo.data.impl.GetMmoOfferUseCaseImpl;
import com.nortavo.neighborfavor.features.post.mmo.data.impl.di.MmoOfferProviderModule_ProvideMmoOfferProviderFactory;
import com.nortavo.neighborfavor.features.promo.impl.PromoCenterNavigationImpl;
import com.nortavo.neighborfavor.features.promo.wiring.PromoModule_ProvidesPromoNavigationFactory;
import com.nortavo.neighborfavor.features.pta.ui.impl.PtaBottomSheetImpl;
import com.nortavo.neighborfavor.features.pta.ui.wiring.PtaModule_ProvidesPtaBottomSheetFactory;
import com.nortavo.neighborfavor.features.punch.card.data.impl.ShownBalanceDataSource;
import com.nortavo.neighborfavor.features.punch.card.ui.impl.PunchCardNavigationImpl;
import com.nortavo.neighborfavor.features.punch.card.ui.wiring.PunchCardModule_ProvidePunchCardNavigationFactory;
import com.nortavo.neighborfavor.features.recurring.orders.data.wiring.RecurringOrdersDataModule_ProvidesRecurringOrdersServiceFactory;
import com.nortavo.neighborfavor.features.referral.ui.impl.ReferralNavigationImpl;
import com.nortavo.neighborfavor.features.referral.ui.wiring.ReferralModule_ProvideReferralNavigationFactory;
import com.nortavo.neighborfavor.features.schedule.orders.data.wiring.ScheduleOrderModule_ProvidesScheduleOrderServiceFactory;
import com.nortavo.neighborfavor.io.cardio.CardIoManager;
import com.nortavo.neighborfavor.io.net.favor.ApiModule_ProvideGoogleAuthApiFactory;
import com.nortavo.neighborfavor.io.net.favor.ApiModule_ProvidesSsoServiceFactory;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule_ProvideIdVerificationServiceFactory;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule_ProvidesAuthServiceFactory;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule_ProvidesDonationServiceFactory;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule_ProvidesMfaServiceFactory;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule_PublicFavorApiFactory;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule_PublicFavorRequestInterceptorFactory;
import com.nortavo.neighborfavor.io.repositories.CardRepository;
import com.nortavo.neighborfavor.io.repositories.address.AddressRepository;
import com.nortavo.neighborfavor.navigation.ChatDestinationHandlerImpl;
import com.nortavo.neighborfavor.navigation.RouterModule_ProvideBranchAPIFactory;
import com.nortavo.neighborfavor.navigation.RouterModule_ProvideBranchRepositoryFactory;
import com.nortavo.neighborfavor.navigation.RouterModule_ProvideRouteBranchDeeplinkUseCaseFactory;
import com.nortavo.neighborfavor.navigation.RouterModule_ProvidesChatDestinationHandlerFactory;
import com.nortavo.neighborfavor.navigation.RouterModule_ProvidesCweExternalNavigationHandlerFactory;
import com.nortavo.neighborfavor.navigation.controllers.CampaignsController;
import com.nortavo.neighborfavor.navigation.controllers.CategoryController;
import com.nortavo.neighborfavor.navigation.controllers.MenuController;
import com.nortavo.neighborfavor.navigation.controllers.NavigateController;
import com.nortavo.neighborfavor.network.interactor.ReorderFavorInteractorImpl;
import com.nortavo.neighborfavor.ui.chat.ConsumerChatNotificationManager;
import com.nortavo.neighborfavor.ui.entry.launch.EntryOrderFlowInteractor;
import com.nortavo.neighborfavor.ui.main.catalog.discover.repositories.MerchantListRepository;
import com.nortavo.neighborfavor.ui.main.catalog.interactors.OrderInteractorImpl;
import com.nortavo.neighborfavor.ui.main.profile.share.ShareRepository;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

/**
 * Outer holder class for the component implementation; the nested classes carry all of the wiring.
 */
public final class DaggerReleaseFavorApp_HiltComponents_SingletonC {
  /**
   * Concrete singleton component: it holds the module instances, the provider fields and the
   * helper methods that the SwitchingProvider branches read whenever an object is requested.
   */
  private static final class SingletonCImpl extends ReleaseFavorApp_HiltComponents.SingletonC {
    /**
     * Self-reference that gives nested helpers a single field for reaching the component, so each
     * branch can write singletonCImpl.x the same way regardless of which object holds the
     * reference.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Builds singleton dependencies by numeric id.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Component whose modules, provider fields and helper methods every branch reads; one
       * provider instance only ever builds against this one component.
       */
      private final SingletonCImpl singletonCImpl;

      /**
       * Selects the branch in get1 and stays fixed for the provider's life, so a given
       * SwitchingProvider always yields the same kind of object; the unchecked cast to T is only
       * correct when this id matches the type its creator expected.
       */
      private final int id;

      /**
       * Resolves ids 100 through 199 by switching on id, and each branch returns the object for
       * that id cast to T. Dependencies are taken either as provider.get() calls, which defer to
       * whatever those providers return, or as direct component method calls, which run each time
       * this branch runs. Anything outside this range falls to the default branch.
       */
      private T get1() {
        switch (id) {
          case 100:
            // Passes cartDataWiring together with the result of transferHebCartUseCaseImpl() into
            // the module's provide method, so the returned value is whatever that module method
            // hands back, not the impl object itself.
            return (T) CartDataWiring_ProvideTransferHebCartUseCaseFactory.provideTransferHebCartUseCase(singletonCImpl.cartDataWiring, singletonCImpl.transferHebCartUseCaseImpl());

          case 101:
            // A new CartToStandardLegacyOrderItemsMapperImpl is constructed every time this branch
            // runs and is passed as the implementation for the mapper-providing module method.
            return (T) CartDataWiring_ProvideCartToLegacyStandardCartMapperFactory.provideCartToLegacyStandardCartMapper(singletonCImpl.cartDataWiring, new CartToStandardLegacyOrderItemsMapperImpl());

          case 102:
            // The repository receives its data service through
            // providesFavorDataServiceProvider.get(), so building the repository first resolves
            // that service provider.
            return (T) new FavorRepositoryImpl(singletonCImpl.providesFavorDataServiceProvider.get());

          case 103:
            // One of the network services built from v6NetworkConfigRetrofit(). The same helper
            // also feeds the mordor menu, credits, donation, id verification, recurring orders,
            // support chat, schedule order, auth, legacy cart, cwe and favor tracking services,
            // twelve branches in total, so changing that helper changes all of them together.
            return (T) FavorDataServiceModule_ProvidesFavorDataServiceFactory.providesFavorDataService(singletonCImpl.favorDataServiceModule, singletonCImpl.v6NetworkConfigRetrofit());

          case 104:
            // The item modification use case combines the menu repository from its provider with
            // the cart stream from getCartStreamUseCase(), which is called fresh on each run of
            // this branch.
            return (T) MenuModule_ProvidesItemModificationUseCaseFactory.providesItemModificationUseCase(singletonCImpl.menuModule, singletonCImpl.providesMenuRepositoryProvider.get(), singletonCImpl.getCartStreamUseCase());

          case 105:
            // Uses menuModule3, not the menuModule passed for the item modification use case, so
            // the two menu-related entries read from separate module instances.
            return (T) MenuModule_ProvidesMenuRepositoryFactory.providesMenuRepository(singletonCImpl.menuModule3, singletonCImpl.providesMordorMenuServiceProvider.get());

          case 106:
            return (T) MenuModule_ProvidesMordorMenuServiceFactory.providesMordorMenuService(singletonCImpl.menuModule3, singletonCImpl.v6NetworkConfigRetrofit());

          case 107:
            // Category routing needs the category lookup interactor, the auth key, the origin
            // tracker and the home destination wrapper; the first and last come from helper calls,
            // the middle two from provider fields.
            return (T) new CategoryController(singletonCImpl.categoryByIdInteractor(), singletonCImpl.favorAuthKeyProvider.get(), singletonCImpl.favorOriginTrackerProvider.get(), singletonCImpl.homeDestinationWrapper());

          case 108:
            // Takes nine constructor arguments in a fixed order. The last six are navigation
            // providers (promo, loyalty, gift card, punch card, credits, referral), each built in
            // this same switch by wrapping a new implementation object through its own module.
            return (T) new NavigateController(singletonCImpl.favorAuthKeyProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.homeDestinationWrapper(), singletonCImpl.providesPromoNavigationProvider.get(), singletonCImpl.provideLoyaltyNavigationProvider.get(), singletonCImpl.provideGiftCardNavigationProvider.get(), singletonCImpl.providePunchCardNavigationProvider.get(), singletonCImpl.providesCreditsNavigationProvider.get(), singletonCImpl.provideReferralNavigationProvider.get());

          case 109:
            // Navigation entries here all follow one shape: the matching module instance plus a
            // newly constructed Impl go into the module's provide method, for example promoModule
            // with a new PromoCenterNavigationImpl.
            return (T) PromoModule_ProvidesPromoNavigationFactory.providesPromoNavigation(singletonCImpl.promoModule, new PromoCenterNavigationImpl());

          case 110:
            return (T) LoyaltyModule_ProvideLoyaltyNavigationFactory.provideLoyaltyNavigation(singletonCImpl.loyaltyModule, new LoyaltyNavigationImpl());

          case 111:
            return (T) GiftCardModule_ProvideGiftCardNavigationFactory.provideGiftCardNavigation(singletonCImpl.giftCardModule, new GiftCardNavigationImpl());

          case 112:
            return (T) PunchCardModule_ProvidePunchCardNavigationFactory.providePunchCardNavigation(singletonCImpl.punchCardModule, new PunchCardNavigationImpl());

          case 113:
            return (T) CreditsModule_ProvidesCreditsNavigationFactory.providesCreditsNavigation(singletonCImpl.creditsModule, new CreditsNavigationImpl());

          case 114:
            return (T) ReferralModule_ProvideReferralNavigationFactory.provideReferralNavigation(singletonCImpl.referralModule, new ReferralNavigationImpl());

          case 115:
            // Campaign routing takes the code repository from codeRepository() and warning
            // handling from warningUtil(), both as direct helper calls rather than provider
            // lookups.
            return (T) new CampaignsController(singletonCImpl.favorAuthKeyProvider.get(), singletonCImpl.codeRepository(), singletonCImpl.warningUtil(), singletonCImpl.homeDestinationWrapper());

          case 116:
            // The code repository depends only on the credits service, which itself comes from
            // v6NetworkConfigRetrofit() through creditsServiceModule.
            return (T) new CodeRepositoryImpl(singletonCImpl.providesCreditsServiceProvider.get());

          case 117:
            return (T) CreditsServiceModule_ProvidesCreditsServiceFactory.providesCreditsService(singletonCImpl.creditsServiceModule, singletonCImpl.v6NetworkConfigRetrofit());

          case 118:
            // The merchant list repository is backed by provideFavorApiProvider, the same API
            // provider that also feeds AddressRepository and BootstrapInteractor.
            return (T) new MerchantListRepository(singletonCImpl.provideFavorApiProvider.get());

          case 119:
            // Has no constructor dependencies, so this branch simply creates the object.
            return (T) new MerchantEtaFetchUseCaseImpl();

          case 120:
            // Combines the origin tracker with the offer provider; the offer provider's module
            // method takes no module instance and no arguments.
            return (T) new GetMmoOfferUseCaseImpl(singletonCImpl.favorOriginTrackerProvider.get(), singletonCImpl.provideMmoOfferProvider.get());

          case 121:
            return (T) MmoOfferProviderModule_ProvideMmoOfferProviderFactory.provideMmoOfferProvider();

          case 122:
            // Like help, make right tracker, heb navigation and card io, this entry is built with
            // no dependencies at all.
            return (T) new LocalGuideNavigationImpl();

          case 123:
            // Menu routing uses menuNavigationRouter(), the same helper that OrderInteractorImpl
            // receives, so both get their router from one helper method.
            return (T) new MenuController(singletonCImpl.favorAuthKeyProvider.get(), singletonCImpl.homeDestinationWrapper(), singletonCImpl.favorOriginTrackerProvider.get(), singletonCImpl.menuNavigationRouter());

          case 124:
            // The URL validator is built on top of the branch repository provider, so resolving it
            // also resolves that repository.
            return (T) DeeplinkDataModule_ProvideBranchUrlValidatorFactory.provideBranchUrlValidator(singletonCImpl.deeplinkDataModule, singletonCImpl.provideBranchRepositoryProvider.get());

          case 125:
            // Wraps branchRepositoryImpl() through routerModule; the repository is produced by a
            // helper call while the API entry below is built from the shared Moshi provider.
            return (T) RouterModule_ProvideBranchRepositoryFactory.provideBranchRepository(singletonCImpl.routerModule, singletonCImpl.branchRepositoryImpl());

          case 126:
            return (T) RouterModule_ProvideBranchAPIFactory.provideBranchAPI(singletonCImpl.routerModule, singletonCImpl.providesMoshiProvider.get());

          case 127:
            // Builds the deeplink router from routerModule plus twelve collaborators in a fixed
            // order: favors, order, category, navigate, origin tracker, campaigns, home
            // destination, collection, promo deeplink handler, pta, local guide and menu. Eight
            // come from provider fields and four (home destination, collection, promo handler,
            // pta, local guide) come from helper calls, so reordering arguments would bind them to
            // the wrong parameters.
            return (T) RouterModule_ProvideRouteBranchDeeplinkUseCaseFactory.provideRouteBranchDeeplinkUseCase(singletonCImpl.routerModule, singletonCImpl.favorsControllerProvider.get(), singletonCImpl.orderControllerProvider.get(), singletonCImpl.categoryControllerProvider.get(), singletonCImpl.navigateControllerProvider.get(), singletonCImpl.favorOriginTrackerProvider.get(), singletonCImpl.campaignsControllerProvider.get(), singletonCImpl.homeDestinationWrapper(), singletonCImpl.collectionController(), singletonCImpl.promoDeeplinkHandler(), singletonCImpl.ptaController(), singletonCImpl.localGuideController(), singletonCImpl.menuControllerProvider.get());

          case 128:
            // The instance is created from the application Context, which ApplicationContextModule
            // supplies; the analytics, payment vendor, shown balance, chat notification and
            // connectivity tracker entries use the same context source.
            return (T) BrazeModule_ProvideBrazeInstanceFactory.provideBrazeInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 129:
            // Calls a module method from ReleaseApplicationModule, the release-specific
            // application module, passing only the module instance.
            return (T) ReleaseApplicationModule_ViewContainerFactory.viewContainer(singletonCImpl.releaseApplicationModule);

          case 130:
            // Analytics receives the Application object through provideApplication, not the plain
            // Context used by most other context-dependent entries.
            return (T) AnalyticsModule_ProvidesFirebaseAnalyticsFactory.providesFirebaseAnalytics(singletonCImpl.analyticsModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 131:
            // Donations combine the remote donation service with donationStore(); the store is a
            // direct helper call, so each run of this branch calls it again.
            return (T) new DonationRepository(singletonCImpl.providesDonationServiceProvider.get(), singletonCImpl.donationStore());

          case 132:
            return (T) ReleaseApiModule_ProvidesDonationServiceFactory.providesDonationService(singletonCImpl.releaseApiModule, singletonCImpl.v6NetworkConfigRetrofit());

          case 133:
            // The card store provider and the payment method repository both call
            // paymentService(), and each call happens separately when its branch runs.
            return (T) new CreditCardStoreProvider(singletonCImpl.paymentService());

          case 134:
            // Needs the user session, the credit card store keyed list, the payment service, the
            // vendor provider and the app scope. The app scope is the same provider that the entry
            // flow, chat notification and lifeline entries use for their coroutine scope.
            return (T) new PaymentMethodRepository(singletonCImpl.userSessionProvider(), singletonCImpl.storeOfCreditCardStoreKeyAndListOfCreditCard(), singletonCImpl.paymentService(), singletonCImpl.paymentVendorProviderImplProvider.get(), singletonCImpl.appScopeProvider.get());

          case 135:
            return (T) new PaymentVendorProviderImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 136:
            return (T) new ShareRepository(singletonCImpl.providesCustomerServiceProvider.get());

          case 137:
            // Takes twenty-two constructor arguments in a fixed order. A new
            // FeatureFlagMultiContextCreator is created on every run, and the dispatcher comes
            // straight from CoroutinesModule's factory instead of a provider field. Everything
            // else either calls a helper or reads a provider field, so adding a constructor
            // parameter means inserting the matching argument at the same position here.
            return (T) new EntryOrderFlowInteractor(singletonCImpl.activeMarketProvider.get(), singletonCImpl.favorAuthKeyProvider.get(), singletonCImpl.locationProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.provideSharedPrefsProvider.get(), singletonCImpl.addressRepositoryProvider.get(), singletonCImpl.provideDeeplinkRepositoryProvider.get(), singletonCImpl.provideRouteBranchDeeplinkUseCaseProvider.get(), singletonCImpl.bootstrapInteractorProvider.get(), singletonCImpl.publicFavorApiProvider.get(), singletonCImpl.networkCacheInteractor(), singletonCImpl.bindsFeatureFlagManagerProvider.get(), new FeatureFlagMultiContextCreator(), singletonCImpl.chatTokenManager(), singletonCImpl.appScopeProvider.get(), singletonCImpl.locationPermissionHelper(), singletonCImpl.homeDestinationWrapper(), CoroutinesModule_ProvideDispatcherModuleFactory.provideDispatcherModule(singletonCImpl.coroutinesModule), singletonCImpl.splashScreenTraceService(), singletonCImpl.checkRewardBalanceUseCase(), singletonCImpl.provideLoyaltyNavigationProvider.get(), singletonCImpl.bindAddressToolbarUiModelFactoryProvider.get());

          case 138:
            // Addresses use the favor API together with the shared address response mapper
            // provider, which bootstrap and reorder also receive.
            return (T) new AddressRepository(singletonCImpl.provideFavorApiProvider.get(), singletonCImpl.providesAddressResponseMapperProvider.get());

          case 139:
            // Bootstrapping reads market, API, auth key, location, user, location manager,
            // permission helper, neighborhoods and address mapper. AuthenticationInteractor and
            // EntryOrderFlowInteractor both take this bootstrap interactor as a dependency.
            return (T) new BootstrapInteractor(singletonCImpl.activeMarketProvider.get(), singletonCImpl.provideFavorApiProvider.get(), singletonCImpl.favorAuthKeyProvider.get(), singletonCImpl.locationProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.locationManagerProvider.get(), singletonCImpl.locationPermissionHelper(), singletonCImpl.activeNeighborhoodsRepositoryProvider.get(), singletonCImpl.providesAddressResponseMapperProvider.get());

          case 140:
            // The public API and the MFA service are built from namedRetrofit(), a different
            // Retrofit helper from the v6 one used by most services, so their network setup is
            // configured separately.
            return (T) ReleaseApiModule_PublicFavorApiFactory.publicFavorApi(singletonCImpl.releaseApiModule, singletonCImpl.namedRetrofit());

          case 141:
            // The public request interceptor is assembled from the Gson provider and the auth key
            // provider through releaseApiModule.
            return (T) ReleaseApiModule_PublicFavorRequestInterceptorFactory.publicFavorRequestInterceptor(singletonCImpl.releaseApiModule, singletonCImpl.provideGsonProvider.get(), singletonCImpl.favorAuthKeyProvider.get());

          case 142:
            // The module method receives only applicationModule and no context, as do the build
            // config, favor log and madera entries.
            return (T) ApplicationModule_ProvideFirebaseMessagingInstanceFactory.provideFirebaseMessagingInstance(singletonCImpl.applicationModule);

          case 143:
            return (T) new ShownBalanceDataSource(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 144:
            // Uses creditsModule, the same module instance that provides credits navigation, with
            // a new AddCodeNavigationImpl.
            return (T) CreditsModule_ProvidesAddCodeNavigationFactory.providesAddCodeNavigation(singletonCImpl.creditsModule, new AddCodeNavigationImpl());

          case 145:
            return (T) new HelpNavigationImpl();

          case 146:
            // Wraps cweExternalNavigationHandlerImpl() through routerModule, matching how the
            // branch repository is handed to the same module.
            return (T) RouterModule_ProvidesCweExternalNavigationHandlerFactory.providesCweExternalNavigationHandler(singletonCImpl.routerModule, singletonCImpl.cweExternalNavigationHandlerImpl());

          case 147:
            return (T) new MakeRightScreenTracker();

          case 148:
            // Uses giftCardModule2, kept separate from the giftCardModule that provides gift card
            // navigation; the loyalty intent entry likewise uses loyaltyModule2.
            return (T) GiftCardModule_ProvideIntentUseCaseFactory.provideIntentUseCase(singletonCImpl.giftCardModule2, new GiftCardIntentUseCaseImpl());

          case 149:
            return (T) ApplicationModule_ProvideAppBuildConfigDataFactory.provideAppBuildConfigData(singletonCImpl.applicationModule);

          case 150:
            return (T) RouterModule_ProvidesChatDestinationHandlerFactory.providesChatDestinationHandler(singletonCImpl.routerModule, new ChatDestinationHandlerImpl());

          case 151:
            return (T) new HebNavigationImpl();

          case 152:
            return (T) PtaModule_ProvidesPtaBottomSheetFactory.providesPtaBottomSheet(singletonCImpl.ptaModule, new PtaBottomSheetImpl());

          case 153:
            // The home fragments provider depends on the heb navigation provider, whose own branch
            // builds HebNavigationImpl with no dependencies.
            return (T) new HomeFragmentsProviderImpl(singletonCImpl.providesHebNavigationProvider.get());

          case 154:
            return (T) LoyaltyModule_ProvideLoyaltyIntentUseCaseFactory.provideLoyaltyIntentUseCase(singletonCImpl.loyaltyModule2, new LoyaltyIntentServiceImpl());

          case 155:
            return (T) new CardRepository(singletonCImpl.providesCustomerServiceProvider.get());

          case 156:
            return (T) ReleaseApiModule_ProvideIdVerificationServiceFactory.provideIdVerificationService(singletonCImpl.releaseApiModule, singletonCImpl.v6NetworkConfigRetrofit());

          case 157:
            return (T) new MerchantStoreProvider(singletonCImpl.provideMerchantServiceProvider.get());

          case 158:
            return (T) RecurringOrdersDataModule_ProvidesRecurringOrdersServiceFactory.providesRecurringOrdersService(singletonCImpl.recurringOrdersDataModule, singletonCImpl.v6NetworkConfigRetrofit());

          case 159:
            return (T) new AddressManager(singletonCImpl.provideSessionRepositoryProvider.get(), singletonCImpl.addressRepositoryProvider.get(), singletonCImpl.locationProvider.get(), singletonCImpl.activeMarketProvider.get());

          case 160:
            return (T) new SupportChatRepositoryImpl(singletonCImpl.providesSupportChatServiceProvider.get());

          case 161:
            return (T) ChatServiceModule_ProvidesSupportChatServiceFactory.providesSupportChatService(singletonCImpl.chatServiceModule, singletonCImpl.v6NetworkConfigRetrofit());

          case 162:
            return (T) ScheduleOrderModule_ProvidesScheduleOrderServiceFactory.providesScheduleOrderService(singletonCImpl.scheduleOrderModule, singletonCImpl.v6NetworkConfigRetrofit());

          case 163:
            // Authentication combines bootstrap, auth key, request interceptor, public API, SSO
            // service, auth service, chatTokenManager(), aldabex() and build config data. The SSO
            // service goes through namedRetrofit2() while the auth service goes through the v6
            // Retrofit, so the two authentication services use different Retrofit helpers.
            return (T) new AuthenticationInteractor(singletonCImpl.bootstrapInteractorProvider.get(), singletonCImpl.favorAuthKeyProvider.get(), singletonCImpl.favorRequestInterceptorProvider.get(), singletonCImpl.publicFavorApiProvider.get(), singletonCImpl.providesSsoServiceProvider.get(), singletonCImpl.providesAuthServiceProvider.get(), singletonCImpl.chatTokenManager(), singletonCImpl.aldabex(), singletonCImpl.provideAppBuildConfigDataProvider.get());

          case 164:
            // The SSO service and the Google auth API are the two entries built from
            // namedRetrofit2().
            return (T) ApiModule_ProvidesSsoServiceFactory.providesSsoService(singletonCImpl.apiModule, singletonCImpl.namedRetrofit2());

          case 165:
            return (T) ReleaseApiModule_ProvidesAuthServiceFactory.providesAuthService(singletonCImpl.releaseApiModule, singletonCImpl.v6NetworkConfigRetrofit());

          case 166:
            return (T) new FetchSessionLocation(singletonCImpl.favorAuthKeyProvider.get(), singletonCImpl.locationProvider.get());

          case 167:
            return (T) new CardIoManager();

          case 168:
            return (T) new CardManager(singletonCImpl.cardRepositoryProvider.get(), singletonCImpl.provideSessionRepositoryProvider.get());

          case 169:
            return (T) ApplicationModule_ProvideDisplayMetricsFactory.provideDisplayMetrics(singletonCImpl.applicationModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 170:
            // The module method is called without any module instance and only receives a new
            // HomeNavFragmentPaddingsImpl.
            return (T) HomeNavModule_ProvidesHomeNavFragmentPaddingsFactory.providesHomeNavFragmentPaddings(new HomeNavFragmentPaddingsImpl());

          case 171:
            return (T) new FavorManager(singletonCImpl.provideSessionRepositoryProvider.get(), singletonCImpl.legacyFavorRepositoryProvider.get());

          case 172:
            return (T) new ConsumerChatNotificationManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.appScopeProvider.get(), singletonCImpl.chatManagerProvider.get(), singletonCImpl.chatNotificationManager(), singletonCImpl.favorNotificationManager());

          case 173:
            return (T) ReleaseApiModule_ProvidesMfaServiceFactory.providesMfaService(singletonCImpl.releaseApiModule, singletonCImpl.namedRetrofit());

          case 174:
            return (T) ApplicationModule_ProvideFavorLogFactory.provideFavorLog(singletonCImpl.applicationModule);

          case 175:
            // The Google auth service receives the Google auth API provider and aldabex(), and
            // aldabex() is also passed to AuthenticationInteractor.
            return (T) new GoogleAuthService(singletonCImpl.provideGoogleAuthApiProvider.get(), singletonCImpl.aldabex());

          case 176:
            return (T) ApiModule_ProvideGoogleAuthApiFactory.provideGoogleAuthApi(singletonCImpl.apiModule, singletonCImpl.namedRetrofit2());

          case 177:
            // Hands getProduceItemLimitConfigUseCaseImpl() to cartDataWiring, the same wiring
            // module used by the transfer, mapper, update and legacy service cart entries.
            return (T) CartDataWiring_GetProduceItemLimitConfigUseCaseFactory.getProduceItemLimitConfigUseCase(singletonCImpl.cartDataWiring, singletonCImpl.getProduceItemLimitConfigUseCaseImpl());

          case 178:
            // The cart update use case combines the session location provider with the legacy cart
            // service, and both are read through provider fields.
            return (T) CartDataWiring_ProvidesCartUpdateUseCaseFactory.providesCartUpdateUseCase(singletonCImpl.cartDataWiring, singletonCImpl.providesSessionLocationProvider.get(), singletonCImpl.providesLegacyCartServiceProvider.get());

          case 179:
            // The session location provider is derived from the location provider and the auth key
            // through cartApplicationModule.
            return (T) CartApplicationModule_ProvidesSessionLocationProviderFactory.providesSessionLocationProvider(singletonCImpl.cartApplicationModule, singletonCImpl.locationProvider.get(), singletonCImpl.favorAuthKeyProvider.get());

          case 180:
            return (T) CartDataWiring_ProvidesLegacyCartServiceFactory.providesLegacyCartService(singletonCImpl.cartDataWiring, singletonCImpl.v6NetworkConfigRetrofit());

          case 181:
            return (T) ApplicationModule_ProvideMaderaFactory.provideMadera(singletonCImpl.applicationModule);

          case 182:
            // The use case receives cweRepository() and favorTrackingUseCase() as direct helper
            // calls; CweAlertUseCaseImpl calls cweRepository() again separately.
            return (T) new CweUseCaseImpl(singletonCImpl.cweRepository(), singletonCImpl.favorTrackingUseCase());

          case 183:
            return (T) CweServiceModule_ProvidesCweServiceFactory.providesCweService(singletonCImpl.cweServiceModule, singletonCImpl.v6NetworkConfigRetrofit());

          case 184:
            // The module method is called without any module instance. It combines the app scope,
            // pusherConnectionManager() and the shared Moshi provider, and the resulting value is
            // then read by CweMapRepositoryImpl.
            return (T) LifelineModule_ProvidesLifelineFactory.providesLifeline(singletonCImpl.appScopeProvider.get(), singletonCImpl.pusherConnectionManager(), singletonCImpl.providesMoshiProvider.get());

          case 185:
            return (T) ConnectivityTrackerModule_ProvidesConnectivityTrackerFactory.providesConnectivityTracker(singletonCImpl.connectivityTrackerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 186:
            // Favor tracking gets a new TipResponseConverter each time this branch runs, along
            // with its service and the session repository.
            return (T) new FavorTrackingRepositoryImpl(singletonCImpl.provideFavorTrackingServiceProvider.get(), new TipResponseConverter(), singletonCImpl.provideSessionRepositoryProvider.get());

          case 187:
            return (T) FavorTrackingServiceModule_ProvideFavorTrackingServiceFactory.provideFavorTrackingService(singletonCImpl.favorTrackingServiceModule, singletonCImpl.v6NetworkConfigRetrofit());

          case 188:
            return (T) new CweAlertUseCaseImpl(singletonCImpl.cweRepository());

          case 189:
            return (T) new CweMapUseCaseImpl(singletonCImpl.provideCweMapRepositoryProvider.get());

          case 190:
            // The map repository combines the cwe service, the lifeline provider and Moshi, and
            // CweMapUseCaseImpl reads it through provideCweMapRepositoryProvider.
            return (T) new CweMapRepositoryImpl(singletonCImpl.providesCweServiceProvider.get(), singletonCImpl.providesLifelineProvider.get(), singletonCImpl.providesMoshiProvider.get());

          case 191:
            return (T) new PayFavorUseCaseImpl(singletonCImpl.provideFavorTrackingRepositoryProvider.get(), singletonCImpl.provideSessionRepositoryProvider.get());

          case 192:
            return (T) new CweAnalyticsUseCaseImpl(singletonCImpl.analyticsEventManager());

          case 193:
            return (T) new FetchRunnerContactUseCaseImpl(singletonCImpl.provideFavorTrackingRepositoryProvider.get(), singletonCImpl.chatManagerProvider.get());

          case 194:
            // Reordering uses the fetch favor provider, orderFavorInteractor(), the ID
            // verification data provider, userInteractor() and the address mapper.
            return (T) new ReorderFavorInteractorImpl(singletonCImpl.fetchFavorInteractorProvider.get(), singletonCImpl.orderFavorInteractor(), singletonCImpl.iDVerificationDataProvider.get(), singletonCImpl.userInteractor(), singletonCImpl.providesAddressResponseMapperProvider.get());

          case 195:
            // Order creation combines favor tracking, the order interactor and
            // buildCartFromFavorUseCase(); the order interactor is the OrderInteractorImpl built
            // in the next branch.
            return (T) new CreateOrderUseCaseImpl(singletonCImpl.provideFavorTrackingRepositoryProvider.get(), singletonCImpl.providesOrderInteractorProvider.get(), singletonCImpl.buildCartFromFavorUseCase());

          case 196:
            return (T) new OrderInteractorImpl(singletonCImpl.favorAuthKeyProvider.get(), singletonCImpl.legacyFavorRepositoryProvider.get(), singletonCImpl.locationProvider.get(), singletonCImpl.menuNavigationRouter());

          case 197:
            return (T) new CweSpecialInstructionUseCaseImpl(singletonCImpl.providesMakeRightRepositoryProvider.get());

          case 198:
            return (T) new GoogleReviewUseCaseImpl(singletonCImpl.favorRepositoryImplProvider.get());

          case 199:
            // Routes recentFavorsRepositoryImplProvider through recentFavorsModule, so callers
            // receive whatever that module method returns for the implementation.
            return (T) RecentFavorsModule_ProvideRecentFavorsRepositoryFactory.provideRecentFavorsRepository(singletonCImpl.recentFavorsModule, singletonCImpl.recentFavorsRepositoryImplProvider.get());

          // Reached for any id outside 100 to 199. The AssertionError carries the offending id,
          // and because the switch has no other fallback, a mistyped id fails here at lookup time
          // and does not return a wrong object.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
