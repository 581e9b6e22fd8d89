/*
 * Assembles a LocationPermissionTracker from three inputs, a Context, an AppScope and a process
 * Lifecycle, each resolved from its own provider on every get(). They go in that order to
 * providesLocationPermissionTracker on a new ApplicationModule, and the result must not be null.
 */
package com.nortavo.neighborfavor.di;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.brivodor.delivery.shared.tools.coroutines.AppScope;
import com.brivodor.delivery.shared.tools.location.LocationPermissionTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesLocationPermissionTrackerFactory implements Factory<LocationPermissionTracker> {
  private final Provider<Context> contextProvider;

  private final Provider<AppScope> appScopeProvider;

  /**
   * Holds the Lifecycle provider; its type matches what ProvideProcessLifecycle supplies.
   */
  private final Provider<Lifecycle> processLifecycleProvider;

  public ApplicationModule_ProvidesLocationPermissionTrackerFactory(
      Provider<Context> contextProvider, Provider<AppScope> appScopeProvider,
      Provider<Lifecycle> processLifecycleProvider) {
    this.contextProvider = contextProvider;
    this.appScopeProvider = appScopeProvider;
    this.processLifecycleProvider = processLifecycleProvider;
  }

  @Override
  public LocationPermissionTracker get() {
    // Arguments are resolved left to right, so Context is fetched first and Lifecycle last; if a
    // provider throws, the ones after it are not called.
    return providesLocationPermissionTracker(new ApplicationModule(), contextProvider.get(), appScopeProvider.get(), processLifecycleProvider.get());
  }

  public static ApplicationModule_ProvidesLocationPermissionTrackerFactory create(
      Provider<Context> contextProvider, Provider<AppScope> appScopeProvider,
      Provider<Lifecycle> processLifecycleProvider) {
    return new ApplicationModule_ProvidesLocationPermissionTrackerFactory(contextProvider, appScopeProvider, processLifecycleProvider);
  }

  public static LocationPermissionTracker providesLocationPermissionTracker(ApplicationModule instance,
      Context context, AppScope appScope, Lifecycle processLifecycle) {
    // A null tracker from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesLocationPermissionTracker(context, appScope, processLifecycle));
  }
}
