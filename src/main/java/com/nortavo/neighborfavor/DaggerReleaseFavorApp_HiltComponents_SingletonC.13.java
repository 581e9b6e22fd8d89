/*
 * Wires the release build's application-wide Dagger object graph. SingletonCImpl holds Provider
 * fields for shared dependencies and the module instances. Each accessor method builds one binding
 * by reading those providers, calling other accessors and handing the results to a module's static
 * factory method. Accessors without a Provider field rebuild their chain on every call, so each
 * call yields fresh wrapper objects, while anything read through Provider.get() comes from
 * whatever that provider holds. Chains resolve bottom-up: checkRestrictedItemUseCase() calls
 * checkRestrictedItemImpl(), which calls orderFlowUseCase(), which calls getMerchantUseCase(),
 * down to merchantStoreProvider.
 */
package com.nortavo.neighborfavor;
import android.content.SharedPreferences;
import com.brivodor.delivery.shared.chat.ChatTokenManager;
import com.brivodor.delivery.shared.tools.navigation.NavigationDestinationContributor;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.nortavo.neighborfavor.base.activity.debug.BaseDebugPanelLifecycleCallbacks;
import com.nortavo.neighborfavor.base.activity.di.BaseDebugPanelModule;
import com.nortavo.neighborfavor.base.activity.di.BaseDebugPanelModule_ProvideBaseDebugPanelLifecycleCallbacksFactory;
import com.nortavo.neighborfavor.bl.address.interactors.FetchCurrentAddressInteractor;
import com.nortavo.neighborfavor.data.favor.api.models.merchant.MerchantDto;
import com.nortavo.neighborfavor.data.id.api.IDVerificationData;
import com.nortavo.neighborfavor.data.merchant.api.models.GetMerchantUseCase;
import com.nortavo.neighborfavor.data.merchant.api.models.MerchantStoreKey;
import com.nortavo.neighborfavor.data.merchant.impl.GetMerchantUseCaseImpl;
import com.nortavo.neighborfavor.data.merchant.impl.MerchantModule_GetMerchantUseCaseFactory;
import com.nortavo.neighborfavor.data.merchant.impl.MerchantStoreProvider;
import com.nortavo.neighborfavor.data.merchant.wiring.MerchantModule;
import com.nortavo.neighborfavor.data.merchant.wiring.MerchantModule_MerchantStoreFactory;
import com.nortavo.neighborfavor.data.network.api.ServerSelection;
import com.nortavo.neighborfavor.data.session.api.SessionRepository;
import com.nortavo.neighborfavor.di.DialogAppModule;
import com.nortavo.neighborfavor.di.DialogAppModule_DialogUtilProviderFactory;
import com.nortavo.neighborfavor.di.HelpModule;
import com.nortavo.neighborfavor.di.HelpModule_ProvidesInAppHelpConfigFactory;
import com.nortavo.neighborfavor.di.SessionModule;
import com.nortavo.neighborfavor.di.SessionModule_FetchCurrentAddressInteractorFactory;
import com.nortavo.neighborfavor.di.SessionModule_QueryAddressInteractorFactory;
import com.nortavo.neighborfavor.di.SessionModule_UnqualifiedAddressForPlaceIdInteractorFactory;
import com.nortavo.neighborfavor.feature.donation.DonationStore;
import com.nortavo.neighborfavor.feature.mainPager.home.HomeNavScreenFragmentsProviderImpl;
import com.nortavo.neighborfavor.feature.menu.cart.CartApplicationModule;
import com.nortavo.neighborfavor.feature.menu.cart.CartApplicationModule_ProvidesCheckingRestrictedCartItemFactory;
import com.nortavo.neighborfavor.feature.onboarding.SplashNavDestinationContributor;
import com.nortavo.neighborfavor.features.cart.data.api.CheckRestrictedItemUseCase;
import com.nortavo.neighborfavor.features.cart.ui.impl.ItemModificationDestinationContributor;
import com.nortavo.neighborfavor.features.cart.ui.impl.addOns.AddOnsDestinationContributor;
import com.nortavo.neighborfavor.features.cart.ui.wiring.CartModule;
import com.nortavo.neighborfavor.features.cart.ui.wiring.CartModule_BindAddOnNavDestinationContributorFactory;
import com.nortavo.neighborfavor.features.cart.ui.wiring.CartModule_BindCartNavDestinationContributorFactory;
import com.nortavo.neighborfavor.features.cart.ui.wiring.CartModule_BindMenuNavDestinationContributorFactory;
import com.nortavo.neighborfavor.features.cart.ui.wiring.CartNavDestinationContributor;
import com.nortavo.neighborfavor.features.deeplink.data.api.FavorRouter;
import com.nortavo.neighborfavor.features.engagement.data.api.ModalRepository;
import com.nortavo.neighborfavor.features.heb.ui.api.HebNavigation;
import com.nortavo.neighborfavor.features.help.data.api.models.InAppHelpConfig;
import com.nortavo.neighborfavor.features.loyalty.ui.api.LoyaltyNavigation;
import com.nortavo.neighborfavor.features.menu.landing.page.ui.impl.MenuLandingPageNavDestinationContributor;
import com.nortavo.neighborfavor.features.menu.landing.page.ui.impl.section.MenuBubbleSectionNavDestinationContributor;
import com.nortavo.neighborfavor.features.menu.landing.page.ui.wiring.MenuLandingPageModule;
import com.nortavo.neighborfavor.features.menu.landing.page.ui.wiring.MenuLandingPageModule_BindMenuBubbleSectionNavDestinationContributorFactory;
import com.nortavo.neighborfavor.features.menu.landing.page.ui.wiring.MenuLandingPageModule_BindMenuLandingPageNavDestinationContributorFactory;
import com.nortavo.neighborfavor.features.menu.ui.impl.MenuNavDestinationContributor;
import com.nortavo.neighborfavor.features.menu.ui.wiring.MenuModule_BindMenuNavDestinationContributorFactory;
import com.nortavo.neighborfavor.features.order.details.ui.impl.OrderDetailsNavDestinationContributor;
import com.nortavo.neighborfavor.features.order.details.ui.wiring.OrderDetailsUiModule;
import com.nortavo.neighborfavor.features.order.details.ui.wiring.OrderDetailsUiModule_BindOrderDetailsNavDestinationContributorFactory;
import com.nortavo.neighborfavor.features.payment.data.api.CreditCard;
import com.nortavo.neighborfavor.features.payment.data.api.CreditCardStoreKey;
import com.nortavo.neighborfavor.features.payment.data.api.GetCreditCardsUseCase;
import com.nortavo.neighborfavor.features.payment.data.api.UpdateCreditCardUseCase;
import com.nortavo.neighborfavor.features.payment.data.impl.CreditCardStoreProvider;
import com.nortavo.neighborfavor.features.payment.data.impl.GetCreditCardsUseCaseImpl;
import com.nortavo.neighborfavor.features.payment.data.impl.PaymentMethodRepository;
import com.nortavo.neighborfavor.features.payment.data.impl.PaymentService;
import com.nortavo.neighborfavor.features.payment.data.impl.UpdateCreditCardUseCaseImpl;
import com.nortavo.neighborfavor.features.payment.data.wiring.PaymentDataModule;
import com.nortavo.neighborfavor.features.payment.data.wiring.PaymentDataModule_CreditCardStoreFactory;
import com.nortavo.neighborfavor.features.payment.data.wiring.PaymentDataModule_GetCreditCardsUseCaseFactory;
import com.nortavo.neighborfavor.features.payment.data.wiring.PaymentDataModule_PaymentServiceFactory;
import com.nortavo.neighborfavor.features.payment.data.wiring.PaymentDataModule_UpdateCreditCardsUseCaseFactory;
import com.nortavo.neighborfavor.features.punch.card.data.api.CheckRewardBalanceUseCase;
import com.nortavo.neighborfavor.features.punch.card.data.impl.CheckRewardBalanceUseCaseImpl;
import com.nortavo.neighborfavor.features.punch.card.data.impl.ShownBalanceDataSource;
import com.nortavo.neighborfavor.features.punch.card.data.wiring.PunchCardDataModule;
import com.nortavo.neighborfavor.features.punch.card.data.wiring.PunchCardDataModule_ProvidesCheckRewardBalanceUseCaseFactory;
import com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases.UpdateRecurringOrderUseCase;
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.RecurringOrdersService;
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.usecases.UpdateRecurringOrderUseCaseImpl;
import com.nortavo.neighborfavor.features.recurring.orders.data.wiring.RecurringOrdersDataModule;
import com.nortavo.neighborfavor.features.recurring.orders.data.wiring.RecurringOrdersDataModule_ProvidesUpdateRecurringOrderUseCaseFactory;
import com.nortavo.neighborfavor.features.recurring.orders.ui.impl.EditScheduleNavDestinationContributor;
import com.nortavo.neighborfavor.features.recurring.orders.ui.wiring.RecurringOrdersUiModule;
import com.nortavo.neighborfavor.features.recurring.orders.ui.wiring.RecurringOrdersUiModule_BindEditScheduleNavDestinationContributorFactory;
import com.nortavo.neighborfavor.io.location.LocationManager;
import com.nortavo.neighborfavor.io.net.favor.PublicFavorRequestInterceptor;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule_ProvidesPublicHttpClientFactory;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule_ProvidesPublicRetrofitFactory;
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider;
import com.nortavo.neighborfavor.io.repositories.CardRepository;
import com.nortavo.neighborfavor.io.repositories.address.AddressRepository;
import com.nortavo.neighborfavor.io.repositories.session.LocationProvider;
import com.nortavo.neighborfavor.navigation.CweExternalNavigationHandlerImpl;
import com.nortavo.neighborfavor.navigation.RouterModule;
import com.nortavo.neighborfavor.navigation.RouterModule_BindSplashNavDestinationContributorFactory;
import com.nortavo.neighborfavor.network.service.FavorService;
import com.nortavo.neighborfavor.network.service.IdVerificationService;
import com.nortavo.neighborfavor.tools.utils.DialogUtilProvider;
import com.nortavo.neighborfavor.ui.address.interactors.QueryAddressInteractor;
import com.nortavo.neighborfavor.ui.address.interactors.UnqualifiedAddressForPlaceIdInteractor;
import com.nortavo.neighborfavor.ui.order.interactors.CheckRestrictedItemImpl;
import com.nortavo.neighborfavor.ui.order.interactors.OrderFlowUseCase;
import com.nortavo.neighborfavor.utils.DialogUtilProviderImpl;
import com.squareup.moshi.Moshi;
import dagger.internal.Provider;

import java.util.List;
import java.util.Optional;
import okhttp3.OkHttpClient;

import org.mobilenativefoundation.store.store5.Store;

import retrofit2.Retrofit;

/**
 * Outer holder for the singleton-scoped component; the concrete graph lives in the nested
 * SingletonCImpl.
 */
public final class DaggerReleaseFavorApp_HiltComponents_SingletonC {

  /**
   * Concrete singleton component: every accessor reads fields on this instance, so all Provider
   * fields and module references must be assigned before any accessor runs, or the first get() or
   * module use throws a NullPointerException.
   */
  private static final class SingletonCImpl extends ReleaseFavorApp_HiltComponents.SingletonC {
    /**
     * Providers for dependencies shared across accessors; accessors call get() on them each time
     * rather than storing the result, so whatever instance policy a provider has decides whether
     * callers share an object.
     */
    Provider<AddressRepository> addressRepositoryProvider;

    Provider<CardRepository> cardRepositoryProvider;

    Provider<CreditCardStoreProvider> creditCardStoreProvider;

    Provider<FavorAuthKeyProvider> favorAuthKeyProvider;

    Provider<IDVerificationData> iDVerificationDataProvider;

    Provider<LocationManager> locationManagerProvider;

    Provider<LocationProvider> locationProvider;

    Provider<MerchantStoreProvider> merchantStoreProvider;

    Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

    Provider<FavorRouter> provideFavorRouterProvider;

    Provider<FavorService> provideFavorServiceProvider;

    Provider<FirebaseMessaging> provideFirebaseMessagingInstanceProvider;

    Provider<Gson> provideGsonProvider;

    Provider<IdVerificationService> provideIdVerificationServiceProvider;

    Provider<LoyaltyNavigation> provideLoyaltyNavigationProvider;

    Provider<ModalRepository> provideModalRepositoryProvider;

    Provider<ServerSelection> provideServerSelectionProvider;

    Provider<SessionRepository> provideSessionRepositoryProvider;

    Provider<SharedPreferences> provideSharedPrefsProvider;

    Provider<HebNavigation> providesHebNavigationProvider;

    Provider<Moshi> providesMoshiProvider;

    Provider<RecurringOrdersService> providesRecurringOrdersServiceProvider;

    Provider<PublicFavorRequestInterceptor> publicFavorRequestInterceptorProvider;

    Provider<ShownBalanceDataSource> shownBalanceDataSourceProvider;

    /**
     * Module instances passed as the first argument to their static factory methods; they are
     * final, so they are fixed for the life of the component.
     */
    private final ReleaseApiModule releaseApiModule;

    private final PunchCardDataModule punchCardDataModule;

    private final RouterModule routerModule;

    /**
     * Fully qualified because this MenuModule type is a different class from any other module
     * here; it backs only bindMenuNavDestinationContributor2().
     */
    private final com.nortavo.neighborfavor.features.menu.ui.wiring.MenuModule menuModule2;

    private final MerchantModule merchantModule;

    private final BaseDebugPanelModule baseDebugPanelModule;

    private final PaymentDataModule paymentDataModule;

    private final HelpModule helpModule;

    private final CartModule cartModule;

    private final MenuLandingPageModule menuLandingPageModule;

    private final OrderDetailsUiModule orderDetailsUiModule;

    private final RecurringOrdersUiModule recurringOrdersUiModule;

    /**
     * A second MerchantModule type from the impl package, distinct from merchantModule in the
     * wiring package: merchantModule builds the merchant Store, while this one wraps
     * GetMerchantUseCaseImpl into GetMerchantUseCase.
     */
    private final com.nortavo.neighborfavor.data.merchant.impl.MerchantModule merchantModule2;

    private final CartApplicationModule cartApplicationModule;

    private final RecurringOrdersDataModule recurringOrdersDataModule;

    private final DialogAppModule dialogAppModule;

    private final SessionModule sessionModule;

    BaseDebugPanelLifecycleCallbacks baseDebugPanelLifecycleCallbacks() {
      // Always passes Optional.empty(), so the debug-panel module never receives a value for its
      // optional argument from this component.
      return BaseDebugPanelModule_ProvideBaseDebugPanelLifecycleCallbacksFactory.provideBaseDebugPanelLifecycleCallbacks(baseDebugPanelModule, Optional.empty());
    }

    DonationStore donationStore() {
      // Builds a new DonationStore on each call; only the SharedPreferences and Gson it wraps come
      // from shared providers.
      return new DonationStore(provideSharedPrefsProvider.get(), provideGsonProvider.get());
    }

    PaymentService paymentService() {
      // The Retrofit passed in comes from the component's v6NetworkConfigRetrofit() accessor,
      // which is resolved again on every call.
      return PaymentDataModule_PaymentServiceFactory.paymentService(paymentDataModule, v6NetworkConfigRetrofit());
    }

    /**
     * Store keyed by CreditCardStoreKey yielding a List<CreditCard>; the factory is called anew
     * each time, fed by the shared creditCardStoreProvider.
     */
    Store<CreditCardStoreKey, List<CreditCard>> storeOfCreditCardStoreKeyAndListOfCreditCard() {
      return PaymentDataModule_CreditCardStoreFactory.creditCardStore(paymentDataModule, creditCardStoreProvider.get());
    }

    /**
     * Combines a freshly resolved credit-card Store with the component's userSessionProvider()
     * result, so two calls produce two impl objects, each with its own Store lookup.
     */
    GetCreditCardsUseCaseImpl getCreditCardsUseCaseImpl() {
      return new GetCreditCardsUseCaseImpl(storeOfCreditCardStoreKeyAndListOfCreditCard(), userSessionProvider());
    }

    /**
     * Exposes the impl through its interface type via the payment module's factory; one call
     * builds the whole chain: factory, then impl, then Store, then creditCardStoreProvider.get().
     */
    GetCreditCardsUseCase getCreditCardsUseCase() {
      return PaymentDataModule_GetCreditCardsUseCaseFactory.getCreditCardsUseCase(paymentDataModule, getCreditCardsUseCaseImpl());
    }

    UpdateCreditCardUseCaseImpl updateCreditCardUseCaseImpl() {
      // Pairs the shared payment-method repository with the user session accessor; unlike the get
      // use case, it works with no Store in between.
      return new UpdateCreditCardUseCaseImpl(paymentMethodRepositoryProvider.get(), userSessionProvider());
    }

    UpdateCreditCardUseCase updateCreditCardUseCase() {
      // Same pattern as getCreditCardsUseCase(): the impl is rebuilt and then passed through the
      // payment module's factory on every call.
      return PaymentDataModule_UpdateCreditCardsUseCaseFactory.updateCreditCardsUseCase(paymentDataModule, updateCreditCardUseCaseImpl());
    }

    OkHttpClient namedOkHttpClient2() {
      // Builds the public HTTP client from the shared request interceptor plus the
      // okHttpClientInstrumentation() accessor, invoking the release API module's factory again on
      // each call.
      return ReleaseApiModule_ProvidesPublicHttpClientFactory.providesPublicHttpClient(releaseApiModule, publicFavorRequestInterceptorProvider.get(), okHttpClientInstrumentation());
    }

    Retrofit namedRetrofit() {
      // Calls namedOkHttpClient2() inline, so every Retrofit request here triggers a fresh client
      // factory call as well; Moshi is shared through its provider and the base URL comes from
      // namedHttpUrl().
      return ReleaseApiModule_ProvidesPublicRetrofitFactory.providesPublicRetrofit(releaseApiModule, providesMoshiProvider.get(), namedOkHttpClient2(), namedHttpUrl());
    }

    ChatTokenManager chatTokenManager() {
      // New ChatTokenManager per call, both of its inputs drawn from shared providers:
      // SharedPreferences and the FirebaseMessaging instance.
      return new ChatTokenManager(provideSharedPrefsProvider.get(), provideFirebaseMessagingInstanceProvider.get());
    }

    CheckRewardBalanceUseCaseImpl checkRewardBalanceUseCaseImpl() {
      // Three inputs: codeRepository() resolved per call, plus the shared modal repository and
      // shown-balance data source.
      return new CheckRewardBalanceUseCaseImpl(codeRepository(), provideModalRepositoryProvider.get(), shownBalanceDataSourceProvider.get());
    }

    CheckRewardBalanceUseCase checkRewardBalanceUseCase() {
      // Wraps the freshly built impl through the punch-card module, so each caller gets its own
      // use case object.
      return PunchCardDataModule_ProvidesCheckRewardBalanceUseCaseFactory.providesCheckRewardBalanceUseCase(punchCardDataModule, checkRewardBalanceUseCaseImpl());
    }

    CweExternalNavigationHandlerImpl cweExternalNavigationHandlerImpl() {
      // Combines the shared router and loyalty navigation into a new handler on each call.
      return new CweExternalNavigationHandlerImpl(provideFavorRouterProvider.get(), provideLoyaltyNavigationProvider.get());
    }

    InAppHelpConfig inAppHelpConfig() {
      // The help configuration is derived from the current ServerSelection read at call time, so a
      // change behind that provider shows up in the next config built.
      return HelpModule_ProvidesInAppHelpConfigFactory.providesInAppHelpConfig(helpModule, provideServerSelectionProvider.get());
    }

    HomeNavScreenFragmentsProviderImpl homeNavScreenFragmentsProviderImpl() {
      // New provider instance per call, wrapping the shared HebNavigation.
      return new HomeNavScreenFragmentsProviderImpl(providesHebNavigationProvider.get());
    }

    NavigationDestinationContributor bindSplashNavDestinationContributor() {
      // Each navigation-contributor accessor follows this shape: build a new contributor with no
      // arguments and pass it through its module's bind factory, which returns it as a
      // NavigationDestinationContributor.
      return RouterModule_BindSplashNavDestinationContributorFactory.bindSplashNavDestinationContributor(routerModule, new SplashNavDestinationContributor());
    }

    NavigationDestinationContributor bindMenuNavDestinationContributor() {
      // Despite the name, this routes an ItemModificationDestinationContributor through
      // CartModule; the accessor for MenuNavDestinationContributor is
      // bindMenuNavDestinationContributor2().
      return CartModule_BindMenuNavDestinationContributorFactory.bindMenuNavDestinationContributor(cartModule, new ItemModificationDestinationContributor());
    }

    NavigationDestinationContributor bindAddOnNavDestinationContributor() {
      // Add-ons contributor, also registered through CartModule.
      return CartModule_BindAddOnNavDestinationContributorFactory.bindAddOnNavDestinationContributor(cartModule, new AddOnsDestinationContributor());
    }

    NavigationDestinationContributor bindCartNavDestinationContributor() {
      // Third CartModule contributor, for the cart destination itself.
      return CartModule_BindCartNavDestinationContributorFactory.bindCartNavDestinationContributor(cartModule, new CartNavDestinationContributor());
    }

    NavigationDestinationContributor bindMenuLandingPageNavDestinationContributor() {
      // The menu landing page and its bubble section each get their own contributor, both bound
      // through MenuLandingPageModule.
      return MenuLandingPageModule_BindMenuLandingPageNavDestinationContributorFactory.bindMenuLandingPageNavDestinationContributor(menuLandingPageModule, new MenuLandingPageNavDestinationContributor());
    }

    NavigationDestinationContributor bindMenuBubbleSectionNavDestinationContributor() {
      return MenuLandingPageModule_BindMenuBubbleSectionNavDestinationContributorFactory.bindMenuBubbleSectionNavDestinationContributor(menuLandingPageModule, new MenuBubbleSectionNavDestinationContributor());
    }

    NavigationDestinationContributor bindMenuNavDestinationContributor2() {
      // Uses menuModule2, the menu.ui.wiring MenuModule, to bind MenuNavDestinationContributor.
      return MenuModule_BindMenuNavDestinationContributorFactory.bindMenuNavDestinationContributor(menuModule2, new MenuNavDestinationContributor());
    }

    NavigationDestinationContributor bindOrderDetailsNavDestinationContributor() {
      // Order details contributor, bound through the order-details UI module.
      return OrderDetailsUiModule_BindOrderDetailsNavDestinationContributorFactory.bindOrderDetailsNavDestinationContributor(orderDetailsUiModule, new OrderDetailsNavDestinationContributor());
    }

    NavigationDestinationContributor bindEditScheduleNavDestinationContributor() {
      // Edit-schedule contributor for recurring orders, bound through the recurring-orders UI
      // module.
      return RecurringOrdersUiModule_BindEditScheduleNavDestinationContributorFactory.bindEditScheduleNavDestinationContributor(recurringOrdersUiModule, new EditScheduleNavDestinationContributor());
    }

    Store<MerchantStoreKey, MerchantDto> storeOfMerchantStoreKeyAndMerchantDto() {
      // Uses the wiring-package merchantModule together with the shared merchantStoreProvider to
      // produce a Store mapping MerchantStoreKey to MerchantDto.
      return MerchantModule_MerchantStoreFactory.merchantStore(merchantModule, merchantStoreProvider.get());
    }

    GetMerchantUseCaseImpl getMerchantUseCaseImpl() {
      // Reads the session repository and builds the merchant Store on each call; two calls mean
      // two Store factory invocations.
      return new GetMerchantUseCaseImpl(provideSessionRepositoryProvider.get(), storeOfMerchantStoreKeyAndMerchantDto());
    }

    GetMerchantUseCase getMerchantUseCase() {
      // Passes through merchantModule2, so building one GetMerchantUseCase touches both merchant
      // module fields: merchantModule for the Store, merchantModule2 for the interface wrapper.
      return MerchantModule_GetMerchantUseCaseFactory.getMerchantUseCase(merchantModule2, getMerchantUseCaseImpl());
    }

    OrderFlowUseCase orderFlowUseCase() {
      // Heaviest chain in the component: six shared providers plus three accessors that are each
      // rebuilt. One call creates a new OrderFlowUseCase and a new GetMerchantUseCaseImpl, and
      // invokes the merchant Store factory, getCartStreamUseCase() and
      // updateCartPropertiesUseCase() once each.
      return new OrderFlowUseCase(cardRepositoryProvider.get(), favorAuthKeyProvider.get(), locationProvider.get(), iDVerificationDataProvider.get(), provideFavorServiceProvider.get(), provideIdVerificationServiceProvider.get(), getMerchantUseCase(), getCartStreamUseCase(), updateCartPropertiesUseCase());
    }

    CheckRestrictedItemImpl checkRestrictedItemImpl() {
      // Each call builds a whole new OrderFlowUseCase underneath, so this impl never shares its
      // order-flow object with other callers.
      return new CheckRestrictedItemImpl(orderFlowUseCase(), provideSessionRepositoryProvider.get());
    }

    CheckRestrictedItemUseCase checkRestrictedItemUseCase() {
      // Resolving this use case once runs the full order-flow chain: cart application factory,
      // CheckRestrictedItemImpl, OrderFlowUseCase, GetMerchantUseCase and the merchant Store.
      return CartApplicationModule_ProvidesCheckingRestrictedCartItemFactory.providesCheckingRestrictedCartItem(cartApplicationModule, checkRestrictedItemImpl());
    }

    UpdateRecurringOrderUseCaseImpl updateRecurringOrderUseCaseImpl() {
      // Only dependency is the shared recurring-orders service; the impl is recreated on each
      // call.
      return new UpdateRecurringOrderUseCaseImpl(providesRecurringOrdersServiceProvider.get());
    }

    UpdateRecurringOrderUseCase updateRecurringOrderUseCase() {
      // Exposes the impl as UpdateRecurringOrderUseCase through the recurring-orders data module.
      return RecurringOrdersDataModule_ProvidesUpdateRecurringOrderUseCaseFactory.providesUpdateRecurringOrderUseCase(recurringOrdersDataModule, updateRecurringOrderUseCaseImpl());
    }

    DialogUtilProvider dialogUtilProvider() {
      // New DialogUtilProviderImpl per call, returned as the DialogUtilProvider interface through
      // the dialog module.
      return DialogAppModule_DialogUtilProviderFactory.dialogUtilProvider(dialogAppModule, new DialogUtilProviderImpl());
    }

    FetchCurrentAddressInteractor fetchCurrentAddressInteractor() {
      // The three address interactors all share addressRepositoryProvider; this one also needs the
      // location manager and the locationPermissionHelper() result, which is resolved per call.
      return SessionModule_FetchCurrentAddressInteractorFactory.fetchCurrentAddressInteractor(sessionModule, addressRepositoryProvider.get(), locationManagerProvider.get(), locationPermissionHelper());
    }

    QueryAddressInteractor queryAddressInteractor() {
      // Query interactor takes the auth key provider in place of the permission helper used by the
      // fetch interactor.
      return SessionModule_QueryAddressInteractorFactory.queryAddressInteractor(sessionModule, addressRepositoryProvider.get(), favorAuthKeyProvider.get(), locationManagerProvider.get());
    }

    UnqualifiedAddressForPlaceIdInteractor unqualifiedAddressForPlaceIdInteractor() {
      // Needs only the address repository and auth key provider, not location access, so it does
      // not touch locationManagerProvider.
      return SessionModule_UnqualifiedAddressForPlaceIdInteractorFactory.unqualifiedAddressForPlaceIdInteractor(sessionModule, addressRepositoryProvider.get(), favorAuthKeyProvider.get());
    }
  }
}
