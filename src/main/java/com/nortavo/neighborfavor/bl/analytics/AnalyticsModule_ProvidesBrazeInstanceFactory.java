/*
 * Exposes the module's Braze method as a Provider, with the Application taken from a stored
 * provider on every get() call.
 */
package com.nortavo.neighborfavor.bl.analytics;

import android.app.Application;

import com.braze.Braze;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the Braze instance from the module. This class keeps no copy, so whether callers share
 * one instance depends on the module method.
 */
public final class AnalyticsModule_ProvidesBrazeInstanceFactory implements Provider<Braze> {
  private final AnalyticsModule module;

  private final Provider<Application> contextProvider;

  public AnalyticsModule_ProvidesBrazeInstanceFactory(AnalyticsModule module,
      Provider<Application> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Braze get() {
    // The Application provider is read again on each call rather than once in the constructor.
    return providesBrazeInstance(module, contextProvider.get());
  }

  public static AnalyticsModule_ProvidesBrazeInstanceFactory create(AnalyticsModule module,
      Provider<Application> contextProvider) {
    return new AnalyticsModule_ProvidesBrazeInstanceFactory(module, contextProvider);
  }

  public static Braze providesBrazeInstance(AnalyticsModule instance, Application context) {
    // If the module yields no Braze instance, this throws a NullPointerException instead of
    // returning null.
    return Preconditions.checkNotNull(instance.providesBrazeInstance(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
