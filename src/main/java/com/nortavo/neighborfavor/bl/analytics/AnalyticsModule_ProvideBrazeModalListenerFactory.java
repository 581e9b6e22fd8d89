/*
 * Adapts the module's BrazeModalListener method to a javax.inject Provider. The constructor stores
 * the module and four providers; get() reads one value from each provider and hands them to the
 * static provideBrazeModalListener, which calls the module and rejects a null result. Nothing is
 * cached, so every get() reads all four providers again and makes a fresh module call.
 */
package com.nortavo.neighborfavor.bl.analytics;

import android.app.Application;

import com.nortavo.neighborfavor.analytics.platforms.FirebaseAnalyticsPlatform;
import com.nortavo.neighborfavor.io.net.BranchService;
import com.nortavo.neighborfavor.navigation.BrazeModalListener;
import com.nortavo.neighborfavor.navigation.DeeplinkRouter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideBrazeModalListenerFactory implements Provider<BrazeModalListener> {
  /**
   * The module whose provideBrazeModalListener method does the actual construction; it is never
   * replaced after the constructor.
   */
  private final AnalyticsModule module;

  private final Provider<Application> contextProvider;

  private final Provider<BranchService> branchServiceProvider;

  private final Provider<DeeplinkRouter> deeplinkRouterProvider;

  private final Provider<FirebaseAnalyticsPlatform> firebaseAnalyticsPlatformProvider;

  public AnalyticsModule_ProvideBrazeModalListenerFactory(AnalyticsModule module,
      Provider<Application> contextProvider, Provider<BranchService> branchServiceProvider,
      Provider<DeeplinkRouter> deeplinkRouterProvider,
      Provider<FirebaseAnalyticsPlatform> firebaseAnalyticsPlatformProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.branchServiceProvider = branchServiceProvider;
    this.deeplinkRouterProvider = deeplinkRouterProvider;
    this.firebaseAnalyticsPlatformProvider = firebaseAnalyticsPlatformProvider;
  }

  @Override
  public BrazeModalListener get() {
    // The providers are read left to right (application, branch service, deeplink router, Firebase
    // platform) on each call, so any side effects of those providers happen in that order.
    return provideBrazeModalListener(module, contextProvider.get(), branchServiceProvider.get(), deeplinkRouterProvider.get(), firebaseAnalyticsPlatformProvider.get());
  }

  /**
   * Does the same as the constructor, for callers that prefer a static factory method.
   */
  public static AnalyticsModule_ProvideBrazeModalListenerFactory create(AnalyticsModule module,
      Provider<Application> contextProvider, Provider<BranchService> branchServiceProvider,
      Provider<DeeplinkRouter> deeplinkRouterProvider,
      Provider<FirebaseAnalyticsPlatform> firebaseAnalyticsPlatformProvider) {
    return new AnalyticsModule_ProvideBrazeModalListenerFactory(module, contextProvider, branchServiceProvider, deeplinkRouterProvider, firebaseAnalyticsPlatformProvider);
  }

  public static BrazeModalListener provideBrazeModalListener(AnalyticsModule instance,
      Application context, BranchService branchService, DeeplinkRouter deeplinkRouter,
      FirebaseAnalyticsPlatform firebaseAnalyticsPlatform) {
    // If the module returns null, Dagger's checkNotNull throws a NullPointerException with this
    // message instead of passing the null on to the caller.
    return Preconditions.checkNotNull(instance.provideBrazeModalListener(context, branchService, deeplinkRouter, firebaseAnalyticsPlatform), "Cannot return null from a non-@Nullable @Provides method");
  }
}
