package com.nortavo.neighborfavor;

import android.content.SharedPreferences;

import com.brivodor.delivery.shared.chat.ChatManager;
import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlagManager;
import com.brivodor.delivery.shared.tools.initializer.FeatureInitializer;
import com.nortavo.neighborfavor.analytics.platforms.AnalyticsEventManager;
import com.nortavo.neighborfavor.bl.session.FavorLoginManager;
import com.nortavo.neighborfavor.feature.braze.BrazeManager;
import com.nortavo.neighborfavor.feature.flags.FeatureFlagMultiContextCreator;
import com.nortavo.neighborfavor.features.payment.data.impl.CreditCardStoreProvider;
import com.nortavo.neighborfavor.features.payment.data.impl.PaymentMethodRepository;
import com.nortavo.neighborfavor.io.net.favor.FavorRequestInterceptor;
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider;
import com.nortavo.neighborfavor.io.repositories.session.LocationProvider;
import com.nortavo.neighborfavor.tools.aldabex.Aldabex;
import com.nortavo.neighborfavor.utils.FavorNotificationManager;

import java.util.Set;

/**
 * Each method writes one dependency straight into a field of the given FavorApp, so those fields
 * must not be private. There is no null check and no call order is enforced, so a value injected
 * twice keeps the last one.
 */
public final class FavorApp_MembersInjector {
  public static void injectAnalyticsEventManager(FavorApp instance,
      AnalyticsEventManager analyticsEventManager) {
    instance.analyticsEventManager = analyticsEventManager;
  }

  public static void injectFavorAuthKeyProvider(FavorApp instance,
      FavorAuthKeyProvider favorAuthKeyProvider) {
    instance.favorAuthKeyProvider = favorAuthKeyProvider;
  }

  public static void injectFavorLoginManager(FavorApp instance,
      FavorLoginManager favorLoginManager) {
    instance.favorLoginManager = favorLoginManager;
  }

  public static void injectSharedPreferences(FavorApp instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectFeatureFlagManager(FavorApp instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  public static void injectFeatureFlagMultiContextCreator(FavorApp instance,
      FeatureFlagMultiContextCreator featureFlagMultiContextCreator) {
    instance.featureFlagMultiContextCreator = featureFlagMultiContextCreator;
  }

  public static void injectChatManager(FavorApp instance, ChatManager chatManager) {
    instance.chatManager = chatManager;
  }

  public static void injectFavorRequestInterceptor(FavorApp instance,
      FavorRequestInterceptor favorRequestInterceptor) {
    instance.favorRequestInterceptor = favorRequestInterceptor;
  }

  public static void injectFavorNotificationManager(FavorApp instance,
      FavorNotificationManager favorNotificationManager) {
    instance.favorNotificationManager = favorNotificationManager;
  }

  public static void injectAldabex(FavorApp instance, Aldabex aldabex) {
    instance.aldabex = aldabex;
  }

  /**
   * The set is stored by reference rather than copied, so later changes to it are seen by the app.
   */
  public static void injectFeatureInitializers(FavorApp instance,
      Set<FeatureInitializer> featureInitializers) {
    instance.featureInitializers = featureInitializers;
  }

  public static void injectBrazeManager(FavorApp instance, BrazeManager brazeManager) {
    instance.brazeManager = brazeManager;
  }

  public static void injectLocationProvider(FavorApp instance, LocationProvider locationProvider) {
    instance.locationProvider = locationProvider;
  }

  public static void injectActiveMarketProvider(FavorApp instance,
      com.nortavo.neighborfavor.io.repositories.activeMarket.ActiveMarketProvider activeMarketProvider) {
    instance.activeMarketProvider = activeMarketProvider;
  }

  public static void injectCreditCardStoreProvider(FavorApp instance,
      CreditCardStoreProvider creditCardStoreProvider) {
    instance.creditCardStoreProvider = creditCardStoreProvider;
  }

  public static void injectPaymentMethodRepository(FavorApp instance,
      PaymentMethodRepository paymentMethodRepository) {
    instance.paymentMethodRepository = paymentMethodRepository;
  }
}
