/*
 * Assembles the app-wide singleton dependency container for the release build. A Builder collects
 * one instance of each of roughly ninety module classes and passes them all, by position, to
 * SingletonCImpl. Only the application context module has to come from the caller, through
 * applicationContextModule(...). Every other module field has no setter, so build() fills it with
 * a fresh instance from the module's no-argument constructor. The order of calls is fixed: obtain
 * a Builder, supply the context module, then call build(). Modules created during build() are kept
 * in the builder's fields, so any later build() on the same object reuses them.
 */
package com.nortavo.neighborfavor;

import com.brivodor.delivery.shared.chat.translation.TranslationModule;
import com.brivodor.delivery.shared.tools.connectivity.tracker.wiring.ConnectivityTrackerModule;
import com.brivodor.delivery.shared.tools.coroutines.di.CoroutinesModule;
import com.nortavo.neighborfavor.base.activity.di.BaseDebugPanelModule;
import com.nortavo.neighborfavor.bl.analytics.AnalyticsModule;
import com.nortavo.neighborfavor.bl.analytics.FirebaseTracesModule;
import com.nortavo.neighborfavor.data.address.wiring.AddressWiring;
import com.nortavo.neighborfavor.data.chat.impl.di.ChatServiceModule;
import com.nortavo.neighborfavor.data.eta.wiring.DataEtaModule;
import com.nortavo.neighborfavor.data.favor.impl.di.FavorDataServiceModule;
import com.nortavo.neighborfavor.data.favor.wiring.RecentFavorsModule;
import com.nortavo.neighborfavor.data.merchant.wiring.MerchantModule;
import com.nortavo.neighborfavor.data.quote.wiring.QuoteModule;
import com.nortavo.neighborfavor.data.services.eta.wiring.EtaModule;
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
import com.nortavo.neighborfavor.features.menu.landing.page.data.wiring.MenuLandingPageDataModule;
import com.nortavo.neighborfavor.features.menu.landing.page.ui.wiring.MenuLandingPageModule;
import com.nortavo.neighborfavor.features.merchant.header.data.wiring.MerchantHeaderDataWiring;
import com.nortavo.neighborfavor.features.order.details.ui.wiring.OrderDetailsUiModule;
import com.nortavo.neighborfavor.features.payment.data.wiring.PaymentDataModule;
import com.nortavo.neighborfavor.features.post.mmo.ui.wiring.PostMmoModule;
import com.nortavo.neighborfavor.features.promo.data.wiring.PromoCenterModule;
import com.nortavo.neighborfavor.features.promo.wiring.PromoModule;
import com.nortavo.neighborfavor.features.pta.data.impl.di.PtaServiceModule;
import com.nortavo.neighborfavor.features.pta.data.wiring.PtaModule;
import com.nortavo.neighborfavor.features.punch.card.data.wiring.PunchCardDataModule;
import com.nortavo.neighborfavor.features.punch.card.ui.wiring.PunchCardModule;
import com.nortavo.neighborfavor.features.recurring.orders.data.wiring.RecurringOrdersDataModule;
import com.nortavo.neighborfavor.features.recurring.orders.ui.wiring.RecurringOrdersUiModule;
import com.nortavo.neighborfavor.features.referral.data.impl.ReferralServiceModule;
import com.nortavo.neighborfavor.features.referral.data.wiring.ReferralDataModule;
import com.nortavo.neighborfavor.features.referral.ui.wiring.ReferralModule;
import com.nortavo.neighborfavor.features.schedule.orders.data.wiring.ScheduleOrderModule;
import com.nortavo.neighborfavor.features.schedule.orders.ui.wiring.ScheduledOrdersUiModule;
import com.nortavo.neighborfavor.io.ServicesModule;
import com.nortavo.neighborfavor.io.net.favor.ApiModule;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule;
import com.nortavo.neighborfavor.navigation.RouterModule;
import com.nortavo.neighborfavor.tools.aldabex.di.AldabexModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;

/**
 * Generated Hilt singleton component. Its builder collects the component's modules and creates
 * the singleton implementation.
 */
public final class DaggerReleaseFavorApp_HiltComponents_SingletonC {

    /**
     * Mutable, single-threaded collector for the component's modules. Nothing here is
     * synchronized, so one thread should fill and build a given instance. Its state is only the
     * module fields below. Each starts as null and is set either by the one public setter or
     * lazily inside build(). A Builder therefore moves one way, from partly empty to fully
     * populated, and never clears a field again.
     */
    public static final class Builder {
        /**
         * Each field below holds the module instance that build() hands to SingletonCImpl. Only
         * applicationContextModule is written from outside. The rest are assigned only by
         * build()'s null checks, so on a fresh builder they are always default instances.
         */
        private AddressWiring addressWiring;

        private AnalyticsModule analyticsModule;

        private ApiModule apiModule;

        /**
         * The one module with no default. If build() finds it still null, it throws instead of
         * creating one, so this field decides whether a build can succeed.
         */
        private ApplicationContextModule applicationContextModule;

        private ApplicationModule applicationModule;

        private BaseDebugPanelModule baseDebugPanelModule;

        private CartApplicationModule cartApplicationModule;

        private CartDataWiring cartDataWiring;

        private CartModule cartModule;

        private ChatServiceModule chatServiceModule;

        private CheckoutDataModule checkoutDataModule;

        private CheckoutModule checkoutModule;

        private ConnectivityTrackerModule connectivityTrackerModule;

        private CoroutinesModule coroutinesModule;

        private CreditsDataModule creditsDataModule;

        private CreditsModule creditsModule;

        private CreditsServiceModule creditsServiceModule;

        private CweModule cweModule;

        private CweServiceModule cweServiceModule;

        private DataEtaModule dataEtaModule;

        private DeepLinkModule deepLinkModule;

        private DeeplinkDataModule deeplinkDataModule;

        private DialogAppModule dialogAppModule;

        private DiscoverModule discoverModule;

        /**
         * Shares its simple name with the imported DiscoverModule, so it is written fully
         * qualified. The numeric suffix keeps the two fields apart, and both are passed on as
         * separate arguments.
         */
        private com.nortavo.neighborfavor.features.discover.data.impl.di.DiscoverModule discoverModule2;

        private DispatcherModule dispatcherModule;

        private EngagementDataModule engagementDataModule;

        private EngagementUiModule engagementUiModule;

        private EtaModule etaModule;

        private FavorDataServiceModule favorDataServiceModule;

        private FavorTrackingServiceModule favorTrackingServiceModule;

        private FirebaseTracesModule firebaseTracesModule;

        /**
         * Fully qualified because the imported AldabexModule, held in aldabexModule2, is a different
         * class with the same simple name. Both are created and passed to SingletonCImpl in this
         * order.
         */
        private com.nortavo.neighborfavor.di.AldabexModule aldabexModule;

        private AldabexModule aldabexModule2;

        private GiftCardDataModule giftCardDataModule;

        /**
         * This GiftCardModule comes from the di package. The imported one from the gift card UI
         * wiring package is stored in giftCardModule2, so the suffix, not the simple name, tells
         * them apart.
         */
        private com.nortavo.neighborfavor.di.GiftCardModule giftCardModule;

        private GiftCardModule giftCardModule2;

        private GiftCardServiceModule giftCardServiceModule;

        private HebDataRetrofitModule hebDataRetrofitModule;

        private HebLaunchDarkFlagModule hebLaunchDarkFlagModule;

        private HebServiceModule hebServiceModule;

        private HebWarningModule hebWarningModule;

        private HelpDataModule helpDataModule;

        private HelpModule helpModule;

        private HelpServiceModule helpServiceModule;

        private LifelineModule lifelineModule;

        private LocalGuideServiceModule localGuideServiceModule;

        private LoyaltyDataModule loyaltyDataModule;

        /**
         * This LoyaltyModule comes from the di package. The imported one from the loyalty UI
         * wiring package sits in loyaltyModule2, and the two are distinct types that travel side
         * by side.
         */
        private com.nortavo.neighborfavor.di.LoyaltyModule loyaltyModule;

        private LoyaltyModule loyaltyModule2;

        private LoyaltyServiceModule loyaltyServiceModule;

        private MakeRightDataRetrofitModule makeRightDataRetrofitModule;

        private MakeRightModule makeRightModule;

        private MakeRightServiceModule makeRightServiceModule;

        private MenuLandingPageDataModule menuLandingPageDataModule;

        private MenuLandingPageModule menuLandingPageModule;

        /**
         * Four different classes named MenuModule live in this builder. Only the imported one,
         * from feature.menu.data.wiring, is written unqualified, and it is menuModule2. Fields 1,
         * 3 and 4 name their packages in full, and the suffixes must stay matched to the same
         * constructor positions.
         */
        private com.nortavo.neighborfavor.feature.menu.bottomsheet.search.MenuModule menuModule;

        private MenuModule menuModule2;

        private com.nortavo.neighborfavor.features.menu.data.impl.MenuModule menuModule3;

        private com.nortavo.neighborfavor.features.menu.ui.wiring.MenuModule menuModule4;

        private MerchantHeaderDataWiring merchantHeaderDataWiring;

        /**
         * The implementation-package MerchantModule is written fully qualified here. The imported
         * MerchantModule from the data wiring package is held in merchantModule2.
         */
        private com.nortavo.neighborfavor.data.merchant.impl.MerchantModule merchantModule;

        private MerchantModule merchantModule2;

        private OrderDetailsUiModule orderDetailsUiModule;

        private PaymentDataModule paymentDataModule;

        private PostMmoModule postMmoModule;

        private PromoCenterModule promoCenterModule;

        /**
         * This PromoModule comes from the promo data wiring package. The imported PromoModule from
         * features.promo.wiring is stored in promoModule2.
         */
        private com.nortavo.neighborfavor.data.promo.wiring.PromoModule promoModule;

        private PromoModule promoModule2;

        /**
         * Typed by its full UI wiring package name, so it does not clash with the simple name
         * PtaModule brought in by the imports.
         */
        private com.nortavo.neighborfavor.features.pta.ui.wiring.PtaModule ptaModule;

        private PtaServiceModule ptaServiceModule;

        private PunchCardDataModule punchCardDataModule;

        private PunchCardModule punchCardModule;

        private PushHandlerModule pushHandlerModule;

        private QuoteModule quoteModule;

        private RecentFavorsModule recentFavorsModule;

        private RecurringOrdersDataModule recurringOrdersDataModule;

        private RecurringOrdersUiModule recurringOrdersUiModule;

        private ReferralDataModule referralDataModule;

        private ReferralModule referralModule;

        private ReferralServiceModule referralServiceModule;

        private ReleaseApiModule releaseApiModule;

        /**
         * ReleaseApplicationModule needs no import because it is in the same package as this
         * class.
         */
        private ReleaseApplicationModule releaseApplicationModule;

        private RouterModule routerModule;

        private ScheduleOrderModule scheduleOrderModule;

        private ScheduledOrdersUiModule scheduledOrdersUiModule;

        private ServicesModule servicesModule;

        private SessionModule sessionModule;

        private TranslationModule translationModule;

        /**
         * Private, so a Builder can only be created from inside the enclosing class. Every field
         * starts as null until the setter or build() assigns it.
         */
        private Builder() {
        }

        /**
         * Fills every missing optional module with a default instance and checks that the required
         * context module is present. It then builds the singleton implementation from the full
         * set. Defaults are written back into the fields rather than into local variables. So if
         * one Builder calls build() twice, both components get the very same module objects,
         * except any whose field the caller changed in between. The return type is written with
         * its full name to make clear it is the SingletonC interface nested in
         * ReleaseFavorApp_HiltComponents.
         */
        public com.nortavo.neighborfavor.ReleaseFavorApp_HiltComponents.SingletonC build() {
            // The pattern used for every optional module: keep the instance already stored,
            // otherwise create one. On a fresh builder the only setter is for the context module,
            // so this branch always runs for addressWiring and for every later optional module
            // too.
            if (addressWiring == null) {
                this.addressWiring = new AddressWiring();
            }
            if (analyticsModule == null) {
                this.analyticsModule = new AnalyticsModule();
            }
            if (apiModule == null) {
                this.apiModule = new ApiModule();
            }
            if (applicationModule == null) {
                this.applicationModule = new ApplicationModule();
            }
            if (dispatcherModule == null) {
                this.dispatcherModule = new DispatcherModule();
            }
            if (routerModule == null) {
                this.routerModule = new RouterModule();
            }
            // Stops the build when applicationContextModule(...) was never called. Dagger's
            // Preconditions throws an IllegalStateException naming the missing class here instead
            // of passing null on. The check sits after the first six defaults. So a failed build
            // has already stored AddressWiring through RouterModule on this builder, and a retry
            // after the setter reuses them. No default is attempted for this module, because
            // without a caller-supplied context the build cannot go on.
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            // From here on the defaults mostly follow the alphabetical order of the fields.
            // Nothing depends on this order, because each step only creates its own module and
            // reads no other field.
            if (baseDebugPanelModule == null) {
                this.baseDebugPanelModule = new BaseDebugPanelModule();
            }
            if (cartApplicationModule == null) {
                this.cartApplicationModule = new CartApplicationModule();
            }
            if (cartDataWiring == null) {
                this.cartDataWiring = new CartDataWiring();
            }
            if (cartModule == null) {
                this.cartModule = new CartModule();
            }
            if (chatServiceModule == null) {
                this.chatServiceModule = new ChatServiceModule();
            }
            if (checkoutDataModule == null) {
                this.checkoutDataModule = new CheckoutDataModule();
            }
            if (checkoutModule == null) {
                this.checkoutModule = new CheckoutModule();
            }
            if (connectivityTrackerModule == null) {
                this.connectivityTrackerModule = new ConnectivityTrackerModule();
            }
            if (coroutinesModule == null) {
                this.coroutinesModule = new CoroutinesModule();
            }
            if (creditsDataModule == null) {
                this.creditsDataModule = new CreditsDataModule();
            }
            if (creditsModule == null) {
                this.creditsModule = new CreditsModule();
            }
            if (creditsServiceModule == null) {
                this.creditsServiceModule = new CreditsServiceModule();
            }
            if (cweModule == null) {
                this.cweModule = new CweModule();
            }
            if (cweServiceModule == null) {
                this.cweServiceModule = new CweServiceModule();
            }
            if (dataEtaModule == null) {
                this.dataEtaModule = new DataEtaModule();
            }
            if (deepLinkModule == null) {
                this.deepLinkModule = new DeepLinkModule();
            }
            if (deeplinkDataModule == null) {
                this.deeplinkDataModule = new DeeplinkDataModule();
            }
            if (dialogAppModule == null) {
                this.dialogAppModule = new DialogAppModule();
            }
            if (discoverModule == null) {
                this.discoverModule = new DiscoverModule();
            }
            // The second DiscoverModule, from the discover data implementation package, is created
            // with its qualified name. Creating one does not touch the other, so both always end
            // up non-null.
            if (discoverModule2 == null) {
                this.discoverModule2 = new com.nortavo.neighborfavor.features.discover.data.impl.di.DiscoverModule();
            }
            if (engagementDataModule == null) {
                this.engagementDataModule = new EngagementDataModule();
            }
            if (engagementUiModule == null) {
                this.engagementUiModule = new EngagementUiModule();
            }
            if (etaModule == null) {
                this.etaModule = new EtaModule();
            }
            if (favorDataServiceModule == null) {
                this.favorDataServiceModule = new FavorDataServiceModule();
            }
            if (favorTrackingServiceModule == null) {
                this.favorTrackingServiceModule = new FavorTrackingServiceModule();
            }
            if (firebaseTracesModule == null) {
                this.firebaseTracesModule = new FirebaseTracesModule();
            }
            // Both AldabexModule classes get their own instance. aldabexModule comes from the di
            // package and aldabexModule2 from the tools package, and neither stands in for the
            // other.
            if (aldabexModule == null) {
                this.aldabexModule = new com.nortavo.neighborfavor.di.AldabexModule();
            }
            if (aldabexModule2 == null) {
                this.aldabexModule2 = new AldabexModule();
            }
            if (giftCardDataModule == null) {
                this.giftCardDataModule = new GiftCardDataModule();
            }
            if (giftCardModule == null) {
                this.giftCardModule = new com.nortavo.neighborfavor.di.GiftCardModule();
            }
            if (giftCardModule2 == null) {
                this.giftCardModule2 = new GiftCardModule();
            }
            if (giftCardServiceModule == null) {
                this.giftCardServiceModule = new GiftCardServiceModule();
            }
            if (hebDataRetrofitModule == null) {
                this.hebDataRetrofitModule = new HebDataRetrofitModule();
            }
            if (hebLaunchDarkFlagModule == null) {
                this.hebLaunchDarkFlagModule = new HebLaunchDarkFlagModule();
            }
            if (hebServiceModule == null) {
                this.hebServiceModule = new HebServiceModule();
            }
            if (hebWarningModule == null) {
                this.hebWarningModule = new HebWarningModule();
            }
            if (helpDataModule == null) {
                this.helpDataModule = new HelpDataModule();
            }
            if (helpModule == null) {
                this.helpModule = new HelpModule();
            }
            if (helpServiceModule == null) {
                this.helpServiceModule = new HelpServiceModule();
            }
            if (lifelineModule == null) {
                this.lifelineModule = new LifelineModule();
            }
            if (localGuideServiceModule == null) {
                this.localGuideServiceModule = new LocalGuideServiceModule();
            }
            if (loyaltyDataModule == null) {
                this.loyaltyDataModule = new LoyaltyDataModule();
            }
            if (loyaltyModule == null) {
                this.loyaltyModule = new com.nortavo.neighborfavor.di.LoyaltyModule();
            }
            if (loyaltyModule2 == null) {
                this.loyaltyModule2 = new LoyaltyModule();
            }
            if (loyaltyServiceModule == null) {
                this.loyaltyServiceModule = new LoyaltyServiceModule();
            }
            if (makeRightDataRetrofitModule == null) {
                this.makeRightDataRetrofitModule = new MakeRightDataRetrofitModule();
            }
            if (makeRightModule == null) {
                this.makeRightModule = new MakeRightModule();
            }
            if (makeRightServiceModule == null) {
                this.makeRightServiceModule = new MakeRightServiceModule();
            }
            if (menuLandingPageDataModule == null) {
                this.menuLandingPageDataModule = new MenuLandingPageDataModule();
            }
            if (menuLandingPageModule == null) {
                this.menuLandingPageModule = new MenuLandingPageModule();
            }
            if (menuModule == null) {
                this.menuModule = new com.nortavo.neighborfavor.feature.menu.bottomsheet.search.MenuModule();
            }
            if (menuModule2 == null) {
                this.menuModule2 = new MenuModule();
            }
            // menuModule3 and menuModule4 are separate types from menuModule and menuModule2. Each
            // of the four null checks fills only its own field, so all four are always present
            // when the component is built.
            if (menuModule3 == null) {
                this.menuModule3 = new com.nortavo.neighborfavor.features.menu.data.impl.MenuModule();
            }
            if (menuModule4 == null) {
                this.menuModule4 = new com.nortavo.neighborfavor.features.menu.ui.wiring.MenuModule();
            }
            if (merchantHeaderDataWiring == null) {
                this.merchantHeaderDataWiring = new MerchantHeaderDataWiring();
            }
            if (merchantModule == null) {
                this.merchantModule = new com.nortavo.neighborfavor.data.merchant.impl.MerchantModule();
            }
            if (merchantModule2 == null) {
                this.merchantModule2 = new MerchantModule();
            }
            if (orderDetailsUiModule == null) {
                this.orderDetailsUiModule = new OrderDetailsUiModule();
            }
            if (paymentDataModule == null) {
                this.paymentDataModule = new PaymentDataModule();
            }
            if (postMmoModule == null) {
                this.postMmoModule = new PostMmoModule();
            }
            if (promoCenterModule == null) {
                this.promoCenterModule = new PromoCenterModule();
            }
            if (promoModule == null) {
                this.promoModule = new com.nortavo.neighborfavor.data.promo.wiring.PromoModule();
            }
            if (promoModule2 == null) {
                this.promoModule2 = new PromoModule();
            }
            if (ptaModule == null) {
                this.ptaModule = new com.nortavo.neighborfavor.features.pta.ui.wiring.PtaModule();
            }
            if (ptaServiceModule == null) {
                this.ptaServiceModule = new PtaServiceModule();
            }
            if (punchCardDataModule == null) {
                this.punchCardDataModule = new PunchCardDataModule();
            }
            if (punchCardModule == null) {
                this.punchCardModule = new PunchCardModule();
            }
            if (pushHandlerModule == null) {
                this.pushHandlerModule = new PushHandlerModule();
            }
            if (quoteModule == null) {
                this.quoteModule = new QuoteModule();
            }
            if (recentFavorsModule == null) {
                this.recentFavorsModule = new RecentFavorsModule();
            }
            if (recurringOrdersDataModule == null) {
                this.recurringOrdersDataModule = new RecurringOrdersDataModule();
            }
            if (recurringOrdersUiModule == null) {
                this.recurringOrdersUiModule = new RecurringOrdersUiModule();
            }
            if (referralDataModule == null) {
                this.referralDataModule = new ReferralDataModule();
            }
            if (referralModule == null) {
                this.referralModule = new ReferralModule();
            }
            if (referralServiceModule == null) {
                this.referralServiceModule = new ReferralServiceModule();
            }
            if (releaseApiModule == null) {
                this.releaseApiModule = new ReleaseApiModule();
            }
            // Defaults to a new instance like the other optional modules. It is the one module
            // type here used without an import or a qualifying package, because it shares this
            // class's package.
            if (releaseApplicationModule == null) {
                this.releaseApplicationModule = new ReleaseApplicationModule();
            }
            // servicesModule is filled here, before scheduleOrderModule. The same order appears in
            // the argument list below, which differs from the order of the field declarations.
            // What matters is matching SingletonCImpl's parameter order, not the order of the
            // fields.
            if (servicesModule == null) {
                this.servicesModule = new ServicesModule();
            }
            if (scheduleOrderModule == null) {
                this.scheduleOrderModule = new ScheduleOrderModule();
            }
            if (scheduledOrdersUiModule == null) {
                this.scheduledOrdersUiModule = new ScheduledOrdersUiModule();
            }
            if (sessionModule == null) {
                this.sessionModule = new SessionModule();
            }
            if (translationModule == null) {
                this.translationModule = new TranslationModule();
            }
            // Passes all 89 modules by position. applicationContextModule is seventh, right after
            // the first six defaults, matching the block that ran before the precondition. When
            // two arguments have different types, the compiler catches a swap. Keeping each
            // numbered field in its own slot still matters, because that is the only thing
            // linking, say, menuModule3 to the menu data implementation package. At this point no
            // argument is null: the optional ones were just filled and the required one was
            // checked.
            return new SingletonCImpl(addressWiring, analyticsModule, apiModule, applicationModule, dispatcherModule, routerModule, applicationContextModule, baseDebugPanelModule, cartApplicationModule, cartDataWiring, cartModule, chatServiceModule, checkoutDataModule, checkoutModule, connectivityTrackerModule, coroutinesModule, creditsDataModule, creditsModule, creditsServiceModule, cweModule, cweServiceModule, dataEtaModule, deepLinkModule, deeplinkDataModule, dialogAppModule, discoverModule, discoverModule2, engagementDataModule, engagementUiModule, etaModule, favorDataServiceModule, favorTrackingServiceModule, firebaseTracesModule, aldabexModule, aldabexModule2, giftCardDataModule, giftCardModule, giftCardModule2, giftCardServiceModule, hebDataRetrofitModule, hebLaunchDarkFlagModule, hebServiceModule, hebWarningModule, helpDataModule, helpModule, helpServiceModule, lifelineModule, localGuideServiceModule, loyaltyDataModule, loyaltyModule, loyaltyModule2, loyaltyServiceModule, makeRightDataRetrofitModule, makeRightModule, makeRightServiceModule, menuLandingPageDataModule, menuLandingPageModule, menuModule, menuModule2, menuModule3, menuModule4, merchantHeaderDataWiring, merchantModule, merchantModule2, orderDetailsUiModule, paymentDataModule, postMmoModule, promoCenterModule, promoModule, promoModule2, ptaModule, ptaServiceModule, punchCardDataModule, punchCardModule, pushHandlerModule, quoteModule, recentFavorsModule, recurringOrdersDataModule, recurringOrdersUiModule, referralDataModule, referralModule, referralServiceModule, releaseApiModule, releaseApplicationModule, servicesModule, scheduleOrderModule, scheduledOrdersUiModule, sessionModule, translationModule);
        }

        /**
         * The only way to supply the application context module. It returns this so calls can be
         * chained before build(). Calling it again replaces the earlier value, and only the last
         * value set before build() reaches the component.
         */
        public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
            // Dagger's checkNotNull throws a NullPointerException for a null argument, so a null
            // can never be stored here. The builder-requirement check in build() can therefore
            // fail only when this setter was never called, not when it was called with null.
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
            return this;
        }
    }
}
