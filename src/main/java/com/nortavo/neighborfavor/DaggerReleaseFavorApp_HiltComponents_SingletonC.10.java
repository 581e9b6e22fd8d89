/*
 * Builds Hilt's application-level singleton component. SingletonCImpl extends
 * ReleaseFavorApp_HiltComponents.SingletonC and keeps one final field for each module instance it
 * is handed. Construction always takes the same path: every module argument is stored in its
 * field, then thirteen initialize steps run in a fixed order, and each step is given the same full
 * list of module arguments. Several module classes share a simple name across packages. Fully
 * qualified types and numeric suffixes tell them apart, and a parameter's suffix does not always
 * match the suffix of the field it fills. The module references are the only state shown; they are
 * set once in the constructor and never replaced.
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

/**
 * Final, so it cannot be subclassed. Its nested implementation is private, so code outside this
 * top-level class cannot name SingletonCImpl and sees an instance only through the SingletonC type
 * it extends.
 */
public final class DaggerReleaseFavorApp_HiltComponents_SingletonC {
  /**
   * Being a static nested class, it holds no hidden reference to an outer instance and can be
   * created without one. Only code inside the enclosing top-level class can call its constructor,
   * because the class itself is private. All its module references are final, so the set of
   * modules it works with is fixed once it is built, and using a different module instance means
   * building a new component.
   */
  private static final class SingletonCImpl extends ReleaseFavorApp_HiltComponents.SingletonC {
    /**
     * Each module field is final and is written exactly once, in the constructor. If one of those
     * assignments is dropped, Java rejects the class at compile time instead of leaving a null to
     * surface at run time. The reference then stays the same for the component's whole life.
     */
    private final AddressWiring addressWiring;

    private final AnalyticsModule analyticsModule;

    /**
     * ApiModule and ReleaseApiModule come from the same io.net.favor package but are separate
     * classes. Each gets its own constructor argument and its own field, so one never fills in for
     * the other.
     */
    private final ApiModule apiModule;

    /**
     * This is Hilt's library module that carries the application Context. Like every other module
     * it is simply stored here and handed to each initialize step.
     */
    private final ApplicationContextModule applicationContextModule;

    private final ApplicationModule applicationModule;

    private final BaseDebugPanelModule baseDebugPanelModule;

    /**
     * Three cart modules come from three packages: CartApplicationModule from feature.menu.cart,
     * CartDataWiring from features.cart.data.wiring and CartModule from features.cart.ui.wiring.
     * Each is a distinct type with its own parameter.
     */
    private final CartApplicationModule cartApplicationModule;

    private final CartDataWiring cartDataWiring;

    private final CartModule cartModule;

    private final ChatServiceModule chatServiceModule;

    /**
     * The checkout data and UI modules come from features.checkout.data.wiring and
     * features.checkout.ui.wiring. In the parameter list the data module comes right before the UI
     * one.
     */
    private final CheckoutDataModule checkoutDataModule;

    private final CheckoutModule checkoutModule;

    /**
     * ConnectivityTrackerModule, CoroutinesModule and TranslationModule are imported from the
     * com.brivodor.delivery.shared tree rather than the app's own package. They are stored and passed
     * exactly like the app's modules.
     */
    private final ConnectivityTrackerModule connectivityTrackerModule;

    private final CoroutinesModule coroutinesModule;

    /**
     * CreditsDataModule lives in features.credits.wiring, CreditsModule in
     * features.credits.ui.wiring and CreditsServiceModule in features.credits.data.impl. The
     * module named Data is therefore not the one in the data package.
     */
    private final CreditsDataModule creditsDataModule;

    private final CreditsModule creditsModule;

    private final CreditsServiceModule creditsServiceModule;

    /**
     * CweModule comes from the ui.wiring package and CweServiceModule from data.impl.di. That same
     * package also supplies FavorTrackingServiceModule, held a few fields further down.
     */
    private final CweModule cweModule;

    private final CweServiceModule cweServiceModule;

    /**
     * DataEtaModule, from data.eta.wiring, and EtaModule, from data.services.eta.wiring, are
     * unrelated by name alone. They are separate classes with separate fields and arguments.
     */
    private final DataEtaModule dataEtaModule;

    /**
     * DeepLinkModule, with a capital L, and DeeplinkDataModule are different classes in different
     * packages. In the parameter list the data module follows directly after this one.
     */
    private final DeepLinkModule deepLinkModule;

    private final DeeplinkDataModule deeplinkDataModule;

    private final DialogAppModule dialogAppModule;

    /**
     * The imported DiscoverModule is the one from the di package. The second DiscoverModule type,
     * from features.discover.data.impl.di, lives in the next field.
     */
    private final DiscoverModule discoverModule;

    /**
     * It is written with its full name because DiscoverModule on its own already means the
     * imported di class.
     */
    private final com.nortavo.neighborfavor.features.discover.data.impl.di.DiscoverModule discoverModule2;

    /**
     * In the constructor and initialize argument lists this module comes sixth, right after the
     * application module and before the router module. That breaks the otherwise alphabetical
     * parameter order, while its field still sits in alphabetical place here.
     */
    private final DispatcherModule dispatcherModule;

    private final EngagementDataModule engagementDataModule;

    private final EngagementUiModule engagementUiModule;

    private final EtaModule etaModule;

    /**
     * FavorDataServiceModule comes from data.favor.impl.di. RecentFavorsModule, from the
     * neighbouring data.favor.wiring package, is a separate field lower down.
     */
    private final FavorDataServiceModule favorDataServiceModule;

    private final FavorTrackingServiceModule favorTrackingServiceModule;

    /**
     * FirebaseTracesModule shares the bl.analytics package with AnalyticsModule but is a distinct
     * type with its own field and argument.
     */
    private final FirebaseTracesModule firebaseTracesModule;

    /**
     * Typed by the AldabexModule imported from tools.aldabex.di. The other AldabexModule, from the di
     * package, has to be written out in full and is held in aldabexModule2.
     */
    private final AldabexModule aldabexModule;

    /**
     * In the constructor's parameter list this di-package type is the first of the two
     * AldabexModule parameters. Parameters that share a simple name are numbered in alphabetical
     * order of their packages.
     */
    private final com.nortavo.neighborfavor.di.AldabexModule aldabexModule2;

    /**
     * Four gift-card modules are held: GiftCardDataModule from data.wiring, GiftCardModule from
     * ui.wiring, a second GiftCardModule from the di package, and GiftCardServiceModule from
     * data.impl.
     */
    private final GiftCardDataModule giftCardDataModule;

    private final GiftCardModule giftCardModule;

    /**
     * Qualified because the imported GiftCardModule is the ui.wiring one, which takes the
     * unsuffixed field name. As with every same-named group here, field suffixes start from the
     * imported class.
     */
    private final com.nortavo.neighborfavor.di.GiftCardModule giftCardModule2;

    private final GiftCardServiceModule giftCardServiceModule;

    /**
     * Four heb modules are held. HebDataRetrofitModule comes from features.heb.data.wiring.di.
     * HebLaunchDarkFlagModule and HebServiceModule share features.heb.data.impl.di.
     * HebWarningModule comes from a feature.mainPager UI package.
     */
    private final HebDataRetrofitModule hebDataRetrofitModule;

    private final HebLaunchDarkFlagModule hebLaunchDarkFlagModule;

    private final HebServiceModule hebServiceModule;

    /**
     * Its package begins with the singular feature root, not features, the same root used by
     * CartApplicationModule and two of the MenuModule types.
     */
    private final HebWarningModule hebWarningModule;

    /**
     * HelpDataModule comes from features.help.data.wiring, HelpModule from the app's di package
     * and HelpServiceModule from features.help.data.impl.di. All three are separate arguments.
     */
    private final HelpDataModule helpDataModule;

    private final HelpModule helpModule;

    private final HelpServiceModule helpServiceModule;

    private final LifelineModule lifelineModule;

    private final LocalGuideServiceModule localGuideServiceModule;

    /**
     * Loyalty uses four types: LoyaltyDataModule from data.wiring, the imported LoyaltyModule from
     * ui.wiring, a di-package LoyaltyModule and LoyaltyServiceModule from data.impl.
     */
    private final LoyaltyDataModule loyaltyDataModule;

    private final LoyaltyModule loyaltyModule;

    /**
     * It is written with its full name since LoyaltyModule alone means the ui.wiring import, which
     * keeps the unsuffixed field.
     */
    private final com.nortavo.neighborfavor.di.LoyaltyModule loyaltyModule2;

    private final LoyaltyServiceModule loyaltyServiceModule;

    /**
     * MakeRightDataRetrofitModule comes from data.wiring, MakeRightModule from ui.wiring and
     * MakeRightServiceModule from data.impl.di. The retrofit module is stored early in the
     * constructor, near the heb and help data modules.
     */
    private final MakeRightDataRetrofitModule makeRightDataRetrofitModule;

    private final MakeRightModule makeRightModule;

    private final MakeRightServiceModule makeRightServiceModule;

    /**
     * The menu landing page data and UI modules come from separate data.wiring and ui.wiring
     * packages and are kept apart from all four MenuModule types.
     */
    private final MenuLandingPageDataModule menuLandingPageDataModule;

    private final MenuLandingPageModule menuLandingPageModule;

    /**
     * Four MenuModule types are held. This field takes the imported one from
     * feature.menu.data.wiring. The next three fields hold the features.menu.ui.wiring,
     * features.menu.data.impl and feature.menu.bottomsheet.search versions, in that order.
     */
    private final MenuModule menuModule;

    private final com.nortavo.neighborfavor.features.menu.ui.wiring.MenuModule menuModule2;

    private final com.nortavo.neighborfavor.features.menu.data.impl.MenuModule menuModule3;

    private final com.nortavo.neighborfavor.feature.menu.bottomsheet.search.MenuModule menuModule4;

    /**
     * MerchantHeaderDataWiring is a separate class from features.merchant.header.data.wiring,
     * unrelated by type to either MerchantModule.
     */
    private final MerchantHeaderDataWiring merchantHeaderDataWiring;

    /**
     * The imported MerchantModule is the data.merchant.wiring one. The data.merchant.impl variant
     * is held in merchantModule2.
     */
    private final MerchantModule merchantModule;

    private final com.nortavo.neighborfavor.data.merchant.impl.MerchantModule merchantModule2;

    private final OrderDetailsUiModule orderDetailsUiModule;

    private final PaymentDataModule paymentDataModule;

    /**
     * PromoCenterModule comes from features.promo.data.wiring. It sits beside the two PromoModule
     * types but is distinct from both.
     */
    private final PromoCenterModule promoCenterModule;

    /**
     * The imported PromoModule is the features.promo.wiring one. The data.promo.wiring PromoModule
     * is held in promoModule2.
     */
    private final PromoModule promoModule;

    private final com.nortavo.neighborfavor.data.promo.wiring.PromoModule promoModule2;

    /**
     * It is declared with its full name even though no other PtaModule is named in this class. The
     * service-side PtaServiceModule is a separate field with its own argument.
     */
    private final com.nortavo.neighborfavor.features.pta.ui.wiring.PtaModule ptaModule;

    private final PtaServiceModule ptaServiceModule;

    /**
     * The punch card data and UI modules come from data.wiring and ui.wiring packages, and the
     * data module comes first in the parameter list.
     */
    private final PunchCardDataModule punchCardDataModule;

    private final PunchCardModule punchCardModule;

    private final QuoteModule quoteModule;

    private final RecentFavorsModule recentFavorsModule;

    /**
     * The recurring orders data and UI modules are separate types from data.wiring and ui.wiring,
     * with the data module passed first.
     */
    private final RecurringOrdersDataModule recurringOrdersDataModule;

    private final RecurringOrdersUiModule recurringOrdersUiModule;

    /**
     * Referral uses three modules: ReferralDataModule from data.wiring, ReferralModule from
     * ui.wiring and ReferralServiceModule from data.impl. They appear in that order in the
     * parameter list.
     */
    private final ReferralDataModule referralDataModule;

    private final ReferralModule referralModule;

    private final ReferralServiceModule referralServiceModule;

    private final ReleaseApiModule releaseApiModule;

    /**
     * ReleaseApplicationModule needs no import because it is in this class's own package, as is
     * ReleaseFavorApp_HiltComponents.
     */
    private final ReleaseApplicationModule releaseApplicationModule;

    private final RouterModule routerModule;

    /**
     * It is declared ahead of the schedule-order fields although it sorts after them
     * alphabetically. Field order has no effect, since every field is set in the constructor
     * before any initialize step runs.
     */
    private final ServicesModule servicesModule;

    /**
     * ScheduleOrderModule, from data.wiring, and ScheduledOrdersUiModule, from ui.wiring, differ
     * in spelling as well as package, so search for both names when tracing scheduled orders.
     */
    private final ScheduleOrderModule scheduleOrderModule;

    private final ScheduledOrdersUiModule scheduledOrdersUiModule;

    private final SessionModule sessionModule;

    private final TranslationModule translationModule;

    // Stores the given module instances, then runs the initialize steps that wire the bindings.
    SingletonCImpl(AddressWiring addressWiringParam, AnalyticsModule analyticsModuleParam,
        ApiModule apiModuleParam, ApplicationModule applicationModuleParam,
        DispatcherModule dispatcherModuleParam, RouterModule routerModuleParam,
        ApplicationContextModule applicationContextModuleParam,
        BaseDebugPanelModule baseDebugPanelModuleParam,
        CartApplicationModule cartApplicationModuleParam, CartDataWiring cartDataWiringParam,
        CartModule cartModuleParam, ChatServiceModule chatServiceModuleParam,
        CheckoutDataModule checkoutDataModuleParam, CheckoutModule checkoutModuleParam,
        ConnectivityTrackerModule connectivityTrackerModuleParam,
        CoroutinesModule coroutinesModuleParam, CreditsDataModule creditsDataModuleParam,
        CreditsModule creditsModuleParam, CreditsServiceModule creditsServiceModuleParam,
        CweModule cweModuleParam, CweServiceModule cweServiceModuleParam,
        DataEtaModule dataEtaModuleParam, DeepLinkModule deepLinkModuleParam,
        DeeplinkDataModule deeplinkDataModuleParam, DialogAppModule dialogAppModuleParam,
        DiscoverModule discoverModuleParam,
        com.nortavo.neighborfavor.features.discover.data.impl.di.DiscoverModule discoverModuleParam2,
        EngagementDataModule engagementDataModuleParam,
        EngagementUiModule engagementUiModuleParam, EtaModule etaModuleParam,
        FavorDataServiceModule favorDataServiceModuleParam,
        FavorTrackingServiceModule favorTrackingServiceModuleParam,
        FirebaseTracesModule firebaseTracesModuleParam,
        com.nortavo.neighborfavor.di.AldabexModule aldabexModuleParam,
        AldabexModule aldabexModuleParam2, GiftCardDataModule giftCardDataModuleParam,
        com.nortavo.neighborfavor.di.GiftCardModule giftCardModuleParam,
        GiftCardModule giftCardModuleParam2, GiftCardServiceModule giftCardServiceModuleParam,
        HebDataRetrofitModule hebDataRetrofitModuleParam,
        HebLaunchDarkFlagModule hebLaunchDarkFlagModuleParam,
        HebServiceModule hebServiceModuleParam, HebWarningModule hebWarningModuleParam,
        HelpDataModule helpDataModuleParam, HelpModule helpModuleParam,
        HelpServiceModule helpServiceModuleParam, LifelineModule lifelineModuleParam,
        LocalGuideServiceModule localGuideServiceModuleParam,
        LoyaltyDataModule loyaltyDataModuleParam,
        com.nortavo.neighborfavor.di.LoyaltyModule loyaltyModuleParam,
        LoyaltyModule loyaltyModuleParam2, LoyaltyServiceModule loyaltyServiceModuleParam,
        MakeRightDataRetrofitModule makeRightDataRetrofitModuleParam,
        MakeRightModule makeRightModuleParam, MakeRightServiceModule makeRightServiceModuleParam,
        MenuLandingPageDataModule menuLandingPageDataModuleParam,
        MenuLandingPageModule menuLandingPageModuleParam,
        com.nortavo.neighborfavor.feature.menu.bottomsheet.search.MenuModule menuModuleParam,
        MenuModule menuModuleParam2,
        com.nortavo.neighborfavor.features.menu.data.impl.MenuModule menuModuleParam3,
        com.nortavo.neighborfavor.features.menu.ui.wiring.MenuModule menuModuleParam4,
        MerchantHeaderDataWiring merchantHeaderDataWiringParam,
        com.nortavo.neighborfavor.data.merchant.impl.MerchantModule merchantModuleParam,
        MerchantModule merchantModuleParam2, OrderDetailsUiModule orderDetailsUiModuleParam,
        PaymentDataModule paymentDataModuleParam, PostMmoModule postMmoModuleParam,
        PromoCenterModule promoCenterModuleParam,
        com.nortavo.neighborfavor.data.promo.wiring.PromoModule promoModuleParam,
        PromoModule promoModuleParam2,
        com.nortavo.neighborfavor.features.pta.ui.wiring.PtaModule ptaModuleParam,
        PtaServiceModule ptaServiceModuleParam, PunchCardDataModule punchCardDataModuleParam,
        PunchCardModule punchCardModuleParam, PushHandlerModule pushHandlerModuleParam,
        QuoteModule quoteModuleParam, RecentFavorsModule recentFavorsModuleParam,
        RecurringOrdersDataModule recurringOrdersDataModuleParam,
        RecurringOrdersUiModule recurringOrdersUiModuleParam,
        ReferralDataModule referralDataModuleParam, ReferralModule referralModuleParam,
        ReferralServiceModule referralServiceModuleParam, ReleaseApiModule releaseApiModuleParam,
        ReleaseApplicationModule releaseApplicationModuleParam, ServicesModule servicesModuleParam,
        ScheduleOrderModule scheduleOrderModuleParam,
        ScheduledOrdersUiModule scheduledOrdersUiModuleParam, SessionModule sessionModuleParam,
        TranslationModule translationModuleParam) {
      // The plain field stores all come before the first initialize step, so every module field is
      // set by the time any step runs. The stores follow neither the field declarations nor the
      // parameter list, but each one is independent, so their relative order does not change the
      // result. No argument is checked for null here, so a null module is stored and passed on
      // exactly as given.
      this.addressWiring = addressWiringParam;
      this.analyticsModule = analyticsModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.applicationModule = applicationModuleParam;
      this.servicesModule = servicesModuleParam;
      this.releaseApiModule = releaseApiModuleParam;
      this.hebDataRetrofitModule = hebDataRetrofitModuleParam;
      this.helpDataModule = helpDataModuleParam;
      this.makeRightDataRetrofitModule = makeRightDataRetrofitModuleParam;
      this.apiModule = apiModuleParam;
      this.coroutinesModule = coroutinesModuleParam;
      this.recentFavorsModule = recentFavorsModuleParam;
      this.releaseApplicationModule = releaseApplicationModuleParam;
      this.deepLinkModule = deepLinkModuleParam;
      // The suffixes cross here. The imported tools.aldabex.di AldabexModule arrives as
      // aldabexModuleParam2 and fills the unsuffixed field. The di-package AldabexModule arrives as
      // aldabexModuleParam and fills aldabexModule2. Pair parameters with fields by type, never by
      // suffix.
      this.aldabexModule = aldabexModuleParam2;
      this.aldabexModule2 = aldabexModuleParam;
      this.cartDataWiring = cartDataWiringParam;
      this.hebLaunchDarkFlagModule = hebLaunchDarkFlagModuleParam;
      // The imported feature.menu.data.wiring MenuModule is second by package name among the four
      // menu parameters, so it comes in as menuModuleParam2 while filling the unsuffixed field.
      this.menuModule = menuModuleParam2;
      this.dispatcherModule = dispatcherModuleParam;
      this.punchCardDataModule = punchCardDataModuleParam;
      this.loyaltyDataModule = loyaltyDataModuleParam;
      this.loyaltyServiceModule = loyaltyServiceModuleParam;
      this.makeRightServiceModule = makeRightServiceModuleParam;
      this.makeRightModule = makeRightModuleParam;
      this.translationModule = translationModuleParam;
      this.engagementDataModule = engagementDataModuleParam;
      this.deeplinkDataModule = deeplinkDataModuleParam;
      this.routerModule = routerModuleParam;
      this.helpServiceModule = helpServiceModuleParam;
      this.firebaseTracesModule = firebaseTracesModuleParam;
      this.cweModule = cweModuleParam;
      // The features.menu.ui.wiring MenuModule sorts last by package and so is menuModuleParam4,
      // yet its field is menuModule2.
      this.menuModule2 = menuModuleParam4;
      // The imported data.merchant.wiring MerchantModule sorts after data.merchant.impl, so its
      // argument is merchantModuleParam2 even though it fills the unsuffixed field.
      this.merchantModule = merchantModuleParam2;
      this.favorDataServiceModule = favorDataServiceModuleParam;
      this.menuModule3 = menuModuleParam3;
      // The imported features.promo.wiring PromoModule sorts after data.promo.wiring, which makes
      // it promoModuleParam2 while it fills the unsuffixed field.
      this.promoModule = promoModuleParam2;
      // The ui.wiring LoyaltyModule arrives as loyaltyModuleParam2 because the di package sorts
      // first among the parameters.
      this.loyaltyModule = loyaltyModuleParam2;
      // The same crossing applies to gift cards: the ui.wiring GiftCardModule is
      // giftCardModuleParam2, and the di-package one, stored a few lines down, is
      // giftCardModuleParam.
      this.giftCardModule = giftCardModuleParam2;
      this.punchCardModule = punchCardModuleParam;
      this.creditsModule = creditsModuleParam;
      this.referralModule = referralModuleParam;
      this.creditsDataModule = creditsDataModuleParam;
      this.creditsServiceModule = creditsServiceModuleParam;
      this.baseDebugPanelModule = baseDebugPanelModuleParam;
      this.paymentDataModule = paymentDataModuleParam;
      this.giftCardModule2 = giftCardModuleParam;
      this.helpModule = helpModuleParam;
      this.ptaModule = ptaModuleParam;
      this.loyaltyModule2 = loyaltyModuleParam;
      this.cartModule = cartModuleParam;
      this.menuLandingPageModule = menuLandingPageModuleParam;
      this.orderDetailsUiModule = orderDetailsUiModuleParam;
      this.recurringOrdersUiModule = recurringOrdersUiModuleParam;
      this.merchantModule2 = merchantModuleParam;
      this.cartApplicationModule = cartApplicationModuleParam;
      this.recurringOrdersDataModule = recurringOrdersDataModuleParam;
      this.dialogAppModule = dialogAppModuleParam;
      this.sessionModule = sessionModuleParam;
      this.chatServiceModule = chatServiceModuleParam;
      this.scheduleOrderModule = scheduleOrderModuleParam;
      this.hebWarningModule = hebWarningModuleParam;
      this.promoModule2 = promoModuleParam;
      this.cweServiceModule = cweServiceModuleParam;
      this.lifelineModule = lifelineModuleParam;
      this.connectivityTrackerModule = connectivityTrackerModuleParam;
      this.favorTrackingServiceModule = favorTrackingServiceModuleParam;
      // Among the two-class same-named groups, discover is the only one whose field and parameter
      // suffixes agree, because its imported di-package class also sorts first by package name.
      this.discoverModule = discoverModuleParam;
      this.discoverModule2 = discoverModuleParam2;
      this.etaModule = etaModuleParam;
      this.promoCenterModule = promoCenterModuleParam;
      this.giftCardDataModule = giftCardDataModuleParam;
      this.giftCardServiceModule = giftCardServiceModuleParam;
      this.hebServiceModule = hebServiceModuleParam;
      this.localGuideServiceModule = localGuideServiceModuleParam;
      this.dataEtaModule = dataEtaModuleParam;
      this.menuLandingPageDataModule = menuLandingPageDataModuleParam;
      this.merchantHeaderDataWiring = merchantHeaderDataWiringParam;
      // The bottomsheet.search MenuModule sorts first by package, so it is the unsuffixed
      // menuModuleParam even though its field carries the highest suffix.
      this.menuModule4 = menuModuleParam;
      this.scheduledOrdersUiModule = scheduledOrdersUiModuleParam;
      this.quoteModule = quoteModuleParam;
      this.checkoutDataModule = checkoutDataModuleParam;
      this.checkoutModule = checkoutModuleParam;
      this.ptaServiceModule = ptaServiceModuleParam;
      this.referralDataModule = referralDataModuleParam;
      this.referralServiceModule = referralServiceModuleParam;
      this.engagementUiModule = engagementUiModuleParam;
      this.postMmoModule = postMmoModuleParam;
      this.pushHandlerModule = pushHandlerModuleParam;
      // This is the first of thirteen steps. It receives the constructor's parameters rather than
      // the fields, and at this point both hold the very same references, because no parameter is
      // reassigned above. All 89 module arguments are passed in the constructor's own parameter
      // order.
      initialize(addressWiringParam, analyticsModuleParam, apiModuleParam, applicationModuleParam, dispatcherModuleParam, routerModuleParam, applicationContextModuleParam, baseDebugPanelModuleParam, cartApplicationModuleParam, cartDataWiringParam, cartModuleParam, chatServiceModuleParam, checkoutDataModuleParam, checkoutModuleParam, connectivityTrackerModuleParam, coroutinesModuleParam, creditsDataModuleParam, creditsModuleParam, creditsServiceModuleParam, cweModuleParam, cweServiceModuleParam, dataEtaModuleParam, deepLinkModuleParam, deeplinkDataModuleParam, dialogAppModuleParam, discoverModuleParam, discoverModuleParam2, engagementDataModuleParam, engagementUiModuleParam, etaModuleParam, favorDataServiceModuleParam, favorTrackingServiceModuleParam, firebaseTracesModuleParam, aldabexModuleParam, aldabexModuleParam2, giftCardDataModuleParam, giftCardModuleParam, giftCardModuleParam2, giftCardServiceModuleParam, hebDataRetrofitModuleParam, hebLaunchDarkFlagModuleParam, hebServiceModuleParam, hebWarningModuleParam, helpDataModuleParam, helpModuleParam, helpServiceModuleParam, lifelineModuleParam, localGuideServiceModuleParam, loyaltyDataModuleParam, loyaltyModuleParam, loyaltyModuleParam2, loyaltyServiceModuleParam, makeRightDataRetrofitModuleParam, makeRightModuleParam, makeRightServiceModuleParam, menuLandingPageDataModuleParam, menuLandingPageModuleParam, menuModuleParam, menuModuleParam2, menuModuleParam3, menuModuleParam4, merchantHeaderDataWiringParam, merchantModuleParam, merchantModuleParam2, orderDetailsUiModuleParam, paymentDataModuleParam, postMmoModuleParam, promoCenterModuleParam, promoModuleParam, promoModuleParam2, ptaModuleParam, ptaServiceModuleParam, punchCardDataModuleParam, punchCardModuleParam, pushHandlerModuleParam, quoteModuleParam, recentFavorsModuleParam, recurringOrdersDataModuleParam, recurringOrdersUiModuleParam, referralDataModuleParam, referralModuleParam, referralServiceModuleParam, releaseApiModuleParam, releaseApplicationModuleParam, servicesModuleParam, scheduleOrderModuleParam, scheduledOrdersUiModuleParam, sessionModuleParam, translationModuleParam);
      // It runs only after the first step has returned. The thirteen calls are plain sequential
      // statements on the constructing thread, and each runs exactly once per component.
      initialize2(addressWiringParam, analyticsModuleParam, apiModuleParam, applicationModuleParam, dispatcherModuleParam, routerModuleParam, applicationContextModuleParam, baseDebugPanelModuleParam, cartApplicationModuleParam, cartDataWiringParam, cartModuleParam, chatServiceModuleParam, checkoutDataModuleParam, checkoutModuleParam, connectivityTrackerModuleParam, coroutinesModuleParam, creditsDataModuleParam, creditsModuleParam, creditsServiceModuleParam, cweModuleParam, cweServiceModuleParam, dataEtaModuleParam, deepLinkModuleParam, deeplinkDataModuleParam, dialogAppModuleParam, discoverModuleParam, discoverModuleParam2, engagementDataModuleParam, engagementUiModuleParam, etaModuleParam, favorDataServiceModuleParam, favorTrackingServiceModuleParam, firebaseTracesModuleParam, aldabexModuleParam, aldabexModuleParam2, giftCardDataModuleParam, giftCardModuleParam, giftCardModuleParam2, giftCardServiceModuleParam, hebDataRetrofitModuleParam, hebLaunchDarkFlagModuleParam, hebServiceModuleParam, hebWarningModuleParam, helpDataModuleParam, helpModuleParam, helpServiceModuleParam, lifelineModuleParam, localGuideServiceModuleParam, loyaltyDataModuleParam, loyaltyModuleParam, loyaltyModuleParam2, loyaltyServiceModuleParam, makeRightDataRetrofitModuleParam, makeRightModuleParam, makeRightServiceModuleParam, menuLandingPageDataModuleParam, menuLandingPageModuleParam, menuModuleParam, menuModuleParam2, menuModuleParam3, menuModuleParam4, merchantHeaderDataWiringParam, merchantModuleParam, merchantModuleParam2, orderDetailsUiModuleParam, paymentDataModuleParam, postMmoModuleParam, promoCenterModuleParam, promoModuleParam, promoModuleParam2, ptaModuleParam, ptaServiceModuleParam, punchCardDataModuleParam, punchCardModuleParam, pushHandlerModuleParam, quoteModuleParam, recentFavorsModuleParam, recurringOrdersDataModuleParam, recurringOrdersUiModuleParam, referralDataModuleParam, referralModuleParam, referralServiceModuleParam, releaseApiModuleParam, releaseApplicationModuleParam, servicesModuleParam, scheduleOrderModuleParam, scheduledOrdersUiModuleParam, sessionModuleParam, translationModuleParam);
      initialize3(addressWiringParam, analyticsModuleParam, apiModuleParam, applicationModuleParam, dispatcherModuleParam, routerModuleParam, applicationContextModuleParam, baseDebugPanelModuleParam, cartApplicationModuleParam, cartDataWiringParam, cartModuleParam, chatServiceModuleParam, checkoutDataModuleParam, checkoutModuleParam, connectivityTrackerModuleParam, coroutinesModuleParam, creditsDataModuleParam, creditsModuleParam, creditsServiceModuleParam, cweModuleParam, cweServiceModuleParam, dataEtaModuleParam, deepLinkModuleParam, deeplinkDataModuleParam, dialogAppModuleParam, discoverModuleParam, discoverModuleParam2, engagementDataModuleParam, engagementUiModuleParam, etaModuleParam, favorDataServiceModuleParam, favorTrackingServiceModuleParam, firebaseTracesModuleParam, aldabexModuleParam, aldabexModuleParam2, giftCardDataModuleParam, giftCardModuleParam, giftCardModuleParam2, giftCardServiceModuleParam, hebDataRetrofitModuleParam, hebLaunchDarkFlagModuleParam, hebServiceModuleParam, hebWarningModuleParam, helpDataModuleParam, helpModuleParam, helpServiceModuleParam, lifelineModuleParam, localGuideServiceModuleParam, loyaltyDataModuleParam, loyaltyModuleParam, loyaltyModuleParam2, loyaltyServiceModuleParam, makeRightDataRetrofitModuleParam, makeRightModuleParam, makeRightServiceModuleParam, menuLandingPageDataModuleParam, menuLandingPageModuleParam, menuModuleParam, menuModuleParam2, menuModuleParam3, menuModuleParam4, merchantHeaderDataWiringParam, merchantModuleParam, merchantModuleParam2, orderDetailsUiModuleParam, paymentDataModuleParam, postMmoModuleParam, promoCenterModuleParam, promoModuleParam, promoModuleParam2, ptaModuleParam, ptaServiceModuleParam, punchCardDataModuleParam, punchCardModuleParam, pushHandlerModuleParam, quoteModuleParam, recentFavorsModuleParam, recurringOrdersDataModuleParam, recurringOrdersUiModuleParam, referralDataModuleParam, referralModuleParam, referralServiceModuleParam, releaseApiModuleParam, releaseApplicationModuleParam, servicesModuleParam, scheduleOrderModuleParam, scheduledOrdersUiModuleParam, sessionModuleParam, translationModuleParam);
      // Every step gets an identical argument list. A new constructor parameter that any step
      // needs must be added to that step's parameter list and appended in the matching position in
      // its call here.
      initialize4(addressWiringParam, analyticsModuleParam, apiModuleParam, applicationModuleParam, dispatcherModuleParam, routerModuleParam, applicationContextModuleParam, baseDebugPanelModuleParam, cartApplicationModuleParam, cartDataWiringParam, cartModuleParam, chatServiceModuleParam, checkoutDataModuleParam, checkoutModuleParam, connectivityTrackerModuleParam, coroutinesModuleParam, creditsDataModuleParam, creditsModuleParam, creditsServiceModuleParam, cweModuleParam, cweServiceModuleParam, dataEtaModuleParam, deepLinkModuleParam, deeplinkDataModuleParam, dialogAppModuleParam, discoverModuleParam, discoverModuleParam2, engagementDataModuleParam, engagementUiModuleParam, etaModuleParam, favorDataServiceModuleParam, favorTrackingServiceModuleParam, firebaseTracesModuleParam, aldabexModuleParam, aldabexModuleParam2, giftCardDataModuleParam, giftCardModuleParam, giftCardModuleParam2, giftCardServiceModuleParam, hebDataRetrofitModuleParam, hebLaunchDarkFlagModuleParam, hebServiceModuleParam, hebWarningModuleParam, helpDataModuleParam, helpModuleParam, helpServiceModuleParam, lifelineModuleParam, localGuideServiceModuleParam, loyaltyDataModuleParam, loyaltyModuleParam, loyaltyModuleParam2, loyaltyServiceModuleParam, makeRightDataRetrofitModuleParam, makeRightModuleParam, makeRightServiceModuleParam, menuLandingPageDataModuleParam, menuLandingPageModuleParam, menuModuleParam, menuModuleParam2, menuModuleParam3, menuModuleParam4, merchantHeaderDataWiringParam, merchantModuleParam, merchantModuleParam2, orderDetailsUiModuleParam, paymentDataModuleParam, postMmoModuleParam, promoCenterModuleParam, promoModuleParam, promoModuleParam2, ptaModuleParam, ptaServiceModuleParam, punchCardDataModuleParam, punchCardModuleParam, pushHandlerModuleParam, quoteModuleParam, recentFavorsModuleParam, recurringOrdersDataModuleParam, recurringOrdersUiModuleParam, referralDataModuleParam, referralModuleParam, referralServiceModuleParam, releaseApiModuleParam, releaseApplicationModuleParam, servicesModuleParam, scheduleOrderModuleParam, scheduledOrdersUiModuleParam, sessionModuleParam, translationModuleParam);
      // No step is guarded by a condition, so all thirteen run on every construction, whatever
      // module instances were supplied.
      initialize5(addressWiringParam, analyticsModuleParam, apiModuleParam, applicationModuleParam, dispatcherModuleParam, routerModuleParam, applicationContextModuleParam, baseDebugPanelModuleParam, cartApplicationModuleParam, cartDataWiringParam, cartModuleParam, chatServiceModuleParam, checkoutDataModuleParam, checkoutModuleParam, connectivityTrackerModuleParam, coroutinesModuleParam, creditsDataModuleParam, creditsModuleParam, creditsServiceModuleParam, cweModuleParam, cweServiceModuleParam, dataEtaModuleParam, deepLinkModuleParam, deeplinkDataModuleParam, dialogAppModuleParam, discoverModuleParam, discoverModuleParam2, engagementDataModuleParam, engagementUiModuleParam, etaModuleParam, favorDataServiceModuleParam, favorTrackingServiceModuleParam, firebaseTracesModuleParam, aldabexModuleParam, aldabexModuleParam2, giftCardDataModuleParam, giftCardModuleParam, giftCardModuleParam2, giftCardServiceModuleParam, hebDataRetrofitModuleParam, hebLaunchDarkFlagModuleParam, hebServiceModuleParam, hebWarningModuleParam, helpDataModuleParam, helpModuleParam, helpServiceModuleParam, lifelineModuleParam, localGuideServiceModuleParam, loyaltyDataModuleParam, loyaltyModuleParam, loyaltyModuleParam2, loyaltyServiceModuleParam, makeRightDataRetrofitModuleParam, makeRightModuleParam, makeRightServiceModuleParam, menuLandingPageDataModuleParam, menuLandingPageModuleParam, menuModuleParam, menuModuleParam2, menuModuleParam3, menuModuleParam4, merchantHeaderDataWiringParam, merchantModuleParam, merchantModuleParam2, orderDetailsUiModuleParam, paymentDataModuleParam, postMmoModuleParam, promoCenterModuleParam, promoModuleParam, promoModuleParam2, ptaModuleParam, ptaServiceModuleParam, punchCardDataModuleParam, punchCardModuleParam, pushHandlerModuleParam, quoteModuleParam, recentFavorsModuleParam, recurringOrdersDataModuleParam, recurringOrdersUiModuleParam, referralDataModuleParam, referralModuleParam, referralServiceModuleParam, releaseApiModuleParam, releaseApplicationModuleParam, servicesModuleParam, scheduleOrderModuleParam, scheduledOrdersUiModuleParam, sessionModuleParam, translationModuleParam);
      initialize6(addressWiringParam, analyticsModuleParam, apiModuleParam, applicationModuleParam, dispatcherModuleParam, routerModuleParam, applicationContextModuleParam, baseDebugPanelModuleParam, cartApplicationModuleParam, cartDataWiringParam, cartModuleParam, chatServiceModuleParam, checkoutDataModuleParam, checkoutModuleParam, connectivityTrackerModuleParam, coroutinesModuleParam, creditsDataModuleParam, creditsModuleParam, creditsServiceModuleParam, cweModuleParam, cweServiceModuleParam, dataEtaModuleParam, deepLinkModuleParam, deeplinkDataModuleParam, dialogAppModuleParam, discoverModuleParam, discoverModuleParam2, engagementDataModuleParam, engagementUiModuleParam, etaModuleParam, favorDataServiceModuleParam, favorTrackingServiceModuleParam, firebaseTracesModuleParam, aldabexModuleParam, aldabexModuleParam2, giftCardDataModuleParam, giftCardModuleParam, giftCardModuleParam2, giftCardServiceModuleParam, hebDataRetrofitModuleParam, hebLaunchDarkFlagModuleParam, hebServiceModuleParam, hebWarningModuleParam, helpDataModuleParam, helpModuleParam, helpServiceModuleParam, lifelineModuleParam, localGuideServiceModuleParam, loyaltyDataModuleParam, loyaltyModuleParam, loyaltyModuleParam2, loyaltyServiceModuleParam, makeRightDataRetrofitModuleParam, makeRightModuleParam, makeRightServiceModuleParam, menuLandingPageDataModuleParam, menuLandingPageModuleParam, menuModuleParam, menuModuleParam2, menuModuleParam3, menuModuleParam4, merchantHeaderDataWiringParam, merchantModuleParam, merchantModuleParam2, orderDetailsUiModuleParam, paymentDataModuleParam, postMmoModuleParam, promoCenterModuleParam, promoModuleParam, promoModuleParam2, ptaModuleParam, ptaServiceModuleParam, punchCardDataModuleParam, punchCardModuleParam, pushHandlerModuleParam, quoteModuleParam, recentFavorsModuleParam, recurringOrdersDataModuleParam, recurringOrdersUiModuleParam, referralDataModuleParam, referralModuleParam, referralServiceModuleParam, releaseApiModuleParam, releaseApplicationModuleParam, servicesModuleParam, scheduleOrderModuleParam, scheduledOrdersUiModuleParam, sessionModuleParam, translationModuleParam);
      // If any step throws, the exception leaves the constructor, the later steps never run and
      // the caller gets no instance.
      initialize7(addressWiringParam, analyticsModuleParam, apiModuleParam, applicationModuleParam, dispatcherModuleParam, routerModuleParam, applicationContextModuleParam, baseDebugPanelModuleParam, cartApplicationModuleParam, cartDataWiringParam, cartModuleParam, chatServiceModuleParam, checkoutDataModuleParam, checkoutModuleParam, connectivityTrackerModuleParam, coroutinesModuleParam, creditsDataModuleParam, creditsModuleParam, creditsServiceModuleParam, cweModuleParam, cweServiceModuleParam, dataEtaModuleParam, deepLinkModuleParam, deeplinkDataModuleParam, dialogAppModuleParam, discoverModuleParam, discoverModuleParam2, engagementDataModuleParam, engagementUiModuleParam, etaModuleParam, favorDataServiceModuleParam, favorTrackingServiceModuleParam, firebaseTracesModuleParam, aldabexModuleParam, aldabexModuleParam2, giftCardDataModuleParam, giftCardModuleParam, giftCardModuleParam2, giftCardServiceModuleParam, hebDataRetrofitModuleParam, hebLaunchDarkFlagModuleParam, hebServiceModuleParam, hebWarningModuleParam, helpDataModuleParam, helpModuleParam, helpServiceModuleParam, lifelineModuleParam, localGuideServiceModuleParam, loyaltyDataModuleParam, loyaltyModuleParam, loyaltyModuleParam2, loyaltyServiceModuleParam, makeRightDataRetrofitModuleParam, makeRightModuleParam, makeRightServiceModuleParam, menuLandingPageDataModuleParam, menuLandingPageModuleParam, menuModuleParam, menuModuleParam2, menuModuleParam3, menuModuleParam4, merchantHeaderDataWiringParam, merchantModuleParam, merchantModuleParam2, orderDetailsUiModuleParam, paymentDataModuleParam, postMmoModuleParam, promoCenterModuleParam, promoModuleParam, promoModuleParam2, ptaModuleParam, ptaServiceModuleParam, punchCardDataModuleParam, punchCardModuleParam, pushHandlerModuleParam, quoteModuleParam, recentFavorsModuleParam, recurringOrdersDataModuleParam, recurringOrdersUiModuleParam, referralDataModuleParam, referralModuleParam, referralServiceModuleParam, releaseApiModuleParam, releaseApplicationModuleParam, servicesModuleParam, scheduleOrderModuleParam, scheduledOrdersUiModuleParam, sessionModuleParam, translationModuleParam);
      initialize8(addressWiringParam, analyticsModuleParam, apiModuleParam, applicationModuleParam, dispatcherModuleParam, routerModuleParam, applicationContextModuleParam, baseDebugPanelModuleParam, cartApplicationModuleParam, cartDataWiringParam, cartModuleParam, chatServiceModuleParam, checkoutDataModuleParam, checkoutModuleParam, connectivityTrackerModuleParam, coroutinesModuleParam, creditsDataModuleParam, creditsModuleParam, creditsServiceModuleParam, cweModuleParam, cweServiceModuleParam, dataEtaModuleParam, deepLinkModuleParam, deeplinkDataModuleParam, dialogAppModuleParam, discoverModuleParam, discoverModuleParam2, engagementDataModuleParam, engagementUiModuleParam, etaModuleParam, favorDataServiceModuleParam, favorTrackingServiceModuleParam, firebaseTracesModuleParam, aldabexModuleParam, aldabexModuleParam2, giftCardDataModuleParam, giftCardModuleParam, giftCardModuleParam2, giftCardServiceModuleParam, hebDataRetrofitModuleParam, hebLaunchDarkFlagModuleParam, hebServiceModuleParam, hebWarningModuleParam, helpDataModuleParam, helpModuleParam, helpServiceModuleParam, lifelineModuleParam, localGuideServiceModuleParam, loyaltyDataModuleParam, loyaltyModuleParam, loyaltyModuleParam2, loyaltyServiceModuleParam, makeRightDataRetrofitModuleParam, makeRightModuleParam, makeRightServiceModuleParam, menuLandingPageDataModuleParam, menuLandingPageModuleParam, menuModuleParam, menuModuleParam2, menuModuleParam3, menuModuleParam4, merchantHeaderDataWiringParam, merchantModuleParam, merchantModuleParam2, orderDetailsUiModuleParam, paymentDataModuleParam, postMmoModuleParam, promoCenterModuleParam, promoModuleParam, promoModuleParam2, ptaModuleParam, ptaServiceModuleParam, punchCardDataModuleParam, punchCardModuleParam, pushHandlerModuleParam, quoteModuleParam, recentFavorsModuleParam, recurringOrdersDataModuleParam, recurringOrdersUiModuleParam, referralDataModuleParam, referralModuleParam, referralServiceModuleParam, releaseApiModuleParam, releaseApplicationModuleParam, servicesModuleParam, scheduleOrderModuleParam, scheduledOrdersUiModuleParam, sessionModuleParam, translationModuleParam);
      // The constructor uses no return value from any step, so whatever a step sets up reaches
      // later steps only through state it leaves behind.
      initialize9(addressWiringParam, analyticsModuleParam, apiModuleParam, applicationModuleParam, dispatcherModuleParam, routerModuleParam, applicationContextModuleParam, baseDebugPanelModuleParam, cartApplicationModuleParam, cartDataWiringParam, cartModuleParam, chatServiceModuleParam, checkoutDataModuleParam, checkoutModuleParam, connectivityTrackerModuleParam, coroutinesModuleParam, creditsDataModuleParam, creditsModuleParam, creditsServiceModuleParam, cweModuleParam, cweServiceModuleParam, dataEtaModuleParam, deepLinkModuleParam, deeplinkDataModuleParam, dialogAppModuleParam, discoverModuleParam, discoverModuleParam2, engagementDataModuleParam, engagementUiModuleParam, etaModuleParam, favorDataServiceModuleParam, favorTrackingServiceModuleParam, firebaseTracesModuleParam, aldabexModuleParam, aldabexModuleParam2, giftCardDataModuleParam, giftCardModuleParam, giftCardModuleParam2, giftCardServiceModuleParam, hebDataRetrofitModuleParam, hebLaunchDarkFlagModuleParam, hebServiceModuleParam, hebWarningModuleParam, helpDataModuleParam, helpModuleParam, helpServiceModuleParam, lifelineModuleParam, localGuideServiceModuleParam, loyaltyDataModuleParam, loyaltyModuleParam, loyaltyModuleParam2, loyaltyServiceModuleParam, makeRightDataRetrofitModuleParam, makeRightModuleParam, makeRightServiceModuleParam, menuLandingPageDataModuleParam, menuLandingPageModuleParam, menuModuleParam, menuModuleParam2, menuModuleParam3, menuModuleParam4, merchantHeaderDataWiringParam, merchantModuleParam, merchantModuleParam2, orderDetailsUiModuleParam, paymentDataModuleParam, postMmoModuleParam, promoCenterModuleParam, promoModuleParam, promoModuleParam2, ptaModuleParam, ptaServiceModuleParam, punchCardDataModuleParam, punchCardModuleParam, pushHandlerModuleParam, quoteModuleParam, recentFavorsModuleParam, recurringOrdersDataModuleParam, recurringOrdersUiModuleParam, referralDataModuleParam, referralModuleParam, referralServiceModuleParam, releaseApiModuleParam, releaseApplicationModuleParam, servicesModuleParam, scheduleOrderModuleParam, scheduledOrdersUiModuleParam, sessionModuleParam, translationModuleParam);
      initialize10(addressWiringParam, analyticsModuleParam, apiModuleParam, applicationModuleParam, dispatcherModuleParam, routerModuleParam, applicationContextModuleParam, baseDebugPanelModuleParam, cartApplicationModuleParam, cartDataWiringParam, cartModuleParam, chatServiceModuleParam, checkoutDataModuleParam, checkoutModuleParam, connectivityTrackerModuleParam, coroutinesModuleParam, creditsDataModuleParam, creditsModuleParam, creditsServiceModuleParam, cweModuleParam, cweServiceModuleParam, dataEtaModuleParam, deepLinkModuleParam, deeplinkDataModuleParam, dialogAppModuleParam, discoverModuleParam, discoverModuleParam2, engagementDataModuleParam, engagementUiModuleParam, etaModuleParam, favorDataServiceModuleParam, favorTrackingServiceModuleParam, firebaseTracesModuleParam, aldabexModuleParam, aldabexModuleParam2, giftCardDataModuleParam, giftCardModuleParam, giftCardModuleParam2, giftCardServiceModuleParam, hebDataRetrofitModuleParam, hebLaunchDarkFlagModuleParam, hebServiceModuleParam, hebWarningModuleParam, helpDataModuleParam, helpModuleParam, helpServiceModuleParam, lifelineModuleParam, localGuideServiceModuleParam, loyaltyDataModuleParam, loyaltyModuleParam, loyaltyModuleParam2, loyaltyServiceModuleParam, makeRightDataRetrofitModuleParam, makeRightModuleParam, makeRightServiceModuleParam, menuLandingPageDataModuleParam, menuLandingPageModuleParam, menuModuleParam, menuModuleParam2, menuModuleParam3, menuModuleParam4, merchantHeaderDataWiringParam, merchantModuleParam, merchantModuleParam2, orderDetailsUiModuleParam, paymentDataModuleParam, postMmoModuleParam, promoCenterModuleParam, promoModuleParam, promoModuleParam2, ptaModuleParam, ptaServiceModuleParam, punchCardDataModuleParam, punchCardModuleParam, pushHandlerModuleParam, quoteModuleParam, recentFavorsModuleParam, recurringOrdersDataModuleParam, recurringOrdersUiModuleParam, referralDataModuleParam, referralModuleParam, referralServiceModuleParam, releaseApiModuleParam, releaseApplicationModuleParam, servicesModuleParam, scheduleOrderModuleParam, scheduledOrdersUiModuleParam, sessionModuleParam, translationModuleParam);
      initialize11(addressWiringParam, analyticsModuleParam, apiModuleParam, applicationModuleParam, dispatcherModuleParam, routerModuleParam, applicationContextModuleParam, baseDebugPanelModuleParam, cartApplicationModuleParam, cartDataWiringParam, cartModuleParam, chatServiceModuleParam, checkoutDataModuleParam, checkoutModuleParam, connectivityTrackerModuleParam, coroutinesModuleParam, creditsDataModuleParam, creditsModuleParam, creditsServiceModuleParam, cweModuleParam, cweServiceModuleParam, dataEtaModuleParam, deepLinkModuleParam, deeplinkDataModuleParam, dialogAppModuleParam, discoverModuleParam, discoverModuleParam2, engagementDataModuleParam, engagementUiModuleParam, etaModuleParam, favorDataServiceModuleParam, favorTrackingServiceModuleParam, firebaseTracesModuleParam, aldabexModuleParam, aldabexModuleParam2, giftCardDataModuleParam, giftCardModuleParam, giftCardModuleParam2, giftCardServiceModuleParam, hebDataRetrofitModuleParam, hebLaunchDarkFlagModuleParam, hebServiceModuleParam, hebWarningModuleParam, helpDataModuleParam, helpModuleParam, helpServiceModuleParam, lifelineModuleParam, localGuideServiceModuleParam, loyaltyDataModuleParam, loyaltyModuleParam, loyaltyModuleParam2, loyaltyServiceModuleParam, makeRightDataRetrofitModuleParam, makeRightModuleParam, makeRightServiceModuleParam, menuLandingPageDataModuleParam, menuLandingPageModuleParam, menuModuleParam, menuModuleParam2, menuModuleParam3, menuModuleParam4, merchantHeaderDataWiringParam, merchantModuleParam, merchantModuleParam2, orderDetailsUiModuleParam, paymentDataModuleParam, postMmoModuleParam, promoCenterModuleParam, promoModuleParam, promoModuleParam2, ptaModuleParam, ptaServiceModuleParam, punchCardDataModuleParam, punchCardModuleParam, pushHandlerModuleParam, quoteModuleParam, recentFavorsModuleParam, recurringOrdersDataModuleParam, recurringOrdersUiModuleParam, referralDataModuleParam, referralModuleParam, referralServiceModuleParam, releaseApiModuleParam, releaseApplicationModuleParam, servicesModuleParam, scheduleOrderModuleParam, scheduledOrdersUiModuleParam, sessionModuleParam, translationModuleParam);
      initialize12(addressWiringParam, analyticsModuleParam, apiModuleParam, applicationModuleParam, dispatcherModuleParam, routerModuleParam, applicationContextModuleParam, baseDebugPanelModuleParam, cartApplicationModuleParam, cartDataWiringParam, cartModuleParam, chatServiceModuleParam, checkoutDataModuleParam, checkoutModuleParam, connectivityTrackerModuleParam, coroutinesModuleParam, creditsDataModuleParam, creditsModuleParam, creditsServiceModuleParam, cweModuleParam, cweServiceModuleParam, dataEtaModuleParam, deepLinkModuleParam, deeplinkDataModuleParam, dialogAppModuleParam, discoverModuleParam, discoverModuleParam2, engagementDataModuleParam, engagementUiModuleParam, etaModuleParam, favorDataServiceModuleParam, favorTrackingServiceModuleParam, firebaseTracesModuleParam, aldabexModuleParam, aldabexModuleParam2, giftCardDataModuleParam, giftCardModuleParam, giftCardModuleParam2, giftCardServiceModuleParam, hebDataRetrofitModuleParam, hebLaunchDarkFlagModuleParam, hebServiceModuleParam, hebWarningModuleParam, helpDataModuleParam, helpModuleParam, helpServiceModuleParam, lifelineModuleParam, localGuideServiceModuleParam, loyaltyDataModuleParam, loyaltyModuleParam, loyaltyModuleParam2, loyaltyServiceModuleParam, makeRightDataRetrofitModuleParam, makeRightModuleParam, makeRightServiceModuleParam, menuLandingPageDataModuleParam, menuLandingPageModuleParam, menuModuleParam, menuModuleParam2, menuModuleParam3, menuModuleParam4, merchantHeaderDataWiringParam, merchantModuleParam, merchantModuleParam2, orderDetailsUiModuleParam, paymentDataModuleParam, postMmoModuleParam, promoCenterModuleParam, promoModuleParam, promoModuleParam2, ptaModuleParam, ptaServiceModuleParam, punchCardDataModuleParam, punchCardModuleParam, pushHandlerModuleParam, quoteModuleParam, recentFavorsModuleParam, recurringOrdersDataModuleParam, recurringOrdersUiModuleParam, referralDataModuleParam, referralModuleParam, referralServiceModuleParam, releaseApiModuleParam, releaseApplicationModuleParam, servicesModuleParam, scheduleOrderModuleParam, scheduledOrdersUiModuleParam, sessionModuleParam, translationModuleParam);
      // This is the last step. Once it returns, construction is complete and the new component
      // goes back to the code in the enclosing class that created it.
      initialize13(addressWiringParam, analyticsModuleParam, apiModuleParam, applicationModuleParam, dispatcherModuleParam, routerModuleParam, applicationContextModuleParam, baseDebugPanelModuleParam, cartApplicationModuleParam, cartDataWiringParam, cartModuleParam, chatServiceModuleParam, checkoutDataModuleParam, checkoutModuleParam, connectivityTrackerModuleParam, coroutinesModuleParam, creditsDataModuleParam, creditsModuleParam, creditsServiceModuleParam, cweModuleParam, cweServiceModuleParam, dataEtaModuleParam, deepLinkModuleParam, deeplinkDataModuleParam, dialogAppModuleParam, discoverModuleParam, discoverModuleParam2, engagementDataModuleParam, engagementUiModuleParam, etaModuleParam, favorDataServiceModuleParam, favorTrackingServiceModuleParam, firebaseTracesModuleParam, aldabexModuleParam, aldabexModuleParam2, giftCardDataModuleParam, giftCardModuleParam, giftCardModuleParam2, giftCardServiceModuleParam, hebDataRetrofitModuleParam, hebLaunchDarkFlagModuleParam, hebServiceModuleParam, hebWarningModuleParam, helpDataModuleParam, helpModuleParam, helpServiceModuleParam, lifelineModuleParam, localGuideServiceModuleParam, loyaltyDataModuleParam, loyaltyModuleParam, loyaltyModuleParam2, loyaltyServiceModuleParam, makeRightDataRetrofitModuleParam, makeRightModuleParam, makeRightServiceModuleParam, menuLandingPageDataModuleParam, menuLandingPageModuleParam, menuModuleParam, menuModuleParam2, menuModuleParam3, menuModuleParam4, merchantHeaderDataWiringParam, merchantModuleParam, merchantModuleParam2, orderDetailsUiModuleParam, paymentDataModuleParam, postMmoModuleParam, promoCenterModuleParam, promoModuleParam, promoModuleParam2, ptaModuleParam, ptaServiceModuleParam, punchCardDataModuleParam, punchCardModuleParam, pushHandlerModuleParam, quoteModuleParam, recentFavorsModuleParam, recurringOrdersDataModuleParam, recurringOrdersUiModuleParam, referralDataModuleParam, referralModuleParam, referralServiceModuleParam, releaseApiModuleParam, releaseApplicationModuleParam, servicesModuleParam, scheduleOrderModuleParam, scheduledOrdersUiModuleParam, sessionModuleParam, translationModuleParam);
    }
  }
}
