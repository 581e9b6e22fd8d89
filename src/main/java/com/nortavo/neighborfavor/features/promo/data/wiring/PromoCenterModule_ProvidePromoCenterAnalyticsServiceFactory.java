/*
 * Produces the PromoCenterAnalyticsService binding by passing an AnalyticsEventManager to the
 * module's provide method. The instance method reads the provider on each call, while the static
 * method accepts the manager directly. Both paths end in a null check, so the binding is never
 * handed out as null.
 */
package com.nortavo.neighborfavor.features.promo.data.wiring;

import com.nortavo.neighborfavor.features.promo.data.api.PromoCenterAnalyticsService;
import com.nortavo.neighborfavor.tools.analytics.AnalyticsEventManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PromoCenterModule_ProvidePromoCenterAnalyticsServiceFactory implements Factory<PromoCenterAnalyticsService> {
  private final PromoCenterModule module;

  private final Provider<AnalyticsEventManager> analyticsEventManagerProvider;

  public PromoCenterModule_ProvidePromoCenterAnalyticsServiceFactory(PromoCenterModule module,
      Provider<AnalyticsEventManager> analyticsEventManagerProvider) {
    this.module = module;
    this.analyticsEventManagerProvider = analyticsEventManagerProvider;
  }

  @Override
  public PromoCenterAnalyticsService get() {
    // A new provider lookup happens on each call, so this factory keeps no instance of its own.
    return providePromoCenterAnalyticsService(module, analyticsEventManagerProvider.get());
  }

  public static PromoCenterAnalyticsService providePromoCenterAnalyticsService(
      PromoCenterModule instance, AnalyticsEventManager analyticsEventManager) {
    // The module turns the event manager into the service; a null return throws instead of being
    // passed on.
    return Preconditions.checkNotNullFromProvides(instance.providePromoCenterAnalyticsService(analyticsEventManager));
  }
}
