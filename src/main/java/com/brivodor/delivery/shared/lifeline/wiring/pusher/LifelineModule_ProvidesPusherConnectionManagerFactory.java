/*
 * Dagger factory for PusherConnectionManager. get resolves an AppScope, a Pusher client, a
 * ConnectivityTracker and a UserSessionProvider, in argument order, and passes them to
 * LifelineModule.INSTANCE.providesPusherConnectionManager. checkNotNullFromProvides throws
 * NullPointerException if the module returns null. The static method offers the same construction
 * for callers that already hold the four dependencies.
 */
package com.brivodor.delivery.shared.lifeline.wiring.pusher;

import com.brivodor.delivery.shared.infra.authentication.api.UserSessionProvider;
import com.brivodor.delivery.shared.lifeline.impl.pusher.PusherConnectionManager;
import com.brivodor.delivery.shared.tools.connectivity.tracker.api.ConnectivityTracker;
import com.brivodor.delivery.shared.tools.coroutines.AppScope;
import com.pusher.client.Pusher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LifelineModule_ProvidesPusherConnectionManagerFactory implements Factory<PusherConnectionManager> {
  private final Provider<AppScope> appScopeProvider;

  private final Provider<Pusher> pusherProvider;

  private final Provider<ConnectivityTracker> connectivityTrackerProvider;

  /**
   * Despite its name, this field holds a javax Provider of UserSessionProvider; get unwraps it
   * once and passes the UserSessionProvider itself to the module.
   */
  private final Provider<UserSessionProvider> userSessionProvider;

  public LifelineModule_ProvidesPusherConnectionManagerFactory(
      Provider<AppScope> appScopeProvider, Provider<Pusher> pusherProvider,
      Provider<ConnectivityTracker> connectivityTrackerProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    this.appScopeProvider = appScopeProvider;
    this.pusherProvider = pusherProvider;
    this.connectivityTrackerProvider = connectivityTrackerProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public PusherConnectionManager get() {
    // Each call resolves all four dependencies again, and nothing is cached in the factory.
    return providesPusherConnectionManager(appScopeProvider.get(), pusherProvider.get(), connectivityTrackerProvider.get(), userSessionProvider.get());
  }

  public static PusherConnectionManager providesPusherConnectionManager(AppScope appScope,
      Pusher pusher, ConnectivityTracker connectivityTracker, UserSessionProvider userSessionProvider) {
    return Preconditions.checkNotNullFromProvides(LifelineModule.INSTANCE.providesPusherConnectionManager(appScope, pusher, connectivityTracker, userSessionProvider));
  }
}
