/*
 * Dagger factory that calls providesConnectivityTracker on a ConnectivityTrackerModule instance
 * supplied at construction, not on a singleton. get resolves the Android Context on each call, and
 * a null result throws NullPointerException through checkNotNullFromProvides.
 */
package com.brivodor.delivery.shared.tools.connectivity.tracker.wiring;

import android.content.Context;

import com.brivodor.delivery.shared.tools.connectivity.tracker.api.ConnectivityTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectivityTrackerModule_ProvidesConnectivityTrackerFactory implements Factory<ConnectivityTracker> {
  private final ConnectivityTrackerModule module;

  private final Provider<Context> contextProvider;

  public ConnectivityTrackerModule_ProvidesConnectivityTrackerFactory(
      ConnectivityTrackerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityTracker get() {
    return providesConnectivityTracker(module, contextProvider.get());
  }

  /**
   * Static form that takes the module instance explicitly, so it can be called without building
   * the factory.
   */
  public static ConnectivityTracker providesConnectivityTracker(ConnectivityTrackerModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesConnectivityTracker(context));
  }
}
