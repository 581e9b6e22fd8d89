/*
 * Writes AppboyBroadcastReceiver's dependencies, one per static method, each assigning its
 * argument to the matching lateinit field. onReceive reads several of these fields right after its
 * entry point injects the receiver. A lateinit field read before it is assigned throws
 * UninitializedPropertyAccessException.
 */
package com.nortavo.neighborfavor.io.push;

import com.nortavo.neighborfavor.analytics.platforms.AnalyticsEventManager;
import com.nortavo.neighborfavor.features.deeplink.data.api.BranchUrlValidator;
import com.nortavo.neighborfavor.io.net.NetworkCacheInteractor;
import com.nortavo.neighborfavor.io.net.favor.FavorRequestInterceptor;
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider;

/**
 * Each method only assigns one field, so these fields must stay non-private and keep these names
 * and types.
 */
public final class AppboyBroadcastReceiver_MembersInjector {
  /**
   * onReceive asks this provider synchronously whether the user is logged in before restoring the
   * JWT.
   */
  public static void injectFavorAuthKeyProvider(AppboyBroadcastReceiver instance,
      FavorAuthKeyProvider favorAuthKeyProvider) {
    instance.favorAuthKeyProvider = favorAuthKeyProvider;
  }

  public static void injectFavorRequestInterceptor(AppboyBroadcastReceiver instance,
      FavorRequestInterceptor favorRequestInterceptor) {
    instance.favorRequestInterceptor = favorRequestInterceptor;
  }

  public static void injectNetworkCacheInteractor(AppboyBroadcastReceiver instance,
      NetworkCacheInteractor networkCacheInteractor) {
    instance.networkCacheInteractor = networkCacheInteractor;
  }

  public static void injectAnalyticsEventManager(AppboyBroadcastReceiver instance,
      AnalyticsEventManager analyticsEventManager) {
    instance.analyticsEventManager = analyticsEventManager;
  }

  /**
   * This validator decides whether a push's deep link opens through NavigationActivity or as a
   * view intent.
   */
  public static void injectBranchValidator(AppboyBroadcastReceiver instance,
      BranchUrlValidator branchValidator) {
    instance.branchValidator = branchValidator;
  }
}
