/*
 * Dagger factory for Lifeline: get resolves an AppScope, a PusherConnectionManager and a Moshi
 * instance, in that order, and passes them to LifelineModule.INSTANCE.providesLifeline.
 * checkNotNullFromProvides throws NullPointerException if that call returns null. The static
 * method makes the same call with arguments that are already resolved.
 */
package com.brivodor.delivery.shared.lifeline.wiring.pusher;

import com.brivodor.delivery.shared.lifeline.api.Lifeline;
import com.brivodor.delivery.shared.lifeline.impl.pusher.PusherConnectionManager;
import com.brivodor.delivery.shared.tools.coroutines.AppScope;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LifelineModule_ProvidesLifelineFactory implements Factory<Lifeline> {
  private final Provider<AppScope> appScopeProvider;

  private final Provider<PusherConnectionManager> managerProvider;

  private final Provider<Moshi> moshiProvider;

  public LifelineModule_ProvidesLifelineFactory(Provider<AppScope> appScopeProvider,
      Provider<PusherConnectionManager> managerProvider, Provider<Moshi> moshiProvider) {
    this.appScopeProvider = appScopeProvider;
    this.managerProvider = managerProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Lifeline get() {
    // All three providers are resolved on every get call; the factory itself keeps no instance.
    return providesLifeline(appScopeProvider.get(), managerProvider.get(), moshiProvider.get());
  }

  public static Lifeline providesLifeline(AppScope appScope, PusherConnectionManager manager,
      Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(LifelineModule.INSTANCE.providesLifeline(appScope, manager, moshi));
  }
}
