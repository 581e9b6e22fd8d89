/*
 * Wires the singleton object graph for recurring orders, delivery scheduling, gift cards, loyalty,
 * HEB pages and warnings, menu mapping and cart features. The final module fields turn concrete
 * implementations into interface types through their static factory methods. The Provider fields
 * hand out dependencies shared across builders, such as services, repositories, stores and
 * preferences. Each builder method creates its implementation with new, takes its inputs from
 * providers or from other builder methods, and where a module applies, passes the result through
 * that module's factory. None of these methods caches its result, so every call rebuilds its
 * object tree; only values obtained through a Provider can be reused between calls, and whether
 * they are depends on that provider.
 */
package com.nortavo.neighborfavor;

import android.content.SharedPreferences;
import com.brivodor.delivery.shared.core.utils.UuidGenerator;
import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlagManager;
import com.brivodor.delivery.shared.tools.coroutines.AppScope;
import com.nortavo.neighborfavor.analytics.HebMarketAnalyticsImpl;
import com.nortavo.neighborfavor.analytics.platforms.segment.SegmentAnalyticsPlatform;
import com.nortavo.neighborfavor.bl.session.CardManager;
import com.nortavo.neighborfavor.bl.session.interactors.AuthenticationInteractor;
import com.nortavo.neighborfavor.data.favor.api.repository.WarningsRepository;
import com.nortavo.neighborfavor.data.session.api.SessionRepository;
import com.nortavo.neighborfavor.di.LoyaltyModule_ProvideAuthorizationServiceFactory;
import com.nortavo.neighborfavor.feature.giftCard.usecase.GiftCardPaymentUseCaseImpl;
import com.nortavo.neighborfavor.feature.loyalty.usecase.LoyaltyCardUseCaseImpl;
import com.nortavo.neighborfavor.feature.loyalty.usecase.benefit.HebPartnerLogoutUseCaseImpl;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.warning.converters.AlertsResponseConverter;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.warning.converters.WarningConverter;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.warning.heb.HebAlertsService;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.warning.heb.HebWarningModule;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.warning.heb.HebWarningModule_ProvidesBrowseWarningUseCaseFactory;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.warning.heb.HebWarningRemoteRepositoryImpl;
import com.nortavo.neighborfavor.feature.menu.data.wiring.MenuModule;
import com.nortavo.neighborfavor.feature.menu.data.wiring.MenuModule_ProvidesGetItemAvailabilityUseCaseFactory;
import com.nortavo.neighborfavor.feature.menu.data.wiring.MenuModule_ProvidesMenuItemMapperFactory;
import com.nortavo.neighborfavor.feature.menu.data.wiring.MenuModule_ProvidesOptionGroupMapperFactory;
import com.nortavo.neighborfavor.features.cart.data.api.AddOnsStoreKey;
import com.nortavo.neighborfavor.features.cart.data.api.GetAddOnUseCase;
import com.nortavo.neighborfavor.features.cart.data.api.GetCartItemCountUseCase;
import com.nortavo.neighborfavor.features.cart.data.api.GetProduceItemLimitConfigUseCase;
import com.nortavo.neighborfavor.features.cart.data.api.IsItemLimitReachedUseCase;
import com.nortavo.neighborfavor.features.cart.data.api.RecommendedAddOns;
import com.nortavo.neighborfavor.features.cart.data.impl.AddOnStoreProvider;
import com.nortavo.neighborfavor.features.cart.data.impl.GetAddOnUseCaseImpl;
import com.nortavo.neighborfavor.features.cart.data.impl.GetCartItemCountUseCaseImpl;
import com.nortavo.neighborfavor.features.cart.data.impl.IsItemLimitReachedUseCaseImpl;
import com.nortavo.neighborfavor.features.cart.data.impl.quickadd.QuickAddManagerImpl;
import com.nortavo.neighborfavor.features.cart.data.wiring.CartDataWiring;
import com.nortavo.neighborfavor.features.cart.data.wiring.CartDataWiring_GetCartItemCountUseCaseFactory;
import com.nortavo.neighborfavor.features.cart.data.wiring.CartDataWiring_IsItemLimitReachedUseCaseFactory;
import com.nortavo.neighborfavor.features.cart.data.wiring.CartDataWiring_ProvidesCartRecommendedAddOnUseCaseFactory;
import com.nortavo.neighborfavor.features.cart.data.wiring.CartDataWiring_ProvidesRecommendedAddOnsStoreFactory;
import com.nortavo.neighborfavor.features.discover.warnings.api.DiscoverWarningUseCase;
import com.nortavo.neighborfavor.features.gift.cards.data.impl.GiftCardRepositoryImpl;
import com.nortavo.neighborfavor.features.gift.cards.data.impl.GiftCardService;
import com.nortavo.neighborfavor.features.heb.data.impl.HebRepository;
import com.nortavo.neighborfavor.features.heb.data.impl.analytics.HebSegmentDataHolder;
import com.nortavo.neighborfavor.features.heb.data.impl.analytics.HebSegmentManagerImpl;
import com.nortavo.neighborfavor.features.heb.data.impl.mappers.HebCardContentMapper;
import com.nortavo.neighborfavor.features.heb.data.impl.mappers.HebMerchantBadgeMapper;
import com.nortavo.neighborfavor.features.heb.data.impl.mappers.HebMerchantDeliveryDetailsMapper;
import com.nortavo.neighborfavor.features.heb.data.impl.mappers.HebMerchantDeliveryTextColorMapper;
import com.nortavo.neighborfavor.features.heb.data.impl.mappers.HebMerchantMapper;
import com.nortavo.neighborfavor.features.heb.data.impl.mappers.HebOriginTrackingMapper;
import com.nortavo.neighborfavor.features.heb.data.impl.mappers.HebPageResponseMapper;
import com.nortavo.neighborfavor.features.heb.data.impl.mappers.HebSectionMapper;
import com.nortavo.neighborfavor.features.heb.data.impl.services.HebService;
import com.nortavo.neighborfavor.features.heb.data.impl.warnings.HebWarningsDataStore;
import com.nortavo.neighborfavor.features.home.nav.ui.impl.analytics.HomeNavSegmentManagerImpl;
import com.nortavo.neighborfavor.features.local.guide.data.impl.LocalGuideRepository;
import com.nortavo.neighborfavor.features.local.guide.data.impl.mappers.LocalGuideMapper;
import com.nortavo.neighborfavor.features.local.guide.data.impl.services.LocalGuideService;
import com.nortavo.neighborfavor.features.loyalty.data.api.LoyaltyCardUseCase;
import com.nortavo.neighborfavor.features.loyalty.data.api.LoyaltyRepository;
import com.nortavo.neighborfavor.features.loyalty.data.impl.LoyaltySubscriptionUseCaseImpl;
import com.nortavo.neighborfavor.features.menu.data.api.GetItemAvailabilityUseCase;
import com.nortavo.neighborfavor.features.menu.data.api.MenuItemResponseToMenuItemMapper;
import com.nortavo.neighborfavor.features.menu.data.api.OptionGroupResponseToOptionGroupMapper;
import com.nortavo.neighborfavor.features.menu.data.impl.GetItemAvailabilityUseCaseImpl;
import com.nortavo.neighborfavor.features.menu.data.impl.mappers.MenuItemResponseToMenuItemMapperImpl;
import com.nortavo.neighborfavor.features.menu.data.impl.mappers.OptionGroupResponseToOptionGroupMapperImpl;
import com.nortavo.neighborfavor.features.recurring.orders.data.api.models.RecurringCadence;
import com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases.GetCadenceOptionsUseCase;
import com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases.GetRecurringOrderUseCase;
import com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases.OrderNowRecurringInstanceUseCase;
import com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases.SkipRecurringInstanceUseCase;
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.RecurringOrdersService;
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.usecases.GetCadenceOptionsUseCaseImpl;
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.usecases.GetRecurringOrderUseCaseImpl;
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.usecases.OrderNowRecurringInstanceUseCaseImpl;
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.usecases.SkipRecurringInstanceUseCaseImpl;
import com.nortavo.neighborfavor.features.recurring.orders.data.wiring.RecurringOrdersDataModule;
import com.nortavo.neighborfavor.features.recurring.orders.data.wiring.RecurringOrdersDataModule_ProvidesGetCadenceOptionsUseCaseFactory;
import com.nortavo.neighborfavor.features.recurring.orders.data.wiring.RecurringOrdersDataModule_ProvidesGetRecurringOrderUseCaseFactory;
import com.nortavo.neighborfavor.features.recurring.orders.data.wiring.RecurringOrdersDataModule_ProvidesOrderNowRecurringInstanceUseCaseFactory;
import com.nortavo.neighborfavor.features.recurring.orders.data.wiring.RecurringOrdersDataModule_ProvidesSkipRecurringInstanceUseCaseFactory;
import com.nortavo.neighborfavor.features.schedule.orders.data.api.DeliveryDays;
import com.nortavo.neighborfavor.features.schedule.orders.data.api.GetScheduleTimesUseCase;
import com.nortavo.neighborfavor.features.schedule.orders.data.api.ScheduleQuery;
import com.nortavo.neighborfavor.features.schedule.orders.data.impl.GetScheduleTimesImpl;
import com.nortavo.neighborfavor.features.schedule.orders.data.impl.ScheduleOrderStoreProvider;
import com.nortavo.neighborfavor.features.schedule.orders.data.wiring.ScheduleOrderModule;
import com.nortavo.neighborfavor.features.schedule.orders.data.wiring.ScheduleOrderModule_GetScheduleOrderUseCaseFactory;
import com.nortavo.neighborfavor.features.schedule.orders.data.wiring.ScheduleOrderModule_ScheduleOrderStoreFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.Provider;

import java.util.List;

import kotlin.Unit;

import net.openid.appauth.AuthorizationService;

import org.mobilenativefoundation.store.store5.Store;

/**
 * Outer holder whose only member here is SingletonCImpl, the subclass of
 * ReleaseFavorApp_HiltComponents.SingletonC that builds the objects.
 */
public final class DaggerReleaseFavorApp_HiltComponents_SingletonC {

  // Singleton-scoped component: builds cart, menu, loyalty, recurring order, schedule and HEB dependencies.
  private static final class SingletonCImpl extends ReleaseFavorApp_HiltComponents.SingletonC {
    /**
     * Used only by authorizationService(), which obtains the Application from it on every call.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * The receiver passed to the HebWarningModule factory in namedDiscoverWarningUseCase(); every
     * call hands over this same module instance.
     */
    private final HebWarningModule hebWarningModule;

    /**
     * Shared by three factories: the option group mapper, the item availability use case and the
     * menu item mapper.
     */
    private final MenuModule menuModule;

    /**
     * Typed with the fully qualified com.nortavo.neighborfavor.di.LoyaltyModule; only
     * authorizationService() reads it.
     */
    private final com.nortavo.neighborfavor.di.LoyaltyModule loyaltyModule2;

    /**
     * Receiver for four cart factories: the recommended add-ons store, the recommended add-on use
     * case, the item limit check and the cart item count.
     */
    private final CartDataWiring cartDataWiring;

    /**
     * Receiver for the four recurring order factories: get order, cadence options, order now and
     * skip.
     */
    private final RecurringOrdersDataModule recurringOrdersDataModule;

    /**
     * Receiver for both scheduling factories; the store it builds feeds the use case it also
     * builds.
     */
    private final ScheduleOrderModule scheduleOrderModule;

    /**
     * The Provider fields are non-final and package-private. Each must hold a provider before any
     * method that calls get() on it runs, or that call throws NullPointerException. This one is
     * read only by hebPartnerLogoutUseCaseImpl().
     */
    Provider<SharedPreferences> provideSharedPrefsProvider;

    Provider<HebWarningsDataStore> hebWarningsDataStoreProvider;

    /**
     * Read twice per namedDiscoverWarningUseCase() call: once directly and once inside
     * hebWarningRemoteRepositoryImpl().
     */
    Provider<SessionRepository> provideSessionRepositoryProvider;

    Provider<LoyaltyRepository> provideLoyaltyRepositoryProvider;

    Provider<com.nortavo.neighborfavor.features.menu.data.api.MenuRepository> providesMenuRepositoryProvider;

    /**
     * Feeds loyaltySubscriptionUseCaseImpl(). loyaltyCardUseCaseImpl() separately builds its own
     * impl from cardManagerProvider, and nothing here connects the two.
     */
    Provider<LoyaltyCardUseCase> provideLoyaltyCardUseCaseProvider;

    Provider<GiftCardService> provideGiftCardServiceProvider;

    /**
     * Shared by giftCardPaymentUseCaseImpl() and loyaltyCardUseCaseImpl(), so gift card payment
     * and loyalty card logic both work through whatever CardManager this yields.
     */
    Provider<CardManager> cardManagerProvider;

    Provider<AuthenticationInteractor> authenticationInteractorProvider;

    /**
     * Yields HebService for hebRepository().
     */
    Provider<HebService> providesHebServiceProvider;

    Provider<HebSegmentDataHolder> hebSegmentDataHolderProvider;

    Provider<SegmentAnalyticsPlatform> segmentAnalyticsPlatformProvider;

    /**
     * Despite the name, yields HebAlertsService rather than HebService; only
     * hebWarningRemoteRepositoryImpl() reads it.
     */
    Provider<HebAlertsService> providesHebServiceProvider2;

    Provider<WarningsRepository> provideWarningsRepositoryProvider;

    Provider<LocalGuideService> providesLocalGuideServiceProvider;

    /**
     * Keyed by Unit, which has a single value, so this store holds one cadence list instead of one
     * list per query.
     */
    Provider<Store<Unit, List<RecurringCadence>>> providesRecurringOrderCadenceOptionsStoreProvider;

    /**
     * One service source for the get, order-now and skip recurring order use cases.
     */
    Provider<RecurringOrdersService> providesRecurringOrdersServiceProvider;

    Provider<ScheduleOrderStoreProvider> scheduleOrderStoreProvider;

    Provider<AppScope> appScopeProvider;

    /**
     * Read only when building HebCardContentMapper, so a flag manager is needed for every HEB page
     * mapping chain.
     */
    Provider<FeatureFlagManager> bindsFeatureFlagManagerProvider;

    Provider<AddOnStoreProvider> addOnStoreProvider;

    /**
     * The only input of getCartItemCountUseCaseImpl().
     */
    Provider<GetProduceItemLimitConfigUseCase> getProduceItemLimitConfigUseCaseProvider;

    /**
     * The service is fetched when this method is called, not when the component is built, so each
     * call wraps whatever the provider yields at that moment.
     */
    GetRecurringOrderUseCaseImpl getRecurringOrderUseCaseImpl() {
      return new GetRecurringOrderUseCaseImpl(providesRecurringOrdersServiceProvider.get());
    }

    /**
     * Builds a fresh impl, then hands it with recurringOrdersDataModule to the module's static
     * factory, which returns it as the GetRecurringOrderUseCase interface. The cadence, order-now
     * and skip methods below follow the same impl-then-factory pattern.
     */
    GetRecurringOrderUseCase getRecurringOrderUseCase() {
      return RecurringOrdersDataModule_ProvidesGetRecurringOrderUseCaseFactory.providesGetRecurringOrderUseCase(recurringOrdersDataModule, getRecurringOrderUseCaseImpl());
    }

    /**
     * Turns the object from scheduleOrderStoreProvider into a Store<ScheduleQuery, DeliveryDays>
     * by calling the module factory again on every invocation.
     */
    Store<ScheduleQuery, DeliveryDays> storeOfScheduleQueryAndDeliveryDays() {
      return ScheduleOrderModule_ScheduleOrderStoreFactory.scheduleOrderStore(scheduleOrderModule, scheduleOrderStoreProvider.get());
    }

    GetScheduleTimesImpl getScheduleTimesImpl() {
      return new GetScheduleTimesImpl(storeOfScheduleQueryAndDeliveryDays());
    }

    /**
     * A three-step chain: provider, then store factory, then GetScheduleTimesImpl, then use case
     * factory. Each call of this method runs the store factory once more.
     */
    GetScheduleTimesUseCase getScheduleTimesUseCase() {
      return ScheduleOrderModule_GetScheduleOrderUseCaseFactory.getScheduleOrderUseCase(scheduleOrderModule, getScheduleTimesImpl());
    }

    /**
     * Unlike the three recurring use cases that read the service, this one reads only the
     * Unit-keyed cadence store.
     */
    GetCadenceOptionsUseCaseImpl getCadenceOptionsUseCaseImpl() {
      return new GetCadenceOptionsUseCaseImpl(providesRecurringOrderCadenceOptionsStoreProvider.get());
    }

    GetCadenceOptionsUseCase getCadenceOptionsUseCase() {
      return RecurringOrdersDataModule_ProvidesGetCadenceOptionsUseCaseFactory.providesGetCadenceOptionsUseCase(recurringOrdersDataModule, getCadenceOptionsUseCaseImpl());
    }

    OrderNowRecurringInstanceUseCaseImpl orderNowRecurringInstanceUseCaseImpl() {
      return new OrderNowRecurringInstanceUseCaseImpl(providesRecurringOrdersServiceProvider.get());
    }

    OrderNowRecurringInstanceUseCase orderNowRecurringInstanceUseCase() {
      return RecurringOrdersDataModule_ProvidesOrderNowRecurringInstanceUseCaseFactory.providesOrderNowRecurringInstanceUseCase(recurringOrdersDataModule, orderNowRecurringInstanceUseCaseImpl());
    }

    SkipRecurringInstanceUseCaseImpl skipRecurringInstanceUseCaseImpl() {
      return new SkipRecurringInstanceUseCaseImpl(providesRecurringOrdersServiceProvider.get());
    }

    SkipRecurringInstanceUseCase skipRecurringInstanceUseCase() {
      return RecurringOrdersDataModule_ProvidesSkipRecurringInstanceUseCaseFactory.providesSkipRecurringInstanceUseCase(recurringOrdersDataModule, skipRecurringInstanceUseCaseImpl());
    }

    GiftCardRepositoryImpl giftCardRepositoryImpl() {
      return new GiftCardRepositoryImpl(provideGiftCardServiceProvider.get());
    }

    /**
     * Depends only on CardManager, the same provider that backs loyaltyCardUseCaseImpl().
     */
    GiftCardPaymentUseCaseImpl giftCardPaymentUseCaseImpl() {
      return new GiftCardPaymentUseCaseImpl(cardManagerProvider.get());
    }

    /**
     * Java evaluates arguments left to right, so logoutInteractor() runs before either provider is
     * read. If it throws, neither get() call happens.
     */
    HebPartnerLogoutUseCaseImpl hebPartnerLogoutUseCaseImpl() {
      return new HebPartnerLogoutUseCaseImpl(logoutInteractor(), authenticationInteractorProvider.get(), provideSharedPrefsProvider.get());
    }

    /**
     * Passes the Application from applicationContextModule to the LoyaltyModule factory. Nothing
     * here caches the returned AuthorizationService between calls.
     */
    AuthorizationService authorizationService() {
      return LoyaltyModule_ProvideAuthorizationServiceFactory.provideAuthorizationService(loyaltyModule2, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    /**
     * Leaf of the HEB page mapping chain: it combines a new badge mapper and a new text color
     * mapper.
     */
    HebMerchantDeliveryDetailsMapper hebMerchantDeliveryDetailsMapper() {
      return new HebMerchantDeliveryDetailsMapper(new HebMerchantBadgeMapper(), new HebMerchantDeliveryTextColorMapper());
    }

    HebMerchantMapper hebMerchantMapper() {
      return new HebMerchantMapper(new HebOriginTrackingMapper(), hebMerchantDeliveryDetailsMapper());
    }

    /**
     * Each call creates its own UuidGenerator, separate from the one HebSectionMapper receives.
     */
    HebCardContentMapper hebCardContentMapper() {
      return new HebCardContentMapper(new UuidGenerator(), hebMerchantMapper(), bindsFeatureFlagManagerProvider.get());
    }

    HebSectionMapper hebSectionMapper() {
      return new HebSectionMapper(new UuidGenerator(), hebCardContentMapper());
    }

    HebPageResponseMapper hebPageResponseMapper() {
      return new HebPageResponseMapper(hebSectionMapper());
    }

    /**
     * Each call builds the whole mapper tree again. One call creates 8 mappers: page response,
     * section, card content, merchant, origin tracking, delivery details, badge and text color. It
     * also creates 2 UuidGenerators and 1 HebRepository; only the HebService and the feature flag
     * manager come from providers.
     */
    HebRepository hebRepository() {
      return new HebRepository(providesHebServiceProvider.get(), hebPageResponseMapper());
    }

    /**
     * Pairs the Segment platform with the HEB data holder. Both come from providers, so separate
     * managers can share them.
     */
    HebSegmentManagerImpl hebSegmentManagerImpl() {
      return new HebSegmentManagerImpl(segmentAnalyticsPlatformProvider.get(), hebSegmentDataHolderProvider.get());
    }

    /**
     * Gets its own WarningConverter, so the converter inside this object is never the one passed
     * directly in namedDiscoverWarningUseCase().
     */
    AlertsResponseConverter alertsResponseConverter() {
      return new AlertsResponseConverter(new WarningConverter());
    }

    /**
     * Combines the alerts service, the session repository and a freshly built converter chain.
     */
    HebWarningRemoteRepositoryImpl hebWarningRemoteRepositoryImpl() {
      return new HebWarningRemoteRepositoryImpl(providesHebServiceProvider2.get(), provideSessionRepositoryProvider.get(), alertsResponseConverter());
    }

    HebMarketAnalyticsImpl hebMarketAnalyticsImpl() {
      return new HebMarketAnalyticsImpl(analyticsEventManager());
    }

    /**
     * Arguments are built left to right. The session repository is fetched first, then again
     * inside hebWarningRemoteRepositoryImpl(). The data store and warnings repository follow, then
     * a second new WarningConverter, the analytics wrapper and finally lpcDataStore(). One call
     * therefore creates two WarningConverter instances and reads the session provider twice.
     */
    DiscoverWarningUseCase namedDiscoverWarningUseCase() {
      return HebWarningModule_ProvidesBrowseWarningUseCaseFactory.providesBrowseWarningUseCase(hebWarningModule, provideSessionRepositoryProvider.get(), hebWarningRemoteRepositoryImpl(), hebWarningsDataStoreProvider.get(), provideWarningsRepositoryProvider.get(), new WarningConverter(), hebMarketAnalyticsImpl(), lpcDataStore());
    }

    /**
     * Shares analyticsEventManager() with hebMarketAnalyticsImpl(), which calls it separately on
     * each build.
     */
    HomeNavSegmentManagerImpl homeNavSegmentManagerImpl() {
      return new HomeNavSegmentManagerImpl(analyticsEventManager());
    }

    /**
     * The cart module turns the add-on store provider into a Store keyed by AddOnsStoreKey. The
     * factory runs again on every call.
     */
    Store<AddOnsStoreKey, RecommendedAddOns> storeOfAddOnsStoreKeyAndRecommendedAddOns() {
      return CartDataWiring_ProvidesRecommendedAddOnsStoreFactory.providesRecommendedAddOnsStore(cartDataWiring, addOnStoreProvider.get());
    }

    /**
     * Combines the menu repository, a newly obtained add-ons store and getCartStreamUseCase(),
     * which quickAddManagerImpl() also calls.
     */
    GetAddOnUseCaseImpl getAddOnUseCaseImpl() {
      return new GetAddOnUseCaseImpl(providesMenuRepositoryProvider.get(), storeOfAddOnsStoreKeyAndRecommendedAddOns(), getCartStreamUseCase());
    }

    GetAddOnUseCase getAddOnUseCase() {
      return CartDataWiring_ProvidesCartRecommendedAddOnUseCaseFactory.providesCartRecommendedAddOnUseCase(cartDataWiring, getAddOnUseCaseImpl());
    }

    /**
     * The module receives a new no-argument impl on each call and returns it as the interface.
     */
    OptionGroupResponseToOptionGroupMapper optionGroupResponseToOptionGroupMapper() {
      return MenuModule_ProvidesOptionGroupMapperFactory.providesOptionGroupMapper(menuModule, new OptionGroupResponseToOptionGroupMapperImpl());
    }

    LocalGuideRepository localGuideRepository() {
      return new LocalGuideRepository(providesLocalGuideServiceProvider.get(), new LocalGuideMapper());
    }

    LoyaltyCardUseCaseImpl loyaltyCardUseCaseImpl() {
      return new LoyaltyCardUseCaseImpl(cardManagerProvider.get());
    }

    LoyaltySubscriptionUseCaseImpl loyaltySubscriptionUseCaseImpl() {
      return new LoyaltySubscriptionUseCaseImpl(provideLoyaltyRepositoryProvider.get(), provideLoyaltyCardUseCaseProvider.get());
    }

    /**
     * The impl takes no constructor arguments, so the availability logic depends on nothing
     * provided here.
     */
    GetItemAvailabilityUseCase getItemAvailabilityUseCase() {
      return MenuModule_ProvidesGetItemAvailabilityUseCaseFactory.providesGetItemAvailabilityUseCase(menuModule, new GetItemAvailabilityUseCaseImpl());
    }

    /**
     * Each menu item mapper gets its own availability use case, which the menu module factory
     * wraps again on every call.
     */
    MenuItemResponseToMenuItemMapperImpl menuItemResponseToMenuItemMapperImpl() {
      return new MenuItemResponseToMenuItemMapperImpl(getItemAvailabilityUseCase());
    }

    MenuItemResponseToMenuItemMapper menuItemResponseToMenuItemMapper() {
      return MenuModule_ProvidesMenuItemMapperFactory.providesMenuItemMapper(menuModule, menuItemResponseToMenuItemMapperImpl());
    }

    /**
     * Builds on getCartSizeUseCase(), not on getCartItemCountUseCase(); the two are separate paths
     * here.
     */
    IsItemLimitReachedUseCaseImpl isItemLimitReachedUseCaseImpl() {
      return new IsItemLimitReachedUseCaseImpl(getCartSizeUseCase());
    }

    IsItemLimitReachedUseCase isItemLimitReachedUseCase() {
      return CartDataWiring_IsItemLimitReachedUseCaseFactory.isItemLimitReachedUseCase(cartDataWiring, isItemLimitReachedUseCaseImpl());
    }

    /**
     * Its only dependency is the produce item limit config, so any limits it applies come from
     * that provider.
     */
    GetCartItemCountUseCaseImpl getCartItemCountUseCaseImpl() {
      return new GetCartItemCountUseCaseImpl(getProduceItemLimitConfigUseCaseProvider.get());
    }

    GetCartItemCountUseCase getCartItemCountUseCase() {
      return CartDataWiring_GetCartItemCountUseCaseFactory.getCartItemCountUseCase(cartDataWiring, getCartItemCountUseCaseImpl());
    }

    /**
     * Collects cart stream, add-entry, item count, max size validation and the shared AppScope.
     * Arguments are built left to right, so getCartStreamUseCase() runs first and appScopeProvider
     * is read last.
     */
    QuickAddManagerImpl quickAddManagerImpl() {
      return new QuickAddManagerImpl(getCartStreamUseCase(), addCartEntryUseCase(), getCartItemCountUseCase(), maxCartSizeValidator(), appScopeProvider.get());
    }
  }
}
