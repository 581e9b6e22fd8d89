/*
 * Declares the app-wide dependency container for the release build. A private nested
 * implementation keeps one final instance of each module, whose provision methods build objects,
 * and one Provider field for each binding, which hands those objects to whatever asks for them. A
 * caller reaches a binding by calling get() on its Provider field, and the value is produced at
 * that call. Module fields are fixed for the component's whole life. Provider fields are not final
 * and must be assigned before any get() call, because an unassigned field reads as null.
 */
package com.nortavo.neighborfavor;

import com.brivodor.delivery.shared.PushHandler;
import com.brivodor.delivery.shared.PushHandlerImpl;
import com.brivodor.delivery.shared.chat.translation.TranslationModule;
import com.brivodor.delivery.shared.tools.connectivity.tracker.wiring.ConnectivityTrackerModule;
import com.brivodor.delivery.shared.tools.coroutines.di.CoroutinesModule;
import com.google.firebase.perf.metrics.Trace;
import com.nortavo.neighborfavor.analytics.platforms.segment.SegmentAnalyticsPlatform;
import com.nortavo.neighborfavor.base.activity.debug.ViewContainer;
import com.nortavo.neighborfavor.base.activity.di.BaseDebugPanelModule;
import com.nortavo.neighborfavor.bl.analytics.AnalyticsModule;
import com.nortavo.neighborfavor.bl.analytics.FirebaseTracesModule;
import com.nortavo.neighborfavor.bl.analytics.SendAnalyticEventInteractor;
import com.nortavo.neighborfavor.data.address.wiring.AddressWiring;
import com.nortavo.neighborfavor.data.chat.impl.SupportChatRepositoryImpl;
import com.nortavo.neighborfavor.data.chat.impl.SupportChatService;
import com.nortavo.neighborfavor.data.chat.impl.di.ChatServiceModule;
import com.nortavo.neighborfavor.data.eta.wiring.DataEtaModule;
import com.nortavo.neighborfavor.data.favor.api.OrderInteractor;
import com.nortavo.neighborfavor.data.favor.api.ReorderFavorInteractor;
import com.nortavo.neighborfavor.data.favor.impl.datastore.RecentFavorsDataStore;
import com.nortavo.neighborfavor.data.favor.impl.di.FavorDataServiceModule;
import com.nortavo.neighborfavor.data.favor.impl.repository.RecentFavorsRepositoryImpl;
import com.nortavo.neighborfavor.data.favor.impl.repository.WarningRepositoryImpl;
import com.nortavo.neighborfavor.data.favor.wiring.RecentFavorsModule;
import com.nortavo.neighborfavor.data.merchant.api.MerchantRepository;
import com.nortavo.neighborfavor.data.merchant.wiring.MerchantModule;
import com.nortavo.neighborfavor.data.quote.wiring.QuoteModule;
import com.nortavo.neighborfavor.data.services.eta.wiring.EtaModule;
import com.nortavo.neighborfavor.data.session.api.SessionLocationProvider;
import com.nortavo.neighborfavor.di.ApplicationModule;
import com.nortavo.neighborfavor.di.DialogAppModule;
import com.nortavo.neighborfavor.di.DiscoverModule;
import com.nortavo.neighborfavor.di.DispatcherModule;
import com.nortavo.neighborfavor.di.HelpModule;
import com.nortavo.neighborfavor.di.LifelineModule;
import com.nortavo.neighborfavor.di.PushHandlerModule;
import com.nortavo.neighborfavor.di.SessionModule;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.warning.heb.HebWarningModule;
import com.nortavo.neighborfavor.feature.menu.cart.CartApplicationModule;
import com.nortavo.neighborfavor.feature.menu.data.wiring.MenuModule;
import com.nortavo.neighborfavor.features.cart.data.api.quickadd.QuickAddManager;
import com.nortavo.neighborfavor.features.cart.data.wiring.CartDataWiring;
import com.nortavo.neighborfavor.features.cart.ui.wiring.CartModule;
import com.nortavo.neighborfavor.features.checkout.data.wiring.CheckoutDataModule;
import com.nortavo.neighborfavor.features.checkout.ui.wiring.CheckoutModule;
import com.nortavo.neighborfavor.features.credits.data.impl.CreditsServiceModule;
import com.nortavo.neighborfavor.features.credits.ui.wiring.CreditsModule;
import com.nortavo.neighborfavor.features.credits.wiring.CreditsDataModule;
import com.nortavo.neighborfavor.features.cwe.data.impl.di.CweServiceModule;
import com.nortavo.neighborfavor.features.cwe.data.impl.di.FavorTrackingServiceModule;
import com.nortavo.neighborfavor.features.cwe.ui.wiring.CweModule;
import com.nortavo.neighborfavor.features.deeplink.data.wiring.DeeplinkDataModule;
import com.nortavo.neighborfavor.features.deeplink.wiring.DeepLinkModule;
import com.nortavo.neighborfavor.features.engagement.data.wiring.EngagementDataModule;
import com.nortavo.neighborfavor.features.engagement.ui.wiring.EngagementUiModule;
import com.nortavo.neighborfavor.features.gift.cards.data.impl.GiftCardServiceModule;
import com.nortavo.neighborfavor.features.gift.cards.data.wiring.GiftCardDataModule;
import com.nortavo.neighborfavor.features.gift.cards.ui.wiring.GiftCardModule;
import com.nortavo.neighborfavor.features.heb.data.impl.di.HebLaunchDarkFlagModule;
import com.nortavo.neighborfavor.features.heb.data.impl.di.HebServiceModule;
import com.nortavo.neighborfavor.features.heb.data.wiring.di.HebDataRetrofitModule;
import com.nortavo.neighborfavor.features.help.data.impl.di.HelpServiceModule;
import com.nortavo.neighborfavor.features.help.data.wiring.HelpDataModule;
import com.nortavo.neighborfavor.features.local.guide.data.impl.di.LocalGuideServiceModule;
import com.nortavo.neighborfavor.features.loyalty.data.impl.LoyaltyServiceModule;
import com.nortavo.neighborfavor.features.loyalty.data.wiring.LoyaltyDataModule;
import com.nortavo.neighborfavor.features.loyalty.ui.wiring.LoyaltyModule;
import com.nortavo.neighborfavor.features.make.right.data.impl.di.MakeRightServiceModule;
import com.nortavo.neighborfavor.features.make.right.data.wiring.MakeRightDataRetrofitModule;
import com.nortavo.neighborfavor.features.make.right.ui.wiring.MakeRightModule;
import com.nortavo.neighborfavor.features.menu.data.impl.services.MordorService;
import com.nortavo.neighborfavor.features.menu.landing.page.data.wiring.MenuLandingPageDataModule;
import com.nortavo.neighborfavor.features.menu.landing.page.ui.wiring.MenuLandingPageModule;
import com.nortavo.neighborfavor.features.merchant.header.data.wiring.MerchantHeaderDataWiring;
import com.nortavo.neighborfavor.features.order.details.ui.wiring.OrderDetailsUiModule;
import com.nortavo.neighborfavor.features.payment.data.wiring.PaymentDataModule;
import com.nortavo.neighborfavor.features.post.mmo.data.impl.SetMmoOfferUseCaseImpl;
import com.nortavo.neighborfavor.features.post.mmo.ui.api.PostMmoExternalNavigationHandler;
import com.nortavo.neighborfavor.features.post.mmo.ui.wiring.PostMmoModule;
import com.nortavo.neighborfavor.features.promo.api.PromoCenterNavigation;
import com.nortavo.neighborfavor.features.promo.data.wiring.PromoCenterModule;
import com.nortavo.neighborfavor.features.promo.wiring.PromoModule;
import com.nortavo.neighborfavor.features.pta.data.impl.di.PtaServiceModule;
import com.nortavo.neighborfavor.features.pta.data.impl.services.PtaService;
import com.nortavo.neighborfavor.features.pta.ui.api.PtaBottomSheet;
import com.nortavo.neighborfavor.features.pta.ui.api.PtaNavigation;
import com.nortavo.neighborfavor.features.punch.card.data.impl.PunchTrackerUseCaseImpl;
import com.nortavo.neighborfavor.features.punch.card.data.impl.ShownBalanceDataSource;
import com.nortavo.neighborfavor.features.punch.card.data.wiring.PunchCardDataModule;
import com.nortavo.neighborfavor.features.punch.card.ui.wiring.PunchCardModule;
import com.nortavo.neighborfavor.features.recurring.orders.data.api.models.RecurringCadence;
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.RecurringOrderCadenceOptionsStoreProvider;
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.RecurringOrdersService;
import com.nortavo.neighborfavor.features.recurring.orders.data.wiring.RecurringOrdersDataModule;
import com.nortavo.neighborfavor.features.recurring.orders.ui.wiring.RecurringOrdersUiModule;
import com.nortavo.neighborfavor.features.referral.data.impl.ReferralServiceModule;
import com.nortavo.neighborfavor.features.referral.data.wiring.ReferralDataModule;
import com.nortavo.neighborfavor.features.referral.ui.wiring.ReferralModule;
import com.nortavo.neighborfavor.features.schedule.orders.data.impl.ScheduleOrderStoreProvider;
import com.nortavo.neighborfavor.features.schedule.orders.data.impl.ScheduleService;
import com.nortavo.neighborfavor.features.schedule.orders.data.wiring.ScheduleOrderModule;
import com.nortavo.neighborfavor.features.schedule.orders.ui.impl.plugins.ScheduledOrdersConfirmationProviderImpl;
import com.nortavo.neighborfavor.features.schedule.orders.ui.wiring.ScheduledOrdersUiModule;
import com.nortavo.neighborfavor.io.ServicesModule;
import com.nortavo.neighborfavor.io.net.favor.ApiModule;
import com.nortavo.neighborfavor.io.net.favor.PublicFavorApi;
import com.nortavo.neighborfavor.io.net.favor.PublicFavorRequestInterceptor;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule;
import com.nortavo.neighborfavor.io.net.favor.transformers.SearchResultToMerchantTransformer;
import com.nortavo.neighborfavor.io.repositories.session.SessionRepositoryImpl;
import com.nortavo.neighborfavor.io.repositories.session.UserJsonToUserTransformer;
import com.nortavo.neighborfavor.io.repositories.session.UserRepository;
import com.nortavo.neighborfavor.navigation.RouterModule;
import com.nortavo.neighborfavor.network.interactor.ReorderFavorInteractorImpl;
import com.nortavo.neighborfavor.network.service.MFAService;
import com.nortavo.neighborfavor.network.service.SsoService;
import com.nortavo.neighborfavor.tools.aldabex.di.AldabexModule;
import com.nortavo.neighborfavor.ui.main.profile.share.ShareRepository;
import com.nortavo.neighborfavor.ui.order.search.uimodel.recent.datastore.RecentSearchesDataStore;
import com.squareup.moshi.Moshi;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Provider;

import java.util.List;

import kotlin.Unit;

import org.mobilenativefoundation.store.store5.Store;

/**
 * Generated dependency-injection component for the release app.
 * The singleton implementation holds provider fields for the app's services,
 * repositories and use cases, and the module instances that supply them.
 */
public final class DaggerReleaseFavorApp_HiltComponents_SingletonC {

    /**
     * Private and static, so only the enclosing class can create it, and it holds no reference to
     * an outer instance. It extends ReleaseFavorApp_HiltComponents$SingletonC, so code typed by
     * that parent receives this implementation. Everything the app graph shares at this level
     * lives in the fields below.
     */
    private static final class SingletonCImpl extends ReleaseFavorApp_HiltComponents$SingletonC {

        /**
         * Each Provider field here is package-private and non-final, and it stays null until
         * something assigns it. The fields are sorted by name, and that order has no effect on
         * when they are filled or used.
         */
        Provider<MerchantRepository> providesMerchantRepositoryProvider;

        Provider<MFAService> providesMfaServiceProvider;

        Provider<MordorService> providesMordorMenuServiceProvider;

        /**
         * There is a single Provider for Moshi, so every consumer that depends on Moshi gets what
         * this one binding supplies. Changing that binding changes JSON handling for all of them
         * at once.
         */
        Provider<Moshi> providesMoshiProvider;

        Provider<OrderInteractor> providesOrderInteractorProvider;

        Provider<PostMmoExternalNavigationHandler> providesPostMmoExternalNavigationHandlerProvider;

        Provider<PromoCenterNavigation> providesPromoNavigationProvider;

        Provider<PtaBottomSheet> providesPtaBottomSheetProvider;

        Provider<PtaNavigation> providesPtaNavigationProvider;

        Provider<PtaService> providesPtaServiceProvider;

        /**
         * This Store5 Store is keyed by Unit, which has exactly one value. Every read through a
         * given Store instance therefore uses the same key, and that instance holds at most one
         * List<RecurringCadence>. It is a different field from
         * recurringOrderCadenceOptionsStoreProvider further down, which yields the
         * RecurringOrderCadenceOptionsStoreProvider class rather than the Store.
         */
        Provider<Store<Unit, List<RecurringCadence>>> providesRecurringOrderCadenceOptionsStoreProvider;

        Provider<RecurringOrdersService> providesRecurringOrdersServiceProvider;

        /**
         * This field is typed by the ReorderFavorInteractor interface, while
         * reorderFavorInteractorImplProvider below yields the concrete ReorderFavorInteractorImpl.
         * Code that asks for the interface receives whatever this binding supplies, so keep the
         * two in step when changing either.
         */
        Provider<ReorderFavorInteractor> providesReorderFavorInteractorProvider;

        Provider<ScheduleService> providesScheduleOrderServiceProvider;

        /**
         * This field and the other three Provider<Trace> fields have the same type, so Dagger can
         * only tell their bindings apart by qualifier. The field names (search initial, search
         * popular, search results, splash screen) are the only guide to which is which. A consumer
         * wired to the wrong one still compiles, so it would just record under the wrong trace.
         */
        Provider<Trace> providesSearchInitialLoadTraceProvider;

        Provider<Trace> providesSearchPopularLoadTraceProvider;

        Provider<Trace> providesSearchResultsLoadTraceProvider;

        /**
         * The outer Provider is the injection handle, and the value it yields is a
         * SessionLocationProvider. Calling get() returns that domain object, not another injection
         * provider.
         */
        Provider<SessionLocationProvider> providesSessionLocationProvider;

        Provider<Trace> providesSplashScreenLoadTraceProvider;

        Provider<SsoService> providesSsoServiceProvider;

        Provider<SupportChatService> providesSupportChatServiceProvider;

        Provider<PublicFavorApi> publicFavorApiProvider;

        Provider<PublicFavorRequestInterceptor> publicFavorRequestInterceptorProvider;

        Provider<PunchTrackerUseCaseImpl> punchTrackerUseCaseImplProvider;

        /**
         * This field and pushHandlerProvider below form an interface and implementation pair. This
         * one yields the concrete PushHandlerImpl, while the next yields whatever is bound to the
         * PushHandler interface. Consumers normally depend on the interface field.
         */
        Provider<PushHandlerImpl> pushHandlerImplProvider;

        Provider<PushHandler> pushHandlerProvider;

        Provider<QuickAddManager> quickAddManagerProvider;

        Provider<RecentFavorsDataStore> recentFavorsDataStoreProvider;

        Provider<RecentFavorsRepositoryImpl> recentFavorsRepositoryImplProvider;

        Provider<RecentSearchesDataStore> recentSearchesDataStoreProvider;

        /**
         * This yields the RecurringOrderCadenceOptionsStoreProvider class itself. The Store<Unit,
         * List<RecurringCadence>> comes from providesRecurringOrderCadenceOptionsStoreProvider, so
         * don't confuse the two despite the similar names.
         */
        Provider<RecurringOrderCadenceOptionsStoreProvider> recurringOrderCadenceOptionsStoreProvider;

        Provider<ReorderFavorInteractorImpl> reorderFavorInteractorImplProvider;

        /**
         * This yields the ScheduleOrderStoreProvider class. The scheduling network service is
         * reached separately through providesScheduleOrderServiceProvider.
         */
        Provider<ScheduleOrderStoreProvider> scheduleOrderStoreProvider;

        /**
         * The doubled name is literal: it is a Dagger Provider whose value is the
         * ScheduledOrdersConfirmationProviderImpl class.
         */
        Provider<ScheduledOrdersConfirmationProviderImpl> scheduledOrdersConfirmationProviderImplProvider;

        Provider<SearchResultToMerchantTransformer> searchResultToMerchantTransformerProvider;

        Provider<SegmentAnalyticsPlatform> segmentAnalyticsPlatformProvider;

        Provider<SendAnalyticEventInteractor> sendAnalyticEventInteractorProvider;

        /**
         * This field and the other repository fields named with Impl are typed by the concrete
         * class, so get() returns the implementation type directly rather than an interface.
         */
        Provider<SessionRepositoryImpl> sessionRepositoryImplProvider;

        Provider<SetMmoOfferUseCaseImpl> setMmoOfferUseCaseImplProvider;

        Provider<ShareRepository> shareRepositoryProvider;

        Provider<ShownBalanceDataSource> shownBalanceDataSourceProvider;

        Provider<SupportChatRepositoryImpl> supportChatRepositoryImplProvider;

        Provider<UserJsonToUserTransformer> userJsonToUserTransformerProvider;

        Provider<UserRepository> userRepositoryProvider;

        Provider<ViewContainer> viewContainerProvider;

        Provider<WarningRepositoryImpl> warningRepositoryImplProvider;

        /**
         * The component keeps a reference to itself in a field, so code holding the component can
         * refer to it under this single name. The initializer runs before any constructor body, so
         * the field is never null once construction begins. Being final, it can never point to
         * another component.
         */
        private final SingletonCImpl singletonCImpl = this;

        /**
         * The module instances start here. Each is final and assigned once per component, and
         * every provision that calls into it shares that instance. Any state a module holds
         * therefore lasts as long as the component.
         */
        private final AnalyticsModule analyticsModule;

        /**
         * ApplicationContextModule is Hilt's module that carries the application Context. The
         * Context it wraps is the one that bindings asking for the application context receive.
         */
        private final ApplicationContextModule applicationContextModule;

        private final ApplicationModule applicationModule;

        private final ServicesModule servicesModule;

        /**
         * ReleaseApiModule and ApiModule further down are separate instances from the same
         * package. Both are kept, so neither replaces the other in this component.
         */
        private final ReleaseApiModule releaseApiModule;

        private final HebDataRetrofitModule hebDataRetrofitModule;

        private final HelpDataModule helpDataModule;

        private final MakeRightDataRetrofitModule makeRightDataRetrofitModule;

        private final ApiModule apiModule;

        private final CoroutinesModule coroutinesModule;

        private final RecentFavorsModule recentFavorsModule;

        /**
         * ReleaseApplicationModule needs no import because it shares this class's package. It sits
         * alongside ApplicationModule from the di package, and both instances are held for the
         * component's life.
         */
        private final ReleaseApplicationModule releaseApplicationModule;

        private final AddressWiring addressWiring;

        private final DeepLinkModule deepLinkModule;

        private final AldabexModule aldabexModule;

        /**
         * This is a second class also named AldabexModule, taken from the di package. The suffix 2
         * only avoids a clash with aldabexModule above, which comes from tools.aldabex.di. Match the
         * two by their qualified type, not by the number.
         */
        private final com.nortavo.neighborfavor.di.AldabexModule aldabexModule2;

        private final CartDataWiring cartDataWiring;

        private final HebLaunchDarkFlagModule hebLaunchDarkFlagModule;

        /**
         * menuModule is the imported MenuModule from feature.menu.data.wiring. Three more classes
         * named MenuModule, from other packages, appear below as menuModule2, menuModule3 and
         * menuModule4, each written with its fully qualified name.
         */
        private final MenuModule menuModule;

        private final DispatcherModule dispatcherModule;

        private final PunchCardDataModule punchCardDataModule;

        private final LoyaltyDataModule loyaltyDataModule;

        private final LoyaltyServiceModule loyaltyServiceModule;

        private final MakeRightServiceModule makeRightServiceModule;

        private final MakeRightModule makeRightModule;

        private final TranslationModule translationModule;

        private final EngagementDataModule engagementDataModule;

        private final DeeplinkDataModule deeplinkDataModule;

        private final RouterModule routerModule;

        private final HelpServiceModule helpServiceModule;

        private final FirebaseTracesModule firebaseTracesModule;

        private final CweModule cweModule;

        /**
         * This MenuModule comes from features.menu.ui.wiring. It is unrelated to menuModule above
         * apart from the shared simple name.
         */
        private final com.nortavo.neighborfavor.features.menu.ui.wiring.MenuModule menuModule2;

        private final MerchantModule merchantModule;

        private final FavorDataServiceModule favorDataServiceModule;

        /**
         * This MenuModule comes from features.menu.data.impl. The number only marks the order in
         * which the names clashed, not any ordering between the modules.
         */
        private final com.nortavo.neighborfavor.features.menu.data.impl.MenuModule menuModule3;

        private final PromoModule promoModule;

        private final LoyaltyModule loyaltyModule;

        private final GiftCardModule giftCardModule;

        private final PunchCardModule punchCardModule;

        private final CreditsModule creditsModule;

        private final ReferralModule referralModule;

        private final CreditsDataModule creditsDataModule;

        private final CreditsServiceModule creditsServiceModule;

        private final BaseDebugPanelModule baseDebugPanelModule;

        private final PaymentDataModule paymentDataModule;

        /**
         * giftCardModule2 is the di-package GiftCardModule. It is distinct from the
         * features.gift.cards.ui.wiring GiftCardModule held in giftCardModule, and from
         * GiftCardDataModule and GiftCardServiceModule.
         */
        private final com.nortavo.neighborfavor.di.GiftCardModule giftCardModule2;

        private final HelpModule helpModule;

        private final com.nortavo.neighborfavor.features.pta.ui.wiring.PtaModule ptaModule;

        /**
         * loyaltyModule2 is the di-package LoyaltyModule. The imported one in loyaltyModule comes
         * from features.loyalty.ui.wiring.
         */
        private final com.nortavo.neighborfavor.di.LoyaltyModule loyaltyModule2;

        private final CartModule cartModule;

        private final MenuLandingPageModule menuLandingPageModule;

        private final OrderDetailsUiModule orderDetailsUiModule;

        private final RecurringOrdersUiModule recurringOrdersUiModule;

        /**
         * This MerchantModule comes from data.merchant.impl. The one in merchantModule comes from
         * data.merchant.wiring.
         */
        private final com.nortavo.neighborfavor.data.merchant.impl.MerchantModule merchantModule2;

        private final CartApplicationModule cartApplicationModule;

        private final RecurringOrdersDataModule recurringOrdersDataModule;

        private final DialogAppModule dialogAppModule;

        private final SessionModule sessionModule;

        private final ChatServiceModule chatServiceModule;

        private final ScheduleOrderModule scheduleOrderModule;

        private final HebWarningModule hebWarningModule;

        /**
         * This PromoModule comes from data.promo.wiring. It is distinct from the
         * features.promo.wiring PromoModule in promoModule and from PromoCenterModule.
         */
        private final com.nortavo.neighborfavor.data.promo.wiring.PromoModule promoModule2;

        private final CweServiceModule cweServiceModule;

        private final LifelineModule lifelineModule;

        private final ConnectivityTrackerModule connectivityTrackerModule;

        private final FavorTrackingServiceModule favorTrackingServiceModule;

        private final DiscoverModule discoverModule;

        /**
         * This DiscoverModule comes from features.discover.data.impl.di. The one in discoverModule
         * comes from the app's di package.
         */
        private final com.nortavo.neighborfavor.features.discover.data.impl.di.DiscoverModule discoverModule2;

        private final EtaModule etaModule;

        private final PromoCenterModule promoCenterModule;

        private final GiftCardDataModule giftCardDataModule;

        private final GiftCardServiceModule giftCardServiceModule;

        private final HebServiceModule hebServiceModule;

        private final LocalGuideServiceModule localGuideServiceModule;

        private final DataEtaModule dataEtaModule;

        private final MenuLandingPageDataModule menuLandingPageDataModule;

        private final MerchantHeaderDataWiring merchantHeaderDataWiring;

        /**
         * This fourth MenuModule comes from feature.menu.bottomsheet.search. Go by its qualified
         * type when tracing which bindings it contributes.
         */
        private final com.nortavo.neighborfavor.feature.menu.bottomsheet.search.MenuModule menuModule4;

        private final ScheduledOrdersUiModule scheduledOrdersUiModule;

        private final QuoteModule quoteModule;

        private final CheckoutDataModule checkoutDataModule;

        private final CheckoutModule checkoutModule;

        private final PtaServiceModule ptaServiceModule;

        private final ReferralDataModule referralDataModule;

        private final ReferralServiceModule referralServiceModule;

        private final EngagementUiModule engagementUiModule;

        private final PostMmoModule postMmoModule;

        /**
         * This is the last module field. Declaration order here is only cosmetic, since Java
         * assigns final fields in whatever order the constructor writes them.
         */
        private final PushHandlerModule pushHandlerModule;
    }
}
