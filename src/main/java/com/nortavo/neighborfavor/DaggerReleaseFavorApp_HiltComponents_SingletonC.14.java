/*
 * Assembles the application-wide object graph: each method builds one service, use case,
 * repository or navigation object from shared Provider fields, module instances and other methods
 * of the same class. Most bindings come in pairs. A method named after a concrete class constructs
 * it with new, and a sibling returning the interface passes that instance, with its module object,
 * to a static module factory. These methods cache nothing, so every call builds a fresh object
 * tree, while whatever is drawn from a Provider field is what that Provider returns. Every
 * Provider and module field is read directly, so all of them must be assigned before any method
 * here runs.
 */
package com.nortavo.neighborfavor;
import android.content.SharedPreferences;

import com.braze.Braze;
import com.brivodor.delivery.shared.chat.ChatNotificationManager;
import com.brivodor.delivery.shared.infra.feature.flag.api.AsyncFeatureFlagManager;
import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlagManager;
import com.brivodor.delivery.shared.lifeline.api.Lifeline;
import com.brivodor.delivery.shared.lifeline.api.LifelineConfig;
import com.brivodor.delivery.shared.lifeline.impl.pusher.PusherConnectionManager;
import com.brivodor.delivery.shared.lifeline.wiring.pusher.LifelineModule_ProvidesChannelAuthorizerFactory;
import com.brivodor.delivery.shared.lifeline.wiring.pusher.LifelineModule_ProvidesPusherConnectionManagerFactory;
import com.brivodor.delivery.shared.lifeline.wiring.pusher.LifelineModule_ProvidesPusherFactory;
import com.brivodor.delivery.shared.tools.connectivity.tracker.api.ConnectivityTracker;
import com.brivodor.delivery.shared.tools.coroutines.AppScope;
import com.google.gson.Gson;
import com.nortavo.neighborfavor.analytics.platforms.segment.SegmentAnalyticsPlatform;
import com.nortavo.neighborfavor.bl.session.interactors.UserInteractor;
import com.nortavo.neighborfavor.bl.session.interactors.UserInteractor_Factory;
import com.nortavo.neighborfavor.data.favor.api.repository.WarningsRepository;
import com.nortavo.neighborfavor.data.id.api.IDVerificationData;
import com.nortavo.neighborfavor.data.merchant.api.MerchantRepository;
import com.nortavo.neighborfavor.data.network.api.ServerSelection;
import com.nortavo.neighborfavor.data.promo.api.PromoPickerConfigUseCase;
import com.nortavo.neighborfavor.data.promo.impl.PromoPickerConfigUseCaseImpl;
import com.nortavo.neighborfavor.data.promo.wiring.PromoModule_ProvidePromoPickerConfigUseCaseFactory;
import com.nortavo.neighborfavor.data.services.eta.api.EtaService;
import com.nortavo.neighborfavor.data.session.api.SessionRepository;
import com.nortavo.neighborfavor.di.ApplicationModule;
import com.nortavo.neighborfavor.di.ApplicationModule_ProvidesOrderReviewNavigationFactory;
import com.nortavo.neighborfavor.di.DiscoverModule;
import com.nortavo.neighborfavor.di.DiscoverModule_ProvideDiscoverSegmentManagerFactory;
import com.nortavo.neighborfavor.di.DiscoverModule_ProvidesMerchantContentUseCaseFactory;
import com.nortavo.neighborfavor.di.LifelineModule;
import com.nortavo.neighborfavor.di.LifelineModule_ProvidesLifelineConfigFactory;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.services.DiscoverAnalyticsService;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.services.DiscoverSegmentManager;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.services.DiscoverSegmentManagerImpl;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.use.cases.DiscoverFiltersSegmentDataHolder;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.use.cases.DiscoverSegmentDataHolder;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.use.cases.MerchantContentUseCaseImpl;
import com.nortavo.neighborfavor.feature.menu.cart.CartApplicationModule;
import com.nortavo.neighborfavor.feature.menu.cart.CartApplicationModule_ProvidesCartNavigationIntentFactory;
import com.nortavo.neighborfavor.feature.menu.cart.CartNavigationIntentImpl;
import com.nortavo.neighborfavor.feature.order.review.OrderReviewNavigationImpl;
import com.nortavo.neighborfavor.features.cart.data.api.AddCartEntryUseCase;
import com.nortavo.neighborfavor.features.cart.data.api.GetAlertsUseCase;
import com.nortavo.neighborfavor.features.cart.data.api.GetCartSizeUseCase;
import com.nortavo.neighborfavor.features.cart.data.api.GetCartWarningsUseCase;
import com.nortavo.neighborfavor.features.cart.data.api.GetProduceItemLimitConfigUseCase;
import com.nortavo.neighborfavor.features.cart.data.api.MaxCartSizeValidator;
import com.nortavo.neighborfavor.features.cart.data.api.RemoveCartEntryUseCase;
import com.nortavo.neighborfavor.features.cart.data.api.UpdateCartEntryUseCase;
import com.nortavo.neighborfavor.features.cart.data.impl.AddCartEntryUseCaseImpl;
import com.nortavo.neighborfavor.features.cart.data.impl.CartManager;
import com.nortavo.neighborfavor.features.cart.data.impl.GetAlertsUseCaseImpl;
import com.nortavo.neighborfavor.features.cart.data.impl.GetCartSizeUseCaseImpl;
import com.nortavo.neighborfavor.features.cart.data.impl.GetProduceItemLimitConfigUseCaseImpl;
import com.nortavo.neighborfavor.features.cart.data.impl.MaxCartSizeValidatorImpl;
import com.nortavo.neighborfavor.features.cart.data.impl.RemoveCartEntryUseCaseImpl;
import com.nortavo.neighborfavor.features.cart.data.impl.UpdateCartEntryUseCaseImpl;
import com.nortavo.neighborfavor.features.cart.data.wiring.CartDataWiring;
import com.nortavo.neighborfavor.features.cart.data.wiring.CartDataWiring_GetCartSizeUseCaseFactory;
import com.nortavo.neighborfavor.features.cart.data.wiring.CartDataWiring_ProvideAddCartEntryUseCaseFactory;
import com.nortavo.neighborfavor.features.cart.data.wiring.CartDataWiring_ProvideCartAlertsUseCaseFactory;
import com.nortavo.neighborfavor.features.cart.data.wiring.CartDataWiring_ProvideMaxCartSizeValidatorFactory;
import com.nortavo.neighborfavor.features.cart.data.wiring.CartDataWiring_ProvideRemoveCartEntryUseCaseFactory;
import com.nortavo.neighborfavor.features.cart.data.wiring.CartDataWiring_ProvideUpdateCartEntryUseCaseFactory;
import com.nortavo.neighborfavor.features.cart.ui.api.CartNavigationIntent;
import com.nortavo.neighborfavor.features.cwe.data.api.FavorTrackingRepository;
import com.nortavo.neighborfavor.features.cwe.data.impl.CweRepository;
import com.nortavo.neighborfavor.features.cwe.data.impl.CweService;
import com.nortavo.neighborfavor.features.cwe.data.impl.usecases.FavorTrackingUseCase;
import com.nortavo.neighborfavor.features.discover.data.impl.mappers.PreAskEtaMapper;
import com.nortavo.neighborfavor.features.discover.data.impl.repositories.DiscoverRepositoryImpl;
import com.nortavo.neighborfavor.features.discover.ui.api.MerchantContentUseCase;
import com.nortavo.neighborfavor.features.menu.ui.api.OrderReviewNavigation;
import com.nortavo.neighborfavor.features.order.details.ui.api.OrderDetailsNavigation;
import com.nortavo.neighborfavor.features.payment.data.api.AddCreditCardUseCase;
import com.nortavo.neighborfavor.features.payment.data.api.DeleteCreditCardUseCase;
import com.nortavo.neighborfavor.features.payment.data.impl.AddCreditCardUseCaseImpl;
import com.nortavo.neighborfavor.features.payment.data.impl.DeleteCreditCardUseCaseImpl;
import com.nortavo.neighborfavor.features.payment.data.impl.PaymentMethodRepository;
import com.nortavo.neighborfavor.features.payment.data.wiring.PaymentDataModule;
import com.nortavo.neighborfavor.features.payment.data.wiring.PaymentDataModule_AddCreditCardsUseCaseFactory;
import com.nortavo.neighborfavor.features.payment.data.wiring.PaymentDataModule_DeleteCreditCardsUseCaseFactory;
import com.nortavo.neighborfavor.features.post.mmo.data.api.GetMmoOfferUseCase;
import com.nortavo.neighborfavor.features.promo.data.api.ContentCardUseCase;
import com.nortavo.neighborfavor.features.promo.data.wiring.PromoCenterModule;
import com.nortavo.neighborfavor.features.promo.data.wiring.PromoCenterModule_ProvideContentCardUseCaseFactory;
import com.nortavo.neighborfavor.features.schedule.orders.data.api.CancelScheduledOrderUseCase;
import com.nortavo.neighborfavor.features.schedule.orders.data.impl.CancelScheduledOrderUseCaseImpl;
import com.nortavo.neighborfavor.features.schedule.orders.data.impl.ScheduleService;
import com.nortavo.neighborfavor.features.schedule.orders.data.wiring.ScheduleOrderModule;
import com.nortavo.neighborfavor.features.schedule.orders.data.wiring.ScheduleOrderModule_CancelScheduledOrderUseCaseFactory;
import com.nortavo.neighborfavor.io.net.favor.ApiModule;
import com.nortavo.neighborfavor.io.net.favor.ApiModule_ProvidesPublicRetrofitFactory;
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider;
import com.nortavo.neighborfavor.io.repositories.session.UserRepository;
import com.nortavo.neighborfavor.network.interactor.OrderFavorInteractor;
import com.nortavo.neighborfavor.network.service.FavorService;
import com.nortavo.neighborfavor.tools.analytics.FavorOriginTracker;
import com.nortavo.neighborfavor.ui.details.OrderDetailsNavigationImpl;
import com.nortavo.neighborfavor.ui.details.OrderDetailsNavigationModule_ProvideRecurringOrderDetailsNavigationFactory;
import com.pusher.client.ChannelAuthorizer;
import com.pusher.client.Pusher;
import com.squareup.moshi.Moshi;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Outer holder whose only member is the private component implementation nested below.
 */
public final class DaggerReleaseFavorApp_HiltComponents_SingletonC {

  /**
   * Component implementation that extends ReleaseFavorApp_HiltComponents.SingletonC and holds the
   * module objects and Provider fields that the factory methods read on every call.
   */
  private static final class SingletonCImpl extends ReleaseFavorApp_HiltComponents.SingletonC {
    /**
     * Module fields are final, so each stays fixed for the component's lifetime. The static
     * factories take their module as the first argument, except the order details navigation
     * factory and the Pusher-related factories, which take none.
     */
    private final ApplicationContextModule applicationContextModule;

    private final ApplicationModule applicationModule;

    private final PaymentDataModule paymentDataModule;

    private final CartApplicationModule cartApplicationModule;

    private final ScheduleOrderModule scheduleOrderModule;

    /**
     * Fully qualified because this PromoModule lives in the data.promo.wiring package. It is
     * separate from PromoCenterModule and is read only by promoPickerConfigUseCase().
     */
    private final com.nortavo.neighborfavor.data.promo.wiring.PromoModule promoModule2;

    private final PromoCenterModule promoCenterModule;

    /**
     * This is the di-package LifelineModule and is used only by lifelineConfig(). The Pusher,
     * channel authorizer and connection manager factories come from the shared lifeline wiring
     * package and take no module instance.
     */
    private final LifelineModule lifelineModule;

    private final DiscoverModule discoverModule;

    private final ApiModule apiModule;

    private final CartDataWiring cartDataWiring;

    /**
     * Provider fields are non-final and package-private. Each is shared by every method that calls
     * get() on it, so changing what one returns reaches all of those consumers at once.
     */
    Provider<AppScope> appScopeProvider;

    Provider<SharedPreferences> provideSharedPrefsProvider;

    Provider<FeatureFlagManager> bindsFeatureFlagManagerProvider;

    Provider<ConnectivityTracker> providesConnectivityTrackerProvider;

    Provider<Moshi> providesMoshiProvider;

    Provider<IDVerificationData> iDVerificationDataProvider;

    Provider<SessionRepository> provideSessionRepositoryProvider;

    Provider<MerchantRepository> providesMerchantRepositoryProvider;

    Provider<WarningsRepository> provideWarningsRepositoryProvider;

    /**
     * Despite its name, this field supplies a GetCartWarningsUseCase, and only
     * getAlertsUseCaseImpl() reads it.
     */
    Provider<GetCartWarningsUseCase> providesCartUpdateUseCaseProvider;

    Provider<ScheduleService> providesScheduleOrderServiceProvider;

    Provider<CweService> providesCweServiceProvider;

    Provider<Lifeline> providesLifelineProvider;

    Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

    Provider<Gson> provideGsonProvider;

    Provider<UserRepository> userRepositoryProvider;

    Provider<FavorAuthKeyProvider> favorAuthKeyProvider;

    Provider<FavorTrackingRepository> provideFavorTrackingRepositoryProvider;

    Provider<FavorService> provideFavorServiceProvider;

    Provider<FavorOriginTracker> favorOriginTrackerProvider;

    Provider<GetMmoOfferUseCase> provideGetMmoOfferUseCaseProvider;

    Provider<EtaService> etaServiceProvider;

    Provider<SegmentAnalyticsPlatform> segmentAnalyticsPlatformProvider;

    Provider<DiscoverSegmentDataHolder> discoverSegmentDataHolderProvider;

    Provider<DiscoverFiltersSegmentDataHolder> discoverFiltersSegmentDataHolderProvider;

    Provider<ServerSelection> provideServerSelectionProvider;

    Provider<AsyncFeatureFlagManager> providesAsyncFeatureFlagManagerProvider;

    /**
     * getCartSizeUseCaseImpl() takes its produce-item limit config from this Provider, not from
     * the getProduceItemLimitConfigUseCaseImpl() method below.
     */
    Provider<GetProduceItemLimitConfigUseCase> getProduceItemLimitConfigUseCaseProvider;

    /**
     * The add, remove and update cart-entry implementations all draw their CartManager from this
     * one Provider, so they operate on whatever instance it returns.
     */
    Provider<CartManager> cartManagerProvider;

    Provider<Braze> provideBrazeInstanceProvider;

    /**
     * Combines the lifeline module, the client from namedOkHttpClient() and the current
     * ServerSelection, building a new config on each call. One pusher() call leads to two of these
     * calls: one direct, and one through channelAuthorizer().
     */
    LifelineConfig lifelineConfig() {
      return LifelineModule_ProvidesLifelineConfigFactory.providesLifelineConfig(lifelineModule, namedOkHttpClient(), provideServerSelectionProvider.get());
    }

    /**
     * Starts the size-check chain: the validator wraps getCartSizeUseCase(), which wraps an
     * implementation built over the produce-item limit config from its Provider.
     */
    MaxCartSizeValidatorImpl maxCartSizeValidatorImpl() {
      return new MaxCartSizeValidatorImpl(getCartSizeUseCase());
    }

    /**
     * Both addCartEntryUseCaseImpl() and updateCartEntryUseCaseImpl() call this method, so each of
     * them receives its own validator and its own cart-size use case.
     */
    MaxCartSizeValidator maxCartSizeValidator() {
      return CartDataWiring_ProvideMaxCartSizeValidatorFactory.provideMaxCartSizeValidator(cartDataWiring, maxCartSizeValidatorImpl());
    }

    /**
     * Wraps a fresh UpdateCartEntryUseCaseImpl through the cart data wiring module. That
     * implementation combines the shared CartManager with a new size validator.
     */
    UpdateCartEntryUseCase updateCartEntryUseCase() {
      return CartDataWiring_ProvideUpdateCartEntryUseCaseFactory.provideUpdateCartEntryUseCase(cartDataWiring, updateCartEntryUseCaseImpl());
    }

    /**
     * Passes a freshly built DeleteCreditCardUseCaseImpl to the payment data module factory, which
     * returns it under the DeleteCreditCardUseCase interface.
     */
    DeleteCreditCardUseCase deleteCreditCardUseCase() {
      return PaymentDataModule_DeleteCreditCardsUseCaseFactory.deleteCreditCardsUseCase(paymentDataModule, deleteCreditCardUseCaseImpl());
    }

    /**
     * Combines the menu router, the tracker use case and a new DiscoverAnalyticsService. That
     * service is built over analyticsEventManager() on every call.
     */
    MerchantContentUseCaseImpl merchantContentUseCaseImpl() {
      return new MerchantContentUseCaseImpl(menuNavigationRouter(), trackerUseCase(), discoverAnalyticsService());
    }

    /**
     * Builds the produce-item limit config directly over the async feature flag manager. The
     * cart-size path does not use this method and reads the Provider field instead.
     */
    GetProduceItemLimitConfigUseCaseImpl getProduceItemLimitConfigUseCaseImpl() {
      return new GetProduceItemLimitConfigUseCaseImpl(providesAsyncFeatureFlagManagerProvider.get());
    }

    /**
     * Reads the limit config from its Provider, so all cart-size use cases share whatever config
     * instance that Provider returns.
     */
    GetCartSizeUseCaseImpl getCartSizeUseCaseImpl() {
      return new GetCartSizeUseCaseImpl(getProduceItemLimitConfigUseCaseProvider.get());
    }

    /**
     * Routes a fresh GetCartSizeUseCaseImpl through the cart data wiring module. The result is
     * consumed by maxCartSizeValidatorImpl().
     */
    GetCartSizeUseCase getCartSizeUseCase() {
      return CartDataWiring_GetCartSizeUseCaseFactory.getCartSizeUseCase(cartDataWiring, getCartSizeUseCaseImpl());
    }

    /**
     * Cancellation goes through the ScheduleService taken from its Provider. Every implementation
     * built here therefore talks to the same service object that Provider supplies.
     */
    CancelScheduledOrderUseCaseImpl cancelScheduledOrderUseCaseImpl() {
      return new CancelScheduledOrderUseCaseImpl(providesScheduleOrderServiceProvider.get());
    }

    /**
     * Wraps the implementation through the schedule order module, returning it under the
     * CancelScheduledOrderUseCase interface.
     */
    CancelScheduledOrderUseCase cancelScheduledOrderUseCase() {
      return ScheduleOrderModule_CancelScheduledOrderUseCaseFactory.cancelScheduledOrderUseCase(scheduleOrderModule, cancelScheduledOrderUseCaseImpl());
    }

    /**
     * Passes a new DiscoverSegmentManagerImpl to the discover module factory. The module's other
     * binding, the merchant content use case, goes through the same discoverModule field.
     */
    DiscoverSegmentManager discoverSegmentManager() {
      return DiscoverModule_ProvideDiscoverSegmentManagerFactory.provideDiscoverSegmentManager(discoverModule, discoverSegmentManagerImpl());
    }

    /**
     * Built straight with new, with no module factory step, over the favor tracking repository
     * from its Provider.
     */
    FavorTrackingUseCase favorTrackingUseCase() {
      return new FavorTrackingUseCase(provideFavorTrackingRepositoryProvider.get());
    }

    /**
     * A no-argument OrderReviewNavigationImpl is created on each call and handed to the
     * application module factory.
     */
    OrderReviewNavigation orderReviewNavigation() {
      return ApplicationModule_ProvidesOrderReviewNavigationFactory.providesOrderReviewNavigation(applicationModule, new OrderReviewNavigationImpl());
    }

    /**
     * Reads its Gson and SharedPreferences from the shared Providers, so every notification
     * manager built here works over the same preferences instance those Providers return.
     */
    ChatNotificationManager chatNotificationManager() {
      return new ChatNotificationManager(provideGsonProvider.get(), provideSharedPrefsProvider.get());
    }

    /**
     * Unlike the other navigation bindings, this factory takes no module object, only the new
     * OrderDetailsNavigationImpl.
     */
    OrderDetailsNavigation orderDetailsNavigation() {
      return OrderDetailsNavigationModule_ProvideRecurringOrderDetailsNavigationFactory.provideRecurringOrderDetailsNavigation(new OrderDetailsNavigationImpl());
    }

    /**
     * Arguments go in a fixed constructor order: the application from the context module, the
     * favor service, the origin tracker, ID verification data, a new notification manager, the
     * feature flag manager, the MMO offer use case and the result of aldabex(). Reordering them
     * would change which dependency fills each slot.
     */
    OrderFavorInteractor orderFavorInteractor() {
      return new OrderFavorInteractor(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), provideFavorServiceProvider.get(), favorOriginTrackerProvider.get(), iDVerificationDataProvider.get(), favorNotificationManager(), bindsFeatureFlagManagerProvider.get(), provideGetMmoOfferUseCaseProvider.get(), aldabex());
    }

    /**
     * Built through UserInteractor_Factory.newInstance instead of new, with the auth key provider,
     * the user repository and ID verification data taken from their Providers.
     */
    UserInteractor userInteractor() {
      return UserInteractor_Factory.newInstance(favorAuthKeyProvider.get(), userRepositoryProvider.get(), iDVerificationDataProvider.get());
    }

    /**
     * Builds a Retrofit instance from the shared Moshi, the client from namedOkHttpClient2() and
     * the URL from namedHttpUrl(). This uses a different client method from the
     * namedOkHttpClient() that lifelineConfig() reads.
     */
    Retrofit namedRetrofit2() {
      return ApiModule_ProvidesPublicRetrofitFactory.providesPublicRetrofit(apiModule, providesMoshiProvider.get(), namedOkHttpClient2(), namedHttpUrl());
    }

    /**
     * Shares the payment method repository Provider and userSessionProvider() with
     * deleteCreditCardUseCaseImpl(), so adding and deleting cards go through the same sources.
     */
    AddCreditCardUseCaseImpl addCreditCardUseCaseImpl() {
      return new AddCreditCardUseCaseImpl(paymentMethodRepositoryProvider.get(), userSessionProvider());
    }

    /**
     * Wraps a fresh AddCreditCardUseCaseImpl through the payment data module, returning it under
     * the AddCreditCardUseCase interface.
     */
    AddCreditCardUseCase addCreditCardUseCase() {
      return PaymentDataModule_AddCreditCardsUseCaseFactory.addCreditCardsUseCase(paymentDataModule, addCreditCardUseCaseImpl());
    }

    DeleteCreditCardUseCaseImpl deleteCreditCardUseCaseImpl() {
      return new DeleteCreditCardUseCaseImpl(paymentMethodRepositoryProvider.get(), userSessionProvider());
    }

    /**
     * Each call creates a new analytics event manager through analyticsEventManager(), so separate
     * merchant content use cases never share one.
     */
    DiscoverAnalyticsService discoverAnalyticsService() {
      return new DiscoverAnalyticsService(analyticsEventManager());
    }

    /**
     * Joins the segment analytics platform with the two discover data holders. The holders come
     * from Providers, so every manager built here reads and writes whichever holder instances
     * those Providers return.
     */
    DiscoverSegmentManagerImpl discoverSegmentManagerImpl() {
      return new DiscoverSegmentManagerImpl(segmentAnalyticsPlatformProvider.get(), discoverSegmentDataHolderProvider.get(), discoverFiltersSegmentDataHolderProvider.get());
    }

    /**
     * The Pusher and its channel authorizer each receive their own LifelineConfig, and both
     * configs are built from the same server selection Provider.
     */
    Pusher pusher() {
      return LifelineModule_ProvidesPusherFactory.providesPusher(lifelineConfig(), channelAuthorizer());
    }

    /**
     * Every call constructs a new Pusher through pusher(), then combines it with the app scope,
     * the connectivity tracker and the user session provider.
     */
    PusherConnectionManager pusherConnectionManager() {
      return LifelineModule_ProvidesPusherConnectionManagerFactory.providesPusherConnectionManager(appScopeProvider.get(), pusher(), providesConnectivityTrackerProvider.get(), userSessionProvider());
    }

    /**
     * Builds its own LifelineConfig on each call and does not reuse the one passed to the Pusher.
     */
    ChannelAuthorizer channelAuthorizer() {
      return LifelineModule_ProvidesChannelAuthorizerFactory.providesChannelAuthorizer(lifelineConfig());
    }

    /**
     * Combines the CWE service, the Lifeline instance and the shared Moshi, all three taken from
     * Providers.
     */
    CweRepository cweRepository() {
      return new CweRepository(providesCweServiceProvider.get(), providesLifelineProvider.get(), providesMoshiProvider.get());
    }

    /**
     * Goes straight to the promo center module factory with the Braze instance and the feature
     * flag manager, with no intermediate implementation method.
     */
    ContentCardUseCase contentCardUseCase() {
      return PromoCenterModule_ProvideContentCardUseCaseFactory.provideContentCardUseCase(promoCenterModule, provideBrazeInstanceProvider.get(), bindsFeatureFlagManagerProvider.get());
    }

    /**
     * A new PreAskEtaMapper is constructed for each repository, while the ETA service and the
     * session repository come from Providers.
     */
    DiscoverRepositoryImpl discoverRepositoryImpl() {
      return new DiscoverRepositoryImpl(etaServiceProvider.get(), new PreAskEtaMapper(), provideSessionRepositoryProvider.get());
    }

    PromoPickerConfigUseCaseImpl promoPickerConfigUseCaseImpl() {
      return new PromoPickerConfigUseCaseImpl(bindsFeatureFlagManagerProvider.get());
    }

    /**
     * Passes a fresh PromoPickerConfigUseCaseImpl to promoModule2's factory.
     * getAlertsUseCaseImpl() reads the result, so every alerts use case gets its own promo picker
     * config.
     */
    PromoPickerConfigUseCase promoPickerConfigUseCase() {
      return PromoModule_ProvidePromoPickerConfigUseCaseFactory.providePromoPickerConfigUseCase(promoModule2, promoPickerConfigUseCaseImpl());
    }

    MerchantContentUseCase merchantContentUseCase() {
      return DiscoverModule_ProvidesMerchantContentUseCaseFactory.providesMerchantContentUseCase(discoverModule, merchantContentUseCaseImpl());
    }

    /**
     * Takes six arguments in constructor order: the session, merchant and warnings repositories,
     * the cart warnings use case, a new promo picker config and the feature flag manager.
     */
    GetAlertsUseCaseImpl getAlertsUseCaseImpl() {
      return new GetAlertsUseCaseImpl(provideSessionRepositoryProvider.get(), providesMerchantRepositoryProvider.get(), provideWarningsRepositoryProvider.get(), providesCartUpdateUseCaseProvider.get(), promoPickerConfigUseCase(), bindsFeatureFlagManagerProvider.get());
    }

    GetAlertsUseCase getAlertsUseCase() {
      return CartDataWiring_ProvideCartAlertsUseCaseFactory.provideCartAlertsUseCase(cartDataWiring, getAlertsUseCaseImpl());
    }

    /**
     * Combines the shared CartManager with a newly built validator chain, so every add-entry use
     * case checks sizes through its own validator instances.
     */
    AddCartEntryUseCaseImpl addCartEntryUseCaseImpl() {
      return new AddCartEntryUseCaseImpl(cartManagerProvider.get(), maxCartSizeValidator());
    }

    AddCartEntryUseCase addCartEntryUseCase() {
      return CartDataWiring_ProvideAddCartEntryUseCaseFactory.provideAddCartEntryUseCase(cartDataWiring, addCartEntryUseCaseImpl());
    }

    /**
     * Takes only the shared CartManager and, unlike the add and update implementations, no
     * MaxCartSizeValidator.
     */
    RemoveCartEntryUseCaseImpl removeCartEntryUseCaseImpl() {
      return new RemoveCartEntryUseCaseImpl(cartManagerProvider.get());
    }

    RemoveCartEntryUseCase removeCartEntryUseCase() {
      return CartDataWiring_ProvideRemoveCartEntryUseCaseFactory.provideRemoveCartEntryUseCase(cartDataWiring, removeCartEntryUseCaseImpl());
    }

    UpdateCartEntryUseCaseImpl updateCartEntryUseCaseImpl() {
      return new UpdateCartEntryUseCaseImpl(cartManagerProvider.get(), maxCartSizeValidator());
    }

    /**
     * A no-argument CartNavigationIntentImpl is created on each call and handed to the cart
     * application module factory.
     */
    CartNavigationIntent cartNavigationIntent() {
      return CartApplicationModule_ProvidesCartNavigationIntentFactory.providesCartNavigationIntent(cartApplicationModule, new CartNavigationIntentImpl());
    }
  }
}
