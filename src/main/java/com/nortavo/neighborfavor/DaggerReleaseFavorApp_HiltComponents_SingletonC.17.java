/*
 * Builds the app-wide object graph: each no-argument accessor creates a concrete use case, service
 * or plugin from its dependencies and passes it, with a module instance, to a module factory
 * method that returns the interface type callers depend on. Dependencies come from two places:
 * Provider fields read with get(), and sibling accessors that rebuild their whole chain on every
 * call. For example, updateTipUseCase() calls updateTipUseCaseImpl(), which calls
 * getQuoteUseCase(), then getQuoteUseCaseImpl(), then quoteService(), then
 * v6NetworkConfigRetrofit(), so one tip lookup creates a fresh chain of four objects. All module
 * fields are final and passed unchanged, while every Provider field must already be assigned
 * before any accessor that reads it runs.
 */
package com.nortavo.neighborfavor;
import android.app.NotificationManager;
import com.brivodor.delivery.shared.PushHandlerPlugin;
import com.nortavo.neighborfavor.analytics.platforms.segment.SegmentAnalyticsPlatform;
import com.nortavo.neighborfavor.data.address.api.AddressResponseMapper;
import com.nortavo.neighborfavor.data.address.api.usecases.GetAddressUseCase;
import com.nortavo.neighborfavor.data.address.impl.AddressService;
import com.nortavo.neighborfavor.data.address.impl.usecases.GetAddressUseCaseImpl;
import com.nortavo.neighborfavor.data.address.wiring.AddressWiring;
import com.nortavo.neighborfavor.data.address.wiring.AddressWiring_ProvidesGetAddressUseCaseFactory;
import com.nortavo.neighborfavor.data.id.api.IDVerificationData;
import com.nortavo.neighborfavor.data.quote.api.GetQuoteUseCase;
import com.nortavo.neighborfavor.data.quote.api.QuoteService;
import com.nortavo.neighborfavor.data.quote.impl.GetQuoteUseCaseImpl;
import com.nortavo.neighborfavor.data.quote.wiring.QuoteModule;
import com.nortavo.neighborfavor.data.quote.wiring.QuoteModule_GetQuoteUseCaseFactory;
import com.nortavo.neighborfavor.data.quote.wiring.QuoteModule_QuoteServiceFactory;
import com.nortavo.neighborfavor.data.session.api.SessionRepository;
import com.nortavo.neighborfavor.data.tip.api.TipResponseConverter;
import com.nortavo.neighborfavor.features.cart.data.api.DeleteCartUseCase;
import com.nortavo.neighborfavor.features.cart.data.api.MapCartUseCase;
import com.nortavo.neighborfavor.features.cart.data.impl.CartManager;
import com.nortavo.neighborfavor.features.cart.data.impl.DeleteCartUseCaseImpl;
import com.nortavo.neighborfavor.features.cart.data.wiring.CartDataWiring;
import com.nortavo.neighborfavor.features.cart.data.wiring.CartDataWiring_ProvidesDeleteCartUseCaseFactory;
import com.nortavo.neighborfavor.features.cart.data.wiring.CartDataWiring_ProvidesMapCartUseCaseFactory;
import com.nortavo.neighborfavor.features.checkout.data.api.UpdateTipUseCase;
import com.nortavo.neighborfavor.features.checkout.data.impl.UpdateTipUseCaseImpl;
import com.nortavo.neighborfavor.features.checkout.data.wiring.CheckoutDataModule;
import com.nortavo.neighborfavor.features.checkout.data.wiring.CheckoutDataModule_UpdateTipUseCaseFactory;
import com.nortavo.neighborfavor.features.checkout.ui.api.EstimateStateMapper;
import com.nortavo.neighborfavor.features.checkout.ui.api.GetTipSelectorDetailsUseCase;
import com.nortavo.neighborfavor.features.checkout.ui.impl.EstimateStateMapperImpl;
import com.nortavo.neighborfavor.features.checkout.ui.impl.GetTipSelectorDetailsUseCaseImpl;
import com.nortavo.neighborfavor.features.checkout.ui.wiring.CheckoutModule;
import com.nortavo.neighborfavor.features.checkout.ui.wiring.CheckoutModule_ProvideEstimateStateMapperFactory;
import com.nortavo.neighborfavor.features.checkout.ui.wiring.CheckoutModule_ProvideGetTipSelectorDetailsUseCaseFactory;
import com.nortavo.neighborfavor.features.cwe.ui.api.CweExternalNavigationHandler;
import com.nortavo.neighborfavor.features.cwe.ui.api.CweNavigation;
import com.nortavo.neighborfavor.features.cwe.ui.impl.plugins.CwePushHandlerPlugin;
import com.nortavo.neighborfavor.features.cwe.ui.wiring.CweModule;
import com.nortavo.neighborfavor.features.cwe.ui.wiring.CweModule_ProvidesCwePushHandlerFactory;
import com.nortavo.neighborfavor.features.deeplink.data.api.DeeplinkRepository;
import com.nortavo.neighborfavor.features.deeplink.impl.BranchWrapperImpl;
import com.nortavo.neighborfavor.features.menu.ui.impl.ObservePromoPickerStateUseCase;
import com.nortavo.neighborfavor.features.menu.ui.impl.ObservePromoPickerStateUseCaseImpl;
import com.nortavo.neighborfavor.features.menu.ui.wiring.MenuModule_ProvidesObservePromoPickerStateUseCaseFactory;
import com.nortavo.neighborfavor.features.payment.data.api.GetCardUseCase;
import com.nortavo.neighborfavor.features.payment.data.impl.GetCardUseCaseImpl;
import com.nortavo.neighborfavor.features.payment.data.wiring.PaymentDataModule;
import com.nortavo.neighborfavor.features.payment.data.wiring.PaymentDataModule_GetCardUseCaseFactory;
import com.nortavo.neighborfavor.features.post.mmo.data.api.GetMmoOfferUseCase;
import com.nortavo.neighborfavor.features.promo.data.api.PromoCenterAnalyticsService;
import com.nortavo.neighborfavor.features.promo.data.wiring.PromoCenterModule;
import com.nortavo.neighborfavor.features.promo.data.wiring.PromoCenterModule_ProvidePromoCenterAnalyticsServiceFactory;
import com.nortavo.neighborfavor.features.punch.card.data.api.LocalPunchCardSegmentManager;
import com.nortavo.neighborfavor.features.punch.card.data.impl.LocalPunchCardSegmentDataHolder;
import com.nortavo.neighborfavor.features.punch.card.data.impl.LocalPunchCardSegmentManagerImpl;
import com.nortavo.neighborfavor.features.punch.card.data.impl.dynamic.PunchCardLandingMapper;
import com.nortavo.neighborfavor.features.punch.card.data.impl.dynamic.PunchCardLandingRepositoryImpl;
import com.nortavo.neighborfavor.features.punch.card.data.impl.dynamic.PunchCardLandingService;
import com.nortavo.neighborfavor.features.punch.card.data.wiring.PunchCardDataModule;
import com.nortavo.neighborfavor.features.punch.card.data.wiring.PunchCardDataModule_ProvidePunchCardLandingServiceFactory;
import com.nortavo.neighborfavor.features.punch.card.data.wiring.PunchCardDataModule_ProvidesLocalPunchCardSegmentManagerFactory;
import com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases.CancelRecurringOrderUseCase;
import com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases.CreateDraftCartUseCase;
import com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases.CreateRecurringOrderUseCase;
import com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases.GetRecurringOrdersUseCase;
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.RecurringOrdersService;
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.usecases.CancelRecurringOrderUseCaseImpl;
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.usecases.CreateDraftCartUseCaseImpl;
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.usecases.CreateRecurringOrderUseCaseImpl;
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.usecases.GetRecurringOrdersUseCaseImpl;
import com.nortavo.neighborfavor.features.recurring.orders.data.wiring.RecurringOrdersDataModule;
import com.nortavo.neighborfavor.features.recurring.orders.data.wiring.RecurringOrdersDataModule_ProvidesCancelRecurringOrderUseCaseFactory;
import com.nortavo.neighborfavor.features.recurring.orders.data.wiring.RecurringOrdersDataModule_ProvidesCreateDraftCartUseCaseFactory;
import com.nortavo.neighborfavor.features.recurring.orders.data.wiring.RecurringOrdersDataModule_ProvidesCreateRecurringOrderUseCaseFactory;
import com.nortavo.neighborfavor.features.recurring.orders.data.wiring.RecurringOrdersDataModule_ProvidesGetRecurringOrdersUseCaseFactory;
import com.nortavo.neighborfavor.features.referral.data.impl.ReferralRepositoryImpl;
import com.nortavo.neighborfavor.features.referral.data.impl.ReferralService;
import com.nortavo.neighborfavor.features.schedule.orders.data.api.GetInvalidItemsUseCase;
import com.nortavo.neighborfavor.features.schedule.orders.data.impl.GetInvalidItemsUseCaseImpl;
import com.nortavo.neighborfavor.features.schedule.orders.data.wiring.ScheduleOrderModule;
import com.nortavo.neighborfavor.features.schedule.orders.data.wiring.ScheduleOrderModule_GetInvalidItemsUseCaseFactory;
import com.nortavo.neighborfavor.features.schedule.orders.ui.api.ConfirmScheduleTimeUseCase;
import com.nortavo.neighborfavor.features.schedule.orders.ui.api.ScheduledOrdersConfirmationProvider;
import com.nortavo.neighborfavor.features.schedule.orders.ui.impl.ConfirmScheduleTimeUseCaseImpl;
import com.nortavo.neighborfavor.features.schedule.orders.ui.impl.plugins.ScheduledOrdersConfirmationProviderImpl;
import com.nortavo.neighborfavor.features.schedule.orders.ui.wiring.ScheduledOrdersUiModule;
import com.nortavo.neighborfavor.features.schedule.orders.ui.wiring.ScheduledOrdersUiModule_ConfirmScheduleTimeUseCaseFactory;
import com.nortavo.neighborfavor.features.schedule.orders.ui.wiring.ScheduledOrdersUiModule_ScheduledOrdersConfirmationProviderFactory;
import com.nortavo.neighborfavor.tools.log.FavorLog;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

import io.branch.referral.Branch;

/**
 * Holds only the nested component class; being private, SingletonCImpl is reachable from outside
 * solely through the ReleaseFavorApp_HiltComponents.SingletonC type it extends.
 */
public final class DaggerReleaseFavorApp_HiltComponents_SingletonC {

    /**
     * Keeps two kinds of state: final module instances, each handed as the first argument to that
     * module's factory methods, and mutable Provider fields whose get() supplies shared
     * dependencies. Accessors themselves keep no cache, so two calls to the same accessor build
     * two separate objects.
     */
    private static final class SingletonCImpl extends ReleaseFavorApp_HiltComponents.SingletonC {
        /**
         * Its only use here is in cwePushHandlerPlugin(), where
         * ApplicationContextModule_ProvideContextFactory turns it into the Context the plugin
         * receives.
         */
        private final ApplicationContextModule applicationContextModule;

        /**
         * Module fields are final, so Java requires each to be assigned exactly once during
         * construction; factory calls therefore always see the same module object for the life of
         * this component.
         */
        private final AddressWiring addressWiring;

        private final CartDataWiring cartDataWiring;

        private final PunchCardDataModule punchCardDataModule;

        private final CweModule cweModule;

        /**
         * Declared with its fully qualified type name and read only by
         * observePromoPickerStateUseCase().
         */
        private final com.nortavo.neighborfavor.features.menu.ui.wiring.MenuModule menuModule2;

        private final PaymentDataModule paymentDataModule;

        private final RecurringOrdersDataModule recurringOrdersDataModule;

        private final ScheduleOrderModule scheduleOrderModule;

        private final PromoCenterModule promoCenterModule;

        private final ScheduledOrdersUiModule scheduledOrdersUiModule;

        private final QuoteModule quoteModule;

        private final CheckoutDataModule checkoutDataModule;

        private final CheckoutModule checkoutModule;

        /**
         * Provider fields are neither final nor private, so their values can change after
         * construction; a field that is still null makes get() throw NullPointerException inside
         * whichever accessor reads it. Whether get() returns one shared object or a new one is
         * decided by the Provider itself, not by this class.
         */
        Provider<CartManager> cartManagerProvider;

        Provider<DeeplinkRepository> provideDeeplinkRepositoryProvider;

        Provider<SessionRepository> provideSessionRepositoryProvider;

        Provider<ReferralService> provideReferralServiceProvider;

        Provider<IDVerificationData> iDVerificationDataProvider;

        Provider<GetMmoOfferUseCase> provideGetMmoOfferUseCaseProvider;

        /**
         * Read by four recurring-order implementations (get, create, cancel, create draft cart),
         * so all of them talk to whatever RecurringOrdersService this Provider supplies.
         */
        Provider<RecurringOrdersService> providesRecurringOrdersServiceProvider;

        /**
         * Java evaluates the six arguments from left to right, so the cart stream, estimates,
         * promo-cell check, promo resolution, feature flags and promotion updater are built in
         * that order, each as a new chain on every call.
         */
        ObservePromoPickerStateUseCaseImpl observePromoPickerStateUseCaseImpl() {
            return new ObservePromoPickerStateUseCaseImpl(getCartStreamUseCase(), getCartEstimatesForMenuUseCase(), showPromoPickerCellUseCase(), resolvePromoSelectionUseCase(), menuFeatureFlags(), updateSelectedPromotionUseCase());
        }

        /**
         * Builds a fresh implementation per call; only the service from
         * providesRecurringOrdersServiceProvider can be shared between instances.
         */
        GetRecurringOrdersUseCaseImpl getRecurringOrdersUseCaseImpl() {
            return new GetRecurringOrdersUseCaseImpl(providesRecurringOrdersServiceProvider.get());
        }

        Provider<SegmentAnalyticsPlatform> segmentAnalyticsPlatformProvider;

        Provider<CweNavigation> providesCweNavigationProvider;

        /**
         * Callers receive the ObservePromoPickerStateUseCase interface; the menuModule2 factory
         * method decides what is returned for the freshly built implementation.
         */
        ObservePromoPickerStateUseCase observePromoPickerStateUseCase() {
            return MenuModule_ProvidesObservePromoPickerStateUseCaseFactory.providesObservePromoPickerStateUseCase(menuModule2, observePromoPickerStateUseCaseImpl());
        }

        Provider<AddressService> providesAddressServiceProvider;

        Provider<AddressResponseMapper> providesAddressResponseMapperProvider;

        /**
         * Same two-step pattern as the other recurring-order accessors: construct the Impl, then
         * route it through RecurringOrdersDataModule so the result is typed as the interface.
         */
        GetRecurringOrdersUseCase getRecurringOrdersUseCase() {
            return RecurringOrdersDataModule_ProvidesGetRecurringOrdersUseCaseFactory.providesGetRecurringOrdersUseCase(recurringOrdersDataModule, getRecurringOrdersUseCaseImpl());
        }

        Provider<Branch> providesBranchInstanceProvider;

        Provider<FavorLog> provideFavorLogProvider;

        /**
         * This Provider and the navigation, Cwe and session Providers below are all read in
         * cwePushHandlerPlugin(); each must be set before that plugin is requested.
         */
        Provider<NotificationManager> provideNotificationManagerProvider;

        Provider<com.nortavo.neighborfavor.features.home.ui.api.HomeNavigation> providesHomeNavigationProvider2;

        /**
         * Unlike most implementations in this class, this one is obtained through a Provider
         * rather than constructed by an accessor, so its lifetime follows that Provider.
         */
        Provider<ScheduledOrdersConfirmationProviderImpl> scheduledOrdersConfirmationProviderImplProvider;

        Provider<CweExternalNavigationHandler> providesCweExternalNavigationHandlerProvider;

        /**
         * Wraps the Provider's current value through ScheduledOrdersUiModule; every call asks the
         * Provider again rather than keeping the first result.
         */
        ScheduledOrdersConfirmationProvider scheduledOrdersConfirmationProvider() {
            return ScheduledOrdersUiModule_ScheduledOrdersConfirmationProviderFactory.scheduledOrdersConfirmationProvider(scheduledOrdersUiModule, scheduledOrdersConfirmationProviderImplProvider.get());
        }

        /**
         * Paired with segmentAnalyticsPlatformProvider in localPunchCardSegmentManagerImpl(); if
         * this Provider returns one shared holder, every manager built here sees the same segment
         * data.
         */
        Provider<LocalPunchCardSegmentDataHolder> localPunchCardSegmentDataHolderProvider;

        /**
         * Uses the same RecurringOrdersService source as the get, create and cancel use cases.
         */
        CreateDraftCartUseCaseImpl createDraftCartUseCaseImpl() {
            return new CreateDraftCartUseCaseImpl(providesRecurringOrdersServiceProvider.get());
        }

        Provider<com.nortavo.neighborfavor.features.menu.data.api.MenuRepository> providesMenuRepositoryProvider;

        /**
         * The service and response mapper both come from Providers, so consecutive
         * GetAddressUseCaseImpl instances may share them even though the Impl itself is new each
         * time.
         */
        GetAddressUseCaseImpl getAddressUseCaseImpl() {
            return new GetAddressUseCaseImpl(providesAddressServiceProvider.get(), providesAddressResponseMapperProvider.get());
        }

        /**
         * Delegates construction to mapCartUseCaseImpl(), a sibling accessor, then lets
         * CartDataWiring expose it as MapCartUseCase.
         */
        MapCartUseCase mapCartUseCase() {
            return CartDataWiring_ProvidesMapCartUseCaseFactory.providesMapCartUseCase(cartDataWiring, mapCartUseCaseImpl());
        }

        CreateDraftCartUseCase createDraftCartUseCase() {
            return RecurringOrdersDataModule_ProvidesCreateDraftCartUseCaseFactory.providesCreateDraftCartUseCase(recurringOrdersDataModule, createDraftCartUseCaseImpl());
        }

        CancelRecurringOrderUseCaseImpl cancelRecurringOrderUseCaseImpl() {
            return new CancelRecurringOrderUseCaseImpl(providesRecurringOrdersServiceProvider.get());
        }

        GetAddressUseCase getAddressUseCase() {
            return AddressWiring_ProvidesGetAddressUseCaseFactory.providesGetAddressUseCase(addressWiring, getAddressUseCaseImpl());
        }

        CancelRecurringOrderUseCase cancelRecurringOrderUseCase() {
            return RecurringOrdersDataModule_ProvidesCancelRecurringOrderUseCaseFactory.providesCancelRecurringOrderUseCase(recurringOrdersDataModule, cancelRecurringOrderUseCaseImpl());
        }

        /**
         * Rebuilt from v6NetworkConfigRetrofit() on each call; punchCardLandingService() draws on
         * the same source, so both network services share whatever configuration that method
         * supplies.
         */
        QuoteService quoteService() {
            return QuoteModule_QuoteServiceFactory.quoteService(quoteModule, v6NetworkConfigRetrofit());
        }

        CreateRecurringOrderUseCaseImpl createRecurringOrderUseCaseImpl() {
            return new CreateRecurringOrderUseCaseImpl(providesRecurringOrdersServiceProvider.get());
        }

        /**
         * Creates a new TipResponseConverter on every call and mixes Provider-backed session and
         * ID verification data with per-call quoteService(), promoPickerConfigUseCase() and
         * debugFlagProvider() results.
         */
        GetQuoteUseCaseImpl getQuoteUseCaseImpl() {
            return new GetQuoteUseCaseImpl(provideSessionRepositoryProvider.get(), iDVerificationDataProvider.get(), quoteService(), new TipResponseConverter(), promoPickerConfigUseCase(), debugFlagProvider());
        }

        /**
         * Both arguments come from sibling accessors, so each card lookup object gets its own
         * payment service and user session provider instances unless those accessors return shared
         * ones.
         */
        GetCardUseCaseImpl getCardUseCaseImpl() {
            return new GetCardUseCaseImpl(paymentService(), userSessionProvider());
        }

        CreateRecurringOrderUseCase createRecurringOrderUseCase() {
            return RecurringOrdersDataModule_ProvidesCreateRecurringOrderUseCaseFactory.providesCreateRecurringOrderUseCase(recurringOrdersDataModule, createRecurringOrderUseCaseImpl());
        }

        GetCardUseCase getCardUseCase() {
            return PaymentDataModule_GetCardUseCaseFactory.getCardUseCase(paymentDataModule, getCardUseCaseImpl());
        }

        /**
         * Returned as the concrete ReferralRepositoryImpl with no module wrapping; the referral
         * service is Provider-backed while the session provider is rebuilt per call, as in
         * getCardUseCaseImpl().
         */
        ReferralRepositoryImpl referralRepositoryImpl() {
            return new ReferralRepositoryImpl(provideReferralServiceProvider.get(), userSessionProvider());
        }

        /**
         * analyticsEventManager() also feeds branchWrapperImpl(), so promo-center analytics and
         * deep-link analytics both use the same kind of event manager.
         */
        PromoCenterAnalyticsService promoCenterAnalyticsService() {
            return PromoCenterModule_ProvidePromoCenterAnalyticsServiceFactory.providePromoCenterAnalyticsService(promoCenterModule, analyticsEventManager());
        }

        /**
         * The only accessor here that nests another full quote chain: getQuoteUseCase() runs the
         * entire getQuoteUseCaseImpl() construction, including quoteService(), before this Impl is
         * created.
         */
        UpdateTipUseCaseImpl updateTipUseCaseImpl() {
            return new UpdateTipUseCaseImpl(getMerchantUseCase(), getQuoteUseCase(), provideGetMmoOfferUseCaseProvider.get());
        }

        /**
         * Combines the Segment analytics platform with the punch card data holder, both from
         * Providers, so only the manager object itself is new per call.
         */
        LocalPunchCardSegmentManagerImpl localPunchCardSegmentManagerImpl() {
            return new LocalPunchCardSegmentManagerImpl(segmentAnalyticsPlatformProvider.get(), localPunchCardSegmentDataHolderProvider.get());
        }

        /**
         * Each call produces a new GetQuoteUseCaseImpl via QuoteModule; callers that need a single
         * quote instance must keep the returned reference themselves.
         */
        GetQuoteUseCase getQuoteUseCase() {
            return QuoteModule_GetQuoteUseCaseFactory.getQuoteUseCase(quoteModule, getQuoteUseCaseImpl());
        }

        /**
         * Entry point of the deepest chain in this class; a missing session, ID verification or
         * Mmo offer Provider fails here even though the tip code does not read them directly.
         */
        UpdateTipUseCase updateTipUseCase() {
            return CheckoutDataModule_UpdateTipUseCaseFactory.updateTipUseCase(checkoutDataModule, updateTipUseCaseImpl());
        }

        LocalPunchCardSegmentManager localPunchCardSegmentManager() {
            return PunchCardDataModule_ProvidesLocalPunchCardSegmentManagerFactory.providesLocalPunchCardSegmentManager(punchCardDataModule, localPunchCardSegmentManagerImpl());
        }

        /**
         * The implementation has no dependencies, so a new GetTipSelectorDetailsUseCaseImpl is
         * created on each call and passed straight to CheckoutModule.
         */
        GetTipSelectorDetailsUseCase getTipSelectorDetailsUseCase() {
            return CheckoutModule_ProvideGetTipSelectorDetailsUseCaseFactory.provideGetTipSelectorDetailsUseCase(checkoutModule, new GetTipSelectorDetailsUseCaseImpl());
        }

        /**
         * Reads the menu repository from its Provider and builds a new item-availability use case;
         * confirmScheduleTimeUseCaseImpl() is the caller that relies on it.
         */
        GetInvalidItemsUseCaseImpl getInvalidItemsUseCaseImpl() {
            return new GetInvalidItemsUseCaseImpl(providesMenuRepositoryProvider.get(), getItemAvailabilityUseCase());
        }

        /**
         * Returned as the concrete repository type without a module factory; a new
         * PunchCardLandingMapper and a new landing service are created for each repository.
         */
        PunchCardLandingRepositoryImpl punchCardLandingRepositoryImpl() {
            return new PunchCardLandingRepositoryImpl(punchCardLandingService(), new PunchCardLandingMapper());
        }

        GetInvalidItemsUseCase getInvalidItemsUseCase() {
            return ScheduleOrderModule_GetInvalidItemsUseCaseFactory.getInvalidItemsUseCase(scheduleOrderModule, getInvalidItemsUseCaseImpl());
        }

        /**
         * Shares showPromoPickerCellUseCase() and resolvePromoSelectionUseCase() with the promo
         * picker chain and promoPickerConfigUseCase() with the quote chain, but each call gets
         * separate instances of all three.
         */
        EstimateStateMapperImpl estimateStateMapperImpl() {
            return new EstimateStateMapperImpl(showPromoPickerCellUseCase(), promoPickerConfigUseCase(), resolvePromoSelectionUseCase());
        }

        EstimateStateMapper estimateStateMapper() {
            return CheckoutModule_ProvideEstimateStateMapperFactory.provideEstimateStateMapper(checkoutModule, estimateStateMapperImpl());
        }

        /**
         * Only the CartManager comes from a Provider, so every DeleteCartUseCaseImpl works against
         * the same cart manager when that Provider returns a shared one.
         */
        DeleteCartUseCaseImpl deleteCartUseCaseImpl() {
            return new DeleteCartUseCaseImpl(cartManagerProvider.get());
        }

        /**
         * Shares the v6NetworkConfigRetrofit() source with quoteService(); PunchCardDataModule
         * turns it into the landing service.
         */
        PunchCardLandingService punchCardLandingService() {
            return PunchCardDataModule_ProvidePunchCardLandingServiceFactory.providePunchCardLandingService(punchCardDataModule, v6NetworkConfigRetrofit());
        }

        DeleteCartUseCase deleteCartUseCase() {
            return CartDataWiring_ProvidesDeleteCartUseCaseFactory.providesDeleteCartUseCase(cartDataWiring, deleteCartUseCaseImpl());
        }

        /**
         * Arguments are built in order: delivery info setter, invalid-item check (which reads
         * providesMenuRepositoryProvider), cart stream, then cart entry remover; a null menu
         * repository Provider stops construction at the second argument.
         */
        ConfirmScheduleTimeUseCaseImpl confirmScheduleTimeUseCaseImpl() {
            return new ConfirmScheduleTimeUseCaseImpl(setDeliveryInfoUseCase(), getInvalidItemsUseCase(), getCartStreamUseCase(), removeCartEntryUseCase());
        }

        /**
         * Each call builds the full four-dependency chain anew before ScheduledOrdersUiModule
         * exposes it as ConfirmScheduleTimeUseCase.
         */
        ConfirmScheduleTimeUseCase confirmScheduleTimeUseCase() {
            return ScheduledOrdersUiModule_ConfirmScheduleTimeUseCaseFactory.confirmScheduleTimeUseCase(scheduledOrdersUiModule, confirmScheduleTimeUseCaseImpl());
        }

        /**
         * Returned as the concrete BranchWrapperImpl; the Branch instance, deep-link repository
         * and FavorLog come from Providers, while the analytics event manager is built per call.
         */
        BranchWrapperImpl branchWrapperImpl() {
            return new BranchWrapperImpl(providesBranchInstanceProvider.get(), provideDeeplinkRepositoryProvider.get(), analyticsEventManager(), provideFavorLogProvider.get());
        }

        /**
         * Obtains the application Context through the context module, then reads five Providers in
         * argument order; the first unset one throws NullPointerException before the plugin is
         * constructed.
         */
        CwePushHandlerPlugin cwePushHandlerPlugin() {
            return new CwePushHandlerPlugin(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), providesHomeNavigationProvider2.get(), providesCweNavigationProvider.get(), providesCweExternalNavigationHandlerProvider.get(), provideNotificationManagerProvider.get(), provideSessionRepositoryProvider.get());
        }

        /**
         * Exposes the plugin as the shared PushHandlerPlugin interface; CweModule's factory method
         * receives a freshly built CwePushHandlerPlugin on every call.
         */
        PushHandlerPlugin providesCwePushHandler() {
            return CweModule_ProvidesCwePushHandlerFactory.providesCwePushHandler(cweModule, cwePushHandlerPlugin());
        }
    }
}
