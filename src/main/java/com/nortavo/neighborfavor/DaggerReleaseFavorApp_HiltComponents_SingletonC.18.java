/*
 * Collects the app's push notification handler plugins into one immutable set. Each handler takes
 * the same two steps: one method builds the concrete plugin with new, taking the application
 * context from the context module and its other collaborators from Provider fields. A second
 * method then passes that plugin to its module's static factory, which hands it back as a
 * PushHandlerPlugin. The set method at the end calls every wrapping method, so each call to it
 * builds a new instance of every concrete plugin.
 */
package com.nortavo.neighborfavor;

import android.app.NotificationManager;
import com.brivodor.delivery.shared.PushHandlerPlugin;
import com.google.common.collect.ImmutableSet;
import com.nortavo.neighborfavor.data.session.api.SessionRepository;
import com.nortavo.neighborfavor.di.PushHandlerModule;
import com.nortavo.neighborfavor.di.PushHandlerModule_ChatHandlerPluginFactory;
import com.nortavo.neighborfavor.di.PushHandlerModule_PhoneUnverifiedHandlerPluginFactory;
import com.nortavo.neighborfavor.feature.onboarding.verification.plugins.PhoneUnverifiedPushHandlerPlugin;
import com.nortavo.neighborfavor.features.cwe.ui.api.CweExternalNavigationHandler;
import com.nortavo.neighborfavor.features.cwe.ui.api.CweNavigation;
import com.nortavo.neighborfavor.features.cwe.ui.impl.plugins.CancelledPushHandlerPlugin;
import com.nortavo.neighborfavor.features.cwe.ui.wiring.CweModule;
import com.nortavo.neighborfavor.features.cwe.ui.wiring.CweModule_ProvidesCancelledPushHandlerFactory;
import com.nortavo.neighborfavor.features.deeplink.data.api.FavorRouter;
import com.nortavo.neighborfavor.features.engagement.ui.impl.BrazeHandlerPlugin;
import com.nortavo.neighborfavor.features.engagement.ui.wiring.EngagementUiModule;
import com.nortavo.neighborfavor.features.engagement.ui.wiring.EngagementUiModule_BrazeHandlerPluginFactory;
import com.nortavo.neighborfavor.features.make.right.ui.impl.MakeRightPushHandlerPlugin;
import com.nortavo.neighborfavor.features.make.right.ui.wiring.MakeRightModule;
import com.nortavo.neighborfavor.features.make.right.ui.wiring.MakeRightModule_ProvidesMakeRightPushHandlerFactory;
import com.nortavo.neighborfavor.features.payment.data.api.PaymentNavigation;
import com.nortavo.neighborfavor.features.payment.data.impl.PaymentMessageHandlerPlugin;
import com.nortavo.neighborfavor.features.payment.data.wiring.PaymentDataModule;
import com.nortavo.neighborfavor.features.payment.data.wiring.PaymentDataModule_ProvidesPaymentMessageHandlerPluginFactory;
import com.nortavo.neighborfavor.features.post.mmo.ui.api.PostMmoExternalNavigationHandler;
import com.nortavo.neighborfavor.features.post.mmo.ui.impl.PostMmoPushHandlerPlugin;
import com.nortavo.neighborfavor.features.post.mmo.ui.wiring.PostMmoModule;
import com.nortavo.neighborfavor.features.post.mmo.ui.wiring.PostMmoModule_ProvidesPostMmoPushHandlerFactory;
import com.nortavo.neighborfavor.features.recurring.orders.ui.impl.plugins.RecurringOrderPushHandlerPlugin;
import com.nortavo.neighborfavor.features.recurring.orders.ui.wiring.RecurringOrdersUiModule;
import com.nortavo.neighborfavor.features.recurring.orders.ui.wiring.RecurringOrdersUiModule_ProvideRecurringOrderPushHandlerFactory;
import com.nortavo.neighborfavor.features.referral.ui.impl.ReferralPushHandlerPlugin;
import com.nortavo.neighborfavor.features.referral.ui.wiring.ReferralModule;
import com.nortavo.neighborfavor.features.referral.ui.wiring.ReferralModule_ProvideReferralPushHandlerFactory;
import com.nortavo.neighborfavor.features.schedule.orders.ui.api.OrderDetailsIntent;
import com.nortavo.neighborfavor.features.schedule.orders.ui.impl.plugins.ScheduledOrdersPushHandlerPlugin;
import com.nortavo.neighborfavor.features.schedule.orders.ui.wiring.ScheduledOrdersUiModule;
import com.nortavo.neighborfavor.features.schedule.orders.ui.wiring.ScheduledOrdersUiModule_ProvideScheduledOrdersPushHandlerFactory;
import com.nortavo.neighborfavor.navigation.PaymentNavigationImpl;
import com.nortavo.neighborfavor.navigation.RouterModule;
import com.nortavo.neighborfavor.navigation.RouterModule_ProvidesPaymentIntentFactory;
import com.nortavo.neighborfavor.ui.chat.ChatHandlerPlugin;
import com.nortavo.neighborfavor.ui.chat.ConsumerChatNotificationManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;
import java.util.Set;

/*
 * Generated Dagger component for the release app. The singleton implementation builds the
 * push handler plugins and collects them into a set.
 */
public final class DaggerReleaseFavorApp_HiltComponents_SingletonC {

  /**
   * Holds the module instances and Provider fields that the plugin-building methods read. No
   * method shown stores what it builds, so repeated calls give new plugin objects.
   */
  private static final class SingletonCImpl extends ReleaseFavorApp_HiltComponents.SingletonC {
    /**
     * Passed to ApplicationContextModule_ProvideContextFactory.provideContext by every builder
     * that needs a context; the chat and phone-unverified plugins are the only ones built without
     * one.
     */
    private final ApplicationContextModule applicationContextModule;

    private final CweModule cweModule;

    private final EngagementUiModule engagementUiModule;

    private final MakeRightModule makeRightModule;

    private final PaymentDataModule paymentDataModule;

    private final PostMmoModule postMmoModule;

    /**
     * Used by both the chat and the phone-unverified wrapping methods; every other module here
     * wraps a single plugin.
     */
    private final PushHandlerModule pushHandlerModule;

    private final RecurringOrdersUiModule recurringOrdersUiModule;

    private final ReferralModule referralModule;

    private final RouterModule routerModule;

    private final ScheduledOrdersUiModule scheduledOrdersUiModule;

    /**
     * The Provider fields are not final and are read with get() inside the builders, so calling a
     * builder while one of its fields is still null throws NullPointerException.
     */
    Provider<ConsumerChatNotificationManager> consumerChatNotificationManagerProvider;

    Provider<CweExternalNavigationHandler> providesCweExternalNavigationHandlerProvider;

    Provider<CweNavigation> providesCweNavigationProvider;

    Provider<FavorRouter> provideFavorRouterProvider;

    /**
     * Read by the cancelled, payment navigation, PostMmo, recurring order, referral and scheduled
     * orders builders. Only the notification manager and the context are shared more widely.
     */
    Provider<com.nortavo.neighborfavor.features.home.ui.api.HomeNavigation> providesHomeNavigationProvider2;

    /**
     * Handed to every plugin except Braze and chat; chat gets the consumer chat notification
     * manager instead.
     */
    Provider<NotificationManager> provideNotificationManagerProvider;

    Provider<OrderDetailsIntent> provideOrderDetailsNavigationProvider;

    Provider<PostMmoExternalNavigationHandler> providesPostMmoExternalNavigationHandlerProvider;

    /**
     * Shared by the cancelled, PostMmo and referral plugins; the payment plugin gets its session
     * from userSessionProvider() instead of this field.
     */
    Provider<SessionRepository> provideSessionRepositoryProvider;

    /**
     * Arguments must follow the CancelledPushHandlerPlugin constructor order: context, Cwe
     * navigation, Cwe external handler, home navigation, notification manager, session repository.
     * Every get() runs on each call, so whether plugins share these collaborators depends on how
     * the providers are bound.
     */
    CancelledPushHandlerPlugin cancelledPushHandlerPlugin() {
      return new CancelledPushHandlerPlugin(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), providesCweNavigationProvider.get(), providesCweExternalNavigationHandlerProvider.get(), providesHomeNavigationProvider2.get(), provideNotificationManagerProvider.get(), provideSessionRepositoryProvider.get());
    }

    /**
     * Builds a new cancelled plugin on each call and passes it through the CweModule factory,
     * which returns it as the PushHandlerPlugin type the set holds.
     */
    PushHandlerPlugin providesCancelledPushHandler() {
      return CweModule_ProvidesCancelledPushHandlerFactory.providesCancelledPushHandler(cweModule, cancelledPushHandlerPlugin());
    }

    /**
     * Needs only the application context, so unlike the other builders it reads no Provider field.
     */
    BrazeHandlerPlugin brazeHandlerPlugin2() {
      return new BrazeHandlerPlugin(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * The name without a suffix returns the wrapped PushHandlerPlugin, while brazeHandlerPlugin2
     * returns the concrete type; the chat handler uses the same naming pair.
     */
    PushHandlerPlugin brazeHandlerPlugin() {
      return EngagementUiModule_BrazeHandlerPluginFactory.brazeHandlerPlugin(engagementUiModule, brazeHandlerPlugin2());
    }

    /**
     * Depends only on the context and the notification manager.
     */
    MakeRightPushHandlerPlugin makeRightPushHandlerPlugin() {
      return new MakeRightPushHandlerPlugin(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideNotificationManagerProvider.get());
    }

    PushHandlerPlugin providesMakeRightPushHandler() {
      return MakeRightModule_ProvidesMakeRightPushHandlerFactory.providesMakeRightPushHandler(makeRightModule, makeRightPushHandlerPlugin());
    }

    /**
     * Navigation needed by the payment plugin, built here from the context and home navigation
     * rather than taken from a Provider.
     */
    PaymentNavigationImpl paymentNavigationImpl() {
      return new PaymentNavigationImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), providesHomeNavigationProvider2.get());
    }

    /**
     * Passes the concrete navigation through RouterModule so the payment plugin receives it typed
     * as PaymentNavigation.
     */
    PaymentNavigation paymentNavigation() {
      return RouterModule_ProvidesPaymentIntentFactory.providesPaymentIntent(routerModule, paymentNavigationImpl());
    }

    /**
     * Deepest chain here: one call builds a PaymentNavigationImpl, wraps it through RouterModule
     * and fetches a session through userSessionProvider(), all before the plugin itself is
     * constructed.
     */
    PaymentMessageHandlerPlugin paymentMessageHandlerPlugin() {
      return new PaymentMessageHandlerPlugin(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideNotificationManagerProvider.get(), userSessionProvider(), paymentNavigation());
    }

    PushHandlerPlugin providesPaymentMessageHandlerPlugin() {
      return PaymentDataModule_ProvidesPaymentMessageHandlerPluginFactory.providesPaymentMessageHandlerPlugin(paymentDataModule, paymentMessageHandlerPlugin());
    }

    /**
     * This constructor takes the notification manager second and Cwe navigation third, unlike the
     * cancelled plugin, so argument lists cannot be copied between the two builders.
     */
    PostMmoPushHandlerPlugin postMmoPushHandlerPlugin() {
      return new PostMmoPushHandlerPlugin(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideNotificationManagerProvider.get(), providesCweNavigationProvider.get(), providesHomeNavigationProvider2.get(), provideSessionRepositoryProvider.get(), providesPostMmoExternalNavigationHandlerProvider.get());
    }

    PushHandlerPlugin providesPostMmoPushHandler() {
      return PostMmoModule_ProvidesPostMmoPushHandlerFactory.providesPostMmoPushHandler(postMmoModule, postMmoPushHandlerPlugin());
    }

    /**
     * Takes only the chat notification manager from its provider, with no context or navigation.
     */
    ChatHandlerPlugin chatHandlerPlugin2() {
      return new ChatHandlerPlugin(consumerChatNotificationManagerProvider.get());
    }

    /**
     * Wrapped through PushHandlerModule rather than a feature module.
     */
    PushHandlerPlugin chatHandlerPlugin() {
      return PushHandlerModule_ChatHandlerPluginFactory.chatHandlerPlugin(pushHandlerModule, chatHandlerPlugin2());
    }

    /**
     * Takes only the notification manager, which makes it the lightest plugin to build.
     */
    PhoneUnverifiedPushHandlerPlugin phoneUnverifiedPushHandlerPlugin() {
      return new PhoneUnverifiedPushHandlerPlugin(provideNotificationManagerProvider.get());
    }

    /**
     * Second use of pushHandlerModule; its factory returns the phone-unverified plugin as a
     * PushHandlerPlugin.
     */
    PushHandlerPlugin phoneUnverifiedHandlerPlugin() {
      return PushHandlerModule_PhoneUnverifiedHandlerPluginFactory.phoneUnverifiedHandlerPlugin(pushHandlerModule, phoneUnverifiedPushHandlerPlugin());
    }

    /**
     * The fourth argument comes from menuNavigation() on this component rather than from a
     * Provider field, so that method runs again for every plugin built.
     */
    RecurringOrderPushHandlerPlugin recurringOrderPushHandlerPlugin() {
      return new RecurringOrderPushHandlerPlugin(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideNotificationManagerProvider.get(), providesHomeNavigationProvider2.get(), menuNavigation());
    }

    PushHandlerPlugin provideRecurringOrderPushHandler() {
      return RecurringOrdersUiModule_ProvideRecurringOrderPushHandlerFactory.provideRecurringOrderPushHandler(recurringOrdersUiModule, recurringOrderPushHandlerPlugin());
    }

    /**
     * The only builder that reads provideFavorRouterProvider.
     */
    ReferralPushHandlerPlugin referralPushHandlerPlugin() {
      return new ReferralPushHandlerPlugin(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideNotificationManagerProvider.get(), provideFavorRouterProvider.get(), provideSessionRepositoryProvider.get(), providesHomeNavigationProvider2.get());
    }

    PushHandlerPlugin provideReferralPushHandler() {
      return ReferralModule_ProvideReferralPushHandlerFactory.provideReferralPushHandler(referralModule, referralPushHandlerPlugin());
    }

    /**
     * The only builder that reads provideOrderDetailsNavigationProvider, which is passed last,
     * after home navigation.
     */
    ScheduledOrdersPushHandlerPlugin scheduledOrdersPushHandlerPlugin() {
      return new ScheduledOrdersPushHandlerPlugin(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideNotificationManagerProvider.get(), providesHomeNavigationProvider2.get(), provideOrderDetailsNavigationProvider.get());
    }

    PushHandlerPlugin provideScheduledOrdersPushHandler() {
      return ScheduledOrdersUiModule_ProvideScheduledOrdersPushHandlerFactory.provideScheduledOrdersPushHandler(scheduledOrdersUiModule, scheduledOrdersPushHandlerPlugin());
    }

    /**
     * Guava's ImmutableSet.of throws NullPointerException on a null element, so every wrapping
     * method must return non-null. Equal elements collapse to one, and iteration follows the
     * argument order listed here. With eleven distinct handlers the set has eleven entries, and
     * each call rebuilds all of them.
     */
    Set<PushHandlerPlugin> setOfPushHandlerPlugin() {
      return ImmutableSet.<PushHandlerPlugin>of(providesCwePushHandler(), providesCancelledPushHandler(), brazeHandlerPlugin(), providesMakeRightPushHandler(), providesPaymentMessageHandlerPlugin(), providesPostMmoPushHandler(), chatHandlerPlugin(), phoneUnverifiedHandlerPlugin(), provideRecurringOrderPushHandler(), provideReferralPushHandler(), provideScheduledOrdersPushHandler());
    }
  }
}
